/*
 * Generic Jackson envelope for replies that carry a payload under "data" and status details under
 * "meta". Unknown JSON keys are ignored, and null fields are left out when serialising.
 */
package api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ApiResponse<T> {

    @JsonProperty("data")
    private T data;
    @JsonProperty("meta")
    private ResponseMeta meta;

    /**
     * The "errors" object is read into an org.json JSONObject, but it has no getter and is not
     * printed by toString.
     */
    @JsonProperty("errors")
    private JSONObject jsonError;

    public final T getData() {
        return this.data;
    }
    public final ResponseMeta getMeta() {
        return this.meta;
    }
    @Override
    public String toString() {
        return "ResponseData(data=" + this.data + ",  head=" + this.meta + ')';
    }


}
