/*
 * Wraps a public array of strings and adds no behavior of its own.
 */
package app.model;

public class ItemValues {
    public String values[] ;
}
