/*
 * A BinaryFunction whose invoke runs one of four actions, chosen by kind, each using the fixed
 * depth. Kind 0 adds an indent to a ComposeScope. Kind 1 renders the string resource numbered
 * depth, or skips the group. Kind 2 appends a map entry as key, ": " and value into a
 * StringBuilder. Any other kind appends a bare value. Nested values are written at depth + 1.
 */
package unnamed;

import java.util.Map;

public final class IndentedPrinter implements BinaryFunction {
    public final byte kind;
    public final int depth;

    /**
     * This constructor always selects kind 0, the indent branch.
     */
    public IndentedPrinter(int depth, int unusedFlag) {
        this.kind = (byte) 0;
        this.depth = depth;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        VoidResult voidResult = VoidResult.instance;
        int depth = this.depth;
        switch (kind) {
            case 0:
                ComposeScope composeScope = (ComposeScope) first;
                ((Integer) second).getClass();
                ListFactory.addIndent(depth, composeScope, DimensionUtils.updateFlags(49));
                return voidResult;
            case 1:
                ComposeScope scope = (ComposeScope) first;
                int intValue = ((Integer) second).intValue();
                // The low bit and whether the low two bits equal 2 decide the run check; for
                // example, 2 gives shouldRun(0, false) and 3 gives shouldRun(1, true).
                if (scope.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    BoxRenderer.render(StringResources.get(depth, scope), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, scope, 0, 0, 262142);
                } else {
                    // When the scope declines the run, the rest of the group is skipped instead of
                    // rendered.
                    scope.skipRemaining();
                }
                return voidResult;
            case 2:
                StringBuilder builder = (StringBuilder) first;
                Map.Entry entry = (Map.Entry) second;
                builder.getClass();
                entry.getClass();
                Indenter indenter = Indenter.INSTANCE;
                Indenter.appendKey(builder, String.valueOf(entry.getKey()));
                // The value is written one level deeper than the key, so entries inside nested
                // maps indent further.
                Indenter.appendValue(builder.append(": "), entry.getValue(), depth + 1);
                return voidResult;
            default:
                StringBuilder output = (StringBuilder) first;
                output.getClass();
                Indenter instance = Indenter.INSTANCE;
                Indenter.appendValue(output, second, depth + 1);
                return voidResult;
        }
    }

    public IndentedPrinter(int depth, byte kind) {
        this.kind = kind;
        this.depth = depth;
    }
}
