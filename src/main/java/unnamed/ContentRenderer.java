/*
 * Declares one render callback that receives content, a ContentBlock, a ComposeScope and an int.
 */
package unnamed;

public interface ContentRenderer {
    void render(Object content, ContentBlock permissions, ComposeScope onAction, int requestManager);
}
