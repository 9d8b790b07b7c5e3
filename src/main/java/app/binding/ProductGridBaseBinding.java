/*
 * Abstract binding base for a product grid item. Its constructor takes a button, a card, a layout,
 * two images, two lists and two text views, but forwards only the component, root and local field
 * count to ViewDataBinding.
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

public abstract class ProductGridBaseBinding extends ViewDataBinding {

    public ProductGridBaseBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            MaterialButton buttonAction,
            CardView cardView,
            ConstraintLayout contentLayout,
            ImageView imageOne,
            ImageView imageTwo,
            RecyclerView listOne,
            RecyclerView listTwo,
            TextView titleText,
            TextView subtitleText
    ) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
