/*
 * Builds an indented text dump of a MessageBase through reflection. appendMessageFields finds
 * getter, has and set methods on the message's own class and picks the fields to print, then hands
 * each name and value to appendField. appendField expands lists and maps, snake-cases the name,
 * and formats the value; nested messages and map entries recurse back through both methods at
 * depth + 2. Unknown fields come last, named by field number, and appendIndent writes the spaces
 * for each depth.
 */
package app.core;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class TextPrinter {
	/**
	 * The 80-space buffer lets appendIndent append indentation in chunks instead of one character
	 * at a time.
	 */
	public static final char[] SPACES = new char[80];

	static {
		Arrays.fill(SPACES, ' ');
	}

	public static void appendField(StringBuilder builder, int depth, String name, Object value) {
		// A list prints one line per element under the same name, and a map prints one key/value
		// block per entry.
		if (value instanceof List<?>) {
			for (Object o : (List<?>)value) {
				appendField(builder, depth, name, o);
			}
		} else if (value instanceof Map<?, ?>) {
			for (Map.Entry<?, ?> subEntry : ((Map<?, ?>)value).entrySet()) {
				appendField(builder, depth, name, subEntry);
			}
		} else {
			builder.append('\n');
			appendIndent(depth, builder);
			// CamelCase becomes snake_case: "FooBar" gives "foo_bar", and the first letter is
			// lowercased without an underscore. An empty name stays empty.
			if (!name.isEmpty()) {
				StringBuilder tempBuilder;
				tempBuilder = new StringBuilder();
				tempBuilder.append(Character.toLowerCase(name.charAt(0)));
				for (int i = 1; i < name.length(); ++i) {
					char c = name.charAt(i);
					if (Character.isUpperCase(c)) {
						tempBuilder.append("_");
					}
					tempBuilder.append(Character.toLowerCase(c));
				}
				name = tempBuilder.toString();
			}
			builder.append(name);
			if (value instanceof String) {
				builder.append(": \"");
				String s = (String)value;
				boolean escapeBackslash = false;
				boolean escapeSingleQuote = false;
				boolean escapeDoubleQuote = false;

				for (int i = 0; i < s.length(); i++) {
					final char c = s.charAt(i);
					// A single character outside printable ASCII 32..126 sends the whole string
					// through escapeBytes of its UTF-8 bytes, and the loop stops.
					if (c < 32 || c > 126) {
						s = CoreUtils.escapeBytes(s.getBytes(StandardCharsets.UTF_8));
						// the escaped form needs no further quoting
						escapeBackslash = false;
						escapeSingleQuote = false;
						escapeDoubleQuote = false;
						break;
					} else if (c != '"') {
						if (c != '\'') {
							if (c == '\\') {
								escapeBackslash = true;
							}
						} else {
							escapeSingleQuote = true;
						}
					} else {
						escapeDoubleQuote = true;
					}
				}

				// Backslashes are doubled first, so the backslashes added for quotes after it are
				// not doubled again. For example, a'b becomes a\'b.
				if (escapeBackslash) s = s.replace("\\", "\\\\");
				if (escapeSingleQuote) s = s.replace("'", "\\'");
				if (escapeDoubleQuote) s = s.replace("\"", "\\\"");
				builder.append(s);
				builder.append('"');
			} else if (value instanceof ByteString) {
				builder.append(": \"");
				builder.append(CoreUtils.escapeBytes(((ByteString)value).getBytes()));
				builder.append('"');
			} else if (value instanceof MessageBase) {
				builder.append(" {");
				appendMessageFields((MessageBase)value, builder, depth + 2);
				builder.append("\n");
				appendIndent(depth, builder);
				builder.append("}");
			} else if (value instanceof Map.Entry) {
				int newDepth = depth + 2;
				builder.append(" {");
				final Map.Entry<?, ?> entry = (Map.Entry<?, ?>)value;
				appendField(builder, newDepth, "key", entry.getKey());
				appendField(builder, newDepth, "value", entry.getValue());
				builder.append("\n");
				appendIndent(depth, builder);
				builder.append("}");
			} else {
				// Other values, numbers and enums included, print through their string form.
				builder.append(": ");
				builder.append(value);
			}
		}
	}

	public static void appendMessageFields(MessageBase message, StringBuilder builder, int depth) {
		final HashSet<String> setters = new HashSet();
		final HashMap<String, Method> hasMethods = new HashMap();
		final TreeMap<String, Method> getters = new TreeMap<>();

		// Only methods declared on the message's own class are scanned. A name starting with "set"
		// is recorded whatever its parameters or visibility, while "has" and "get" methods must be
		// public and take no arguments.
		for (Method method : message.getClass().getDeclaredMethods()) {
			if ((method.getModifiers() & Modifier.STATIC) == 0 && method.getName().length() >= 3) {
				if (method.getName().startsWith("set")) {
					setters.add(method.getName());
				} else if (((method.getModifiers() & Modifier.PUBLIC) != 0) && method.getParameterTypes().length == 0) {
					if (method.getName().startsWith("has")) {
						hasMethods.put(method.getName(), method);
					} else if (method.getName().startsWith("get")) {
						getters.put(method.getName(), method);
					}
				}
			}
		}

		// The TreeMap sorts getters by name, so fields print in alphabetical order of getter name
		// and not in declaration order.
		for (Map.Entry<String, Method> entry : getters.entrySet()) {
			String name = entry.getKey().substring(3);
			// A getter such as getItemsList that returns a List prints under "Items", and
			// appendField then turns that into "items". Names ending in OrBuilderList are left to
			// the later checks.
			if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
				Method method = entry.getValue();
				if (method != null && method.getReturnType().equals(List.class)) {
					appendField(builder, depth, name.substring(0, name.length() - 4), MessageBase.invokeGetter(method, message));
					continue;
				}
			}
			if (name.endsWith("Map") && !name.equals("Map")) {
				Method method = entry.getValue();
				// Map getters must also be public and not deprecated, so getTagsMap prints as
				// "Tags".
				if (method != null && method.getReturnType().equals(Map.class) && !method.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method.getModifiers())) {
					appendField(builder, depth, name.substring(0, name.length() - 3), MessageBase.invokeGetter(method, message));
					continue;
				}
			}
			// Only getters with a matching setter are printed. A getXBytes is skipped when getX
			// exists, so a string field is not printed twice as text and as bytes.
			if (setters.contains("set".concat(name))) {
				if (name.endsWith("Bytes")) {
					String baseName = name.substring(0, name.length() - 5);
					if (getters.containsKey("get".concat(String.valueOf(baseName)))) {
						continue;
					}
				}
				Method method = entry.getValue();
				Method hasMethod = hasMethods.get("has".concat(name));
				if (method != null) {
					Object value = MessageBase.invokeGetter(method, message);
					boolean present;
					// Without a has method, a field counts as present only if it differs from its
					// default: false, 0, zero raw bits (so -0.0 is printed), an empty string or
					// ByteString, or enum ordinal 0. A message value is also treated as absent
					// when it is the same object returned by getExtensionValue(6).
					if (hasMethod == null) {
						if (value instanceof Boolean) {
							present = ((Boolean)value).booleanValue();
						} else if (value instanceof Integer) {
							present = ((Integer)value).intValue() != 0;
						} else if (value instanceof Float) {
							present = Float.floatToRawIntBits(((Float)value).floatValue()) != 0;
						} else if (value instanceof Double) {
							present = Double.doubleToRawLongBits(((Double)value).doubleValue()) != 0;
						} else if (value instanceof String) {
							present = !value.equals("");
						} else if (value instanceof ByteString) {
							present = !value.equals(ByteString.EMPTY);
						} else if (value instanceof ExtendableMessage ? value == (MessageBase)((ExtendableMessage)value).getExtensionValue(6) : value instanceof Enum ? ((Enum)value).ordinal() == 0 : false) {
							present = false;
						} else {
							present = true;
						}
					} else {
						present = ((Boolean)MessageBase.invokeGetter(hasMethod, message)).booleanValue();
					}
					if (present) {
						appendField(builder, depth, name, value);
					}
				}
			}
		}

		final UnknownFieldSet unknownFieldSet = message.unknownFields;
		if (unknownFieldSet != null) {
			// Unknown fields print after all known fields. A tag of 26 prints under the name "3".
			for (int i = 0; i < unknownFieldSet.count; i++) {
				// the tag holds the field number above its three wire-type bits
				appendField(builder, depth, String.valueOf(unknownFieldSet.tags[i] >>> 3), unknownFieldSet.values[i]);
			}
		}
	}

	/**
	 * Indentation is written in slices of at most 80 spaces, so a depth of 170 appends 80, 80 and
	 * then 10.
	 */
	public static void appendIndent(int depth, StringBuilder builder) {
		for (; depth > 0; depth -= 80) {
			builder.append(SPACES, 0, Math.min(80, depth));
		}
	}
}
