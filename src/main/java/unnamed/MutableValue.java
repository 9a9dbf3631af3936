/*
 * Extends ReadableValue with a setter that replaces the held value.
 */
package unnamed;

public interface MutableValue extends ReadableValue {
   void setValue(Object value);
}
