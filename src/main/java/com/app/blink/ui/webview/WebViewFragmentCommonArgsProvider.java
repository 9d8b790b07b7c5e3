/*
 * Supplies the fragment's arguments bundle to the lazy args holder in WebViewFragmentCommon.
 * invoke runs on first access to the args and throws IllegalStateException, rather than returning
 * null, when the fragment has no arguments.
 */
package com.app.blink.ui.webview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WebViewFragmentCommonArgsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_navArgs;

    public WebViewFragmentCommonArgsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
