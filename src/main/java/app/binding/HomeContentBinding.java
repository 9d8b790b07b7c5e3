/*
 * Abstract binding for a home content layout. It exposes a button, a content layout, two images,
 * two lists and two text views as final fields, plus a mutable item of type DeliveryTimeViewModel
 * that is set through setItem. The card view argument is accepted by the constructor but not kept.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import delivery.DeliveryTimeViewModel;

public abstract class HomeContentBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public DeliveryTimeViewModel item;
    public final MaterialButton button;
    public final ConstraintLayout contentLayout;
    public final ImageView avatarImage;
    public final ImageView bannerImage;
    public final RecyclerView listView;
    public final RecyclerView secondListView;
    public final TextView titleText;
    public final TextView descText;

    public HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button, CardView cardView, ConstraintLayout contentLayout,
            ImageView avatarImage, ImageView bannerImage, RecyclerView listView,
            RecyclerView secondListView, TextView titleText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.listView = listView;
        this.secondListView = secondListView;
        this.titleText = titleText;
        this.descText = descText;
    }

    /**
     * Each concrete subclass decides how the item reaches the views.
     */
    public abstract void setItem(DeliveryTimeViewModel item);
}
