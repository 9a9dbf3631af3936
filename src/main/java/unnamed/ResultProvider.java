/*
 * Supplies a ResultValue on demand through its single method.
 */
package unnamed;

public interface ResultProvider {
    public abstract ResultValue provideResult();
}
