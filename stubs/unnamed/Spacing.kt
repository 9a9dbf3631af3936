// Stand-in for a Compose spacing constant merged into DeviceEnvironment (three of them, by index 0..2) under
// the name that file uses; nothing reads more than the index.
package unnamed

class Spacing(@JvmField val index: Int)
