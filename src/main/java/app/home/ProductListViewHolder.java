/*
 * Binds one titled product section: a header with a title, a nested horizontal list and a "count"
 * control. The constructor creates a single ProductAdapter over a list this holder owns and
 * attaches it to rvNested. Each call to updateProductListItem then refills that same list in
 * place, so the adapter never needs replacing.
 */
package app.home;

import app.ui.adapter.ProductAdapter;
import app.base.ActionClickListener;
import app.binding.ListHeaderBinding;
import app.listener.ItemClickListener;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.model.Product;
import com.app.blink.model.SkuProducts;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class ProductListViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_INDEX = 0;

    public ListHeaderBinding binding;
    public ItemClickListener listener;

    public ArrayList<Product> products;
    public ProductAdapter productAdapter;

    /**
     * Throws on a null context or listener. The binding is used before these checks run, so a null
     * binding fails first inside the super call.
     */
    public ProductListViewHolder(Context context, ListHeaderBinding listHeaderBinding, ItemClickListener itemClickListener) {
        super(listHeaderBinding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "onItemClick");

        binding = listHeaderBinding;
        listener = itemClickListener;
        // Shared by reference with productAdapter, so it must be cleared and refilled rather than
        // reassigned.
        products = new ArrayList<>();
        productAdapter = new ProductAdapter(context, products, listener);
        binding.rvNested.setAdapter(productAdapter);
    }

    public void updateProductListItem(SkuProducts skuProducts) {
        Intrinsics.checkNotNullParameter(skuProducts, "skuProducts");
        products.clear();
        binding.txtTitle.setText(skuProducts.getTitle());
        ArrayList<Product> arrayList = products;
        ArrayList<Product> sku_items = skuProducts.getSku_items();
        // Throws if the section has no item list, after the old items are already cleared and the
        // title already set.
        Intrinsics.checkNotNull(sku_items);
        arrayList.addAll(sku_items);
        ProductAdapter productAdapter = this.productAdapter;
        // A null title becomes the text "null" here, because String.valueOf turns a null object
        // into that string.
        String valueOf = String.valueOf(skuProducts.getTitle());
        Objects.requireNonNull(productAdapter);
        Intrinsics.checkNotNullParameter(valueOf, "mCategoryName");
        productAdapter.extraData = valueOf;
        this.productAdapter.notifyDataSetChanged();
        ArrayList<Product> sku_items2 = skuProducts.getSku_items();
        Intrinsics.checkNotNull(sku_items2);
        // DEFAULT_INDEX is 0, so this tests for at least one item. With 3 items and a non-empty
        // link the control is shown. With 0 items, or a null or empty link, it is hidden.
        if (sku_items2.size() > DEFAULT_INDEX) {
            String link = skuProducts.getLink();
            if (link != null && link.length() != 0) {
                binding.txtCount.setVisibility(View.VISIBLE);
            } else {
                binding.txtCount.setVisibility(View.GONE);
            }
        } else {
            binding.txtCount.setVisibility(View.GONE);
        }
        // Replaced on every bind so the click refers to the section currently shown, not one from
        // an earlier bind.
        binding.txtCount.setOnClickListener(new ActionClickListener(this, skuProducts));
    }
}
