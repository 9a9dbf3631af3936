/*
 * Writes the node's current text into the semantics receiver under the key ne1.A.
 */
package unnamed;

public final class SemanticsStringNode extends ModifierNode implements SemanticsConfigurable {
    public String text;

    @Override
    public final void applySemantics(SemanticsConfig receiver) {
        String str = this.text;
        tg0[] properties = oe1.a;
        pe1 key = ne1.A;
        tg0 property = oe1.a[15];
        receiver.a(key, str);
    }
}
