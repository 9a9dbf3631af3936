/*
 * Bundles many small no-argument actions behind one Function0, chosen by the variant number fixed
 * at construction. Variants 1 to 3 each wrap one platform query in a CallSite, reshape the answer
 * into a list or map, and turn exceptions into result objects rather than letting them escape.
 * Variant 8 reconciles the states of queued event nodes with the active target by walking its
 * ancestors and then sweeping the rest to Inactive. Most other variants forward a UI action to
 * MainActivity or its view model and return Unit.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import io.github.torrenex.droynis.MainActivity;
import io.github.torrenex.droynis.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * One function object whose behavior is picked by variant; invoke() casts this.f to the type that
 * branch expects, so a mismatched receiver throws ClassCastException only when invoke() runs.
 */
public final class ProbeTask extends j80 implements Function0 {
    /**
     * Selects the branch of invoke(); 0 to 22 pick explicit cases, and every other value, negative
     * or larger, falls to the default reload.
     */
    public final int variant;

    public ProbeTask(int arity, Object target, Class type, String name, String signature, int flags, int variant) {
        // The arguments reach j80 in a different order than this constructor declares them.
        super(arity, flags, type, target, name, signature);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                View view = (View) this.f;
                // On API 30 and up m1.f is called on the view first, and its result is not kept.
                // On API 29 and up a content capture session is looked up and, if present, wrapped
                // with the view in an xd0. Below 29, or with no session, null is returned.
                int sdk = Build.VERSION.SDK_INT;
                xd0 capture = null;
                if (sdk >= 30) {
                    m1.f(view);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = kb.a(view);
                    if (session != null) {
                        capture = new xd0(6, view, session);
                    }
                }
                return capture;
            }
            case 1: {
                DevicePolicyHelper devicePolicyHelper = (DevicePolicyHelper) this.f;
                // getClass() is called only for its side effect of throwing NullPointerException
                // on a null receiver before any work starts.
                devicePolicyHelper.getClass();
                // The CallSite names the platform API being queried and is attached to every
                // result, success or failure alike.
                CallSite callSite = new CallSite("DevicePolicyManager.getActiveAdmins()");
                // getSystemService can yield null, and that case is reported as UnsupportedResult
                // without any query.
                DevicePolicyManager devicePolicyManager = devicePolicyHelper.context.getSystemService(DevicePolicyManager.class);
                Object result;
                if (devicePolicyManager != null) {
                    try {
                        List<ComponentName> activeAdmins = devicePolicyManager.getActiveAdmins();
                        // getActiveAdmins may return null when no admin is active; substituting
                        // CollectionsKt.emptyList() keeps the loop below free of null checks.
                        if (activeAdmins == null) {
                            activeAdmins = CollectionsKt.emptyList();
                        }
                        // Group the admin components by package, keeping first-seen order.
                        LinkedHashMap<String, List<ComponentName>> byPackage = new LinkedHashMap<>();
                        for (ComponentName admin : activeAdmins) {
                            String adminPackage = admin.getPackageName();
                            List<ComponentName> group = byPackage.get(adminPackage);
                            if (group == null) {
                                group = new ArrayList<>();
                                byPackage.put(adminPackage, group);
                            }
                            group.add(admin);
                        }
                        // One DeviceAdminEntry is built per package, in first-seen order; e.g.
                        // admins a/X, b/Y, a/Z give two entries, a with [X, Z] and then b with
                        // [Y].
                        ArrayList entries = new ArrayList(byPackage.size());
                        for (Map.Entry<String, List<ComponentName>> entry : byPackage.entrySet()) {
                            String packageName = entry.getKey();
                            List<ComponentName> components = entry.getValue();
                            // fm.b0's result only sets the initial capacity of the list.
                            ArrayList adminInfos = new ArrayList(fm.b0(components));
                            for (ComponentName componentName : components) {
                                adminInfos.add(devicePolicyHelper.adminInfo(componentName));
                            }
                            String label = (String) devicePolicyHelper.labels.k(packageName);
                            AppIdentity app = new AppIdentity(packageName, label);
                            boolean isDeviceOwner = devicePolicyManager.isDeviceOwnerApp(packageName);
                            boolean isProfileOwner = devicePolicyManager.isProfileOwnerApp(packageName);
                            // usesPolicy is asked about ids 3 and 4 across all the admin infos of
                            // the package, not per component.
                            Boolean policy3 = DevicePolicyHelper.usesPolicy(3, adminInfos);
                            Boolean policy4 = DevicePolicyHelper.usesPolicy(4, adminInfos);
                            entries.add(new DeviceAdminEntry(app, isDeviceOwner, isProfileOwner, policy3, policy4));
                        }
                        result = new SuccessResult(entries, callSite);
                    } catch (SecurityException e) {
                        // SecurityException becomes a FailureResult whose message carries an
                        // access denied prefix.
                        String message = Formats.prefixed("access denied: ", e.getMessage());
                        result = new FailureResult(message, callSite);
                    } catch (LinkageError e) {
                        // LinkageError, which the JVM raises when a referenced class or method
                        // can't be resolved at runtime, is reported as unsupported rather than
                        // failed.
                        String message = StringHelper.join(e.getClass().getSimpleName(), ": ", e.getMessage());
                        result = new UnsupportedResult(message, callSite);
                    } catch (Exception e) {
                        // Any other exception becomes a FailureResult labeled with its simple
                        // class name.
                        String message = StringHelper.join(e.getClass().getSimpleName(), ": ", e.getMessage());
                        result = new FailureResult(message, callSite);
                    }
                } else {
                    result = new UnsupportedResult("no DevicePolicyManager service", callSite);
                }
                return result;
            }
            case 2: {
                Pack pack = (Pack) this.f;
                pack.getClass();
                CallSite callSite = new CallSite("PackageManager.getInstalledApplications()");
                Object result;
                try {
                    // Flag 0 asks for plain ApplicationInfo entries with no optional data.
                    List<ApplicationInfo> installedApplications = pack.packageManager.getInstalledApplications(0);
                    installedApplications.getClass();
                    ArrayList<ApplicationInfo> others = new ArrayList<>();
                    for (ApplicationInfo info : installedApplications) {
                        // The running app's own package is dropped, so it never appears in its own
                        // listing.
                        if (!Intrinsics.areEqual(info.packageName, pack.context.getPackageName())) {
                            others.add(info);
                        }
                    }
                    ArrayList apps = new ArrayList(fm.b0(others));
                    for (ApplicationInfo applicationInfo : others) {
                        // Bit 1 is ApplicationInfo.FLAG_SYSTEM and bit 2 is FLAG_DEBUGGABLE; e.g.
                        // flags 3 marks an app as both system and debuggable.
                        boolean isSystem = (applicationInfo.flags & 1) != 0;
                        String packageName = applicationInfo.packageName;
                        packageName.getClass();
                        boolean isDebuggable = (applicationInfo.flags & 2) != 0;
                        String installer = null;
                        // The installer is looked up only for non-system apps; system apps keep
                        // null.
                        if (!isSystem) {
                            String ownPackageName = applicationInfo.packageName;
                            ownPackageName.getClass();
                            installer = pack.installerOf(ownPackageName);
                        }
                        apps.add(new InstalledApp(packageName, isSystem, isDebuggable, installer, applicationInfo.targetSdkVersion, applicationInfo.enabled, applicationInfo.uid));
                    }
                    result = new SuccessResult(apps, callSite);
                } catch (SecurityException e) {
                    String message = Formats.prefixed("access denied: ", e.getMessage());
                    result = new FailureResult(message, callSite);
                } catch (LinkageError e) {
                    String message = StringHelper.join(e.getClass().getSimpleName(), ": ", e.getMessage());
                    result = new UnsupportedResult(message, callSite);
                } catch (Exception e) {
                    String message = StringHelper.join(e.getClass().getSimpleName(), ": ", e.getMessage());
                    result = new FailureResult(message, callSite);
                }
                return result;
            }
            case 3: {
                PackageScanner scanner = (PackageScanner) this.f;
                scanner.getClass();
                CallSite callSite = new CallSite("PackageManager.getInstalledPackages(GET_PERMISSIONS)");
                Object result;
                try {
                    // Same exception-to-result mapping as the two probes above, but here the
                    // result is a map keyed by package name.
                    Iterable packages = scanner.installedPackages();
                    ArrayList others = new ArrayList();
                    for (Object obj : packages) {
                        if (!Intrinsics.areEqual(((PackageInfo) obj).packageName, scanner.context.getPackageName())) {
                            others.add(obj);
                        }
                    }
                    // The map's initial capacity is hp0.d0 applied to fm.b0's value, with a floor
                    // of 16; e.g. a result of 10 is raised to 16.
                    int capacity = hp0.d0(fm.b0(others));
                    Map byPackage = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                    for (Object obj : others) {
                        PackageInfo info = (PackageInfo) obj;
                        // LinkedHashMap keeps install-list order; if a package name came up twice,
                        // the later description would replace the earlier one and keep the first
                        // position.
                        byPackage.put(info.packageName, PackageScanner.describe(info));
                    }
                    result = new SuccessResult(byPackage, callSite);
                } catch (SecurityException e) {
                    String message = Formats.prefixed("access denied: ", e.getMessage());
                    result = new FailureResult(message, callSite);
                } catch (LinkageError e) {
                    String message = StringHelper.join(e.getClass().getSimpleName(), ": ", e.getMessage());
                    result = new UnsupportedResult(message, callSite);
                } catch (Exception e) {
                    String message = StringHelper.join(e.getClass().getSimpleName(), ": ", e.getMessage());
                    result = new FailureResult(message, callSite);
                }
                return result;
            }
            case 4:
                return ((no1) this.f).x0();
            case 5: {
                MainActivity mainActivity = (MainActivity) this.f;
                // The subject resource is formatted with the app version, then URL-encoded into
                // the mailto query so spaces and symbols survive.
                String subject = mainActivity.getString(R.string.report_bug_subject, "0.12.1");
                subject.getClass();
                Uri uri = Uri.parse("mailto:support@mail.example?subject=" + Uri.encode(subject));
                try {
                    Intent intent = new Intent("android.intent.action.SENDTO", uri);
                    mainActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    MainActivity.copyToClipboard(mainActivity, "support@mail.example", "support@mail.example", R.string.copied_to_clipboard_format, 16);
                }
                return Unit.INSTANCE;
            }
            // Variants 6, 7, 10, 13, 14, 19 and 20 all run the same refresh.
            case 6:
                ((MainActivity) this.f).refresh();
                return Unit.INSTANCE;
            case 7:
                ((MainActivity) this.f).refresh();
                return Unit.INSTANCE;
            case 8: {
                // Variant 8 reconciles node states with the active target; it reads the c, d and a
                // fields of the u50 receiver.
                u50 manager = (u50) this.f;
                ss0 targetNodes = manager.c;
                ss0 eventNodes = manager.d;
                a60 owner = manager.a;
                // With no active target, the first branch sets Inactive on every element still
                // held in eventNodes.
                h60 activeTarget = owner.f();
                g60 inactive = g60.Inactive;
                if (activeTarget == null) {
                    // Mark every pending event node as inactive.
                    Object[] elements = eventNodes.b;
                    // eventNodes is read as a slot table: metadata packs one control byte per
                    // slot, eight per long, and elements holds the matching objects. lastGroup is
                    // the index of the last long scanned, so a metadata array shorter than two
                    // longs scans nothing.
                    long[] metadata = eventNodes.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Groups that fail this whole-word test are skipped without looking at
                            // their single bytes.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Slots per group: 8 for every group before lastGroup and 7 for
                                // lastGroup itself; e.g. with lastGroup 2, group 1 gives ~(-1) = 0
                                // and so 8 slots, while group 2 gives ~0 = -1, which >>> 31 turns
                                // into 1, so 7.
                                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A control byte below 128 marks a used slot; its element sits
                                    // at index group * 8 + slot, e.g. group 2, slot 5 is element
                                    // 21.
                                    if ((255 & word) < 128) {
                                        ((q50) elements[(group << 3) + slot]).W(inactive);
                                    }
                                    word >>= 8;
                                }
                                // Only the last group is short, so a short group ends the scan.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            // This ends the loop when the last group was skipped by the whole-word
                            // test.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.r) {
                    // When the active target is also held in targetNodes, U0 runs on it before its
                    // state is read through T0.
                    if (targetNodes.c(activeTarget)) {
                        activeTarget.U0();
                    }
                    g60 state = activeTarget.T0();
                    // The walk expects activeTarget.e to be attached; otherwise pd0.b is called
                    // with a message, and the walk still goes on.
                    if (!activeTarget.e.r) {
                        pd0.b("visitAncestors called on an unattached node");
                    }
                    // Walk up the ancestors; only the nearest focus level gets the target's own state.
                    qq0 node = activeTarget.e;
                    li0 layoutNode = ch.H(activeTarget);
                    int depth = 0;
                    while (layoutNode != null) {
                        // A layout node is entered only when its chain's aggregate mask I.f.h
                        // shares bits with 5120; otherwise that whole chain is passed over.
                        if ((layoutNode.I.f.h & 5120) != 0) {
                            while (node != null) {
                                int kinds = node.g;
                                if ((kinds & 5120) != 0) {
                                    // depth counts the nodes carrying bit 1024 met so far, the
                                    // current one included, so the first such node raises it to 1.
                                    if ((kinds & 1024) != 0) {
                                        depth++;
                                    }
                                    if (node instanceof q50 && eventNodes.c(node)) {
                                        // While depth is 0 or 1 the event node takes the target's
                                        // own state; once a second 1024-kind node has been passed,
                                        // it takes ActiveParent.
                                        if (depth <= 1) {
                                            ((q50) node).W(state);
                                        } else {
                                            ((q50) node).W(g60.ActiveParent);
                                        }
                                        // Each updated node is passed to eventNodes.l, and the
                                        // sweep below then sets Inactive on whatever the table
                                        // still holds.
                                        eventNodes.l(node);
                                    }
                                }
                                node = node.i;
                            }
                        }
                        // After a chain is finished, the walk moves to layoutNode.u() and restarts
                        // at that chain's e node; it ends when u() gives null.
                        layoutNode = layoutNode.u();
                        yu0 chain;
                        node = (layoutNode == null || (chain = layoutNode.I) == null) ? null : chain.e;
                    }
                    // Event nodes not reached above become inactive.
                    Object[] elements = eventNodes.b;
                    long[] metadata = eventNodes.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((255 & word) < 128) {
                                        ((q50) elements[(group << 3) + slot]).W(inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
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
                // This runs on every path, including an active target whose r is false, where no
                // node state has changed by this point.
                if (owner.f() == null || owner.c.T0() == inactive) {
                    owner.c();
                }
                // Both sets get b(), and manager.e is reset only after all state updates are done.
                targetNodes.b();
                eventNodes.b();
                manager.e = false;
                return Unit.INSTANCE;
            }
            case 9:
                return h60.X0(((k60) this.f).z);
            case 10:
                ((MainActivity) this.f).refresh();
                return Unit.INSTANCE;
            case 11:
                ((MainActivity) this.f).proceed();
                return Unit.INSTANCE;
            // Variants 11 and 12 both call proceed.
            case 12:
                ((MainActivity) this.f).proceed();
                return Unit.INSTANCE;
            case 13:
                ((MainActivity) this.f).refresh();
                return Unit.INSTANCE;
            case 14:
                ((MainActivity) this.f).refresh();
                return Unit.INSTANCE;
            case 15: {
                MainViewModel viewModel = ((MainActivity) this.f).getViewModel();
                // root_tier is cleared before the job starts; apply() writes to disk in the
                // background, but reads through the same SharedPreferences already see false.
                SharedPreferences.Editor editor = viewModel.prefs.edit();
                editor.putBoolean("root_tier", false);
                editor.apply();
                j12.x(c5.r(viewModel), null, new ViewModelJob(viewModel, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 16: {
                MainActivity mainActivity = (MainActivity) this.f;
                // Starts the privileged-API helper package if it is installed. When it is not
                // installed, or its launch intent cannot be started, its releases page opens
                // instead.
                Intent launchIntentForPackage = mainActivity.getPackageManager().getLaunchIntentForPackage("moe.shizuku.privileged.api");
                if (launchIntentForPackage != null) {
                    try {
                        mainActivity.startActivity(launchIntentForPackage);
                    } catch (ActivityNotFoundException e) {
                        mainActivity.openUrl("https://github.com/RikkaApps/Shizuku/releases");
                    }
                } else {
                    mainActivity.openUrl("https://github.com/RikkaApps/Shizuku/releases");
                }
                return Unit.INSTANCE;
            }
            // Variant 17 repeats variant 16 exactly.
            case 17: {
                MainActivity mainActivity = (MainActivity) this.f;
                Intent launchIntentForPackage = mainActivity.getPackageManager().getLaunchIntentForPackage("moe.shizuku.privileged.api");
                if (launchIntentForPackage != null) {
                    try {
                        mainActivity.startActivity(launchIntentForPackage);
                    } catch (ActivityNotFoundException e) {
                        mainActivity.openUrl("https://github.com/RikkaApps/Shizuku/releases");
                    }
                } else {
                    mainActivity.openUrl("https://github.com/RikkaApps/Shizuku/releases");
                }
                return Unit.INSTANCE;
            }
            case 18: {
                MainViewModel viewModel = ((MainActivity) this.f).getViewModel();
                // Same launch path as variant 15, but with job argument 3 and no change to
                // preferences.
                j12.x(c5.r(viewModel), null, new ViewModelJob(viewModel, null, 3), 3);
                return Unit.INSTANCE;
            }
            case 19:
                ((MainActivity) this.f).refresh();
                return Unit.INSTANCE;
            case 20:
                ((MainActivity) this.f).refresh();
                return Unit.INSTANCE;
            case 21:
                ((MainActivity) this.f).shareMarkdown();
                return Unit.INSTANCE;
            case 22:
                ((MainActivity) this.f).copyMarkdown();
                return Unit.INSTANCE;
            // Reached for any variant not listed above, including negative ones.
            default:
                ((MainActivity) this.f).getViewModel().reload();
                return Unit.INSTANCE;
        }
    }
}
