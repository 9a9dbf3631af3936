package unnamed;

import java.util.ArrayList;

/**
 * The uids the app-ops dump lists, each a Registry (entries: op -> uid-wide mode; aliases: package
 * -> op -> OpMode), and the lines that looked like modes but didn't read as one.
 */
public final class ParsedOps implements OpTable {
    public final ArrayList apps;
    public final ArrayList unexpectedLines;

    public ParsedOps(ArrayList apps, ArrayList unexpectedLines) {
        this.apps = apps;
        this.unexpectedLines = unexpectedLines;
    }
}
