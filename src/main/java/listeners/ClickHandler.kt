package listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import b7.a_2
import banner.BannerViewHolder
import app.base.ActionClickListener
import app.base.ButtonActionListener
import app.checkout.BottomSheetDismissListener
import com.app.blink.R
import com.app.blink.databinding.DeleteAccountBottomDialogBinding
import com.app.blink.databinding.ProductListBinding
import com.app.blink.model.HomeAdapterData
import com.app.blink.ui.delivery.ui.FragmentDeliveryTime
import com.app.blink.ui.home.fragments.HomeFragment
import com.app.blink.ui.loyality.LoyaltyFragment
import com.app.blink.ui.mainscreen.ui.MainActivity
import com.app.blink.ui.order.ui.FragmentOrderDetail
import com.app.blink.ui.previewimagevideo.ui.PreviewImageActivity
import com.app.blink.ui.userprofile.FragmentDeleteAccount
import com.app.blink.ui.userprofile.viewmodel.ViewModelDeleteAccount
import com.app.blink.ui.webview.WebViewCheckOutFragment
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.collect.a0_2
import app.auth.token.i_2
import app.auth.token.m_2
import hg.b0_2
import i6.k_2
import java.util.Objects
import navigation.TitledDestination
import spinner.SpinnerDialogFragment
import w6.r0_2
import webdialog.WebViewDialogFragment
import zendesk.chat.Chat

// Click listener shared by several screens; id selects the action performed on target.
class ClickHandler private constructor(id: Int, target: Any) : View.OnClickListener {
    private val id: Int
    private val target: Any
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                val fragment = target as RateAppFragment
                val appPackageName = fragment.requireActivity().packageName
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                    return
                } catch (exception: ActivityNotFoundException) {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                    return
                }
            }

            1 -> {
                (target as SpinnerDialogFragment).v(false, false, false)
                return
            }

            2 -> {
                (target as WebViewDialogFragment).v(false, false, false)
                return
            }

            3 -> {
                val fragment = target as FragmentDeliveryTime
                if (fragment.selectedOption == null || fragment.cartProduct == null) return
                if (fragment.selectedOption!!.timingSlot.isNullOrEmpty().not()) {
                    if (fragment.selectedSlot == null) {
                        fragment.showSnackbar(fragment.getString(R.string.please_select_timeslot))
                        return
                    }
                }
                e.j_2.f(fragment).o()
                val bundle = Bundle()
                bundle.putParcelable("Delivery_Option", fragment.selectedOption)
                bundle.putString("cart_product_ID", "" + fragment.cartProduct!!.productID)
                bundle.putString("time_slot_id", if (fragment.selectedSlot == null) "0" else "" + fragment.selectedSlot!!.id)
                fragment.parentFragmentManager.e0(b0_2.a(FragmentDeliveryTime::class.java).q()!!, bundle)
                return
            }

            4 -> {
                val fragment = target as HomeFragment
                (fragment.dataBinding as ProductListBinding).productRecycler.g0(0)
                return
            }

            5 -> {
                val viewHolder = target as BannerViewHolder
                viewHolder.onItemClick.onEvent(viewHolder.position.toString(), HomeAdapterData.VIEW_TYPE_BANNER, viewHolder.banner!!)
                return
            }

            6 -> {
                e.j_2.f(target as LoyaltyFragment).n(TitledDestination(R.string.cust_loyalty_program, "", null))
                return
            }

            7 -> {
                val fragment = target as FragmentOrderDetail
                val mActivity = fragment.requireActivity() as MainActivity
                mActivity.startLiveChat()
                Chat.INSTANCE.providers()?.chatProvider()?.sendMessage("Hey, I want to cancel my order: " + fragment.order?.number)
                return
            }

            8 -> {
                (target as PreviewImageActivity).finish()
                return
            }

            9 -> {
                val fragment = target as FragmentDeleteAccount
                when ((fragment.viewModel as ViewModelDeleteAccount).statusCode.value) {
                    1 -> {
                        val dialog = BottomSheetDialog(fragment.requireActivity())
                        val dialogBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(fragment.requireActivity()), R.layout.delete_account_bottom_dialog, null, false) as DeleteAccountBottomDialogBinding
                        dialog.setContentView(dialogBinding.root)
                        dialog.show()
                        val phone = fragment.mPref!!.getString("phone_number", "") ?: ""
                        dialogBinding.titleText.text = fragment.getString(R.string.call_, phone)
                        dialogBinding.actionText.setOnClickListener(ActionClickListener(dialog, fragment))
                        dialogBinding.titleText.setOnClickListener(ButtonActionListener(dialog, fragment, phone))
                        dialogBinding.valueText.setOnClickListener(BottomSheetDismissListener(dialog, 1))
                    }

                    2 -> (fragment.viewModel as ViewModelDeleteAccount).requestDelete()
                    3 -> e.j_2.f(fragment).n(e1.a_2(R.id.action_fragmentDeleteAccount_to_fragmentDeleteFeedback))
                }
                return
            }

            10 -> WebViewCheckOutFragment.onCancelClick(target as WebViewCheckOutFragment, view)
            13 -> (target as DeviceAuthDialog).E()
            14 -> {
                val popup = target as ToolTipPopup
                if (!a_2.b(ToolTipPopup::class.java)) {
                    try {
                        popup.a()
                    } catch (throwable: Throwable) {
                        a_2.a(throwable, ToolTipPopup::class.java)
                    }
                }
            }

            15 -> {
                val trackAdapter = target as StyledPlayerControlView.b_2
                val player = trackAdapter.`this$0$`.j0
                if (player != null) {
                    val parameters = com.app.blink.R()
                    val treeMap = HashMap(parameters.O.s)
                    val treeMapIterator = treeMap.values.iterator()
                    while (treeMapIterator.hasNext()) {
                        val override1 = treeMapIterator.next() as z9.j_2.b_2
                        if (override1.b() == 1) {
                            treeMapIterator.remove()
                        }
                    }
                    val trackSelectionOverrides = z9.j_2(treeMap, null)
                    val disabledTrackTypes = HashSet(parameters.P)
                    disabledTrackTypes.remove(1)
                    trackAdapter.`this$0$`.j0.u(parameters.b().f(trackSelectionOverrides).d(disabledTrackTypes).a())
                    val controlView = trackAdapter.`this$0$`
                    controlView.C0.b[1] = controlView.resources.getString(R.string.exo_track_selection_auto)
                    trackAdapter.`this$0$`.E0.dismiss()
                }
            }

            16 -> {
                val holder = target as StyledPlayerControlView.g_2
                val outer = holder.`this$0`
                val position = holder.adapterPosition
                if (position == 0) {
                    outer.f(outer.D0)
                } else if (position == 1) {
                    outer.f(outer.I0)
                } else {
                    outer.E0.dismiss()
                }
            }

            11 -> {
                val trackedButton = target as i_2
                if (a_2.b(i_2::class.java)) return
                try {
                    val context = trackedButton.context
                    if (!a_2.b(trackedButton)) {
                        try {
                            val logger = k_2(context, null, null)
                            val buttonName = trackedButton.t
                            if (m_2.c()) {
                                logger.g(buttonName, null, null)
                            }
                        } catch (throwable: Throwable) {
                            a_2.a(throwable, trackedButton)
                        }
                    }
                    val externalClickListener = trackedButton.v
                    if (externalClickListener != null) externalClickListener.onClick(view) else trackedButton.u?.onClick(view)
                } catch (throwable: Throwable) {
                    a_2.a(throwable, i_2::class.java)
                }
            }

            12 -> (target as r0_2).cancel()
            else -> {
                val trackAdapter = target as StyledPlayerControlView.j_2
                val player = trackAdapter.`this$0$`.j0
                if (player != null) {
                    val defaultTrackSelectionOverrides = com.app.blink.R()
                    val parametersBuilder = defaultTrackSelectionOverrides.b()
                    // Copies the current disabled track types and adds type 3
                    val disabledTrackTypes = a0_2.a_2<Int>()
                    val currentDisabledTrackTypes: a0_2<Int> = defaultTrackSelectionOverrides.P
                    Objects.requireNonNull(currentDisabledTrackTypes)
                    disabledTrackTypes.c(currentDisabledTrackTypes.size + disabledTrackTypes.b)
                    disabledTrackTypes.b = currentDisabledTrackTypes.c(disabledTrackTypes.a, disabledTrackTypes.b)
                    disabledTrackTypes.b(3)
                    trackAdapter.`this$0$`.j0.u(parametersBuilder.d(disabledTrackTypes.d()).a())
                    trackAdapter.`this$0$`.E0.dismiss()
                }
            }
        }
    }

    constructor(target: RateAppFragment) : this(0, target)
    constructor(target: SpinnerDialogFragment) : this(1, target)
    constructor(target: WebViewDialogFragment) : this(2, target)
    constructor(target: FragmentDeliveryTime) : this(3, target)
    constructor(target: HomeFragment) : this(4, target)
    constructor(target: BannerViewHolder) : this(5, target)
    constructor(target: LoyaltyFragment) : this(6, target)
    constructor(target: FragmentOrderDetail) : this(7, target)
    constructor(target: PreviewImageActivity) : this(8, target)
    constructor(target: FragmentDeleteAccount) : this(9, target)
    constructor(target: WebViewCheckOutFragment) : this(10, target)
    constructor(target: i_2) : this(11, target)
    constructor(target: r0_2) : this(12, target)
    constructor(target: DeviceAuthDialog) : this(13, target)
    constructor(target: ToolTipPopup) : this(14, target)
    constructor(target: StyledPlayerControlView.b_2) : this(15, target)
    constructor(target: StyledPlayerControlView.g_2) : this(16, target)
    constructor(target: StyledPlayerControlView.j_2) : this(17, target)

    init {
        this.id = id
        this.target = target
    }
}
