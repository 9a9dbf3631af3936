/*
 * Lists three trust states an entry can have: counted, trusted, or not counted.
 */
package unnamed;

public enum TrustState {
    COUNTED,
    TRUSTED,
    NOT_COUNTED
}
