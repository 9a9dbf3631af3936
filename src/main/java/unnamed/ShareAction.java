/*
 * Carries out one of ten UI, export, process or text actions, chosen by kind, on two stored
 * objects. Each branch casts first and second to its own types, so the constructor arguments must
 * match the kind or invoke throws ClassCastException. Kind 7 returns a packed text position
 * wrapped in p21. Every other branch that finishes returns VoidResult.instance.
 */
package unnamed;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;
import android.view.textclassifier.TextClassification;

import io.github.torrenex.droynis.DroynisActivity;
import io.github.torrenex.droynis.platform.shizuku.ShellService;

import java.io.IOException;
import java.io.InputStream;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

public final class ShareAction implements Action {

    /**
     * Kinds 0 to 8 select explicit branches, and any other value runs the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public ShareAction(
            Object arg1, Object arg2, byte b) {

        super();
        this.kind = b;
        this.first = arg1;
        this.second = arg2;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        VoidResult result = VoidResult.instance;

        Object arg2 = this.second;
        Object arg1 = this.first;
        switch (b) {
            case 0 -> {
                UiActions owner = (UiActions) arg1;
                String id = ((Candidate) arg2).id;
                DroynisActivity activity = (DroynisActivity) owner;
                // A non-null id means an export is already in progress, and the request is then
                // ignored.
                if (activity.savedReportExportId == null) {
                    activity.getViewModel();
                    String str;
                    // The file name is built only when the current PackageGroup state exists and
                    // contains a candidate whose id equals the requested one.
                    PackageGroup graph = (PackageGroup) ReportHistoryStore.instance.state.getValue();
                    if (graph == null) {
                        str = null;
                    } else {
                        Object output;
                        // Linear search: output stays null when no candidate matches, which leads
                        // to the error message below.
                        Iterator it = graph.candidates.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                output = null;
                                break;
                            }
                            output = it.next();

                            if (((Candidate) output)
                                    .id
                                    .equals(id)) {
                                break;
                            }
                        }
                        Candidate candidate = (Candidate) output;
                        if (candidate != null) {
                            DateTimeFormatter dateTimeFormatter = ScanSnapshotJson.timestampFormatter;
                            String str2 = candidate.name;
                            // Every run of characters that are neither letters nor digits becomes
                            // a single dash, so "My App!" becomes "My-App-".
                            Pattern compile = Pattern.compile("[^\\p{L}\\p{N}]+");
                            compile.getClass();
                            String strReplaceAll = compile.matcher(str2).replaceAll("-");
                            strReplaceAll.getClass();
                            // Strip leading and trailing dashes.
                            char[] cArr = {'-'};
                            int length = strReplaceAll.length() - 1;
                            int i = 0;
                            boolean trimEnd = false;
                            // Advances i past leading dashes, then switches to moving length back
                            // over trailing dashes; "--ab-" ends with i=2 and length=3, giving
                            // "ab".
                            while (i <= length) {
                                char cCharAt = strReplaceAll.charAt(!trimEnd ? i : length);
                                int i2 = 0;
                                while (true) {
                                    // The inner loop searches the one-element set of trim
                                    // characters, leaving i2 at -1 when there is no match.
                                    if (i2 >= 1) {
                                        i2 = -1;
                                        break;
                                    }
                                    if (cCharAt == cArr[i2]) {
                                        break;
                                    }
                                    i2++;
                                }
                                boolean z = i2 >= 0;
                                if (!trimEnd) {
                                    if (!z) {
                                        trimEnd = true;
                                    } else {
                                        i++;
                                    }
                                } else {
                                    if (!z) {
                                        break;
                                    }
                                    length--;
                                }
                            }
                            // An all-dash name leaves i past length, so the result is an empty
                            // string; the cut then keeps at most 50 characters.
                            String truncated = StringsKt.take(strReplaceAll.subSequence(i, length + 1).toString(), 50);
                            // An empty or blank result falls back to "scan", so the name after the
                            // prefix is never empty.
                            String value = "droynis-" + (StringsKt.isBlank(truncated) ? "scan" : truncated);
                            // The scan time is formatted in the device's default time zone, so the
                            // same report can get different names on different devices.
                            String datePart = "-" + Instant.ofEpochMilli(candidate.scan.time.epochMillis)
                                    .atZone(ZoneId.systemDefault())
                                    .format(ScanSnapshotJson.timestampFormatter);
                            str = value + datePart + ".json";
                        } else {
                            str = null;
                        }
                    }
                    // str is null when there is no state or no candidate with a matching id.
                    if (str == null) {
                        activity.getViewModel().showMessage(2131362118);
                    } else {
                        // The id is recorded before launching so that the export result can find
                        // which report to write.
                        activity.savedReportExportId = id;
                        try {
                            activity.dataExportLauncher.launch(str);
                        } catch (ActivityNotFoundException e) {
                            // Clearing the id on failure keeps the guard above from blocking every
                            // later export.
                            activity.savedReportExportId = null;
                            activity.getViewModel().showMessage(2131362152);
                        }
                    }
                }
            }
            case 1 -> {
                MutableValue shown = (MutableValue) arg1;
                MutableValue scanImportInProgress = (MutableValue) arg2;
                // Hides the dialog and clears the import value together, leaving no stale import
                // behind when it closes.
                shown.setValue(Boolean.FALSE);
                scanImportInProgress.setValue(null);
            }
            case 2 -> {

                UiActions owner = (UiActions) arg1;
                Interval interval = (Interval) arg2;
                DroynisActivity activity = (DroynisActivity) owner;
                interval.getClass();
                Container viewModel = activity.getViewModel();
                // The interval is stored under its enum name, so renaming an Interval constant
                // leaves old stored values without a matching constant.
                PreferenceStore preferenceStore = viewModel.preferenceStore;
                preferenceStore.getClass();
                ((SharedPreferences) preferenceStore.preferences).edit()
                        .putString("schedule_interval", interval.name()).apply();
                yt1 stateFlow = viewModel.state;
                Object current;
                ResultContext updated;
                // Re-reads the state and rebuilds the copy with the new interval until stateFlow.h
                // accepts the current and updated pair. A concurrent change therefore causes a
                // retry rather than being overwritten.
                do {
                    current = stateFlow.getValue();
                    updated = ResultContext.copy((ResultContext) current, false, null, null, null, null, null, false, null, null, null, null, null, null, false, null, false, null, null, null, interval, false, false, false, null, null, false, false, false, 1072693247);
                } while (!stateFlow.h(current, updated));
                Application application = viewModel.application;
                Scope scope = Scopes.forViewModel(viewModel);
                yx dispatcher = Dispatch.io;
                // Rescheduling runs on the IO dispatcher after both the preference and the state
                // already hold the new interval.
                BorderDrawer.launch(scope, IoDispatcher.instance, new ScheduleTask(application, interval, viewModel, null), 2);
            }
            case 3 -> {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) arg1;
                Process process = (Process) arg2;
                Set set = ShellService.activeProcesses;
                try {
                    // The auto-close stream takes over the descriptor, so closing the stream also
                    // releases the descriptor.
                    ParcelFileDescriptor.AutoCloseOutputStream output = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
                    try {
                        InputStream input = process.getInputStream();
                        try {
                            input.getClass();
                            byte[] buffer = new byte[8192];
                            // Copies the process output in 8192-byte chunks until read returns a
                            // negative count at end of stream.
                            for (int byteCount = input.read(buffer); byteCount >= 0; byteCount = input.read(buffer)) {
                                output.write(buffer, 0, byteCount);
                            }
                        } catch (Throwable th) {
                            Closing.closeSuppressing(input, th);
                            throw th;
                        }
                        input.close();
                    } catch (Throwable th2) {
                        Closing.closeSuppressing(output, th2);
                        throw th2;
                    }
                    output.close();
                } catch (IOException exception) {

                } finally {
                    // An IOException ends the copy without being rethrown, and in every case the
                    // process is destroyed afterwards.
                    process.destroy();
                }
            }
            case 4 -> {
                EntryKey key = (EntryKey) arg1;
                Key2 note = (Key2) arg2;
                // Nothing happens when the key equals the note's own key.
                if (!SymbolsMasks.equal(key, note.key)) {
                    Launcher.removeWhere(note.entries, new BoundCallback(key, (byte) 20));
                    // After the matching entries are removed, the lock's owner, if there is one,
                    // is signalled.
                    UnfairReadWriteLock mutatingLock = note.lock;
                    if (mutatingLock != null) {
                        Handle handle = mutatingLock.owner;
                        if (handle != null) {
                            handle.signal(mutatingLock, null);
                        }
                    }
                }
            }
            case 5 -> {

                Context context = (Context) arg1;
                TextClassification classification = (TextClassification) arg2;
                String text = classification.getText();
                // Each text gets its own request code (0 for null text), so PendingIntents for
                // different texts are not merged.
                int requestCode = text != null ? text.hashCode() : 0;
                Extensions.send(PendingIntent.getActivity(context, requestCode, classification.getIntent(), 201326592));
            }
            case 6 -> {
                yv scope = (yv) arg1;
                Consumer1 callback = (Consumer1) arg2;
                // Starts the Effect in the given scope and does not wait for it to finish.
                BorderDrawer.launch(scope, null, new Effect(callback, null, (byte) 8), 1);
            }
            case 7 -> {

                x02 manager = (x02) arg1;
                // size is a packed long; its high 32 bits are read as an int for the distance
                // check below.
                long size = ((sk0) ((MutableValue) arg2).getValue()).a;
                p21 start = manager.g();
                long packed;
                found:
                {
                    // Any missing piece (start, text, layout or a recognised handle) skips to the
                    // fallback value.
                    if (start != null) {
                        long position = start.a;
                        cc text = manager.k();
                        if (text != null && text.f.length() != 0) {
                            Handles handle = (Handles) manager.q.getValue();
                            int handleKind;
                            if (handle == null) {
                                handleKind = -1;
                            } else {
                                // A null handle maps to -1 and produces no position.
                                handleKind = z02.$SwitchMap$unnamed$gf0[handle.ordinal()];
                            }
                            if (handleKind != -1) {
                                long offsetBits;
                                // Kinds 1 and 2 take the selection's high 32 bits as the offset;
                                // kind 3 takes the low 32 bits; any other kind fails.
                                if (handleKind != 1 && handleKind != 2) {
                                    if (handleKind != 3) {
                                        Unreachable.fail();
                                        return null;
                                    }
                                    offsetBits = manager.l().selection & 0xffffffffL;
                                } else {
                                    offsetBits = manager.l().selection >> 32;
                                }
                                int offset = (int) offsetBits;
                                hr0 state = manager.d;
                                if (state != null) {
                                    Path2 layout = state.d();
                                    if (layout != null) {
                                        hr0 state2 = manager.d;
                                        if (state2 != null) {
                                            cc layoutText = state2.a.a;
                                            if (layoutText != null) {
                                                // The offset is mapped and then clamped to the text
                                                // length, so it can point one past the last
                                                // character.
                                                int index = BorderRenderer.clampInt(manager.b.mapOffset(offset), 0, layoutText.f.length());
                                                // Only the x coordinate of the translated position
                                                // is used: the float stored in its high 32 bits.
                                                float x = Float.intBitsToFloat((int) (layout.translate(position) >> 32));
                                                Cursors cursors = layout.cursors;
                                                Breaks breaks = cursors.breaks;
                                                int line = breaks.lineAt(index);
                                                float lineStart = cursors.lineStart(line);
                                                float lineEnd = cursors.lineEnd(line);
                                                // min and max handle lines whose start lies to the
                                                // right of their end.
                                                float clampedX = BorderRenderer.clampFloat(x, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                                // The result is rejected when x lies more than half
                                                // of size's high int away from the clamped x, unless
                                                // the first check on size passes. For a value of 40,
                                                // that limit is 20.
                                                if (sk0.a(size, 0L) || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    float top = breaks.lineTop(line);
                                                    // Vertical middle of the line; top 10 and bottom 30
                                                    // give 20.
                                                    float centerY = (breaks.lineBottom(line) - top) / 2.0f + top;
                                                    // Packs clampedX into the high 32 bits and centerY
                                                    // into the low 32 bits of one long.
                                                    packed = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                    break found;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Packed pair of NaN floats: no position.
                    packed = 9205357640488583168L;
                }
                // Only this branch returns a value other than VoidResult.instance.
                return new p21(packed);
            }

            case 8 -> {

                Consumer1 consumer = (Consumer1) arg1;
                // Passes the stored string straight to the consumer.
                consumer.accept((String) arg2);
            }
            default -> {
                Consumer1 consumer = (Consumer1) arg1;
                AccessPointState ap = (AccessPointState) arg2;
                // Any kind above 8 passes the access point's label to the consumer.
                consumer.accept(ap.label);
            }
        }
        return result;
    }
}
