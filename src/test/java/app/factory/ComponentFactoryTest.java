/*
 * Checks that ComponentFactory asks each of its five suppliers again on every get, in constructor
 * order, and builds a new Component from exactly the objects they returned. record logs each
 * supplier's name and value into two lists in step, so the indices in given follow the order in
 * asked.
 */
package app.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.junit.Test;

public class ComponentFactoryTest {

    @Test
    public void everyGetBuildsANewComponentFromFreshlyAskedProvidersInConstructorOrder() {
        List<String> asked = new ArrayList<>();
        List<Object> given = new ArrayList<>();
        ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1);
        ComponentFactory factory = new ComponentFactory(
                () -> record(asked, given, "context", new ComponentContext() { }),
                () -> record(asked, given, "source", new ComponentSource() { }),
                () -> record(asked, given, "handler", new ComponentHandler() { }),
                () -> record(asked, given, "executor", executor),
                () -> record(asked, given, "tracker", new ComponentTracker() { }));

        Component first = (Component) factory.get();
        Component second = (Component) factory.get();
        // The test only passes the executor through, so it is shut down right after the two
        // builds.
        executor.shutdown();

        List<String> once = List.of("context", "source", "handler", "executor", "tracker");
        List<String> twice = new ArrayList<>(once);
        twice.addAll(once);
        // Ten names, the five in order twice, show that no supplier result was reused between the
        // two calls.
        assertEquals(twice, asked);
        assertNotSame(first, second);
        assertSame(given.get(0), first.context);
        assertSame(given.get(1), first.source);
        assertSame(given.get(2), first.handler);
        assertSame(executor, first.executor);
        assertSame(given.get(4), first.tracker);
        // Indices 5 to 9 come from the second get, so 5 is its context and 9 its tracker.
        assertSame(given.get(5), second.context);
        assertSame(given.get(9), second.tracker);
    }

    private static <T> T record(List<String> asked, List<Object> given, String name, T value) {
        asked.add(name);
        given.add(value);
        return value;
    }
}
