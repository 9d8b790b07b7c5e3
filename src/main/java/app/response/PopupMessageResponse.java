/*
 * Holds one popup message as read from JSON by Jackson, with each constructor argument bound to a
 * named JSON key. All sixteen fields are public and mutable. toString, hashCode and equals each
 * walk the same sixteen fields in declaration order, so the two comparison methods agree. copy
 * builds a fresh instance from a full set of values.
 */
package app.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class PopupMessageResponse {
    /**
     * Bound to the camelCase key actionButtonTitle, unlike the other fields, which use snake_case
     * keys.
     */
    public String actionButtonTitle;
    /**
     * Boxed Integer fields stay null when the key is missing instead of defaulting to 0.
     */
    public Integer actionLinkTypeId;
    public Integer companyId;
    public Integer frequency;
    public Integer id;
    /**
     * Typed as Object, so it holds whatever Jackson produces for the JSON value, such as a String,
     * Number, Boolean, Map, List or null.
     */
    public Object image;
    /**
     * A boxed Boolean, so null stands for a missing key rather than false.
     */
    public Boolean isInternalLink;
    public String link;
    public String message;
    /**
     * Untyped like image; reference and sequence values keep their parsed JSON shape.
     */
    public Object referenceId;
    public Object sequence;
    public Integer serialNo;
    public Integer statusId;
    /**
     * Untyped; target and typeId hold raw parsed JSON values.
     */
    public Object target;
    public String title;
    public Object typeId;

    /**
     * Any argument may be null when its key is absent or null in the JSON; nothing is checked and
     * each value is assigned directly.
     */
    public PopupMessageResponse(@JsonProperty("actionButtonTitle") String actionButtonTitle, @JsonProperty("action_link_type_id") Integer actionLinkTypeId, @JsonProperty("company_id") Integer companyId, @JsonProperty("frequency") Integer frequency, @JsonProperty("id") Integer id, @JsonProperty("image") Object image, @JsonProperty("is_internal_link") Boolean isInternalLink, @JsonProperty("link") String link, @JsonProperty("message") String message, @JsonProperty("reference_id") Object referenceId, @JsonProperty("sequence") Object sequence, @JsonProperty("serial_no") Integer serialNo, @JsonProperty("status_id") Integer statusId, @JsonProperty("target") Object target, @JsonProperty("title") String title, @JsonProperty("type_id") Object typeId) {
        this.actionButtonTitle = actionButtonTitle;
        this.actionLinkTypeId = actionLinkTypeId;
        this.companyId = companyId;
        this.frequency = frequency;
        this.id = id;
        this.image = image;
        this.isInternalLink = isInternalLink;
        this.link = link;
        this.message = message;
        this.referenceId = referenceId;
        this.sequence = sequence;
        this.serialNo = serialNo;
        this.statusId = statusId;
        this.target = target;
        this.title = title;
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; null fields print as null.
        StringBuilder sb = new StringBuilder("PopupMessageResponse(actionButtonTitle=");
        sb.append(this.actionButtonTitle);
        sb.append(", actionLinkTypeId=");
        sb.append(this.actionLinkTypeId);
        sb.append(", companyId=");
        sb.append(this.companyId);
        sb.append(", frequency=");
        sb.append(this.frequency);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", isInternalLink=");
        sb.append(this.isInternalLink);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", referenceId=");
        sb.append(this.referenceId);
        sb.append(", sequence=");
        sb.append(this.sequence);
        sb.append(", serialNo=");
        sb.append(this.serialNo);
        sb.append(", statusId=");
        sb.append(this.statusId);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", typeId=");
        sb.append(this.typeId);
        // Closes the list with a parenthesis to match the one opened after the class name.
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Builds the hash as a base-31 polynomial over the fields in declaration order. Each null
        // contributes 0, and int overflow wraps silently.
        String actionButtonTitle = this.actionButtonTitle;
        int typeIdHash = 0;
        // The first two fields are combined here: the button title's hash times 31 plus the link
        // type id's hash.
        int withActionLinkTypeId = ((actionButtonTitle == null ? 0 : actionButtonTitle.hashCode()) * 31) + (this.actionLinkTypeId == null ? 0 : this.actionLinkTypeId.hashCode());
        Integer companyId = this.companyId;
        // Each later step multiplies the running total by 31 and adds the next field's hash, so
        // swapping two field values usually changes the result.
        int withCompanyId = (companyId == null ? 0 : companyId.hashCode()) + (withActionLinkTypeId * 31);
        Integer frequency = this.frequency;
        int withFrequency = (frequency == null ? 0 : frequency.hashCode()) + (withCompanyId * 31);
        Integer id = this.id;
        int withId = (id == null ? 0 : id.hashCode()) + (withFrequency * 31);
        Object image = this.image;
        int withImage = (image == null ? 0 : image.hashCode()) + (withId * 31);
        Boolean isInternalLink = this.isInternalLink;
        int withIsInternalLink = (isInternalLink == null ? 0 : isInternalLink.hashCode()) + (withImage * 31);
        String link = this.link;
        int withLink = (link == null ? 0 : link.hashCode()) + (withIsInternalLink * 31);
        String message = this.message;
        int withMessage = (message == null ? 0 : message.hashCode()) + (withLink * 31);
        Object referenceId = this.referenceId;
        int withReferenceId = (referenceId == null ? 0 : referenceId.hashCode()) + (withMessage * 31);
        Object sequence = this.sequence;
        int withSequence = (sequence == null ? 0 : sequence.hashCode()) + (withReferenceId * 31);
        Integer serialNo = this.serialNo;
        int withSerialNo = (serialNo == null ? 0 : serialNo.hashCode()) + (withSequence * 31);
        Integer statusId = this.statusId;
        int withStatusId = (statusId == null ? 0 : statusId.hashCode()) + (withSerialNo * 31);
        Object target = this.target;
        int withTarget = (target == null ? 0 : target.hashCode()) + (withStatusId * 31);
        String title = this.title;
        int withTitle = (title == null ? 0 : title.hashCode()) + (withTarget * 31);
        Object typeId = this.typeId;
        // Example: with only title set to "A" (hash 65), every earlier step is 0, withTitle is 65
        // and the result is 65 * 31 = 2015. With only typeId set, the result is just its hash.
        if (typeId != null) {
            typeIdHash = typeId.hashCode();
        }
        // typeId is added last without a further multiply, closing the polynomial.
        return (withTitle * 31) + typeIdHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so the instanceof check admits only PopupMessageResponse instances;
        // null fails it too.
        if (!(obj instanceof PopupMessageResponse)) {
            return false;
        }
        PopupMessageResponse popupMessageResponse = (PopupMessageResponse) obj;
        // Objects.equals treats two nulls as equal and a null against a value as unequal; checking
        // stops at the first differing field.
        if (!Objects.equals(this.actionButtonTitle, popupMessageResponse.actionButtonTitle)) {
            return false;
        }
        if (!Objects.equals(this.actionLinkTypeId, popupMessageResponse.actionLinkTypeId)) {
            return false;
        }
        if (!Objects.equals(this.companyId, popupMessageResponse.companyId)) {
            return false;
        }
        if (!Objects.equals(this.frequency, popupMessageResponse.frequency)) {
            return false;
        }
        if (!Objects.equals(this.id, popupMessageResponse.id)) {
            return false;
        }
        // Untyped fields compare with the equals of whatever Jackson built, so two equal JSON
        // objects parsed to maps compare equal.
        if (!Objects.equals(this.image, popupMessageResponse.image)) {
            return false;
        }
        if (!Objects.equals(this.isInternalLink, popupMessageResponse.isInternalLink)) {
            return false;
        }
        if (!Objects.equals(this.link, popupMessageResponse.link)) {
            return false;
        }
        if (!Objects.equals(this.message, popupMessageResponse.message)) {
            return false;
        }
        if (!Objects.equals(this.referenceId, popupMessageResponse.referenceId)) {
            return false;
        }
        if (!Objects.equals(this.sequence, popupMessageResponse.sequence)) {
            return false;
        }
        if (!Objects.equals(this.serialNo, popupMessageResponse.serialNo)) {
            return false;
        }
        if (!Objects.equals(this.statusId, popupMessageResponse.statusId)) {
            return false;
        }
        if (!Objects.equals(this.target, popupMessageResponse.target)) {
            return false;
        }
        if (!Objects.equals(this.title, popupMessageResponse.title)) {
            return false;
        }
        if (!Objects.equals(this.typeId, popupMessageResponse.typeId)) {
            return false;
        }
        // Reached only when all sixteen fields match, which also guarantees equal hash codes.
        return true;
    }

    /**
     * Ignores this instance's fields entirely; every value, including nulls, comes from the
     * arguments.
     */
    public final PopupMessageResponse copy(@JsonProperty("actionButtonTitle") String actionButtonTitle, @JsonProperty("action_link_type_id") Integer actionLinkTypeId, @JsonProperty("company_id") Integer companyId, @JsonProperty("frequency") Integer frequency, @JsonProperty("id") Integer id, @JsonProperty("image") Object image, @JsonProperty("is_internal_link") Boolean isInternalLink, @JsonProperty("link") String link, @JsonProperty("message") String message, @JsonProperty("reference_id") Object referenceId, @JsonProperty("sequence") Object sequence, @JsonProperty("serial_no") Integer serialNo, @JsonProperty("status_id") Integer statusId, @JsonProperty("target") Object target, @JsonProperty("title") String title, @JsonProperty("type_id") Object typeId) {
        return new PopupMessageResponse(actionButtonTitle, actionLinkTypeId, companyId, frequency, id, image, isInternalLink, link, message, referenceId, sequence, serialNo, statusId, target, title, typeId);
    }
}
