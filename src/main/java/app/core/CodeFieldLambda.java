package app.core;

import kotlin.Unit;

/** Kind 1: the precision code field: takes the typed code and clears the wrong-code flag. */
public final class CodeFieldLambda implements xx0 {
    public final kt1 code;
    public final kt1 wrong;
    public final int kind;

    public CodeFieldLambda(kt1 code, kt1 wrong, int kind) {
        this.code = code;
        this.wrong = wrong;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        code.setValue(value);
        wrong.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
