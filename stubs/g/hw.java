// Stands in for kotlinx.coroutines.ChildHandleNode under its obfuscated name: the handle a child job keeps on its parent.
package g;

public final class hw extends zb1 implements gw {
    private final ec1 parent;

    public hw(ec1 parent) {
        this.parent = parent;
    }

    @Override
    public ec1 j() {
        return parent;
    }
}
