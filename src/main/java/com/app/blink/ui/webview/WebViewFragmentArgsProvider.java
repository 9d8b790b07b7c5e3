package com.app.blink.ui.webview;

import android.os.Bundle;
import android.support.v4.media.b_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;

import gg.Function0;

import hg.Lambda;

/**
 * Supplies the fragment's own argument bundle to the argsDelegate of WebViewFragment.
 */
public final class WebViewFragmentArgsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_navArgs;

    public WebViewFragmentArgsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment opened without arguments fails here with IllegalStateException instead of
        // yielding empty args.
        throw new IllegalStateException(m_2.a(b_2.a("Fragment "), this.$this_navArgs, " has null arguments"));
    }
}
