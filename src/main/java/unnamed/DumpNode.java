package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An object of a service dump in Android's text dump layout (DualDumpOutputStream) under the name
 * AuditCheck reads it by: ConfigLines, whose nested objects are DumpNodes too.
 */
public final class DumpNode extends ConfigLines {
    public DumpNode(List lines, String prefix) {
        super(lines, prefix);
    }

    /** The objects under key (see ConfigLines.parseBlocks): empty when key is absent, null when the layout does not fit. */
    @Override
    public List children(String key) {
        List blocks = parseBlocks(key);
        if (blocks == null) {
            return null;
        }
        ArrayList nodes = new ArrayList(blocks.size());
        for (Object block : blocks) {
            nodes.add(new DumpNode(((ConfigLines) block).lines, ((ConfigLines) block).prefix));
        }
        return nodes;
    }
}
