// Stand-in for a dependency-injection type ComponentFactory uses (generated-factory style): one of Component's dependencies.
package app.factory;

public interface ComponentTracker {
}
