// Stands in for the content block StepHelper's two plain containers (run: a column, runAlt: a row) lay out.
package app.core;

public interface StepTarget {
    void content(Composer composer, int changed);
}
