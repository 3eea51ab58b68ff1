// Compose stand-in: the node's init callback (Updater.init); nothing to do for the stand-in's nodes.
package app.core;

public class NodeInit implements NodeHashAction {
    NodeInit() {}
}
