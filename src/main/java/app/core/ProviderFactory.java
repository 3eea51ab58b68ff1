/*
 * Builds an object from three value providers, chosen by kind. Kind 0 yields a backend binding;
 * every other kind yields an upload service built from a scheduler, an event store and a clock.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderFactory implements ValueFactory {

    public final int kind;
    public final ValueProvider first;
    public final ValueProvider second;
    public final ValueProvider third;

    public ProviderFactory(ValueProvider first, ValueProvider second, ValueProvider third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Both backends are fetched before the choice, so both providers run even though
                // one result is discarded.
                Object primary = (PrimaryBackend) this.first.get();
                FallbackBackend fallback = (FallbackBackend) this.second.get();
                BackendOptions options = BackendDefaults.OPTIONS;
                // Throws if the default options are null.
                Intrinsics.checkNotNull(options);
                // A third value of 2 selects the fallback; any other value keeps the primary.
                Object selected = ((Integer) this.third.get()).intValue() == 2 ? fallback : primary;
                return new BackendBinding(selected, options);
            }
            default: {
                SchedulerSource scheduler = (SchedulerSource) this.first.get();
                EventStore store = (EventStore) this.second.get();
                ClockSource clock = (ClockSource) this.third.get();
                return new UploadService(scheduler, store, clock);
            }
        }
    }
}
