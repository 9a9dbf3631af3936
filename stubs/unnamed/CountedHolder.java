package unnamed;

/** Stand-in for the holder of a counter under the name CountAdjuster increments and decrements (count). */
public class CountedHolder {
    public int count;
}
