package unnamed;

import java.util.ArrayList;

/** Stand-in for kotlin's ListBuilder (buildList) under the name ChipFlawCheck uses. */
public final class ChipInfoList extends GrowableList {
}
