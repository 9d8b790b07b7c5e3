/*
 * Declares no fields or methods, so instances carry no payment arguments.
 */
package app.checkout;

public class EmptyPaymentArgs {
}
