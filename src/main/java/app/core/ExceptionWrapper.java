package app.core;

/**
 * Adds nothing to MessageBuilder and just hands the parent on.
 */
public final class ExceptionWrapper extends MessageBuilder {
    public ExceptionWrapper(BaseMessage parent) {
        super(parent);
    }
}
