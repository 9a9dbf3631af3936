package unnamed;

import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.time.DurationUnit;

/**
 * One class serves seven root-only checks. The variant picks both the spec built in the
 * constructor and the branch taken in produce, and every probe runs through the single root shell
 * held by RootShellHost.
 */
public final class RootIntegrityCheck implements ResultProducer {
   public final byte variant;
   public final RootShellHost shell;
   public final CheckSpec definition;

   public RootIntegrityCheck(RootShellHost shell, byte variant) {
      this.variant = variant;
      DurationUnit seconds = DurationUnit.SECONDS;
      PrivilegeMethod root = PrivilegeMethod.ROOT;
      // Variant 0 has no case here, so it takes the default spec, APPS-4302, which matches case 0
      // in produce. Produce in turn sends 6 to its own default branch, the ADB-keys check, which
      // matches ACCS-2301 here. Keep the two switches in step when adding a variant.
      switch (variant) {
         case 1: {
            this.shell = shell;
            Remediation remediation = new Remediation("Review custom kernel settings and root modules that change memory randomization. Use firmware and a kernel that keep full ASLR enabled; removing a setting-changing module may require a reboot.", null, null, null, null, 30);
            Set privileges = SetsKt.setOf(root);
            long timeout = ColorResources.timeout(15, seconds);
            CheckCategory category = CheckCategory.DEVICE_INTEGRITY;
            Severity severity = Severity.NOTICE;
            this.definition = new CheckSpec("INTG-1304", category, "Memory address randomization (ASLR)", severity, "ASLR makes process memory addresses less predictable, making some memory-corruption attacks harder. This reads the kernel's system-wide setting: 0 disables it, 1 enables partial randomization, and 2 also randomizes the heap. It does not measure randomization strength or prove that every process uses ASLR.", remediation, 0, privileges, timeout, "system-wide ASLR is partial (notice) or disabled (warning)", 64);
            return;
         }
         case 2: {
            this.shell = shell;
            Remediation remediation = new Remediation("Make every boot script and its folders owned by root and writable by root alone: for a file, `chown root:root < file>` and `chmod 700 < file>`; check that /data/adb and its subfolders are 700 root too. A module's scripts are fixed by removing or reinstalling the module from a source you trust.", null, null, null, null, 30);
            Set privileges = SetsKt.setOf(root);
            CheckCategory category = CheckCategory.DEVICE_INTEGRITY;
            Severity severity = Severity.NOTICE;
            this.definition = new CheckSpec("INTG-1302", category, "Root boot code others can change", severity, "Your root manager runs the scripts in /data/adb/service.d and post-fs-data.d, and each module's own boot scripts, as root every time the phone starts. If one of those files, or a folder on the way to it, can be written by a user other than root, that user can swap in their own code and it runs with full root rights at the next boot.", remediation, 0, privileges, 0L, "a boot script root runs, or a folder holding it, is not owned by root or is writable by others", 320);
            return;
         }
         case 3: {
            this.shell = shell;
            Remediation remediation = new Remediation("Open your root manager's Modules screen and remove modules you no longer use or don't fully trust. Install modules only from their authors' own pages.", null, null, null, null, 30);
            Set privileges = SetsKt.setOf(root);
            long timeout = ColorResources.timeout(15, seconds);
            CheckCategory category = CheckCategory.DEVICE_INTEGRITY;
            Severity severity = Severity.INFO;
            this.definition = new CheckSpec("INTG-1301", category, "Root modules", severity, "Magisk, KernelSU and APatch modules change the system at every boot, with full root rights and before any app or security setting can stop them. Each one is code you trust completely. The details also show Magisk's Zygisk and Enforce DenyList switches when available. This check is informational.", remediation, 0, privileges, timeout, "an enabled root module is installed (information only)", 64);
            return;
         }
         case 4: {
            this.shell = shell;
            Remediation remediation = new Remediation("Review modules or custom firmware that make app or system-service domains permissive. Prefer targeted SELinux rules from a trusted maintainer. Do not change the root manager's own domain blindly.", null, null, null, null, 30);
            Set privileges = SetsKt.setOf(root);
            long timeout = ColorResources.timeout(45, seconds);
            CheckCategory category = CheckCategory.DEVICE_INTEGRITY;
            Severity severity = Severity.INFO;
            this.definition = new CheckSpec("INTG-1305", category, "Permissive SELinux domains", severity, "SELinux can say Enforcing while individual process domains are permissive and bypass its restrictions. This reads permissive declarations from the loaded policy, including domains with no running processes. A recognized root manager's own root-shell domain is information only; other permissive domains need review. Global SELinux enforcement has its own check, INTG-1201.", remediation, 0, privileges, timeout, "a permissive domain is configured (info for a recognized root-shell domain; warning for other domains or global permissive mode)", 64);
            return;
         }
         case 5: {
            this.shell = shell;
            Remediation remediation = new Remediation("Remove what you no longer need from /data/local/tmp. For anything you do run as root, move it somewhere only root can write (for example /data/adb) and set it to `chown root:root` and `chmod 700` first, so the shell user can't change it under you.", null, null, null, null, 30);
            Set privileges = SetsKt.setOf(root);
            CheckCategory category = CheckCategory.DEVICE_INTEGRITY;
            Severity severity = Severity.NOTICE;
            this.definition = new CheckSpec("INTG-1303", category, "Programs staged in shared temp", severity, "/data/local/tmp is where a computer with adb, or an app using Shizuku, drops files, since it is the one place they can write without root. Scripts or executables sitting there are often left over from setup or testing. They matter most if you ever run them as root: the folder is owned by the shell user, so adb or a Shizuku app can replace a file there before root runs it.", remediation, 0, privileges, 0L, "a script or executable is staged in /data/local/tmp", 320);
            return;
         }
         case 6: {
            this.shell = shell;
            List actions = CollectionsKt.listOf("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
            Remediation remediation = new Remediation("In Developer options tap \"Revoke USB debugging authorizations\". You will need to authorize or pair your computers again. If Developer options are off, open About phone and tap Build number seven times.", actions, null, null, "clear_adb_keys", 12);
            Set privileges = SetsKt.setOf(root);
            long timeout = ColorResources.timeout(15, seconds);
            CheckCategory category = CheckCategory.ACCESS_CONTROL;
            Severity severity = Severity.NOTICE;
            this.definition = new CheckSpec("ACCS-2301", category, "Computers authorized for ADB", severity, "Android saves the keys of computers you authorize for USB debugging or pair with wireless debugging. A saved key lets the computer use adb again when debugging is on and the connection is allowed. Android 11 and later expire unused keys after 7 days by default.", remediation, 0, privileges, timeout, "a computer has a saved ADB authorization", 64);
            return;
         }
         default: {
            this.shell = shell;
            Remediation remediation = new Remediation("In Magisk 31.1, review Shell in the Superuser tab. On earlier releases, choose Apps only under Settings \u203a Superuser access. Review your trusted computers in ACCS-2301.", null, null, null, null, 30);
            Set privileges = SetsKt.setOf(root);
            CheckCategory category = CheckCategory.APPS;
            Severity severity = Severity.WARNING;
            this.definition = new CheckSpec("APPS-4302", category, "Root access over ADB", severity, "A computer trusted for USB debugging can send commands as Android's shell user. Older Magisk versions have a switch that lets the shell request root. Magisk 31.1 uses a saved superuser grant for the shell instead.", remediation, 0, privileges, 0L, "Magisk allows ADB to request root, or the ADB shell has an unexpired Magisk 31.1 grant", 320);
            return;
         }
      }
   }

   private final Object checkModules(ScanContext context, su continuation) {
      RootShellHost host = this.shell;
      ProbeLabel probe = new ProbeLabel("su: list /data/adb/modules", PrivilegeMethod.ROOT);
      CheckResult listing;
      // The session is read and used under host.lock, so the probes in this class never interleave
      // on the one root shell. A closed session is treated like a missing one. A session found
      // closed after an exec error is cleared from the host, so the next probe does not reuse it.
      synchronized (host.lock) {
         RootShell session = host.session;
         done: {
            if (session != null) {
               if (!session.open) {
                  session = null;
               }
               if (session != null) {
                  // The script separates "no modules" from "cannot read". If /data/adb/modules
                  // exists, it must be a readable folder; if it is absent, /data/adb itself must
                  // be readable. A missing modules folder thus yields an empty list, while a shell
                  // that cannot read /data/adb exits 1. For each module folder the script prints
                  // an @@module line with the folder name, optional @@disabled and @@remove
                  // markers, the module.prop text and a blank separator. The -d test skips the
                  // unexpanded pattern when no module exists, and the closing true makes the
                  // listing succeed once the folder checks have passed.
                  ExecResult exec = session.exec("( if [ -e /data/adb/modules ]; then [ -d /data/adb/modules ] && ls -1 /data/adb/modules >/dev/null || exit 1; elif [ -d /data/adb ]; then ls -1 /data/adb >/dev/null || exit 1; fi; for d in /data/adb/modules/*; do [ -d \"$d\" ] || continue; echo \"@@module ${d##*/}\"; [ -e \"$d/disable\" ] && echo @@disabled; [ -e \"$d/remove\" ] && echo @@remove; cat \"$d/module.prop\" 2>/dev/null; echo; done; true )", 10000L);
                  if (exec instanceof ExecOutput) {
                     int exitCode = ((ExecOutput) exec).exitCode;
                     String output = ((ExecOutput) exec).output;
                     if (exitCode == 0) {
                        listing = new CheckSuccess(output, probe);
                        break done;
                     }
                     listing = RootShellHost.failure(exitCode, output, probe);
                     break done;
                  }
                  // Any ExecResult other than output or error breaks the contract, so it is thrown
                  // instead of being reported as a check result.
                  if (!(exec instanceof ExecError)) {
                     throw new UnexpectedResultException();
                  }
                  if (!session.open) {
                     host.session = null;
                  }
                  listing = new CheckFailure(probe, ((ExecError) exec).message);
                  break done;
               }
            }
            listing = new CheckFailure(probe, "the root shell is not open");
         }
      }
      CheckResult managerResult = this.shell.detectManager();
      CheckSuccess managerRead;
      if (managerResult instanceof CheckSuccess) {
         managerRead = (CheckSuccess) managerResult;
      } else {
         managerRead = null;
      }
      int position;
      Iterable switches;
      if (managerRead == null) {
         // The Zygisk and DenyList rows are built only when the manager is detected as MAGISK.
         // Every other case, including a failed detection, adds no switch rows.
         switches = h70.e;
         position = 0;
      } else if (managerRead.value == RootManager.MAGISK) {
         CheckResult settingsResult = this.shell.readMagiskSettings();
         CheckSuccess settingsRead;
         if (settingsResult instanceof CheckSuccess) {
            settingsRead = (CheckSuccess) settingsResult;
         } else {
            settingsRead = null;
         }
         Map settings;
         if (settingsRead != null) {
            settings = MagiskSettingsParser.parse((String) settingsRead.value);
         } else {
            settings = null;
         }
         Iterable pairs = CollectionsKt.listOf(new Pair[]{new Pair("Zygisk", "zygisk"), new Pair("Enforce DenyList", "denylist")});
         ArrayList items = new ArrayList<>(uo.q0(pairs));
         for (Pair pair : (Iterable<Pair>) pairs) {
            String label = (String) pair.getFirst();
            String key = (String) pair.getSecond();
            CheckItem item;
            // Only a readable settings map with no zygisk entry triggers the version probe. An
            // explicit saved value, or an unreadable map, falls through to the saved-switch
            // handling below.
            if (Intrinsics.areEqual(key, "zygisk") && settings != null && !settings.containsKey(key)) {
               // Zygisk has no saved switch: work out Magisk's default from its version and the device
               RootShellHost defaultHost = this.shell;
               ProbeLabel defaultProbe = new ProbeLabel("su: Magisk version and emulator properties", PrivilegeMethod.ROOT);
               CheckResult defaultResult;
               synchronized (defaultHost.lock) {
                  RootShell session = defaultHost.session;
                  done: {
                     if (session != null) {
                        if (!session.open) {
                           session = null;
                        }
                        if (session != null) {
                           // The commands are chained with &&, so a failure of any of them stops
                           // the chain. The reply is used only when the exit code is 0, it has
                           // exactly four lines (version, device name and the two qemu properties)
                           // and a version number can be read from it.
                           ExecResult exec = session.exec("magisk -V && getprop ro.product.device && getprop ro.kernel.qemu && getprop ro.boot.qemu", 10000L);
                           if (exec instanceof ExecOutput) {
                              int exitCode = ((ExecOutput) exec).exitCode;
                              List lines = StringsKt.lines(((ExecOutput) exec).output);
                              String versionLine = (String) CollectionsKt.firstOrNull(lines);
                              Integer version;
                              if (versionLine != null) {
                                 version = StringsKt.toIntOrNull(versionLine);
                              } else {
                                 version = null;
                              }
                              Boolean enabledByDefault;
                              if (exitCode == 0 && lines.size() == 4 && version != null) {
                                 int versionCode = version;
                                 // Version codes from 25200 up to, but not including, 26401
                                 // default to off on every device. From 28100 up to, but not
                                 // including, 31101, a device name must be present, and the
                                 // default is on when that name contains vsoc or either qemu
                                 // property reads 1; otherwise it is off. For example, 26000 gives
                                 // off, and 30000 on a device whose qemu property is 1 gives on.
                                 // Codes such as 27000 or 31200 have no known default and are
                                 // reported as a failure.
                                 if (25200 <= versionCode && versionCode < 26401) {
                                    enabledByDefault = Boolean.FALSE;
                                 } else {
                                    int laterVersionCode = version;
                                    if (28100 <= laterVersionCode && laterVersionCode < 31101 && !StringsKt.isBlank((CharSequence) lines.get(1))) {
                                       enabledByDefault = StringsKt.contains((CharSequence) lines.get(1), "vsoc", false) || Intrinsics.areEqual(lines.get(2), "1") || Intrinsics.areEqual(lines.get(3), "1");
                                    } else {
                                       enabledByDefault = null;
                                    }
                                 }
                              } else {
                                 enabledByDefault = null;
                              }
                              if (enabledByDefault == null) {
                                 defaultResult = new CheckFailure(defaultProbe, "unrecognized Magisk default");
                                 break done;
                              }
                              defaultResult = new CheckSuccess(enabledByDefault, defaultProbe);
                              break done;
                           }
                           if (!(exec instanceof ExecError)) {
                              throw new UnexpectedResultException();
                           }
                           if (!session.open) {
                              defaultHost.session = null;
                           }
                           defaultResult = new CheckFailure(defaultProbe, ((ExecError) exec).message);
                           break done;
                        }
                     }
                     defaultResult = new CheckFailure(defaultProbe, "the root shell is not open");
                  }
               }
               item = HttpInteractor.evidenceFrom(defaultResult, label, new ByteSelector((byte) 12));
               // Only a successfully worked-out default is labelled as Magisk's default. A failed
               // probe keeps the evidence row as it was built.
               if (defaultResult instanceof CheckSuccess) {
                  item = CheckItem.copyWith(item, null, "Magisk default", null, null, 119);
               }
            } else {
               // A missing denylist entry means off by default, so it is shown as off without
               // running a probe. Zygisk never reaches this branch with a readable map that lacks
               // its entry.
               boolean denylistDefault = Intrinsics.areEqual(key, "denylist") && settings != null && !settings.containsKey(key);
               String state;
               if (!denylistDefault) {
                  Integer saved;
                  // A saved 0 reads as off and a saved 1 as on. Any other value, a missing entry
                  // or an unreadable settings map leaves the state empty, with the note that no
                  // explicit switch could be read.
                  if (settings != null && (saved = (Integer) settings.get(key)) != null && saved.intValue() == 0) {
                     state = "off";
                  } else {
                     Integer savedOn;
                     if (settings != null && (savedOn = (Integer) settings.get(key)) != null && savedOn.intValue() == 1) {
                        state = "on";
                     } else {
                        state = null;
                     }
                  }
               } else {
                  state = "off";
               }
               item = new CheckItem(label, state, settingsResult.probe(), denylistDefault ? "Magisk default" : state == null ? "no explicit readable switch" : "saved Magisk switch", false, null, null, 112);
            }
            items.add(item);
         }
         position = 0;
         switches = items;
      } else {
         switches = h70.e;
         position = 0;
      }
      // The switch rows are appended to every outcome below, including parse errors and unreadable
      // listings, so the switches stay visible even when the module list cannot be read.
      if (listing instanceof CheckSuccess) {
         CheckSuccess success = (CheckSuccess) listing;
         String output = (String) success.value;
         ArrayList entries = new ArrayList<>();
         Iterator lines = StringsKt.lines(output).iterator();
         Object parsed;
         while (true) {
            if (!lines.hasNext()) {
               ArrayList modules = new ArrayList<>(uo.q0(entries));
               int count = entries.size();
               int index = 0;
               while (index < count) {
                  Object element = entries.get(index);
                  index++;
                  ModuleEntry entry = (ModuleEntry) element;
                  String id = entry.name;
                  LinkedHashMap props = entry.props;
                  // A missing or unusable name property falls back to the folder name, so every
                  // module row shows a name.
                  String name = (String) props.get("name");
                  if (name != null) {
                     if (StringsKt.isBlank(name)) {
                        name = null;
                     }
                     if (name == null) {
                        name = entry.name;
                     }
                  } else {
                     name = entry.name;
                  }
                  String versionProp = (String) props.get("version");
                  // Version and author pass the same test as the name. A value that fails it is
                  // shown as absent instead of as empty text.
                  String version = versionProp != null && !StringsKt.isBlank(versionProp) ? versionProp : null;
                  String authorProp = (String) props.get("author");
                  String author = authorProp != null && !StringsKt.isBlank(authorProp) ? authorProp : null;
                  boolean enabled = !entry.disabled;
                  boolean removeOnReboot = entry.remove;
                  modules.add(new ModuleInfo(id, name, version, author, enabled, removeOnReboot));
               }
               parsed = new ModuleList(modules);
               break;
            }
            String line = StringsKt.trim((String) lines.next()).toString();
            // Blank lines, such as the separator after each module, carry nothing and are skipped.
            if (line.length() == 0) {
               continue;
            }
            String marker = StringsKt.trim("@@module ").toString();
            // An @@module line opens a new entry. A marker with an empty name, or any other line
            // before the first marker, makes the whole listing unrecognized instead of being
            // attributed to no module.
            if (line.startsWith(marker)) {
               String moduleName = StringsKt.trim(StringsKt.removePrefix(line, StringsKt.trim("@@module ").toString())).toString();
               if (moduleName.length() != 0) {
                  entries.add(new ModuleEntry(moduleName));
                  continue;
               }
               parsed = new ModuleParseError("a module without a name");
            } else {
               ModuleEntry current = (ModuleEntry) CollectionsKt.lastOrNull(entries);
               if (current != null) {
                  // The marker lines only set flags on the most recently opened module.
                  if (line.equals("@@disabled")) {
                     current.disabled = true;
                     continue;
                  }
                  if (line.equals("@@remove")) {
                     current.remove = true;
                     continue;
                  }
                  // Comment lines and lines without = are dropped. putIfAbsent keeps the first
                  // value when module.prop repeats a key.
                  if (!line.startsWith("#") && StringsKt.contains(line, '=', false)) {
                     current.props.putIfAbsent(StringsKt.trim(StringsKt.substringBefore(line, '=', line)).toString(), StringsKt.trim(StringsKt.substringAfter(line, '=', line)).toString());
                  }
                  continue;
               }
               parsed = new ModuleParseError("output before the first module");
            }
            break;
         }
         if (parsed instanceof ModuleParseError) {
            ModuleParseError error = (ModuleParseError) parsed;
            String summary = ResultText.concat3("The module list is in a format Kestrian doesn't recognize (", error.message, ")");
            List rows = CollectionsKt.plus(CollectionsKt.listOf(new CheckItem("Modules", null, success.probe, error.message, false, null, null, 112)), switches);
            return new Outcome(CheckStatus.UNKNOWN, summary, rows, null);
         }
         if (parsed instanceof ModuleList) {
            ArrayList modules = ((ModuleList) parsed).modules;
            List header = CollectionsKt.listOf(new CheckItem("Modules installed", String.valueOf(modules.size()), success.probe, null, false, null, null, 120));
            ArrayList moduleRows = new ArrayList<>(uo.q0(modules));
            int count = modules.size();
            int index = 0;
            while (index < count) {
               String[] nameParts = new String[2];
               Object element = modules.get(index);
               index++;
               ModuleInfo module = (ModuleInfo) element;
               nameParts[0] = module.name;
               nameParts[1] = module.version;
               String value = ResultText.concat4(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(nameParts), " ", "", "", -1, "...", null), " (", module.id, ")");
               ProbeLabel rowProbe = success.probe;
               String author = module.author;
               String byAuthor = author != null ? "by ".concat(author) : null;
               String disabledNote = "disabled";
               if (module.enabled) {
                  disabledNote = null;
               }
               String removeNote = "removed at the next reboot";
               if (!module.removeOnReboot) {
                  removeNote = null;
               }
               String notes = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{byAuthor, disabledNote, removeNote}), ", ", "", "", -1, "...", null);
               // When no author, disabled or pending-removal note applies, the joined text is
               // empty and the row carries no note.
               String note = notes.length() == 0 ? null : notes;
               moduleRows.add(new CheckItem("Module", value, rowProbe, note, false, null, null, 112));
            }
            List rows = CollectionsKt.plus(CollectionsKt.plus(header, moduleRows), switches);
            ArrayList enabledModules = new ArrayList<>();
            int moduleCount = modules.size();
            int moduleIndex = 0;
            while (moduleIndex < moduleCount) {
               Object element = modules.get(moduleIndex);
               moduleIndex++;
               if (((ModuleInfo) element).enabled) {
                  enabledModules.add(element);
               }
            }
            // Disabled modules do not count toward a failure. The check passes when none are
            // enabled, and the summary tells an empty folder apart from one where every module is
            // disabled.
            if (enabledModules.isEmpty()) {
               String summary = modules.isEmpty() ? "No root modules are installed" : "Every root module is disabled";
               return new Outcome(CheckStatus.PASS, summary, rows, null);
            }
            String counted = CheckFormat.formatPlural("root module", enabledModules.size());
            ArrayList enabledNames = new ArrayList<>(uo.q0(enabledModules));
            int enabledCount = enabledModules.size();
            // position is 0 on every path, so the names of all enabled modules are collected.
            while (position < enabledCount) {
               Object element = enabledModules.get(position);
               position++;
               enabledNames.add(((ModuleInfo) element).name);
            }
            String summary = ResultText.concat3(counted, " enabled: ", CheckFormat.formatList(2, enabledNames));
            return new Outcome(CheckStatus.FAIL, summary, rows, null);
         }
         Unreachable.fail();
         return null;
      }
      // A CheckError means the data does not exist on this device and becomes UNSUPPORTED. A
      // CheckFailure means the read failed and becomes UNKNOWN. Every check in this class uses the
      // same split.
      if (listing instanceof CheckError) {
         String summary = ResultText.concat3("Root modules are not available here (", ((CheckError) listing).reason, ")");
         List rows = CollectionsKt.plus(CollectionsKt.listOf(HttpInteractor.evidenceFrom(listing, "Modules", new ByteSelector((byte) 5))), switches);
         return new Outcome(CheckStatus.UNSUPPORTED, summary, rows, null);
      }
      if (listing instanceof CheckFailure) {
         String summary = ResultText.concat3("The module list could not be read (", ((CheckFailure) listing).reason, ")");
         List rows = CollectionsKt.plus(CollectionsKt.listOf(HttpInteractor.evidenceFrom(listing, "Modules", new ByteSelector((byte) 5))), switches);
         return new Outcome(CheckStatus.UNKNOWN, summary, rows, null);
      }
      Unreachable.fail();
      return null;
   }

   private final Object checkSelinuxDomains(ScanContext context, su continuation) {
      RootShellHost host = this.shell;
      ProbeLabel probe = new ProbeLabel("su: getenforce; root context; magiskpolicy --print-rules (live policy, domain inventory)", PrivilegeMethod.ROOT);
      CheckResult policyResult;
      synchronized (host.lock) {
         RootShell session = host.session;
         done: {
            if (session != null) {
               if (!session.open) {
                  session = null;
               }
               if (session != null) {
                  // The subshell must exit non-zero whenever the result is in doubt, so the Java
                  // side never sees a partial inventory. pipefail makes a failing magiskpolicy or
                  // filter fail the whole pipe. The awk pass rejects any statement it does not
                  // recognize. It requires the domain attribute, an init domain and at least one
                  // rule, and it caps permissive domains at 512. getenforce is read a second time
                  // at the end, so a mode change during the read fails the probe instead of
                  // pairing one mode with the rules read under another.
                  ExecResult exec = session.exec("(\n    set -o pipefail || exit 1\n    mode=$(getenforce) || exit 1\n    case \"$mode\" in Enforcing|Permissive) ;; *) echo \"SELinux is disabled or its mode is unreadable\"; exit 1 ;; esac\n    root_context=$(cat /proc/self/attr/current) || exit 1\n    tool=$(command -v magiskpolicy 2>/dev/null)\n    if [ -z \"$tool\" ]; then\n        for candidate in /data/adb/magisk/magiskpolicy /debug_ramdisk/magiskpolicy /sbin/magiskpolicy; do\n            if [ -x \"$candidate\" ]; then tool=$candidate; break; fi\n        done\n    fi\n    if [ -z \"$tool\" ]; then echo \"No compatible live-policy reader (magiskpolicy) is available\"; exit 1; fi\n    policy_awk() {\n        if command -v awk >/dev/null 2>&1; then awk \"$@\"\n        elif [ -x /data/adb/magisk/busybox ]; then /data/adb/magisk/busybox awk \"$@\"\n        else echo \"No policy output filter is available\" >&2; return 1\n        fi\n    }\n    printf 'mode=%s\\nroot_context=%s\\n' \"$mode\" \"$root_context\"\n    \"$tool\" --print-rules | policy_awk '\n        function name(s) { return s ~ /^[A-Za-z_][A-Za-z0-9_.-]*$/ && length(s) <= 255 }\n        NF == 0 { next }\n        $1 == \"attribute\" {\n            if (NF != 2 || !name($2)) bad = \"invalid attribute declaration\"\n            if ($2 == \"domain\") domain_attribute = 1\n            next\n        }\n        $1 == \"type\" {\n            if (NF < 4 || !name($2) || $3 != \"{\" || $NF != \"}\") {\n                bad = \"invalid type declaration\"; next\n            }\n            for (i = 4; i < NF; ++i) {\n                if (!name($i)) bad = \"invalid type attribute\"\n                if ($i == \"domain\") domains[$2] = 1\n            }\n            next\n        }\n        $1 == \"permissive\" {\n            if (NF != 2 || !name($2)) bad = \"invalid permissive declaration\"\n            permissive[$2] = 1\n            next\n        }\n        $1 ~ /^(allow|auditallow|dontaudit|allowxperm|auditallowxperm|dontauditxperm|type_transition|type_change|type_member|genfscon)$/ {\n            rules += 1\n            next\n        }\n        { if (!bad) bad = \"unrecognized statement on line \" NR }\n        END {\n            if (bad) { print \"policy inventory: \" bad; exit 1 }\n            if (!domain_attribute || !domains[\"init\"] || rules == 0) {\n                print \"policy inventory: missing domain definitions or rules\"; exit 1\n            }\n            for (d in permissive) {\n                if (!domains[d] || ++count > 512) {\n                    print \"policy inventory: invalid or excessive permissive domains\"; exit 1\n                }\n            }\n            print \"policy=complete\"\n            for (d in permissive) printf \"domain\\t%s\\n\", d\n            print \"end\"\n        }\n    ' || exit 1\n    after=$(getenforce) || exit 1\n    [ \"$mode\" = \"$after\" ] || exit 1\n)", 30000L);
                  if (exec instanceof ExecOutput) {
                     int exitCode = ((ExecOutput) exec).exitCode;
                     String output = ((ExecOutput) exec).output;
                     if (exitCode == 0) {
                        policyResult = new CheckSuccess(output, probe);
                        break done;
                     }
                     policyResult = RootShellHost.failure(exitCode, output, probe);
                     break done;
                  }
                  if (!(exec instanceof ExecError)) {
                     throw new UnexpectedResultException();
                  }
                  if (!session.open) {
                     host.session = null;
                  }
                  policyResult = new CheckFailure(probe, ((ExecError) exec).message);
                  break done;
               }
            }
            policyResult = new CheckFailure(probe, "the root shell is not open");
         }
      }
      List evidence = ResultText.evidenceFor(policyResult, "Policy inventory");
      if (policyResult instanceof CheckSuccess) {
         CheckSuccess success = (CheckSuccess) policyResult;
         String output = (String) success.value;
         List lines = StringsKt.lines(StringsKt.trimEnd(output, new char[]{'\r', '\n'}));
         int size = lines.size();
         PolicyInventory inventory;
         // The script prints three header lines (mode, root context and the policy=complete
         // marker), at most 512 domain lines and a closing end line. An accepted reply therefore
         // has between 4 and 516 lines. A reply of 517 lines or more, or any header out of place,
         // leaves the inventory null and the check UNKNOWN.
         parsed: {
            invalid: {
               // Expected: mode line, root context line, completeness marker, domain lines, closing "end"
               if (4 <= size && size < 517 && Intrinsics.areEqual(lines.get(2), "policy=complete") && Intrinsics.areEqual(CollectionsKt.last(lines), "end")) {
                  String mode = StringsKt.removePrefix((String) lines.get(0), "mode=");
                  // The mode line must read exactly mode= followed by Enforcing or Permissive.
                  // Anything else voids the inventory, even though the script already rejects a
                  // disabled mode.
                  if (Intrinsics.areEqual(lines.get(0), "mode=".concat(mode)) && ArraysKt.toSet(new String[]{"Enforcing", "Permissive"}).contains(mode)) {
                     Object contextLine = lines.get(1);
                     String rootContextLine = (String) (!StringsKt.startsWith((String) contextLine, "root_context=", false) ? null : contextLine);
                     if (rootContextLine != null) {
                        String rootContext = StringsKt.removePrefix(rootContextLine, "root_context=");
                        // Group 1 of ROOT_CONTEXT is the domain the root shell itself runs in.
                        // Without it there is nothing to excuse permissive domains against, so the
                        // reply is treated as unrecognized.
                        pv0 match = PolicyInventory.ROOT_CONTEXT.d(rootContext);
                        if (match != null) {
                           String rootShellDomain = match.a().get(1);
                           if (rootShellDomain != null) {
                              Iterable domainLines = CollectionsKt.dropLast(CollectionsKt.drop(lines, 3), 1);
                              ArrayList domains = new ArrayList<>(uo.q0(domainLines));
                              for (String domainLine : (Iterable<String>) domainLines) {
                                 // Every line taken as a domain line must carry the tab-separated
                                 // domain prefix and a name that DOMAIN_NAME accepts. A single
                                 // stray line voids the whole inventory instead of being skipped.
                                 if (StringsKt.startsWith(domainLine, "domain\t", false)) {
                                    String domain = StringsKt.removePrefix(domainLine, "domain\t");
                                    if (!PolicyInventory.DOMAIN_NAME.e(domain)) {
                                       domain = null;
                                    }
                                    if (domain != null) {
                                       domains.add(domain);
                                       continue;
                                    }
                                 }
                                 break invalid;
                              }
                              if (CollectionsKt.distinct(domains).size() == domains.size()) {
                                 inventory = new PolicyInventory(mode, rootShellDomain, CollectionsKt.sorted(domains));
                                 break parsed;
                              }
                           }
                        }
                     }
                  }
               }
            }
            inventory = null;
         }
         if (inventory == null) {
            List rows = ResultText.evidenceFor(policyResult, "Policy inventory");
            return new Outcome(CheckStatus.UNKNOWN, "The SELinux domain inventory was incomplete or unrecognized", rows, null);
         }
         CheckResult managerResult = this.shell.detectManager();
         CheckSuccess managerRead;
         if (managerResult instanceof CheckSuccess) {
            managerRead = (CheckSuccess) managerResult;
         } else {
            managerRead = null;
         }
         RootManager manager;
         if (managerRead != null) {
            manager = (RootManager) managerRead.value;
         } else {
            manager = null;
         }
         int managerKind;
         if (manager == null) {
            managerKind = -1;
         } else {
            managerKind = WhenMappings.$EnumSwitchMapping$0[manager.ordinal()];
         }
         // Only the manager's own root-shell domain can be excused. Mapping value 1 accepts
         // "magisk" and mapping value 2 accepts "ksu" or "su". An unrecognized or undetected
         // manager accepts nothing, so then every permissive domain counts as needing review.
         Set managerDomains = managerKind != 1 ? managerKind != 2 ? SetsKt.emptySet() : ArraysKt.toSet(new String[]{"ksu", "su"}) : SetsKt.setOf("magisk");
         String recognizedDomain = inventory.rootShellDomain;
         // The running root-shell domain is excused only when it is also in the manager's set. A
         // root shell running in any other domain gets no pass.
         if (!managerDomains.contains(recognizedDomain)) {
            recognizedDomain = null;
         }
         Iterable permissiveDomains = inventory.permissiveDomains;
         ArrayList needsReview = new ArrayList<>();
         for (Object domain : permissiveDomains) {
            if (!Intrinsics.areEqual((String) domain, recognizedDomain)) {
               needsReview.add(domain);
            }
         }
         List summaryRows = CollectionsKt.listOf(new CheckItem[]{new CheckItem("Global SELinux mode", inventory.mode, success.probe, "global enforcement is checked by INTG-1201", false, null, null, 112), HttpInteractor.evidenceFrom(managerResult, "Root manager", new ValueConverter((byte) 2)), new CheckItem("Root-shell domain", inventory.rootShellDomain, success.probe, null, false, null, null, 120), new CheckItem("Permissive domains", String.valueOf(inventory.permissiveDomains.size()), success.probe, "loaded policy declarations; not a process scan or a complete policy-strength audit", false, null, null, 112)});
         Iterable domainsToList = inventory.permissiveDomains;
         ArrayList domainRows = new ArrayList<>(uo.q0(domainsToList));
         for (String domain : (Iterable<String>) domainsToList) {
            domainRows.add(new CheckItem("Permissive domain", domain, success.probe, Intrinsics.areEqual(domain, recognizedDomain) ? "recognized root manager's own root-shell domain; information only" : "SELinux restrictions are not enforced for this domain; review its purpose", false, null, null, 112));
         }
         List rows = CollectionsKt.plus(summaryRows, domainRows);
         // Global permissive mode is reported first, and with WARNING, even when no domain is
         // declared permissive, because then no domain restriction is enforced at all.
         if (inventory.mode.equals("Permissive")) {
            Severity severity = Severity.WARNING;
            return new Outcome(CheckStatus.FAIL, "SELinux is globally permissive; domain restrictions are not enforced (see INTG-1201)", rows, severity);
         }
         if (!needsReview.isEmpty()) {
            String summary = "Permissive SELinux domains need review: ".concat(CheckFormat.formatList(2, needsReview));
            Severity severity = Severity.WARNING;
            return new Outcome(CheckStatus.FAIL, summary, rows, severity);
         }
         // Reaching here means every permissive domain is the recognized one. The check still
         // fails, but without the WARNING override used by the two outcomes above.
         if (!inventory.permissiveDomains.isEmpty()) {
            String summary = "Only the recognized root-shell domain is declared permissive: ".concat(inventory.rootShellDomain);
            return new Outcome(CheckStatus.FAIL, summary, rows, null);
         }
         // PASS only when the mode is Enforcing and the loaded policy declares no permissive
         // domain at all.
         return new Outcome(CheckStatus.PASS, "No permissive domains are declared in the loaded SELinux policy", rows, null);
      }
      if (policyResult instanceof CheckError) {
         String summary = ResultText.concat3("The live SELinux domain policy is not available on this device (", ((CheckError) policyResult).reason, ")");
         return new Outcome(CheckStatus.UNSUPPORTED, summary, evidence, null);
      }
      if (policyResult instanceof CheckFailure) {
         String summary = ResultText.concat3("The live SELinux domain policy could not be read (", ((CheckFailure) policyResult).reason, ")");
         return new Outcome(CheckStatus.UNKNOWN, summary, evidence, null);
      }
      Unreachable.fail();
      return null;
   }

   private final Object checkStagedPrograms(ScanContext context, su continuation) {
      RootShellHost host = this.shell;
      PrivilegeMethod root = PrivilegeMethod.ROOT;
      ProbeLabel probe = new ProbeLabel("su: stat /data/local/tmp", root);
      CheckResult listing;
      synchronized (host.lock) {
         RootShell session = host.session;
         done: {
            if (session != null) {
               if (!session.open) {
                  session = null;
               }
               if (session != null) {
                  // Each entry becomes one stat line: D or F, the octal mode, the owner name, the
                  // size, the modification time in epoch seconds and the full path. The -e test
                  // drops the unexpanded pattern when the folder is empty, and the closing true
                  // keeps an empty folder a success.
                  ExecResult exec = session.exec("for f in /data/local/tmp/*; do [ -e \"$f\" ] || continue; if [ -d \"$f\" ]; then stat -c \"D %a %U %s %Y %n\" \"$f\"; else stat -c \"F %a %U %s %Y %n\" \"$f\"; fi; done; true", 10000L);
                  if (exec instanceof ExecOutput) {
                     int exitCode = ((ExecOutput) exec).exitCode;
                     String output = ((ExecOutput) exec).output;
                     if (exitCode == 0) {
                        listing = new CheckSuccess(output, probe);
                        break done;
                     }
                     listing = RootShellHost.failure(exitCode, output, probe);
                     break done;
                  }
                  if (!(exec instanceof ExecError)) {
                     throw new UnexpectedResultException();
                  }
                  if (!session.open) {
                     host.session = null;
                  }
                  String message = ((ExecError) exec).message;
                  listing = new CheckFailure(probe, message);
                  break done;
               }
            }
            listing = new CheckFailure(probe, "the root shell is not open");
         }
      }
      List evidence = ResultText.evidenceFor(listing, "/data/local/tmp");
      if (listing instanceof CheckSuccess) {
         CheckSuccess success = (CheckSuccess) listing;
         String output = (String) success.value;
         ArrayList files = new ArrayList<>();
         for (String line : StringsKt.lines(output)) {
            if (StringsKt.isBlank(line)) {
               continue;
            }
            pv0 match = xe1.b(StagedFileFormat.PATTERN, StringsKt.trim(line).toString());
            // One line that does not match the pattern makes the whole listing UNKNOWN instead of
            // dropping only that entry.
            if (match == null) {
               files = null;
               break;
            }
            boolean directory = Intrinsics.areEqual(match.a().get(1), "D");
            String mode = match.a().get(2);
            String owner = match.a().get(3);
            long size = Long.parseLong(match.a().get(4));
            long mtime = Long.parseLong(match.a().get(5));
            String name = match.a().get(6);
            files.add(new StagedFile(directory, mode, owner, size, mtime, name));
         }
         if (files == null) {
            ProbeLabel rowProbe = success.probe;
            List rows = CollectionsKt.listOf(new CheckItem("/data/local/tmp", "unexpected format", rowProbe, null, false, null, null, 120));
            CheckStatus status = CheckStatus.UNKNOWN;
            return new Outcome(status, "The /data/local/tmp listing was not in the expected format", rows, null);
         }
         ArrayList runnable = new ArrayList<>();
         int fileCount = files.size();
         int position = 0;
         int fileIndex = 0;
         while (fileIndex < fileCount) {
            Object element = files.get(fileIndex);
            fileIndex++;
            StagedFile file = (StagedFile) element;
            // Folders are never reported. A file counts as runnable when any permission digit is
            // odd, or when its name ends in .sh. For example, 755 qualifies through its 7, while
            // 644 qualifies only as a .sh file. A mode with fewer than three digits is judged by
            // its name alone.
            if (!file.directory) {
               String mode = file.mode;
               String digits = StringsKt.takeLast(mode, 3);
               keep: {
                  // Any execute bit in the permission digits makes the file runnable
                  if (digits.length() >= 3) {
                     for (int digitIndex = 0; digitIndex < digits.length(); digitIndex++) {
                        Integer digit = CheckHelpers.digitOf(digits.charAt(digitIndex));
                        // A character that digitOf cannot read counts as 0, so it never marks a
                        // file as runnable.
                        if (((digit != null ? digit.intValue() : 0) & 1) != 0) {
                           break keep;
                        }
                     }
                  }
                  if (!StringsKt.substringAfterLast(file.name, '/', file.name).endsWith(".sh")) {
                     continue;
                  }
               }
               runnable.add(element);
            }
         }
         int rowCapacity = uo.q0(runnable);
         ArrayList rows = new ArrayList<>(rowCapacity);
         int runnableCount = runnable.size();
         int rowIndex = 0;
         while (rowIndex < runnableCount) {
            Object element = runnable.get(rowIndex);
            rowIndex++;
            StagedFile file = (StagedFile) element;
            String name = file.name;
            String mode = file.mode;
            String owner = file.owner;
            // The modification time is shown as a UTC date, so the row reads the same whatever the
            // device's time zone.
            String date = Instant.ofEpochSecond(file.mtime).atZone(ZoneOffset.UTC).toLocalDate().toString();
            String value = name + " (" + mode + " " + owner + ", " + date + ")";
            ProbeLabel rowProbe = success.probe;
            String note = file.isWorldWritable() ? "world-writable by Unix permissions. Directory access and SELinux also apply" : null;
            rows.add(new CheckItem("Staged program", value, rowProbe, note, false, null, null, 112));
         }
         // A folder that is empty, or holds only folders and non-runnable files, passes.
         if (runnable.isEmpty()) {
            CheckStatus status = CheckStatus.PASS;
            return new Outcome(status, "Nothing runnable is staged in /data/local/tmp", rows, null);
         }
         int worldWritable;
         if (runnable.isEmpty()) {
            worldWritable = 0;
         } else {
            int count = runnable.size();
            worldWritable = 0;
            int countIndex = 0;
            while (countIndex < count) {
               Object element = runnable.get(countIndex);
               countIndex++;
               if (((StagedFile) element).isWorldWritable() && ++worldWritable < 0) {
                  ListFactory.throwCountOverflow();
                  throw null;
               }
            }
         }
         // The world-writable suffix appears only when at least one runnable file is
         // world-writable.
         String suffix = worldWritable > 0 ? ", ".concat(CheckFormat.formatCount(worldWritable, "of them world-writable", "of them world-writable")) : "";
         String counted = CheckFormat.formatPlural("program", runnable.size());
         int nameCapacity = uo.q0(runnable);
         ArrayList names = new ArrayList<>(nameCapacity);
         int nameCount = runnable.size();
         while (position < nameCount) {
            Object element = runnable.get(position);
            position++;
            names.add(StringsKt.substringAfterLast(((StagedFile) element).name, '/', ((StagedFile) element).name));
         }
         String summary = ResultText.concat4(counted, " staged in /data/local/tmp: ", CheckFormat.formatList(2, names), suffix);
         CheckStatus status = CheckStatus.FAIL;
         return new Outcome(status, summary, rows, null);
      }
      if (listing instanceof CheckError) {
         String summary = ResultText.concat3("The contents of /data/local/tmp is not available on this device (", ((CheckError) listing).reason, ")");
         CheckStatus status = CheckStatus.UNSUPPORTED;
         return new Outcome(status, summary, evidence, null);
      }
      if (listing instanceof CheckFailure) {
         String summary = ResultText.concat3("The contents of /data/local/tmp could not be read (", ((CheckFailure) listing).reason, ")");
         CheckStatus status = CheckStatus.UNKNOWN;
         return new Outcome(status, summary, evidence, null);
      }
      Unreachable.fail();
      return null;
   }

   @Override
   public final Object produce(ScanContext context, su continuation) {
      try {
         switch (this.variant) {
            case 0: {
               boolean granted = true;
               CheckStatus pass = CheckStatus.PASS;
               CheckStatus fail = CheckStatus.FAIL;
               CheckStatus unsupported = CheckStatus.UNSUPPORTED;
               CheckStatus unknown = CheckStatus.UNKNOWN;
               h70 empty = h70.e;
               RootShellHost host = this.shell;
               CheckResult managerResult = host.detectManager();
               if (managerResult instanceof CheckSuccess) {
                  CheckSuccess managerRead = (CheckSuccess) managerResult;
                  Object manager = managerRead.value;
                  // Only a detected manager other than MAGISK stops here as UNSUPPORTED. A failed
                  // detection falls through, and the version read decides the outcome.
                  if (manager != RootManager.MAGISK) {
                     String summary = ResultText.concat3("Only Magisk exposes this; ", ((RootManager) manager).label, " keeps it in a form Kestrian can't read");
                     RootManager rootManager = (RootManager) manager;
                     String managerLabel = rootManager != null ? rootManager.label : null;
                     ProbeLabel rowProbe = managerRead.probe;
                     List rows = CollectionsKt.listOf(new CheckItem("Root manager", managerLabel, rowProbe, null, false, null, null, 120));
                     return new Outcome(unsupported, summary, rows, null);
                  }
               }
               CheckResult versionResult = host.readMagiskVersion();
               if (versionResult instanceof CheckSuccess) {
                  Number version = (Number) ((CheckSuccess) versionResult).value;
                  // Versions above 31100 have no known ADB model and end as UNKNOWN at the bottom.
                  // Exactly 31100 uses the saved grants, and anything lower uses the root_access
                  // setting.
                  if (version.intValue() <= 31100) {
                     if (version.intValue() == 31100) {
                        // Magisk 31.1 keeps a per-UID superuser grant instead of the ADB switch
                        CheckResult grantsResult = host.readAdbGrants();
                        CheckSuccess grantsRead;
                        if (grantsResult instanceof CheckSuccess) {
                           grantsRead = (CheckSuccess) grantsResult;
                        } else {
                           grantsRead = null;
                        }
                        if (grantsRead != null) {
                           ArrayList grants = AdbGrantParser.parse((String) grantsRead.value);
                           if (grants != null) {
                              int count = grants.size();
                              boolean found = false;
                              int grantIndex = 0;
                              Object only = null;
                              // This loop looks for the single grant for UID 2000. A second match
                              // clears the candidate, and so does reaching the end of the list
                              // with no match.
                              while (true) {
                                 if (grantIndex < count) {
                                    Object candidate = grants.get(grantIndex);
                                    grantIndex++;
                                    if (((AdbGrant) candidate).uid != 2000) {
                                       continue;
                                    }
                                    if (!found) {
                                       found = true;
                                       only = candidate;
                                       continue;
                                    }
                                 } else if (found) {
                                    break;
                                 }
                                 only = null;
                                 break;
                              }
                              AdbGrant shellGrant = (AdbGrant) only;
                              int shellGrants;
                              if (grants.isEmpty()) {
                                 shellGrants = 0;
                              } else {
                                 int total = grants.size();
                                 shellGrants = 0;
                                 int countIndex = 0;
                                 while (countIndex < total) {
                                    Object element = grants.get(countIndex);
                                    countIndex++;
                                    if (((AdbGrant) element).uid == 2000 && ++shellGrants < 0) {
                                       ListFactory.throwCountOverflow();
                                       throw null;
                                    }
                                 }
                              }
                              unrecognized: {
                                 // More than one shell grant is unrecognized, and so is a level
                                 // outside 0 to 3. With exactly one in-range grant, the outcome
                                 // depends on whether that grant is active at the moment the scan
                                 // started. No grant at all passes.
                                 if (shellGrants <= 1) {
                                    if (shellGrant != null) {
                                       int level = shellGrant.level;
                                       if (level < 0 || level >= 4) {
                                          break unrecognized;
                                       }
                                       if (!shellGrant.isActive(context.startedAt.toEpochSecond())) {
                                          granted = false;
                                       }
                                    } else {
                                       granted = false;
                                    }
                                    String state = granted ? "root granted" : "no current grant";
                                    ProbeLabel rowProbe = ((CheckSuccess) grantsResult).probe;
                                    List rows = CollectionsKt.listOf(new CheckItem("ADB shell (UID 2000)", state, rowProbe, null, false, null, null, 120));
                                    return granted ? new Outcome(fail, "The ADB shell has a saved Magisk root grant", rows, null) : new Outcome(pass, "The ADB shell has no current Magisk root grant", rows, null);
                                 }
                              }
                              return new Outcome(unknown, "Unrecognized ADB shell grant", empty, null);
                           }
                        }
                        // Unreadable grants, or text that AdbGrantParser rejects, end as UNKNOWN
                        // with no rows.
                        return new Outcome(unknown, "Could not read the ADB shell's Magisk grant", empty, null);
                     }
                     CheckResult settingsResult = host.readMagiskSettings();
                     boolean settingsRead = settingsResult instanceof CheckSuccess;
                     String readState = (settingsRead ? (CheckSuccess) settingsResult : null) != null ? "read" : null;
                     ProbeLabel settingsProbe = settingsResult.probe();
                     List settingsRows = CollectionsKt.listOf(new CheckItem("Magisk settings", readState, settingsProbe, null, false, null, null, 120));
                     if (settingsRead) {
                        CheckSuccess success = (CheckSuccess) settingsResult;
                        Map settings = MagiskSettingsParser.parse((String) success.value);
                        if (settings == null) {
                           ProbeLabel rowProbe = success.probe;
                           List rows = CollectionsKt.listOf(new CheckItem("Magisk settings", "unexpected format", rowProbe, null, false, null, null, 120));
                           return new Outcome(unknown, "Magisk's settings were not in the expected format", rows, null);
                        }
                        boolean explicit = settings.containsKey("root_access");
                        Integer savedLevel = (Integer) settings.get("root_access");
                        int level;
                        // A missing root_access entry means the default of 3, apps and ADB, and
                        // the row notes that the value was not set.
                        if (savedLevel != null) {
                           level = savedLevel;
                        } else {
                           level = 3;
                        }
                        if (level >= 0 && level < 4) {
                           String displayName;
                           if (level != 0) {
                              if (level != 1) {
                                 if (level != 2) {
                                    if (level != 3) {
                                       displayName = RootHelpers.format(level, "an unknown setting (", ")");
                                    } else {
                                       displayName = "apps and ADB";
                                    }
                                 } else {
                                    displayName = "ADB only";
                                 }
                              } else {
                                 displayName = "apps only";
                              }
                           } else {
                              displayName = "disabled";
                           }
                           String describedValue = new StringBuilder(displayName).append(" (root_access=").append(level).append(")").toString();
                           ProbeLabel rowProbe = success.probe;
                           String note = !explicit ? "not set; Magisk's default is Apps and ADB" : null;
                           List rows = CollectionsKt.listOf(new CheckItem("Superuser access", describedValue, rowProbe, note, false, null, null, 112));
                           // Levels 2 and 3 both let the ADB shell ask for root, so they fail;
                           // levels 0 and 1 pass. For example, root_access=1 is shown as apps only
                           // (root_access=1) and passes.
                           if (level != 2 && level != 3) {
                              String summary = ResultText.concat3("Magisk blocks root requests from the ADB shell: Superuser access is \"", displayName, "\"");
                              return new Outcome(pass, summary, rows, null);
                           }
                           String summary = ResultText.concat3("The ADB shell can request root: Magisk's Superuser access is \"", displayName, "\"");
                           return new Outcome(fail, summary, rows, null);
                        }
                        // A saved level outside 0 to 3 is reported as UNKNOWN, showing the raw
                        // number.
                        String value = String.valueOf(level);
                        ProbeLabel rowProbe = success.probe;
                        List rows = CollectionsKt.listOf(new CheckItem("Superuser access", value, rowProbe, null, false, null, null, 120));
                        return new Outcome(unknown, "Unrecognized Magisk Superuser access setting", rows, null);
                     }
                     if (settingsResult instanceof CheckError) {
                        String summary = ResultText.concat3("Magisk's Superuser access is not available on this device (", ((CheckError) settingsResult).reason, ")");
                        return new Outcome(unsupported, summary, settingsRows, null);
                     }
                     if (settingsResult instanceof CheckFailure) {
                        String summary = ResultText.concat3("Magisk's Superuser access could not be read (", ((CheckFailure) settingsResult).reason, ")");
                        return new Outcome(unknown, summary, settingsRows, null);
                     }
                     Unreachable.fail();
                     return null;
                  }
               }
               return new Outcome(unknown, "Could not identify Magisk's ADB access model", empty, null);
            }
            case 1: {
               RootShellHost host = this.shell;
               PrivilegeMethod root = PrivilegeMethod.ROOT;
               ProbeLabel probe = new ProbeLabel("su: cat /proc/sys/kernel/randomize_va_space", root);
               CheckResult settingResult;
               synchronized (host.lock) {
                  RootShell session = host.session;
                  done: {
                     if (session != null) {
                        if (!session.open) {
                           session = null;
                        }
                        if (session != null) {
                           ExecResult exec = session.exec("cat /proc/sys/kernel/randomize_va_space", 10000L);
                           if (exec instanceof ExecOutput) {
                              int exitCode = ((ExecOutput) exec).exitCode;
                              String output = ((ExecOutput) exec).output;
                              if (exitCode == 0) {
                                 settingResult = new CheckSuccess(output, probe);
                                 break done;
                              }
                              settingResult = RootShellHost.failure(exitCode, output, probe);
                              break done;
                           }
                           if (!(exec instanceof ExecError)) {
                              throw new UnexpectedResultException();
                           }
                           if (!session.open) {
                              host.session = null;
                           }
                           String message = ((ExecError) exec).message;
                           settingResult = new CheckFailure(probe, message);
                           break done;
                        }
                     }
                     settingResult = new CheckFailure(probe, "the root shell is not open");
                  }
               }
               List evidence = ResultText.evidenceFor(settingResult, "kernel.randomize_va_space");
               Outcome outcome;
               if (settingResult instanceof CheckSuccess) {
                  // The setting is matched as text. 0 fails with WARNING, 1 fails without a
                  // severity override, 2 passes, and any other value is UNKNOWN.
                  switch (StringsKt.trim((String) ((CheckSuccess) settingResult).value).toString()) {
                     case "0": {
                        Severity severity = Severity.WARNING;
                        CheckStatus status = CheckStatus.FAIL;
                        return new Outcome(status, "System-wide ASLR is disabled", evidence, severity);
                     }
                     case "1": {
                        CheckStatus status = CheckStatus.FAIL;
                        return new Outcome(status, "System-wide ASLR is partial: heap randomization is not enabled by this setting", evidence, null);
                     }
                     case "2": {
                        CheckStatus status = CheckStatus.PASS;
                        return new Outcome(status, "The kernel is configured for full process address randomization", evidence, null);
                     }
                     default:
                        break;
                  }
                  CheckStatus status = CheckStatus.UNKNOWN;
                  outcome = new Outcome(status, "The kernel returned an unrecognized ASLR setting", evidence, null);
               } else if (settingResult instanceof CheckError) {
                  String summary = ResultText.concat3("The system-wide ASLR setting is not available on this device (", ((CheckError) settingResult).reason, ")");
                  CheckStatus status = CheckStatus.UNSUPPORTED;
                  outcome = new Outcome(status, summary, evidence, null);
               } else if (settingResult instanceof CheckFailure) {
                  String summary = ResultText.concat3("The system-wide ASLR setting could not be read (", ((CheckFailure) settingResult).reason, ")");
                  CheckStatus status = CheckStatus.UNKNOWN;
                  outcome = new Outcome(status, summary, evidence, null);
               } else {
                  Unreachable.fail();
                  outcome = null;
               }
               return outcome;
            }
            case 2: {
               RootShellHost host = this.shell;
               PrivilegeMethod root = PrivilegeMethod.ROOT;
               ProbeLabel probe = new ProbeLabel("su: stat boot scripts", root);
               CheckResult listing;
               synchronized (host.lock) {
                  RootShell session = host.session;
                  done: {
                     if (session != null) {
                        if (!session.open) {
                           session = null;
                        }
                        if (session != null) {
                           // Folders are listed first as D lines: /data/adb, both script folders
                           // and every module folder. Then every script that root would run at
                           // boot is listed as an F line. Only existing paths produce a line, so a
                           // missing folder or script is simply absent, and the closing true keeps
                           // that case a success.
                           ExecResult exec = session.exec("for p in /data/adb /data/adb/service.d /data/adb/post-fs-data.d /data/adb/modules/*; do [ -d \"$p\" ] && stat -c \"D %a %U %n\" \"$p\"; done; for f in /data/adb/service.d/* /data/adb/post-fs-data.d/* /data/adb/modules/*/post-fs-data.sh /data/adb/modules/*/service.sh; do [ -f \"$f\" ] && stat -c \"F %a %U %n\" \"$f\"; done; true", 10000L);
                           if (exec instanceof ExecOutput) {
                              int exitCode = ((ExecOutput) exec).exitCode;
                              String output = ((ExecOutput) exec).output;
                              if (exitCode == 0) {
                                 listing = new CheckSuccess(output, probe);
                                 break done;
                              }
                              listing = RootShellHost.failure(exitCode, output, probe);
                              break done;
                           }
                           if (!(exec instanceof ExecError)) {
                              throw new UnexpectedResultException();
                           }
                           if (!session.open) {
                              host.session = null;
                           }
                           String message = ((ExecError) exec).message;
                           listing = new CheckFailure(probe, message);
                           break done;
                        }
                     }
                     listing = new CheckFailure(probe, "the root shell is not open");
                  }
               }
               List evidence = ResultText.evidenceFor(listing, "Root boot scripts");
               if (listing instanceof CheckSuccess) {
                  CheckSuccess success = (CheckSuccess) listing;
                  String output = (String) success.value;
                  ArrayList entries = new ArrayList<>();
                  for (String line : StringsKt.lines(output)) {
                     if (StringsKt.isBlank(line)) {
                        continue;
                     }
                     pv0 match = xe1.b(BootScriptFormat.PATTERN, StringsKt.trim(line).toString());
                     // One unmatched line makes the whole boot-script listing UNKNOWN.
                     if (match == null) {
                        entries = null;
                        break;
                     }
                     boolean directory = Intrinsics.areEqual(match.a().get(1), "D");
                     String mode = match.a().get(2);
                     String owner = match.a().get(3);
                     String path = match.a().get(4);
                     entries.add(new BootScript(directory, mode, owner, path));
                  }
                  if (entries == null) {
                     ProbeLabel rowProbe = success.probe;
                     List rows = CollectionsKt.listOf(new CheckItem("Root boot scripts", "unexpected format", rowProbe, null, false, null, null, 120));
                     CheckStatus status = CheckStatus.UNKNOWN;
                     return new Outcome(status, "The boot-script listing was not in the expected format", rows, null);
                  }
                  ArrayList folders = new ArrayList<>();
                  int entryCount = entries.size();
                  int entryIndex = 0;
                  while (entryIndex < entryCount) {
                     Object element = entries.get(entryIndex);
                     entryIndex++;
                     if (((BootScript) element).directory) {
                        folders.add(element);
                     }
                  }
                  int capacity = mv0.b0(uo.q0(folders));
                  int mapCapacity = capacity < 16 ? 16 : capacity;
                  LinkedHashMap foldersByPath = new LinkedHashMap<>(mapCapacity);
                  int folderCount = folders.size();
                  int folderIndex = 0;
                  while (folderIndex < folderCount) {
                     Object element = folders.get(folderIndex);
                     folderIndex++;
                     foldersByPath.put(((BootScript) element).path, element);
                  }
                  ArrayList scripts = new ArrayList<>();
                  int allCount = entries.size();
                  int allIndex = 0;
                  while (allIndex < allCount) {
                     Object element = entries.get(allIndex);
                     allIndex++;
                     if (!((BootScript) element).directory) {
                        scripts.add(element);
                     }
                  }
                  ArrayList unsafeScripts = new ArrayList<>();
                  int scriptCount = scripts.size();
                  int scriptIndex = 0;
                  while (scriptIndex < scriptCount) {
                     Object element = scripts.get(scriptIndex);
                     scriptIndex++;
                     BootScript script = (BootScript) element;
                     // A script is flagged when it is unsafe itself, or when the folder entry for
                     // its path prefix is unsafe. A prefix with no D entry counts as safe. Only
                     // that one folder is consulted, not the folders above it.
                     if (!script.isUnsafe()) {
                        String path = script.path;
                        String folderPath = "";
                        int slash = path.lastIndexOf('/');
                        if (slash != -1) {
                           folderPath = path.substring(0, slash);
                        }
                        BootScript folder = (BootScript) foldersByPath.get(folderPath);
                        if (folder == null || !folder.isUnsafe()) {
                           continue;
                        }
                     }
                     unsafeScripts.add(element);
                  }
                  int rowCapacity = uo.q0(scripts);
                  ArrayList rows = new ArrayList<>(rowCapacity);
                  int rowCount = scripts.size();
                  int rowIndex = 0;
                  while (rowIndex < rowCount) {
                     Object element = scripts.get(rowIndex);
                     rowIndex++;
                     BootScript script = (BootScript) element;
                     String path = script.path;
                     int slash = path.lastIndexOf('/');
                     // This repeats the folder lookup above so the row can name the unsafe folder.
                     // A safe or unlisted folder gives no folder note.
                     BootScript folder = (BootScript) foldersByPath.get(slash == -1 ? "" : path.substring(0, slash));
                     if (folder == null || !folder.isUnsafe()) {
                        folder = null;
                     }
                     String value = script.path + " (" + script.mode + " " + script.owner + ")";
                     ProbeLabel rowProbe = success.probe;
                     String note;
                     // When both the script and its folder are unsafe, the note describes the
                     // script, because its own state takes precedence.
                     if (script.isUnsafe()) {
                        note = "not owned by root, or writable by others";
                     } else if (folder != null) {
                        String folderPath = folder.path;
                        String folderMode = folder.mode;
                        String folderOwner = folder.owner;
                        note = ResultText.startBuilder("its folder ", folderPath, " is ", folderMode, " ").append(folderOwner).toString();
                     } else {
                        note = null;
                     }
                     rows.add(new CheckItem("Boot script", value, rowProbe, note, false, null, null, 112));
                  }
                  if (!unsafeScripts.isEmpty()) {
                     int unsafeCount = unsafeScripts.size();
                     String counted = unsafeCount == 1 ? "1 boot script" : unsafeCount + " boot scripts";
                     int nameCapacity = uo.q0(unsafeScripts);
                     ArrayList names = new ArrayList<>(nameCapacity);
                     int nameCount = unsafeScripts.size();
                     int nameIndex = 0;
                     while (nameIndex < nameCount) {
                        Object element = unsafeScripts.get(nameIndex);
                        nameIndex++;
                        names.add(StringsKt.substringAfterLast(((BootScript) element).path, '/', ((BootScript) element).path));
                     }
                     String summary = ResultText.concat3(counted, " root runs at boot can be changed by something other than root: ", CheckFormat.formatList(2, names));
                     CheckStatus status = CheckStatus.FAIL;
                     return new Outcome(status, summary, rows, null);
                  }
                  boolean noScripts = scripts.isEmpty();
                  CheckStatus status = CheckStatus.PASS;
                  // A pass covers two cases with separate summaries: no scripts at all, and
                  // scripts that are all root-owned and protected.
                  return noScripts ? new Outcome(status, "No root boot scripts are present in /data/adb", rows, null) : new Outcome(status, "Every root boot script is root-owned and not writable by others", rows, null);
               }
               Outcome outcome;
               if (listing instanceof CheckError) {
                  String summary = ResultText.concat3("The root boot scripts is not available on this device (", ((CheckError) listing).reason, ")");
                  CheckStatus status = CheckStatus.UNSUPPORTED;
                  outcome = new Outcome(status, summary, evidence, null);
               } else if (listing instanceof CheckFailure) {
                  String summary = ResultText.concat3("The root boot scripts could not be read (", ((CheckFailure) listing).reason, ")");
                  CheckStatus status = CheckStatus.UNKNOWN;
                  outcome = new Outcome(status, summary, evidence, null);
               } else {
                  Unreachable.fail();
                  outcome = null;
               }
               return outcome;
            }
            case 3:
               return checkModules(context, continuation);
            case 4:
               return checkSelinuxDomains(context, continuation);
            case 5:
               return checkStagedPrograms(context, continuation);
            default: {
               RootShellHost host = this.shell;
               String command = "(f=" + PhraseFormatter.shellQuote("/data/misc/adb/adb_keys") + "; [ -e \"$f\" ] || exit 3; cat \"$f\")";
               PrivilegeMethod root = PrivilegeMethod.ROOT;
               ProbeLabel probe = new ProbeLabel("su: cat /data/misc/adb/adb_keys", root);
               CheckResult keysResult;
               synchronized (host.lock) {
                  RootShell session = host.session;
                  done: {
                     if (session != null) {
                        if (!session.open) {
                           session = null;
                        }
                        if (session != null) {
                           ExecResult exec = session.exec(command, 10000L);
                           if (exec instanceof ExecOutput) {
                              int exitCode = ((ExecOutput) exec).exitCode;
                              String output = ((ExecOutput) exec).output;
                              if (exitCode != 0) {
                                 // Exit code 3 means the key file does not exist
                                 if (exitCode != 3) {
                                    keysResult = RootShellHost.failure(exitCode, output, probe);
                                    break done;
                                 }
                                 keysResult = new CheckSuccess(null, probe);
                                 break done;
                              }
                              keysResult = new CheckSuccess(output, probe);
                              break done;
                           }
                           if (!(exec instanceof ExecError)) {
                              throw new UnexpectedResultException();
                           }
                           if (!session.open) {
                              host.session = null;
                           }
                           String message = ((ExecError) exec).message;
                           keysResult = new CheckFailure(probe, message);
                           break done;
                        }
                     }
                     keysResult = new CheckFailure(probe, "the root shell is not open");
                  }
               }
               List evidence = CollectionsKt.listOf(HttpInteractor.evidenceFrom(keysResult, "/data/misc/adb/adb_keys", new FailureMapper((byte) 12)));
               Outcome outcome;
               if (keysResult instanceof CheckSuccess) {
                  CheckSuccess success = (CheckSuccess) keysResult;
                  String output = (String) success.value;
                  List keys;
                  if (output != null) {
                     Iterable lines = StringsKt.lines(output);
                     int trimmedCapacity = uo.q0(lines);
                     ArrayList trimmed = new ArrayList<>(trimmedCapacity);
                     for (String line : (Iterable<String>) lines) {
                        trimmed.add(StringsKt.trim(line).toString());
                     }
                     // Empty lines and lines starting with # are not keys.
                     ArrayList keyLines = new ArrayList<>();
                     int trimmedCount = trimmed.size();
                     int trimmedIndex = 0;
                     while (trimmedIndex < trimmedCount) {
                        Object element = trimmed.get(trimmedIndex);
                        trimmedIndex++;
                        String line = (String) element;
                        if (line.length() > 0 && !line.startsWith("#")) {
                           keyLines.add(element);
                        }
                     }
                     int keyCapacity = uo.q0(keyLines);
                     ArrayList parsedKeys = new ArrayList<>(keyCapacity);
                     keys = parsedKeys;
                     int keyLineCount = keyLines.size();
                     int keyLineIndex = 0;
                     while (keyLineIndex < keyLineCount) {
                        Object element = keyLines.get(keyLineIndex);
                        keyLineIndex++;
                        String keyLine = (String) element;
                        // A key line holds the encoded key, a space, then an optional name. An
                        // empty name becomes null and is later shown as "(no name)".
                        String encoded = StringsKt.substringBefore(keyLine, ' ', keyLine);
                        String name = StringsKt.trim(StringsKt.substringAfter(keyLine, ' ', "")).toString();
                        if (name.length() == 0) {
                           name = null;
                        }
                        String fingerprint = null;
                        // The fingerprint is the MD5 digest of the decoded key bytes, written as
                        // upper-case hex pairs joined by colons. The 16 digest bytes give 16 pairs
                        // and 15 colons, 47 characters in all. Text that is not valid Base64
                        // leaves the fingerprint null, but the key is still counted and listed.
                        fingerprinted: {
                           byte[] decoded;
                           try {
                              decoded = Base64.getDecoder().decode(encoded);
                           } catch (IllegalArgumentException invalid) {
                              break fingerprinted;
                           }
                           byte[] digest = MessageDigest.getInstance("MD5").digest(decoded);
                           StringBuilder builder = new StringBuilder();
                           builder.append("");
                           int written = 0;
                           for (byte part : digest) {
                              written++;
                              if (written > 1) {
                                 builder.append(":");
                              }
                              builder.append(String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(part)}, 1)));
                           }
                           builder.append("");
                           fingerprint = builder.toString();
                        }
                        parsedKeys.add(new AdbKey(name, fingerprint));
                     }
                  } else {
                     keys = null;
                  }
                  // A missing key file yields null output, which becomes an empty list and so a
                  // PASS with a count of zero.
                  if (keys == null) {
                     keys = h70.e;
                  }
                  String counted = CheckFormat.formatPlural("key", keys.size());
                  ProbeLabel rowProbe = success.probe;
                  List header = CollectionsKt.listOf(new CheckItem("/data/misc/adb/adb_keys", counted, rowProbe, null, false, null, null, 120));
                  int keyRowCapacity = uo.q0(keys);
                  ArrayList keyRows = new ArrayList<>(keyRowCapacity);
                  for (AdbKey key : (List<AdbKey>) keys) {
                     String name = key.name;
                     if (name == null) {
                        name = "(no name)";
                     }
                     ProbeLabel keyProbe = success.probe;
                     String fingerprint = key.fingerprint;
                     String note = fingerprint != null ? "fingerprint ".concat(fingerprint) : null;
                     keyRows.add(new CheckItem("Trusted computer", name, keyProbe, note, true, null, null, 96));
                  }
                  List rows = CollectionsKt.plus(header, keyRows);
                  // Any saved key fails the check, whether or not it has a name or a readable
                  // fingerprint.
                  if (keys.isEmpty()) {
                     CheckStatus status = CheckStatus.PASS;
                     outcome = new Outcome(status, "No computer has a saved ADB authorization", rows, null);
                  } else {
                     int nameCapacity = uo.q0(keys);
                     ArrayList names = new ArrayList<>(nameCapacity);
                     Iterator iterator = keys.iterator();
                     while (iterator.hasNext()) {
                        String name = ((AdbKey) iterator.next()).name;
                        if (name == null) {
                           name = "a computer without a name";
                        }
                        names.add(name);
                     }
                     String summary = ResultText.concat3(CheckFormat.formatCount(keys.size(), "computer has", "computers have"), " saved ADB authorization: ", CheckFormat.formatList(2, names));
                     CheckStatus status = CheckStatus.FAIL;
                     outcome = new Outcome(status, summary, rows, null);
                  }
               } else if (keysResult instanceof CheckError) {
                  String summary = ResultText.concat3("The list of authorized computers is not available on this device (", ((CheckError) keysResult).reason, ")");
                  CheckStatus status = CheckStatus.UNSUPPORTED;
                  outcome = new Outcome(status, summary, evidence, null);
               } else if (keysResult instanceof CheckFailure) {
                  String summary = ResultText.concat3("The list of authorized computers could not be read (", ((CheckFailure) keysResult).reason, ")");
                  CheckStatus status = CheckStatus.UNKNOWN;
                  outcome = new Outcome(status, summary, evidence, null);
               } else {
                  Unreachable.fail();
                  outcome = null;
               }
               return outcome;
            }
         }
      } catch (Throwable thrown) {
         // Any throwable, including the checked exception that MessageDigest.getInstance declares,
         // leaves produce unchanged through rethrow.
         throw rethrow(thrown);
      }
   }

   @Override
   public final CheckSpec getScope() {
      return definition;
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
