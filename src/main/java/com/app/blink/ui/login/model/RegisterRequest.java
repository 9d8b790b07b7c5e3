/*
 * Collects the sign-up fields a new account needs (first and last name, email, password, phone
 * code and number, and country code) plus two consent flags, and maps them to JSON with Jackson.
 * String fields are omitted from output while null. Both booleans are primitives that start true,
 * so they are always sent, and read as accepted unless a setter clears them.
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
public final class RegisterRequest {
    /**
     * Jackson matches keys case-sensitively by default, so this key is country_Code, not
     * country_code, on both read and write.
     */
    @JsonProperty("country_Code")
    private String countrycode;

    @JsonProperty("email")
    private String email;

    @JsonProperty("first_name")
    private String firstname;

    /**
     * Starts true. A request built without calling set_subscribe_news_letter(false) is sent with
     * the flag on.
     */
    @JsonProperty("is_subscribe_news_letter")
    private boolean is_subscribe_news_letter = true;

    /**
     * Also starts true and is written even when false, since NON_NULL never skips a primitive.
     */
    @JsonProperty("is_terms_conditions")
    private boolean is_terms_conditions = true;

    @JsonProperty("last_name")
    private String lastname;

    @JsonProperty("password")
    private String password;

    /**
     * The prefix and the local number travel as two keys, phone_code and phone_number, each
     * omitted on its own when null.
     */
    @JsonProperty("phone_code")
    private String phoneCode;

    @JsonProperty("phone_number")
    private String phone_number;

    public final String getCountrycode() {
        return this.countrycode;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstname() {
        return this.firstname;
    }

    public final String getLastname() {
        return this.lastname;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhoneCode() {
        return this.phoneCode;
    }

    public final String getPhone_number() {
        return this.phone_number;
    }

    public final boolean is_subscribe_news_letter() {
        return this.is_subscribe_news_letter;
    }

    public final boolean is_terms_conditions() {
        return this.is_terms_conditions;
    }

    public final void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public final void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public final void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    /**
     * Setter names drop the is_ prefix of their fields. For example, set_terms_conditions writes
     * is_terms_conditions.
     */
    public final void set_subscribe_news_letter(boolean is_subscribe_news_letter) {
        this.is_subscribe_news_letter = is_subscribe_news_letter;
    }

    public final void set_terms_conditions(boolean is_terms_conditions) {
        this.is_terms_conditions = is_terms_conditions;
    }

    @Override
    public String toString() {
        // Prints all nine fields, with booleans as true or false, ending for example in
        // is_subscribe_news_letter=true, is_terms_conditions=true).
        return new StringBuilder("RegisterRequest(username=").append(this.phoneCode)
                .append(", email=").append(this.email)
                .append(", password=").append(this.password)
                .append(", firstname=").append(this.firstname)
                .append(", lastname=").append(this.lastname)
                .append(", phone_number=").append(this.phone_number)
                .append(", countrycode=").append(this.countrycode)
                .append(", is_subscribe_news_letter=").append(this.is_subscribe_news_letter)
                .append(", is_terms_conditions=").append(this.is_terms_conditions).append(')').toString();
    }
}
