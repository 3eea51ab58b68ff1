// Stands in for a library configuration builder (obfuscated name): the parts CoreConfig copies out.
package app.core;

public class m00 {
    public Object v;
    public Object w;
    public Object x;
    public Object y;
    public Object z;
    public Object A;
    public Object B;

    public m00() {
    }
}
