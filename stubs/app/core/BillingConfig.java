// Stands in for Play Billing's internal client configuration, passed to its thread factory.
package app.core;

public final class BillingConfig {
}
