/*
 * Parses one indented settings dump with ConfigLines and checks key lookup, the order of top-level
 * keys, and how braced and bracketed blocks are split, including a block whose closing bracket
 * doesn't match.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ConfigLinesTest {
    private static final ConfigLines DUMP = new ConfigLines(Arrays.asList(
            "  enabled=true",
            "  sizes=1",
            "  services={",
            "    a=1",
            "  }",
            "  list=[",
            "    {",
            "      name=x",
            "    }",
            "    {",
            "      name=y=z",
            "    }",
            "  ]",
            "  broken={",
            "    b=2",
            "  ]"), "  ");

    @Test
    public void readsValuesAndNestedBlocks() {
        assertEquals("true", DUMP.findValue("enabled"));
        // Keys must match whole, so size doesn't find sizes.
        assertNull(DUMP.findValue("size"));
        assertEquals(Arrays.asList("enabled", "sizes", "services", "list", "broken"), Arrays.asList(DUMP.keys().toArray()));

        List services = DUMP.parseBlocks("services");
        assertEquals(1, services.size());
        assertEquals("1", ((ConfigLines) services.get(0)).findValue("a"));

        List list = DUMP.parseBlocks("list");
        assertEquals(2, list.size());
        assertEquals("x", ((ConfigLines) list.get(0)).findValue("name"));
        // Only the first equals sign separates key from value, so y=z comes back intact.
        assertEquals("y=z", ((ConfigLines) list.get(1)).findValue("name"));

        assertTrue(DUMP.parseBlocks("absent").isEmpty());
        // A block opened with a brace but closed with a bracket yields null, while an absent key
        // yields an empty list.
        assertNull(DUMP.parseBlocks("broken"));
    }
}
