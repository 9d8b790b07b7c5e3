/*
 * Binds each Variant row by building a VariantValueAdapter from the variant's reverseVariantValue
 * list and placing it in the row's nested list, which is set to lay items out in reverse order.
 */
package app.productdetail

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.VariantBinding
import app.blink.imageloading.BindingListAdapter
import com.app.blink.R
import com.app.blink.ui.productdetail.ProductDetailFragment
import com.app.blink.ui.productdetail.model.Variant

class VariantAdapter(
        private val fragment: ProductDetailFragment,
        activity: FragmentActivity,
        list: ArrayList<Variant>
    ) : BindingListAdapter<Variant, VariantBinding>(activity, list) {

        override fun onBindData(model: Variant, position: Int, dataBinding: VariantBinding) {
            dataBinding.variant=model
            val reverseVariantValue=model.reverseVariantValue
            // The match ignores case, so "Color" or "COLOR" also sets this flag for the value
            // adapter.
            val w=model.key.equals("color",true)
            // The !! throws if a variant has no key, which fails the bind.
            val key=model.key!!
            // With exactly one value, that value is preselected and marked as the only option.
            // With zero or several values, nothing is preselected here.
            if(reverseVariantValue.size==1){
                reverseVariantValue[0].isSelected=true
                reverseVariantValue[0].onlySingleVariant=true
            }
            val variantValueAdapter = VariantValueAdapter(
                reverseVariantValue,
                key,
                w,fragment,fragment.requireActivity()
            )
            // A new value adapter is built on every bind. The cast that follows throws unless the
            // nested list uses a LinearLayoutManager.
            dataBinding.variantList.adapter = variantValueAdapter
            (dataBinding.variantList.layoutManager as LinearLayoutManager).setReverseLayout(
                true
            )
            // Applies the bindings at once, so a recycled row does not briefly show the previous
            // variant.
            dataBinding.executePendingBindings()
        }

        override fun onItemClick(model: Variant, position: Int) {

        }

        override fun getLayoutResId(): Int {
            return R.layout.item_product_detail_variant
        }

    }
