package unnamed;

/** Stand-in for Compose's IntrinsicSize (Min, Max) under the name the files use. */
public enum SizeMode {
    Min,
    Max
}
