// Stand-in for androidx.compose.runtime's rememberComposableLambda under the name the files use.
package unnamed

object ColorUtils2 {
    /** The lambda is remembered at this place and given the current block. */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: r80): ComposableLambda {
        var lambda = composer.rememberedValue()
        if (lambda === r80.EMPTY) {
            lambda = ComposableLambda(key, true, block)
            composer.updateRememberedValue(lambda)
        }
        return (lambda as ComposableLambda).also { it.block = block }
    }

    /** Compose's Color(argb: Int) under this name. */
    @JvmStatic fun fromArgb(argb: Int): Long = Colors.fromArgb(argb)

    /** Compose's Color(argb: Long) (0xAARRGGBB in a long) under this name. */
    @JvmStatic fun fromArgbLong(argb: Long): Long = Colors.fromArgb(argb.toInt())

    /** Compose's Color.toArgb() under this name. */
    @JvmStatic fun toArgb(color: Long): Int = Colors.toArgb(color)

    /** Compose's Color(0xAARRGGBB as a long). */
    @JvmStatic fun toColor(argb: Long): Long = Colors.fromArgb(argb.toInt())

    /** Compose's Offset.round(): a packed Offset (x, y floats) to a packed IntOffset. */
    @JvmStatic fun timeToOffset(offset: Long): Long {
        val x = Math.round(java.lang.Float.intBitsToFloat((offset ushr 32).toInt()))
        val y = Math.round(java.lang.Float.intBitsToFloat(offset.toInt()))
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }

    /** The suspend function SuspendLambdaState belongs to; its body is not in the tree, so it fails plainly if run. */
    @JvmStatic fun resumeWork(machine: Any?, caller: Any?, resumed: Boolean, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("ColorUtils2.resumeWork is not in the tree")
}
