/*
 * Receives a user's profile through Jackson: identity and contact fields, two consent flags,
 * loyalty points and a status number, plus a nested BillingAddress read with that class's own
 * mapping rules. Unknown keys are ignored. Keys absent from the JSON leave defaults: null for
 * strings and the address, 0 for the numbers, false for the newsletter flag and true for the terms
 * flag.
 */
package com.app.blink.ui.login.model;



import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonInclude(
        JsonInclude.Include.NON_NULL
)
public final class UserInfoResponse {
    /**
     * A billing_address JSON object becomes a BillingAddress, and a missing or null one leaves
     * this field null, so check it before reading the address fields.
     */
    @JsonProperty("billing_address")
    private BillingAddress billingAddress;

    @JsonProperty("email")
    private String email;

    @JsonProperty("first_name")
    private String firstName;

    @JsonProperty("id")
    private int id;

    @JsonProperty("is_subscribe_our_news_letter")
    private boolean isSubscribeOurNewsLetter;

    /**
     * Defaults to true, so a response without this key reads as accepted. Only an explicit false
     * turns it off.
     */
    @JsonProperty("is_terms_and_conditions")
    private boolean isTermsAndConditions = true;

    @JsonProperty("last_name")
    private String lastName;

    /**
     * Double, so fractional balances such as 12.5 survive. An integer JSON value such as 12 also
     * binds, as 12.0.
     */
    @JsonProperty("loyalty_points")
    private double loyaltyPoints;

    /**
     * Primitive int, so an absent status_id reads as 0.
     */
    @JsonProperty("status_id")
    private int statusId;

    /**
     * Stored as text, so leading zeros or a plus sign are kept.
     */
    @JsonProperty("telephone_number")
    private String telephoneNumber;

    public final BillingAddress getBillingAddress() {
        return this.billingAddress;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final double getLoyaltyPoints() {
        return this.loyaltyPoints;
    }

    public final int getStatusId() {
        return this.statusId;
    }

    public final String getTelephoneNumber() {
        return this.telephoneNumber;
    }

    /**
     * Boolean getters use the is prefix, so this one returns the field of the same name.
     */
    public final boolean isSubscribeOurNewsLetter() {
        return this.isSubscribeOurNewsLetter;
    }

    public final boolean isTermsAndConditions() {
        return this.isTermsAndConditions;
    }

    public final void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setLoyaltyPoints(double loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public final void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public final void setSubscribeOurNewsLetter(boolean isSubscribeOurNewsLetter) {
        this.isSubscribeOurNewsLetter = isSubscribeOurNewsLetter;
    }

    public final void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }

    public final void setTermsAndConditions(boolean isTermsAndConditions) {
        this.isTermsAndConditions = isTermsAndConditions;
    }

    @Override
    public String toString() {
        // Nests the address through BillingAddress.toString, or prints null when it is absent, so
        // one call shows the whole profile, including each address field.
        return new StringBuilder("UserInfoResponse(billingAddress=").append(this.billingAddress)
                .append(", email=").append(this.email)
                .append(", firstName=").append(this.firstName)
                .append(", id=").append(this.id)
                .append(", isSubscribeOurNewsLetter=").append(this.isSubscribeOurNewsLetter)
                .append(", isTermsAndConditions=").append(this.isTermsAndConditions)
                .append(", lastName=").append(this.lastName)
                .append(", loyaltyPoints=").append(this.loyaltyPoints)
                .append(", statusId=").append(this.statusId)
                .append(", telephoneNumber=").append(this.telephoneNumber).append(')').toString();
    }
}
