package unnamed;

/** Stand-in for kotlin's Pair under a shrunk name: e is first, f second. */
public final class l61 {
    public final Object e;
    public final Object f;

    public l61(Object first, Object second) {
        this.e = first;
        this.f = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l61 && java.util.Objects.equals(e, ((l61) other).e) && java.util.Objects.equals(f, ((l61) other).f);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(e) * 31 + java.util.Objects.hashCode(f);
    }

    @Override
    public String toString() {
        return "(" + e + ", " + f + ")";
    }
}
