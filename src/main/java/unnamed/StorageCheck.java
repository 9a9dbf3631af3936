/*
 * Implements two device checks selected by kind: kind 1 is the internal-storage fill check
 * (INTG-1090) and kind 0 is the unencrypted removable-storage check (INTG-1091). The constructor
 * builds the check's definition and remediation once, and produce runs the matching Android probe.
 * Each probe ends as CheckSuccess, CheckError or CheckFailure, and that result becomes evidence
 * rows and then a CheckOutcome, with errors mapped to UNSUPPORTED and failures to UNKNOWN.
 */
package unnamed;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class StorageCheck implements AuditCheckContract {
   public final byte kind;
   public final ServiceHolder services;
   public final CheckDefinition result;

   public StorageCheck(ServiceHolder services, byte kind) {
      // produce picks its probe with a separate switch on the same kind: there, kind 0 runs the
      // removable probe and kind 1 falls through to the storage probe.
      this.kind = kind;
      switch (kind) {
      case 1: {
         this.services = services;
         Object idPattern = CheckDefinition.ID_PATTERN;
         List settingsActions = ListFactory.listOf("android.settings.INTERNAL_STORAGE_SETTINGS");
         Remediation remediation = new Remediation("Open Settings › Storage and free up space: uninstall apps you don't use, delete downloads you no longer need, and move photos and videos to a computer or your own server. Then install pending system updates.", settingsActions, null, null, null, 28);
         CheckCategory category = Category.DEVICE_INTEGRITY;
         Severity severity = Severity.NOTICE;
         // The condition text matches produce, which fails this check only when more than 80
         // percent is in use.
         this.result = new CheckDefinition("INTG-1090", category, "Storage space", severity, "System updates are downloaded and unpacked on the phone before they install, and need free space for that. On a nearly full phone, security updates, app updates and WebView updates fail or wait until space is freed, so known flaws stay open for longer.", remediation, 0, null, 0L, "more than 80% of the internal storage is in use", 448);
         return;
      }
      default: {
         this.services = services;
         Object idPattern = CheckDefinition.ID_PATTERN;
         List settingsActions = ListFactory.listOf("android.settings.INTERNAL_STORAGE_SETTINGS");
         Remediation remediation = new Remediation("Keep private files off portable cards and drives, and eject the ones you don't use. If the phone offers it, format the SD card as internal storage under Settings › Storage › the card › ⋮ › Format as internal; this erases the card and ties it to this phone, so copy its files off first.", settingsActions, null, null, null, 28);
         CheckCategory category = Category.DEVICE_INTEGRITY;
         Severity severity = Severity.NOTICE;
         // produce fails this check only for a removable volume whose state is mounted or
         // mounted_ro.
         this.result = new CheckDefinition("INTG-1091", category, "Unencrypted SD card or USB drive", severity, "Android encrypts the phone's internal storage, but not an SD card or USB drive used as portable storage: anyone who takes the card can read its photos, downloads and backups on any computer, and on the phone every app with access to media or all files reads them too. An SD card formatted as internal storage, where the phone offers it, is encrypted with a key that never leaves this phone, so it is unreadable anywhere else.", remediation, 0, null, 0L, "an SD card or USB drive is mounted as portable storage, which Android doesn't encrypt", 448);
         return;
      }
      }
   }

   @Override
   public final CheckDefinition getScope() {
      byte kind = this.kind;
      return this.result;
   }

   @Override
   public final Object produce(ScanContext config, su continuation) {
      byte kind = this.kind;
      // PASS and FAIL come from a real measurement, UNSUPPORTED from a device that lacks the
      // service or API, and UNKNOWN from a read that exists but failed.
      OutcomeStatus unsupported = OutcomeStatus.UNSUPPORTED;
      OutcomeStatus pass = OutcomeStatus.PASS;
      OutcomeStatus fail = OutcomeStatus.FAIL;
      ServiceHolder services = this.services;
      OutcomeStatus unknown = OutcomeStatus.UNKNOWN;
      CheckOutcome outcome = null;
      switch (kind) {
      case 0: {
         Context context = (Context) services.context;
         // The label that describes the API call travels with the probe result and is reused for
         // the evidence rows.
         ProbeLabel label = new ProbeLabel("StorageManager.getStorageVolumes(): removable, not emulated", null);
         CheckResult probe;
         try {
            // getSystemService can return null; that is reported as a CheckError and so ends as
            // UNSUPPORTED.
            StorageManager storageManager = context.getSystemService(StorageManager.class);
            if (storageManager == null) {
               probe = new CheckError(label, "no storage service");
            } else {
               List<StorageVolume> storageVolumes = storageManager.getStorageVolumes();
               // Two passes: the first keeps physical removable volumes, and the second turns each
               // one into a RemovableVolume that holds just a name and a state.
               ArrayList removable = new ArrayList<>();
               for (StorageVolume volume : storageVolumes) {
                  // Only physical cards and drives; emulated volumes share the encrypted internal storage.
                  if (volume.isRemovable() && !volume.isEmulated()) {
                     removable.add(volume);
                  }
               }
               int capacity = CollectionSizes.sizeOrDefault(removable);
               ArrayList found = new ArrayList<>(capacity);
               int size = removable.size();
               int i = 0;
               while (i < size) {
                  Object item = removable.get(i);
                  i++;
                  StorageVolume volume = (StorageVolume) item;
                  // A null or blank description falls back to "Removable storage", so each row has
                  // a name.
                  String description = volume.getDescription(context);
                  if (description != null) {
                     if (Texts.isBlank(description)) {
                        description = null;
                     }
                     if (description == null) {
                        description = "Removable storage";
                     }
                  } else {
                     description = "Removable storage";
                  }
                  String state = volume.getState();
                  // A null state becomes the empty string, so the equals calls on state below
                  // cannot throw on null.
                  if (state == null) {
                     state = "";
                  }
                  found.add(new RemovableVolume(description, state));
               }
               probe = new CheckSuccess(found, label);
            }
         } catch (SecurityException e) {
            // A SecurityException means the call exists but was refused, so it counts as a failure
            // and ends as UNKNOWN.
            String reason = StringConcat.join("access denied: ", e.getMessage());
            probe = new CheckFailure(label, reason);
         } catch (LinkageError e) {
            // A LinkageError, such as a class or method missing on this Android version, means the
            // API is absent: it becomes a CheckError and ends as UNSUPPORTED.
            String reason = Formatting.join(e.getClass().getSimpleName(), ": ", e.getMessage());
            probe = new CheckError(label, reason);
         } catch (Exception e) {
            // Any other exception is a failed read, reported as UNKNOWN with the exception's class
            // name and message.
            String reason = Formatting.join(e.getClass().getSimpleName(), ": ", e.getMessage());
            probe = new CheckFailure(label, reason);
         }
         // succeeded is computed once and drives both the evidence rows and the verdict below.
         boolean succeeded = probe instanceof CheckSuccess;
         List rows;
         if (succeeded) {
            CheckSuccess success = (CheckSuccess) probe;
            Iterable volumes = (Iterable) success.value;
            int capacity = CollectionSizes.sizeOrDefault(volumes);
            ArrayList evidence = new ArrayList<>(capacity);
            rows = evidence;
            for (RemovableVolume volume : (Iterable<RemovableVolume>) volumes) {
               String name = volume.name;
               String state = volume.state;
               // These are the Environment media state strings: "mounted" and "mounted_ro" are
               // readable, and anything else, such as "unmounted", is shown as "not mounted
               // (unmounted)".
               String status = state.equals("mounted") ? "mounted, not encrypted"
                     : state.equals("mounted_ro") ? "mounted read-only, not encrypted"
                     : Formatting.join("not mounted (", state, ")");
               ProbeLabel volumeLabel = success.label;
               evidence.add(new Evidence("Removable storage", name, volumeLabel, status, false, null, null, 112));
            }
            // When there is no removable volume at all, a single "none" row is added, so the
            // evidence list is never empty on success.
            if (evidence.isEmpty()) {
               ProbeLabel noneLabel = success.label;
               rows = ListFactory.listOf(new Evidence("Removable storage", "none", noneLabel, null, false, null, null, 120));
            }
         } else {
            // On an error or failure, Formatting.errorRows builds the rows instead of the volume
            // rows.
            rows = Formatting.errorRows(probe, "Removable storage");
         }
         CheckOutcome verdict;
         if (succeeded) {
            List volumes = (List) ((CheckSuccess) probe).value;
            ArrayList mounted = new ArrayList<>();
            Iterator iterator = volumes.iterator();
            while (iterator.hasNext()) {
               Object volume = iterator.next();
               String state = ((RemovableVolume) volume).state;
               // Only mounted volumes count against the check; an unmounted card is listed but
               // still passes.
               if (!state.equals("mounted") && !state.equals("mounted_ro")) {
                  continue;
               }
               mounted.add(volume);
            }
            if (!mounted.isEmpty()) {
               // The singular or plural phrase is chosen from the number of mounted volumes.
               String subject = Wording.plural(mounted.size(), "SD card or USB drive is", "SD cards or USB drives are");
               int capacity = CollectionSizes.sizeOrDefault(mounted);
               ArrayList names = new ArrayList<>(capacity);
               int size = mounted.size();
               int i = 0;
               while (i < size) {
                  Object volume = mounted.get(i);
                  i++;
                  names.add(((RemovableVolume) volume).name);
               }
               String summary = Formatting.join(subject, " in use without encryption: ", Wording.joinNames(2, names));
               verdict = new CheckOutcome(fail, summary, rows, null);
            } else {
               // Both passes have the same status but different wording: no removable volume at
               // all, versus volumes that are present but not mounted, such as one card in state
               // unmounted.
               verdict = volumes.isEmpty()
                     ? new CheckOutcome(pass, "No SD card or USB drive is in use as portable storage", rows, null)
                     : new CheckOutcome(pass, "No portable SD card or USB drive is mounted", rows, null);
            }
         } else if (probe instanceof CheckError) {
            // A CheckError means the volume list cannot be obtained on this device at all, so the
            // outcome is UNSUPPORTED with the reason in the summary.
            String summary = Formatting.join("The list of SD cards and USB drives is not available on this device (",
                  ((CheckError) probe).reason, ")");
            verdict = new CheckOutcome(unsupported, summary, rows, null);
         } else if (probe instanceof CheckFailure) {
            String summary = Formatting.join("The list of SD cards and USB drives could not be read (", ((CheckFailure) probe).reason, ")");
            verdict = new CheckOutcome(unknown, summary, rows, null);
         } else {
            ErrorLog.unreachable();
            verdict = null;
         }
         return verdict;
      }
      default: {
         ProbeLabel label = new ProbeLabel("StorageStatsManager.getTotalBytes() and getFreeBytes(), internal volume", null);
         CheckResult probe;
         try {
            // The stats service comes from the holder, not the context; a null service is reported
            // as unsupported.
            StorageStatsManager statsManager = (StorageStatsManager) services.storageStats;
            if (statsManager == null) {
               probe = new CheckError(label, "no storage stats service");
            } else {
               // UUID_DEFAULT selects only the primary internal storage volume.
               UUID uuid = StorageManager.UUID_DEFAULT;
               long totalBytes = statsManager.getTotalBytes(uuid);
               // Total and free bytes are read in two separate calls, so they may come from
               // slightly different moments.
               long freeBytes = statsManager.getFreeBytes(uuid);
               StorageSize storageSize = new StorageSize(totalBytes, freeBytes);
               probe = new CheckSuccess(storageSize, label);
            }
         } catch (SecurityException e) {
            String reason = StringConcat.join("access denied: ", e.getMessage());
            probe = new CheckFailure(label, reason);
         } catch (LinkageError e) {
            String reason = Formatting.join(e.getClass().getSimpleName(), ": ", e.getMessage());
            probe = new CheckError(label, reason);
         } catch (Exception e) {
            String reason = Formatting.join(e.getClass().getSimpleName(), ": ", e.getMessage());
            probe = new CheckFailure(label, reason);
         }
         // Unlike the removable check, this check always yields exactly one evidence row, which
         // FindingExtractor.evidenceFor builds from the probe whatever its outcome.
         List rows = ListFactory.listOf(FindingExtractor.evidenceFor(probe, "Internal storage", new CheckLambda(this, (byte) 15)));
         if (probe instanceof CheckSuccess) {
            StorageSize storageSize = (StorageSize) ((CheckSuccess) probe).value;
            // percentFull yields null when the sizes are not plausible, and that case ends as
            // UNKNOWN.
            Integer percent = FindingExtractor.percentFull(storageSize);
            if (percent != null) {
               int pct = percent;
               String summary = "Storage is " + pct + "% full (" + FindingExtractor.formatBytes(storageSize.freeBytes) + " free)";
               // The limit is strict: 80 percent passes and 81 percent fails.
               outcome = pct > 80 ? new CheckOutcome(fail, summary, rows, null) : new CheckOutcome(pass, summary, rows, null);
            } else {
               outcome = new CheckOutcome(unknown, "The storage size is not plausible", rows, null);
            }
         } else if (probe instanceof CheckError) {
            String summary = Formatting.join("The storage space is not available on this device (", ((CheckError) probe).reason, ")");
            outcome = new CheckOutcome(unsupported, summary, rows, null);
         } else if (probe instanceof CheckFailure) {
            String summary = Formatting.join("The storage space could not be read (", ((CheckFailure) probe).reason, ")");
            outcome = new CheckOutcome(unknown, summary, rows, null);
         } else {
            ErrorLog.unreachable();
         }
         return outcome;
      }
      }
   }
}
