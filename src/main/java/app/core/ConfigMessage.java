/*
 * Message type with two int fields, built around one shared DEFAULT_INSTANCE that the static block
 * creates and registers with GeneratedMessage. dynamicMethod is the single dispatch point: it maps
 * a method kind from MathUtils.getMethodKind to a result, and parseFrom and newBuilder reach the
 * default instance through it.
 */
package app.core;

public final class ConfigMessage extends GeneratedMessage {
	private int mode;
	private int value;

	public static ConfigMessage parseFrom(final app.core.CodedInput input, final app.core.ExtensionRegistry extensionRegistry) {
		return (ConfigMessage)GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ConfigBuilder newBuilder() {
		return (ConfigBuilder)DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	public final Object dynamicMethod(final int method, final GeneratedMessage message) {
		switch (MathUtils.getMethodKind(method)) {
			// Kind 0 answers with byte 1.
			case 0:
				return (byte)1;
			case 4:
				return new ConfigBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				// Double-checked locking: the volatile read skips the lock once a parser exists,
				// and the second check inside the lock stops two threads from each creating one.
				SchemaParser result = ConfigMessage.parser;
				if (result == null) {
					synchronized (ConfigMessage.class) {
						SchemaParser current = ConfigMessage.parser;
						result = current;
						if (current == null) {
							result = new LazySchemaParser(DEFAULT_INSTANCE);
							ConfigMessage.parser = result;
						}
					}
				}
				return result;
			}
			case 2: {
				final Object[] arr = new Object[2];
				arr[0] = "";
				arr[1] = "";
				// Kind 2 supplies the schema description built on the default instance.
				return new RawMessageInfo(DEFAULT_INSTANCE, "", arr);
			}
			case 3:
				return new ConfigMessage();
			default:
				// Any unmapped kind throws a NullPointerException.
				throw null;
		}
	}

	public final int getMode() {
		return mode;
	}

	public final int getValue() {
		return value;
	}

	public final void setValue(final int value) {
		this.value = value;
	}

	private static final ConfigMessage DEFAULT_INSTANCE;
	private static volatile SchemaParser parser;

	static {
		DEFAULT_INSTANCE = new ConfigMessage();
		// Registration happens during class initialization, so the default instance is in place
		// before any static method here can run.
		GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
	}

}
