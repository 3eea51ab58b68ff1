// Stands in for the owner of a DisposableEffect binding (source, target, options), replaced on each run.
package app.core;

public class HostController {
    public BindingSet binding;
}
