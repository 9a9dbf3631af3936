/*
 * Maps one value to another, choosing the conversion from a byte tag fixed at construction; j
 * switches on that tag. Some tags format audit data as display text: process owners, USB state,
 * storage use, attestation level, nullable strings and labelled sets or lists, where the join
 * steps build new instances with tags 5 and 10 for each element. Others pack and unpack two floats
 * in one long, read the night-mode bits of Resources, format an Instant as a UTC date, or measure
 * how far the cursor is from the previous or next boundary in a text field's string. Several tags
 * return Unit or fixed values.
 */
package unnamed;

import android.content.res.Resources;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ValueConverter implements xc0 {
    /**
     * Selects the branch in j; tags 0 to 28 have explicit cases and any other value falls to the
     * default branch.
     */
    public final byte kind;

    public ValueConverter(byte b) {
        this.kind = b;
    }

    @Override
    public Object j(Object obj) {
        switch (this.kind) {
            case 0:
                p21 offset = (p21) obj;
                long packed = offset.a;
                // When the masked packed value equals this fixed constant, uc2.j0 is returned
                // instead of a new pair.
                if ((9223372034707292159L & packed) == 9205357640488583168L) {
                    return uc2.j0;
                }
                return new tb(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (offset.a & 4294967295L)));
            case 1:
                tb vector = (tb) obj;
                float first = vector.a;
                float second = vector.b;
                // The first float fills the high 32 bits and the second the low 32; the mask stops
                // a negative int from the second float sign-extending over the first.
                long bits = (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 4294967295L;
                return new p21(bits);
            case 2:
                return ((RootManager) obj).label;
            case 3:
                Set set = (Set) obj;
                return CollectionsKt.joinToString((Iterable) set, ", ", "", "", -1, "...", new ValueConverter((byte) 5));
            case 4:
                Evidence evidence = (Evidence) obj;
                return evidence.label + ": " + evidence.value;
            case 5:
                return ((LabeledItem) obj).label;
            case 6:
                return Boolean.valueOf(obj == null);
            case 7:
                RunningProcess process = (RunningProcess) obj;
                // Only uids 0 and 2000 get names; a uid of 10123 becomes "uid 10123".
                return process == null ? "not running" : process.uid == 0 ? "root (uid 0)" : process.uid == 2000 ? "adb's shell user (uid 2000)" : Strings.concatInt("uid ", process.uid);
            case 8:
                List list = (List) obj;
                return list.isEmpty() ? "none" : CollectionsKt.joinToString(list, ", ", "", "", -1, "...", new ValueConverter((byte) 10));
            case 9:
                return ((DisplayValue) obj).displayName();
            case 10:
                return ((DisplayEntry) obj).describe();
            case 11:
                return Unit.INSTANCE;
            case 12:
            case 26:
                return Unit.INSTANCE;
            case 13:
                // Counts list entries, so a list of 4 gives "4 apps".
                return ((List) obj).size() + " apps";
            case 14:
                return ((ChoiceKind) obj).name();
            case 15:
                StorageStats stats = (StorageStats) obj;
                Integer percent = StorageFormat.usedPercent(stats);
                long total = stats.totalBytes;
                long free = stats.freeBytes;
                // Without a percentage the raw byte counts are shown, for example "512 of 1024
                // bytes free".
                return percent != null ? percent.intValue() + "% used: " + StorageFormat.formatBytes(free) + " free of " + StorageFormat.formatBytes(total) : free + " of " + total + " bytes free";
            case 16:
                Integer num = (Integer) obj;
                // A version of 0 prints only "declared"; 3 gives "declared (version 3)".
                return num == null ? "not declared" : num.intValue() == 0 ? "declared" : "declared (version " + num + ')';
            case 17:
                // Relies on the enum order of security levels; any ordinal above 2 reaches the
                // unreachable call.
                int ordinal = ((AttestationResult) obj).securityLevel.ordinal();
                if (ordinal == 0) {
                    return "attested at software level";
                }
                if (ordinal == 1) {
                    return "attested at TEE level";
                }
                if (ordinal == 2) {
                    return "attested at StrongBox level";
                }
                ErrorLog.unreachable();
                return null;
            case 18:
                UsbState usb = (UsbState) obj;
                return usb == null ? "no USB state reported since boot" : !usb.connected ? "not connected to a computer" : usb.usingAdb ? "connected to a computer, using adb" : "connected to a computer, not using adb";
            case 19:
                String str = (String) obj;
                return str == null ? "(not set)" : str;
            case 20:
                bo1 receiver = (bo1) obj;
                receiver.a(yn1.m, Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                // Masks uiMode with the Android night-mode mask (0x30) and compares it with the
                // night-yes value (0x20).
                return Boolean.valueOf((((Resources) obj).getConfiguration().uiMode & 48) == 32);
            case 23:
                ((Resources) obj).getClass();
                return Boolean.FALSE;
            case 24:
                ((Resources) obj).getClass();
                return Boolean.TRUE;
            case 25:
                // The date is taken in UTC, not the device zone, in ISO form such as 2000-01-31.
                String date = ((Instant) obj).atOffset(ZoneOffset.UTC).toLocalDate().toString();
                return date;
            case 27:
                return tz1.a;
            case 28:
                i02 field = (i02) obj;
                String text = field.g.f;
                long selection = field.f;
                int previousMarker = c22.c;
                // The cursor is the low 32 bits of field.f.
                int cursor = (int) (selection & 4294967295L);
                int previous;
                // Looks back from the cursor with the object from xu0.t() when one is returned,
                // and falls back to one code point back when it is missing or gives a negative
                // index; at the start of the text there is no earlier position and null is
                // returned.
                if (cursor > 0) {
                    r60 breaker = xu0.t();
                    if (breaker == null) {
                        if (cursor > 0) {
                            previous = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
                            previous = -1;
                        }
                    } else {
                        previous = breaker.b(text, cursor - 1);
                        if (previous < 0) {
                            if (cursor > 0) {
                                previous = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                previous = -1;
                            }
                        }
                    }
                } else {
                    previous = -1;
                }
                if (previous == -1) {
                    return null;
                }
                // The first value is the distance from the cursor back to the previous position;
                // for cursor 5 and previous 3 it is 2.
                return new zy((int) (field.f & 4294967295L) - previous, 0);
            default:
                i02 current = (i02) obj;
                String content = current.g.f;
                long range = current.f;
                int nextMarker = c22.c;
                // Finds the next position after the cursor; -1 means none, so null is returned.
                int next = xu0.i(content, (int) (range & 4294967295L));
                if (next == -1) {
                    return null;
                }
                return new zy(0, next - (int) (current.f & 4294967295L));
        }
    }

    /**
     * Ignores the check argument and stores only the tag, so it behaves like the one-argument
     * constructor.
     */
    public ValueConverter(AuditCheckContract check, byte b) {
        this.kind = b;
    }
}
