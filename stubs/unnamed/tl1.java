package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** Stand-in for kotlinx's SupervisorJob under its shrunk name. */
public final class tl1 {
    public final CompletableJob job;

    public tl1(Job parent) {
        this.job = SupervisorKt.SupervisorJob(parent);
    }
}
