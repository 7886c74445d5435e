// Stand-in for a dependency-injection type ComponentFactory uses (generated-factory style): a provider of one value.
package app.factory;

public interface ValueProvider<T> {
    T get();
}
