/*
 * Bundles many small actions behind one callable object: each instance holds a receiver and a kind
 * byte, and invoke() switches on kind, casts the receiver to the type that case needs and runs it.
 * Most cases are device probes that query the package manager, system services or a privileged
 * shell and wrap the answer in a result object that carries a ProbeLabel. Those probes turn
 * SecurityException, LinkageError and other exceptions into failure or unavailable results instead
 * of throwing. Other cases drive the activity and its view model (scans, preferences, sharing,
 * opening apps), and two run focus bookkeeping for a UI node tree.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.hardware.SensorPrivacyManager;
import android.net.Uri;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.UserManager;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import io.github.torrenex.droynis.DroynisActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The receiver given to the constructor must match the type that the chosen kind casts it to, or
 * invoke() fails with a ClassCastException.
 */
public final class ActionTask extends FunctionRef implements Action {
   // Selects which bound function invoke() runs.
   public final byte kind;

   /**
    * Passes arity, receiver, owner, name, signature and flags to FunctionRef unchanged and keeps
    * kind for invoke() to read on each call; kind values with no case, including negative bytes,
    * fall to the default branch.
    */
   public ActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   /**
    * Builds one AppFootprint for each installed non-system package other than this app. It first
    * collects four lookup tables (launchers by package, enabled launcher components, packages with
    * startup receivers, packages with accessibility services) and then joins each PackageInfo
    * against them. The AppList is returned straight from the try; SecurityException and other
    * Exceptions become Failed, LinkageError becomes Unavailable, and Errors of other kinds are not
    * caught.
    */
   private final Object loadInstalledApps() {
      PackageQuery scanner = (PackageQuery) this.receiver;
      ProbeLabel label = new ProbeLabel("PackageManager.getInstalledPackages(), queryIntentActivities(MAIN, LAUNCHER)", null);
      Object result;
      try {
         // Launcher activities, including disabled ones, grouped by package.
         Iterable launchers = scanner.queryLaunchers(512);
         // LinkedHashMap keeps each package's launchers in the order the query returned them, so
         // the launcher entries built later keep that order too.
         LinkedHashMap launchersByPackage = new LinkedHashMap<>();
         for (Object item : launchers) {
            String packageName = ((ResolveInfo) item).activityInfo.packageName;
            Object group = launchersByPackage.get(packageName);
            if (group == null) {
               group = new ArrayList<>();
               launchersByPackage.put(packageName, group);
            }
            ((List) group).add(item);
         }

         // The flag-0 query returns only currently enabled launchers; a component's presence in
         // this set is what marks its launcher entry enabled further down.
         Iterable enabledLaunchers = scanner.queryLaunchers(0);
         HashSet enabledComponents = new HashSet<>();
         for (ResolveInfo info : (Iterable<ResolveInfo>) enabledLaunchers) {
            ActivityInfo activityInfo = info.activityInfo;
            enabledComponents.add(new ComponentName(activityInfo.packageName, activityInfo.name));
         }

         Iterable actions = PackageQuery.startupActions;
         // Union over all startup actions: a package with receivers for several actions is stored
         // once.
         HashSet startupPackages = new HashSet<>();
         for (String action : (Iterable<String>) actions) {
            Iterable receivers = scanner.queryReceivers(action);
            ArrayList receiverPackages = new ArrayList<>(CollectionUtils.count(receivers));
            for (ResolveInfo info : (Iterable<ResolveInfo>) receivers) {
               receiverPackages.add(info.activityInfo.packageName);
            }
            IterableUtils.addAllTo(receiverPackages, startupPackages);
         }

         Iterable services = scanner.queryServices();
         ArrayList accessibilityServices = new ArrayList<>();
         for (Object item : services) {
            ServiceInfo serviceInfo = ((ResolveInfo) item).serviceInfo;
            // A null serviceInfo yields a null permission, which never equals the string, so only
            // services with a non-null serviceInfo are kept and the packageName read in the next
            // loop cannot hit a null.
            if (Compare.equal(serviceInfo != null ? serviceInfo.permission : null,
                  "android.permission.BIND_ACCESSIBILITY_SERVICE")) {
               accessibilityServices.add(item);
            }
         }
         HashSet accessibilityPackages = new HashSet<>();
         int size = accessibilityServices.size();
         int index = 0;
         while (index < size) {
            Object item = accessibilityServices.get(index);
            index++;
            accessibilityPackages.add(((ResolveInfo) item).serviceInfo.packageName);
         }

         Iterable packages = scanner.installedPackages();
         ArrayList apps = new ArrayList<>();
         for (PackageInfo info : (Iterable<PackageInfo>) packages) {
            ApplicationInfo applicationInfo = info.applicationInfo;
            AppFootprint app;
            // Packages without an ApplicationInfo, system packages (flag bit 1) and this app
            // itself all produce null and are dropped at the add below.
            if (applicationInfo == null) {
               app = null;
            } else if ((applicationInfo.flags & 1) == 0 && !Compare.equal(info.packageName, scanner.context.getPackageName())) {
               // Only non-system apps other than this one are reported.
               String[] requestedPermissions = info.requestedPermissions;
               // requestedPermissions can be null; an empty array then gives an empty set, so the
               // contains and intersect calls below still work.
               if (requestedPermissions == null) {
                  requestedPermissions = new String[0];
               }
               Set permissions = ArrayUtils.toSet(requestedPermissions);
               String packageName = info.packageName;
               String appLabel = scanner.packageManager.getApplicationLabel(applicationInfo).toString();
               Iterable appLaunchers = (List) launchersByPackage.get(info.packageName);
               // A package with no launcher activity gets an empty entry list rather than null.
               if (appLaunchers == null) {
                  appLaunchers = EmptyList.instance;
               }
               ArrayList entries = new ArrayList<>(CollectionUtils.count(appLaunchers));
               for (ResolveInfo launcher : (Iterable<ResolveInfo>) appLaunchers) {
                  ActivityInfo activityInfo = launcher.activityInfo;
                  entries.add(scanner.toLauncherEntry(launcher,
                        enabledComponents.contains(new ComponentName(activityInfo.packageName, activityInfo.name))));
               }
               // Both conditions are required: a package with a receiver for a startup action but
               // without RECEIVE_BOOT_COMPLETED gets false, and so does one that holds the
               // permission but has no such receiver.
               boolean startsAtBoot = startupPackages.contains(info.packageName)
                     && permissions.contains("android.permission.RECEIVE_BOOT_COMPLETED");
               // Keeps only the requested permissions that also appear in
               // PermissionCatalog.sensitive.
               LinkedHashSet sensitivePermissions = ListUtils.intersect(permissions, PermissionCatalog.sensitive);
               boolean accessibility = accessibilityPackages.contains(info.packageName);
               Iterable signatures = PackageQuery.signaturesOf(info);
               ArrayList fingerprints = new ArrayList<>();
               for (Signature signature : (Iterable<Signature>) signatures) {
                  String fingerprint = PackageQuery.fingerprint(signature);
                  // Signatures whose fingerprint comes back null are left out, so fingerprints can
                  // be shorter than the signature list, or empty.
                  if (fingerprint != null) {
                     fingerprints.add(fingerprint);
                  }
               }
               boolean enabled = applicationInfo.enabled;
               app = new AppFootprint(packageName, appLabel, entries, startsAtBoot, sensitivePermissions, accessibility, fingerprints, enabled);
            } else {
               app = null;
            }
            if (app != null) {
               apps.add(app);
            }
         }
         return new AppList(apps, label);
      } catch (SecurityException e) {
         result = new Failed(label, TextJoin.join("access denied: ", e.getMessage()));
      } catch (LinkageError e) {
         result = new Unavailable(label, Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage()));
      } catch (Exception e) {
         result = new Failed(label, Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage()));
      }
      return result;
   }

   /**
    * Maps each installed package except this app to its requested permission set and the details
    * that PermissionScanner.detailsOf extracts, wrapped in CheckSuccess. The catch blocks follow
    * loadInstalledApps but produce CheckFailure and CheckError.
    */
   private final Object loadPermissionMap() {
      PermissionScanner scanner = (PermissionScanner) this.receiver;
      ProbeLabel label = new ProbeLabel("PackageManager.getInstalledPackages(GET_PERMISSIONS)", null);
      Object result;
      try {
         Iterable packages = scanner.installedPackages();
         ArrayList others = new ArrayList<>();
         for (Object item : packages) {
            if (!Compare.equal(((PackageInfo) item).packageName, scanner.context.getPackageName())) {
               others.add(item);
            }
         }
         // The initial capacity is at least 16 whatever capacityFor returns; for example, with no
         // other packages the map still starts at 16.
         int capacity = MapUtils.capacityFor(CollectionUtils.count(others));
         int initialCapacity = capacity < 16 ? 16 : capacity;
         // Keyed by package name in query order; if the same name appeared twice, the later put
         // would replace the earlier entry.
         Map map = new LinkedHashMap<>(initialCapacity);
         int size = others.size();
         int index = 0;
         while (index < size) {
            Object item = others.get(index);
            index++;
            PackageInfo info = (PackageInfo) item;
            String[] requested = info.requestedPermissions;
            map.put(info.packageName,
                  new PermissionScanner.Entry(ArrayUtils.toSet(requested == null ? new String[0] : requested), PermissionScanner.detailsOf(info)));
         }
         return new CheckSuccess(map, label);
      } catch (SecurityException e) {
         result = new CheckFailure(label, TextJoin.join("access denied: ", e.getMessage()));
      } catch (LinkageError e) {
         result = new CheckError(label, Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage()));
      } catch (Exception e) {
         result = new CheckFailure(label, Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage()));
      }
      return result;
   }

   /**
    * Reports true only when the platform supports multiple users and the no_add_user restriction
    * is not set for the calling user. A missing UserManager service gives a Failed result rather
    * than an exception.
    */
   private final Object loadUserRestrictions() {
      RootAccessManager manager = (RootAccessManager) this.receiver;
      ProbeLabel label = new ProbeLabel("UserManager.supportsMultipleUsers() and DISALLOW_ADD_USER", null);
      Object result;
      try {
         UserManager userManager = manager.appContext.getSystemService(UserManager.class);
         if (userManager == null) {
            return new Failed(label, "user service unavailable");
         }
         return new AppList(UserManager.supportsMultipleUsers() && !userManager.hasUserRestriction("no_add_user"), label);
      } catch (SecurityException e) {
         result = new Failed(label, TextJoin.join("access denied: ", e.getMessage()));
      } catch (LinkageError e) {
         result = new Unavailable(label, Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage()));
      } catch (Exception e) {
         result = new Failed(label, Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage()));
      }
      return result;
   }

   private final Object markWhatsNewSeen() {
      Container viewModel = ((DroynisActivity) this.receiver).getViewModel();
      SharedPreferences prefs = viewModel.prefs;
      // apply() updates the in-memory preferences at once and writes to disk in the background, so
      // this call does not block on storage.
      prefs.edit().putInt("whats_new_seen", 28).apply();
      // Each attempt rebuilds the copy from a freshly read value, so a change that another thread
      // makes between getValue and compareAndSet is kept rather than overwritten.
      StateFlow state = viewModel.state;
      Object value;
      // Retry until the state update wins the compare-and-set.
      while (!state.compareAndSet(value = state.getValue(),
            ResultContext.copy((ResultContext) value, false, null, null, null, null, null, false, null, null, null, null, null, null,
            false, null, false, null, null, null, null, false, false, false, null, null, false, false, false,
            536870911))) {}
      return VoidResult.instance;
   }

   /**
    * Delivers pending focus events. With no active focus target, every queued event node is told
    * Inactive. With an attached target, event nodes on the path from the target up through its
    * ancestors get the target's state or ActiveParent and leave the queue, and any event node
    * still queued afterwards gets Inactive. The method then clears focus on the owner when nothing
    * is focused or the root target is inactive, empties both sets and resets session.scheduled.
    */
   private final Object applyFocusInvalidations() {
      TraverseSession session = (TraverseSession) this.receiver;
      ScatterSet targets = session.focusTargets;
      ScatterSet events = session.eventNodes;
      NodeHolder owner = session.owner;
      // Read once before any events are sent; the check near the end reads it again after the
      // events.
      TargetNode target = owner.activeFocusTarget();
      FocusState inactive = FocusState.Inactive;
      if (target == null) {
         // Every pending event node becomes inactive; full slots are read from the metadata words.
         Object[] elements = events.elements;
         long[] metadata = events.metadata;
         // Scans metadata words 0 through length - 2; for example, a metadata array of length 3
         // gives groups 0 and 1, and a length below 2 visits nothing.
         int lastGroup = metadata.length - 2;
         if (lastGroup >= 0) {
            int group = 0;
            while (true) {
               long word = metadata[group];
               // Each metadata byte describes one slot. When every byte in the word has its high
               // bit set, the group holds no full slot, the masked word equals the same
               // 0x80-per-byte mask, and the group is skipped.
               if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                  // count is 8 for each group before lastGroup and 7 for lastGroup itself: with
                  // lastGroup 1, group 0 gives ~(-1) >>> 31 = 0, and group 1 gives ~0 >>> 31 = 1.
                  int count = 8 - (~(group - lastGroup) >>> 31);
                  for (int slot = 0; slot < count; slot++) {
                     // A byte below 128 marks a full slot, whose element sits at group * 8 + slot;
                     // for example, group 1, slot 2 is elements[10].
                     if ((word & 0xffL) < 128L) {
                        ((FocusListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                     }
                     // Shifts the next slot's byte into the low eight bits.
                     word >>= 8;
                  }
                  // Only the last group has a count of 7, so this break ends the scan after it; an
                  // all-empty last group ends at the group == lastGroup check instead.
                  if (count != 8) {
                     break;
                  }
               }
               if (group == lastGroup) {
                  break;
               }
               group++;
            }
         }
      } else if (target.attached) {
         // Reached only for an attached target; a detached one skips straight to the owner check
         // at the end. When the target is in the queued set, invalidateFocus runs before
         // focusState() is read on the next line.
         if (targets.contains(target)) {
            target.invalidateFocus();
         }
         FocusState state = target.focusState();
         // Checks the node the walk starts from, separately from the target.attached test above.
         if (!target.node.attached) {
            ErrorReporter.report("visitAncestors called on an unattached node");
         }
         ModifierNode node = target.node;
         LayoutNode layoutNode = NodeUtils.requireLayoutNode(target);
         // Counts nodes on the walk whose kindSet has the 0x400 bit; event nodes are told the
         // target's own state while this count is 0 or 1.
         int focusTargetCount = 0;
         // Ancestors past the first focus target receive ActiveParent.
         while (layoutNode != null) {
            // A layout node whose head childKindSet has neither of the 0x1400 bits is passed over
            // without walking its chain.
            if ((layoutNode.nodes.head.childKindSet & 0x1400) != 0) {
               // Follows parent links within one chain, starting from the target's node and, for
               // each ancestor layout node, from the tail of its chain.
               for (; node != null; node = node.parent) {
                  int kindSet = node.kindSet;
                  if ((kindSet & 0x1400) != 0) {
                     if ((kindSet & 0x400) != 0) {
                        focusTargetCount++;
                     }
                     if (node instanceof FocusListener && events.contains(node)) {
                        if (focusTargetCount <= 1) {
                           ((FocusListener) node).onFocusEvent(state);
                        } else {
                           ((FocusListener) node).onFocusEvent(FocusState.ActiveParent);
                        }
                        // Removing the node keeps it out of the Inactive pass that follows, so it
                        // is not told Inactive as well.
                        events.remove(node);
                     }
                  }
               }
            }
            // When a parent's chain is null, node becomes null and that layout node's nodes are
            // not visited; the loop ends once there is no parent.
            layoutNode = layoutNode.parent();
            if (layoutNode != null) {
               NodeChain chain = layoutNode.nodes;
               if (chain != null) {
                  node = chain.tail;
                  continue;
               }
            }
            node = null;
         }
         // Same slot scan as the no-target branch, now over only the event nodes that the walk did
         // not reach.
         Object[] elements = events.elements;
         long[] metadata = events.metadata;
         int lastGroup = metadata.length - 2;
         if (lastGroup >= 0) {
            int group = 0;
            while (true) {
               long word = metadata[group];
               if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                  int count = 8 - (~(group - lastGroup) >>> 31);
                  for (int slot = 0; slot < count; slot++) {
                     if ((word & 0xffL) < 128L) {
                        ((FocusListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                     }
                     word >>= 8;
                  }
                  if (count != 8) {
                     break;
                  }
               }
               if (group == lastGroup) {
                  break;
               }
               group++;
            }
         }
      }
      // Evaluated after the events are sent: focus is cleared when there is no active target or
      // the root target ended up Inactive.
      if (owner.activeFocusTarget() == null || owner.rootTarget.focusState() == inactive) {
         owner.clearFocus();
      }
      // Both sets are emptied and scheduled is reset in every branch, including a detached target
      // that received no events.
      targets.clear();
      events.clear();
      session.scheduled = false;
      return VoidResult.instance;
   }

   /**
    * Turns the root_tier preference off, then launches a ViewModelTask in the view model's
    * coroutine scope. The launch comes after apply(), whose in-memory update is immediate, so the
    * preference already reads false when the task starts.
    */
   private final Object disableRootTier() {
      Container viewModel = ((DroynisActivity) this.receiver).getViewModel();
      viewModel.prefs.edit().putBoolean("root_tier", false).apply();
      Coroutines.launch(Scopes.scopeOf(viewModel), null, new ViewModelTask(viewModel, null, (byte) 0), 3);
      return VoidResult.instance;
   }

   /**
    * Opens the privileged-API package through its launch intent. When the package has no launch
    * intent, or starting the activity throws ActivityNotFoundException, it calls openUrl with the
    * release page instead.
    */
   private final Object openShizukuApp() {
      DroynisActivity activity = (DroynisActivity) this.receiver;
      Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage("moe.shizuku.privileged.api");
      if (launchIntentForPackage == null) {
         activity.openUrl("https://github.com/RikkaApps/Shizuku/releases");
      } else {
         try {
            activity.startActivity(launchIntentForPackage);
         } catch (ActivityNotFoundException e) {
            activity.openUrl("https://github.com/RikkaApps/Shizuku/releases");
         }
      }
      return VoidResult.instance;
   }

   /**
    * Repeats the same launch-or-fallback steps as the method above, for the same package.
    */
   private final Object openShizukuPrivilegedApi() {
      DroynisActivity activity = (DroynisActivity) this.receiver;
      Intent launchIntentForPackage = activity.getPackageManager().getLaunchIntentForPackage("moe.shizuku.privileged.api");
      if (launchIntentForPackage == null) {
         activity.openUrl("https://github.com/RikkaApps/Shizuku/releases");
      } else {
         try {
            activity.startActivity(launchIntentForPackage);
         } catch (ActivityNotFoundException e) {
            activity.openUrl("https://github.com/RikkaApps/Shizuku/releases");
         }
      }
      return VoidResult.instance;
   }

   /**
    * Runs the action chosen by kind against the receiver and returns its value, or
    * VoidResult.instance when the action produces none. Cases 6, 10, 11, 17, 19, 26, 27 and 28
    * delegate to the private methods above, and several kinds share one body; for example, 14, 18,
    * 21, 24 and 25 all start a scan.
    */
   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Object result = null;
      switch(kind) {
      // Sends the root provider a command made of the word usb and the user id; for example, uid
      // 1010123 gives "usb 10". runProbe's result is returned as it is.
      case 0:
         // Process.myUid() / 100000 gives the user id.
         return ((RootAccessManager) this.receiver).rootProvider
               .runProbe("UsbManager.getScreenUnlockedFunctions()", "usb " + android.os.Process.myUid() / 100000);
      // Calls the privileged service directly; a null service means it is not connected and gives
      // a CheckFailure without any call.
      case 1: {
         ShizukuConnection connection = ((RootAccessManager) this.receiver).shellProvider;
         PrivilegeMethod method = PrivilegeMethod.SHIZUKU;
         ProbeLabel label = new ProbeLabel("UsbManager.getScreenUnlockedFunctions()", method);
         PrivilegedService service = connection.service;
         Object outcome;
         if (service == null) {
            outcome = new CheckFailure(label, "Shizuku is not connected");
         } else {
            try {
               try {
                  String functions = service.getScreenUnlockedFunctions();
                  outcome = new CheckSuccess(functions, label);
               } catch (DeadObjectException e) {
                  // DeadObjectException means the remote process died; dropping the reference
                  // makes later calls report the not-connected failure instead of calling the dead
                  // binder again.
                  connection.service = null;
                  outcome = new CheckFailure(label, "Shizuku stopped during the scan");
               }
            } catch (SecurityException e) {
               String message = TextJoin.join("access denied: ", e.getMessage());
               outcome = new CheckFailure(label, message);
            } catch (LinkageError e) {
               String message = Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
               outcome = new CheckError(label, message);
            } catch (Exception e) {
               String message = Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
               outcome = new CheckFailure(label, message);
            }
         }
         return outcome;
      }
      case 2: {
         // Same probe shape as case 0 with the word hotspot. CheckFailure and CheckError results
         // are passed through unchanged.
         CheckResult probe = ((RootAccessManager) this.receiver).rootProvider
               .runProbe("WifiManager.getSoftApConfiguration()", "hotspot " + android.os.Process.myUid() / 100000);
         if (!(probe instanceof CheckFailure) && !(probe instanceof CheckError)) {
            if (probe instanceof CheckSuccess) {
               CheckSuccess success = (CheckSuccess) probe;
               ProbeLabel label = success.label;
               // The root probe prints five tab-separated fields.
               List fields = TextUtils.split(TextUtils.trim((String) success.value).toString(), new char[]{'\t'});
               String intText = (String) ListUtils.getOrNull(0, fields);
               Integer intField;
               if (intText != null) {
                  intField = IntegerParser.toIntOrNull(intText);
               } else {
                  intField = null;
               }
               String firstFlagText = (String) ListUtils.getOrNull(1, fields);
               Boolean firstFlag;
               if (firstFlagText != null) {
                  firstFlag = TextUtils.toBooleanOrNull(firstFlagText);
               } else {
                  firstFlag = null;
               }
               String secondFlagText = (String) ListUtils.getOrNull(2, fields);
               Boolean secondFlag;
               if (secondFlagText != null) {
                  secondFlag = TextUtils.toBooleanOrNull(secondFlagText);
               } else {
                  secondFlag = null;
               }
               String longText = (String) ListUtils.getOrNull(3, fields);
               Long longField;
               if (longText != null) {
                  longField = IntegerParser.toLongOrNull(longText, 10);
               } else {
                  longField = null;
               }
               String optionalText = (String) ListUtils.getOrNull(4, fields);
               Integer optionalInt;
               // The fifth field becomes null when it does not parse or is negative, and that does
               // not fail the parse: 3, true, false, 600 and -1 separated by tabs give a Hotspot
               // whose optional value is null.
               if (optionalText == null || (optionalInt = IntegerParser.toIntOrNull(optionalText)) == null || optionalInt.intValue() < 0) {
                  optionalInt = null;
               }
               // Exactly five fields are required and the first four must all parse; a sixth
               // field, or a non-number in the first field, gives the unrecognized-settings
               // failure.
               if (fields.size() == 5 && intField != null && firstFlag != null && secondFlag != null && longField != null) {
                  int intValue = intField;
                  boolean firstValue = firstFlag;
                  boolean secondValue = secondFlag;
                  long longValue = longField;
                  Hotspot hotspot = new Hotspot(intValue, firstValue, secondValue, longValue, optionalInt);
                  result = new CheckSuccess(hotspot, label);
               } else {
                  result = new CheckFailure(label, "unrecognized saved hotspot settings");
               }
            } else {
               WhenGuard.noBranchMatched();
            }
         } else {
            result = probe;
         }
         return result;
      }
      case 3:
         // Returns a plain Boolean rather than a result wrapper, and has no exception handling.
         return ((RootAccessManager) this.receiver).appContext.getPackageManager().hasSystemFeature("android.hardware.wifi.passpoint");
      case 4: {
         RootAccessManager manager = (RootAccessManager) this.receiver;
         ProbeLabel label = new ProbeLabel("PackageManager.queryIntentServices() for print plugins", null);
         Object outcome;
         try {
            List<ResolveInfo> services = manager.appContext.getPackageManager()
                  .queryIntentServices(new Intent("android.printservice.PrintService"), 786432);
            boolean hasPlugin;
            // hasPlugin becomes true as soon as one resolved service requires BIND_PRINT_SERVICE.
            // An empty list, or a list with no such service, reaches the false assignment through
            // the notFound label.
            decided: {
               notFound: {
                  if (!services.isEmpty()) {
                     Iterator<ResolveInfo> iterator = services.iterator();
                     ServiceInfo serviceInfo;
                     do {
                        if (!iterator.hasNext()) {
                           break notFound;
                        }
                        serviceInfo = iterator.next().serviceInfo;
                     } while (!Compare.equal(serviceInfo != null ? serviceInfo.permission : null,
                           "android.permission.BIND_PRINT_SERVICE"));
                     hasPlugin = true;
                     break decided;
                  }
               }
               hasPlugin = false;
            }
            Boolean value = hasPlugin;
            outcome = new CheckSuccess(value, label);
         } catch (SecurityException e) {
            String message = TextJoin.join("access denied: ", e.getMessage());
            outcome = new CheckFailure(label, message);
         } catch (LinkageError e) {
            String message = Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
            outcome = new CheckError(label, message);
         } catch (Exception e) {
            String message = Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
            outcome = new CheckFailure(label, message);
         }
         return outcome;
      }
      case 5: {
         RootAccessManager manager = (RootAccessManager) this.receiver;
         ProbeLabel label = new ProbeLabel("SensorPrivacyManager.supportsSensorToggle()", null);
         Object outcome;
         // Below API 31 the manager is never asked and the result is Unavailable.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            outcome = new Unavailable(label, "requires Android 12");
         } else {
            try {
               SensorPrivacyManager privacyManager = manager.appContext.getSystemService(SensorPrivacyManager.class);
               if (privacyManager == null) {
                  outcome = new Unavailable(label, "sensor privacy service absent");
               } else {
                  EnumEntryList sensors = PrivacySensor.entries;
                  // A LinkedHashSet keeps the order of PrivacySensor.entries.
                  Collection supported = new LinkedHashSet<>();
                  for (Object item : sensors) {
                     // Each PrivacySensor id is checked separately; unsupported sensors are left
                     // out, so an empty set is still a success.
                     if (privacyManager.supportsSensorToggle(((PrivacySensor) item).id)) {
                        supported.add(item);
                     }
                  }
                  outcome = new AppList(supported, label);
               }
            } catch (SecurityException e) {
               String message = TextJoin.join("access denied: ", e.getMessage());
               outcome = new Failed(label, message);
            } catch (LinkageError e) {
               String message = Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
               outcome = new Unavailable(label, message);
            } catch (Exception e) {
               String message = Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
               outcome = new Failed(label, message);
            }
         }
         return outcome;
      }
      case 6:
         return this.loadInstalledApps();
      case 7: {
         // On API 30 and up the view's content capture is refreshed first. On API 29 and up, a
         // non-null session is wrapped with the view in a MotionEventHolder of kind 8. Below 29,
         // or with no session, the result is null.
         View view = (View) this.receiver;
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 30) {
            ViewHelper.refreshContentCapture(view);
         }
         if (sdk >= 29) {
            ContentCaptureSession session = PlatformApi.getContentCaptureSession(view);
            if (session != null) {
               result = new MotionEventHolder((byte) 8, view, session);
            }
         }
         return result;
      }
      case 8: {
         SettingsProbe probe = (SettingsProbe) this.receiver;
         ProbeLabel label = new ProbeLabel("DevicePolicyManager.getActiveAdmins()", null);
         // getSystemService is called outside the try, so an exception it throws propagates
         // instead of becoming a result.
         DevicePolicyManager policyManager = probe.context.getSystemService(DevicePolicyManager.class);
         Object outcome;
         if (policyManager == null) {
            outcome = new Unavailable(label, "no DevicePolicyManager service");
         } else {
            try {
               Iterable activeAdmins = policyManager.getActiveAdmins();
               // A null admin list is treated as empty, which gives an AppList with no entries.
               Iterable admins = activeAdmins == null ? EmptyList.instance : activeAdmins;
               // Groups admin components by package in first-seen order, so the result holds one
               // AdminInfo per package rather than one per component.
               LinkedHashMap adminsByPackage = new LinkedHashMap<>();
               for (Object item : admins) {
                  String packageName = ((ComponentName) item).getPackageName();
                  Object group = adminsByPackage.get(packageName);
                  if (group == null) {
                     group = new ArrayList<>();
                     adminsByPackage.put(packageName, group);
                  }
                  ((List) group).add(item);
               }
               int size = adminsByPackage.size();
               ArrayList infos = new ArrayList<>(size);
               for (Map.Entry entry : (Set<Map.Entry>) adminsByPackage.entrySet()) {
                  String packageName = (String) entry.getKey();
                  Iterable components = (List) entry.getValue();
                  int count = CollectionUtils.count(components);
                  ArrayList details = new ArrayList<>(count);
                  for (ComponentName name : (Iterable<ComponentName>) components) {
                     details.add(probe.adminInfo(name));
                  }
                  String appLabel = AppReadersKt.labelThrough(probe.labelLoader, packageName);
                  AppRef app = new AppRef(packageName, appLabel);
                  // Owner checks are per package, so all admin components of a package share the
                  // same answers.
                  boolean deviceOwner = policyManager.isDeviceOwnerApp(packageName);
                  boolean profileOwner = policyManager.isProfileOwnerApp(packageName);
                  Boolean forceLock = SettingsProbe.usesPolicy(3, details);
                  Boolean wipeData = SettingsProbe.usesPolicy(4, details);
                  infos.add(new AdminInfo(app, deviceOwner, profileOwner, forceLock, wipeData));
               }
               outcome = new AppList(infos, label);
            } catch (SecurityException e) {
               String message = TextJoin.join("access denied: ", e.getMessage());
               outcome = new Failed(label, message);
            } catch (LinkageError e) {
               String message = Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
               outcome = new Unavailable(label, message);
            } catch (Exception e) {
               String message = Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
               outcome = new Failed(label, message);
            }
         }
         return outcome;
      }
      case 9: {
         // Lists each installed application except this app as an InstalledApp.
         AppInfoSource resolver = (AppInfoSource) this.receiver;
         ProbeLabel label = new ProbeLabel("PackageManager.getInstalledApplications()", null);
         Object outcome;
         try {
            Iterable installedApplications = resolver.packageManager.getInstalledApplications(0);
            ArrayList others = new ArrayList<>();
            for (Object item : installedApplications) {
               if (!Compare.equal(((ApplicationInfo) item).packageName, resolver.context.getPackageName())) {
                  others.add(item);
               }
            }
            int count = CollectionUtils.count(others);
            ArrayList apps = new ArrayList<>(count);
            int size = others.size();
            int index = 0;
            while (index < size) {
               Object item = others.get(index);
               index++;
               ApplicationInfo info = (ApplicationInfo) item;
               boolean system;
               // Flag bit 1 marks a system app, bit 2 a debuggable one and bit 0x8000000 cleartext
               // traffic; system apps get a null label without a lookup.
               if ((info.flags & 1) != 0) {
                  system = true;
               } else {
                  system = false;
               }
               String packageName = info.packageName;
               boolean debuggable = (info.flags & 2) != 0;
               String appLabel;
               if (system) {
                  appLabel = null;
               } else {
                  String labelPackage = info.packageName;
                  appLabel = resolver.resolveLabel(labelPackage);
               }
               int targetSdkVersion = info.targetSdkVersion;
               boolean enabled = info.enabled;
               Integer uid = info.uid;
               boolean cleartextTraffic = (info.flags & 0x8000000) != 0;
               Set entries;
               // Entries are fetched only for non-system packages in trackedPackages; every other
               // app gets null, not an empty set.
               if (!system && resolver.trackedPackages.contains(info.packageName)) {
                  String trackedPackage = info.packageName;
                  entries = resolver.entriesOf(trackedPackage);
               } else {
                  entries = null;
               }
               apps.add(new InstalledApp(packageName, system, debuggable, appLabel, targetSdkVersion, enabled, uid, cleartextTraffic, entries));
            }
            outcome = new CheckSuccess(apps, label);
         } catch (SecurityException e) {
            String message = TextJoin.join("access denied: ", e.getMessage());
            outcome = new CheckFailure(label, message);
         } catch (LinkageError e) {
            String message = Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
            outcome = new CheckError(label, message);
         } catch (Exception e) {
            String message = Strings.concat(e.getClass().getSimpleName(), ": ", e.getMessage());
            outcome = new CheckFailure(label, message);
         }
         return outcome;
      }
      case 10:
         return this.loadPermissionMap();
      case 11:
         return this.loadUserRestrictions();
      case 12:
         return ((DeviceProvider) this.receiver).fetchDeviceInfo();
      case 13:
         ((DroynisActivity) this.receiver).getViewModel().markWhatsNewSeen();
         return VoidResult.instance;
      case 14:
         ((DroynisActivity) this.receiver).startScan();
         return VoidResult.instance;
      case 15: {
         DroynisActivity activity = (DroynisActivity) this.receiver;
         // The subject comes from a string resource formatted with the version text, and
         // Uri.encode escapes it so spaces and symbols survive inside the mailto query.
         String subject = activity.getString(2131361923, "1.3.0");
         Uri uri = Uri.parse("mailto:feedback@mail.example?subject=" + Uri.encode(subject));
         try {
            activity.startActivity(new Intent("android.intent.action.SENDTO", uri));
         } catch (ActivityNotFoundException e) {
            // When no app handles SENDTO, the address is copied to the clipboard instead, so the
            // user can still get it.
            DroynisActivity.copyToClipboard(activity, "feedback@mail.example", "feedback@mail.example", 2131362068, 16);
         }
         return VoidResult.instance;
      }
      case 16: {
         Container viewModel = ((DroynisActivity) this.receiver).getViewModel();
         // The selection is captured before it is cleared, so describe() still receives the items
         // being shared; an empty selection does nothing.
         Set selection = ((ResultContext) viewModel.state.getValue()).selection;
         if (!selection.isEmpty()) {
            viewModel.setSelection(EmptySet.instance);
            viewModel.showMessage(2131361814);
            viewModel.share(viewModel.describe(selection));
         }
         return VoidResult.instance;
      }
      case 17:
         return this.markWhatsNewSeen();
      case 18:
         ((DroynisActivity) this.receiver).startScan();
         return VoidResult.instance;
      case 19:
         return this.applyFocusInvalidations();
      case 20:
         // Returns whatever performRequestFocus returns for the requester's target, unlike the UI
         // cases around it that return VoidResult.
         return TargetNode.performRequestFocus(((FocusRequester) this.receiver).target);
      case 21:
         ((DroynisActivity) this.receiver).startScan();
         return VoidResult.instance;
      case 22:
         ((DroynisActivity) this.receiver).setRootTier();
         return VoidResult.instance;
      case 23:
         ((DroynisActivity) this.receiver).setRootTier();
         return VoidResult.instance;
      case 24:
         ((DroynisActivity) this.receiver).startScan();
         return VoidResult.instance;
      case 25:
         ((DroynisActivity) this.receiver).startScan();
         return VoidResult.instance;
      case 26:
         return this.disableRootTier();
      case 27:
         return this.openShizukuApp();
      case 28:
         return this.openShizukuPrivilegedApi();
      default: {
         // Any kind above 28, or below 0, lands here and launches a CoroutineRefresh of kind 2 in
         // the view model's scope.
         Container viewModel = ((DroynisActivity) this.receiver).getViewModel();
         Coroutines.launch(Scopes.scopeOf(viewModel), null, new CoroutineRefresh(viewModel, null, (byte) 2), 3);
         return VoidResult.instance;
      }
      }
   }
}
