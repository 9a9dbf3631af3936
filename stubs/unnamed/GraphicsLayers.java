package unnamed;

/** Stand-in for Compose's Modifier.graphicsLayer under the name ChecksUiUtils uses, on library paths the screens do not run: the members those paths name. */
public class GraphicsLayers {
    public GraphicsLayers(Object... args) {
        // Built by static initializers; it holds nothing the stand-in reads.
    }

    public static <R> R graphicsLayer(Object... args) {
        throw Unreached.call("GraphicsLayers.graphicsLayer");
    }
}
