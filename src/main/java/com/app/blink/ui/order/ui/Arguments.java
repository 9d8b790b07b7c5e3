package com.app.blink.ui.order.ui;

import android.os.Bundle;
import android.support.v4.media.b_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;

import functions.Function0;

import internal.Lambda;

// Supplies the fragment's arguments bundle and fails when none were set.
public final class Arguments extends Lambda implements Function0 {

    public final Fragment fragment;

    public Arguments(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * An empty bundle is returned as is. Only a null bundle throws, and the message names the
     * fragment.
     */
    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(m_2.a(b_2.a("Fragment "), this.fragment, " has null arguments"));
    }
}
