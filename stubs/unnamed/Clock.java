package unnamed;

/** Stand-in for Compose's Alignment (align a size in a space, giving a packed IntOffset) under the name TimeDelta holds. */
public interface Clock {
    long offset(long size, long space, LayoutDirection layoutDirection);
}
