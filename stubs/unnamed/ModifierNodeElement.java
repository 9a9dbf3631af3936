package unnamed;

/**
 * Stand-in for Compose's ModifierNodeElement under the name the files use: a modifier element that makes its node
 * and updates one. The files name the two steps differently (create/update, createState/updateState, createIterator,
 * create/applyModification) and type the node as ModifierNode, ModifierNodeBase or DelegatingNode, so each step is
 * here under each name, empty; an element overrides the ones it uses.
 */
public abstract class ModifierNodeElement {
    public Object create() {
        return null;
    }

    public Object createState() {
        return null;
    }

    public Object createIterator() {
        return null;
    }

    public void update(ModifierNode node) {
    }

    public void update(ModifierNodeBase node) {
    }

    public void update(DelegatingNode node) {
    }

    public void updateState(DelegatingNode node) {
    }

    public void applyModification(DelegatingNode node) {
    }
}
