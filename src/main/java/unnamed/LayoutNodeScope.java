/*
 * Holds a NodeList that registered input targets are appended to, and attaches itself to its
 * ScopeOwner during construction. register wraps an optional tag, a data string and a dispatch
 * block into an InputTarget.
 */
package unnamed;

public final class LayoutNodeScope {

    public final NodeList nodes;

    public LayoutNodeScope(ScopeOwner owner) {
        NodeList list = new NodeList();
        // The item list starts with a 16-slot Action array.
        ItemList itemlist = new ItemList(new Action[16]);
        list.items = itemlist;
        nodes = list;
        owner.attach(this);
    }

    // Bit 0 of mask drops the tag.
    public static void registerWithDefaults(LayoutNodeScope scope, String tag, DispatchLambda block, int mask) {
        // data is always null on this path.
        scope.register((mask & 1) != 0 ? null : tag, null, block);
    }

    public final void register(Object tag, String data, DispatchLambda block) {
        // A null tag gives a null tag block rather than a Block that wraps null.
        Block tagBlock = tag != null ? new Block(tag, (byte) 0) : null;
        Listener listener = new Listener(data, (byte) 3);
        Consumer1 consumer = new Consumer1(block, (byte) 1);
        DispatchLambda dispatchlambda = new DispatchLambda(-857469575, true, consumer);
        InputTarget inputtarget = new InputTarget(tagBlock, listener, dispatchlambda);
        nodes.add(1, inputtarget);
    }
}
