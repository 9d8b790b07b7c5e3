/*
 * Builds a dialog whose content sits in a FrameLayout, driven by a custom bottom-sheet behavior,
 * inside a full-window CoordinatorLayout. A view behind the sheet takes taps outside it.
 * setCancelable keeps the behavior's hideable flag in step with cancelability, and
 * setCanceledOnTouchOutside records its choice in the public fields.
 */
package com.app.blink.utils.control;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.sheet.ConsumingTouchListener;

import productfilter.BottomSheetClickListener;

/**
 * A dialog that shows its content as a bottom sheet driven by the project's BottomSheetBehavior.
 * A tap outside the sheet cancels the dialog when it is cancelable and the theme allows it.
 */
public class BottomSheetDialog extends AppCompatDialog {
    public static int state;
    public final BottomSheetBehavior<FrameLayout> behavior = new BottomSheetBehavior<>();
    public FrameLayout sheetContainer;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean canceledOnTouchOutsideSet;

    public BottomSheetDialog(Context context) {
        super(context, com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(View view) {
        CoordinatorLayout coordinator = new CoordinatorLayout(getContext());
        View touchOutside = new View(getContext());
        touchOutside.setOnClickListener(new BottomSheetClickListener(this, 2));
        // -1 is MATCH_PARENT, so this view fills the window behind the sheet and receives the taps
        // that land outside it.
        coordinator.addView(touchOutside, -1, -1);
        sheetContainer = new FrameLayout(getContext());
        sheetContainer.setOnTouchListener(ConsumingTouchListener.instance);
        sheetContainer.addView(view);
        // The sheet takes the full width (-1) and WRAP_CONTENT height (-2), so it is as tall as
        // its content.
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -2);
        params.setBehavior(behavior);
        coordinator.addView(sheetContainer, params);
        // The sheet can be swiped away only while the dialog is cancelable.
        behavior.setHideable(cancelable);
        super.setContentView(coordinator);
        getWindow().setLayout(-1, -1);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
        behavior.setHideable(flag);
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Allowing a cancel on an outside tap implies the dialog is cancelable, so that flag is
        // turned on too; the behavior's hideable flag is not changed here.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
        canceledOnTouchOutsideSet = true;
    }
}
