package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * How SmsCallContactsAccessCheck reads the app-op history: how far back it looks, the uid states
 * that count as the user using the app (persistent, on top, a foreground service, foreground) and
 * how a row words the others.
 */
public final class SmsAccessConfig {
    public static final long lookbackWindow = ColorResources.durationOf(7, TimeUnitKind.DAYS);
    public static final Set ignoredStates = SetFactory.of(new String[]{"pers", "top", "fgsvc", "fg"});
    public static final Map stateDescriptions = CollectionCapacity.mapOf(
            new PairValue("bg", "in the background"), new PairValue("cch", "while cached"));

    private SmsAccessConfig() {
    }
}
