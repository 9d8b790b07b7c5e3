/*
 * Derives store-dependent values from saved preferences through the shared INSTANCE and turns an
 * error JsonNode into a single display string. Every getter rereads its preference on each call,
 * so a changed store or language shows up on the next read.
 */
package api;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Currency;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.text.StringsKt;

public final class StoreSettings {

    public static final StoreSettings INSTANCE = new StoreSettings();


    public final String getStoreId() {
        String collection = PrefsHelper.getPreference("selected_store_id","");
        return collection;
    }

    // Takes the last array element, the "message" field of an object, or the plain value without quotes
    public final String getErrorMessage(JsonNode obj) {

        String error="";
        if (obj != null)
        {
            if(obj.isArray())
            {
                // JsonNode.toString keeps JSON quotes, so ["Bad code","Expired"] yields "Expired"
                // with its quote marks. An empty array leaves error empty.
                for (JsonNode objInArray : obj) {
                    error = objInArray.toString();
                }
            }
            else if (obj.isContainerNode())
            {
                // Arrays were already handled above, so only objects reach this branch. If there
                // is no "message" key, error stays empty.
                Iterator<Map.Entry<String, JsonNode>> iterator = obj.fields();

                while (iterator.hasNext()) {
                    Map.Entry<String, JsonNode> field = iterator.next();
                    if (field.getKey().equals("message")) {
                        error=  field.getValue().toString();
                    }
                }
            }
            else
            {
                error = obj.toString().replace("\"","");
            }

        }

        // Empty text from any branch becomes the English message when the language is "en", and
        // the Arabic one otherwise.
        if(error == null || error.isEmpty())
            if(getLanguage().equals("en")) error="SomeThing Went Wrong";
            else error = "هناك خطأ ما";

        return error;
    }

    public final String getStoreCountry() {
        String collection = PrefsHelper.getPreference("selected_store","");
        return collection;
    }

    // Falls back to KWD while no store country is selected
    public final String getCurrencyCode() {
        CharSequence stores = StringsKt.trim(INSTANCE.getStoreCountry());
        String currencyCode ="KWD";
        if (stores != null && stores.length() != 0)
        {
            // The country is looked up through Locale, so "AE" gives "AED". A country that
            // Currency does not support makes getInstance throw IllegalArgumentException.
            currencyCode= Currency.getInstance(new Locale("en", INSTANCE.getStoreCountry())).getCurrencyCode();
        }
        return currencyCode;
    }

    public final String getLanguage() {
        String collection = PrefsHelper.getPreference("selected_language","en");
        return collection;
    }
}
