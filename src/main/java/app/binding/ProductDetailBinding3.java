/*
 * Holds references to a screen's views: five tab rows bound as CartChargesBinding, a
 * NotifyMeButtonListBinding header, an ImageCardItemBinding filter group, a back button image, a
 * NestedScrollView, a RecyclerView and a title text.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ProductDetailBinding3 extends ViewDataBinding {

@NonNull
public final CartChargesBinding fifthTab;

@NonNull
public final CartChargesBinding firstTab;

@NonNull
public final CartChargesBinding fourthTab;

@NonNull
public final NotifyMeButtonListBinding headerLayout;

@NonNull
public final ImageCardItemBinding filterGroup;

@NonNull
public final AppCompatImageView backButton;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final NestedScrollView scrollView;

@NonNull
public final CartChargesBinding secondTab;

@NonNull
public final AppCompatTextView titleView;

@NonNull
public final CartChargesBinding thirdTab;

/**
 * The backButton field takes the closeIcon argument and titleView takes headerView. The
 * closeButton, backButton, footerView and titleView arguments are not stored, so this binding
 * cannot reach those views. The tabs map in order, from firstTabLayout to firstTab through
 * fifthTabLayout to fifthTab.
 */
public ProductDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton closeButton, AppCompatImageView backButton, NotifyMeButtonListBinding headerLayout, CartChargesBinding firstTabLayout, CartChargesBinding secondTabLayout, ImageCardItemBinding filterGroup, CartChargesBinding thirdTabLayout, CartChargesBinding fourthTabLayout, CartChargesBinding fifthTabLayout, AppCompatImageView closeIcon, NestedScrollView scrollView, RecyclerView recyclerView, AppCompatTextView footerView, AppCompatTextView headerView, AppCompatTextView titleView) {
super(_bindingComponent, _root, _localFieldCount);
this.headerLayout = headerLayout;
this.firstTab = firstTabLayout;
this.secondTab = secondTabLayout;
this.filterGroup = filterGroup;
this.thirdTab = thirdTabLayout;
this.fourthTab = fourthTabLayout;
this.fifthTab = fifthTabLayout;
this.backButton = closeIcon;
this.scrollView = scrollView;
this.recyclerView = recyclerView;
this.titleView = headerView;
}

}
