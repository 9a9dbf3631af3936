/*
 * A ContentMarker that turns a ValueInput into a TransformedValue.
 */
package unnamed;

public interface ValueTransformer extends ContentMarker {

    public abstract TransformedValue transform(ValueInput valueInput);
}
