/*
 * Holds the two required String arguments of the common web view screen, title and link, in a
 * private map, and converts them to and from a Bundle. fromBundle throws IllegalArgumentException
 * for a missing key or a null value, checking title before link. Builder starts from a title and
 * link or copies an existing instance, and its setters keep the non-null rule. build copies the
 * builder's map into a new instance. toBundle writes the keys under the names fromBundle reads.
 */
package com.app.blink.ui.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebViewFragmentCommonArgs implements NavArgs {
    /**
     * Keys "title" and "link", both with String values.
     */
    private final HashMap arguments = new HashMap();

    private WebViewFragmentCommonArgs() {
    }

    private WebViewFragmentCommonArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static WebViewFragmentCommonArgs fromBundle(Bundle bundle) {
        WebViewFragmentCommonArgs webViewFragmentCommonArgs = new WebViewFragmentCommonArgs();
        bundle.setClassLoader(WebViewFragmentCommonArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            // getString returns null both for an absent key and for an explicit null, so
            // containsKey is checked first to tell the two errors apart.
            String string = bundle.getString("title");
            if (string != null) {
                webViewFragmentCommonArgs.arguments.put("title", string);
            } else {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("link")) {
            String string2 = bundle.getString("link");
            if (string2 != null) {
                webViewFragmentCommonArgs.arguments.put("link", string2);
                // The only successful return, reached when both arguments are present and
                // non-null.
                return webViewFragmentCommonArgs;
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
        WebViewFragmentCommonArgs webViewFragmentCommonArgs = (WebViewFragmentCommonArgs) obj;
        // Each argument is compared by presence and then by a null-aware value, title before link.
        if (this.arguments.containsKey("title") != webViewFragmentCommonArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(webViewFragmentCommonArgs.getTitle())) {
                return false;
            }
        } else if (webViewFragmentCommonArgs.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("link") != webViewFragmentCommonArgs.arguments.containsKey("link")) {
            return false;
        }
        if (getLink() != null) {
            return getLink().equals(webViewFragmentCommonArgs.getLink());
        }
        return webViewFragmentCommonArgs.getLink() == null;
    }

    public String getLink() {
        return (String) this.arguments.get("link");
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public int hashCode() {
        // Example: title "a" (hash 97) and link "b" (hash 98) give (97+31)*31+98 = 4066.
        return (((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getLink() != null ? getLink().hashCode() : 0);
    }

    /**
     * Absent keys are left out rather than written as null.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("link")) {
            bundle.putString("link", (String) this.arguments.get("link"));
        }
        return bundle;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WebViewFragmentCommonArgs{title=");
        builder.append(getTitle());
        builder.append(", link=");
        builder.append(getLink());
        builder.append("}");
        return builder.toString();
    }

    public static class Builder {
        private final HashMap arguments;

        /**
         * Copies the source map so the source stays unchanged.
         */
        public Builder(WebViewFragmentCommonArgs webViewFragmentCommonArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(webViewFragmentCommonArgs.arguments);
        }

        /**
         * The new instance copies the map, so the builder can still be changed and reused
         * afterward.
         */
        public WebViewFragmentCommonArgs build() {
            return new WebViewFragmentCommonArgs(this.arguments);
        }

        public String getLink() {
            return (String) this.arguments.get("link");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        /**
         * Title is checked first: with both null the error names title; with only link null, title
         * is stored but no builder is returned.
         */
        public Builder(String title, String link) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (title != null) {
                hashMap.put("title", title);
                if (link != null) {
                    this.arguments.put("link", link);
                    return;
                }
                throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        /**
         * Returns this for chaining and throws on null, so link stays non-null.
         */
        public Builder setLink(String link) {
            if (link != null) {
                this.arguments.put("link", link);
                return this;
            }
            throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
        }

        /**
         * Same rule as setLink: null throws, and otherwise the value is stored and this is
         * returned.
         */
        public Builder setTitle(String title) {
            if (title != null) {
                this.arguments.put("title", title);
                return this;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
    }
}
