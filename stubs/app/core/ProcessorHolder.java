// Stands in for WorkManager's work launcher: the processor it starts work on.
package app.core;

public final class ProcessorHolder {
    public final Object processor;

    public ProcessorHolder(Object processor) {
        this.processor = processor;
    }
}
