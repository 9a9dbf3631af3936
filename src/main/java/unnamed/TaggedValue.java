/*
 * Immutable pair of an owner and an arbitrary payload.
 */
package unnamed;

public final class TaggedValue {
    public final Owner owner;
    public final Object payload;

    public TaggedValue(Owner owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
