package app.core;

import android.content.SharedPreferences;

/** The rows the settings sections are made of. */
final class SettingsParts {
    private SettingsParts() {
    }

    static void text(Composer composer, String text, long color) {
        Texts.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }

    /** A row that runs onClick when tapped. */
    static void navRow(Composer composer, String title, String subtitle, Object onClick) {
        StepHelper.settingsRow(title, subtitle, null, null, onClick, composer, 0, subtitle == null ? 14 : 12);
    }

    /** A row with a switch showing state; a tap stores the new value under key and shows it. */
    static void switchRow(Composer composer, String title, String subtitle, final State state,
            final SharedPreferences prefs, final String key) {
        final boolean checked = (Boolean) state.getValue();
        Func2 trailing = (c, changed) -> {
            Func1 onChange = value -> {
                prefs.edit().putBoolean(key, (Boolean) value).apply();
                ((MutableState) state).setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            StepHelper.toggleRow(checked, true, onChange, (Composer) c, 0, 2);
            return kotlin.Unit.INSTANCE;
        };
        StepHelper.settingsRow(title, subtitle, null, trailing, null, composer, 0, 20);
    }
}
