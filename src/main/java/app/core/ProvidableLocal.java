/*
 * A pe2 whose kind is set by the constructor used. Kind 0 wraps an xx0 in an a30 kept in value.
 * Kind 1 hands a wx0 to the superclass and keeps w21.V. Both a() and b() branch on that kind.
 */
package app.core;

import app.core.a30;
import app.core.pe2;
import app.core.q4;
import app.core.re2;
import app.core.rx2;
import app.core.uf3;
import app.core.w21;
import app.core.wx0;
import app.core.xx0;

public final class ProvidableLocal extends pe2 {
    public final int kind;
    public final Object value;

    public ProvidableLocal(xx0 compute) {
        super(new q4(10));
        this.kind = 0;
        this.value = new a30(compute);
    }

    @Override
    public final re2 a(Object provided) {
        // Both kinds pass provided and whether it is null. Only kind 1 adds value as an rx2.
        switch (this.kind) {
            case 0:
                return new re2(this, provided, provided == null, null, true);
            default:
                return new re2(this, provided, provided == null, (rx2) this.value, true);
        }
    }

    @Override
    public uf3 b() {
        switch (this.kind) {
            case 0:
                return (a30) this.value;
            default:
                return super.b();
        }
    }

    public ProvidableLocal(wx0 defaultFactory) {
        super(defaultFactory);
        this.kind = 1;
        this.value = w21.V;
    }
}
