/*
 * Runs one of ten jobs on the shared container.manager, chosen by a kind byte. The jobs shut down
 * the root shell, refresh, report root or service status with the enabled check ids, or return
 * build info, the check ids or an inventory snapshot. The last two scan installed user apps by
 * permission group or ping the binder service. invoke gets a fresh copy from create with the same
 * kind and container and runs its invokeSuspend at once. invokeSuspend rethrows a failed incoming
 * result and then does the work synchronously. Through invoke, kinds 0, 1 and the default yield
 * Unit, while kinds 2 to 8 pass their computed value back.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class PackageListLoader extends CoroutineLambdaBase implements BinaryFunction {
    /**
     * Chooses the job; create maps any value outside 0..8, negative ones included, to 9, which
     * invokeSuspend handles exactly like kind 1.
     */
    public final byte kind;
    public final Container container;

    public PackageListLoader(Container container, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.container = container;
    }

    /**
     * The scope argument reaches create, which ignores it. Each call runs on a new instance, so no
     * state from this one is reused.
     */
    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        byte kind = this.kind;
        Object unit = UnitObject.instance;
        kotlinx.coroutines.CoroutineScope taskScope = (kotlinx.coroutines.CoroutineScope) scope;
        TaskContinuation continuation = (TaskContinuation) continuationArg;
        switch (kind) {
            case 0:
                {
                    ((PackageListLoader) create(continuation, taskScope)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((PackageListLoader) create(continuation, taskScope)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                return ((PackageListLoader) create(continuation, taskScope)).invokeSuspend(unit);
            case 3:
                return ((PackageListLoader) create(continuation, taskScope)).invokeSuspend(unit);
            case 4:
                return ((PackageListLoader) create(continuation, taskScope)).invokeSuspend(unit);
            case 5:
                return ((PackageListLoader) create(continuation, taskScope)).invokeSuspend(unit);
            case 6:
                return ((PackageListLoader) create(continuation, taskScope)).invokeSuspend(unit);
            case 7:
                return ((PackageListLoader) create(continuation, taskScope)).invokeSuspend(unit);
            case 8:
                return ((PackageListLoader) create(continuation, taskScope)).invokeSuspend(unit);
            default:
                {
                    ((PackageListLoader) create(continuation, taskScope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Copies kind and container onto a new loader bound to the given continuation; kind 5 gives a
     * kind-5 copy, while kind 12 or -1 gives kind 9.
     */
    @Override
    public final TaskContinuation create(Continuation continuation, Object value) {
        byte kind = this.kind;
        Container container = this.container;
        switch (kind) {
            case 0:
                return new PackageListLoader(container, continuation, (byte) 0);
            case 1:
                return new PackageListLoader(container, continuation, (byte) 1);
            case 2:
                return new PackageListLoader(container, continuation, (byte) 2);
            case 3:
                return new PackageListLoader(container, continuation, (byte) 3);
            case 4:
                return new PackageListLoader(container, continuation, (byte) 4);
            case 5:
                return new PackageListLoader(container, continuation, (byte) 5);
            case 6:
                return new PackageListLoader(container, continuation, (byte) 6);
            case 7:
                return new PackageListLoader(container, continuation, (byte) 7);
            case 8:
                return new PackageListLoader(container, continuation, (byte) 8);
            default:
                return new PackageListLoader(container, continuation, (byte) 9);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        // Only kind 8 uses this flag. It starts true, so the path where the ping succeeds needs no
        // assignment.
        boolean reachable = true;
        switch (kind) {
            case 0:
                {
                    // Every branch begins with throwOnFailure, so a failed result from the
                    // previous step surfaces as an exception before any work is done.
                    ResultUtils.throwOnFailure(result);
                    RootShellHost shell = container.manager.shell;
                    // The root tier is turned off before close. The status message and root manager
                    // are cleared only after close returns, so if close throws they stay set.
                    shell.enabled = false;
                    shell.close();
                    shell.statusMessage = null;
                    shell.rootKind = null;
                    return UnitObject.instance;
                }
            case 1:
                ResultUtils.throwOnFailure(result);
                // Kind 1 and the default kind both just ask the manager to refresh and return
                // Unit.
                container.manager.refresh();
                return UnitObject.instance;
            case 2:
                {
                    ResultUtils.throwOnFailure(result);
                    RootAccessManager manager = container.manager;
                    SuStatus status = manager.shell.status();
                    // The shell status and the enabled check ids are read at call time and bundled
                    // together in one StatusResult.
                    LinkedHashSet ids = manager.enabledCheckIds();
                    return new StatusResult(status, ids);
                }
            case 3:
                {
                    ResultUtils.throwOnFailure(result);
                    RootAccessManager manager = container.manager;
                    // Same as kind 2, but the status comes from the service client instead of the
                    // root shell.
                    ShizukuStatus status = manager.serviceClient.status();
                    LinkedHashSet ids = manager.enabledCheckIds();
                    return new StatusResult(status, ids);
                }
            case 4:
                {
                    ResultUtils.throwOnFailure(result);
                    // The manager is only null-checked here; the build info does not come from it.
                    container.manager.getClass();
                    return AppDefaults.buildInfo();
                }
            case 5:
                ResultUtils.throwOnFailure(result);
                return container.manager.enabledCheckIds();
            case 6:
                ResultUtils.throwOnFailure(result);
                return container.manager.inventory.snapshot();
            case 7:
                {
                    ResultUtils.throwOnFailure(result);
                    PackageInspector inspector = container.manager.packageInspector;
                    // This source label is attached to every outcome, success or error alike, so a
                    // consumer can tell which probe produced it.
                    ProbeSource source = new ProbeSource("PackageManager.getInstalledPackages(GET_PERMISSIONS)",
                            null);
                    Object outcome;
                    try {
                        Iterable packages = inspector.installedPackages();
                        ArrayList userPackages = new ArrayList<>();
                        for (Object entry : packages) {
                            PackageInfo info = (PackageInfo) entry;
                            // The app's own package, matched by ownPackageName, is left out of the
                            // scan.
                            if (!Compare.same(info.packageName, inspector.ownPackageName)) {
                                // A package without applicationInfo counts as flags 0 and is
                                // therefore kept as a user app.
                                ApplicationInfo applicationInfo = info.applicationInfo;
                                // Skip system apps (ApplicationInfo.FLAG_SYSTEM)
                                if (((applicationInfo != null ? applicationInfo.flags : 0) & 1) == 0) {
                                    userPackages.add(entry);
                                }
                            }
                        }
                        // One PermissionUsage is added per PermissionGroup entry, in entry order,
                        // even when no app matches. The usages list therefore has exactly one item
                        // per group.
                        EnumEntryList groups = PermissionGroup.entries;
                        ArrayList usages = new ArrayList<>(CollectionUtils.sizeOrDefault(groups));
                        for (PermissionGroup group : (Iterable<PermissionGroup>) groups) {
                            ArrayList matching = new ArrayList<>();
                            int size = userPackages.size();
                            int index = 0;
                            while (index < size) {
                                Object entry = userPackages.get(index);
                                index++;
                                // Each group rescans the whole user list; with 40 user apps and 5
                                // groups that makes 200 requestsPermission calls.
                                if (PackageInspector.requestsPermission((PackageInfo) entry, group.permission)) {
                                    matching.add(entry);
                                }
                            }
                            ArrayList entries = new ArrayList<>(CollectionUtils.sizeOrDefault(matching));
                            int matchCount = matching.size();
                            int matchIndex = 0;
                            while (matchIndex < matchCount) {
                                Object entry = matching.get(matchIndex);
                                matchIndex++;
                                PackageInfo info = (PackageInfo) entry;
                                // requireNonNull throws on a package without a name, and the
                                // generic Exception catch below turns that into a ProbeError.
                                entries.add(new AppRef(Objects.requireNonNull(info.packageName),
                                        inspector.labelOf(info)));
                            }
                            // Entries are ordered with the comparator built from byte 8 before
                            // being stored with their group.
                            List sorted = ListUtils.sortedWith(entries, new SwitchComparator((byte) 8));
                            usages.add(new PermissionUsage(group, sorted));
                        }
                        // The count is user apps after filtering, not all installed packages. For
                        // example, 120 installed with 80 flagged system and the app itself among
                        // the other 40 gives 39.
                        outcome = new ProbeSuccess(new PackageScan(userPackages.size(), usages), source);
                    } catch (SecurityException e) {
                        outcome = new ProbeError(source, StringHelpers.concat("access denied: ", e.getMessage()));
                    } catch (LinkageError e) {
                        outcome = new ProbeUnsupported(source,
                                StringConcat.concat(e.getClass().getSimpleName(), ": ", e.getMessage()));
                    } catch (Exception e) {
                        outcome = new ProbeError(source,
                                StringConcat.concat(e.getClass().getSimpleName(), ": ", e.getMessage()));
                    }
                    return outcome;
                }
            case 8:
                {
                    ResultUtils.throwOnFailure(result);
                    ServiceClient serviceClient = container.manager.serviceClient;
                    // The result stays true only when the service is available, not in legacy
                    // mode, and ping returns without throwing.
                    try {
                        if (BinderService.isAvailable() && !BinderService.legacyMode) {
                            try {
                                BinderService.service().ping();
                            } catch (RemoteException e) {
                                // The checked RemoteException is rewrapped so the outer
                                // RuntimeException catch turns it into false as well.
                                throw new RuntimeException(e);
                            }
                        } else {
                            reachable = false;
                        }
                    } catch (RuntimeException e) {
                        reachable = false;
                    }
                    // The boolean is boxed and returned as this job's result.
                    return reachable;
                }
            default:
                ResultUtils.throwOnFailure(result);
                container.manager.refresh();
                return UnitObject.instance;
        }
    }
}
