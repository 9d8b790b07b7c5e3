package com.app.blink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import app.ui.util.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// Plain Application until MyApp and its components come into the build.
@Config(application = android.app.Application.class)
public class PreferenceHelperTest {
    @Test
    public void storesAndReadsBackValues() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHelper prefs = new PreferenceHelper(context.getSharedPreferences("t", Context.MODE_PRIVATE));
        prefs.putString("selected_store", "kw");
        assertEquals("kw", prefs.getString("selected_store", ""));
        assertTrue(prefs.getBoolean("is_login", true));
    }
}
