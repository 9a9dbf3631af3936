/*
 * Schedules a target to resume after a delay; delayed blocks go to the shared default delay unless
 * an implementation supplies its own.
 */
package unnamed;

public interface DelayScheduler {
    void scheduleResume(long timeMillis, ResumeTarget cont);

    // Delegates to the default delay implementation.
    default DelayHandle scheduleDelayed(long timeMillis, Block block, DelayContext context) {
        return DefaultDelay.INSTANCE.scheduleDelayed(timeMillis, block, context);
    }
}
