package unnamed;

/**
 * Stand-in for the type of kotlin's Duration.Companion under one of the names the files use; ChecksUiUtils also
 * makes two plain markers of it, and a Compose file reads Composer.Empty under this type (see r80.EMPTY).
 */
public class Marker {
    public Marker() {
    }

    public Marker(int kind) {
    }
}
