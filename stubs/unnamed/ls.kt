// Stand-in for Compose's ComposeUiNode companion under its shrunk name: c is the companion (the setters are in UiConstants).
package unnamed

object ls {
    @JvmField val c: Any = UiConstants
}
