/*
 * Wraps one Hotspot as a value object: equality and hash come from the hotspot, and toString
 * prints Parsed(hotspot=...).
 */
package unnamed;

public final class ParsedHotspot {
    public final Hotspot hotspot;

    public ParsedHotspot(Hotspot _hotspot) {
        hotspot = _hotspot;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity is checked first, then only another ParsedHotspot with an equal hotspot
        // matches. hotspot must be non-null because it is called directly here and in hashCode.
        if (this != object) {
            if (object instanceof ParsedHotspot) {
                if (hotspot.equals(((ParsedHotspot) object).hotspot)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return hotspot.hashCode();
    }

    @Override
    public final String toString() {
        return "Parsed" + '(' + "hotspot" + '=' + hotspot + ')';
    }
}
