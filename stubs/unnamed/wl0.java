package unnamed;

/** Stand-in for a shrunk library value type under the name LinkedEntry uses (its entries' value). */
public interface wl0 {
}
