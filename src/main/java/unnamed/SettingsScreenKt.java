/*
 * Builds the data and composable pieces of a settings screen. A static list holds sixteen shortcut
 * items, each pairing an int id, a vector icon and an Android Settings intent action string. The
 * rest are functions that emit rows and cards through a UiComposer. Icons built inline here are
 * drawn point by point on first need and stored in static fields of holder classes, so any later
 * reader of that field, in this class or elsewhere, reuses the same object. The composable
 * functions share one shape: open a restart group, fold parameter changes into a dirty word, then
 * either emit content or skip to the group end, and finally attach a restart listener holding the
 * same arguments.
 */
package unnamed;

import io.github.torrenex.droynis.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Abstract, so it cannot be instantiated directly; every member is static and is reached through
 * the class name.
 */
public abstract class SettingsScreenKt {
    /**
     * Shape check for a dotted quad: one to three digits, then exactly three more groups of a dot
     * followed by one to three digits. A group like 333 fits and a four-digit group does not.
     * Whether the whole text must match depends on how PatternHolder applies the pattern.
     */
    public static final PatternHolder ipv4Pattern = new PatternHolder("\\d{1,3}(\\.\\d{1,3}){3}");
    /**
     * Loose shape for an IPv6 literal: one run of hex digits, colons and dots in any order,
     * optionally followed by a percent sign and word characters as a suffix.
     */
    public static final PatternHolder ipv6Pattern = new PatternHolder("[0-9A-Fa-f:.]+(%\\w+)?");
    /**
     * Packed color computed once at class load from a long literal. HelpSection passes it as the
     * color argument of its row.
     */
    public static final long iconColor = IconHolder.colorFromLong(4292170113L);
    /**
     * Sixteen shortcut items in display order, assigned once at the end of the static initializer
     * below.
     */
    public static final List<LambdaHolder> settingsItems;

    // Icons are built on first use and cached in static fields of their holder classes.
    static {
        // Seven icons come from helper methods: security, privacy, wireless, wifi, notification
        // listener, apps and usage. The other nine are read from a static cache field and built
        // here only if that field is still null.
        FontSpec securityIcon = SecurityIcons.securityIcon();
        // Each item takes its three values in the same order: int id, icon, then a standard
        // Android Settings intent action string.
        LambdaHolder securityItem = new LambdaHolder(2131296638, securityIcon, "android.settings.SECURITY_SETTINGS");
        FontSpec privacyIcon = PrivacyIcons.privacyIcon();
        // The privacy icon comes from the same PrivacyIcons holder whose vpnIcon field is read
        // further down.
        LambdaHolder privacyItem = new LambdaHolder(2131296637, privacyIcon, "android.settings.PRIVACY_SETTINGS");
        FontSpec wirelessIcon = WirelessIcons.wirelessIcon();
        // The wireless item and the wifi item that follows use separate helper icons and separate
        // action strings.
        LambdaHolder wirelessItem = new LambdaHolder(2131296634, wirelessIcon, "android.settings.WIRELESS_SETTINGS");
        FontSpec wifiIcon = WifiIcons.wifiIcon();
        LambdaHolder wifiItem = new LambdaHolder(2131296642, wifiIcon, "android.settings.WIFI_SETTINGS");
        // Reads the shared cache in PrivacyIcons first. If some other code has already built this
        // icon, that object is reused and the whole build block is skipped.
        FontSpec vpnIcon = PrivacyIcons.vpnIcon;
        if (vpnIcon == null) {
            // The builder takes the icon name, four 24-unit size values and fixed trailing
            // defaults. Among the inline builders of this static block, only the name changes.
            VectorIconBuilder builder = new VectorIconBuilder("Rounded.VpnKey", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long black = ColorUtils.black;
            // Every path in this file is filled with a SolidFill of ColorUtils.black.
            SolidFill fill = new SolidFill(black);
            // pathFrom receives the start point directly. Most other icons instead create an
            // IconPathBuilder(19) and call moveTo, so the curve that follows starts from (12.65,
            // 10).
            IconPathBuilder path = ComposeHelpers.pathFrom(12.65F, 10.0F);
            path.curveTo(11.7F, 7.31F, 8.9F, 5.5F, 5.77F, 6.12F);
            // Relative commands take offsets from the current point. The previous curve ended at
            // (5.77, 6.12), so the end offset (-4.63, 4.58) lands at (1.14, 10.7).
            path.curveToRelative(-2.29F, 0.46F, -4.15F, 2.29F, -4.63F, 4.58F);
            path.curveTo(0.32F, 14.57F, 3.26F, 18.0F, 7.0F, 18.0F);
            path.curveToRelative(2.61F, 0.0F, 4.83F, -1.67F, 5.65F, -4.0F);
            // The absolute curve ended at (7, 18) and the relative one moved by (5.65, -4) to
            // (12.65, 14). This horizontal line keeps y = 14 and moves x to 17.
            path.horizontalLineTo(17.0F);
            path.verticalLineToRelative(2.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            // reflectiveCurveToRelative takes one control point and an end offset. The first
            // control point is the mirror of the previous curve's second control point, so the two
            // segments join without a corner.
            path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineToRelative(-2.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
            // Tracing the tail: (17,14), down 2 to (17,16), curve to (19,18), to (21,16), up 2 to
            // (21,14), to (23,12), to (21,10). Moving left 8.35 then reaches (12.65, 10), the
            // start point, so close adds no visible segment.
            path.horizontalLineToRelative(-8.35F);
            path.close();
            // A second subpath begins with an absolute moveTo. It lives in the same node list, so
            // the single addPath call below carries both shapes.
            path.moveTo(7.0F, 14.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
            path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
            path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
            path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
            path.close();
            // The node list is handed to the builder together with the fill. Every addPath call in
            // this file uses the same trailing literals, so icons differ only in their nodes.
            VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
            // build runs after the last addPath for this icon, turning the builder's accumulated
            // paths into the FontSpec that is stored next.
            vpnIcon = builder.build();
            // Writing back to the shared field means any later reader of PrivacyIcons.vpnIcon gets
            // this object instead of building another.
            PrivacyIcons.vpnIcon = vpnIcon;
        }
        // The VPN item uses whichever icon object the cache check produced, either the one built
        // just now or one built earlier.
        LambdaHolder vpnItem = new LambdaHolder(2131296641, vpnIcon, "android.settings.VPN_SETTINGS");
        // The Bluetooth icon cache lives in SystemIcons and follows the same read, build if null,
        // store sequence as the VPN icon.
        FontSpec bluetoothIcon = SystemIcons.bluetoothIcon;
        if (bluetoothIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Rounded.Bluetooth", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long black = ColorUtils.black;
            SolidFill fill = new SolidFill(black);
            // Here the builder is created directly and the start point is set by the moveTo on the
            // next line, instead of through pathFrom.
            IconPathBuilder path = new IconPathBuilder(19);
            path.moveTo(17.0F, 7.0F);
            // Worked step: from (17, 7), the relative line by (-4.29, -4.29) reaches (12.71,
            // 2.71).
            path.lineToRelative(-4.29F, -4.29F);
            path.curveToRelative(-0.63F, -0.63F, -1.71F, -0.19F, -1.71F, 0.7F);
            path.verticalLineToRelative(6.18F);
            path.lineTo(7.11F, 5.7F);
            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
            path.lineTo(10.59F, 12.0F);
            path.lineTo(5.7F, 16.89F);
            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            path.lineTo(11.0F, 14.41F);
            path.verticalLineToRelative(6.18F);
            path.curveToRelative(0.0F, 0.89F, 1.08F, 1.34F, 1.71F, 0.71F);
            path.lineTo(17.0F, 17.0F);
            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            path.lineTo(13.41F, 12.0F);
            path.lineTo(17.0F, 8.42F);
            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F);
            // Closing the outer outline before the next moveTo keeps each inner shape as its own
            // closed subpath.
            path.close();
            // Two smaller closed subpaths follow. Each starts with an absolute moveTo, so neither
            // depends on where the outer outline ended.
            path.moveTo(13.0F, 5.83F);
            path.lineToRelative(1.88F, 1.88F);
            path.lineTo(13.0F, 9.59F);
            path.lineTo(13.0F, 5.83F);
            path.close();
            path.moveTo(14.88F, 16.29F);
            path.lineTo(13.0F, 18.17F);
            path.verticalLineToRelative(-3.76F);
            path.lineToRelative(1.88F, 1.88F);
            path.close();
            // One addPath carries all three subpaths of the Bluetooth icon.
            VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
            bluetoothIcon = builder.build();
            SystemIcons.bluetoothIcon = bluetoothIcon;
        }
        // The Bluetooth item is created only after the cache check, so its icon is never null at
        // this point.
        LambdaHolder bluetoothItem = new LambdaHolder(2131296630, bluetoothIcon, "android.settings.BLUETOOTH_SETTINGS");
        // The NFC icon cache lives in MiscUi, which also holds the unknownSources and display
        // caches read further down.
        FontSpec nfcIcon = MiscUi.nfcIcon;
        if (nfcIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Rounded.Nfc", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long black = ColorUtils.black;
            SolidFill fill = new SolidFill(black);
            IconPathBuilder path = new IconPathBuilder(19);
            // Outer outline: (20,2) to (4,2), curve to (2,4), down 16 to (2,20), curve to (4,22),
            // right 16 to (20,22), curve to (22,20), up to (22,4), curve back to (20,2). The frame
            // spans 2 to 22 on both axes.
            path.moveTo(20.0F, 2.0F);
            path.lineTo(4.0F, 2.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(16.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(16.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(22.0F, 4.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            // The inner outline spans 4 to 20 on both axes, one unit inside the outer frame on
            // each side.
            path.moveTo(19.0F, 20.0F);
            path.lineTo(5.0F, 20.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            path.lineTo(4.0F, 5.0F);
            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
            path.horizontalLineToRelative(14.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            path.verticalLineToRelative(14.0F);
            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.close();
            // The third subpath builds the inner shape from absolute and relative segments and
            // ends with its own close.
            path.moveTo(16.0F, 6.0F);
            path.horizontalLineToRelative(-3.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(2.28F);
            path.curveToRelative(-0.6F, 0.35F, -1.0F, 0.98F, -1.0F, 1.72F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
            path.curveToRelative(0.0F, -0.74F, -0.4F, -1.38F, -1.0F, -1.72F);
            path.lineTo(13.0F, 8.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(7.0F);
            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.lineTo(9.0F, 16.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            path.lineTo(8.0F, 8.0F);
            path.horizontalLineToRelative(1.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
            path.lineTo(8.0F, 6.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(8.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(8.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(18.0F, 8.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            // A single addPath with one fill covers all three NFC subpaths.
            VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
            nfcIcon = builder.build();
            MiscUi.nfcIcon = nfcIcon;
        }
        // NFC item; like the others, it pairs the icon with its action string.
        LambdaHolder nfcItem = new LambdaHolder(2131296635, nfcIcon, "android.settings.NFC_SETTINGS");
        // The developer-options icon is cached in IconHolder, which also holds the monitorHeart
        // and folder icons used by settingsIcon.
        FontSpec developerIcon = IconHolder.developerIcon;
        if (developerIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Rounded.DeveloperMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long black = ColorUtils.black;
            SolidFill fill = new SolidFill(black);
            IconPathBuilder path = new IconPathBuilder(19);
            // Four closed subpaths follow, each starting at an absolute moveTo.
            path.moveTo(7.0F, 5.0F);
            path.horizontalLineToRelative(10.0F);
            path.verticalLineToRelative(1.0F);
            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
            path.lineTo(19.0F, 3.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
            path.lineTo(7.0F, 1.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(3.0F);
            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
            path.lineTo(7.0F, 5.0F);
            path.close();
            // Worked step: (16.12, 15.88) plus (3.17, -3.17) is (19.29, 12.71).
            path.moveTo(16.12F, 15.88F);
            path.lineToRelative(3.17F, -3.17F);
            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            path.lineToRelative(-3.17F, -3.17F);
            path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
            path.lineTo(17.17F, 12.0F);
            path.lineToRelative(-2.47F, 2.47F);
            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
            path.curveToRelative(0.39F, 0.39F, 1.03F, 0.39F, 1.42F, 0.0F);
            path.close();
            // The third subpath starts at (9.29, 14.46) and reaches (6.83, 12) with an absolute
            // line before switching to relative moves.
            path.moveTo(9.29F, 14.46F);
            path.lineTo(6.83F, 12.0F);
            path.lineToRelative(2.46F, -2.46F);
            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
            path.lineTo(4.7F, 11.3F);
            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
            path.lineToRelative(3.17F, 3.17F);
            path.curveToRelative(0.39F, 0.39F, 1.03F, 0.39F, 1.42F, 0.0F);
            path.curveToRelative(0.4F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F);
            path.close();
            // The fourth subpath mixes absolute lineTo and relative vertical moves; its close
            // returns to (17, 19).
            path.moveTo(17.0F, 19.0F);
            path.lineTo(7.0F, 19.0F);
            path.verticalLineToRelative(-1.0F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
            path.verticalLineToRelative(3.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(10.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineToRelative(-3.0F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
            path.verticalLineToRelative(1.0F);
            path.close();
            // All four subpaths go to the builder in one addPath call.
            VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
            developerIcon = builder.build();
            IconHolder.developerIcon = developerIcon;
        }
        // Developer item; its action string is the application development settings action.
        LambdaHolder developerItem = new LambdaHolder(2131296631, developerIcon, "android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
        // The accessibility icon cache is a static field of SettingsComponents, the same class
        // that supplies SettingsRow and InfoRow.
        FontSpec accessibilityIcon = SettingsComponents.accessibilityIcon;
        if (accessibilityIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Rounded.Accessibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long black = ColorUtils.black;
            SolidFill fill = new SolidFill(black);
            // From (12,2), four curve segments visit (14,4), (12,6), (10,4) and then (12,2) again,
            // so the close that follows adds nothing.
            IconPathBuilder path = ComposeHelpers.pathFrom(12.0F, 2.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
            path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
            path.reflectiveCurveToRelative(-2.0F, -0.9F, -2.0F, -2.0F);
            path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
            path.close();
            // The second subpath starts at (20, 9) and uses mostly relative moves.
            path.moveTo(20.0F, 9.0F);
            path.horizontalLineToRelative(-5.0F);
            path.verticalLineToRelative(12.0F);
            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
            path.verticalLineToRelative(-5.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(5.0F);
            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
            path.lineTo(9.0F, 9.0F);
            path.lineTo(4.0F, 9.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
            path.horizontalLineToRelative(16.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
            path.close();
            // Single path with both subpaths in one node list.
            VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
            accessibilityIcon = builder.build();
            SettingsComponents.accessibilityIcon = accessibilityIcon;
        }
        // Accessibility item, in the ninth position of the final array.
        LambdaHolder accessibilityItem = new LambdaHolder(2131296628, accessibilityIcon, "android.settings.ACCESSIBILITY_SETTINGS");
        // The notification listener icon comes from a ListUtils helper rather than from a cache
        // field read here.
        FontSpec notificationIcon = ListUtils.notificationListenerIcon();
        // The action string is passed exactly as written; the other items use the plain
        // android.settings.NAME form without the ACTION_ prefix.
        LambdaHolder notificationItem = new LambdaHolder(2131296636, notificationIcon, "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        // The keyboard icon cache lives in InputIcons, which settingsIcon also uses for its
        // contacts icon.
        FontSpec keyboardIcon = InputIcons.keyboardIcon;
        if (keyboardIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Rounded.Keyboard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long black = ColorUtils.black;
            SolidFill fill = new SolidFill(black);
            IconPathBuilder path = new IconPathBuilder(19);
            // Outer frame from (20,5) around to (22,7), then a curve back to (20,5).
            path.moveTo(20.0F, 5.0F);
            path.lineTo(4.0F, 5.0F);
            path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.lineTo(2.0F, 17.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(16.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(22.0F, 7.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            // Each key is a 2 by 2 square, for example (11,8), right 2, down 2, left 2, back to
            // (11,8). Some squares return with absolute lineTo and others with relative moves, but
            // the shape is the same.
            path.moveTo(11.0F, 8.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.lineTo(11.0F, 8.0F);
            path.close();
            path.moveTo(11.0F, 11.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-2.0F);
            path.close();
            path.moveTo(8.0F, 8.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.lineTo(8.0F, 10.0F);
            path.lineTo(8.0F, 8.0F);
            path.close();
            path.moveTo(8.0F, 11.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.lineTo(8.0F, 13.0F);
            path.verticalLineToRelative(-2.0F);
            path.close();
            path.moveTo(7.0F, 13.0F);
            path.lineTo(5.0F, 13.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(7.0F, 10.0F);
            path.lineTo(5.0F, 10.0F);
            path.lineTo(5.0F, 8.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            // The bar from (9,16) to (15,17) is drawn with rounded ends by mirrored curves of
            // offset 1.
            path.moveTo(15.0F, 17.0F);
            path.lineTo(9.0F, 17.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
            path.horizontalLineToRelative(6.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
            path.close();
            path.moveTo(16.0F, 13.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(16.0F, 10.0F);
            path.horizontalLineToRelative(-2.0F);
            path.lineTo(14.0F, 8.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(19.0F, 13.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(19.0F, 10.0F);
            path.horizontalLineToRelative(-2.0F);
            path.lineTo(17.0F, 8.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            // All eleven keyboard subpaths share one node list and one addPath.
            VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
            keyboardIcon = builder.build();
            InputIcons.keyboardIcon = keyboardIcon;
        }
        // Keyboard item; its action string is the input method settings action.
        LambdaHolder keyboardItem = new LambdaHolder(2131296633, keyboardIcon, "android.settings.INPUT_METHOD_SETTINGS");
        // The apps icon comes from a SystemIcons helper, the same holder that caches the Bluetooth
        // icon.
        FontSpec appsIcon = SystemIcons.appsIcon();
        LambdaHolder appsItem = new LambdaHolder(2131296629, appsIcon, "android.settings.MANAGE_APPLICATIONS_SETTINGS");
        // The unknownSources icon cache lives in MiscUi. This icon is built from two separate
        // paths.
        FontSpec unknownSourcesIcon = MiscUi.unknownSourcesIcon;
        if (unknownSourcesIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Rounded.InstallMobile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long black = ColorUtils.black;
            SolidFill fill = new SolidFill(black);
            IconPathBuilder path = new IconPathBuilder(19);
            // First path, starting at (18.71, 13.29).
            path.moveTo(18.71F, 13.29F);
            path.lineToRelative(3.59F, -3.59F);
            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            // lineToRelative(0, 0) and the later horizontalLineToRelative(0) leave the current
            // point unchanged.
            path.lineToRelative(0.0F, 0.0F);
            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            path.lineTo(19.0F, 10.17F);
            path.verticalLineTo(4.0F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.horizontalLineToRelative(0.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.verticalLineToRelative(6.17F);
            path.lineToRelative(-1.89F, -1.88F);
            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            path.lineToRelative(0.0F, 0.0F);
            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
            path.lineToRelative(3.59F, 3.59F);
            path.curveTo(17.69F, 13.68F, 18.32F, 13.68F, 18.71F, 13.29F);
            path.close();
            // The first path is added now. The second is started fresh below, so this icon ends up
            // with two addPath calls.
            VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
            // A new SolidFill of the same color is created for the second path instead of reusing
            // the first instance.
            SolidFill secondFill = new SolidFill(black);
            IconPathBuilder secondPath = new IconPathBuilder(19);
            secondPath.moveTo(17.0F, 18.0F);
            secondPath.horizontalLineTo(7.0F);
            secondPath.verticalLineTo(6.0F);
            secondPath.horizontalLineToRelative(7.0F);
            secondPath.verticalLineTo(1.0F);
            secondPath.horizontalLineTo(7.0F);
            secondPath.curveTo(5.9F, 1.0F, 5.0F, 1.9F, 5.0F, 3.0F);
            secondPath.verticalLineToRelative(18.0F);
            secondPath.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            secondPath.horizontalLineToRelative(10.0F);
            secondPath.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            secondPath.verticalLineToRelative(-5.0F);
            secondPath.horizontalLineToRelative(-2.0F);
            secondPath.verticalLineTo(18.0F);
            secondPath.close();
            // The second path's nodes go in through their own addPath call.
            VectorIconBuilder.addPath(builder, (ArrayList) secondPath.nodes, 0, secondFill, null, 1.0F, 1.0F, 0, 2, 14336);
            unknownSourcesIcon = builder.build();
            MiscUi.unknownSourcesIcon = unknownSourcesIcon;
        }
        // Unknown-sources item; its action string is the manage unknown app sources action.
        LambdaHolder unknownSourcesItem = new LambdaHolder(2131296639, unknownSourcesIcon, "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        // The usage access icon comes from a helper on Pack, the same class whose rememberState is
        // used by the composables below.
        FontSpec usageIcon = Pack.usageAccessIcon();
        LambdaHolder usageItem = new LambdaHolder(2131296640, usageIcon, "android.settings.USAGE_ACCESS_SETTINGS");
        // The display icon cache lives in MiscUi. This icon is assembled from five separate paths.
        FontSpec displayIcon = MiscUi.displayIcon;
        if (displayIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Rounded.DisplaySettings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long black = ColorUtils.black;
            SolidFill fill = new SolidFill(black);
            IconPathBuilder path = new IconPathBuilder(19);
            // Outer frame: 2 to 22 wide and 3 to 19 high, with a stand below it built from
            // relative moves.
            path.moveTo(20.0F, 3.0F);
            path.horizontalLineTo(4.0F);
            path.curveTo(2.9F, 3.0F, 2.0F, 3.9F, 2.0F, 5.0F);
            path.verticalLineToRelative(12.0F);
            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(1.0F);
            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.horizontalLineToRelative(6.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.verticalLineToRelative(-1.0F);
            path.horizontalLineToRelative(4.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineTo(5.0F);
            path.curveTo(22.0F, 3.89F, 21.1F, 3.0F, 20.0F, 3.0F);
            path.close();
            // Inner rectangle from x 4 to 20 and y 5 to 17, traced with absolute lines.
            path.moveTo(20.0F, 17.0F);
            path.horizontalLineTo(4.0F);
            path.verticalLineTo(5.0F);
            path.horizontalLineToRelative(16.0F);
            path.verticalLineTo(17.0F);
            path.close();
            VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
            SolidFill secondFill = new SolidFill(black);
            // This path is written as an explicit node list with room for 32 entries. Trace: (6,
            // 8.25), right 8 to (14, 8.25), down 1.5 to (14, 9.75), left 8 to (6, 9.75), then
            // close. The result is an 8 by 1.5 rectangle.
            ArrayList list = new ArrayList<>(32);
            list.add(new PathMoveTo(6.0F, 8.25F));
            list.add(new PathHorizontalLineRelative(8.0F));
            list.add(new PathVerticalLineRelative(1.5F));
            list.add(new PathHorizontalLineRelative(-8.0F));
            // PathClose.INSTANCE is one shared object, so the same close node is appended to both
            // hand-built lists.
            PathClose close = PathClose.INSTANCE;
            list.add(close);
            VectorIconBuilder.addPath(builder, list, 0, secondFill, null, 1.0F, 1.0F, 0, 2, 14336);
            SolidFill thirdFill = new SolidFill(black);
            IconPathBuilder thirdPath = new IconPathBuilder(19);
            // Trace: (16.5,9.75) to (18,9.75), (18,8.25), (16.5,8.25), (16.5,7), (15,7), (15,11),
            // (16.5,11), then close back to (16.5,9.75).
            thirdPath.moveTo(16.5F, 9.75F);
            thirdPath.lineToRelative(1.5F, 0.0F);
            thirdPath.lineToRelative(0.0F, -1.5F);
            thirdPath.lineToRelative(-1.5F, 0.0F);
            thirdPath.lineToRelative(0.0F, -1.25F);
            thirdPath.lineToRelative(-1.5F, 0.0F);
            thirdPath.lineToRelative(0.0F, 4.0F);
            thirdPath.lineToRelative(1.5F, 0.0F);
            thirdPath.close();
            VectorIconBuilder.addPath(builder, (ArrayList) thirdPath.nodes, 0, thirdFill, null, 1.0F, 1.0F, 0, 2, 14336);
            SolidFill fourthFill = new SolidFill(black);
            // Second hand-built rectangle: (10, 12.25) to (18, 13.75), the same 8 by 1.5 size as
            // the first.
            ArrayList list1 = new ArrayList<>(32);
            list1.add(new PathMoveTo(10.0F, 12.25F));
            list1.add(new PathHorizontalLineRelative(8.0F));
            list1.add(new PathVerticalLineRelative(1.5F));
            list1.add(new PathHorizontalLineRelative(-8.0F));
            list1.add(close);
            VectorIconBuilder.addPath(builder, list1, 0, fourthFill, null, 1.0F, 1.0F, 0, 2, 14336);
            SolidFill fifthFill = new SolidFill(black);
            // Trace: (7.5,15) to (9,15), (9,11), (7.5,11), (7.5,12.25), (6,12.25), (6,13.75),
            // (7.5,13.75), then close back to (7.5,15).
            IconPathBuilder fifthPath = new IconPathBuilder(19);
            fifthPath.moveTo(7.5F, 15.0F);
            fifthPath.lineToRelative(1.5F, 0.0F);
            fifthPath.lineToRelative(0.0F, -4.0F);
            fifthPath.lineToRelative(-1.5F, 0.0F);
            fifthPath.lineToRelative(0.0F, 1.25F);
            fifthPath.lineToRelative(-1.5F, 0.0F);
            fifthPath.lineToRelative(0.0F, 1.5F);
            fifthPath.lineToRelative(1.5F, 0.0F);
            fifthPath.close();
            VectorIconBuilder.addPath(builder, (ArrayList) fifthPath.nodes, 0, fifthFill, null, 1.0F, 1.0F, 0, 2, 14336);
            // build runs only after all five addPath calls, so the cached icon holds all five
            // paths.
            displayIcon = builder.build();
            MiscUi.displayIcon = displayIcon;
        }
        // Display item, in the fifteenth position of the final array.
        LambdaHolder displayItem = new LambdaHolder(2131296632, displayIcon, "android.settings.DISPLAY_SETTINGS");
        // The device info icon cache lives in DeviceIcons.
        FontSpec deviceInfoIcon = DeviceIcons.deviceInfoIcon;
        if (deviceInfoIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Rounded.Smartphone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long black = ColorUtils.black;
            SolidFill fill = new SolidFill(black);
            IconPathBuilder path = new IconPathBuilder(19);
            path.moveTo(17.0F, 1.01F);
            path.lineTo(7.0F, 1.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(18.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(10.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineTo(3.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
            path.close();
            // Inner cutout from x 7 to 17 and y 5 to 19.
            path.moveTo(17.0F, 19.0F);
            path.horizontalLineTo(7.0F);
            path.verticalLineTo(5.0F);
            path.horizontalLineToRelative(10.0F);
            path.verticalLineToRelative(14.0F);
            path.close();
            VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
            deviceInfoIcon = builder.build();
            DeviceIcons.deviceInfoIcon = deviceInfoIcon;
        }
        // The array has exactly sixteen slots, one per item written below. Its index order is the
        // order handed to ListUtils.asList.
        LambdaHolder[] items = new LambdaHolder[16];
        // Creating this item after the array allocation is harmless: neither statement reads the
        // other.
        LambdaHolder deviceInfoItem = new LambdaHolder(2131296627, deviceInfoIcon, "android.settings.DEVICE_INFO_SETTINGS");
        // The index order sets the display order: security first, device info last.
        items[0] = securityItem;
        items[1] = privacyItem;
        items[2] = wirelessItem;
        items[3] = wifiItem;
        items[4] = vpnItem;
        items[5] = bluetoothItem;
        items[6] = nfcItem;
        items[7] = developerItem;
        items[8] = accessibilityItem;
        items[9] = notificationItem;
        items[10] = keyboardItem;
        items[11] = appsItem;
        items[12] = unknownSourcesItem;
        items[13] = usageItem;
        items[14] = displayItem;
        items[15] = deviceInfoItem;
        // Assigned last, after every item exists, so no element is null. As a static final field,
        // it must be assigned exactly once in this block.
        settingsItems = ListUtils.asList(items);
    }

    /**
     * Emits one settings row. Its title comes from a string resource, and both composable lambdas
     * are built from the state's deviceInfo; composableContent goes only to the first lambda.
     */
    public static final void SettingsActionRow(SettingsHostState settingsHostState, ComposableContent composableContent, UiComposer composer, int i) {
        // Each composable in this file passes a different key literal to startRestartGroup.
        composer.startRestartGroup(-771774299);
        // Each parameter gets two bits: 4 if changed else 2 for the first, 32 if changed else 16
        // for the second, with i ORed in. If neither changed and i is 0, dirty = 2 | 16 = 18.
        int dirty = (composer.changed(settingsHostState) ? 4 : 2) | i | (composer.changed(composableContent) ? 32 : 16);
        // Mask 0x13 keeps bits 0, 1 and 4. The second argument is false only when those bits equal
        // 18, meaning both parameters reported unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Reading deviceInfo needs a non-null state; a null settingsHostState throws
            // NullPointerException here.
            DeviceInfo deviceInfo = settingsHostState.deviceInfo;
            // The icon is StringResources.defaultIcon() and the color argument is 0L. Of the rows
            // in this file, only this one passes 0L for color.
            SettingsComponents.SettingsRow(StringResources.stringResource(2131296680, composer), StringResources.defaultIcon(), null, 0L,
                    ListUtils.composableLambda(-1751349633, new ScreenLambda(27, deviceInfo, composableContent), composer),
                    ListUtils.composableLambda(-56363056, new ContentComposable(14, deviceInfo), composer), composer, 221184, 12);
        } else {
            // On the skip path, no string resource is read and no lambda is built.
            composer.skipToGroupEnd();
        }
        // Only a non-null scope receives a listener.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The listener holds i and the same two arguments, so a restart can repeat this call
            // with identical inputs.
            restartScope.listener = new ScreenLambda(i, 28, settingsHostState, composableContent);
        }
    }

    /**
     * Emits a row with the wireless icon and the style's content color. One remembered
     * MutableValue is handed to both composable lambdas, together with function0 and z for the
     * first and the attestation result for the second.
     */
    public static final void ShowPermissionCard(AttestationResult attestationResult, boolean z, Action0 function0, UiComposer composer, int i) {
        composer.startRestartGroup(294883548);
        // Three slots: attestation result at 4/2 through changedInstance, z at 32/16 through
        // changedBoolean, and function0 at 256/128 through changed.
        int dirty = (composer.changedInstance(attestationResult) ? 4 : 2) | i | (composer.changedBoolean(z) ? 32 : 16) | (composer.changed(function0) ? 256 : 128);
        // Mask 0x93 keeps bits 0, 1, 4 and 7. They equal 146 = 2 + 16 + 128 only when all three
        // parameters report unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The inputs array is empty, so none of this call's parameters are among the keys
            // given to rememberState.
            Object[] inputs = new Object[0];
            Object factory = composer.rememberedValue();
            // EMPTY marks a slot with nothing remembered yet. The factory is created once, stored,
            // and read back from the slot on later passes.
            if (factory == ComposeSlots.EMPTY) {
                factory = new StateFactoryLambda(2);
                composer.updateRememberedValue(factory);
            }
            // The returned object is cast to MutableValue, so the factory must produce one or this
            // line throws ClassCastException.
            MutableValue state = (MutableValue) Pack.rememberState(inputs, (Action0) factory, composer, 48);
            // Both lambdas below receive the same state object, so a value written through one is
            // read by the other.
            SettingsComponents.SettingsRow(StringResources.stringResource(2131296681, composer), WirelessIcons.wirelessIcon(), null,
                    ((StyleHolder) composer.consume(StyleResolver.LocalStyle)).contentColor,
                    ListUtils.composableLambda(7949122, new PermissionCardLambda(1, state, function0, z), composer),
                    ListUtils.composableLambda(94962833, new AdapterList(10, attestationResult, state), composer), composer, 221184, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart listener is built from the three parameters plus i.
            restartScope.listener = new PermissionCardLambda(attestationResult, z, function0, i);
        }
    }

    /**
     * Shows a NetworkStatus as a stack of InfoRows, in this order: transports, connection,
     * metering, passing, validation, warnings, optional wifi, network name, addresses, optional
     * proxy. z reaches the rows only through the remembered AddressFormatter.
     */
    public static final void NetworkStatusCard(NetworkStatus netStatus, boolean z, UiComposer composer, int i) {
        // transports is read before the group starts, so a null netStatus throws before
        // startRestartGroup is called.
        Set transports = netStatus.transports;
        composer.startRestartGroup(631591711);
        // Two slots: netStatus at 4/2 through changed and z at 32/16 through changedBoolean, with
        // i ORed in.
        int dirty = (composer.changed(netStatus) ? 4 : 2) | i | (composer.changedBoolean(z) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // True when bits 4 to 6 of dirty equal 32, the value set when changedBoolean(z)
            // returned true and i adds nothing in that range.
            boolean maskingChanged = (dirty & 0x70) == 32;
            Object formatter = composer.rememberedValue();
            // The formatter is rebuilt only when z's slot shows a change or nothing is remembered
            // yet. Otherwise the stored AddressFormatter, built with the earlier z, is reused.
            if (maskingChanged || formatter == ComposeSlots.EMPTY) {
                formatter = new AddressFormatter(1, z);
                composer.updateRememberedValue(formatter);
            }
            // It is used as the transform for warnings and addresses, and it is invoked directly
            // on networkName.
            Action1 format = (Action1) formatter;
            // This replaceable group wraps the label loop, whose number of string reads depends on
            // the number of transports.
            composer.startReplaceableGroup(1369252354);
            String networkName = netStatus.networkName;
            Boolean validated = netStatus.validated;
            // Sorting with SortComparator(13) makes the joined text follow the comparator's order,
            // not the set's iteration order.
            Iterable sortedTransports = CollectionOps.sortedWith((Iterable) transports, new SortComparator(13));
            // The capacity matches the transport count. An empty set yields an empty list, and the
            // row then shows an empty string, because no fallback is substituted here, unlike for
            // warnings and addresses.
            ArrayList labels = new ArrayList<>(IterableOps.countOf(sortedTransports));
            for (NetworkTransport transport : (Iterable<NetworkTransport>) sortedTransports) {
                // Ordinals 0 to 5 each select one label id; the chosen label is read through
                // stringResource and appended in sorted order.
                int ordinal = transport.ordinal();
                int labelRes;
                if (ordinal == 0) {
                    labelRes = 2131296694;
                } else if (ordinal == 1) {
                    labelRes = 2131296690;
                } else if (ordinal == 2) {
                    labelRes = 2131296691;
                } else if (ordinal == 3) {
                    labelRes = 2131296693;
                } else if (ordinal == 4) {
                    labelRes = 2131296689;
                } else if (ordinal == 5) {
                    labelRes = 2131296692;
                } else {
                    // Any other ordinal calls noWhenBranchMatched and then returns from the
                    // function, so none of the rows below are emitted on this pass.
                    CommonLambdas.noWhenBranchMatched();
                    return;
                }
                labels.add(StringResources.stringResource(labelRes, composer));
            }
            composer.endReplaceableGroup(false);
            // Labels are joined with a space, plus sign and space, so two transports appear as
            // first + second on one line.
            SettingsComponents.InfoRow(StringResources.stringResource(2131296492, composer), CollectionOps.joinToString(labels, " + ", null, null, null, 62), null, false, null, composer, 0, 28);
            // The connected and metered rows each pick one of two string ids from a boolean and
            // pass null for the level argument.
            SettingsComponents.InfoRow(StringResources.stringResource(2131296496, composer), StringResources.stringResource(netStatus.connected ? 2131296510 : 2131296501, composer), null, false, null, composer, 0, 28);
            SettingsComponents.InfoRow(StringResources.stringResource(2131296498, composer), StringResources.stringResource(netStatus.metered ? 2131296712 : 2131296515, composer), null, false, null, composer, 0, 28);
            String passingTitle = StringResources.stringResource(2131296511, composer);
            // isPassing() is called again wherever it is needed rather than being kept in a local.
            String passingValue = StringResources.stringResource(netStatus.isPassing() ? 2131296513 : 2131296512, composer);
            boolean passing = netStatus.isPassing();
            StatusLevel attention = StatusLevel.ATTENTION;
            StatusLevel passed = StatusLevel.PASSED;
            // Passing row level: isPassing() true gives PASSED and false gives ATTENTION.
            SettingsComponents.InfoRow(passingTitle, passingValue, null, false, passing ? passed : attention, composer, 0, 12);
            String detail = netStatus.detail;
            String validationTitle = StringResources.stringResource(2131296503, composer);
            String validationValue;
            // Validation text: null takes the fallback id also used for empty warnings and
            // addresses. TRUE with a detail uses a format string with detail as its one argument.
            // TRUE without detail uses one fixed string, and FALSE uses another.
            if (validated == null) {
                validationValue = ComposeHelpers.groupedString(composer, 1369277512, 2131296500, composer, false);
            } else {
                Boolean yes = Boolean.TRUE;
                // detail matters only when validated is TRUE; a FALSE result ignores it.
                if (validated.equals(yes) && detail != null) {
                    composer.startReplaceableGroup(1369280953);
                    validationValue = StringResources.stringResourceWithArgs(2131296506, new Object[]{detail}, composer);
                    composer.endReplaceableGroup(false);
                } else {
                    validationValue = validated.equals(yes) ? ComposeHelpers.groupedString(composer, 1369284236, 2131296504, composer, false)
                            : ComposeHelpers.groupedString(composer, 1369286347, 2131296505, composer, false);
                }
            }
            // Level: TRUE gives PASSED. FALSE with isPassing() true also gives PASSED, and FALSE
            // with isPassing() false gives ATTENTION. null gives UNKNOWN.
            boolean isValidated = ChecksUiUtils.safeEquals(validated, Boolean.TRUE);
            StatusLevel unknown = StatusLevel.UNKNOWN;
            StatusLevel validationLevel;
            if (!isValidated) {
                // A non-null value that matches neither TRUE nor FALSE under safeEquals calls
                // noWhenBranchMatched and returns before the validation row is emitted.
                if (!ChecksUiUtils.safeEquals(validated, Boolean.FALSE)) {
                    if (validated != null) {
                        CommonLambdas.noWhenBranchMatched();
                        return;
                    }
                    validationLevel = unknown;
                } else if (!netStatus.isPassing()) {
                    validationLevel = attention;
                } else {
                    validationLevel = passed;
                }
            } else {
                validationLevel = passed;
            }
            SettingsComponents.InfoRow(validationTitle, validationValue, null, false, validationLevel, composer, 0, 12);
            String warningsTitle = StringResources.stringResource(2131296493, composer);
            composer.startReplaceableGroup(1369298964);
            // Warnings are joined one per line, each passed through the remembered formatter. An
            // empty list joins to the empty string, and so does a list whose one item formats to
            // empty text.
            String warningsJoined = CollectionOps.joinToString(netStatus.warnings, "\n", null, null, format, 30);
            // The fallback is chosen on length 0 only; a lone newline from two empty items counts
            // as content.
            String warningsText = warningsJoined.length() == 0 ? StringResources.stringResource(2131296500, composer) : warningsJoined;
            composer.endReplaceableGroup(false);
            // The fourth argument is true here, as for addresses, proxy and a non-null network
            // name, and false for the other rows.
            SettingsComponents.InfoRow(warningsTitle, warningsText, null, true, null, composer, 3072, 20);
            // The wifi row appears only when the transport set contains NetworkTransport.WIFI.
            // This is the same set that was read before the group started.
            boolean hasWifi = transports.contains(NetworkTransport.WIFI);
            String networkText = null;
            if (hasWifi) {
                composer.startReplaceableGroup(-501264117);
                ConnectionState wifiState = netStatus.wifiState;
                String wifiTitle = StringResources.stringResource(2131296514, composer);
                String wifiLabel;
                if (wifiState != null) {
                    wifiLabel = wifiState.label;
                } else {
                    wifiLabel = null;
                }
                // A null wifiState and a state whose label is null both fall back to the shared
                // fallback id.
                if (wifiLabel == null) {
                    wifiLabel = ComposeHelpers.groupedString(composer, 1369307752, 2131296500, composer, false);
                } else {
                    // An empty group is opened and closed on the label branch, so both branches of
                    // the check open one group.
                    composer.startReplaceableGroup(1369307163);
                    composer.endReplaceableGroup(false);
                }
                int stateIndex;
                // -1 stands for no wifiState, which keeps the level at UNKNOWN.
                if (wifiState == null) {
                    stateIndex = -1;
                } else {
                    // statusKindIndex maps the state's ordinal to an index; the lookup runs only
                    // for a non-null state.
                    stateIndex = statusIndexMap.statusKindIndex[wifiState.ordinal()];
                }
                StatusLevel wifiLevel = unknown;
                // Index -1 or 1 gives UNKNOWN. Index 2 or 3 gives ATTENTION when isPassing() is
                // true and CRITICAL when it is false. Any other index, such as 0 or 4, gives
                // PASSED.
                if (stateIndex != -1 && stateIndex != 1) {
                    if (stateIndex != 2 && stateIndex != 3) {
                        wifiLevel = passed;
                    } else if (netStatus.isPassing()) {
                        wifiLevel = attention;
                    } else {
                        wifiLevel = StatusLevel.CRITICAL;
                    }
                }
                SettingsComponents.InfoRow(wifiTitle, wifiLabel, null, false, wifiLevel, composer, 0, 12);
                composer.endReplaceableGroup(false);
            } else {
                // Without wifi, an empty group with its own key is opened and closed in place of
                // the row.
                composer.startReplaceableGroup(-500810525);
                composer.endReplaceableGroup(false);
            }
            String networkTitle = StringResources.stringResource(2131296507, composer);
            // networkText stays null for a null networkName. The formatter may also return null,
            // and both cases take the fallback below.
            if (networkName != null) {
                networkText = (String) format.invoke(networkName);
            }
            if (networkText == null) {
                // This fallback uses a different string id from the one used for empty warnings
                // and addresses.
                networkText = ComposeHelpers.groupedString(composer, 1369321280, 2131296499, composer, false);
            } else {
                composer.startReplaceableGroup(1369320319);
                composer.endReplaceableGroup(false);
            }
            // Level and fourth argument depend on networkName, not on the formatted text: null
            // gives PASSED and false, non-null gives ATTENTION and true. A formatter that returns
            // null still yields ATTENTION alongside the fallback text.
            SettingsComponents.InfoRow(networkTitle, networkText, null, networkName != null, networkName == null ? passed : attention, composer, 0, 4);
            String addressesTitle = StringResources.stringResource(2131296491, composer);
            composer.startReplaceableGroup(1369330612);
            // Addresses follow the warnings pattern: one per line, each passed through the
            // formatter, with the shared fallback when the joined text is empty.
            String addressesJoined = CollectionOps.joinToString(netStatus.addresses, "\n", null, null, format, 30);
            String addressesText = addressesJoined.length() == 0 ? StringResources.stringResource(2131296500, composer) : addressesJoined;
            composer.endReplaceableGroup(false);
            SettingsComponents.InfoRow(addressesTitle, addressesText, null, true, null, composer, 3072, 20);
            // The proxy row is emitted only for a non-null proxy.
            String proxy = netStatus.proxy;
            if (proxy == null) {
                // The no-proxy and proxy branches use adjacent but distinct group keys and share
                // the single endReplaceableGroup after the if.
                composer.startReplaceableGroup(-500314123);
            } else {
                composer.startReplaceableGroup(-500314122);
                // The proxy text is shown as is, without the formatter applied to addresses and
                // the network name.
                SettingsComponents.InfoRow(StringResources.stringResource(2131296495, composer), proxy, null, true, null, composer, 3072, 20);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The listener holds netStatus, z and i together with the int 6.
            restartScope.listener = new ScopeLambda(netStatus, z, i, 6);
        }
    }

    /**
     * Emits one CategoryGroup as a card. A MutableValue remembered with the category name as input
     * drives both the click handler and the card content.
     */
    public static final void CategorySection(CategoryGroup categoryGroup, int i, UiComposer composer, int i2) {
        composer.startRestartGroup(146745546);
        // Here i2 is ORed in first. The group takes slot 4/2 and the int second parameter takes
        // 32/16 through changedInt.
        int dirty = i2 | (composer.changed(categoryGroup) ? 4 : 2) | (composer.changedInt(i) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The category's enum name is the only entry of the inputs array passed to
            // rememberState.
            Object[] inputs = {categoryGroup.category.name()};
            Object factory = composer.rememberedValue();
            EmptyMarker empty = ComposeSlots.EMPTY;
            // The factory is created once, when the slot still holds EMPTY, and reused afterwards.
            if (factory == empty) {
                factory = new StateFactoryLambda(1);
                composer.updateRememberedValue(factory);
            }
            MutableValue state = (MutableValue) Pack.rememberState(inputs, (Action0) factory, composer, 48);
            // size is computed once and passed to both the card and its content lambda.
            int size = categoryGroup.items.size();
            boolean stateChanged = composer.changedInstance(state);
            Object onClick = composer.rememberedValue();
            // The click handler is rebuilt when the state instance changes, so it always wraps the
            // current MutableValue.
            if (stateChanged || onClick == empty) {
                onClick = new StateLambda(state, 25);
                composer.updateRememberedValue(onClick);
            }
            // size > 0 is passed as the card's third argument, so an empty group passes false. The
            // content lambda receives the group, size, i and the state, and the card uses the
            // small shape and ColorUtils.contentColor.
            Cards.card((Action0) onClick, null, size > 0, ((ShapeSet) composer.consume(LocalProviders.Shapes)).small, ColorUtils.contentColor, 0L, 0.0F, null, null,
                    ListUtils.composableLambda(2042215573, new CategoryContent(categoryGroup, size, i, state), composer), composer, 24576, 994);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The listener holds the group, i and i2.
            restartScope.listener = new CategoryRestart(categoryGroup, i, i2);
        }
    }

    /**
     * Emits a row with the privacy icon tinted by the static iconColor, and its content lambda
     * receives heroAttestation and onOpenRust.
     */
    public static final void HelpSection(AttestationResult heroAttestation, Action0 onOpenRust, UiComposer composer, int i) {
        composer.startRestartGroup(-1631271082);
        // Slots: heroAttestation at 4/2 through changedInstance, onOpenRust at 32/16 through
        // changed.
        int dirty = (composer.changedInstance(heroAttestation) ? 4 : 2) | i | (composer.changed(onOpenRust) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String title = StringResources.stringResource(2131296682, composer);
            FontSpec icon = PrivacyIcons.privacyIcon();
            // AdapterList is built with 11 here and with 10 in ShowPermissionCard.
            ComposableBlock content = ListUtils.composableLambda(-928359029, new AdapterList(11, heroAttestation, onOpenRust), composer);
            // null goes in the lambda slot where SettingsActionRow passes its first lambda; only
            // the content lambda is supplied.
            SettingsComponents.SettingsRow(title, icon, null, iconColor, null, content, composer, 199680, 20);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The listener holds i, the int 29 and both parameters.
            restartScope.listener = new ScreenLambda(i, 29, heroAttestation, onOpenRust);
        }
    }

    /**
     * Emits a row with a document icon. Its content lambda receives z2, the activity and z, in
     * that order, which differs from the parameter order.
     */
    public static final void LegalNoticeSection(boolean z, boolean z2, MainActivity activity, UiComposer composer, int i) {
        composer.startRestartGroup(-569183206);
        // Three slots: z and z2 through changedBoolean, the activity through changedInstance at
        // 256/128.
        int dirty = (composer.changedBoolean(z) ? 4 : 2) | i | (composer.changedBoolean(z2) ? 32 : 16) | (composer.changedInstance(activity) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String title = StringResources.stringResource(2131296684, composer);
            // This icon is built on the first composition that reaches this line, not in the
            // static block, and is then cached in ListUtils for later passes.
            FontSpec descriptionIcon = ListUtils.descriptionIcon;
            if (descriptionIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ColorUtils.black);
                IconPathBuilder path = ComposeHelpers.pathFrom(14.59F, 2.59F);
                path.curveToRelative(-0.38F, -0.38F, -0.89F, -0.59F, -1.42F, -0.59F);
                path.lineTo(6.0F, 2.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(16.0F);
                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                path.lineTo(18.0F, 22.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(20.0F, 8.83F);
                path.curveToRelative(0.0F, -0.53F, -0.21F, -1.04F, -0.59F, -1.41F);
                // Worked step: the previous curve ended at (19.41, 7.42), and the relative line by
                // (-4.82, -4.83) returns to the start (14.59, 2.59).
                path.lineToRelative(-4.82F, -4.83F);
                path.close();
                path.moveTo(15.0F, 18.0F);
                path.lineTo(9.0F, 18.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                path.horizontalLineToRelative(6.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                path.close();
                path.moveTo(15.0F, 14.0F);
                path.lineTo(9.0F, 14.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                path.horizontalLineToRelative(6.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                path.close();
                // The last subpath traces (13,8) up to (13,3.5), across to (18.5,9), back to
                // (14,9), then curves to (13,8).
                path.moveTo(13.0F, 8.0F);
                path.lineTo(13.0F, 3.5F);
                path.lineTo(18.5F, 9.0F);
                path.lineTo(14.0F, 9.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
                descriptionIcon = builder.build();
                ListUtils.descriptionIcon = descriptionIcon;
            }
            // The color comes from the style's content color, and the title and icon are the
            // string and icon computed above.
            SettingsComponents.SettingsRow(title, descriptionIcon, null, ((StyleHolder) composer.consume(StyleResolver.LocalStyle)).contentColor, null,
                    ListUtils.composableLambda(-769103921, new LegalNoticeContent(z2, activity, z), composer), composer, 196608, 20);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The listener keeps z, z2 and the activity in their original order, together with i.
            restartScope.listener = new LegalNoticeRestart(z, z2, activity, i);
        }
    }

    /**
     * Wraps one LambdaHolder in a card. onOpenSettings is the card's first argument, modifier its
     * second, and the item goes only to the content lambda.
     */
    public static final void SettingsShortcutItem(LambdaHolder item, ViewModifier modifier, Action0 onOpenSettings, UiComposer composer, int i) {
        composer.startRestartGroup(-837219165);
        // Here i is ORed first. Slots: item at 4/2, modifier at 32/16, onOpenSettings at 256/128.
        int dirty = i | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(modifier) ? 32 : 16) | (composer.changed(onOpenSettings) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Flags for the card are remapped. (dirty >> 6) & 0xe moves onOpenSettings's bits from
            // 256/128 down to 4/2, and dirty & 0x70 keeps the modifier bits where they are.
            // Example: a changed onOpenSettings gives 256 >> 6 = 4, and the item's bits are
            // dropped.
            Cards.card(onOpenSettings, modifier, false, ((ShapeSet) composer.consume(LocalProviders.Shapes)).medium, ((StyleHolder) composer.consume(StyleResolver.LocalStyle)).borderColor, 0L, 0.0F, null, null,
                    ListUtils.composableLambda(-600723848, new ShortcutLambda(0, item), composer), composer, dirty >> 6 & 0xe | dirty & 0x70, 996);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The listener holds the item, modifier, onOpenSettings, i and the int 13.
            restartScope.listener = new ItemRestart(item, modifier, onOpenSettings, i, 13);
        }
    }

    /**
     * Emits a row with the security icon and the style's secondary color; the content lambda
     * receives settingsEnabled.
     */
    public static final void TopBarAction(Action1 settingsEnabled, UiComposer composer, int i) {
        composer.startRestartGroup(289039040);
        // A single parameter, so only bits 4 if changed or 2 if unchanged are added to i.
        int dirty = (composer.changed(settingsEnabled) ? 4 : 2) | i;
        // Mask 3 keeps bits 0 and 1. A value of 2 means unchanged with bit 0 clear, the only case
        // in which the second argument is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SettingsComponents.SettingsRow(StringResources.stringResource(2131296685, composer), SecurityIcons.securityIcon(), null, ((StyleHolder) composer.consume(StyleResolver.LocalStyle)).secondaryColor, null,
                    ListUtils.composableLambda(107431733, new ContentComposable(15, settingsEnabled), composer), composer, 196608, 20);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // This listener reuses ShortcutLambda, in its two-argument form, with settingsEnabled
            // and i.
            restartScope.listener = new ShortcutLambda(settingsEnabled, i);
        }
    }

    /**
     * Top-level screen. It launches an effect holding the activity, then draws a full-size
     * scrollable list with 16-unit padding on each side and 12-unit spacing; the list content is
     * built from state and activity.
     */
    public static final void SettingsHostScreen(SettingsHostState state, MainActivity activity, UiComposer composer, int i) {
        // Calling getClass() on a null state throws NullPointerException, so a null state fails
        // before any group is started.
        state.getClass();
        composer.startRestartGroup(-430971366);
        int dirty = (composer.changed(state) ? 4 : 2) | i | (composer.changedInstance(activity) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // activityBits equals 32 when changedInstance(activity) returned true and i adds
            // nothing in that range.
            int activityBits = dirty & 0x70;
            boolean activityChanged = activityBits == 32;
            Object effect = composer.rememberedValue();
            EmptyMarker empty = ComposeSlots.EMPTY;
            // The effect object is replaced when the activity slot shows a change. The key passed
            // to Effects.launched is the constant EffectKeys.UNIT, not the activity.
            if (activityChanged || effect == empty) {
                effect = new ActivityEffect(activity, null, 1);
                composer.updateRememberedValue(effect);
            }
            Effects.launched((ComposableContent) effect, composer, EffectKeys.UNIT);
            SizeModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // The same 16-unit value is used on all four sides.
            Insets padding = new Insets(16.0F, 16.0F, 16.0F, 16.0F);
            // Spacing of 12 between entries, with CommonLambdas(0) as the arrangement's second
            // argument.
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, new CommonLambdas(0));
            // Recreate the list content when either the state or the activity changed.
            boolean contentChanged = ((dirty & 0xe) == 4 || composer.changed(state)) | activityBits == 32;
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                content = new ListContent(28, state, activity);
                composer.updateRememberedValue(content);
            }
            // The list receives fillMaxSize, the padding, the arrangement and the remembered
            // content as an Action1. The other options are passed as null or false.
            MiscUi.scrollableList(fillMaxSize, null, padding, arrangement, null, null, false, null, (Action1) content, composer, 24966);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The listener holds i, the int 26, the state and the activity.
            restartScope.listener = new ScreenLambda(i, 26, state, activity);
        }
    }

    /**
     * Returns the icon for a SettingsCategory by ordinal 0 to 12. Cases 1 to 3 delegate to helper
     * getters; every other case returns a cached FontSpec, or builds it once, stores it and
     * returns it.
     */
    public static final FontSpec settingsIcon(SettingsCategory category) {
        // The mapping follows declaration order, so reordering the SettingsCategory constants
        // changes which icon each category gets.
        switch (category.ordinal()) {
            case 0: {
                // Cached in AttestationParser, which also holds the case 10 icon.
                FontSpec locationIcon = AttestationParser.locationIcon;
                if (locationIcon != null) {
                    return locationIcon;
                }
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.LocationOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ColorUtils.black);
                // Outline from (12,2) curving out to (4,10.2), down to the point near (12,21.43),
                // and back up through (20,10.2) to (12,2).
                IconPathBuilder path = ComposeHelpers.pathFrom(12.0F, 2.0F);
                path.curveToRelative(-4.2F, 0.0F, -8.0F, 3.22F, -8.0F, 8.2F);
                path.curveToRelative(0.0F, 3.18F, 2.45F, 6.92F, 7.34F, 11.23F);
                path.curveToRelative(0.38F, 0.33F, 0.95F, 0.33F, 1.33F, 0.0F);
                path.curveTo(17.55F, 17.12F, 20.0F, 13.38F, 20.0F, 10.2F);
                path.curveTo(20.0F, 5.22F, 16.2F, 2.0F, 12.0F, 2.0F);
                path.close();
                path.moveTo(12.0F, 12.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                path.curveTo(14.0F, 11.1F, 13.1F, 12.0F, 12.0F, 12.0F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
                // The assignment inside return stores the new icon in the cache and returns that
                // same object in one step.
                return AttestationParser.locationIcon = builder.build();
            }
            // Cases 1 and 2 come from ListUtils getters and case 3 from MiscUi; none of the three
            // builds anything here.
            case 1:
                return ListUtils.getIconOne();
            case 2:
                return ListUtils.getIconTwo();
            case 3:
                return MiscUi.getIconThree();
            case 4: {
                // Cached in InputIcons next to the keyboard icon from the static block.
                FontSpec contactsIcon = InputIcons.contactsIcon;
                if (contactsIcon != null) {
                    return contactsIcon;
                }
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.Contacts", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ColorUtils.black);
                IconPathBuilder path = new IconPathBuilder(19);
                path.moveTo(19.0F, 0.0F);
                path.lineTo(5.0F, 0.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                path.close();
                // The second bar mirrors the first: y from 22 to 24 against 0 to 2 at the top.
                path.moveTo(5.0F, 24.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                path.lineTo(5.0F, 22.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                path.close();
                path.moveTo(20.0F, 4.0F);
                path.lineTo(4.0F, 4.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 6.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                // Worked step: (12, 6.75) plus (2.25, 2.25) is (14.25, 9).
                path.moveTo(12.0F, 6.75F);
                path.curveToRelative(1.24F, 0.0F, 2.25F, 1.01F, 2.25F, 2.25F);
                path.reflectiveCurveToRelative(-1.01F, 2.25F, -2.25F, 2.25F);
                path.reflectiveCurveTo(9.75F, 10.24F, 9.75F, 9.0F);
                path.reflectiveCurveTo(10.76F, 6.75F, 12.0F, 6.75F);
                path.close();
                path.moveTo(17.0F, 17.0F);
                path.lineTo(7.0F, 17.0F);
                path.verticalLineToRelative(-1.5F);
                path.curveToRelative(0.0F, -1.67F, 3.33F, -2.5F, 5.0F, -2.5F);
                path.reflectiveCurveToRelative(5.0F, 0.83F, 5.0F, 2.5F);
                path.lineTo(17.0F, 17.0F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
                // The contacts icon is one path of six subpaths, stored and returned together.
                return InputIcons.contactsIcon = builder.build();
            }
            case 5: {
                // Cached in CalendarIcons.
                FontSpec calendarIcon = CalendarIcons.calendarIcon;
                if (calendarIcon != null) {
                    return calendarIcon;
                }
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.CalendarMonth", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ColorUtils.black);
                IconPathBuilder path = ComposeHelpers.pathFrom(17.0F, 2.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineTo(8.0F);
                path.verticalLineTo(3.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.reflectiveCurveTo(6.0F, 2.45F, 6.0F, 3.0F);
                path.verticalLineToRelative(1.0F);
                path.horizontalLineTo(5.0F);
                path.curveTo(3.89F, 4.0F, 3.01F, 4.9F, 3.01F, 6.0F);
                path.lineTo(3.0F, 20.0F);
                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(6.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.horizontalLineToRelative(-1.0F);
                path.verticalLineTo(3.0F);
                path.curveTo(18.0F, 2.45F, 17.55F, 2.0F, 17.0F, 2.0F);
                path.close();
                path.moveTo(19.0F, 20.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineTo(10.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineTo(20.0F);
                path.close();
                // Six dots follow, each a closed loop. For example, the first goes (11,13) to
                // (12,12) to (13,13) to (12,14) and then back to (11,13).
                path.moveTo(11.0F, 13.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveTo(11.0F, 13.55F, 11.0F, 13.0F);
                path.close();
                path.moveTo(7.0F, 13.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveTo(7.0F, 13.55F, 7.0F, 13.0F);
                path.close();
                path.moveTo(15.0F, 13.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveTo(15.0F, 13.55F, 15.0F, 13.0F);
                path.close();
                path.moveTo(11.0F, 17.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveTo(11.0F, 17.55F, 11.0F, 17.0F);
                path.close();
                path.moveTo(7.0F, 17.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveTo(7.0F, 17.55F, 7.0F, 17.0F);
                path.close();
                path.moveTo(15.0F, 17.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveTo(15.0F, 17.55F, 15.0F, 17.0F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
                // All ten subpaths of the calendar share one addPath and are returned from the
                // cache assignment.
                return CalendarIcons.calendarIcon = builder.build();
            }
            case 6: {
                // Cached in WifiIcons, the same holder that supplies the wifi icon of the static
                // block.
                FontSpec smsIcon = WifiIcons.smsIcon;
                if (smsIcon != null) {
                    return smsIcon;
                }
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.Sms", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ColorUtils.black);
                IconPathBuilder path = new IconPathBuilder(19);
                path.moveTo(20.0F, 2.0F);
                path.lineTo(4.0F, 2.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                // From (2,4), down 18 to (2,22), then the relative line (4,-4) to (6,18), then
                // right 14 to (20,18).
                path.verticalLineToRelative(18.0F);
                path.lineToRelative(4.0F, -4.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 4.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(9.0F, 11.0F);
                path.lineTo(7.0F, 11.0F);
                path.lineTo(7.0F, 9.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(13.0F, 11.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(11.0F, 9.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(17.0F, 11.0F);
                path.horizontalLineToRelative(-2.0F);
                path.lineTo(15.0F, 9.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
                // The SMS icon is stored and returned in one assignment.
                return WifiIcons.smsIcon = builder.build();
            }
            case 7: {
                // Cached in MiscUi next to the NFC, unknownSources and display icons.
                FontSpec historyIcon = MiscUi.historyIcon;
                if (historyIcon != null) {
                    return historyIcon;
                }
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ColorUtils.black);
                IconPathBuilder path = ComposeHelpers.pathFrom(13.26F, 3.0F);
                path.curveTo(8.17F, 2.86F, 4.0F, 6.95F, 4.0F, 12.0F);
                path.lineTo(2.21F, 12.0F);
                path.curveToRelative(-0.45F, 0.0F, -0.67F, 0.54F, -0.35F, 0.85F);
                path.lineToRelative(2.79F, 2.8F);
                path.curveToRelative(0.2F, 0.2F, 0.51F, 0.2F, 0.71F, 0.0F);
                path.lineToRelative(2.79F, -2.8F);
                path.curveToRelative(0.31F, -0.31F, 0.09F, -0.85F, -0.36F, -0.85F);
                path.lineTo(6.0F, 12.0F);
                path.curveToRelative(0.0F, -3.9F, 3.18F, -7.05F, 7.1F, -7.0F);
                path.curveToRelative(3.72F, 0.05F, 6.85F, 3.18F, 6.9F, 6.9F);
                path.curveToRelative(0.05F, 3.91F, -3.1F, 7.1F, -7.0F, 7.1F);
                path.curveToRelative(-1.61F, 0.0F, -3.1F, -0.55F, -4.28F, -1.48F);
                path.curveToRelative(-0.4F, -0.31F, -0.96F, -0.28F, -1.32F, 0.08F);
                path.curveToRelative(-0.42F, 0.42F, -0.39F, 1.13F, 0.08F, 1.49F);
                path.curveTo(9.0F, 20.29F, 10.91F, 21.0F, 13.0F, 21.0F);
                path.curveToRelative(5.05F, 0.0F, 9.14F, -4.17F, 9.0F, -9.26F);
                path.curveToRelative(-0.13F, -4.69F, -4.05F, -8.61F, -8.74F, -8.74F);
                path.close();
                // The inner subpath starts at (12.75, 8) and is built entirely from relative
                // moves.
                path.moveTo(12.75F, 8.0F);
                path.curveToRelative(-0.41F, 0.0F, -0.75F, 0.34F, -0.75F, 0.75F);
                path.verticalLineToRelative(3.68F);
                path.curveToRelative(0.0F, 0.35F, 0.19F, 0.68F, 0.49F, 0.86F);
                path.lineToRelative(3.12F, 1.85F);
                path.curveToRelative(0.36F, 0.21F, 0.82F, 0.09F, 1.03F, -0.26F);
                path.curveToRelative(0.21F, -0.36F, 0.09F, -0.82F, -0.26F, -1.03F);
                path.lineToRelative(-2.88F, -1.71F);
                path.verticalLineToRelative(-3.4F);
                path.curveToRelative(0.0F, -0.4F, -0.34F, -0.74F, -0.75F, -0.74F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
                // The history icon is stored in MiscUi and returned.
                return MiscUi.historyIcon = builder.build();
            }
            case 8: {
                // Cached in Results, which also holds the case 9 icon.
                FontSpec phoneIcon = Results.phoneIcon;
                if (phoneIcon != null) {
                    return phoneIcon;
                }
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.Phone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ColorUtils.black);
                IconPathBuilder path = new IconPathBuilder(19);
                path.moveTo(19.23F, 15.26F);
                path.lineToRelative(-2.54F, -0.29F);
                path.curveToRelative(-0.61F, -0.07F, -1.21F, 0.14F, -1.64F, 0.57F);
                path.lineToRelative(-1.84F, 1.84F);
                // The relative curve by (-6.59, -6.59) runs from the inner end of one segment to
                // the other.
                path.curveToRelative(-2.83F, -1.44F, -5.15F, -3.75F, -6.59F, -6.59F);
                path.lineToRelative(1.85F, -1.85F);
                path.curveToRelative(0.43F, -0.43F, 0.64F, -1.03F, 0.57F, -1.64F);
                path.lineToRelative(-0.29F, -2.52F);
                path.curveToRelative(-0.12F, -1.01F, -0.97F, -1.77F, -1.99F, -1.77F);
                path.horizontalLineTo(5.03F);
                path.curveToRelative(-1.13F, 0.0F, -2.07F, 0.94F, -2.0F, 2.07F);
                path.curveToRelative(0.53F, 8.54F, 7.36F, 15.36F, 15.89F, 15.89F);
                path.curveToRelative(1.13F, 0.07F, 2.07F, -0.87F, 2.07F, -2.0F);
                path.verticalLineToRelative(-1.73F);
                path.curveToRelative(0.01F, -1.01F, -0.75F, -1.86F, -1.76F, -1.98F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
                // One closed subpath is added, then stored and returned.
                return Results.phoneIcon = builder.build();
            }
            case 9: {
                // Cached in Results alongside the phone icon.
                FontSpec radarIcon = Results.radarIcon;
                if (radarIcon != null) {
                    return radarIcon;
                }
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.Radar", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ColorUtils.black);
                IconPathBuilder path = ComposeHelpers.pathFrom(19.74F, 18.33F);
                path.curveTo(21.15F, 16.6F, 22.0F, 14.4F, 22.0F, 12.0F);
                path.curveToRelative(0.0F, -5.52F, -4.48F, -10.0F, -10.0F, -10.0F);
                path.reflectiveCurveTo(2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                path.curveToRelative(2.4F, 0.0F, 4.6F, -0.85F, 6.33F, -2.26F);
                path.curveToRelative(0.27F, -0.22F, 0.53F, -0.46F, 0.78F, -0.71F);
                path.curveToRelative(0.03F, -0.03F, 0.05F, -0.06F, 0.07F, -0.08F);
                path.curveTo(19.38F, 18.75F, 19.57F, 18.54F, 19.74F, 18.33F);
                path.close();
                path.moveTo(12.0F, 20.0F);
                path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                path.curveToRelative(0.0F, 1.85F, -0.63F, 3.54F, -1.69F, 4.9F);
                path.lineToRelative(-1.43F, -1.43F);
                path.curveToRelative(0.69F, -0.98F, 1.1F, -2.17F, 1.1F, -3.46F);
                path.curveToRelative(0.0F, -3.31F, -2.69F, -6.0F, -6.0F, -6.0F);
                path.reflectiveCurveToRelative(-6.0F, 2.69F, -6.0F, 6.0F);
                path.reflectiveCurveToRelative(2.69F, 6.0F, 6.0F, 6.0F);
                path.curveToRelative(1.3F, 0.0F, 2.51F, -0.42F, 3.49F, -1.13F);
                path.lineToRelative(1.42F, 1.42F);
                path.curveTo(15.54F, 19.37F, 13.85F, 20.0F, 12.0F, 20.0F);
                path.close();
                path.moveTo(13.92F, 12.51F);
                path.curveToRelative(0.17F, -0.66F, 0.02F, -1.38F, -0.49F, -1.9F);
                path.lineToRelative(-0.02F, -0.02F);
                path.curveToRelative(-0.77F, -0.77F, -2.0F, -0.78F, -2.78F, -0.04F);
                path.curveToRelative(-0.01F, 0.01F, -0.03F, 0.02F, -0.05F, 0.04F);
                path.curveToRelative(-0.78F, 0.78F, -0.78F, 2.05F, 0.0F, 2.83F);
                path.lineToRelative(0.02F, 0.02F);
                path.curveToRelative(0.52F, 0.51F, 1.25F, 0.67F, 1.91F, 0.49F);
                path.lineToRelative(1.51F, 1.51F);
                path.curveToRelative(-0.6F, 0.36F, -1.29F, 0.58F, -2.04F, 0.58F);
                path.curveToRelative(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
                path.reflectiveCurveToRelative(1.79F, -4.0F, 4.0F, -4.0F);
                path.reflectiveCurveToRelative(4.0F, 1.79F, 4.0F, 4.0F);
                path.curveToRelative(0.0F, 0.73F, -0.21F, 1.41F, -0.56F, 2.0F);
                path.lineTo(13.92F, 12.51F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
                // The radar icon's three subpaths are added in one call.
                return Results.radarIcon = builder.build();
            }
            case 10: {
                // Cached in AttestationParser alongside the location icon.
                FontSpec directionsRunIcon = AttestationParser.directionsRunIcon;
                if (directionsRunIcon != null) {
                    return directionsRunIcon;
                }
                // The only builder in this file with true in the eighth position; every other
                // builder passes false there.
                VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Rounded.DirectionsRun", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ColorUtils.black);
                IconPathBuilder path = ComposeHelpers.pathFrom(13.49F, 5.48F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.close();
                path.moveTo(10.32F, 17.48F);
                path.lineToRelative(0.57F, -2.5F);
                path.lineToRelative(2.1F, 2.0F);
                path.verticalLineToRelative(5.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineToRelative(-5.64F);
                path.curveToRelative(0.0F, -0.55F, -0.22F, -1.07F, -0.62F, -1.45F);
                path.lineToRelative(-1.48F, -1.41F);
                path.lineToRelative(0.6F, -3.0F);
                path.curveToRelative(1.07F, 1.24F, 2.62F, 2.13F, 4.36F, 2.41F);
                path.curveToRelative(0.6F, 0.09F, 1.14F, -0.39F, 1.14F, -1.0F);
                path.curveToRelative(0.0F, -0.49F, -0.36F, -0.9F, -0.85F, -0.98F);
                path.curveToRelative(-1.52F, -0.25F, -2.78F, -1.15F, -3.45F, -2.33F);
                path.lineToRelative(-1.0F, -1.6F);
                path.curveToRelative(-0.4F, -0.6F, -1.0F, -1.0F, -1.7F, -1.0F);
                path.curveToRelative(-0.3F, 0.0F, -0.5F, 0.1F, -0.8F, 0.1F);
                path.lineTo(7.21F, 7.76F);
                path.curveToRelative(-0.74F, 0.32F, -1.22F, 1.04F, -1.22F, 1.85F);
                path.verticalLineToRelative(2.37F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineToRelative(-2.4F);
                path.lineToRelative(1.8F, -0.7F);
                path.lineToRelative(-1.6F, 8.1F);
                path.lineToRelative(-3.92F, -0.8F);
                path.curveToRelative(-0.54F, -0.11F, -1.07F, 0.24F, -1.18F, 0.78F);
                path.lineTo(3.09F, 17.0F);
                path.curveToRelative(-0.11F, 0.54F, 0.24F, 1.07F, 0.78F, 1.18F);
                path.lineToRelative(4.11F, 0.82F);
                path.curveToRelative(1.06F, 0.21F, 2.1F, -0.46F, 2.34F, -1.52F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
                // Stored in AttestationParser and returned.
                return AttestationParser.directionsRunIcon = builder.build();
            }
            case 11: {
                // Cached in IconHolder. This icon is made of two paths added separately.
                FontSpec monitorHeartIcon = IconHolder.monitorHeartIcon;
                if (monitorHeartIcon != null) {
                    return monitorHeartIcon;
                }
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.MonitorHeart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                long black = ColorUtils.black;
                SolidFill fill = new SolidFill(black);
                IconPathBuilder path = new IconPathBuilder(19);
                path.moveTo(15.11F, 12.45F);
                path.lineTo(14.0F, 10.24F);
                path.lineToRelative(-3.11F, 6.21F);
                path.curveTo(10.73F, 16.79F, 10.38F, 17.0F, 10.0F, 17.0F);
                path.reflectiveCurveToRelative(-0.73F, -0.21F, -0.89F, -0.55F);
                path.lineTo(7.38F, 13.0F);
                path.horizontalLineTo(2.0F);
                path.verticalLineToRelative(5.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineToRelative(-5.0F);
                path.horizontalLineToRelative(-6.0F);
                path.curveTo(15.62F, 13.0F, 15.27F, 12.79F, 15.11F, 12.45F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
                // A second SolidFill of the same black for the upper path.
                SolidFill secondFill = new SolidFill(black);
                IconPathBuilder secondPath = new IconPathBuilder(19);
                secondPath.moveTo(20.0F, 4.0F);
                secondPath.horizontalLineTo(4.0F);
                secondPath.curveTo(2.9F, 4.0F, 2.0F, 4.9F, 2.0F, 6.0F);
                secondPath.verticalLineToRelative(5.0F);
                secondPath.horizontalLineToRelative(6.0F);
                secondPath.curveToRelative(0.38F, 0.0F, 0.73F, 0.21F, 0.89F, 0.55F);
                secondPath.lineTo(10.0F, 13.76F);
                secondPath.lineToRelative(3.11F, -6.21F);
                secondPath.curveToRelative(0.34F, -0.68F, 1.45F, -0.68F, 1.79F, 0.0F);
                secondPath.lineTo(16.62F, 11.0F);
                secondPath.horizontalLineTo(22.0F);
                secondPath.verticalLineTo(6.0F);
                secondPath.curveTo(22.0F, 4.9F, 21.1F, 4.0F, 20.0F, 4.0F);
                secondPath.close();
                VectorIconBuilder.addPath(builder, (ArrayList) secondPath.nodes, 0, secondFill, null, 1.0F, 1.0F, 0, 2, 14336);
                // The cached icon holds both paths.
                return IconHolder.monitorHeartIcon = builder.build();
            }
            case 12: {
                // Cached in IconHolder next to the developer and monitorHeart icons.
                FontSpec folderIcon = IconHolder.folderIcon;
                if (folderIcon != null) {
                    return folderIcon;
                }
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.Folder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidFill fill = new SolidFill(ColorUtils.black);
                // Trace from (10.59,4.59): curve to (9.17,4), left to (4,4), down the left side to
                // (4,20), right to (20,20), up to (22,8), curve to (20,6), left 8 to (12,6), then
                // (-1.41,-1.41) back to the start.
                IconPathBuilder path = ComposeHelpers.pathFrom(10.59F, 4.59F);
                path.curveTo(10.21F, 4.21F, 9.7F, 4.0F, 9.17F, 4.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.lineTo(2.0F, 18.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(8.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.horizontalLineToRelative(-8.0F);
                path.lineToRelative(-1.41F, -1.41F);
                path.close();
                VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, null, 1.0F, 1.0F, 0, 2, 14336);
                return IconHolder.folderIcon = builder.build();
            }
            // Any ordinal above 12 calls noWhenBranchMatched; the null is returned only if that
            // call returns normally.
            default:
                CommonLambdas.noWhenBranchMatched();
                return null;
        }
    }
}
