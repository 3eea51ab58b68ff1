// Compose stand-in: rememberSaveable; the value is remembered (re-made when an input changes). Nothing is saved across activity recreation.
package app.core;

public final class SaveableState {
    private SaveableState() {}

    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Composer composer, int changed, int defaults) {
        boolean invalid = false;
        for (Object input : inputs) invalid |= composer.changed(input);
        Object value = composer.rememberedValue();
        if (invalid || value == x77.INSTANCE) {
            value = Fn.call0(init);
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
