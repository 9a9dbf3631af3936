/*
 * Four ordered levels, NONE through HIGH, declared lowest first.
 */
package unnamed;

public enum Level {
    NONE,
    LOW,
    MEDIUM,
    HIGH
}
