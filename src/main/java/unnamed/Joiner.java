package unnamed;

import java.util.List;

/** The sightings' names, at most two and how many more, under the name DebugSignedAppsCheck gives it. */
public final class Joiner {
    private Joiner() {
    }

    public static String join(List sightings) {
        return AppPartitioner.describeAll(sightings);
    }
}
