/*
 * Displays installment options for the cart, with a grid of monthly charges, a list of cart
 * products and a pay button that is only highlighted when the plan qualifies.
 * initializeScreenVariables must run first: it reads the installment response from the navigation
 * arguments, registers three view-model observers, renders the details, builds both adapters,
 * requests the cart and creates the click handler. updateViewState then reloads the stored cart
 * JSON and repository products into shared fields. Each update path ends in refreshSummary, which
 * recomputes the status text and the pay button from totalAmount, amount, the excluded items and
 * monthlyCharges.
 */
package com.app.blink.ui.checkout.ui

import app.cart.adapter.InstallmentAdapter
import app.cart.adapter.InstallmentCartAdapter
import app.binding.CheckoutPaymentBinding2
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.InstallmentClickRunnable
import app.checkout.CartListActionListener
import app.checkout.HiltInstallmentOptionsBase
import app.checkout.InstallmentOptionsArgs
import app.checkout.InstallmentClickListener
import app.checkout.InstallmentOptionsObserver
import com.app.blink.R
import com.app.blink.model.CartAmount
import com.app.blink.model.CartProduct
import com.app.blink.ui.checkout.model.MonthlyInstallmentResponse
import com.app.blink.ui.checkout.viewmodel.ViewModelCheckoutPayment
import com.google.gson.Gson
import javax.inject.Inject
import app.base.ToolbarModel
import app.ui.util.PreferenceHelper
import app.ui.util.PriceFormatter

class FragmentInstallmentOptions : HiltInstallmentOptionsBase<ViewModelCheckoutPayment, CheckoutPaymentBinding2>(),
    InstallmentAdapter.OnInstallmentClickListener {
    @Inject
    lateinit var mPref: PreferenceHelper

    @Inject
    lateinit var gson: Gson
    @JvmField
    var monthlyInstallment: MonthlyInstallmentResponse? = null
    lateinit var adapter: InstallmentAdapter
    lateinit var adapterCart: InstallmentCartAdapter
    /**
     * Stays null until initializeScreenVariables creates it, so onItemClick can only be used after
     * that.
     */
    var handler: Handler? = null
    /**
     * Cleared and refilled by updateViewState; the back handler picks its destination from its
     * size.
     */
    val cartProducts = ArrayList<CartProduct>()
    /**
     * Parsed lazily on first access, through FragmentArgumentsSupplier, so a fragment without
     * arguments fails at that point.
     */
    val installmentArgs by NavArgsLazy(InstallmentOptionsArgs::class, FragmentArgumentsSupplier(this))
    @JvmField
    var monthlyCharges = ArrayList<MonthlyInstallmentResponse.MonthlyCharge>()

    fun updateViewState() {
        // A missing or empty stored cart skips the total and cart-id update, but the product list
        // below is still refreshed.
        val json = mPref.getString("cart_data", "")
        json?.let {
            if (json.isNotEmpty()) {
                val cart = gson.fromJson(json, CartAmount::class.java)
                viewModel.totalAmount = cart.total ?: 0.0
                // The total is truncated for the binding, e.g. 1299.99 becomes 1299.
                dataBinding.setInstallmentCount(viewModel.totalAmount.toInt())
                viewModel.selectedPosition = cart.id ?: 0 // save cart_id in this field
                // A null cart id has been turned into 0 above, so no new installment request is
                // made for it.
                if (viewModel.selectedPosition!=null && viewModel.selectedPosition!=0) {
                    viewModel.monthlyInstallmentNew()
                }
            }
        }
        cartProducts.clear()
        cartProducts.addAll(viewModel.paymentRepository.cartProducts)
        // The loading state stays on as long as no cart products are present.
        dataBinding.setLoading(cartProducts.isEmpty())
        adapterCart.notifyDataSetChanged()
        refreshSummary()
    }

    fun showInstallmentDetails(monthlyInstallment: MonthlyInstallmentResponse?) {
        monthlyInstallment?.let {
            it.cartId = it.cartId
            val charges = it.monthlyCharges as ArrayList<MonthlyInstallmentResponse.MonthlyCharge>
            // With three charges, the one at index 2 is marked selected and its totalAmount
            // becomes viewModel.amount; an empty list leaves amount unchanged.
            if (charges.size > 0) {
                charges.last().isSelected = true
                viewModel.amount=charges.last().totalAmount?.toDouble()
            }
            dataBinding.statusView.text = PriceFormatter.formatNullablePrice(viewModel.amount)
            viewModel.installmentNotAllowedItems =
                it.installmentNotAllowedItems as ArrayList<MonthlyInstallmentResponse.InstallmentNotAllowedItem>
            dataBinding.minimumView.text = PriceFormatter.formatNullablePrice(it.minimumInstallmentAmount)
            // Any item excluded from installments shows the discount view and a note with the
            // excluded count, e.g. "2".
            if(viewModel.installmentNotAllowedItems.isNotEmpty()){
                dataBinding.discountView.isVisible=true
                dataBinding.noteView.isVisible=true
                dataBinding.noteView.text = getString(
                    R.string.not_eligible_installment_items, viewModel.installmentNotAllowedItems.size.toString())
            }else{
                dataBinding.discountView.isVisible=false
                dataBinding.noteView.isVisible=false
            }
        }
        // Runs even when the response is null, and it first overwrites the status text set above
        // with the total.
        refreshSummary()
    }

    fun refreshSummary() {
        // The defaults are gray background, empty state, total price and isSelected false; they
        // remain unless every condition below holds.
        dataBinding.statusView.text = PriceFormatter.formatPrice(viewModel.totalAmount)
        dataBinding.setEmpty(true)
        val context = requireContext()
        dataBinding.payButtonBinding.layoutRoot.background=ContextCompat.getDrawable(context, R.drawable.bg_gray)
        viewModel.isSelected=false
        // For example, with a total of 5000, a minimum of 1000, no excluded items, an amount of
        // 450 and some charges, the button turns yellow and shows 450. With a total of 800, it
        // stays gray and shows 800.
        monthlyInstallment?.let { response ->
            if (response.minimumInstallmentAmount != null
                && viewModel.installmentNotAllowedItems.size==0
                && viewModel.totalAmount > monthlyInstallment?.minimumInstallmentAmount!!
                && viewModel.amount!!.toInt() > 0 && monthlyCharges.isNotEmpty()){
                viewModel.isSelected=true
                dataBinding.payButtonBinding.layoutRoot.background=ContextCompat.getDrawable(requireContext(), R.drawable.bg_yellow_corner2)
                dataBinding.statusView.text=PriceFormatter.formatNullablePrice(viewModel.amount)
                dataBinding.setEmpty(monthlyCharges.isEmpty())
                if(monthlyCharges.isEmpty()){
                    dataBinding.statusView.text=PriceFormatter.formatPrice(viewModel.totalAmount)
                }else{
                    dataBinding.statusView.text=PriceFormatter.formatNullablePrice(viewModel.amount)
                }
            }
        }
    }

    override fun onItemClick(position: Int) {
        // Posts the click to the handler's looper, which belongs to the thread that ran
        // initializeScreenVariables, rather than handling it inside the adapter callback.
        handler!!.post(InstallmentClickRunnable(this, position))
    }

    override fun initializeScreenVariables() {
        // The callback is tied to this fragment's lifecycle. With an empty cart, Back goes home;
        // otherwise it returns to checkout payment.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (cartProducts.size == 0)
                        findNavController().navigate(
                            R.id.action_fragmentInstallmentOptions_to_navigation_home,
                            null,
                            null
                        )

                    else
                        findNavController().navigate(
                            R.id.action_fragmentInstallmentOptions_to_fragmentCheckoutPayment,
                            null,
                            null
                        )
                }
            }
        )
        monthlyInstallment = installmentArgs.monthlyInstallment
        dataBinding.setViewModel(viewModel)
        dataBinding.setInstallment(monthlyInstallment)
        // Each LiveData gets its own InstallmentOptionsObserver, tagged 0, 1 or 2, with the
        // fragment as lifecycle owner.
        with(viewModel) {
            paymentState.observe(
                this@FragmentInstallmentOptions,
                InstallmentOptionsObserver(this@FragmentInstallmentOptions, 0)
            )
            cartState.observe(
                this@FragmentInstallmentOptions,
                InstallmentOptionsObserver(this@FragmentInstallmentOptions, 1)
            )
            monthlyInstallmentState.observe(
                this@FragmentInstallmentOptions,
                InstallmentOptionsObserver(this@FragmentInstallmentOptions, 2)
            )
        }
        // Rendered before the adapters exist; this path only touches binding views and view-model
        // fields.
        showInstallmentDetails(monthlyInstallment)

        // The adapters are only created when a context is available, and updateViewState depends
        // on adapterCart being initialized.
        context?.let {
            // Lays out the monthly charges three per row.
            dataBinding.summaryList.setLayoutManager(
                GridLayoutManager(
                    requireContext(),
                    3,
                    RecyclerView.VERTICAL,
                    false
                )
            )
            adapter = InstallmentAdapter(it, monthlyCharges, this@FragmentInstallmentOptions)
            dataBinding.summaryList.setAdapter(adapter)
            dataBinding.itemList.layoutManager =
                LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            // The cart adapter receives the view model's current excluded-items list, which
            // showInstallmentDetails has just assigned.
            adapterCart = InstallmentCartAdapter(
                requireActivity(),
                cartProducts,
                viewModel.installmentNotAllowedItems,
                CartListActionListener(this)
            )
            dataBinding.itemList.setAdapter(adapterCart)
            // The cart is requested only after the cart adapter has been attached.
            viewModel.cartList()
        }
        // Looper.myLooper() is non-null here only because this runs on a thread with a looper.
        handler = Handler(Looper.myLooper()!!)
        // One listener class is shared by the header action (tag 0) and the pay button (tag 1).
        dataBinding.headerBinding.actionButton.setOnClickListener(InstallmentClickListener(this, 0))
        dataBinding.payButtonBinding.layoutRoot.setOnClickListener(InstallmentClickListener(this, 1))
    }

    override fun setupToolbar() {
        viewModel.setToolbarItems(ToolbarModel(
            isVisible = true, title = getString(R.string.installment_options)
        ))
    }

    override val layoutId: Int = R.layout.fragment_installment_options

    /**
     * Gives the base class the view-model type to create for this screen.
     */
    override fun getViewModelClass(): Class<ViewModelCheckoutPayment> =
        ViewModelCheckoutPayment::class.java

    companion object {
        const val INITIAL_INDEX = 0
    }
}
