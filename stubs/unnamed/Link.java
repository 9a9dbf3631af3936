package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the holder ArrayListAppender's operation updates (androidx.compose.runtime internals):
 * map looks up a value by recompose scope; current is the value in use and list keeps the earlier ones.
 */
public class Link {
    public LookupMap map;
    public ArrayList list;
    public Object current;
}
