package app.core;

/**
 * Adds nothing beyond passing the parent to the base.
 */
public final class RequestHolder extends MessageBuilder {
    public RequestHolder(BuilderParent parent) {
        super(parent);
    }
}
