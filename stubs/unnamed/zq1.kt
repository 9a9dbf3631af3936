package unnamed

/**
 * Stand-in for Compose's one-channel scope-map subscription manager under its shrunk name: f is
 * the channel it serves; its subscribers are b alone, or the slots of the scatter set d when set.
 */
class zq1(@JvmField var f: cl?, @JvmField var b: Any?) : js() {
    @JvmField var d: Slots? = null

    /** A scatter set's storage: a control word per 8 slots (a byte below 128 marks a used slot) and the slots b. */
    class Slots(@JvmField val a: LongArray, @JvmField val b: Array<Any?>) {
        companion object {
            /** Packs elements into slots 0..n-1; the last control word is the scan's sentinel. */
            @JvmStatic
            fun of(elements: Collection<Any?>): Slots {
                val words = (elements.size + 1 + 7) / 8 + 1
                val control = LongArray(words) { -9187201950435737472L }
                val slots = arrayOfNulls<Any?>(words * 8)
                elements.forEachIndexed { index, element ->
                    slots[index] = element
                    val shift = (index and 7) * 8
                    control[index shr 3] = control[index shr 3] and (0xFFL shl shift).inv()
                }
                return Slots(control, slots)
            }
        }
    }
}
