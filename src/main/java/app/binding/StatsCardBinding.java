package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class StatsCardBinding extends ViewDataBinding {
    public final MaterialTextView labelView;
    public final MaterialTextView valueView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView footerView;

    /**
     * Only the four text views are kept, under new names: title becomes labelView, metric
     * valueView, date subtitleView, and text footerView. The other views and the card are dropped.
     */
    public StatsCardBinding(Object _bindingComponent, View view, int numViews, View view2, View view3, MaterialCardView materialCardView, MaterialTextView titleView, MaterialTextView metricView, MaterialTextView dateView, MaterialTextView textView) {
        super(_bindingComponent, view, numViews);
        this.labelView = titleView;
        this.valueView = metricView;
        this.subtitleView = dateView;
        this.footerView = textView;
    }
}
