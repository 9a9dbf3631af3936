// Stand-in for Compose's Composer.Empty under the name the files use (see r80.EMPTY).
package unnamed

object SlotMarkers {
    @JvmField val EMPTY: EmptyMarker = EmptySlot
}
