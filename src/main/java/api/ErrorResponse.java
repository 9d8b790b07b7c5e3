/*
 * Jackson model for an error body whose "error" key may hold any JSON shape, kept as a raw
 * JsonNode next to the shared meta block so StoreSettings.getErrorMessage can turn it into text.
 */
package api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ErrorResponse {

    @JsonProperty("error")
    private JsonNode errors;
    @JsonProperty("meta")
    private ResponseMeta meta;

    public final JsonNode getErrors() {
        return this.errors;
    }

    public final ResponseMeta getMeta() {
        return this.meta;
    }

}
