/*
 * A data modifier node that holds a BorderShapeSpec in state; modifyData ignores its input and
 * returns this node.
 */
package unnamed;

public final class ViewStateHolder extends ModifierNodeBase implements DataModifier {
    public BorderShapeSpec state;

    @Override
    public final Object modifyData(Object object) {
        return this;
    }
}
