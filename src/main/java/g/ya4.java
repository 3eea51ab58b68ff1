package g;

import android.util.SparseArray;

public final class ya4 {
    public int d;
    public long e;
    public long f;
    public long h;
    public long i;
    public boolean j;
    public boolean k;
    public final d14 a;
    public final SparseArray b;
    public final SparseArray c;
    public boolean g;

    /**
     * Keeps the d14 source and two empty SparseArrays. All other fields start at Java defaults.
     */
    public ya4(d14 source) {
        this.a = source;
        b = new SparseArray<>();
        c = new SparseArray<>();
        byte[] buffer = new byte[128];
        new f14(buffer, 0, 0);
        g = false;
    }
}
