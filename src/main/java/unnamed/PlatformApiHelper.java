/*
 * Static wrappers around Android platform calls: accessibility node queries, reading this app's
 * own PackageInfo, typed Bundle reads, back-callback registration, and cursor-anchor and
 * line-break configuration. Each method makes one platform call or builds one builder chain from
 * its arguments. The back-callback pair does nothing when the callback is null or the host returns
 * no dispatcher.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformApiHelper {
	public static String getUniqueId(AccessibilityNodeInfo nodeInfo) {
		return nodeInfo.getUniqueId();
	}

	public static PackageInfo getPackageInfo(PackageManager packageManager, Context context)
			throws PackageManager.NameNotFoundException {
		// Queries the calling app's own package with no extra flags, and throws
		// NameNotFoundException if the package manager cannot find it.
		return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
	}

	public static Object getParcelableExtra(String name, Bundle savedInstanceState) {
		// Uses the class-typed getParcelable overload, so the value stored under name is asked for
		// as a Payload.
		return savedInstanceState.getParcelable(name, Payload.class);
	}

	public static boolean isTextSelectable(AccessibilityNodeInfo info) {
		return info.isTextSelectable();
	}

	public static final void registerBackCallback(BackDispatchHost backDispatchHost, BackCallbackAdapter callback) {
		if (callback != null) {
			OnBackInvokedDispatcher dispatcher = backDispatchHost.findOnBackInvokedDispatcher();
			if (dispatcher != null) {
				// PRIORITY_OVERLAY puts this callback ahead of default-priority callbacks, so it
				// gets back events first while it stays registered.
				dispatcher.registerOnBackInvokedCallback(
						OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback
				);
			}
		}
	}

	public static final void unregisterBackCallback(BackDispatchHost backDispatchHost, BackCallbackAdapter callback) {
		if (callback != null) {
			OnBackInvokedDispatcher dispatcher = backDispatchHost.findOnBackInvokedDispatcher();
			if (dispatcher != null) {
				// Removal only works if this is the same callback object that was registered.
				dispatcher.unregisterOnBackInvokedCallback(
						callback
				);
			}
		}
	}

	public static final void setEditorBoundsInfo(CursorAnchorInfo.Builder builder, Bounds editorBounds) {
		// The editor bounds and the handwriting bounds are both set from the same rectangle,
		// converted from editorBounds.
		builder.setEditorBoundsInfo(
				EditorBoundsInfoFactory.builder()
				.setEditorBounds(PointerUtils.toRect(editorBounds))
				.setHandwritingBounds(PointerUtils.toRect(editorBounds))
				.build());
	}

	public static final void applyEditorBoundsInfo(CursorAnchorInfo.Builder builder, Bounds editorBounds) {
		// Builds the same info as setEditorBoundsInfo: both bounds come from editorBounds.
		builder.setEditorBoundsInfo(
				EditorBoundsInfoFactory.builder()
				.setEditorBounds(PointerUtils.toRect(editorBounds))
				.setHandwritingBounds(PointerUtils.toRect(editorBounds))
				.build());
	}

	public static final void setLineBreakConfig(StaticLayout.Builder builder, int i, int j) {
		// i is passed as the line-break style and j as the line-break word style.
		builder.setLineBreakConfig(
				new android.graphics.text.LineBreakConfig.Builder()
				.setLineBreakStyle(i)
				.setLineBreakWordStyle(j)
				.build());
	}
}
