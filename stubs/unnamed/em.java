package unnamed;

/** Stand-in for kotlin's collection functions (CollectionsKt) under a shrunk name. */
public final class em {
    private em() {
    }

    /** toList. */
    public static java.util.List i0(Iterable items) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    /** contains. */
    public static boolean h0(Iterable items, Object element) {
        for (Object item : items) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }
}
