// Stand-in for Compose runtime's MutableState and mutableStateOf (what ExclusiveRunner calls), kept on the
// tree's own Compose stand-in: the value lives in an unnamed.LazyValue, so reads and writes go through it.
package androidx.compose.runtime

interface MutableState<T> {
    var value: T
}

fun <T> mutableStateOf(value: T): MutableState<T> = object : MutableState<T> {
    private val cell = unnamed.LazyValue(value)

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = cell.getValue() as T
        set(v) = cell.setValue(v)
}
