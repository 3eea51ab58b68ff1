// Compose stand-in: the back stack's ArrayDeque (obfuscated name).
package app.core;

import java.util.ArrayList;

public final class ej extends ArrayList<Object> {}
