package g;

import android.util.SparseArray;

public final class SampleReader {
    public int d;
    public long e;
    public long f;
    public long h;
    public long i;
    public boolean j;
    public boolean k;
    public final d14 output;
    public final SparseArray b;
    public final SparseArray c;
    public boolean g;

    /**
     * Keeps the d14 output and two empty SparseArrays. All other fields start at Java defaults.
     */
    public SampleReader(d14 output) {
        this.output = output;
        b = new SparseArray<>();
        c = new SparseArray<>();
        byte[] buffer = new byte[128];
        new f14(buffer, 0, 0);
        g = false;
    }
}
