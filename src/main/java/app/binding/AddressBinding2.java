/*
 * Declares the base binding for an address layout that holds two buttons, an image and two text
 * views, plus the address and selected variables that a subclass fills in through the abstract
 * setters. The constructor stores five of the views it is given.
 */
package app.binding;

import android.view.View;

public abstract class AddressBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned once in the static block below, where it is set to 0.
     */
    public static final int DEFAULT_VALUE;
    public com.app.blink.model.address.Address address;
    /**
     * selected is a boxed Boolean, so unlike a boolean it can be null.
     */
    public java.lang.Boolean selected;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * relativeLayout2 is accepted for the argument order but not kept in any field.
     */
    public AddressBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnConfirm, com.google.android.material.button.MaterialButton btnCancel, android.widget.ImageView imageView5, androidx.appcompat.widget.LinearLayoutCompat relativeLayout2, android.widget.TextView title, android.widget.TextView title1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = btnConfirm;
        this.cancelButton = btnCancel;
        this.imageView = imageView5;
        this.titleText = title;
        this.subtitleText = title1;
    }
    /**
     * Both setters are abstract, so a subclass decides how the public address and selected fields
     * get stored and rebound.
     */
    public abstract void setAddress(com.app.blink.model.address.Address Address);
    public abstract void setSelected(java.lang.Boolean Selected);
}
