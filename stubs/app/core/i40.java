// Stands in for WorkManager's ConstraintsState (obfuscated name), the base of ConstraintsNotMetState.
package app.core;

public abstract class i40 {
}
