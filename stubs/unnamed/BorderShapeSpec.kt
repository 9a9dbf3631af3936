// Stand-in for Compose's BiasAlignment (2D) under the name DeviceEnvironment's constants use: the same
// alignment as BoxAlignment (horizontal and vertical bias, -1 start/top .. 1 end/bottom).
package unnamed

open class BorderShapeSpec(horizontalBias: Float, verticalBias: Float) : BoxAlignment(horizontalBias, verticalBias)
