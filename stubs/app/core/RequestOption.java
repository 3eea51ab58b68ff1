// Stands in for androidx.credentials' CredentialOption.
package app.core;

public abstract class RequestOption {
}
