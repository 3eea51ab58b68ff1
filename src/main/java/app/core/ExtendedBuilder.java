package app.core;

import app.core.a87;
import app.core.y77;

/**
 * Adds nothing to y77 and only passes the default instance up.
 */
public final class ExtendedBuilder extends y77 {

	  public ExtendedBuilder(a87 defaultInstance) {
	    super(defaultInstance);
	  }

}
