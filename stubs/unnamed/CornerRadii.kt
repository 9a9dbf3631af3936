// Stand-in for Compose's Density (density and font scale) under the names DeviceEnvironment uses: CornerRadii is
// the type its getCornerRadii() returns, UnitSize the value (density, fontScale) it builds.
package unnamed

interface CornerRadii {
    val density: Float
    val fontScale: Float
}

class UnitSize(override val density: Float, override val fontScale: Float) : CornerRadii

/** What hands out a Density (DeviceEnvironment.getCornerRadii). */
interface CornerRadiiProvider {
    fun getCornerRadii(): CornerRadii
}

/** What gives Compose's unspecified packed size (two NaN floats), under DeviceEnvironment's name. */
interface UnspecifiedSizeProvider {
    fun getUnspecifiedSize(): Long
}

/** A handle that can be cancelled (kotlinx's DisposableHandle-like shape), under DeviceEnvironment's name. */
interface Cancelable {
    fun cancel()
}
