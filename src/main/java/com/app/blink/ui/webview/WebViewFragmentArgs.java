/*
 * Holds the two arguments of the web view screen in a private map, an int title and a non-null
 * String link, and converts them to and from a Bundle. fromBundle is the strict entry point and
 * throws IllegalArgumentException when either key is missing or the link is null. Builder makes a
 * new instance from a title and link or by copying an existing one. toBundle writes back only the
 * keys present, under the names fromBundle reads.
 */
package com.app.blink.ui.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebViewFragmentArgs implements NavArgs {
    /**
     * Keys are "title" (Integer) and "link" (String); the getters cast to these types.
     */
    private final HashMap arguments = new HashMap();

    private WebViewFragmentArgs() {
    }

    /**
     * Copies the entries, so later changes through a Builder do not reach the built instance.
     */
    private WebViewFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static WebViewFragmentArgs fromBundle(Bundle bundle) {
        WebViewFragmentArgs webViewFragmentArgs = new WebViewFragmentArgs();
        // Sets the class loader the bundle uses when it unparcels its values.
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            // getInt is read only after containsKey succeeds; a missing title is an error because
            // it has no default.
            webViewFragmentArgs.arguments.put("title", Integer.valueOf(bundle.getInt("title")));
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        // The method returns only from inside this branch; a missing link and a null link each
        // throw.
        if (bundle.containsKey("link")) {
            String string = bundle.getString("link");
            if (string != null) {
                webViewFragmentArgs.arguments.put("link", string);
                return webViewFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WebViewFragmentArgs webViewFragmentArgs = (WebViewFragmentArgs) obj;
        // Compares title presence and int value first, then link presence, then the link value
        // null-aware below.
        if (this.arguments.containsKey("title") != webViewFragmentArgs.arguments.containsKey("title") || getTitle() != webViewFragmentArgs.getTitle() || this.arguments.containsKey("link") != webViewFragmentArgs.arguments.containsKey("link")) {
            return false;
        }
        if (getLink() != null) {
            return getLink().equals(webViewFragmentArgs.getLink());
        }
        return webViewFragmentArgs.getLink() == null;
    }

    public String getLink() {
        return (String) this.arguments.get("link");
    }

    public int getTitle() {
        // Unboxes the Integer; any instance from fromBundle or the two-argument Builder has this
        // key.
        return ((Integer) this.arguments.get("title")).intValue();
    }

    @Override
    public int hashCode() {
        // Example: title 5 and a null link give (5+31)*31+0 = 1116.
        return ((getTitle() + 31) * 31) + (getLink() != null ? getLink().hashCode() : 0);
    }

    /**
     * Uses the same key names as fromBundle, so fromBundle(toBundle()) yields an equal instance.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("title")) {
            bundle.putInt("title", ((Integer) this.arguments.get("title")).intValue());
        }
        if (this.arguments.containsKey("link")) {
            bundle.putString("link", (String) this.arguments.get("link"));
        }
        return bundle;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WebViewFragmentArgs{title=");
        builder.append(getTitle());
        builder.append(", link=");
        builder.append(getLink());
        builder.append("}");
        return builder.toString();
    }

    public static class Builder {
        private final HashMap arguments;

        /**
         * Copies the source's map, so the setters leave the source unchanged.
         */
        public Builder(WebViewFragmentArgs webViewFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(webViewFragmentArgs.arguments);
        }

        public WebViewFragmentArgs build() {
            return new WebViewFragmentArgs(this.arguments);
        }

        public String getLink() {
            return (String) this.arguments.get("link");
        }

        public int getTitle() {
            return ((Integer) this.arguments.get("title")).intValue();
        }

        /**
         * Stores the title before the link check, but a null link throws and no builder is
         * returned.
         */
        public Builder(int title, String link) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("title", Integer.valueOf(title));
            if (link != null) {
                this.arguments.put("link", link);
                return;
            }
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }

        public Builder setLink(String link) {
            if (link != null) {
                this.arguments.put("link", link);
                return this;
            }
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }

        /**
         * Accepts any int without a range check.
         */
        public Builder setTitle(int title) {
            this.arguments.put("title", Integer.valueOf(title));
            return this;
        }
    }
}
