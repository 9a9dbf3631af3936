package unnamed;

/** Stand-in for a shrunk library key type under the name LinkedEntry uses (its entries' key). */
public interface tl0 {
}
