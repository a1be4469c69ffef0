/*
 * Declares a factory whose invoke takes any object and returns nothing.
 */
package util;

public final class Predicate {

    public interface PredicateFactory {
        void invoke(Object object);
    }
}
