// Stand-ins for the types Compose's GraphicsLayerImpl (the tree's LayerNode) names in its members: the layer's
// defaults, the layout direction, the layer handle, the draw block, the render effect and the colour filter.
// Types only: no layer implementation runs in the app (the host view draws the nodes itself).
package unnamed

/** GraphicsLayerImpl's companion (its defaults). */
object LayerDefault

/** Compose's LayoutDirection as a layer receives it. */
open class LayoutDirectionValue(@JvmField val rtl: Boolean)

/** Compose's GraphicsLayer as a handle passed to a layer's draw. */
open class GraphicsLayerHandle

/** A layer's draw block (DrawScope.() -> Unit). */
fun interface DrawCallback {
    fun draw(scope: Any?)
}

/** Compose's RenderEffect. */
open class LayerEffect

/** Compose's ColorFilter as a layer takes it. */
open class TintFilter
