/*
 * Supplies the offers fragment's arguments Bundle to its NavArgsLazy on first use, throwing an
 * IllegalStateException that names the fragment when it has no arguments.
 */
package com.app.blink.ui.home.offers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OffersArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if(arguments != null) {
            return arguments;
        }
        else {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }

    public OffersArgumentsProvider(Fragment fragment) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
