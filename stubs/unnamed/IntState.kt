// Stand-in for Compose runtime's MutableIntState (mutableIntStateOf) under the name the files use; the value
// lives in a LazyValue, so reads and writes go through the tree's Compose stand-in.
package unnamed

open class IntState(initial: Int) {
    private val cell = LazyValue(initial)

    var intValue: Int
        get() = cell.getValue() as Int
        set(v) = cell.setValue(v)
}
