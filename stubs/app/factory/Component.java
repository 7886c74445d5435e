// Stand-in for a dependency-injection type ComponentFactory uses (generated-factory style): the component built from its dependencies.
package app.factory;

import java.util.concurrent.ScheduledExecutorService;

public class Component {
    public final ComponentContext context;
    public final ComponentSource source;
    public final ComponentHandler handler;
    public final ScheduledExecutorService executor;
    public final ComponentTracker tracker;

    public Component(ComponentContext context, ComponentSource source, ComponentHandler handler,
                     ScheduledExecutorService executor, ComponentTracker tracker) {
        this.context = context;
        this.source = source;
        this.handler = handler;
        this.executor = executor;
        this.tracker = tracker;
    }
}
