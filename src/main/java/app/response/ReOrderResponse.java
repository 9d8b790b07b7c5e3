/*
 * Carries the reply to a reorder request: the items that failed to be inserted and the resulting
 * cart, each possibly null.
 */
package app.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Unknown JSON keys are skipped when reading, and null fields are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class ReOrderResponse {
    public ArrayList<FailedInsertion> failedInsertion;
    public CartData cart;

    public ReOrderResponse(@JsonProperty("failed_insertion") ArrayList<FailedInsertion> failedInsertion, @JsonProperty("cart") CartData cart) {
        this.failedInsertion = failedInsertion;
        this.cart = cart;
    }

    @Override
    public String toString() {
        // The printed labels, REOrderResponse and cartListResponse, differ from the class and
        // field names.
        return "REOrderResponse(failed_insertion=" + this.failedInsertion + ", cartListResponse=" + this.cart + ')';
    }

    @Override
    public int hashCode() {
        ArrayList<FailedInsertion> arrayList = this.failedInsertion;
        // Example: with both fields null the result is 0 * 31 + 0 = 0.
        return ((arrayList == null ? 0 : arrayList.hashCode()) * 31) + (this.cart != null ? this.cart.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReOrderResponse)) {
            return false;
        }
        ReOrderResponse reOrderResponse = (ReOrderResponse) obj;
        // List equality compares elements in order, so the same failures in a different order are
        // unequal.
        if (!Objects.equals(this.failedInsertion, reOrderResponse.failedInsertion)) {
            return false;
        }
        if (!Objects.equals(this.cart, reOrderResponse.cart)) {
            return false;
        }
        return true;
    }

    /**
     * Produces an instance with both fields null.
     */
    public ReOrderResponse() {
        this((ArrayList<FailedInsertion>) null, (CartData) null);
    }

    /**
     * Returns a new instance built only from the arguments.
     */
    public final ReOrderResponse copy(@JsonProperty("failed_insertion") ArrayList<FailedInsertion> failedInsertion, @JsonProperty("cart") CartData cart) {
        return new ReOrderResponse(failedInsertion, cart);
    }
}
