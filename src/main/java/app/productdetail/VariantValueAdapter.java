/*
 * Lists the values of one variant group and lets a tap pick a new sku for the fragment. Each bound
 * value is tagged with the adapter's parentKey. A tap on a value not marked onlySingleVariant
 * toggles it, clears every other value in this list, and records the value and its key on the
 * fragment. It then searches fragment.variants for a sku that shares the tapped value's sku ids
 * with the fragment's current picks in the other groups; when one is found it sets fragment.skuId
 * and calls bindProductData.
 */
package app.productdetail;

import app.binding.VariantBinding2;

import androidx.fragment.app.FragmentActivity;

import com.app.blink.R;
import com.app.blink.ui.productdetail.ProductDetailFragment;
import com.app.blink.ui.productdetail.model.Variant;
import com.app.blink.ui.productdetail.model.VariantValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.blink.imageloading.BindingListAdapter;

import kotlin.jvm.internal.Intrinsics;


public final class VariantValueAdapter extends BindingListAdapter {

    /**
     * The same list that is passed to the superclass; onItemClick writes back into it and
     * onItemSelected clears selections in it.
     */
    public final ArrayList<VariantValue> values;
    public final String parentKey;
    public final boolean singleSelection;
    public final ProductDetailFragment fragment;

    /**
     * Example: current skuId "7"; Color has Red [7, 8] and Blue [9, 10], and Size has S [7, 9] and
     * M [8, 10]. Tapping Blue in the Color list collects Red and S, drops Red because it shares
     * Blue's key, and keeps from Blue's [9, 10] only 9, which S also lists, so skuId becomes "9".
     */
    private void onItemSelected(ProductDetailFragment fragment, ArrayList<VariantValue> values, int position) {
        VariantValue selectedItem = values.get(position);
        Objects.requireNonNull(fragment);
        // Deselect every other value in the list
        int size = values.size();
        for (int index = 0; index < size; index++) {
            if (index != position) {
                values.get(index).setSelected(false);
            }
        }
        notifyDataSetChanged();
        fragment.defaultText = selectedItem.getParentKey();
        fragment.selectedVariantValue = new VariantValue();
        fragment.selectedVariantValue = selectedItem;

        // Collect, per variant, the value that contains the current sku
        ArrayList<VariantValue> mTempVariantValue = new ArrayList<>();
        ArrayList<Variant> variantList = fragment.variants;
        Intrinsics.checkNotNull(variantList);
        // For each variant, the first value in getReverseVariantValue order whose sku ids include
        // the current skuId is kept, tagged with its variant key; a variant with no such value
        // adds nothing.
        for (Variant variants : variantList) {
            boolean found = false;
            for (VariantValue onlyVariantValue : variants.getReverseVariantValue()) {
                List<Integer> skuIds = onlyVariantValue.getSkuIds();
                Intrinsics.checkNotNull(skuIds);
                for (Number skuId : skuIds) {
                    if (Intrinsics.areEqual(String.valueOf(skuId.intValue()), fragment.skuId)) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    String key = variants.getKey();
                    Intrinsics.checkNotNull(key);
                    onlyVariantValue.setParentKey(key);
                    mTempVariantValue.add(onlyVariantValue);
                    break;
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("tempVariantValue:");
        sb.append(mTempVariantValue.size());
        Intrinsics.checkNotNullParameter(sb.toString(), "mesg");

        ArrayList<VariantValue> remainingValues = new ArrayList<>();
        for (VariantValue tempValue : mTempVariantValue) {
            // Drops the current pick from the tapped value's own group, since the tapped value
            // replaces it.
            if (!Intrinsics.areEqual(tempValue.getParentKey(), fragment.defaultText)) {
                remainingValues.add(tempValue);
            }
        }

        sb = new StringBuilder();
        sb.append("tempVariantValue After Remove:");
        sb.append(remainingValues.size());
        Intrinsics.checkNotNullParameter(sb.toString(), "mesg");

        // Keep the selected value's skus that every remaining value also contains
        ArrayList<Integer> arraySkuids = new ArrayList<>();
        VariantValue selectedValue = fragment.selectedVariantValue;
        List<Integer> selectedSkuIds;
        if (selectedValue != null) {
            selectedSkuIds = selectedValue.getSkuIds();
        } else {
            selectedSkuIds = null;
        }
        Intrinsics.checkNotNull(selectedSkuIds);
        for (Number arraySkiuOrs : selectedSkuIds) {
            int skuid = arraySkiuOrs.intValue();
            Iterator<VariantValue> arrayValues = remainingValues.iterator();
            boolean avoidEmpty;

            // Keeps skuid only if every remaining value lists it; with no remaining values, as
            // with a single variant, every sku of the tapped value passes.
            while (true) {
                if (!arrayValues.hasNext()) {
                    avoidEmpty = true;
                    break;
                }
                List<Integer> iterable = arrayValues.next().getSkuIds();
                Integer orSkuids = null;
                if (iterable != null) {
                    for (Integer candidate : iterable) {
                        if (candidate.intValue() == skuid) {
                            orSkuids = candidate;
                            break;
                        }
                    }
                }
                if (orSkuids == null) {
                    avoidEmpty = false;
                    break;
                }
            }

            if (avoidEmpty) {
                arraySkuids.add(Integer.valueOf(skuid));
            }
        }

        sb = new StringBuilder();
        sb.append("SKU List: ");
        sb.append(arraySkuids);
        Intrinsics.checkNotNullParameter(sb.toString(), "mesg");
        // With no match, skuId and the bound data stay as they were, while the selection flags set
        // above remain changed.
        if (arraySkuids.size() > 0) {
            fragment.skuId = String.valueOf(((Number) arraySkuids.get(0)).intValue());
            fragment.bindProductData();

        }
    }

    @Override
    public void onBindData(Object model, int position, Object dataBinding) {
        VariantValue variantValue = (VariantValue) model;
        Intrinsics.checkNotNullParameter(variantValue, "model");
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
        // Tags each value with this adapter's key, which onItemSelected later copies into
        // fragment.defaultText to tell which group was tapped.
        variantValue.setParentKey(parentKey);
        ((VariantBinding2) dataBinding).setVariant(variantValue);
        ((VariantBinding2) dataBinding).setSelected(singleSelection);
        ((VariantBinding2) dataBinding).setQuantity(values.size());

        StringBuilder sb = new StringBuilder();
        sb.append("Color: ");
        sb.append(variantValue.getColor());
        sb.append(":::");
        sb.append(variantValue.getValue());
        Intrinsics.checkNotNullParameter(sb.toString(), "mesg");


        ((VariantBinding2) dataBinding).executePendingBindings();
    }

    @Override
    public void onItemClick(Object model, int position) {
        VariantValue variantValue = (VariantValue) model;
        Intrinsics.checkNotNullParameter(variantValue, "model");
        // Taps on values flagged onlySingleVariant are ignored. Tapping a selected value unselects
        // it but still runs the sku search.
        if (!variantValue.getOnlySingleVariant()) {
            variantValue.setSelected(!variantValue.isSelected());
            values.set(position, variantValue);
            onItemSelected(fragment, values, position);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_variant;
    }

    public VariantValueAdapter(ArrayList<VariantValue> values, String parentKey, boolean singleSelection,
                               ProductDetailFragment fragment, FragmentActivity activity) {
        super(activity, values);
        this.values = values;
        this.parentKey = parentKey;
        this.singleSelection = singleSelection;
        this.fragment = fragment;
        // Throws if activity is null, but only after super has already received it.
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
    }
}
