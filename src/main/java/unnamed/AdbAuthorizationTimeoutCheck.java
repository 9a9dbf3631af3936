/*
 * Reads the global setting adb_allowed_connection_time and turns it into an Outcome for check
 * ACCS-2013. The constructor builds one fixed CheckSpec with its Remediation, getScope hands that
 * spec out, and produce does the reading and judging on each call. A readable value is parsed as
 * milliseconds. A null value or a timeout of at most seven days passes. A timeout of 0 or one
 * longer than seven days fails, and text that does not parse is UNKNOWN. A setting that cannot be
 * obtained gives UNSUPPORTED or UNKNOWN, with the reason in the summary.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;

public final class AdbAuthorizationTimeoutCheck implements ResultProducer {
   public final GlobalSettings dataStore;
   public final CheckSpec issue;
   /**
    * Threshold built once in the static block from 7 and DurationUnit.DAYS; produce fails any
    * timeout that compares greater than it.
    */
   public static final long SEVEN_DAYS;

   public AdbAuthorizationTimeoutCheck(GlobalSettings settings) {
      this.dataStore = settings;
      Object companion = CheckSpec.Companion;
      List actions = CollectionsKt.listOf("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
      Remediation remediation = new Remediation("Open Settings › System › Developer options and turn off \"Disable adb authorization timeout\". \"Revoke USB debugging authorizations\" on the same screen forgets every computer at once.", actions, null, null, "adb_authorization_timeout", 12);
      this.issue = new CheckSpec("ACCS-2013", CheckCategory.ACCESS_CONTROL, "USB debugging authorization timeout", Severity.NOTICE, "A computer you allowed for USB or wireless debugging gets full adb access whenever debugging is on: it can install apps and read app data. Since Android 11 the phone forgets a computer that hasn't connected for 7 days. The developer option \"Disable adb authorization timeout\" stops that, so every computer you ever allowed stays trusted for good.", remediation, 30, null, 0L, "computers allowed for USB debugging keep their access for more than 7 days without connecting, or for good", 384);
   }

   @Override
   public final CheckSpec getScope() {
      return this.issue;
   }

   @Override
   public final Object produce(ScanContext context, su continuation) {
      // The setting is read fresh on every call. Only three result types are handled below:
      // AppList carries the raw string, Unavailable carries a reason for the device not supporting
      // it, and Failed carries a reason for the read going wrong.
      InstalledAppsResult result = this.dataStore.read("adb_allowed_connection_time");
      // The same evidence list goes into every Outcome, so the raw setting is reported whatever
      // the status.
      List evidence = CollectionsKt.listOf(Evidence.forSetting(result, "adb_allowed_connection_time", new s0((byte)5)));
      CheckStatus unknown = CheckStatus.UNKNOWN;
      if (result instanceof AppList) {
         String raw = (String)((AppList)result).value;
         CheckStatus pass = CheckStatus.PASS;
         // A null value means no timeout has been written, so the summary reports the seven-day
         // default and the check passes.
         if (raw == null) {
            return new Outcome(pass, "A computer that hasn't connected for 7 days loses its debugging access (Android's default)", evidence, null);
         }

         // Surrounding whitespace is trimmed before parsing, so " 604800000 " parses to 604800000.
         // Text such as "abc", or a negative number such as "-5", skips this branch and ends as
         // UNKNOWN below.
         Long millis = StringsKt.toLongOrNull(StringsKt.trim(raw).toString());
         if (millis != null && millis >= 0L) {
            long timeout = millis;
            CheckStatus fail = CheckStatus.FAIL;
            // Zero means the timeout is switched off entirely, so an allowed computer stays
            // trusted with no limit.
            if (timeout == 0L) {
               return new Outcome(fail, "Computers allowed for USB debugging keep their access for good", evidence, null);
            }

            rs durationCompanion = s50.f;
            DurationUnit unit = DurationUnit.MILLISECONDS;
            String summary;
            // Only a value strictly above seven days fails. For example, 604800000 ms is exactly
            // seven days and passes, while 691200000 ms (eight days) fails.
            if (s50.c(ng.J(timeout, unit), SEVEN_DAYS) > 0) {
               summary = Strings.h("Computers allowed for USB debugging keep their access for ", Formatting.formatIdleDuration(ng.J(millis, unit)), " without connecting");
               return new Outcome(fail, summary, evidence, null);
            }

            summary = Strings.h("A computer that hasn't connected for ", Formatting.formatIdleDuration(ng.J(millis, unit)), " loses its debugging access");
            return new Outcome(pass, summary, evidence, null);
         }

         // Reached for non-numeric or negative text; the raw string is quoted unchanged in the
         // summary.
         String summary = Strings.h("Unexpected value \"", raw, "\" for adb_allowed_connection_time");
         return new Outcome(unknown, summary, evidence, null);
      }

      if (result instanceof Unavailable) {
         String summary = Strings.h("The adb authorization timeout is not available on this device (", ((Unavailable)result).reason, ")");
         return new Outcome(CheckStatus.UNSUPPORTED, summary, evidence, null);
      }

      if (result instanceof Failed) {
         String summary = Strings.h("The adb authorization timeout could not be read (", ((Failed)result).reason, ")");
         return new Outcome(unknown, summary, evidence, null);
      }

      zd.e();
      return null;
   }

   static {
      rs durationCompanion = s50.f;
      SEVEN_DAYS = ng.I(7, DurationUnit.DAYS);
   }
}
