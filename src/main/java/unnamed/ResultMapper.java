/*
 * Declares one transform that turns a Context2 and a sender object into a result.
 */
package unnamed;

public interface ResultMapper {
    Object transform(Context2 context2, Object sender);
}
