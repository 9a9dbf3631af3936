/*
 * Reads a list of text lines as key=value settings whose keys all start with a fixed prefix.
 * findLines keeps the lines that begin with prefix + key + "=", findValue takes the first of them,
 * and keys collects the distinct key parts. parseBlocks reads a nested section, either "key={" ...
 * prefix + "}" or "key=[" followed by indented "{ }" items and prefix + "]". It wraps each body in
 * a new ConfigLines whose prefix is the body's leading spaces, so the same lookups work one level
 * down.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ConfigLines {
    /**
     * The whole settings text. Nested instances hold a subList view of their parent's list rather
     * than a copy.
     */
    public final List lines;
    /**
     * Prepended to every key and to the closing "}" and "]" lines; in nested instances it is the
     * body's run of leading spaces.
     */
    public final String prefix;

    public ConfigLines(List lines, String prefix) {
        lines.getClass();
        this.lines = lines;
        this.prefix = prefix;
    }

    public final String findValue(String key) {
        key.getClass();
        // Only the first matching line counts, and later lines for the same key are ignored.
        String line = (String) ListUtils.first(findLines(key));
        if (line == null) {
            return null;
        }
        return TextUtils.substringAfterOr(line, '=', line);
    }

    public final ArrayList findLines(String key) {
        key.getClass();
        ArrayList result = new ArrayList();
        for (Object line : this.lines) {
            // The "=" is part of the test, so with prefix "  " and key "name" the line "  name=x"
            // matches but "  names=x" does not.
            if (IntegerParser.startsWith((String) line, new StringBuilder(this.prefix).append(key).append("=").toString())) {
                result.add(line);
            }
        }
        return result;
    }

    public final Set keys() {
        ListIterable iterable = new ListIterable(this.lines, (byte) 0);
        TransformIterable filtered = new TransformIterable(iterable, true, new StringMatcher(this, (byte) 0));
        MatchSequence matches = new MatchSequence(filtered, new StringMatcher(this, (byte) 1), (byte) 3);
        Iterator iterator = new TransformIterable(matches, true, new SelectorLambda((byte) 21)).iterator();
        // No lines give the shared empty set, and one line gives a single-element set. Only two or
        // more lines allocate a LinkedHashSet.
        if (!iterator.hasNext()) {
            return EmptySet.instance;
        }
        String line = (String) iterator.next();
        // Each key is the text before '=', and the LinkedHashSet below keeps the keys unique in
        // first-seen order.
        String key = TextUtils.substringBefore(line, '=');
        if (!iterator.hasNext()) {
            return SetFactory.of(key);
        }
        LinkedHashSet keys = new LinkedHashSet();
        keys.add(key);
        while (iterator.hasNext()) {
            String next = (String) iterator.next();
            keys.add(TextUtils.substringBefore(next, '='));
        }
        return keys;
    }

    public final List parseBlocks(String key) {
        ArrayList found = findLines(key);
        if (found.isEmpty()) {
            return EmptyList.instance;
        }
        String header = (String) ListUtils.first(found);
        if (header == null) {
            return null;
        }
        List list = this.lines;
        // The block starts right after the header's first occurrence in the list, which is the
        // same line findLines returned first.
        List rest = list.subList(list.indexOf(header) + 1, list.size());
        String prefix = this.prefix;
        Iterator it = rest.iterator();
        // index of the first line that ends the block, or -1 when none does
        int end = 0;
        while (true) {
            if (!it.hasNext()) {
                end = -1;
                break;
            }
            String line = (String) it.next();
            // Blank lines and lines that start with the prefix plus a space belong to the body,
            // and the first other line closes it. If the list ends first, end becomes -1 and the
            // method returns null.
            if (!TextUtils.isBlank(line) && !line.startsWith(prefix.concat(" "))) {
                break;
            }
            end++;
        }
        if (end < 0) {
            return null;
        }
        // The block excludes the closing line, which stays reachable as rest.get(end).
        List block = rest.subList(0, end);
        String lastLine = (String) ListUtils.last(block);
        if (lastLine == null) {
            return null;
        }
        // The indent is the leading spaces of the last body line; for "    }" it is "    ". An
        // all-space line is kept whole.
        String indent = lastLine;
        int length = lastLine.length();
        for (int charIndex = 0; charIndex < length; charIndex++) {
            if (lastLine.charAt(charIndex) != ' ') {
                indent = lastLine.substring(0, charIndex);
                break;
            }
        }
        // This is the object form: "key={" closed by prefix + "}" gives exactly one child.
        if (header.equals(new StringBuilder(prefix).append(key).append("={").toString()) && Compare.same(rest.get(end), prefix.concat("}"))) {
            return ListFactory.of(new ConfigLines(block, indent));
        }
        // Anything that is neither "key={" ... "}" nor "key=[" ... "]" is rejected with null.
        if (!header.equals(new StringBuilder(prefix).append(key).append("=[").toString()) || !Compare.same(rest.get(end), prefix.concat("]"))) {
            return null;
        }
        ArrayList blocks = new ArrayList();
        int index = 0;
        // Each list item must be indent + "{", then at least one line starting with indent plus a
        // space, then indent + "}". For indent "  " and the block ["  {", "    a=1", "  }"], start
        // is 1 and stop is 2, giving the body ["    a=1"] with prefix "    ".
        while (index < block.size()) {
            int start = index + 1;
            if (!Compare.same(block.get(index), indent.concat("{"))) {
                return null;
            }
            int stop = start;
            while (stop < block.size() && IntegerParser.startsWith((String) block.get(stop), indent.concat(" "))) {
                stop++;
            }
            // An item with no body lines, or one that runs to the end of the block without a
            // closing line, makes the whole parse return null.
            if (stop == start || stop == block.size()) {
                return null;
            }
            // This moves past the closing brace so the next pass expects the next item's "{".
            index = stop + 1;
            if (!Compare.same(block.get(stop), indent.concat("}"))) {
                return null;
            }
            List body = block.subList(start, stop);
            // The child's prefix is the leading spaces of the item's first body line.
            String bodyIndent = (String) block.get(start);
            int bodyLength = bodyIndent.length();
            for (int charIndex = 0; charIndex < bodyLength; charIndex++) {
                if (bodyIndent.charAt(charIndex) != ' ') {
                    bodyIndent = bodyIndent.substring(0, charIndex);
                    break;
                }
            }
            blocks.add(new ConfigLines(body, bodyIndent));
        }
        return blocks;
    }

    /** parseBlocks, findValue and findLines under the names the settings audits call them by. */
    public List children(String key) {
        return parseBlocks(key);
    }

    public final String value(String key) {
        return findValue(key);
    }

    public final ArrayList rawLines(String key) {
        return findLines(key);
    }
}
