/*
 * Checks that an inflated row view has every child this binding expects, then wraps it. bind looks
 * up nine children by id in a fixed order and builds the binding only when all nine are present.
 * The first missing child stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.blink.R;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBindings;

public final class OrderItemBinding {

public OrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3, @NonNull ShapeableImageView ivImage, @NonNull TextView textView2, @NonNull TextView textViewReOrder, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull View view4, @NonNull View view5) {
// The views are only checked for presence in bind(); none of them is kept.
}

	@NonNull
	public static OrderItemBinding bind(@NonNull View view) {
		// i always holds the id being looked up, so when a lookup returns null the exception below
		// names that view. For example, a missing tv_price leaves i at R.id.tv_price, and the
		// later tv_status is never checked.
		int i = R.id.imageView3;
		ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
		if (imageView3 != null) {
			i = R.id.iv_image;
			ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
			if (ivImage != null) {
				i = R.id.textView2;
				TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView2);
				if (textView2 != null) {
					i = R.id.textViewReOrder;
					TextView textViewReOrder = (TextView) ViewBindings.findChildViewById(view, R.id.textViewReOrder);
					if (textViewReOrder != null) {
						i = R.id.tv_name;
						TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
						if (tvName != null) {
							i = R.id.tv_price;
							TextView tvPrice = (TextView) ViewBindings.findChildViewById(view, R.id.tv_price);
							if (tvPrice != null) {
								i = R.id.tv_status;
								TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status);
								if (tvStatus != null) {
									i = R.id.view4;
									View view4 = ViewBindings.findChildViewById(view, R.id.view4);
									if (view4 != null) {
										i = R.id.view5;
										View view5 = ViewBindings.findChildViewById(view, R.id.view5);
										if (view5 != null) {
											// The root itself is cast to ConstraintLayout, so a
											// root of any other type fails with ClassCastException
											// instead of the missing-view message.
											return new OrderItemBinding((ConstraintLayout) view, imageView3, ivImage, textView2, textViewReOrder, tvName, tvPrice, tvStatus, view4, view5);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		String missingId = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
