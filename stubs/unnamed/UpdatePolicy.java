package unnamed;

/** Stand-in for androidx.compose.runtime's SnapshotMutationPolicy under the name StateHolder uses (ix0 under another name); defaultPolicy is structural equality. */
public interface UpdatePolicy extends ix0 {
    UpdatePolicy defaultPolicy = (first, second) -> java.util.Objects.equals(first, second);
}
