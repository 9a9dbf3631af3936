/*
 * Picks one of many conversions from an int kind fixed at construction and applies it in convert.
 * The branches mask IP address text, build labels, list text-processing activities, set up
 * keyframes or semantics, and rebuild saved text-styling values from lists. In most list branches
 * an entry that is Boolean.FALSE or null stands for an absent optional part, and required parts
 * are checked with requireNonNull. Branches that return UnitValue.INSTANCE act only through side
 * effects on their argument.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TypeConverter implements Function1 {
    public final int kind;

    public TypeConverter(int i) {
        this.kind = i;
    }

    @Override
    public final Object convert(Object obj) {
        // Each call runs exactly one branch, and obj must be the type that branch casts to, or a
        // ClassCastException is thrown.
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                // unspecified and loopback IPv4 addresses are shown, all others are masked
                RegexMatch match = (RegexMatch) obj;
                String value = match.matcher.group();
                if (!value.equals("0.0.0.0")) {
                    String prefixed = match.matcher.group();
                    if (!prefixed.startsWith("127.")) {
                        return "[hidden]";
                    }
                }
                return match.matcher.group();
            case 1:
                // text without "::" and with fewer than three colons is not treated as an IPv6 address
                RegexMatch ipv6Match = (RegexMatch) obj;
                String address = ipv6Match.matcher.group();
                // Worked cases: "fe80::1" contains "::" and is masked, "::1" is kept, "a:b" has
                // one colon and no "::" so it comes back unchanged, and "1:2:3:4" has three colons
                // and is masked.
                int colonCount = 0;
                for (int index = 0; index < address.length(); index++) {
                    if (address.charAt(index) == ':') {
                        colonCount++;
                    }
                }
                if (StringSearch.contains(address, "::") || colonCount >= 3) {
                    return (address.equals("::") || address.equals("::1")) ? address : "[hidden]";
                }
                return address;
            case 2:
                return unitValue;
            case 3:
                HostView view = (HostView) obj;
                // Detached views are left alone, but the branch still returns the unit value.
                if (view.isAttachedToWindow()) {
                    view.update();
                }
                return unitValue;
            case 4:
                return "none (offline)";
            case 5:
                OptionKind option = (OptionKind) obj;
                return option.name();
            case 6:
                List list = (List) obj;
                // Entry 0 is the high byte and entry 1 the low byte; for example [1, 2] gives 1 *
                // 256 + 2 = 258, formatted as "102", with no zero padding.
                return String.format("%x", Arrays.copyOf(new Object[]{Integer.valueOf(((Number) list.get(1)).intValue() + (((Number) list.get(0)).intValue() * 256))}, 1));
            case 7:
                // text-processing activities of this app, or exported ones this app is allowed to start
                Context context = (Context) obj;
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized to the query result, which bounds how many handlers can be kept.
                ArrayList handlers = new ArrayList(activities.size());
                for (ResolveInfo resolveInfo : activities) {
                    // Activities in this app's own package skip the export and permission tests
                    // and are always kept.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        String permission;
                        // A result of 0 from checkSelfPermission means granted, so an activity
                        // that needs no permission, or whose permission this app holds, passes.
                        if (!activityInfo.exported || ((permission = activityInfo.permission) != null && context.checkSelfPermission(permission) != 0)) {
                            continue;
                        }
                    }
                    handlers.add(resolveInfo);
                }
                return handlers;
            case 8:
                KeyframesConfig keyframes = (KeyframesConfig) obj;
                // Over 6000 ms the value moves to 90 by 300 ms and holds until 1500 ms, then
                // reaches 180 at 1800 ms, and so on: each 300 ms step is followed by a 1200 ms
                // hold. The easing is set only on the first keyframe.
                keyframes.durationMillis = 6000;
                keyframes.at(Float.valueOf(90.0f), 300).easing = Easings.DEFAULT;
                keyframes.at(Float.valueOf(90.0f), 1500);
                keyframes.at(Float.valueOf(180.0f), 1800);
                keyframes.at(Float.valueOf(180.0f), 3000);
                keyframes.at(Float.valueOf(270.0f), 3300);
                keyframes.at(Float.valueOf(270.0f), 4500);
                keyframes.at(Float.valueOf(360.0f), 4800);
                keyframes.at(Float.valueOf(360.0f), 6000);
                return unitValue;
            case 9:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                receiver.set(SemanticsKeys.ROLE, RoleValues.DEFAULT);
                return unitValue;
            case 10:
                return String.valueOf(obj);
            case 11:
                List apps = (List) obj;
                return apps.size() + " apps";
            case 12:
                List paths = (List) obj;
                // An empty list yields a message built from the count of known root paths instead
                // of an empty join.
                if (paths.isEmpty()) {
                    return TextJoin.wrapNumber(RootPaths.KNOWN.size(), "none of ", " known paths");
                }
                return CollectionJoin.joinToString(paths, null, null, null, null, 63);
            case 13:
                RootManager rootManager = (RootManager) obj;
                return rootManager.label;
            case 14:
                return unitValue;
            case 15:
                return new Object();
            case 16:
                return new StateRegistry((Map) obj);
            case 17:
                return obj;
            case 18:
                List styles = (List) obj;
                Function1 styleRestore = (Function1) TypeConverters.SPAN_STYLE.restore;
                Object first = styles.get(0);
                // Each of the four entries is null for FALSE or null, and is otherwise restored
                // through the span-style saver; a list shorter than four throws
                // IndexOutOfBoundsException.
                SpanStyleData firstStyle = Equality.areEqual(first, Boolean.FALSE) || first == null ? null : (SpanStyleData) styleRestore.convert(first);
                Object second = styles.get(1);
                SpanStyleData secondStyle = Equality.areEqual(second, Boolean.FALSE) || second == null ? null : (SpanStyleData) styleRestore.convert(second);
                Object third = styles.get(2);
                SpanStyleData thirdStyle = Equality.areEqual(third, Boolean.FALSE) || third == null ? null : (SpanStyleData) styleRestore.convert(third);
                Object fourth = styles.get(3);
                return new LinkStyles(firstStyle, secondStyle, thirdStyle, (Equality.areEqual(fourth, Boolean.FALSE) || fourth == null) ? null : (SpanStyleData) styleRestore.convert(fourth));
            case 19:
                List parts = (List) obj;
                Object annotationsValue = parts.get(1);
                ValueSaver annotationSaver = TypeConverters.ANNOTATIONS;
                // The annotations at index 1 are optional, but the text at index 0 is required, so
                // a null text throws NullPointerException.
                List annotations = Equality.areEqual(annotationsValue, Boolean.FALSE) || annotationsValue == null ? null : (List) ((Function1) annotationSaver.restore).convert(annotationsValue);
                Object textValue = parts.get(0);
                String text = textValue != null ? (String) textValue : null;
                Objects.requireNonNull(text);
                return new AnnotatedText(annotations, text);
            case 20:
                return new DecorationMask(((Integer) obj).intValue());
            case 21:
                List scales = (List) obj;
                return new GeometricTransform(((Number) scales.get(0)).floatValue(), ((Number) scales.get(1)).floatValue());
            case 22:
                List indents = (List) obj;
                Object indentCompanion = IndentSpec.COMPANION;
                Object firstLineValue = indents.get(0);
                Function1 unitRestore = TypeConverters.TEXT_UNIT.restore;
                Equality.areEqual(firstLineValue, Boolean.FALSE);
                // Only non-null entries are restored through the text-unit saver, so a null
                // first-line or rest-line entry fails the requireNonNull check that follows.
                TextUnitValue firstLine = firstLineValue != null ? (TextUnitValue) unitRestore.convert(firstLineValue) : null;
                Objects.requireNonNull(firstLine);
                long firstLinePacked = firstLine.packed;
                Object restLineValue = indents.get(1);
                Equality.areEqual(restLineValue, Boolean.FALSE);
                TextUnitValue restLine = restLineValue != null ? (TextUnitValue) unitRestore.convert(restLineValue) : null;
                Objects.requireNonNull(restLine);
                return new IndentSpec(firstLinePacked, restLine.packed);
            case 23:
                Object weightCompanion = FontWeightValue.COMPANION;
                return new FontWeightValue(((Integer) obj).intValue());
            case 24:
                return new BaselineShiftValue(((Float) obj).floatValue());
            case 25:
                List range = (List) obj;
                // The start and end at indices 0 and 1 are packed into one value before wrapping.
                return new PackedOffsetRange(Pack.packInts(((Integer) range.get(0)).intValue(), ((Integer) range.get(1)).intValue()));
            case 26:
                List shadow = (List) obj;
                Object shadowCompanion = DrawStyle.COMPANION;
                Object colorValue = shadow.get(0);
                Equality.areEqual(colorValue, Boolean.FALSE);
                ColorUtils color;
                if (colorValue != null) {
                    // FALSE maps to the unspecified color, any other value is read as an Integer
                    // ARGB color, and null fails the check below.
                    if (Equality.areEqual(colorValue, Boolean.FALSE)) {
                        color = new ColorUtils(ColorUtils.UNSPECIFIED);
                    } else {
                        color = new ColorUtils(ColorConversions.fromArgb((Integer) colorValue));
                    }
                } else {
                    color = null;
                }
                Objects.requireNonNull(color);
                long colorPacked = color.value;
                Object offsetValue = shadow.get(1);
                TypedSaver offsetSaver = TypeConverters.OFFSET;
                Equality.areEqual(offsetValue, Boolean.FALSE);
                // The offset is restored through the offset saver and must be present, and the
                // blur at index 2 must be a non-null Float.
                OffsetValue offset = offsetValue != null ? (OffsetValue) offsetSaver.restore.convert(offsetValue) : null;
                Objects.requireNonNull(offset);
                long offsetPacked = offset.packed;
                Object blurValue = shadow.get(2);
                Float blur = blurValue != null ? (Float) blurValue : null;
                Objects.requireNonNull(blur);
                return new DrawStyle(colorPacked, offsetPacked, blur.floatValue());
            case 27:
                return new StyleFlag(((Integer) obj).intValue());
            case 28:
                List link = (List) obj;
                Object urlValue = link.get(0);
                String url = urlValue != null ? (String) urlValue : null;
                Objects.requireNonNull(url);
                Object stylesValue = link.get(1);
                ValueSaver linkStylesSaver = TypeConverters.LINK_STYLES;
                // The URL is required, while FALSE or null styles produce a link with no styles.
                return new UrlLink(url, (!Equality.areEqual(stylesValue, Boolean.FALSE) && stylesValue != null) ? (LinkStyles) ((Function1) linkStylesSaver.restore).convert(stylesValue) : null);
            default:
                // Any kind outside 0 to 28, including negative kinds, ends here and needs obj to
                // be an Integer.
                return new StyleCode(((Integer) obj).intValue());
        }
    }
}
