package unnamed;

/** Stand-in for a merged class under the name ShareAction's default kind reads a label from; nothing in the tree makes one. */
public abstract class AccessPointState {
    public String label;
}
