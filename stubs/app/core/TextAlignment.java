// Compose stand-in: TextAlign (3 = Center, 5 = Start, 6 = End as in Compose).
package app.core;

public final class TextAlignment {
    final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    int gravity() {
        switch (value) {
            case 2: case 6: return android.view.Gravity.END;
            case 3: return android.view.Gravity.CENTER_HORIZONTAL;
            default: return android.view.Gravity.START;
        }
    }
}
