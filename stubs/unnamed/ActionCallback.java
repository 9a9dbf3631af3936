package unnamed;

/**
 * Stand-in for kotlin's Function0 under the name the files use (a click or filter callback). The results
 * screen also names its section renderer so: a composable that shows a titled section around content.
 */
public interface ActionCallback extends Action {
    /** The section renderer's call: a title over the content. */
    default void render(String title, ComposableLambda content, ComposeScope composer, int changed) {
        throw new UnsupportedOperationException("not a section renderer: " + getClass().getName());
    }
}
