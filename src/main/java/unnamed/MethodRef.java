package unnamed;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * A bound no-argument function reference; kind picks the function (the app's part of this merged
 * class). Kind 6 is PackageQuery's read: one AppFootprint per user app other than this one.
 */
public final class MethodRef implements Function0 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                return readFootprints((PackageQuery) receiver);
            default:
                throw new IllegalStateException("no function of kind " + kind);
        }
    }

    /**
     * Builds the footprint of each non-system app other than this one from the launcher, boot
     * receiver, accessibility service and package queries. Any exception becomes a failed read.
     */
    private static InstalledAppsResult readFootprints(PackageQuery query) {
        ProbeLabel source = new ProbeLabel("PackageManager.getInstalledPackages(), queryIntentActivities(MAIN, LAUNCHER)", null);
        try {
            // Launcher activities, disabled ones included (MATCH_DISABLED_COMPONENTS), by package.
            Map<String, List<ResolveInfo>> launchersByPackage = new LinkedHashMap<>();
            for (Object item : query.getLauncherActivities(512)) {
                ResolveInfo info = (ResolveInfo) item;
                launchersByPackage.computeIfAbsent(info.activityInfo.packageName, key -> new ArrayList<>()).add(info);
            }
            // Without that flag the launcher returns only the activities it shows.
            HashSet<ComponentName> shown = new HashSet<>();
            for (Object item : query.getLauncherActivities(0)) {
                ActivityInfo activity = ((ResolveInfo) item).activityInfo;
                shown.add(new ComponentName(activity.packageName, activity.name));
            }
            HashSet<String> bootPackages = new HashSet<>();
            for (Object action : PackageQuery.bootActions) {
                for (Object item : query.getBroadcastReceivers((String) action)) {
                    bootPackages.add(((ResolveInfo) item).activityInfo.packageName);
                }
            }
            HashSet<String> accessibilityPackages = new HashSet<>();
            for (Object item : query.getAccessibilityServices()) {
                ServiceInfo service = ((ResolveInfo) item).serviceInfo;
                if (service != null && "android.permission.BIND_ACCESSIBILITY_SERVICE".equals(service.permission)) {
                    accessibilityPackages.add(service.packageName);
                }
            }
            String own = query.context.getPackageName();
            ArrayList<AppFootprint> apps = new ArrayList<>();
            for (Object item : query.getInstalledPackages()) {
                PackageInfo info = (PackageInfo) item;
                ApplicationInfo application = info.applicationInfo;
                if (application == null || (application.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName.equals(own)) {
                    continue;
                }
                String[] requested = info.requestedPermissions == null ? new String[0] : info.requestedPermissions;
                LinkedHashSet<String> permissions = new LinkedHashSet<>(java.util.Arrays.asList(requested));
                ArrayList<AppEntry> entries = new ArrayList<>();
                List<ResolveInfo> launchers = launchersByPackage.get(info.packageName);
                if (launchers != null) {
                    for (ResolveInfo launcher : launchers) {
                        ActivityInfo activity = launcher.activityInfo;
                        entries.add(query.toAppInfo(launcher, shown.contains(new ComponentName(activity.packageName, activity.name))));
                    }
                }
                // A boot receiver counts only with the permission that lets it run.
                boolean startsAtBoot = bootPackages.contains(info.packageName)
                        && permissions.contains("android.permission.RECEIVE_BOOT_COMPLETED");
                LinkedHashSet<String> sensitive = new LinkedHashSet<>(permissions);
                sensitive.retainAll(PermissionCatalog.sensitive);
                ArrayList<String> subjects = new ArrayList<>();
                for (Object signature : PackageQuery.getSigners(info)) {
                    String subject = PackageQuery.getSubjectName((android.content.pm.Signature) signature);
                    if (subject != null) {
                        subjects.add(subject);
                    }
                }
                String label = query.packageManager.getApplicationLabel(application).toString();
                apps.add(new AppFootprint(info.packageName, label, entries, startsAtBoot, sensitive,
                        accessibilityPackages.contains(info.packageName), subjects, application.enabled));
            }
            return new AppList(apps, source);
        } catch (SecurityException e) {
            return new Failed(source, "access denied: " + e.getMessage());
        } catch (LinkageError e) {
            return new Unavailable(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        } catch (Exception e) {
            return new Failed(source, e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}
