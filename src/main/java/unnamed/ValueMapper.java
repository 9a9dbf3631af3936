/*
 * Declares a two-method contract: map converts a value directly, and mapWithContext converts it
 * with an extra continuation argument.
 */
package unnamed;

public interface ValueMapper {
    Object map(Object obj);

    Object mapWithContext(su continuation, Object obj);
}
