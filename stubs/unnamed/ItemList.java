package unnamed;

import java.util.ArrayList;

/** Stand-in for kotlin's ListBuilder (buildList) under the name WifiCheck uses. */
public class ItemList extends ArrayList {
}
