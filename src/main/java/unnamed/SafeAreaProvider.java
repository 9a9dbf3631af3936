/*
 * Supplies an activity's window bounds, screen density and a set of shared layout constants, with
 * the int kind chosen at construction selecting how getSafeBounds and toString behave. Bounds come
 * from hidden platform fields and methods reached by reflection, fall back to public Display sizes
 * when reflection fails, and are then widened over the navigation bar and display cutout when
 * those gaps match exactly. A separate path generates a throwaway Android Keystore key to obtain a
 * key-attestation certificate, parses its attestation extension, and caches the first successful
 * result under a shared lock. Device build strings and a color scheme derived from the current
 * style are also produced here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.UUID;

/**
 * Each instance is a stateless strategy keyed by kind; the many static instances below share this
 * class and differ only in that number.
 */
public final class SafeAreaProvider implements BoundsProvider, DensityScope, SizeSource, LayoutDirectionSource, Cancellable, EquivalenceCheck, Sized {
    /**
     * Read by getSafeBounds (5, 6, anything else) and toString (29); every other interface method
     * ignores it.
     */
    public final int kind;

    public static final SafeAreaProvider kindZero = new SafeAreaProvider(0);
    /**
     * Alignments are given as horizontal then vertical, using -1 for start or top, 0 for center
     * and 1 for end or bottom.
     */
    public static final Alignment topStart = new Alignment(-1.0f, -1.0f);
    public static final Alignment topCenter = new Alignment(0.0f, -1.0f);
    public static final Alignment topEnd = new Alignment(1.0f, -1.0f);
    public static final Alignment centerStart = new Alignment(-1.0f, 0.0f);
    public static final Alignment center = new Alignment(0.0f, 0.0f);
    public static final Alignment centerEnd = new Alignment(1.0f, 0.0f);
    public static final Alignment bottomStart = new Alignment(-1.0f, 1.0f);
    public static final Alignment bottomCenter = new Alignment(0.0f, 1.0f);
    public static final Alignment bottomEnd = new Alignment(1.0f, 1.0f);
    /**
     * Single-axis biases on the same -1 to 1 scale as the alignments above.
     */
    public static final HorizontalBias biasStart = new HorizontalBias(-1.0f);
    public static final HorizontalBias biasCenter = new HorizontalBias(0.0f);
    public static final HorizontalBias biasEnd = new HorizontalBias(1.0f);
    public static final VerticalBias verticalBiasTop = new VerticalBias(-1.0f);
    public static final VerticalBias verticalBiasCenter = new VerticalBias(0.0f);
    public static final VerticalBias verticalBiasBottom = new VerticalBias(1.0f);

    public SafeAreaProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Rect getSafeBounds(Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        int i = kind;
        if (i == 5) {
            Rect rect = new Rect();
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            // getRectSize gives the area left for the app without system decorations such as the
            // navigation bar, unlike getRealSize below.
            defaultDisplay.getRectSize(rect);
            // In multi-window mode the window does not span the display, so the comparison with
            // the real display size is skipped.
            if (!activity.isInMultiWindowMode()) {
                Point point = new Point();
                defaultDisplay.getRealSize(point);
                Resources resources = activity.getResources();
                // A missing platform dimension yields 0, and then an edge only changes if it
                // already equals the real size.
                int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
                // Only the edge that becomes flush with the real display after adding the bar
                // height is extended, bottom checked before right; e.g. bottom 2200 plus bar 80
                // against a real height of 2280 moves bottom to 2280.
                if (rect.bottom + dimensionPixelSize == point.y) {
                    rect.bottom += dimensionPixelSize;
                } else if (rect.right + dimensionPixelSize == point.x) {
                    rect.right += dimensionPixelSize;
                }
            }
            return rect;
        }
        if (i == 6) {
            Rect rect2 = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                // windowConfiguration is a hidden Configuration field, so access is forced;
                // getBounds is used in multi-window mode and getAppBounds otherwise.
                Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(configuration);
                if (activity.isInMultiWindowMode()) {
                    Method method = obj.getClass().getDeclaredMethod("getBounds", null);
                    Object invoke = method.invoke(obj, null);
                    rect2.set((Rect) invoke);
                } else {
                    Method method2 = obj.getClass().getDeclaredMethod("getAppBounds", null);
                    Object invoke2 = method2.invoke(obj, null);
                    rect2.set((Rect) invoke2);
                }
            } catch (Exception e) {
                // Only reflection failures fall back to the public display rect size; any other
                // exception propagates to the caller.
                if ((e instanceof NoSuchFieldException) || (e instanceof NoSuchMethodException) || (e instanceof IllegalAccessException) || (e instanceof InvocationTargetException)) {
                    Log.w(BoundsProviderCompanion.TAG, e);
                    activity.getWindowManager().getDefaultDisplay().getRectSize(rect2);
                } else {
                    throw e;
                }
            }
            Display defaultDisplay2 = activity.getWindowManager().getDefaultDisplay();
            Point point2 = new Point();
            defaultDisplay2.getRealSize(point2);
            if (!activity.isInMultiWindowMode()) {
                Resources resources2 = activity.getResources();
                int identifier2 = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
                int dimensionPixelSize2 = identifier2 > 0 ? resources2.getDimensionPixelSize(identifier2) : 0;
                if (rect2.bottom + dimensionPixelSize2 == point2.y) {
                    rect2.bottom += dimensionPixelSize2;
                } else if (rect2.right + dimensionPixelSize2 == point2.x) {
                    rect2.right += dimensionPixelSize2;
                } else if (rect2.left == dimensionPixelSize2) {
                    rect2.left = 0;
                }
            }
            // Cutout correction runs only when the rect is still smaller than the real display in
            // either dimension and the activity is not in multi-window mode.
            if ((rect2.width() < point2.x || rect2.height() < point2.y) && !activity.isInMultiWindowMode()) {
                DisplayCutout displayCutout = null;
                try {
                    // The cutout is read from the hidden DisplayInfo of the display
                    Class<?> cls = Class.forName("android.view.DisplayInfo");
                    // A fresh DisplayInfo is filled in place by Display.getDisplayInfo and its
                    // displayCutout field is then read; any value that is not a DisplayCutout
                    // leaves displayCutout null.
                    Constructor<?> declaredConstructor = cls.getConstructor(null);
                    declaredConstructor.setAccessible(true);
                    Object newInstance = declaredConstructor.newInstance(null);
                    Method declaredMethod = defaultDisplay2.getClass().getDeclaredMethod("getDisplayInfo", newInstance.getClass());
                    declaredMethod.setAccessible(true);
                    declaredMethod.invoke(defaultDisplay2, newInstance);
                    Field declaredField2 = newInstance.getClass().getDeclaredField("displayCutout");
                    declaredField2.setAccessible(true);
                    Object obj2 = declaredField2.get(newInstance);
                    if (obj2 instanceof DisplayCutout) {
                        displayCutout = (DisplayCutout) obj2;
                    }
                } catch (Exception e2) {
                    // Reflection failures are logged and cutout correction is skipped; other
                    // exceptions propagate.
                    if ((e2 instanceof ClassNotFoundException) || (e2 instanceof NoSuchMethodException) || (e2 instanceof NoSuchFieldException) || (e2 instanceof IllegalAccessException) || (e2 instanceof InvocationTargetException) || (e2 instanceof InstantiationException)) {
                        Log.w(BoundsProviderCompanion.TAG, e2);
                    } else {
                        throw e2;
                    }
                }
                if (displayCutout != null) {
                    // Each edge is adjusted independently when its gap equals that side's safe
                    // inset; e.g. left 100 with a left inset of 100 gives left 0, and a real width
                    // of 2400 with right 2300 and a right inset of 100 gives right 2400.
                    if (rect2.left == displayCutout.getSafeInsetLeft()) {
                        rect2.left = 0;
                    }
                    if (point2.x - rect2.right == displayCutout.getSafeInsetRight()) {
                        rect2.right = displayCutout.getSafeInsetRight() + rect2.right;
                    }
                    if (rect2.top == displayCutout.getSafeInsetTop()) {
                        rect2.top = 0;
                    }
                    if (point2.y - rect2.bottom == displayCutout.getSafeInsetBottom()) {
                        rect2.bottom = displayCutout.getSafeInsetBottom() + rect2.bottom;
                    }
                }
            }
            return rect2;
        }
        Configuration configuration2 = activity.getResources().getConfiguration();
        try {
            Field declaredField3 = Configuration.class.getDeclaredField("windowConfiguration");
            declaredField3.setAccessible(true);
            Object obj3 = declaredField3.get(configuration2);
            Method method3 = obj3.getClass().getDeclaredMethod("getBounds", null);
            Object invoke3 = method3.invoke(obj3, null);
            // The copy constructor detaches the result from the Rect returned by the hidden
            // getter.
            return new Rect((Rect) invoke3);
        } catch (Exception e3) {
            if ((e3 instanceof NoSuchFieldException) || (e3 instanceof NoSuchMethodException) || (e3 instanceof IllegalAccessException) || (e3 instanceof InvocationTargetException)) {
                Log.w(BoundsProviderCompanion.TAG, e3);
                // Falls back to the kind 6 logic, which in turn falls back to public Display
                // sizes.
                return appBoundsKind.getSafeBounds(activity);
            }
            throw e3;
        }
    }

    @Override
    public final float getDensity(Context context) {
        // Density is the dp-to-pixel scale, e.g. 2.75 on a 440 dpi screen.
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public final Constraint getLayoutDirection() {
        return defaultLayoutDirection;
    }

    @Override
    public final Size getSize() {
        return unitScale;
    }

    // Two packed NaN floats
    @Override
    public final long unspecifiedSize() {
        return 9205357640488583168L;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final boolean equivalent(Object obj, Object obj2) {
        // Always reports inequality, matching the NeverEqualPolicy name that toString gives kind
        // 29.
        return false;
    }

    @Override
    public final String toString() {
        // Only kind 29 has a custom name; every other kind uses the default Object representation.
        int i = this.kind;
        if (i == 29) {
            return "NeverEqualPolicy";
        }
        return super.toString();
    }

    /**
     * Returns the cached success if there is one; otherwise it runs createAttestation while
     * holding lock, so concurrent callers never generate keys at the same time. Unsupported and
     * error results are returned but not cached, so each later call tries again.
     */
    public static AttestationResult getAttestation() {
        synchronized (lock) {
            SuccessResult successResult = cachedAttestation;
            if (successResult != null) {
                return successResult;
            }
            Object createAttestation = createAttestation();
            if (createAttestation instanceof SuccessResult) {
                cachedAttestation = (SuccessResult) createAttestation;
            }
            return (AttestationResult) createAttestation;
        }
    }

    /**
     * Written only inside getAttestation under lock; stays null until an attestation succeeds.
     */
    public static SuccessResult cachedAttestation;

    public static final SafeAreaProvider kindFour = new SafeAreaProvider(4);

    public static final SafeAreaProvider displayRectKind = new SafeAreaProvider(5);

    public static final SafeAreaProvider appBoundsKind = new SafeAreaProvider(6);

    public static final SafeAreaProvider windowBoundsKind = new SafeAreaProvider(7);
    public static final Assertions boxedTwo = new Assertions(2);
    public static final SafeAreaProvider kindNine = new SafeAreaProvider(9);

    public static final SafeAreaProvider kindEleven = new SafeAreaProvider(11);
    public static final StateHolder2 slotTwentyTwo = new StateHolder2(22);

    public static final StepKind stepThree = new StepKind(3);

    public static final StepKind stepFour = new StepKind(4);

    public static final StepKind stepFive = new StepKind(5);

    public static final StepKind stepSix = new StepKind(6);

    public static final ArrayKind arrayNine = new ArrayKind(9, (byte) 0);

    public static final AndroidAutofillType modeZero = new AndroidAutofillType(0);

    public static final AndroidAutofillType modeOne = new AndroidAutofillType(1);

    public static final AndroidAutofillType modeTwo = new AndroidAutofillType(2);

    public static final SafeAreaProvider kindThirteen = new SafeAreaProvider(13);

    public static final SafeAreaProvider kindFourteen = new SafeAreaProvider(14);

    public static final SafeAreaProvider kindFifteen = new SafeAreaProvider(15);

    public static final SafeAreaProvider kindSixteen = new SafeAreaProvider(16);

    public static final SafeAreaProvider kindSeventeen = new SafeAreaProvider(17);

    public static final SafeAreaProvider kindEighteen = new SafeAreaProvider(18);

    public static final SafeAreaProvider kindNineteen = new SafeAreaProvider(19);

    /**
     * Left-to-right direction returned by getLayoutDirection for every kind.
     */
    public static final Constraint defaultLayoutDirection = Constraint.Ltr;

    /**
     * Identity scale returned by getSize.
     */
    public static final Scale unitScale = new Scale(1.0f, 1.0f);

    public static final SafeAreaProvider kindTwenty = new SafeAreaProvider(20);

    /**
     * NaN marks each of the four corner values as unset.
     */
    public static final Corners unsetCorners = new Corners(Float.NaN, Float.NaN, Float.NaN, Float.NaN);

    public static final SafeAreaProvider kindTwentyTwo = new SafeAreaProvider(22);

    public static final SafeAreaProvider kindTwentyThree = new SafeAreaProvider(23);

    public static final SafeAreaProvider kindTwentyFour = new SafeAreaProvider(24);

    public static final SafeAreaProvider kindTwentyFive = new SafeAreaProvider(25);

    public static final SafeAreaProvider kindTwentySix = new SafeAreaProvider(26);

    public static final SafeAreaProvider kindTwentySeven = new SafeAreaProvider(27);

    public static final SafeAreaProvider kindTwentyEight = new SafeAreaProvider(28);

    /**
     * toString names this instance NeverEqualPolicy.
     */
    public static final SafeAreaProvider neverEqualKind = new SafeAreaProvider(29);

    /**
     * Each nullable Build string becomes an empty string, while the os.version system property is
     * passed through unchanged and may be null.
     */
    public static DeviceInfo collectDeviceInfo() {
        String MANUFACTURER = Build.MANUFACTURER;
        if (MANUFACTURER == null) {
            MANUFACTURER = "";
        }
        String MODEL = Build.MODEL;
        if (MODEL == null) {
            MODEL = "";
        }
        String RELEASE = Build.VERSION.RELEASE;
        if (RELEASE == null) {
            RELEASE = "";
        }
        int SDK_INT = Build.VERSION.SDK_INT;

        String SECURITY_PATCH = Build.VERSION.SECURITY_PATCH;
        if (SECURITY_PATCH == null) {
            SECURITY_PATCH = "";
        }
        String ID = Build.ID;
        if (ID == null) {
            ID = "";
        }
        String osVersion = System.getProperty("os.version");
        String TYPE = Build.TYPE;
        if (TYPE == null) {
            TYPE = "";
        }
        String TAGS = Build.TAGS;
        if (TAGS == null) {
            TAGS = "";
        }

        return new DeviceInfo(
                MANUFACTURER,
                MODEL,
                RELEASE,
                SDK_INT,
                SECURITY_PATCH,
                ID,
                osVersion,
                TYPE,
                TAGS
        );
    }

    /**
     * Guards cachedAttestation and serialises key generation in getAttestation.
     */
    public static final Object lock = new Object();

    public static AttestationResult createAttestation() {
        // Label attached to every result so callers can tell which mechanism produced it.
        AttestationLabel source = new AttestationLabel("Android Keystore key attestation (extension 1.3.6.1.4.1.11129.2.1.17)");
        try {
            // A random UUID in the alias keeps each run from touching an existing keystore entry.
            StringBuilder sb = new StringBuilder("exampleapp-attestation-");
            sb.append(UUID.randomUUID());
            String alias = sb.toString();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android Keystore takes no stream or password, so it is loaded with null.
            keyStore.load(null);
            try {
                // A fresh 16-byte random challenge is embedded by the keystore in the attestation
                // certificate and compared after parsing.
                byte[] challenge = new byte[16];
                new SecureRandom().nextBytes(challenge);
                // An EC P-256 signing key; setting the attestation challenge is what makes the
                // keystore issue an attestation certificate chain.
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                        .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setAttestationChallenge(challenge)
                        .build();
                KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
                generator.initialize(spec);
                generator.generateKeyPair();
                Certificate[] chain = keyStore.getCertificateChain(alias);
                // The leaf is the certificate for the new key; a missing or empty chain, or a leaf
                // that is not X.509, is treated as unsupported.
                Certificate leaf = (chain == null || chain.length == 0) ? null : chain[0];
                X509Certificate certificate = leaf instanceof X509Certificate ? (X509Certificate) leaf : null;
                if (certificate == null) {
                    return new UnsupportedResult("the keystore returned no certificate chain", source);
                }
                // getExtensionValue returns the DER-encoded extension value, or null when the
                // certificate lacks it.
                byte[] encoded = certificate.getExtensionValue("1.3.6.1.4.1.11129.2.1.17");
                if (encoded == null) {
                    return new UnsupportedResult("the certificate has no attestation extension", source);
                }
                AttestationRecord parsed = AttestationParser.parse(encoded);
                // A mismatched challenge means the record does not belong to this key generation,
                // so it is reported as an error rather than as unsupported.
                if (!Arrays.equals(parsed.challenge, challenge)) {
                    return new ErrorResult("the certificate answers a different challenge", source);
                }
                return new SuccessResult(new AttestationData(parsed.attestationVersion, parsed.securityLevel, parsed.keymasterVersion, parsed.keymasterSecurityLevel, parsed.softwareEnforced, parsed.hardwareEnforced), source);
            } finally {
                // The key exists only for this check and is always removed again
                try {
                    keyStore.deleteEntry(alias);
                } catch (Exception unused) {
                }
            }
        } catch (LinkageError e) {
            // A LinkageError arises when a class or method the code links against is absent at run
            // time, so it is reported as unsupported, not as an error.
            return new UnsupportedResult(StringHelper.concat3(e.getClass().getSimpleName(), ": ", e.getMessage()), source);
        } catch (SecurityException e2) {
            return new ErrorResult(Formats.concat("access denied: ", e2.getMessage()), source);
        } catch (Exception e3) {
            // Any other failure, including a key generation error, becomes an error result naming
            // the exception class and message.
            return new ErrorResult(StringHelper.concat3(e3.getClass().getSimpleName(), ": ", e3.getMessage()), source);
        }
    }

    /**
     * Builds the color scheme from the style supplied through the composer and stores it on that
     * StyleHolder, so later calls that see the same holder return the same instance.
     */
    public static ColorScheme resolveColorScheme(Composer composer) {
        StyleHolder styleHolder = (StyleHolder) composer.consume(StyleResolver.localStyle);
        ColorScheme colorScheme = styleHolder.cachedColors;
        if (colorScheme != null) {
            return colorScheme;
        }
        // Three slots are transparent, five apply 0.38 alpha to the disabled or secondary token,
        // and four use the container, content or accent token directly.
        ColorScheme colorScheme2 = new ColorScheme(StyleResolver.colorFor(styleHolder, ColorTokens.container), ColorUtils.transparent, StyleResolver.colorFor(styleHolder, ColorTokens.content), ColorUtils.transparent, ColorUtils.withAlpha(0.38f, StyleResolver.colorFor(styleHolder, ColorTokens.disabled)), ColorUtils.transparent, ColorUtils.withAlpha(0.38f, StyleResolver.colorFor(styleHolder, ColorTokens.disabled)), StyleResolver.colorFor(styleHolder, ColorTokens.content), StyleResolver.colorFor(styleHolder, ColorTokens.accent), ColorUtils.withAlpha(0.38f, StyleResolver.colorFor(styleHolder, ColorTokens.disabled)), ColorUtils.withAlpha(0.38f, StyleResolver.colorFor(styleHolder, ColorTokens.secondary)), ColorUtils.withAlpha(0.38f, StyleResolver.colorFor(styleHolder, ColorTokens.disabled)));
        styleHolder.cachedColors = colorScheme2;
        return colorScheme2;
    }
}
