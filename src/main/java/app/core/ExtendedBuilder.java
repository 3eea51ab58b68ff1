package app.core;

import app.core.MessageBase;
import app.core.MessageBuilder;

/**
 * Adds nothing to MessageBuilder and only passes the default instance up.
 */
public final class ExtendedBuilder extends MessageBuilder {

	  public ExtendedBuilder(MessageBase defaultInstance) {
	    super(defaultInstance);
	  }

}
