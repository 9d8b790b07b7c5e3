/*
 * Jackson model for the "meta" block used by ApiResponse and ErrorResponse, mapping snake_case and
 * short JSON keys onto named fields.
 */
package api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ResponseMeta {
    @JsonProperty("status")
    private boolean isStatus;
    @JsonProperty("message")
    private String message;
    @JsonProperty("message_code")
    private String messageCode;
    /**
     * A missing "code" key leaves this at 0, because an int field cannot be null.
     */
    @JsonProperty("code")
    private int statusCode;

    public final String getMessage() {
        return this.message;
    }
    public final String getMessageCode() {
        return this.messageCode;
    }
    public final int getStatusCode() {
        return this.statusCode;
    }
}
