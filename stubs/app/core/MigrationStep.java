// Stands in for DataStore's migrate lambda.
package app.core;

public final class MigrationStep {
    public final int kind;

    public MigrationStep(int kind, Object continuation) {
        this.kind = kind;
    }
}
