/*
 * Abstract binding that stores a constraint root, a linear container and a status text. It
 * declares setters for a Boolean flag and a String label, with the public fields mVisibleFlag and
 * mLabel to hold them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NotifyMeButtonListBinding extends ViewDataBinding {
    // views & include
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final TextView textStatus;

    public NotifyMeButtonListBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout layoutRoot
            , LinearLayout layoutButtons
            , TextView textStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.layoutButtons = layoutButtons;
        this.textStatus = textStatus;


    }

    /**
     * The boxed Boolean allows null as a third state besides true and false.
     */
    public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

    public abstract void setLabel(@Nullable String label);

    // variables
    public Boolean mVisibleFlag;

    public String mLabel;
}
