/*
 * Owns the app's privileged-access routes and the data sources built on them. The routes are a
 * Shizuku-backed shell (shellProvider) and an su-backed root host (rootProvider), both wrapped in
 * one PropertyRule that several sources share. connect must run off the main thread: it starts or
 * waits for the shell, opens or reuses a root session, records the root version, and returns a
 * ScanContext whose method list reflects the outcome. availableMethods and enabledCheckIds read
 * the routes' current state. reset and refresh drop cached reads and release the root route, and
 * close detaches the shell's listeners and releases both routes.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class RootAccessManager implements AutoCloseable {
	public final Context appContext;
	public final AppStore cacheA;
	public final AppStore cacheB;
	public final AppStore cacheC;
	public final AppStore cacheD;
	public final AppStore cacheE;
	public final AppStore cacheF;
	public final UsageStatsSource usageStats;
	public final PackageQuery accessibilityCache;
	/**
	 * packageIndex, packageCache and inventory all refer to one AppInfoSource. reset clears its
	 * cache, labels and rootVersion, and connect sets rootVersion.
	 */
	public final AppInfoSource packageIndex;
	public final AppInfoSource packageCache;
	public final PackageQuery2 systemCache;
	public final GlobalSettings samsungProvider;
	public final PackageQuery accessibilityCacheAlias;
	public final Prefs resolverSource;
	public final AppStore settingsStore;
	public final Prefs packageSource;
	public final AppStore prefsStore;
	public final DataProvider fallbackProvider;
	public final GlobalSettings shizukuAccess;
	public final DataProvider labelProviderB;
	public final DataProvider policyProvider;
	public final TetheringStateReader eventRecorder;
	public final TetheringStateReader eventRecorderAlias;
	public final ModuleSource sessionStore;
	public final DataProvider iconProvider;
	public final SettingsProbe labelResolver;
	public final SettingsProbe labelResolverAlias;
	public final IconLoader iconLoader;
	public final DataProvider labelProvider;
	public final PackageQuery2 systemCacheAlias;
	public final PropertyRule identityProvider;
	public final ShizukuShell shellProvider;
	public final RootShellHost rootProvider;
	/**
	 * executorStateA and executorStateB are one SimInfoReader, whose quaternary map reset clears.
	 * executorState is a separate reader.
	 */
	public final SimInfoReader executorStateA;
	public final SimInfoReader executorStateB;
	public final SimInfoReader executorState;
	/** The root tier (rootProvider) under the name the status loader reads it by. */
	public final RootShellHost shell;
	/** The Shizuku route (shellProvider) under the name the status loader reads it by. */
	public final ShizukuShell serviceClient;
	/** The installed-apps inventory (packageIndex) under the name the status loader reads it by. */
	public final AppInfoSource inventory;
	/** The installed packages with their requested permissions, for the permission-usage scan. */
	public final PackageInspector packageInspector;

	public RootAccessManager(Context context) {
		// Holds the application context rather than the one passed in. getClass() throws
		// NullPointerException if it is null, before any collaborator is built.
		appContext = context.getApplicationContext();
		appContext.getClass();
		settingsStore = new AppStore(appContext, false);
		shellProvider = new ShizukuShell(appContext);
		rootProvider = new RootShellHost(appContext);
		// This one rule wraps both routes and is shared by shizukuAccess, both SimInfoReaders,
		// policyProvider and identityProvider.
		PropertyRule rule = new PropertyRule(shellProvider, rootProvider, (byte) 5);
		GlobalSettings globalSettings = shizukuAccess = new GlobalSettings(new Prefs(Objects.requireNonNull(appContext.getContentResolver()), (byte) 3), rule);
		prefsStore = new AppStore(appContext, false);
		packageIndex = new AppInfoSource(appContext, KnownApps.table.keySet());
		packageCache = packageIndex;
		// Each label consumer gets its own FunctionRef to packageCache's label method. The refs
		// differ only in their last byte.
		labelResolver = new SettingsProbe(appContext, new FunctionRef(1, packageCache, LabelLookup.class, "label", "label(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 3));
		labelResolverAlias = labelResolver;
		labelProvider = new DataProvider(appContext, new FunctionRef(1, packageCache, LabelLookup.class, "label", "label(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 2), (byte) 1);
		iconLoader = new IconLoader(appContext);
		Pattern2 labelPattern = LabelPatterns.DEFAULT;
		cacheA = new AppStore(appContext, false);
		labelProviderB = new DataProvider(appContext, new FunctionRef(1, packageCache, LabelLookup.class, "label", "label(Ljava/lang/String;)Ljava/lang/String;", 0, (byte) 4), (byte) 4);
		cacheB = new AppStore(appContext, false);
		Pattern2 systemPattern = SystemPatterns.DEFAULT;
		cacheC = new AppStore(appContext, false);
		systemCache = new PackageQuery2(appContext);
		systemCacheAlias = systemCache;
		cacheD = new AppStore(appContext, false);
		SimInfoReader reader = new SimInfoReader(0);
		reader.primary = rule;
		reader.secondary = appContext.getApplicationContext();
		reader.tertiary = new Object();
		executorState = reader;
		iconProvider = new DataProvider(appContext, (byte) 6);
		packageSource = new Prefs(appContext, (byte) 1);
		cacheE = new AppStore(appContext, false);
		cacheF = new AppStore(appContext, false);
		usageStats = new UsageStatsSource(appContext);
		accessibilityCache = new PackageQuery(appContext);
		accessibilityCacheAlias = accessibilityCache;
		policyProvider = new DataProvider(appContext, rule, (byte) 7);
		sessionStore = new ModuleSource(appContext);
		resolverSource = new Prefs(shellProvider, (byte) 4);
		SimInfoReader cachedReader = new SimInfoReader(0);
		cachedReader.secondary = settingsStore;
		cachedReader.primary = rule;
		// reset casts quaternary to ConcurrentHashMap and clears it, so that map must stay a
		// ConcurrentHashMap. Both TetheringStateReaders read through this same reader.
		cachedReader.tertiary = new ConcurrentHashMap<>();
		cachedReader.quaternary = new ConcurrentHashMap<>();
		executorStateA = cachedReader;
		executorStateB = executorStateA;
		// samsungProvider is shizukuAccess when IntegerParser.matches accepts Build.MANUFACTURER
		// against the fixed name, and null otherwise, so its readers must handle null.
		samsungProvider = !IntegerParser.matches(Build.MANUFACTURER, "samsung") ? null : globalSettings;
		eventRecorder = new TetheringStateReader(appContext, executorStateB);
		eventRecorderAlias = new TetheringStateReader(appContext, executorStateB);
		identityProvider = rule;
		fallbackProvider = new DataProvider(appContext, (byte) 5);
		shell = rootProvider;
		serviceClient = shellProvider;
		inventory = packageIndex;
		packageInspector = new PackageInspector(appContext, packageIndex);
	}

	public final LinkedHashSet availableMethods() {
		ScanSettings settings = this.settingsStore.settings();
		// SHIZUKU is offered while the shell is connected, and ROOT only when root is enabled and
		// su was granted. nonNullList drops the absent ones before SetMerger.merge combines the
		// rest with the stored settings. For example, with the shell connected and root denied,
		// only SHIZUKU goes in.
		return SetMerger.merge(settings, ListFactory.nonNullList(new PrivilegeMethod[]{this.shellProvider.isConnected() ? PrivilegeMethod.SHIZUKU : null, this.rootProvider.enabled && this.rootProvider.status == SuStatus.GRANTED ? PrivilegeMethod.ROOT : null}));
	}

	/**
	 * The ids of the registered checks (Checks.all) whose privileged requirements the routes meet
	 * now: every method a check requires is among availableMethods(). Registry order.
	 */
	public final LinkedHashSet enabledCheckIds() {
		Set methods = availableMethods();
		LinkedHashSet ids = new LinkedHashSet();
		for (ResultProducer check : Checks.all(this)) {
			CheckSpec spec = check.getScope();
			// A check whose requires set is empty always passes containsAll.
			if (methods.containsAll(spec.requires)) {
				ids.add(spec.id);
			}
		}
		return ids;
	}

	/** Drops what the session has read (as reset does), so the next reads see the device as it is now. */
	public final void refresh() {
		reset();
	}

	public final ScanContext connect() {
		try {
			ShizukuShell shell = this.shellProvider;
			// On the main looper no blocking work happens: control goes straight to Checks.fail,
			// and connect returns null if that call returns.
			boolean onMainThread = Compare.areEqual(Looper.myLooper(), Looper.getMainLooper());
			String rootVersion = null;
			if (!onMainThread) {
				shellReady: {
					if (!shell.isConnected()) {
						Object lock = shell.lock;
						CountDownLatch latch;
						waitForStart: {
							synchronized (lock) {
								cannotStart: {
									// Checked again under the lock, because another thread may
									// have connected meanwhile. A shell found connected here skips
									// the wait.
									if (!shell.isConnected()) {
										latch = shell.startLatch;
										// A latch already set means another call started the
										// service. This call waits on that same latch instead of
										// binding again.
										if (latch == null) {
											try {
												// No start is tried when the bridge is unavailable
												// or legacy, when checkPermission is not 0, or when
												// asking throws. connect then goes on without
												// waiting.
												if (!ShizukuBridge.isAvailable() || ShizukuBridge.legacy) {
													break cannotStart;
												}
												if (ShizukuBridge.checkPermission() != 0) {
													break cannotStart;
												}
											} catch (RuntimeException e) {
												break cannotStart;
											}
											// The latch is published before binding, so concurrent
											// callers find it.
											latch = new CountDownLatch(1);
											shell.startLatch = latch;
											try {
												ShizukuBridge.bindService(shell.serviceArgs, shell.serviceConnection);
											} catch (RuntimeException e) {
												// On a bind failure the latch is withdrawn and the
												// message is kept in lastError, and no wait happens.
												shell.startLatch = null;
												shell.lastError = "Shizuku refused to start the shell: " + e.getMessage();
												break cannotStart;
											}
										}
										break waitForStart;
									}
								}
								break shellReady;
							}
						}
						// Waits outside the lock for up to 10 seconds. The await's result is
						// unused; the connection state is read again afterwards.
						latch.await(10000L, TimeUnit.MILLISECONDS);
						synchronized (shell.lock) {
							if (shell.startLatch == latch) {
								shell.startLatch = null;
							}
						}
						// The timeout message is set only when no error is recorded yet, so a bind
						// error is not overwritten.
						if (!shell.isConnected() && shell.lastError == null) {
							shell.lastError = "Droynis' shell did not start within 10 seconds";
						}
						shell.isConnected();
					}
				}
				AppInfoSource packages = this.packageIndex;
				RootShellHost root = this.rootProvider;
				Set presets = RootShellHost.presets;
				checkRoot: {
					if (root.enabled) {
						synchronized (root.lock) {
							RootSession session = root.session;
							sessionReady: {
								// A live session from an earlier call is reused. Otherwise a new
								// su process is started with stderr merged into stdout.
								if (session == null || !session.alive) {
									openFailed: {
										RootSession opened;
										try {
											opened = new RootSession(Objects.requireNonNull(new ProcessBuilder("su")
													.redirectErrorStream(true).start()));
										} catch (IOException e) {
											// An su that cannot be started marks NO_SU, and the
											// version lookup is skipped.
											root.status = SuStatus.NO_SU;
											root.statusMessage = e.getMessage();
											break openFailed;
										}
										ShellResult idResult = opened.run("id -u", 30000L);
										if (idResult instanceof ExecOutput) {
											// Granted only when id -u exits 0 and prints exactly 0
											// after trimming. Output "0\n" passes; output "2000"
											// is denied with "su answered as uid 2000, not as
											// root".
											if (((ExecOutput) idResult).exitCode == 0 && Compare.areEqual(TextUtils.trim(((ExecOutput) idResult).output).toString(), "0")) {
												root.session = opened;
												root.status = SuStatus.GRANTED;
												root.statusMessage = null;
												// The probe prints one word for the root kind it
												// finds, and PhraseFormatter.rootKindOf maps it to
												// rootKind. A probe result that is not ExecOutput
												// leaves rootKind null.
												ShellResult kindResult = opened.run("if command -v magisk >/dev/null 2>&1; then echo magisk; elif [ -e /data/adb/ksud ]; then echo kernelsu; elif [ -e /data/adb/apd ]; then echo apatch; else echo other; fi",
														10000L);
												ExecOutput kindOutput;
												if (kindResult instanceof ExecOutput) {
													kindOutput = (ExecOutput) kindResult;
												} else {
													kindOutput = null;
												}
												root.rootKind = kindOutput != null ? PhraseFormatter.rootKindOf(kindOutput.output) : null;
												break sessionReady;
											}
											// A session that is not root is closed before the
											// status is set, so it is never kept.
											opened.close();
											root.status = SuStatus.DENIED;
											root.statusMessage = "su answered as uid " + TextUtils.truncate(TextUtils.trim(((ExecOutput) idResult).output).toString(), 20)
													+ ", not as root";
										} else {
											if (!(idResult instanceof ExecError)) {
												// The result is expected to be either ExecOutput or
												// ExecError; any other kind throws.
												throw new UnexpectedResultException();
											}
											opened.close();
											root.status = SuStatus.DENIED;
											root.statusMessage = ((ExecError) idResult).message;
										}
									}
									break checkRoot;
								}
							}
						}
						RootShellHost host = this.rootProvider;
						// The version lookup runs after the root lock is released, and only for
						// this one root kind. Any other query result leaves rootVersion null.
						if (host.rootKind == RootKind.MAGISK) {
							QueryResult info = host.readManagerInfo();
							QuerySuccess success;
							if (info instanceof QuerySuccess) {
								success = (QuerySuccess) info;
							} else {
								success = null;
							}
							if (success != null) {
								String value = (String) success.value;
								if (value != null) {
									rootVersion = VersionText.format(value);
								}
							}
						}
					}
				}
				// Written on every off-main-thread call, so a failed or disabled root route clears
				// a version left by an earlier call.
				packages.rootVersion = rootVersion;
				// availableMethods is read after both routes were tried, so the context reflects
				// this call's outcome.
				return new ScanContext(Objects.requireNonNull(ZonedDateTime.now()), Build.VERSION.SDK_INT, new MethodList(this.availableMethods()),
						this.appContext.getPackageName(), android.os.Process.myUid(), EmptySet.INSTANCE);
			}
			Checks.fail("connect() blocks; call it off the main thread");
			return null;
		} catch (Throwable thrown) {
			// Checked exceptions, such as the InterruptedException that await can throw, pass
			// through unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Clears the quaternary map first; the cast holds because the constructor stores a
	 * ConcurrentHashMap there. It then clears each cached rule value and the package labels and
	 * rootVersion, and releases the root route last.
	 */
	public final void reset() {
		((ConcurrentHashMap) this.executorStateA.quaternary).clear();
		AppInfoSource packages = this.packageIndex;
		PropertyRule packagesRule = packages.cache;
		// Each cached value is cleared while holding that rule's own lock.
		synchronized (packagesRule.lock) {
			packagesRule.cached = null;
		}
		packages.labels.clear();
		packages.rootVersion = null;
		PropertyRule accessibilityRule = this.accessibilityCache.cache;
		synchronized (accessibilityRule.lock) {
			accessibilityRule.cached = null;
		}
		PropertyRule systemRule = this.systemCache.cache;
		synchronized (systemRule.lock) {
			systemRule.cached = null;
		}
		PropertyRule labelRule = this.labelResolver.cache;
		synchronized (labelRule.lock) {
			labelRule.cached = null;
		}
		this.rootProvider.release();
	}

	@Override
	public final void close() {
		ShizukuShell shell = this.shellProvider;
		BinderListener binderListener = shell.binderListener;
		ArrayList receivedListeners = ShizukuBridge.receivedListeners;
		// All three listener lists are edited while holding receivedListeners as the one common
		// lock.
		synchronized (receivedListeners) {
			receivedListeners.removeIf(new ListenerMatcher(binderListener, (byte) 2));
		}
		DeathListener deathListener = shell.deathListener;
		synchronized (receivedListeners) {
			ShizukuBridge.deadListeners.removeIf(new ListenerMatcher(deathListener, (byte) 0));
		}
		PermissionListener permissionListener = shell.permissionListener;
		synchronized (receivedListeners) {
			ShizukuBridge.permissionListeners.removeIf(new ListenerMatcher(permissionListener, (byte) 1));
		}
		shell.callbacks.clear();
		// Unbinds only when a service is bound. A RuntimeException from unbinding is ignored, so
		// the root release below still runs.
		if (shell.service != null) {
			try {
				ShizukuBridge.unbindService(shell.serviceArgs);
			} catch (RuntimeException e) {
			}
		}
		shell.service = null;
		this.rootProvider.release();
	}

	// rethrows checked exceptions such as InterruptedException without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
