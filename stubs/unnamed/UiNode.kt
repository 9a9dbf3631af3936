// Stand-in for Compose's ComposeUiNode under the name the files use: its companion (the node setters are
// NodeUpdaters).
package unnamed

object UiNode {
    @JvmField val companion: Any = NodeUpdaters
}
