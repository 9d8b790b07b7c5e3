package model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** Reply of GET reason: the reasons a user can give for deleting the account. */
@JsonIgnoreProperties(ignoreUnknown = true)
class CancelReasonResponse {
    @JsonProperty("data")
    private var reasons: ArrayList<DeleteReason>? = null

    fun getReasons() = reasons

    /** One reason; [selected] is the user's tick on the feedback screen and is not sent. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class DeleteReason(@JvmField var id: Int? = null, @JvmField var name: String? = null, isSelected: Boolean = false) {
        @JvmField
        @JsonIgnore
        var selected = isSelected
    }
}
