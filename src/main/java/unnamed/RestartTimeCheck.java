/*
 * Measures uptime since the last boot and grades it: more than seven days fails, seven days or
 * less passes, a negative value or a read error gives UNKNOWN, and a linkage error gives
 * UNSUPPORTED. produce reads the clock into one of three reading kinds, builds one evidence list
 * from that reading, and then maps the same reading to an Outcome with a status and detail text.
 * The seven-day threshold is computed once in the static initializer.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

/**
 * Checks how long the phone has run since its last restart: PASS up to 7 days, FAIL beyond,
 * UNKNOWN or UNSUPPORTED when the time cannot be read.
 */
public final class RestartTimeCheck implements ResultProducer {

  /** The check's definition: INTG-1080, time since restart. */
  public final CheckSpec definition;

  /** Uptime above this fails the check. */
  public static final long MAX_UPTIME;

  /**
   * Returns the definition built in the constructor, the same instance on every call.
   */
  @Override
  public final CheckSpec getScope() {
    return definition;
  }

  public RestartTimeCheck() {
    Object defaults = CheckSpec.DEFAULTS;
    Remediation remediation =
            new Remediation(
                    "Restart the phone: hold the power button (with volume up on some phones) and tap Restart. Once a week is enough. GrapheneOS can also restart by itself after the phone stays locked for a while (Auto reboot).",
                    null,
                    null,
                    null,
                    null,
                    30);
    // The definition pairs the check's id, category, title and NOTICE severity with the
    // explanation and remediation texts.
    definition =
            new CheckSpec(
                            "INTG-1080",
                            CheckCategory.DEVICE_INTEGRITY,
                            "Time since restart",
                            Severity.NOTICE,
                            "After a restart, Android keeps the keys to your files out of memory until you first unlock the phone: the state phone-cracking tools find hardest. From then on the keys stay in memory, even while the screen is locked, until the next restart. A restart also removes spyware that lives only in memory, as many zero-click exploits do, and finishes updates that wait for one. The NSA's mobile device guidance advises restarting once a week.",
                            remediation,
                            0,
                            null,
                            0L,
                            "the phone hasn't restarted for more than 7 days",
                            448);
  }

  @Override
  public final Object produce(ScanContext context, su continuation) {
    EvidenceSource source = new EvidenceSource("SystemClock.elapsedRealtime()", null);
    Reading reading;
    try {
      ClipSpec clock = CheckTimings.CLOCK;
      // elapsedRealtime counts milliseconds since boot, including time spent in deep sleep, so a
      // long idle stretch still counts toward uptime.
      long elapsed = ColorResources.toDuration(SystemClock.elapsedRealtime(), TimeUnitKind.MILLISECONDS);
      CheckTimings duration = new CheckTimings(elapsed);
      reading = new AppList(duration, source);
    } catch (SecurityException e) {
      reading =
              new Failed(
                      source,
                      HashCombiner.concat("access denied: ", e.getMessage()));
    } catch (LinkageError e) {
      // LinkageError is an Error, not an Exception, so it needs its own catch; it marks the clock
      // as unavailable instead of failed.
      reading =
              new Unavailable(
                      source,
                      Strings.concat(
                              e.getClass().getSimpleName(), ": ", e.getMessage()));
    } catch (Exception e) {
      reading =
              new Failed(
                      source,
                      Strings.concat(
                              e.getClass().getSimpleName(), ": ", e.getMessage()));
    }

    // The evidence is built from the reading before any status is chosen, so the same list goes
    // into every outcome below.
    List evidence =
            ListFactory.singletonOrEmpty(SharedHelpers.describeResult(reading, "Time since restart", new ByteSelector((byte) 7)));
    Outcome outcome;
    if (reading instanceof AppList) {
      long uptime = ((CheckTimings) ((AppList) reading).value).millis;
      String detail;
      // Uptime since boot cannot be negative, so a negative value yields UNKNOWN instead of PASS.
      if (uptime < 0L) {
        detail =
                Strings.concat(
                        "The time since the last restart is not plausible (",
                        CheckTimings.formatMillis(uptime),
                        ")");
        outcome = new Outcome(CheckStatus.UNKNOWN, detail, evidence, null);
      } else if (CheckTimings.compareDuration(uptime, MAX_UPTIME) > 0) {
        detail =
                "The phone hasn't restarted for ".concat(
                        Formatting.formatIdleDuration(uptime));
        outcome = new Outcome(CheckStatus.FAIL, detail, evidence, null);
      } else {
        detail =
                Strings.concat(
                        "The phone restarted ",
                        Formatting.formatIdleDuration(uptime),
                        " ago");
        outcome = new Outcome(CheckStatus.PASS, detail, evidence, null);
      }
    } else if (reading instanceof Unavailable) {
      String detail =
              Strings.concat(
                      "The time since the last restart is not available on this device (",
                      ((Unavailable) reading).message,
                      ")");
      outcome = new Outcome(CheckStatus.UNSUPPORTED, detail, evidence, null);
    } else {
      // Any reading kind other than the three built above ends in Unreachable.fail and a null
      // result.
      if (!(reading instanceof Failed)) {
        Unreachable.fail();
        return null;
      }

      String detail =
              Strings.concat(
                      "The time since the last restart could not be read (",
                      ((Failed) reading).message,
                      ")");
      outcome = new Outcome(CheckStatus.UNKNOWN, detail, evidence, null);
    }

    return outcome;
  }

  static {
    // MAX_UPTIME is set once per class load, so every check instance shares the same 7-day limit.
    ClipSpec clock = CheckTimings.CLOCK;
    MAX_UPTIME = ColorResources.durationOf(7, TimeUnitKind.DAYS);
  }
}
