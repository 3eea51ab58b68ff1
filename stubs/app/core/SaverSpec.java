// Compose stand-in: Saver(save, restore), the pair rememberSaveable is given (the stand-in saves nothing, see SaveableState).
package app.core;

public final class SaverSpec {
    public final int kind;
    public final Object save;
    public final Object restore;

    public SaverSpec(int kind, Object save, Object restore) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
    }
}
