/*
 * Hosts the app's screen: it builds a Compose root on creation, resolves a lazily created
 * MainViewModel, and turns user actions into view-model state changes, clipboard copies, share,
 * browser and settings intents, and document exports. The two export launchers are registered in
 * the constructor, so they exist before the lifecycle reaches STARTED, which registerLauncher
 * requires. exportReport picks the launcher for a format and proposes a file name, and the
 * ExportCallback built for that format receives the result. Missing reports and missing target
 * activities are mostly reported through view-model messages rather than thrown.
 */
package io.github.torrenex.droynis;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;

import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Assertions;
import unnamed.BarStyle;
import unnamed.ChecksUiUtils;
import unnamed.CollectionUtils;
import unnamed.ComponentActivityBase;
import unnamed.ComposeRootView;
import unnamed.ComposeSupport;
import unnamed.ContentLambda;
import unnamed.ContentLayout;
import unnamed.ContentSlot;
import unnamed.CoroutineLauncher;
import unnamed.CreateDocumentContract;
import unnamed.DarkModeCheck;
import unnamed.EdgeToEdgeHelper;
import unnamed.ExportCallback;
import unnamed.IndexedLambda;
import unnamed.KClassFactory;
import unnamed.LifecycleContainer;
import unnamed.LifecycleOwnerLookup;
import unnamed.LifecycleState;
import unnamed.LifecycleTracker;
import unnamed.MainViewModel;
import unnamed.Maps;
import unnamed.Pack;
import unnamed.ParagraphIntrinsicsImpl;
import unnamed.Report;
import unnamed.ReportFormat;
import unnamed.ReportHeader;
import unnamed.ResultLauncher;
import unnamed.ResultObserver;
import unnamed.ResultRegistry;
import unnamed.SavedStateOwnerLookup;
import unnamed.SeededSequence;
import unnamed.SequenceWrapper;
import unnamed.StateHolder2;
import unnamed.StateStore;
import unnamed.StringHelper;
import unnamed.UiState;
import unnamed.ViewModelArgProvider;
import unnamed.ViewModelTask;

public final class MainActivity extends ComponentActivityBase {

	public static final int STABILITY;

	static {
		STABILITY = 0;
	}

	/**
	 * Lazy holder for the view model, built from the MainViewModel class and three providers bound
	 * to this activity; getViewModel resolves it on each call.
	 */
	public final ParagraphIntrinsicsImpl viewModelLazy;
	public final ResultLauncher markdownLauncher;
	public final ResultLauncher jsonLauncher;

	public MainActivity() {
		super();

		ViewModelArgProvider mStoreFactory = new ViewModelArgProvider(this, 0);
		this.viewModelLazy = new ParagraphIntrinsicsImpl(KClassFactory.create(MainViewModel.class), new ViewModelArgProvider(this, 1), mStoreFactory, new ViewModelArgProvider(this, 2));
		// Registering here is safe because the constructor runs before the activity's lifecycle
		// can reach STARTED, the point after which registerLauncher throws.
		this.markdownLauncher = this.registerLauncher(ReportFormat.MARKDOWN);
		this.jsonLauncher = this.registerLauncher(ReportFormat.JSON);
	}

	/**
	 * Flag bits are inverted switches: bit 8 suppresses the message on Android 13 and later, and
	 * bit 0x10 leaves the clip unmarked as sensitive. For example, flags 8 gives a sensitive clip
	 * with no message on Android 13 and later, and flags 16 gives a non-sensitive clip with a
	 * message on every release. A missing clipboard service makes the call a silent no-op.
	 */
	public static void copyToClipboard(MainActivity activity, String label, String text, int messageRes, int flags) {
		boolean showToast = (flags & 8) == 0;
		boolean sensitive = (flags & 0x10) == 0;
		ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);

		if (clipboard != null) {
			ClipData clip = ClipData.newPlainText(label, text);

			if (sensitive) {
				PersistableBundle b = new PersistableBundle();
				b.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
				clip.getDescription().setExtras(b);
			}

			clipboard.setPrimaryClip(clip);

			/// from Android 13 on the system shows its own clipboard confirmation
			if (!showToast && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
				return;

			// Reached on releases before Android 13, or on any release when bit 8 is clear.
			activity.getViewModel().showMessage(messageRes);
		}
	}

	/**
	 * Flags 8 mark the copied report as sensitive and rely on the system confirmation on Android
	 * 13 and later.
	 */
	public final void copyMarkdown() {
		String markdown = this.getViewModel().renderReport(ReportFormat.MARKDOWN);
		if (markdown == null) {
			this.getViewModel().showMessage(R.string.snack_no_report_current);
			return;
		}
		copyToClipboard(this, this.getString(R.string.action_share_md), markdown, R.string.toast_markdown_copied, 8);
	}

	/**
	 * Builds a document-creation contract for the format's MIME type and registers it with the
	 * activity result registry under a fresh key. The returned launcher and the observer share
	 * that key, so results come back to the ExportCallback for this format.
	 */
	public final ResultLauncher registerLauncher(ReportFormat type) {
		CreateDocumentContract contract = new CreateDocumentContract(type.mimeType);
		ExportCallback callback = new ExportCallback(this, type);
		ResultRegistry registry = this.resultRegistry;
		Map rcKeys = registry.requestCodeToKey;
		LinkedHashMap keyRCs = registry.keyToRequestCode;

		String activityResult = "activity_rq#";
		// The shared counter is incremented on every call, so two registrations never produce the
		// same key.
		String key = activityResult + nextRequestCode.getAndIncrement();
		LinkedHashMap pendingRegistrations = registry.lifecycleContainers;
		LifecycleTracker lifecycleOwner = this.lifecycleRegistry;

		// Registration after STARTED is rejected, because a result delivered on recreation would
		// have no observer waiting for it.
		if (lifecycleOwner.state.compareTo(LifecycleState.STARTED) >= 0) {
			throw new IllegalStateException(("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycleOwner.state + ". LifecycleOwners must call register before they are STARTED.").toString());
		} else {
			Object counter1 = keyRCs.get(key);
			// Only a key without a stored request code gets a new one. The code is written into
			// both maps so that either one can be looked up from the other.
			if (((Integer) counter1) == null) {
				/// take the first generated request code that is not in use yet
				StateHolder2 stateHolder = new StateHolder2(0);
				Object sequence1 = new SeededSequence(stateHolder, new IndexedLambda(13, stateHolder), 2);
				Iterator candidates = (new SequenceWrapper((SeededSequence) sequence1)).iterator();

				Number candidate;
				do {
					if (!candidates.hasNext()) {
						Assertions.noSuchElement("Sequence contains no element matching the predicate.");
						return null;
					}

					candidate = (Number) candidates.next();
				} while (rcKeys.containsKey(candidate.intValue()));

				int requestCode1 = candidate.intValue();
				rcKeys.put(requestCode1, key);
				keyRCs.put(key, requestCode1);
			}

			// An existing container for the key is reused, so its observers accumulate instead of
			// being replaced.
			LifecycleContainer isDebug = (LifecycleContainer) pendingRegistrations.get(key);
			LifecycleContainer lifecycleContainer;

			if (isDebug == null) {
				lifecycleContainer = new LifecycleContainer(lifecycleOwner);
			} else {
				lifecycleContainer = isDebug;
			}

			ResultObserver observer = new ResultObserver(registry, key, callback, contract);
			lifecycleContainer.lifecycle.addObserver(observer);
			lifecycleContainer.observers.add(observer);
			pendingRegistrations.put(key, lifecycleContainer);
			return new ResultLauncher(registry, key, contract);
		}
	}

	/**
	 * Persists the unlock, turns on the collector option at once, and then starts a task on the
	 * view-model scope, so the option applies even before that task runs.
	 */
	public final void unlockRootTier() {
		MainViewModel vm = this.getViewModel();
		vm.prefs.edit().putBoolean("root_tier", true).apply();
		vm.collector.options.rootTier = true;
		CoroutineLauncher.launch(ComposeSupport.getViewModelScope(vm), null, new ViewModelTask(vm, null, 1), 3);
	}

	public final MainViewModel getViewModel() {
		return (MainViewModel) this.viewModelLazy.getValue();
	}

	public final void openUrl(String url) {
		try {
			this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			// With no app able to view the URL, the URL is copied instead, under its own text as
			// the label. Flags 16 leave the clip unmarked as sensitive and always show the
			// message.
			copyToClipboard(this, url, url, 2131296516, 16);
		}
	}

	/**
	 * The generic settings action is appended last as a fallback, so an empty list still tries it.
	 * Each action is tried in order until one starts.
	 */
	public final void openSettings(List<String> actions) {
		Iterator action = CollectionUtils.plus(actions, "android.settings.SETTINGS").iterator();

		while (action.hasNext()) {
			try {
				String actionName = (String) action.next();
				this.startActivity(new Intent(actionName));
				return;
			} catch (ActivityNotFoundException | SecurityException e) {
				/// fall through to the next settings screen
			}
		}

		// Reached only when every action, the fallback included, failed to start.
		this.getViewModel().showMessage(2131296591);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Edge-to-edge bar styles are applied before super.onCreate so the window is configured
		// before any content is set.
		DarkModeCheck detectDarkMode = new DarkModeCheck(12);
		BarStyle darkModeEdgeToEdgeStyle = new BarStyle(0, 0, 0, detectDarkMode);
		BarStyle defaultEdgeToEdgeStyle = new BarStyle(EdgeToEdgeHelper.LIGHT_SCRIM, EdgeToEdgeHelper.DARK_SCRIM, 0, new DarkModeCheck(12));
		EdgeToEdgeHelper.enable(this, darkModeEdgeToEdgeStyle, defaultEdgeToEdgeStyle);
		super.onCreate(savedInstanceState);
		MainViewModel vm = this.getViewModel();
		ContentLambda contentSlot_defaultRectPart = new ContentLambda(20, vm, this);
		ContentSlot defaultRectPart_contentSlot = new ContentSlot(contentSlot_defaultRectPart, true, 1999654241);

		ViewGroup.LayoutParams DefaultActivityContentLayoutParams = ContentLayout.DEFAULT_PARAMS;
		View androidRoot = this.getWindow().getDecorView().findViewById(android.R.id.content);
		// The first child of the content frame is reused when it is already a Compose root;
		// setting new content on it avoids stacking a second root view.
		View existingView = ((ViewGroup) androidRoot).getChildAt(0);
		ComposeRootView nextAvailableRoot = existingView instanceof ComposeRootView ? (ComposeRootView) existingView : null;

		if (nextAvailableRoot != null) {
			nextAvailableRoot.setParentCompositionContext(null);
			nextAvailableRoot.setContent(defaultRectPart_contentSlot);
		} else {
			ComposeRootView rootComposeView = new ComposeRootView(this);
			rootComposeView.setParentCompositionContext(null);
			rootComposeView.setContent(defaultRectPart_contentSlot);
			View decorView = this.getWindow().getDecorView();
			// Each owner tag is set on the decor view only when the lookup finds none, so an owner
			// that is already present is never overwritten.
			if (LifecycleOwnerLookup.findOwner(decorView) == null) {
				decorView.setTag(2131034216, this);
			}

			if (Pack.findOwner(decorView) == null) {
				decorView.setTag(2131034220, this);
			}

			if (SavedStateOwnerLookup.findOwner(decorView) == null) {
				decorView.setTag(2131034219, this);
			}

			this.setContentView(rootComposeView, DefaultActivityContentLayoutParams);
		}
	}

	public final void exportReport(ReportFormat format) {
		// The rendered text is discarded here; the check only stops a save dialog from opening
		// when there is no report to write.
		if ((this.getViewModel().renderReport(format)) == null) {
			this.getViewModel().showMessage(2131296546);
			return;
		}

		ResultLauncher launcher;
		// The choice relies on the enum order, with MARKDOWN at ordinal 0 and JSON at ordinal 1.
		switch (format.ordinal()) {
			case 0:
				launcher = this.markdownLauncher;
				break;
			case 1:
				launcher = this.jsonLauncher;
				break;
			default:
				Assertions.noWhenBranchMatched();
				return;
		}

		try {
			Report report = ((UiState) this.getViewModel().state.getValue()).report;
			ReportHeader header;
			// The report header's timestamp keeps the file name tied to when the report was made;
			// the current time is used only when there is no report or no header. The suggested
			// name is "droynis-report-", then the formatted date, a dot and the format's
			// extension.
			ZonedDateTime timestamp = report != null && (header = report.header) != null ? header.timestamp : ZonedDateTime.now();
			String date = timestamp.format(MainViewModel.REPORT_DATE_FORMAT);
			String prefix = "droynis-report-";
			launcher.launch(StringHelper.concat4(prefix, date, ".", format.extension));
		} catch (ActivityNotFoundException e) {
			this.getViewModel().showMessage(2131296548);
		}
	}

	public final void refresh() {
		this.getViewModel().refresh();
	}

	/**
	 * The preference is saved before the state update, so the choice persists even if the state is
	 * replaced later.
	 */
	public final void setHidePersonal(boolean hide) {
		MainViewModel vm = this.getViewModel();
		vm.prefs.edit().putBoolean("hide_personal", hide).apply();
		StateStore flow = vm.state;

		Object objectRef;
		UiState state;
		// Compare-and-set retry loop: if another writer changes the state between the read and the
		// write, the copy is rebuilt from the newer value and only the hide flag differs.
		do {
			objectRef = flow.getValue();
			state = (UiState) objectRef;
		} while (!flow.compareAndSet(objectRef, UiState.copy(state, false, null, null, null, null, null, false, null, null, null, null, hide, 4095)));

		vm.showMessage(hide ? 2131296537 : 2131296538);
	}

	/**
	 * The state is read once, without a retry loop, and the resulting set is handed to
	 * setSelected.
	 */
	public final void toggleItem(String label, boolean checked) {
		MainViewModel vm = this.getViewModel();
		StateStore flow = vm.state;
		UiState uiState = (UiState) (flow.getValue());
		LinkedHashSet updated;

		if (checked) {
			Set<String> set = uiState.selected;
			// The insertion-ordered set keeps the earlier order and appends the label at the end;
			// a label already present leaves the set unchanged.
			LinkedHashSet result = new LinkedHashSet(Maps.mapCapacity(set.size() + 1));

			result.addAll((Collection) (set));
			result.add(label);
			updated = result;
		} else {
			Set<String> set = uiState.selected;
			// Copies every element except the first one equal to the label. Since the source is a
			// set, at most one element can match, and an absent label yields an equal copy.
			updated = new LinkedHashSet(Maps.mapCapacity(set.size()));
			/// drop only the first matching entry
			boolean given = false;
			Iterator items = set.iterator();

			boolean add;

			while (items.hasNext()) {
				Object element = items.next();

				if (!given && ChecksUiUtils.safeEquals(element, label)) {
					add = false;
					given = true;
				} else {
					add = true;
				}

				if (add) {
					updated.add(element);
				}
			}
		}

		vm.setSelected(updated);
		vm.showMessage(checked ? 2131296302 : 2131296304);
	}

	public final void shareMarkdown() {
		String markdown = this.getViewModel().renderReport(ReportFormat.MARKDOWN);
		if (markdown == null) {
			this.getViewModel().showMessage(R.string.snack_no_report_current);
		} else {
			// The markdown is sent as plain text with the share label as its subject, through a
			// chooser so the user picks the target app.
			Intent intent = (new Intent("android.intent.action.SEND"))
			.setType("text/plain")
			.putExtra("android.intent.extra.SUBJECT", this.getString(R.string.action_share_md))
			.putExtra("android.intent.extra.TEXT", markdown);
			this.startActivity(Intent.createChooser(intent, this.getString(R.string.action_share)));
		}
	}
}
