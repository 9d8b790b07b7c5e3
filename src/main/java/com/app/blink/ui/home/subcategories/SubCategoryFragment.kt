/*
 * Shows a category page through a HomeAdapter over homeItems and routes each tap by the type of
 * its data. Banners go through navigateFromLink; menus and "view all" rows open another instance
 * of this screen; products open the detail screen with their ids and header in a bundle. Rows
 * arrive through LiveDataObserver. The page is loaded only while homeItemsLiveData holds no value,
 * so a recreated view reuses the kept result. setupToolbar depends on the menu taken from the
 * arguments, because getSelectedMenu throws while none is set.
 */
package com.app.blink.ui.home.subcategories

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.address.ui.LiveDataObserver
import app.base.ToolbarModel
import app.binding.ProductListBinding3
import app.home.HomeAdapter
import app.listener.ItemClickListener
import app.subcategory.ActionSubCategoryFragmentToSubCategoryFragment
import app.subcategory.ActionSubcategoryToOffersFragment
import app.subcategory.HiltSubCategoryFragment
import app.subcategory.SubCategoryFragmentArgs
import app.ui.util.PreferenceHelper
import com.app.blink.R
import com.app.blink.model.Banner
import com.app.blink.model.HomeAdapterData
import com.app.blink.model.Menu
import com.app.blink.model.Product
import com.app.blink.model.SkuProducts
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.app.blink.utils.NavigationEnum

/**
 * A category's own page (GET categories/{id}): its banners and product rows; a sub-category link
 * opens the next page, an offer link the offers list, a product its detail.
 */
class SubCategoryFragment : HiltSubCategoryFragment<SubCategoryViewModel, ProductListBinding3>() {

    lateinit var mPref: PreferenceHelper
    lateinit var adapter: HomeAdapter
    val homeItems = ArrayList<HomeAdapterData<Any>>()

    override val layoutId: Int
        get() = R.layout.fragment_home

    override fun getViewModelClass(): Class<SubCategoryViewModel> = SubCategoryViewModel::class.java

    override fun initializeScreenVariables() {
        viewModel.setSelectedMenu(SubCategoryFragmentArgs.fromBundle(requireArguments()).selecteMenu)
        // The rows are added again from the kept result when the view is made anew
        homeItems.clear()
        adapter = HomeAdapter(requireActivity(), this, homeItems, object : ItemClickListener {
            override fun onEvent(tapEvent: String, index: Int, data: Any, otherData: Int, categoryName: String) {
                // Data of any other type is ignored.
                when (data) {
                    is Banner -> navigateFromLink(data.link ?: "", data.title ?: "")
                    is Menu -> findNavController().navigate(ActionSubCategoryFragmentToSubCategoryFragment(data))
                    is Product -> findNavController().navigate(R.id.productDetailFragment, Bundle().apply {
                        // Ids are passed as strings. If an id is null, the concatenation gives the
                        // text null rather than an empty value.
                        putString("bundle_product_id", "" + data.productId)
                        putString("bundle_product_sku_id", "" + data.id)
                        putParcelable("bundle_product", data)
                        // The detail screen's header is the name of the row the product was tapped
                        // in.
                        putString("bundle_product_detail_header", categoryName)
                    })
                }
            }

            // A row's "view all" opens that sub-category's own page
            override fun onProductSelected(product: SkuProducts) = findNavController().navigate(
                ActionSubCategoryFragmentToSubCategoryFragment(Menu(id = product.id, title = product.title, link = product.link))
            )

            // Left empty because this page handles its taps through onEvent.
            override fun onItemAction(position: Int, tapEvent: String) {}
        })
        dataBinding.productRecycler.adapter = adapter
        viewModel.homeItemsLiveData.observe(viewLifecycleOwner, LiveDataObserver(this))
        if (viewModel.homeItemsLiveData.value == null) viewModel.loadSubCategory()
    }

    // Links on this page: a category opens its page, an offer its list; others are not routed here
    fun navigateFromLink(link: String, title: String) {
        if (link.startsWith(NavigationEnum.CATEGORY.screen)) {
            val menu = (requireActivity() as MainActivity).findMenuByLink(link, NavigationEnum.CATEGORY)
            // A missing id or -1 from the activity's menus is replaced by the segment after the
            // first slash. For example, 42 comes from a/42 or a/42/b. A non-numeric segment gives
            // null, and a link without a slash makes the [1] index throw.
            if (menu.id == null || menu.id == -1) menu.id = link.split("/")[1].toIntOrNull()
            findNavController().navigate(ActionSubCategoryFragmentToSubCategoryFragment(menu))
        } else if (link.startsWith(NavigationEnum.OFFER.screen)) {
            // The offers screen receives the whole link together with the banner title.
            findNavController().navigate(ActionSubcategoryToOffersFragment(link, title))
        }
    }

    override fun setupToolbar() {
        // A menu with no title shows an empty toolbar title.
        viewModel.setToolbarItems(ToolbarModel(true, viewModel.getSelectedMenu().title ?: "", true))
    }
}
