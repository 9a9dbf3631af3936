package unnamed;

/** Stand-in for kotlin's Ref.ObjectRef under the name the files use: a mutable holder of one value. */
public class ObjectHolder {
    public Object value;

    public ObjectHolder() {
    }

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
