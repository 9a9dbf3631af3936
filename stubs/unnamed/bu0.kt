package unnamed

/**
 * Stand-in for androidx's LongSparseArray under its shrunk name: keys f in ascending order, values
 * g, size h; b puts, c removes (the value becomes the ll0.p marker until the key is put again).
 */
class bu0(capacity: Int = 10) {
    @JvmField var f = LongArray(maxOf(capacity, 1))
    @JvmField var g = arrayOfNulls<Any?>(maxOf(capacity, 1))
    @JvmField var h = 0

    fun b(key: Long, value: Any?) {
        var index = kl0.t(f, h, key)
        if (index >= 0) {
            g[index] = value
            return
        }
        index = index.inv()
        if (h == f.size) {
            f = f.copyOf(h * 2)
            g = g.copyOf(h * 2)
        }
        System.arraycopy(f, index, f, index + 1, h - index)
        System.arraycopy(g, index, g, index + 1, h - index)
        f[index] = key
        g[index] = value
        h++
    }

    fun c(key: Long) {
        val index = kl0.t(f, h, key)
        if (index >= 0) g[index] = ll0.p
    }
}
