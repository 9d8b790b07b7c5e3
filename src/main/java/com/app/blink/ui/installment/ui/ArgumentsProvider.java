/*
 * Supplies the fragment's argument Bundle on demand for lazy navigation-argument parsing. It
 * throws IllegalStateException when the fragment has no arguments.
 */
package com.app.blink.ui.installment.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
	public final Fragment fragment;

	@Override
	public Object invoke() {
		Bundle arguments = this.fragment.getArguments();
		if (arguments != null) {
			return arguments;
		}
		throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
	}

	public ArgumentsProvider(Fragment fragment) {
		// super(0) sets the lambda's arity to zero, matching the no-argument invoke.
		super(0);
		this.fragment = fragment;
	}
}
