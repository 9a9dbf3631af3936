package unnamed

/** Stand-in for a shrunk text boundary iterator: the word boundaries before and after an offset. */
interface dd1 {
    fun a(offset: Int): Int
    fun b(offset: Int): Int
    fun c(offset: Int): Int
    fun d(offset: Int): Int
}
