package unnamed;

/** Stand-in for Compose's ModifierNodeElement under the shrunk name fx0 some files use: a wq0 whose node is a zw0. */
public abstract class fx0 extends wq0 {
    @Override
    public abstract zw0 f();

    public abstract void g(zw0 node);

    @Override
    public final void g(qq0 node) {
        g((zw0) node);
    }
}
