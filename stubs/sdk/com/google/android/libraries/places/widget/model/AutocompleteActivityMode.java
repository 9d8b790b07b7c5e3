// Stand-in for Places SDK's AutocompleteActivityMode (com.google.android.libraries.places), which
// cannot run under Robolectric.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
