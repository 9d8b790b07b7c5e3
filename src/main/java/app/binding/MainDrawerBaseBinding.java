/*
 * Holds typed references to a drawer screen's views and to two nested bindings for included
 * layouts, all handed in by a subclass after locating them. The constructor stores every argument
 * except the fragment container view. Each field is final and set once here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBaseBinding extends ViewDataBinding {

  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout clPopup;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final SidebarBinding headerBinding;

  /**
   * Declared nullable, unlike every other field, so code reading contentBinding must check for
   * null. headerBinding above is declared non-null.
   */
  @Nullable
  public final ToolbarBinding contentBinding;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Arguments must arrive in this exact order. Several share a type (two AppCompatTextView, three
   * ConstraintLayout-or-drawer containers), so a swapped pair would still compile but wire
   * titleText to the footer view or container to the popup.
   */
  public MainDrawerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatTextView titleText,
      @NonNull ConstraintLayout clPopup, @NonNull ConstraintLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton actionButton,
      @NonNull AppCompatImageView closeButton, @NonNull SidebarBinding headerBinding,
      @Nullable ToolbarBinding contentBinding, @NonNull FragmentContainerView fragmentContainer,
      @NonNull NavigationView navView, @NonNull AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.clPopup = clPopup;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.headerBinding = headerBinding;
    this.contentBinding = contentBinding;
    this.navView = navView;
    this.footerText = footerText;
  }
}
