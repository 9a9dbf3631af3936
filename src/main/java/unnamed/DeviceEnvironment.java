/*
 * Collects device facts for integrity checks and supplies window bounds and shared UI constants.
 * The static probes checkPaths, attestKeystore and getWebViewPackage each tag their work with a
 * ProbeLabel and report CheckSuccess, CheckFailure or CheckError rather than throwing an exception
 * or a LinkageError; getKeyAttestation keeps the first successful non-StrongBox attestation.
 * Instances differ only by a kind byte, which getWindowBounds switches on to derive window, app or
 * configuration bounds from hidden framework fields read by reflection, falling back from one
 * strategy to another. The remaining static fields are shared shape, bias, spacing, corner and
 * alignment constants, some exposed again under second names for other screens.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.StrongBoxUnavailableException;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.webkit.WebView;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.ArraysKt;

/**
 * Implements several small provider interfaces so one instance can serve as any of them; apart
 * from getWindowBounds, no override reads kind.
 */
public final class DeviceEnvironment
implements WindowRectProvider,
Cancelable,
CornerRadiiProvider,
CancellableTask2,
UnspecifiedSizeProvider,
DensityProvider {
    /**
     * Selects the getWindowBounds strategy: 7 uses the display rect plus the navigation bar, 8
     * uses app bounds with navigation-bar and cutout corrections, and any other value, including
     * the other kinds declared below, reads the window configuration's bounds.
     */
    public final byte kind;

    public static final DeviceEnvironment DEFAULT2 = new DeviceEnvironment((byte)0);
    /**
     * The nine anchors take x then y, each from -1, 0 and 1; the names pair -1 with the top or
     * left edge and 1 with the bottom or right edge.
     */
    public static final BorderShapeSpec TOP_LEFT = new BorderShapeSpec(-1.0f, -1.0f);
    public static final BorderShapeSpec TOP_CENTER = new BorderShapeSpec(0.0f, -1.0f);
    public static final BorderShapeSpec TOP_RIGHT = new BorderShapeSpec(1.0f, -1.0f);
    public static final BorderShapeSpec CENTER_LEFT = new BorderShapeSpec(-1.0f, 0.0f);
    public static final BorderShapeSpec CENTER = new BorderShapeSpec(0.0f, 0.0f);
    public static final BorderShapeSpec CENTER_RIGHT = new BorderShapeSpec(1.0f, 0.0f);
    public static final BorderShapeSpec BOTTOM_LEFT = new BorderShapeSpec(-1.0f, 1.0f);
    public static final BorderShapeSpec BOTTOM_CENTER = new BorderShapeSpec(0.0f, 1.0f);
    public static final BorderShapeSpec BOTTOM_RIGHT = new BorderShapeSpec(1.0f, 1.0f);
    /**
     * Biases use the same -1 to 1 scale on a single axis.
     */
    public static final VerticalBias TOP = new VerticalBias(-1.0f);
    public static final VerticalBias CENTER_VERTICAL = new VerticalBias(0.0f);
    public static final VerticalBias BOTTOM = new VerticalBias(1.0f);
    public static final HorizontalBias START = new HorizontalBias(-1.0f);
    public static final HorizontalBias CENTER_HORIZONTAL = new HorizontalBias(0.0f);
    public static final HorizontalBias END = new HorizontalBias(1.0f);
    public static final Object lock = new Object();
    /**
     * Only ever set to a CheckSuccess and never cleared here, so once an attestation succeeds
     * every later getKeyAttestation call returns it without touching the keystore.
     */
    public static CheckSuccess cachedResult;
    public static final DeviceEnvironment CONTENT = new DeviceEnvironment((byte)4);
    public static final DeviceEnvironment WINDOW_BOUNDS = new DeviceEnvironment((byte)7);
    public static final DeviceEnvironment APP_BOUNDS = new DeviceEnvironment((byte)8);
    public static final DeviceEnvironment DISPLAY_METRICS = new DeviceEnvironment((byte)9);
    public static final ErrorLog ERROR = new ErrorLog((byte)1);
    public static final DeviceEnvironment WINDOW_CONFIG = new DeviceEnvironment((byte)11);
    public static final DeviceEnvironment NAVIGATION = new DeviceEnvironment((byte)13);
    public static final BoundsSpec BOUNDS_SPEC = new BoundsSpec((byte)23);
    public static final Alignment ALIGN_START = new AlignmentKind((byte)14);
    public static final Alignment ALIGN_CENTER = new AlignmentKind((byte)15);
    public static final Alignment ALIGN_END = new AlignmentKind((byte)16);
    public static final Alignment ALIGN_SPACE = new AlignmentKind((byte)17);
    public static final ActionParams ACTION_PARAMS = new ActionParams((byte)6);
    public static final Spacing SPACING_NONE = new Spacing(0);
    public static final Spacing SPACING_SMALL = new Spacing(1);
    public static final Spacing SPACING_LARGE = new Spacing(2);
    public static final DeviceEnvironment CORNER_NONE = new DeviceEnvironment((byte)15);
    public static final DeviceEnvironment CORNER_SMALL = new DeviceEnvironment((byte)16);
    public static final DeviceEnvironment CORNER_MEDIUM = new DeviceEnvironment((byte)17);
    public static final DeviceEnvironment CORNER_LARGE = new DeviceEnvironment((byte)18);
    public static final DeviceEnvironment CORNER_XLARGE = new DeviceEnvironment((byte)19);
    public static final DeviceEnvironment CORNER_FULL = new DeviceEnvironment((byte)20);
    public static final DeviceEnvironment CORNER_PILL = new DeviceEnvironment((byte)21);
    public static final LayoutDirection LAYOUT_DIRECTION = LayoutDirection.Ltr;
    public static final UnitSize UNIT_SCALE = new UnitSize(1.0f, 1.0f);
    public static final DeviceEnvironment EDGE_START = new DeviceEnvironment((byte)22);
    public static final DeviceEnvironment EDGE_END = new DeviceEnvironment((byte)23);
    /**
     * All four coordinates are NaN, so every ordered comparison against this rect is false.
     */
    public static final FloatRect UNSET_RECT = new FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final DeviceEnvironment SHAPE_STADIUM = new DeviceEnvironment((byte)25);
    public static final DeviceEnvironment SHAPE_ROUND = new DeviceEnvironment((byte)26);
    public static final DeviceEnvironment SHAPE_SQUARE = new DeviceEnvironment((byte)27);
    public static final DeviceEnvironment SHAPE_OVAL = new DeviceEnvironment((byte)28);
    public static final DeviceEnvironment SHAPE_NONE = new DeviceEnvironment((byte)29);
    public static CheckResult fallbackResult;

    public DeviceEnvironment(byte b) {
        this.kind = b;
    }

    /**
     * The lock is held for the whole attestKeystore call, so concurrent first callers wait and
     * then find the cached success, if there is one, instead of generating keys of their own.
     */
    public static CheckResult getKeyAttestation() {
        synchronized (lock) {
            CheckResult checkResult = cachedResult;
            if (checkResult == null) {
                CheckResult checkResult2 = attestKeystore(false);
                checkResult = checkResult2;
                // Only a successful attestation is cached; failures are retried next time.
                if (checkResult2 instanceof CheckSuccess) {
                    cachedResult = (CheckSuccess)checkResult2;
                    checkResult = checkResult2;
                }
            }
            return checkResult;
        }
    }

    /** The same attestation under the InstalledAppsResult names BootloaderLockCheck tests for. */
    public static InstalledAppsResult keyAttestation() {
        return ResultRows.asReading(getKeyAttestation());
    }

    /** The same path probe under the InstalledAppsResult names BootloaderLockCheck tests for. */
    public static InstalledAppsResult findFiles(List<String> paths) {
        return ResultRows.asReading(checkPaths(paths));
    }

    /**
     * Builds the ColorSet once per ColorScheme and stores it on colorScheme.colorSet, so later
     * calls with the same scheme return that instance; the ColorSchemeFactory.KEY lookup must
     * yield a non-null ColorScheme.
     */
    public static ColorSet resolveDefaults(ComposeScope context) {
        ColorScheme colorScheme = (ColorScheme)context.get(ColorSchemeFactory.KEY);
        ColorSet colorSet = colorScheme.colorSet;
        if (colorSet != null) {
            return colorSet;
        }
        // The twelve arguments are positional: resolved scheme roles, UNSPECIFIED placeholders,
        // and ON_SURFACE or OUTLINE roles passed through ColorConverter.fade with 0.38; reordering
        // them changes which slot each colour fills.
        colorSet = colorScheme.colorSet = new ColorSet(ColorSchemeFactory.resolve(colorScheme, ColorRoles.PRIMARY), ColorConverter.UNSPECIFIED, ColorSchemeFactory.resolve(colorScheme, ColorRoles.SURFACE), ColorConverter.UNSPECIFIED, ColorConverter.fade(0.38f, ColorSchemeFactory.resolve(colorScheme, ColorRoles.ON_SURFACE)), ColorConverter.UNSPECIFIED, ColorConverter.fade(0.38f, ColorSchemeFactory.resolve(colorScheme, ColorRoles.ON_SURFACE)), ColorSchemeFactory.resolve(colorScheme, ColorRoles.SURFACE), ColorSchemeFactory.resolve(colorScheme, ColorRoles.SECONDARY), ColorConverter.fade(0.38f, ColorSchemeFactory.resolve(colorScheme, ColorRoles.ON_SURFACE)), ColorConverter.fade(0.38f, ColorSchemeFactory.resolve(colorScheme, ColorRoles.OUTLINE)), ColorConverter.fade(0.38f, ColorSchemeFactory.resolve(colorScheme, ColorRoles.ON_SURFACE)));
        return colorSet;
    }

    public static DeviceInfo getDeviceInfo() {
        String string = Build.MANUFACTURER;
        String string2 = Build.MODEL;
        String string3 = Build.VERSION.RELEASE;
        int n = Build.VERSION.SDK_INT;
        String string4 = Build.VERSION.SECURITY_PATCH;
        String string5 = Build.ID;
        String string6 = System.getProperty("os.version");
        String string7 = Build.TYPE;
        String string8 = Build.TAGS;
        // Every Build string is replaced by "" when null; os.version is passed on exactly as
        // System.getProperty returned it.
        string = string == null ? "" : string;
        string2 = string2 == null ? "" : string2;
        string3 = string3 == null ? "" : string3;
        string4 = string4 == null ? "" : string4;
        string5 = string5 == null ? "" : string5;
        string7 = string7 == null ? "" : string7;
        return new DeviceInfo(string, string2, string3, n, string4, string5, string6, string7, string8 == null ? "" : string8);
    }

    /**
     * Tests each path on its own and reports those that exist, in input order and with duplicates
     * kept; an empty input gives a success with an empty list, and an exception drops the partial
     * list.
     */
    public static CheckResult checkPaths(List<String> paths) {
        ProbeLabel probeLabel = new ProbeLabel("File.exists() on known paths", null);
        try {
            ArrayList<String> existing = new ArrayList<>();
            for (String path : paths) {
                if (new File(path).exists()) {
                    existing.add(path);
                }
            }
            CheckSuccess checkSuccess = new CheckSuccess(existing, probeLabel);
            return checkSuccess;
        }
        catch (SecurityException securityException) {
            // SecurityException and other Exceptions become CheckFailure, while LinkageError
            // becomes CheckError; attestKeystore and getWebViewPackage use the same mapping.
            return new CheckFailure(probeLabel, HashCombiner.concat("access denied: ", securityException.getMessage()));
        }
        catch (LinkageError linkageError) {
            return new CheckError(probeLabel, Strings.concat(linkageError.getClass().getSimpleName(), ": ", linkageError.getMessage()));
        }
        catch (Exception exception) {
            return new CheckFailure(probeLabel, Strings.concat(exception.getClass().getSimpleName(), ": ", exception.getMessage()));
        }
    }

    /**
     * Generates a throwaway EC key bound to a fresh random challenge, reads the leaf certificate's
     * attestation extension and checks that it echoes the challenge. It yields CheckSuccess with
     * an AttestationSummary; CheckError when StrongBox is asked for below Android 9 or is absent,
     * or when the chain or extension is missing; and CheckFailure on a challenge mismatch or any
     * other Exception.
     */
    public static CheckResult attestKeystore(boolean strongBox) {
        ProbeLabel probeLabel = strongBox ? new ProbeLabel("Android Keystore key attestation in StrongBox (extension 1.3.6.1.4.1.11129.2.1.17)", null) : new ProbeLabel("Android Keystore key attestation (extension 1.3.6.1.4.1.11129.2.1.17)", null);
        // Returns before the keystore is opened, so there is no entry to delete.
        if (strongBox && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return new CheckError(probeLabel, "needs Android 9");
        }
        try {
            // A random UUID gives each call its own alias, so this entry does not clash with
            // another call's.
            String alias = "droynis-attestation-" + UUID.randomUUID();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore must be loaded, here with a null parameter, before entries can
            // be created or read.
            keyStore.load(null);
            CheckResult result;
            try {
                // The labelled block lets each early outcome break out with result set, so the
                // single deleteEntry after the try runs on every normal exit.
                check: {
                    // These 16 random bytes become the attestation challenge and are compared with
                    // the certificate's copy further down.
                    byte[] challenge = new byte[16];
                    new SecureRandom().nextBytes(challenge);
                    // Purpose 4 is KeyProperties.PURPOSE_SIGN; the key is EC on secp256r1 with
                    // SHA-256 digests.
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 4).setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1")).setDigests(new String[]{"SHA-256"}).setAttestationChallenge(challenge);
                    if (strongBox && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        KeyGenHelper.enable(builder);
                    }
                    try {
                        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
                        generator.initialize(builder.build());
                        generator.generateKeyPair();
                    }
                    catch (ProviderException providerException) {
                        // Outside StrongBox mode the ProviderException is rethrown; the Throwable
                        // handler below deletes the alias, and the outer handler turns it into a
                        // CheckFailure naming ProviderException.
                        if (!strongBox || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            throw providerException;
                        }
                        // Look through the cause chain for a missing StrongBox.
                        Iterator iterator = new MatchSequence(new ExceptionWrapper(providerException, (byte)4), new RetryPolicy((byte)12), (byte)2).iterator();
                        // The loop stops at the first StrongBoxUnavailableException; running out
                        // of elements rethrows the original exception, which takes the same
                        // failure path as above.
                        do {
                            if (!iterator.hasNext()) {
                                throw providerException;
                            }
                        } while (!((Throwable)iterator.next() instanceof StrongBoxUnavailableException));
                        result = new CheckError(probeLabel, "this phone has no StrongBox");
                        break check;
                    }
                    // Reads the chain back from the same keystore by alias, so this must run
                    // before the entry is deleted.
                    Certificate[] certificateChain = keyStore.getCertificateChain(alias);
                    // The first certificate is taken as the generated key's own; a null or empty
                    // chain, or a first entry that is not X509, leaves null.
                    Certificate certificate = certificateChain != null ? ArraysKt.firstOrNull(certificateChain) : null;
                    X509Certificate x509Certificate = certificate instanceof X509Certificate ? (X509Certificate)certificate : null;
                    if (x509Certificate == null) {
                        result = new CheckError(probeLabel, "the keystore returned no certificate chain");
                        break check;
                    }
                    // getExtensionValue returns the DER OCTET STRING wrapping the extension, and
                    // Closing.parse receives it in that form.
                    byte[] extensionValue = x509Certificate.getExtensionValue("1.3.6.1.4.1.11129.2.1.17");
                    if (extensionValue == null) {
                        result = new CheckError(probeLabel, "the certificate has no attestation extension");
                        break check;
                    }
                    // A parse exception goes through the Throwable handler, which deletes the
                    // entry, and then becomes a CheckFailure.
                    AttestationRecord record = Closing.parse(extensionValue);
                    // Arrays.equals compares contents, and a null record.challenge never equals
                    // the challenge array.
                    if (!Arrays.equals(record.challenge, challenge)) {
                        result = new CheckFailure(probeLabel, "the certificate answers a different challenge");
                        break check;
                    }
                    result = new CheckSuccess(new AttestationSummary(record.attestationVersion, record.attestationSecurityLevel, record.keymasterVersion, record.keymasterSecurityLevel, record.softwareEnforced, record.teeEnforced), probeLabel);
                }
            }
            catch (Throwable throwable) {
                try {
                    keyStore.deleteEntry(alias);
                }
                catch (Exception exception) {}
                throw throwable;
            }
            try {
                // Normal exits delete the entry here; a failed deletion is ignored and the result
                // is still returned.
                keyStore.deleteEntry(alias);
            }
            catch (Exception exception) {}
            return result;
        }
        catch (SecurityException securityException) {
            return new CheckFailure(probeLabel, HashCombiner.concat("access denied: ", securityException.getMessage()));
        }
        catch (LinkageError linkageError) {
            return new CheckError(probeLabel, Strings.concat(linkageError.getClass().getSimpleName(), ": ", linkageError.getMessage()));
        }
        catch (Exception exception) {
            return new CheckFailure(probeLabel, Strings.concat(exception.getClass().getSimpleName(), ": ", exception.getMessage()));
        }
    }

    /**
     * Returns the TextUtil.trim result, or null when the input is null, the result is empty, or it
     * equals "unknown" exactly; the test is case-sensitive, so "Unknown" is kept.
     */
    public static String normalizeName(String string) {
        String trimmed = string != null ? TextUtil.trim(string).toString() : null;
        if (trimmed != null && trimmed.length() > 0 && !trimmed.equals("unknown")) {
            return trimmed;
        }
        return null;
    }

    public static CheckResult getWebViewPackage() {
        ProbeLabel probeLabel = new ProbeLabel("WebView.getCurrentWebViewPackage()", null);
        try {
            PackageInfo packageInfo = WebView.getCurrentWebViewPackage();
            // A missing current WebView package is a success with a null payload, not an error.
            if (packageInfo == null) {
                return new CheckSuccess(null, probeLabel);
            }
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            boolean factoryVersion = false;
            // Missing applicationInfo counts as flags 0, so the package is then never treated as
            // the factory version.
            int flags = applicationInfo != null ? applicationInfo.flags : 0;
            // A system package that was never updated gets the build time as its date.
            if ((flags & 1) != 0 && (flags & 128) == 0 && packageInfo.lastUpdateTime < Build.TIME) {
                factoryVersion = true;
            }
            long l = factoryVersion ? Build.TIME : packageInfo.lastUpdateTime;
            String string = packageInfo.packageName;
            String versionName = packageInfo.versionName;
            // A null versionName becomes "".
            String string2 = versionName == null ? "" : versionName;
            // The millisecond time becomes a calendar date in the device's default zone, so the
            // same timestamp can give a different date in another zone.
            LocalDate date = Instant.ofEpochMilli(l).atZone(ZoneId.systemDefault()).toLocalDate();
            WebViewPackage webViewPackage = new WebViewPackage(string, string2, date, factoryVersion);
            return new CheckSuccess(webViewPackage, probeLabel);
        }
        catch (SecurityException securityException) {
            return new CheckFailure(probeLabel, HashCombiner.concat("access denied: ", securityException.getMessage()));
        }
        catch (LinkageError linkageError) {
            return new CheckError(probeLabel, Strings.concat(linkageError.getClass().getSimpleName(), ": ", linkageError.getMessage()));
        }
        catch (Exception exception) {
            return new CheckFailure(probeLabel, Strings.concat(exception.getClass().getSimpleName(), ": ", exception.getMessage()));
        }
    }

    /**
     * No-op, like cancel: these instances have nothing to run.
     */
    @Override
    public final void run() {
    }

    /**
     * Returns the 1 by 1 UNIT_SCALE whatever the kind.
     */
    @Override
    public final CornerRadii getCornerRadii() {
        return UNIT_SCALE;
    }

    /**
     * Only kinds 7 and 8 have their own strategies; every other kind reads the configuration
     * bounds and falls back to the kind-8 result.
     */
    @Override
    public final Rect getWindowBounds(Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        byte by = this.kind;
        DisplayCutout displayCutout = null;
        switch (by) {
            // Starts from Display.getRectSize, the app display area, and outside multi-window mode
            // adds the navigation bar back along whichever edge this makes meet the real display
            // size.
            case (byte)7: {
                Rect rect = new Rect();
                Display display = activity.getWindowManager().getDefaultDisplay();
                display.getRectSize(rect);
                if (!activity.isInMultiWindowMode()) {
                    Point point = new Point();
                    display.getRealSize(point);
                    Resources resources = activity.getResources();
                    int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    // A missing dimen resource gives a height of 0, so the edge tests below then
                    // match only when the rect already reaches the real size.
                    int navigationBarHeight = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                    // Add the navigation bar back when it sits along the bottom or right edge.
                    int bottom = rect.bottom + navigationBarHeight;
                    // Example: bottom 2280, bar 120 and real height 2400 give 2400, so bottom
                    // becomes 2400; the right edge is tried only when the bottom does not match.
                    if (bottom == point.y) {
                        rect.bottom = bottom;
                    } else {
                        int right = rect.right + navigationBarHeight;
                        if (right == point.x) {
                            rect.right = right;
                        }
                    }
                }
                return rect;
            }
            case (byte)8: {
                Rect rect = new Rect();
                Configuration configuration = activity.getResources().getConfiguration();
                try {
                    // Configuration.windowConfiguration is a hidden field read by reflection;
                    // multi-window mode takes its whole bounds, otherwise its app bounds.
                    Field field = Configuration.class.getDeclaredField("windowConfiguration");
                    field.setAccessible(true);
                    Object windowConfiguration = field.get(configuration);
                    if (activity.isInMultiWindowMode()) {
                        Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(windowConfiguration, new Object[0]);
                        rect.set((Rect)bounds);
                    } else {
                        Object bounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", new Class[0]).invoke(windowConfiguration, new Object[0]);
                        rect.set((Rect)bounds);
                    }
                }
                catch (Exception exception) {
                    // Only the four reflection failures fall back to Display.getRectSize with a
                    // warning; any other exception propagates to the caller.
                    if (!(exception instanceof NoSuchFieldException) && !(exception instanceof NoSuchMethodException) && !(exception instanceof IllegalAccessException) && !(exception instanceof InvocationTargetException)) {
                        throw exception;
                    }
                    Log.w(LogTag.tag, (Throwable)exception);
                    activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
                }
                // The real display size serves both the navigation-bar test and the cutout test
                // below.
                Display display = activity.getWindowManager().getDefaultDisplay();
                Point point = new Point();
                display.getRealSize(point);
                if (!activity.isInMultiWindowMode()) {
                    Resources resources = activity.getResources();
                    int n = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    int n4 = n > 0 ? resources.getDimensionPixelSize(n) : 0;
                    int n5 = rect.bottom + n4;
                    if (n5 == point.y) {
                        rect.bottom = n5;
                    } else if ((n5 = rect.right + n4) == point.x) {
                        rect.right = n5;
                    } else if (rect.left == n4) {
                        rect.left = 0;
                    }
                }
                // Extend the bounds over display cutout insets that the app area leaves out.
                if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                    try {
                        // DisplayInfo and Display.getDisplayInfo are hidden; the method fills the
                        // newly constructed DisplayInfo, whose displayCutout field is then read.
                        Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor(new Class[0]);
                        constructor.setAccessible(true);
                        Object displayInfo = constructor.newInstance(new Object[0]);
                        Method method = display.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
                        method.setAccessible(true);
                        method.invoke(display, displayInfo);
                        Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                        cutoutField.setAccessible(true);
                        Object cutout = cutoutField.get(displayInfo);
                        if (cutout instanceof DisplayCutout) {
                            displayCutout = (DisplayCutout)cutout;
                        }
                    }
                    catch (Exception exception) {
                        // On these six reflection failures the cutout stays null, a warning is
                        // logged and the bounds are returned without cutout correction.
                        if (!(exception instanceof ClassNotFoundException) && !(exception instanceof NoSuchMethodException) && !(exception instanceof NoSuchFieldException) && !(exception instanceof IllegalAccessException) && !(exception instanceof InvocationTargetException) && !(exception instanceof InstantiationException)) {
                            throw exception;
                        }
                        Log.w(LogTag.tag, (Throwable)exception);
                    }
                    if (displayCutout != null) {
                        // Each edge is extended only when its gap to the display edge equals that
                        // side's safe inset exactly. Example: left 80 with a left inset of 80
                        // becomes 0; left 80 with an inset of 100 stays 80.
                        if (rect.left == displayCutout.getSafeInsetLeft()) {
                            rect.left = 0;
                        }
                        if (point.x - rect.right == displayCutout.getSafeInsetRight()) {
                            rect.right += displayCutout.getSafeInsetRight();
                        }
                        if (rect.top == displayCutout.getSafeInsetTop()) {
                            rect.top = 0;
                        }
                        if (point.y - rect.bottom == displayCutout.getSafeInsetBottom()) {
                            rect.bottom += displayCutout.getSafeInsetBottom();
                        }
                    }
                }
                return rect;
            }
            default: {
                // Copies the window configuration's full bounds, with no navigation-bar or cutout
                // adjustment and no multi-window test.
                Configuration configuration = activity.getResources().getConfiguration();
                Rect rect;
                try {
                    Field field = Configuration.class.getDeclaredField("windowConfiguration");
                    field.setAccessible(true);
                    Object windowConfiguration = field.get(configuration);
                    Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(windowConfiguration, new Object[0]);
                    rect = new Rect((Rect)bounds);
                }
                catch (Exception exception) {
                    if (!(exception instanceof NoSuchFieldException) && !(exception instanceof NoSuchMethodException) && !(exception instanceof IllegalAccessException) && !(exception instanceof InvocationTargetException)) {
                        throw exception;
                    }
                    Log.w(LogTag.tag, (Throwable)exception);
                    // Falls back to the kind-8 computation on the shared APP_BOUNDS instance; that
                    // path handles its own reflection failures, so the recursion goes only one
                    // level deep.
                    rect = APP_BOUNDS.getWindowBounds(activity);
                }
                return rect;
            }
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final long getUnspecifiedSize() {
        // Two packed Float.NaN halves.
        return 9205357640488583168L;
    }

    @Override
    public final float getDensity(Context context) {
        // Reads the density factor from the context's current display metrics on each call.
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }

    /** The node setters and alignments ComposeContent reads under this merged name (see UiConstants). */
    public static final NodeSetter modifierSetter = UiConstants.modifierSetter;
    public static final NodeSetter keyHashSetter = UiConstants.keyHashSetter;
    public static final NodeSetter localsSetter = UiConstants.localsSetter;
    public static final NodeSetter policySetter = UiConstants.policySetter;
    public static final HorizontalAlign startAlign = UiConstants.startAlign;
    public static final VerticalAlign centerAlign = UiConstants.centerAlign;

    /** The same node setters and alignments under the names ScanSettingsScreen reads them by. */
    public static final tr G = NodeUpdaters.setModifier;
    public static final tr H = NodeUpdaters.setLocals;
    public static final tr I = NodeUpdaters.setMeasurePolicy;
    public static final tr J = NodeUpdaters.setKeyHash;
    /**
     * s and q are the START and CENTER_VERTICAL objects themselves, so reference comparisons with
     * those constants hold.
     */
    public static final HorizontalBias s = START;
    public static final VerticalBias q = CENTER_VERTICAL;
}
