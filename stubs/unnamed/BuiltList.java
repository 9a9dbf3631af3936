package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for kotlin's ListBuilder (buildList / createListBuilder): a growable list that build
 * hands back as the finished list. The files give it several names, each a subclass.
 */
public class BuiltList extends ArrayList {
    public BuiltList() {
    }
}
