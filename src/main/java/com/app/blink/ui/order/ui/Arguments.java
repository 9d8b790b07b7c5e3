/*
 * Adapts a fragment to a zero-argument Kotlin function. FragmentOrderDetail hands it to
 * NavArgsLazy, which calls invoke to fetch the bundle when the navigation arguments are first
 * read.
 */
package com.app.blink.ui.order.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment's arguments bundle and fails when none were set.
public final class Arguments extends Lambda implements Function0 {

    public final Fragment fragment;

    public Arguments(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
