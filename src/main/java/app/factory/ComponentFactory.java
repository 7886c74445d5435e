/*
 * Builds Component instances on demand from five value providers, which the constructor stores
 * unchanged and get() queries afresh on every call.
 */
package app.factory;

import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory implements InstanceFactory {

    /**
     * The constructor does not check for null, so a null provider fails only when get()
     * dereferences it.
     */
    public final ValueProvider<ComponentContext> contextProvider;
    public final ValueProvider<ComponentSource> sourceProvider;
    public final ValueProvider<ComponentHandler> handlerProvider;
    public final ValueProvider<ScheduledExecutorService> executorProvider;
    public final ValueProvider<ComponentTracker> trackerProvider;

    public ComponentFactory(ValueProvider<ComponentContext> context, ValueProvider<ComponentSource> source, ValueProvider<ComponentHandler> handler,
                            ValueProvider<ScheduledExecutorService> executor, ValueProvider<ComponentTracker> tracker) {
        this.contextProvider = context;
        this.sourceProvider = source;
        this.handlerProvider = handler;
        this.executorProvider = executor;
        this.trackerProvider = tracker;
    }

    @Override
    public final Object get() {
        // Each call creates a distinct Component, fetching provider values in argument order from
        // context first to tracker last.
        return new Component(
                contextProvider.get(),
                sourceProvider.get(),
                handlerProvider.get(),
                executorProvider.get(),
                trackerProvider.get()
        );
    }
}
