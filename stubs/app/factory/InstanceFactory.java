// Stand-in for a dependency-injection type ComponentFactory uses (generated-factory style): a factory of instances.
package app.factory;

public interface InstanceFactory {
    Object get();
}
