// Stand-in for a Compose spacing constant merged into DeviceEnvironment (three of them, by index 0..2) under
// the name that file uses; nothing reads more than the index.
package unnamed

class Spacing(@JvmField val index: Int) {
    companion object {
        /** Material3's top app bar title inset (dp): the least room before the title. */
        @JvmField val gap = 12f
    }
}
