/*
 * Maps a JSON response envelope with data, errors and meta keys. Jackson leaves null fields out
 * when writing and skips unknown keys when reading.
 */
package api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import org.json.JSONObject;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseData<T> {

    @JsonProperty("data")
    private ArrayList<T> data;

    @JsonProperty("errors")
    private JSONObject jsonError;

    @JsonProperty("meta")
    private ResponseMeta meta;

    public final ArrayList<T> getData() {
        return data;
    }

    public final ResponseMeta getMeta() {
        return meta;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The errors object is left out of this text, and meta is printed under the label head.
        builder.append("ResponseData(data=").append(data).append(",  head=").append(meta).append(')');
        return builder.toString();
    }


}
