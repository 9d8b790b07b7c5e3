/*
 * Turns Android layout resource ids and root-view tags into ViewDataBinding objects for 101
 * layouts. A static SparseIntArray links each R.layout id to a local label from 1 to 101.
 * getDataBinder looks up that label, checks that the root view carries the exact tag
 * "layout/<name>_0" and builds the binding class its switch names, throwing when the tag is absent
 * or different. getLayoutId works the other way: it turns a tag back into an R.layout id by
 * rebuilding candidate tags from resource entry names. The table is filled once in the static
 * initializer before any method can run, and every method reads it as shared state.
 */
package com.app.blink;

import app.binding.ActivityMainBinding;
import app.binding.AddressBindingImpl;
import app.binding.AddressFormBinding2;
import app.binding.AddressItemBinding;
import app.binding.AddressItemBinding2;
import app.binding.ApplyFormBinding2;
import app.binding.BannerBindingImpl;
import app.binding.BannerBindingImpl2;
import app.binding.BannerCategoryBinding;
import app.binding.BannerTabsBinding;
import app.binding.BottomSheetBinding;
import app.binding.CartCheckoutBinding;
import app.binding.CartFragmentBinding;
import app.binding.CartItemBinding;
import app.binding.CartItemBinding3;
import app.binding.CategoryItemBinding;
import app.binding.CategoryItemBinding2;
import app.binding.CategoryListBinding;
import app.binding.ChangePassBindingImpl;
import app.binding.CheckOutBinding;
import app.binding.CheckoutCartBinding;
import app.binding.CheckoutPaymentBinding4;
import app.binding.CheckoutSuccessBinding;
import app.binding.CheckoutSummaryBinding;
import app.binding.DataItemBinding;
import app.binding.DealOfTheDayBinding2;
import app.binding.DealOfTheDayBinding4;
import app.binding.DeleteAccountBinding2;
import app.binding.DeleteAccountBindingImpl;
import app.binding.DeleteAccountBottomDialogBinding;
import app.binding.DeliveryTimingBinding;
import app.binding.DeliveryTypeBinding;
import app.binding.DotStatusBinding;
import app.binding.EmptyStateBinding;
import app.binding.FilterBinding2;
import app.binding.FilterItemBindingImpl;
import app.binding.FilterItemBinding2;
import app.binding.FilterOptionBinding;
import app.binding.FilterSheetBinding;
import app.binding.ForgotPasswordBinding2;
import app.binding.FragmentRecyclerBindingImpl;
import app.binding.HelpContactBinding;
import app.binding.HomeFragmentBinding;
import app.binding.ImageItemBindingImpl;
import app.binding.LabelValueBinding;
import app.binding.LanguageSelectionBinding;
import app.binding.LoadingBinding;
import app.binding.LoadingItemBinding;
import app.binding.LocationPickerBinding;
import app.binding.LoginCardBinding;
import app.binding.LoginFragmentBinding;
import app.binding.LoyaltyBinding;
import app.binding.NeedHelpBindingImpl;
import app.binding.NotifyBannerBinding;
import app.binding.OrderDetailBinding;
import app.binding.OrderDetailBinding2;
import app.binding.OrderItemBinding3;
import app.binding.OrderItemBindingImpl;
import app.binding.OrderListBinding;
import app.binding.OrderStatusBinding;
import app.binding.OrderStatusBinding2;
import app.binding.PaymentCartBinding;
import app.binding.PaymentInstallmentBinding;
import app.binding.PhotoPickerBinding;
import app.binding.ProductCardBinding;
import app.binding.ProductCardBinding2;
import app.binding.ProductDetailBinding2;
import app.binding.ProductDetailBinding4;
import app.binding.ProductItemBinding;
import app.binding.ProductItemBinding3;
import app.binding.ProductItemBindingImpl;
import app.binding.ProductListBinding2;
import app.binding.ProductListHeaderBinding;
import app.binding.ProductMediaBinding2;
import app.binding.ProductSearchBinding;
import app.binding.ProfileBindingImpl;
import app.binding.ProfileEditBinding;
import app.binding.ProfileItemBinding;
import app.binding.ProgressBindingImpl;
import app.binding.ProgressInfoBinding;
import app.binding.ProgressRowBinding;
import app.binding.QuantityControlBindingImpl;
import app.binding.RadioItemBinding;
import app.binding.RegisterBindingImpl;
import app.binding.SelectableItemBinding;
import app.binding.ShapeImageBinding2;
import app.binding.SidebarBinding;
import app.binding.SearchSelectionBinding;
import app.binding.SpinnerItemBinding;
import app.binding.SplashFragmentBinding;
import app.binding.StoreItemBinding;
import app.binding.StoreListItemBinding;
import app.binding.StoreListingBinding2;
import app.binding.TextInputBinding;
import app.binding.TimingBinding;
import app.binding.TitleItemBinding;
import app.binding.VariantColorItemBinding;
import app.binding.VariantOptionBinding;
import app.binding.WelcomeBinding;
import app.binding.WebPageBinding2;
import app.binding.WebViewBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.di.MessageFormatter;

/**
 * A layout id only gets a binding from this mapper if it is a key in INTERNAL_LAYOUT_ID_LOOKUP.
 * For any other id, both getDataBinder overloads return null, and getLayoutId can never produce
 * that id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are local case labels, numbered 1 to 101 with no gaps, in the
   * alphabetical order of the layout names they are paired with below. No label is 0, because
   * SparseIntArray.get returns 0 for a key it does not hold, and the code reads 0 as "not one of
   * these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ADDCARTBUTTON = 2;

  private static final int LAYOUT_ADDCARTBUTTONFORLLIST = 3;

  private static final int LAYOUT_ADDCARTBUTTONLIST = 4;

  private static final int LAYOUT_CELLHOMEDEALOFDAY = 5;

  private static final int LAYOUT_DELETEACCOUNTBOTTOMDIALOG = 6;

  private static final int LAYOUT_DIALOGCMS = 7;

  private static final int LAYOUT_DIALOGFILTER = 8;

  private static final int LAYOUT_DIALOGFILTERNEW = 9;

  private static final int LAYOUT_DIALOGFRAGMENTDELIVERYTYPESELECTION = 10;

  private static final int LAYOUT_DIALOGHOMEBOTTOMSHEET = 11;

  private static final int LAYOUT_DIALOGSELECTIONLIST = 12;

  private static final int LAYOUT_DIALOGSUBFILTEROPTIONS = 13;

  private static final int LAYOUT_DIALOGUPLOADIMGSELECTION = 14;

  private static final int LAYOUT_FRAGMENTADDADDRESSMAP = 15;

  private static final int LAYOUT_FRAGMENTADDADDRESSNEW = 16;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 17;

  private static final int LAYOUT_FRAGMENTAPPUPDATE = 18;

  private static final int LAYOUT_FRAGMENTAPPLYFORM = 19;

  private static final int LAYOUT_FRAGMENTCART = 20;

  private static final int LAYOUT_FRAGMENTCARTADDRESS = 21;

  private static final int LAYOUT_FRAGMENTCARTDELIVERYTYPE = 22;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 23;

  private static final int LAYOUT_FRAGMENTCHECKOUTADDRESS = 24;

  private static final int LAYOUT_FRAGMENTCHECKOUTPAYMENT = 25;

  private static final int LAYOUT_FRAGMENTCHECKOUTWEBVIEW = 26;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 27;

  private static final int LAYOUT_FRAGMENTDEALLIST = 28;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 29;

  private static final int LAYOUT_FRAGMENTDELETEFEEDBACK = 30;

  private static final int LAYOUT_FRAGMENTDELIVERYTIME = 31;

  private static final int LAYOUT_FRAGMENTFORGOTPWD = 32;

  private static final int LAYOUT_FRAGMENTHOME = 33;

  private static final int LAYOUT_FRAGMENTINSTALLMENTOPTIONS = 34;

  private static final int LAYOUT_FRAGMENTLOGIN = 35;

  private static final int LAYOUT_FRAGMENTMARKETPLACE = 36;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 37;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 38;

  private static final int LAYOUT_FRAGMENTORDERLIST = 39;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 40;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 41;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 42;

  private static final int LAYOUT_FRAGMENTPROFILE = 43;

  private static final int LAYOUT_FRAGMENTREGISTER = 44;

  private static final int LAYOUT_FRAGMENTSEARCH = 45;

  private static final int LAYOUT_FRAGMENTSPLASH = 46;

  private static final int LAYOUT_FRAGMENTSTORELISTING = 47;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 48;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 49;

  /**
   * Label 50 is the highest label handled by the first switch in getDataBinder. Which if-block
   * serves a label depends on the 50 and 100 cut points, so a new label needs its case placed in
   * the block whose range contains it.
   */
  private static final int LAYOUT_INCLUDENEEDHELP = 50;

  /**
   * Labels from 51 upward get no case in the first switch. They reach their case only through the
   * localizedLayoutId > 50 test that follows it.
   */
  private static final int LAYOUT_ITEMDELIVERYMETHODS = 51;

  private static final int LAYOUT_ITEMIMAGEVIDEOSLIDER = 52;

  private static final int LAYOUT_ITEMMARKETPLACE = 53;

  private static final int LAYOUT_ITEMMARKETPLACEHEADING = 54;

  private static final int LAYOUT_ITEMMEDIAINDICATOR = 55;

  private static final int LAYOUT_ITEMORDERITEMS = 56;

  private static final int LAYOUT_ITEMPRODUCTDETAILVARIANT = 57;

  private static final int LAYOUT_ITEMPRODUCTLIST = 58;

  private static final int LAYOUT_ITEMQTY = 59;

  private static final int LAYOUT_ITEMSTORELISTING = 60;

  private static final int LAYOUT_ITEMVARIANT = 61;

  private static final int LAYOUT_LAYOUTEDITTITLE = 62;

  private static final int LAYOUT_LAYOUTLOYALTYPOINT = 63;

  private static final int LAYOUT_LAYOUTPROFILE = 64;

  private static final int LAYOUT_LAYOUTSIDEBAR = 65;

  private static final int LAYOUT_LAYOUTSPINNERTEXTVIEW = 66;

  private static final int LAYOUT_LAYOUTSUBTITLE = 67;

  private static final int LAYOUT_LAYOUTTOPSIDEBAR = 68;

  private static final int LAYOUT_NORECORD = 69;

  private static final int LAYOUT_NOTIFYMEBUTTONLIST = 70;

  private static final int LAYOUT_PRODUCTDETAILSHIMMER = 71;

  private static final int LAYOUT_PROGRESSBUTTON = 72;

  private static final int LAYOUT_ROWADDRESS = 73;

  private static final int LAYOUT_ROWADDRESSSHIMMER = 74;

  private static final int LAYOUT_ROWCARTDELIVERYTYPE = 75;

  private static final int LAYOUT_ROWCARTPRODUCT = 76;

  private static final int LAYOUT_ROWCATEGORY = 77;

  private static final int LAYOUT_ROWCATEGORYSHIMMER = 78;

  private static final int LAYOUT_ROWDIALOGSELECTION = 79;

  private static final int LAYOUT_ROWHOMEBANNER = 80;

  private static final int LAYOUT_ROWHOMECATEGORY = 81;

  private static final int LAYOUT_ROWHOMEDEALOFDAY = 82;

  private static final int LAYOUT_ROWHOMEPRODUCTLIST = 83;

  private static final int LAYOUT_ROWHOMESCROLLABLEBANNER = 84;

  private static final int LAYOUT_ROWHOMESCROLLABLEBANNERCELL = 85;

  private static final int LAYOUT_ROWINSTALLMENTCART = 86;

  private static final int LAYOUT_ROWITEMFILTERMAINCATEGORY = 87;

  private static final int LAYOUT_ROWITEMFILTEROPTIONS = 88;

  private static final int LAYOUT_ROWITEMFILTERSUBCATEGORY = 89;

  private static final int LAYOUT_ROWITEMHOMELIST = 90;

  private static final int LAYOUT_ROWITEMSORT = 91;

  private static final int LAYOUT_ROWLOYALTY = 92;

  private static final int LAYOUT_ROWLOYALTYSHIMMER = 93;

  private static final int LAYOUT_ROWORDERSTATUS = 94;

  private static final int LAYOUT_ROWORDERSTATUSNEW = 95;

  private static final int LAYOUT_ROWPRODUCT = 96;

  private static final int LAYOUT_ROWPRODUCTSHIMMER = 97;

  private static final int LAYOUT_ROWPRODUCTLISTSHIMMER = 98;

  private static final int LAYOUT_SHIMMERPRODUCTLIST = 99;

  /**
   * Label 100 closes the second switch's range. A label numbered after it is reachable only
   * through the > 100 block.
   */
  private static final int LAYOUT_VIEWCARTCHARGES = 100;

  /**
   * Label 101 is the only label above 100 and the only case in the third switch. It is also the
   * capacity given to the lookup table.
   */
  private static final int LAYOUT_VIEWCHECKOUTSTEP = 101;

  /**
   * Keys are R.layout resource ids and values are the local labels. The capacity of 101 matches
   * the number of put calls in the static block. The field is public, static and mutable, so any
   * put from elsewhere changes what getDataBinder and getLayoutId answer.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

  static {
    // SparseIntArray keeps its keys sorted, so the order of these puts does not set iteration
    // order. getLayoutId's keyAt loop walks entries by ascending resource id, not by local label.
    // If two puts used the same resource id, the later value would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_cart_button, LAYOUT_ADDCARTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_cart_button_for_llist, LAYOUT_ADDCARTBUTTONFORLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_cart_button_list, LAYOUT_ADDCARTBUTTONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_deal_of_day, LAYOUT_CELLHOMEDEALOFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_bottom_dialog, LAYOUT_DELETEACCOUNTBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cms, LAYOUT_DIALOGCMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_new, LAYOUT_DIALOGFILTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_delivery_type_selection, LAYOUT_DIALOGFRAGMENTDELIVERYTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_bottom_sheet, LAYOUT_DIALOGHOMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selection_list, LAYOUT_DIALOGSELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subfilter_options, LAYOUT_DIALOGSUBFILTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_img_selection, LAYOUT_DIALOGUPLOADIMGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address_map, LAYOUT_FRAGMENTADDADDRESSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address_new, LAYOUT_FRAGMENTADDADDRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update, LAYOUT_FRAGMENTAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_form, LAYOUT_FRAGMENTAPPLYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_address, LAYOUT_FRAGMENTCARTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_delivery_type, LAYOUT_FRAGMENTCARTDELIVERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_address, LAYOUT_FRAGMENTCHECKOUTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_payment, LAYOUT_FRAGMENTCHECKOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_webview, LAYOUT_FRAGMENTCHECKOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deal_list, LAYOUT_FRAGMENTDEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_feedback, LAYOUT_FRAGMENTDELETEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_time, LAYOUT_FRAGMENTDELIVERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgotpwd, LAYOUT_FRAGMENTFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_installment_options, LAYOUT_FRAGMENTINSTALLMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_place, LAYOUT_FRAGMENTMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_success, LAYOUT_FRAGMENTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_productdetail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_storelisting, LAYOUT_FRAGMENTSTORELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_needhelp, LAYOUT_INCLUDENEEDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_methods, LAYOUT_ITEMDELIVERYMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_video_slider, LAYOUT_ITEMIMAGEVIDEOSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_place, LAYOUT_ITEMMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_place_heading, LAYOUT_ITEMMARKETPLACEHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_indicator, LAYOUT_ITEMMEDIAINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_items, LAYOUT_ITEMORDERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_variant, LAYOUT_ITEMPRODUCTDETAILVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qty, LAYOUT_ITEMQTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_listing, LAYOUT_ITEMSTORELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variant, LAYOUT_ITEMVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_title, LAYOUT_LAYOUTEDITTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_point, LAYOUT_LAYOUTLOYALTYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile, LAYOUT_LAYOUTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sidebar, LAYOUT_LAYOUTSIDEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spinner_text_view, LAYOUT_LAYOUTSPINNERTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sub_title, LAYOUT_LAYOUTSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_sidebar, LAYOUT_LAYOUTTOPSIDEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_record, LAYOUT_NORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_me_button_list, LAYOUT_NOTIFYMEBUTTONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_shimmer, LAYOUT_PRODUCTDETAILSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_button, LAYOUT_PROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_address, LAYOUT_ROWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_address_shimmer, LAYOUT_ROWADDRESSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cart_delivery_type, LAYOUT_ROWCARTDELIVERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cart_product, LAYOUT_ROWCARTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category, LAYOUT_ROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_shimmer, LAYOUT_ROWCATEGORYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dialog_selection, LAYOUT_ROWDIALOGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_banner, LAYOUT_ROWHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_category, LAYOUT_ROWHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_deal_of_day, LAYOUT_ROWHOMEDEALOFDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_product_list, LAYOUT_ROWHOMEPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_scrollable_banner, LAYOUT_ROWHOMESCROLLABLEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_scrollable_banner_cell, LAYOUT_ROWHOMESCROLLABLEBANNERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_installment_cart, LAYOUT_ROWINSTALLMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_filter_main_category, LAYOUT_ROWITEMFILTERMAINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_filter_options, LAYOUT_ROWITEMFILTEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_filter_sub_category, LAYOUT_ROWITEMFILTERSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_home_list, LAYOUT_ROWITEMHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_sort, LAYOUT_ROWITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loyalty, LAYOUT_ROWLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loyalty_shimmer, LAYOUT_ROWLOYALTYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_status, LAYOUT_ROWORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_order_status_new, LAYOUT_ROWORDERSTATUSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product, LAYOUT_ROWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_shimmer, LAYOUT_ROWPRODUCTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_productlist_shimmer, LAYOUT_ROWPRODUCTLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_product_list, LAYOUT_SHIMMERPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_charges, LAYOUT_VIEWCARTCHARGES);
    // view_checkout_step is the only layout given label 101, so only the third switch in
    // getDataBinder binds it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_step, LAYOUT_VIEWCHECKOUTSTEP);
  }

  /**
   * The layout id for a root tag such as "layout/fragment_home_0", or 0 for a tag this module does
   * not bind.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before the application object or its resources are touched.
    if (tag == null) {
      return 0;
    }
    // Every non-null tag fetches resources from the object MyApp.getInstance() returns. That
    // object must be non-null by the time a tag is resolved, or this line throws
    // NullPointerException.
    android.content.res.Resources resources = com.app.blink.MyApp.getInstance().getResources();
    // The search is a linear scan over all 101 entries, with one getResourceEntryName call and one
    // string concatenation per step. A tag that matches nothing therefore costs 101 lookups before
    // 0 is returned.
    for (int i = 0; i < INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
      // keyAt yields the R.layout id, not the local label. That id is what the method returns on a
      // match, so callers get a value they can pass straight to getDataBinder.
      int layoutId = INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i);
      // The candidate is built as "layout/" + entry name + "_0" and compared exactly. For example,
      // "layout/fragment_home_0" matches the fragment_home entry and returns
      // R.layout.fragment_home, while "layout/fragment_home_1" and "fragment_home_0" match
      // nothing. getResourceEntryName throws Resources.NotFoundException for an id the resources
      // do not hold.
      if (tag.equals("layout/" + resources.getResourceEntryName(layoutId) + "_0")) {
        return layoutId;
      }
    }
    // Reached when no rebuilt tag equals the input, including tags that lack the "layout/" prefix
    // or the "_0" suffix. The 0 mirrors the 0 that SparseIntArray.get gives getDataBinder for an
    // unknown id.
    return 0;
  }

  /**
   * The name of a BR id: only _all (0) is declared.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Compares against BR._all and returns the literal "_all". Every other id yields null rather
    // than an exception, so callers must handle a null name.
    return localId == BR._all ? "_all" : null;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh androidx baseAdapters
   * DataBinderMapperImpl; the capacity of 1 matches that single add. That library class has the
   * same simple name as this class, which is why it is written with its full package name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view in three steps: the resource id becomes a local label, the view's tag
   * is checked, and the label selects one binding constructor, which receives the component and
   * view unchanged. Every label from 1 to 101 has exactly one case, so for a known id the method
   * either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id absent from the table, get returns 0. That skips all three blocks below and
    // ends in null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every known label enters this block, including labels 51 to 101; their tag is read and
    // null-checked here too before they fall out of this switch. A null view is only dereferenced
    // for a known id, where getTag throws NullPointerException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched against its expected "layout/<name>_0" string. It is
      // rejected with RuntimeException before any case runs, regardless of which layout it belongs
      // to.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next. A
      // label from 1 to 50 never reaches the blocks below.
      switch(localizedLayoutId) {
        // Tracing R.layout.activity_main: the table gives label 1, the tag is read, and only the
        // exact string "layout/activity_main_0" returns an ActivityMainBinding. Any other tag on
        // that view ends in the throw below.
        case  LAYOUT_ACTIVITYMAIN: {
          // The string constant is the receiver of equals and the tag is an Object. A tag of some
          // other type therefore compares false and leads to the IllegalArgumentException, not to
          // a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          // A tag that is present but differs from the expected string throws
          // IllegalArgumentException. Its message is whatever MessageFormatter.format returns for
          // the fixed text and the received tag.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDCARTBUTTON: {
          if ("layout/add_cart_button_0".equals(tag)) {
            return new ProgressRowBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for add_cart_button is invalid. Received: ", tag));
        }
        // add_cart_button, add_cart_button_for_llist and add_cart_button_list share a prefix, but
        // each case demands its own full tag. A view tagged "layout/add_cart_button_0" that is
        // passed with the add_cart_button_for_llist id lands here under label 3 and throws.
        case  LAYOUT_ADDCARTBUTTONFORLLIST: {
          if ("layout/add_cart_button_for_llist_0".equals(tag)) {
            return new LoadingItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for add_cart_button_for_llist is invalid. Received: ", tag));
        }
        case  LAYOUT_ADDCARTBUTTONLIST: {
          if ("layout/add_cart_button_list_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for add_cart_button_list is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLHOMEDEALOFDAY: {
          if ("layout/cell_home_deal_of_day_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for cell_home_deal_of_day is invalid. Received: ", tag));
        }
        // delete_account_bottom_dialog (label 6), fragment_delete_account (29) and
        // fragment_delete_feedback (30) are three separate entries with separate binding classes.
        // A tag naming one of them fails in the other two cases.
        case  LAYOUT_DELETEACCOUNTBOTTOMDIALOG: {
          if ("layout/delete_account_bottom_dialog_0".equals(tag)) {
            return new DeleteAccountBottomDialogBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for delete_account_bottom_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCMS: {
          if ("layout/dialog_cms_0".equals(tag)) {
            return new WebPageBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_cms is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFILTER: {
          if ("layout/dialog_filter_0".equals(tag)) {
            return new FilterSheetBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_filter is invalid. Received: ", tag));
        }
        // dialog_filter and dialog_filter_new are labels 8 and 9. The tag "layout/dialog_filter_0"
        // satisfies only case 8, so a dialog_filter_new root must carry the name with the _new
        // part in its tag.
        case  LAYOUT_DIALOGFILTERNEW: {
          if ("layout/dialog_filter_new_0".equals(tag)) {
            return new FilterBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_filter_new is invalid. Received: ", tag));
        }
        // The expected tag spells out the whole name dialog_fragment_delivery_type_selection. A
        // shortened or differently ordered name in the view tag does not match and throws.
        case  LAYOUT_DIALOGFRAGMENTDELIVERYTYPESELECTION: {
          if ("layout/dialog_fragment_delivery_type_selection_0".equals(tag)) {
            return new DeliveryTimingBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_fragment_delivery_type_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGHOMEBOTTOMSHEET: {
          if ("layout/dialog_home_bottom_sheet_0".equals(tag)) {
            return new NotifyBannerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_home_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSELECTIONLIST: {
          if ("layout/dialog_selection_list_0".equals(tag)) {
            return new SearchSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_selection_list is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSUBFILTEROPTIONS: {
          if ("layout/dialog_subfilter_options_0".equals(tag)) {
            return new BottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_subfilter_options is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGUPLOADIMGSELECTION: {
          if ("layout/dialog_upload_img_selection_0".equals(tag)) {
            return new PhotoPickerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for dialog_upload_img_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDADDRESSMAP: {
          if ("layout/fragment_add_address_map_0".equals(tag)) {
            return new LocationPickerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_add_address_map is invalid. Received: ", tag));
        }
        // fragment_add_address_map (15), fragment_add_address_new (16) and fragment_address_list
        // (17) differ only after the address part of the name. Each tag must carry its layout's
        // full name to avoid the throw.
        case  LAYOUT_FRAGMENTADDADDRESSNEW: {
          if ("layout/fragment_add_address_new_0".equals(tag)) {
            return new AddressFormBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_add_address_new is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new AddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_address_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAPPUPDATE: {
          if ("layout/fragment_app_update_0".equals(tag)) {
            return new WelcomeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_app_update is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAPPLYFORM: {
          if ("layout/fragment_apply_form_0".equals(tag)) {
            return new ApplyFormBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_apply_form is invalid. Received: ", tag));
        }
        // fragment_cart, fragment_cart_address and fragment_cart_delivery_type are labels 20 to
        // 22. "layout/fragment_cart_0" is accepted only with the fragment_cart id; the same tag
        // passed with either longer layout's id throws.
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new CheckoutCartBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_cart is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCARTADDRESS: {
          if ("layout/fragment_cart_address_0".equals(tag)) {
            return new CartFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_cart_address is invalid. Received: ", tag));
        }
        // fragment_cart_delivery_type here and row_cart_delivery_type (label 75, in the second
        // switch) are separate entries. Their tags differ in the first word, so neither can
        // satisfy the other's case.
        case  LAYOUT_FRAGMENTCARTDELIVERYTYPE: {
          if ("layout/fragment_cart_delivery_type_0".equals(tag)) {
            return new CartCheckoutBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_cart_delivery_type is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new ChangePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_change_password is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHECKOUTADDRESS: {
          if ("layout/fragment_checkout_address_0".equals(tag)) {
            return new CheckoutSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_checkout_address is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCHECKOUTPAYMENT: {
          if ("layout/fragment_checkout_payment_0".equals(tag)) {
            return new CheckoutPaymentBinding4(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_checkout_payment is invalid. Received: ", tag));
        }
        // fragment_checkout_webview (26) and fragment_webview (49) are separate labels in the same
        // switch, each bound to its own class and checked against its own full tag.
        case  LAYOUT_FRAGMENTCHECKOUTWEBVIEW: {
          if ("layout/fragment_checkout_webview_0".equals(tag)) {
            return new CheckOutBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_checkout_webview is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_dashboard is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDEALLIST: {
          if ("layout/fragment_deal_list_0".equals(tag)) {
            return new DealOfTheDayBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_deal_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new DeleteAccountBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_delete_account is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELETEFEEDBACK: {
          if ("layout/fragment_delete_feedback_0".equals(tag)) {
            return new DeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_delete_feedback is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDELIVERYTIME: {
          if ("layout/fragment_delivery_time_0".equals(tag)) {
            return new TimingBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_delivery_time is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFORGOTPWD: {
          if ("layout/fragment_forgotpwd_0".equals(tag)) {
            return new ForgotPasswordBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_forgotpwd is invalid. Received: ", tag));
        }
        // Tracing R.layout.fragment_home: the table gives label 33, the first block reads the tag,
        // and "layout/fragment_home_0" returns a HomeFragmentBinding. A tag of
        // "layout/fragment_home" without the suffix is non-null but unequal, so it throws.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINSTALLMENTOPTIONS: {
          if ("layout/fragment_installment_options_0".equals(tag)) {
            return new PaymentInstallmentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_installment_options is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMARKETPLACE: {
          if ("layout/fragment_market_place_0".equals(tag)) {
            return new FragmentRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_market_place is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new LanguageSelectionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_notifications is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new OrderDetailBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_order_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new OrderListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_order_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAYMENTSUCCESS: {
          if ("layout/fragment_payment_success_0".equals(tag)) {
            return new CheckoutSuccessBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_payment_success is invalid. Received: ", tag));
        }
        // fragment_product_list (41) sorts just before fragment_productdetail (42) because '_'
        // comes before 'd'. The two tags differ by that one underscore, so each must be spelled
        // exactly.
        case  LAYOUT_FRAGMENTPRODUCTLIST: {
          if ("layout/fragment_product_list_0".equals(tag)) {
            return new ProductListBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_product_list is invalid. Received: ", tag));
        }
        // This layout's name has no underscore between product and detail, so its tag must be
        // "layout/fragment_productdetail_0". A tag written as fragment_product_detail fails here.
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_productdetail_0".equals(tag)) {
            return new ProductDetailBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_productdetail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new ProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new RegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_register is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new ProductSearchBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_search is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTORELISTING: {
          if ("layout/fragment_storelisting_0".equals(tag)) {
            return new StoreListingBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_storelisting is invalid. Received: ", tag));
        }
        // fragment_user_profile (48), fragment_profile (43) and layout_profile (64, second switch)
        // all end in profile but are distinct entries. Each needs its own exact tag.
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_user_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_webview is invalid. Received: ", tag));
        }
        // include_needhelp is label 50, the last case of the first switch. For labels 51 to 101
        // this switch has no case, and control leaves it to the > 50 test below.
        case  LAYOUT_INCLUDENEEDHELP: {
          if ("layout/include_needhelp_0".equals(tag)) {
            return new HelpContactBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for include_needhelp is invalid. Received: ", tag));
        }
      }
    }
    // Labels 51 to 101 arrive here after already passing through the first block. Their tag is
    // read and null-checked a second time on the same view.
    if(localizedLayoutId > 50) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 51 to 100 live in this switch. Label 101 matches none of them and continues to the
      // last block.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMDELIVERYMETHODS: {
          if ("layout/item_delivery_methods_0".equals(tag)) {
            return new SelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_delivery_methods is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMIMAGEVIDEOSLIDER: {
          if ("layout/item_image_video_slider_0".equals(tag)) {
            return new ProductMediaBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_image_video_slider is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMARKETPLACE: {
          if ("layout/item_market_place_0".equals(tag)) {
            return new StoreItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_market_place is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMARKETPLACEHEADING: {
          if ("layout/item_market_place_heading_0".equals(tag)) {
            return new TitleItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_market_place_heading is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEDIAINDICATOR: {
          if ("layout/item_media_indicator_0".equals(tag)) {
            return new DotStatusBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_media_indicator is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMORDERITEMS: {
          if ("layout/item_order_items_0".equals(tag)) {
            return new OrderItemBinding3(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_order_items is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPRODUCTDETAILVARIANT: {
          if ("layout/item_product_detail_variant_0".equals(tag)) {
            return new VariantOptionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_product_detail_variant is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPRODUCTLIST: {
          if ("layout/item_product_list_0".equals(tag)) {
            return new ProductDetailBinding4(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_product_list is invalid. Received: ", tag));
        }
        // item_qty is label 59. Like every case in this switch, it runs only after the first
        // switch has found no match for the label.
        case  LAYOUT_ITEMQTY: {
          if ("layout/item_qty_0".equals(tag)) {
            return new QuantityControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_qty is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSTORELISTING: {
          if ("layout/item_store_listing_0".equals(tag)) {
            return new StoreListItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_store_listing is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVARIANT: {
          if ("layout/item_variant_0".equals(tag)) {
            return new VariantColorItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for item_variant is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTEDITTITLE: {
          if ("layout/layout_edit_title_0".equals(tag)) {
            return new TextInputBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_edit_title is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLOYALTYPOINT: {
          if ("layout/layout_loyalty_point_0".equals(tag)) {
            return new LoyaltyBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_loyalty_point is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPROFILE: {
          if ("layout/layout_profile_0".equals(tag)) {
            return new ProfileItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSIDEBAR: {
          if ("layout/layout_sidebar_0".equals(tag)) {
            return new SidebarBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_sidebar is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSPINNERTEXTVIEW: {
          if ("layout/layout_spinner_text_view_0".equals(tag)) {
            return new SpinnerItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_spinner_text_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTSUBTITLE: {
          if ("layout/layout_sub_title_0".equals(tag)) {
            return new NeedHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_sub_title is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTOPSIDEBAR: {
          if ("layout/layout_top_sidebar_0".equals(tag)) {
            return new LoginCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_top_sidebar is invalid. Received: ", tag));
        }
        // no_record is label 69. Its root must be tagged "layout/no_record_0"; any other non-null
        // tag throws IllegalArgumentException.
        case  LAYOUT_NORECORD: {
          if ("layout/no_record_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for no_record is invalid. Received: ", tag));
        }
        case  LAYOUT_NOTIFYMEBUTTONLIST: {
          if ("layout/notify_me_button_list_0".equals(tag)) {
            return new ProgressInfoBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for notify_me_button_list is invalid. Received: ", tag));
        }
        case  LAYOUT_PRODUCTDETAILSHIMMER: {
          if ("layout/product_detail_shimmer_0".equals(tag)) {
            return new BannerCategoryBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for product_detail_shimmer is invalid. Received: ", tag));
        }
        case  LAYOUT_PROGRESSBUTTON: {
          if ("layout/progress_button_0".equals(tag)) {
            return new ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for progress_button is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWADDRESS: {
          if ("layout/row_address_0".equals(tag)) {
            return new AddressItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_address is invalid. Received: ", tag));
        }
        // row_address (73) and row_address_shimmer (74) map to different binding classes. A
        // row_address_shimmer root tagged with the plain row_address tag is rejected here.
        case  LAYOUT_ROWADDRESSSHIMMER: {
          if ("layout/row_address_shimmer_0".equals(tag)) {
            return new AddressItemBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_address_shimmer is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWCARTDELIVERYTYPE: {
          if ("layout/row_cart_delivery_type_0".equals(tag)) {
            return new DeliveryTypeBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_cart_delivery_type is invalid. Received: ", tag));
        }
        // Tracing R.layout.row_cart_product: the table gives label 76, the first switch has no
        // case 76, and this switch returns a CartItemBinding when the tag is
        // "layout/row_cart_product_0".
        case  LAYOUT_ROWCARTPRODUCT: {
          if ("layout/row_cart_product_0".equals(tag)) {
            return new CartItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_cart_product is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWCATEGORY: {
          if ("layout/row_category_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWCATEGORYSHIMMER: {
          if ("layout/row_category_shimmer_0".equals(tag)) {
            return new CategoryItemBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_category_shimmer is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWDIALOGSELECTION: {
          if ("layout/row_dialog_selection_0".equals(tag)) {
            return new DataItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_dialog_selection is invalid. Received: ", tag));
        }
        // row_home_banner (80), row_home_scrollable_banner (84) and
        // row_home_scrollable_banner_cell (85) each have their own label, class and tag. A cell
        // view tagged as the scrollable banner throws in case 85.
        case  LAYOUT_ROWHOMEBANNER: {
          if ("layout/row_home_banner_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_home_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWHOMECATEGORY: {
          if ("layout/row_home_category_0".equals(tag)) {
            return new CategoryListBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_home_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWHOMEDEALOFDAY: {
          if ("layout/row_home_deal_of_day_0".equals(tag)) {
            return new DealOfTheDayBinding4(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_home_deal_of_day is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWHOMEPRODUCTLIST: {
          if ("layout/row_home_product_list_0".equals(tag)) {
            return new ProductListHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_home_product_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWHOMESCROLLABLEBANNER: {
          if ("layout/row_home_scrollable_banner_0".equals(tag)) {
            return new BannerTabsBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_home_scrollable_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWHOMESCROLLABLEBANNERCELL: {
          if ("layout/row_home_scrollable_banner_cell_0".equals(tag)) {
            return new BannerBindingImpl2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_home_scrollable_banner_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWINSTALLMENTCART: {
          if ("layout/row_installment_cart_0".equals(tag)) {
            return new CartItemBinding3(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_installment_cart is invalid. Received: ", tag));
        }
        // row_item_filter_main_category (87) and row_item_filter_sub_category (89) are bound to
        // different classes. Between them sits row_item_filter_options (88), placed by
        // alphabetical order.
        case  LAYOUT_ROWITEMFILTERMAINCATEGORY: {
          if ("layout/row_item_filter_main_category_0".equals(tag)) {
            return new FilterItemBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_filter_main_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWITEMFILTEROPTIONS: {
          if ("layout/row_item_filter_options_0".equals(tag)) {
            return new FilterOptionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_filter_options is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWITEMFILTERSUBCATEGORY: {
          if ("layout/row_item_filter_sub_category_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_filter_sub_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWITEMHOMELIST: {
          if ("layout/row_item_home_list_0".equals(tag)) {
            return new ShapeImageBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_home_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWITEMSORT: {
          if ("layout/row_item_sort_0".equals(tag)) {
            return new RadioItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_item_sort is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWLOYALTY: {
          if ("layout/row_loyalty_0".equals(tag)) {
            return new OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_loyalty is invalid. Received: ", tag));
        }
        // row_loyalty (92) and row_loyalty_shimmer (93) are separate entries. The shimmer tag must
        // include the _shimmer part to reach its binding.
        case  LAYOUT_ROWLOYALTYSHIMMER: {
          if ("layout/row_loyalty_shimmer_0".equals(tag)) {
            return new OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_loyalty_shimmer is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWORDERSTATUS: {
          if ("layout/row_order_status_0".equals(tag)) {
            return new OrderStatusBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_order_status is invalid. Received: ", tag));
        }
        // row_order_status (94) and row_order_status_new (95) differ only by the _new suffix. Each
        // is accepted only with its own layout id.
        case  LAYOUT_ROWORDERSTATUSNEW: {
          if ("layout/row_order_status_new_0".equals(tag)) {
            return new OrderStatusBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_order_status_new is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWPRODUCT: {
          if ("layout/row_product_0".equals(tag)) {
            return new ProductCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_product is invalid. Received: ", tag));
        }
        // Labels 96 to 99 are row_product, row_product_shimmer, row_productlist_shimmer and
        // shimmer_product_list. These names differ only in underscores and word order, so a tag
        // typo among them throws rather than binding the neighbouring layout.
        case  LAYOUT_ROWPRODUCTSHIMMER: {
          if ("layout/row_product_shimmer_0".equals(tag)) {
            return new ProductCardBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_product_shimmer is invalid. Received: ", tag));
        }
        case  LAYOUT_ROWPRODUCTLISTSHIMMER: {
          if ("layout/row_productlist_shimmer_0".equals(tag)) {
            return new ProductItemBinding3(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for row_productlist_shimmer is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERPRODUCTLIST: {
          if ("layout/shimmer_product_list_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for shimmer_product_list is invalid. Received: ", tag));
        }
        // view_cart_charges, label 100, is the last case of this switch.
        case  LAYOUT_VIEWCARTCHARGES: {
          if ("layout/view_cart_charges_0".equals(tag)) {
            return new LabelValueBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for view_cart_charges is invalid. Received: ", tag));
        }
      }
    }
    // Only label 101 passes this test. By this point its tag has already been read and
    // null-checked in both earlier blocks; it is read a third time here.
    if(localizedLayoutId > 100) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Tracing R.layout.view_checkout_step: label 101 passes all three range tests, finds no
        // case in the first two switches, and returns a PaymentCartBinding here if the tag is
        // "layout/view_checkout_step_0".
        case  LAYOUT_VIEWCHECKOUTSTEP: {
          if ("layout/view_checkout_step_0".equals(tag)) {
            return new PaymentCartBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for view_checkout_step is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for label 0, meaning a layout id absent from the table. Every label from 1 to
    // 101 has a case that returns or throws.
    return null;
  }

  /**
   * Takes an array of root views and examines only the first one's tag. It never constructs a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload: 0 for an id absent from the table,
    // otherwise a label from 1 to 101.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known label, the first view must carry a tag, or a RuntimeException is thrown. The
    // tag's value is not compared with any expected string.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layout ids both end here with null. A caller gets a binding from this
    // class only through the single-view overload.
    return null;
  }
}
