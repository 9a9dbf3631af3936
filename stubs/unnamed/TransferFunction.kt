// Stand-in for Compose's DoubleFunction (a colour space's transfer function).
package unnamed

fun interface TransferFunction {
    fun apply(value: Double): Double
}
