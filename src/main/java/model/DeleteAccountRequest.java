package model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Body of POST deleteAccount: the ids of the chosen reasons and the free text given with "other".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class DeleteAccountRequest {
    @JsonProperty("reason_ids")
    public List<String> reasonIds;

    @JsonProperty("feedback")
    public String feedback;

    public DeleteAccountRequest(List<String> reasonIds, String feedback) {
        this.reasonIds = reasonIds;
        this.feedback = feedback;
    }
}
