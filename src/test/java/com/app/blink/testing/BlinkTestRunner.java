package com.app.blink.testing;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/** Robolectric with the in-memory AndroidKeyStore the app's encrypted preferences need. */
public class BlinkTestRunner extends RobolectricTestRunner {
    static {
        FakeAndroidKeyStore.install();
    }

    public BlinkTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
