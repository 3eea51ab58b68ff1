// Compose stand-in: DialogProperties (obfuscated name).
package app.core;

public final class wf0 {
    final int flags;

    public wf0(int flags) {
        this.flags = flags;
    }
}
