/*
 * Holds four views of one screen in untyped fields, with kind recording which of the four
 * constructor signatures filled them. Each constructor assigns kind 4, 5, 6 or 7 and stores its
 * arguments, in order, into target, scope, values and parentValues. Callers must cast the fields
 * back to the types that kind implies. getLayout reads only target, which every constructor fills
 * with a ConstraintLayout.
 */
package app.scope;

import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScopeEvaluator {
    /**
     * First constructor argument, a ConstraintLayout for every kind.
     */
    public Object target;
    /**
     * Second argument: a ConstraintLayout for kinds 4, 6 and 7, and a FloatingActionButton for
     * kind 5.
     */
    public Object scope;
    /**
     * Third argument: a ProgressBar for kind 4, a RecyclerView for kind 5, and an ImageView for
     * kinds 6 and 7.
     */
    public Object values;
    /**
     * Fourth argument: a PlayerView for kind 4, a ViewPager2 for kind 5, an ImageView for kind 6,
     * and an AppCompatTextView for kind 7.
     */
    public Object parentValues;

    // Selects which role this instance plays; the meaning of the four fields depends on it.
    public final int kind;

    /**
     * No argument is null-checked, so a null layout here makes getLayout return null.
     */
    public ScopeEvaluator(ConstraintLayout conLay, ConstraintLayout mirrorToggle, ImageView mirrorToggleImg, ImageView volumeToggle) {
        super();
        kind = 6;
        this.target = conLay;
        this.scope = mirrorToggle;
        this.values = mirrorToggleImg;
        this.parentValues = volumeToggle;
    }

    public ScopeEvaluator(ConstraintLayout conLay, ConstraintLayout mirrorToggle, ImageView mirrorToggleImg, AppCompatTextView volumeToggle) {
        super();
        kind = 7;
        this.target = conLay;
        this.scope = mirrorToggle;
        this.values = mirrorToggleImg;
        this.parentValues = volumeToggle;
    }

    public ScopeEvaluator(ConstraintLayout conLay, ConstraintLayout pipToggle, ProgressBar pipToggleImg, PlayerView volumeToggle) {
        super();
        kind = 4;
        this.target = conLay;
        this.scope = pipToggle;
        this.values = pipToggleImg;
        this.parentValues = volumeToggle;
    }

    public ScopeEvaluator(ConstraintLayout conLay, FloatingActionButton pipToggle, RecyclerView pipToggleImg, ViewPager2 volumeToggle) {
        super();
        kind = 5;
        this.target = conLay;
        this.scope = pipToggle;
        this.values = pipToggleImg;
        this.parentValues = volumeToggle;
    }

    /**
     * Every branch performs the same cast, so the result does not depend on kind. The cast holds
     * as long as target still has the ConstraintLayout a constructor stored there.
     */
    public ConstraintLayout getLayout() {
        switch (kind) {
            case 5:
                return (ConstraintLayout)this.target;
            case 4:
                return (ConstraintLayout)this.target;
            case 6:
                return (ConstraintLayout)this.target;
            default:
                return (ConstraintLayout)this.target;
        }
    }
}
