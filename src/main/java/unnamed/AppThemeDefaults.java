/*
 * Builds and supplies the app's color scheme, shapes and typography. AppTheme picks a seed (TEAL
 * when the caller omits it), asks colorSchemeFor for a scheme, keeps it in the composer's
 * remembered slot until the seed, the dark flag or the context changes, and passes it to
 * ThemeProvider with the shared shapes and typography. colorSchemeFor returns one of the two fixed
 * schemes, a tonal scheme from a preset hue and chroma, or, on Android 12 and newer, a scheme read
 * from the system's dynamic colors. tonalColorScheme derives five hue/chroma pairs and turns each
 * chosen tone into a color through toneToArgb. The static initializer sets the fixed schemes,
 * shapes, typography and error colors once.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/** Colors, shapes and typography of the app theme. */
public abstract class AppThemeDefaults {
  /**
   * Fixed light scheme built in the static initializer; colorSchemeFor returns it for seed ordinal
   * 0, and for ordinal 5 below Android 12, when the dark flag is off.
   */
  public static final ColorScheme lightColorScheme;

  /**
   * Dark counterpart of lightColorScheme, returned by colorSchemeFor in the same two cases when
   * the dark flag is on.
   */
  public static final ColorScheme darkColorScheme;

  /**
   * One instance serves every seed: AppTheme passes this same object to ThemeProvider whatever
   * scheme it picks.
   */
  public static final Shapes shapes;

  /**
   * Built once in the static initializer and passed to ThemeProvider with shapes on each AppTheme
   * run.
   */
  public static final Typography typography;

  /**
   * The four light error fields are read only by tonalColorScheme's light branch, so tonal schemes
   * get fixed error colors rather than colors derived from the seed hue; their literals repeat
   * those passed to lightColorScheme.
   */
  public static final long lightError;

  public static final long lightOnError;

  public static final long lightErrorContainer;

  public static final long lightOnErrorContainer;

  /**
   * Dark error colors, used the same way by tonalColorScheme's dark branch and repeating the
   * literals given to darkColorScheme.
   */
  public static final long darkError;

  public static final long darkOnError;

  public static final long darkErrorContainer;

  public static final long darkOnErrorContainer;

  /** Wraps the content in the app theme built from the given seed color. */
  public static final void AppTheme(boolean useDarkTheme, SeedColor seedColor, ThemeContent content, ComposeScope $composer, final int $changed, final int $default) {
    // Opens a restart group that endRestartGroup closes at the end, on both the executing path and
    // the skipping path.
    $composer.startRestartGroup(100506294);
    // Bit 4 marks useDarkTheme as changed since the last composition and bit 2 as unchanged; the
    // caller's own $changed bits are kept alongside.
    int realChanged = ($composer.changedBoolean(useDarkTheme) ? 4 : 2) | $changed;
    // Bit 2 of $default means the caller omitted seedColor; that argument then gets bits 48 and is
    // later replaced by TEAL.
    int seedColorDefault = $default & 2;
    if (seedColorDefault != 0) {
      realChanged |= 48;
    } else {
      // A null seed is compared as -1, so it still has a value to track; 32 marks it changed, 16
      // unchanged.
      realChanged |= $composer.changedInt(seedColor == null ? -1 : seedColor.ordinal()) ? 32 : 16;
    }

    SeedColor realSeedColor;
    // The body is skipped only when bit 1 is clear and bits 2, 16 and 128 are all set (147 with
    // bit 1 removed is 146). For example, realChanged 146 (128|16|2) skips, while 148 (128|16|4,
    // dark flag changed) masks to 144 and runs.
    if ($composer.shouldExecute(realChanged & 1, (realChanged & 147) != 146)) {
      realSeedColor = seedColorDefault != 0 ? SeedColor.TEAL : seedColor;
      // The Context is needed only by the dynamic-color branch of colorSchemeFor, but it is read
      // here on every executing pass.
      final Context context = (Context) $composer.consume(CompositionLocals.LocalContext);
      // The cached scheme is rebuilt when the seed bits equal 32, the dark bits equal 4, or the
      // context instance differs. The non-short-circuit | makes changedInstance run on every pass,
      // even when an earlier test is already true.
      boolean invalid = (realChanged & 112) == 32 | (realChanged & 14) == 4 | $composer.changedInstance(context);

      // The remembered slot holds the last scheme; Empty.marker means nothing has been stored yet,
      // as on the first run.
      Object currentColorScheme = $composer.rememberedValue();
      if (invalid || currentColorScheme == Empty.marker) {
        // Rebuilding only here keeps tonal schemes, with their many toneToArgb calls, and dynamic
        // schemes, with their many resource reads, from being redone on each run.
        currentColorScheme = colorSchemeFor(realSeedColor, useDarkTheme, context);
        $composer.updateRememberedValue(currentColorScheme);
      }

      ThemeProvider.provideTheme((ColorScheme) currentColorScheme, shapes, typography, content, $composer, 3504);

    } else {
      $composer.skipToGroupEnd();
      // The given seed is kept as is because the body did not run; the lambda below still receives
      // $default, so the TEAL default is not lost.
      realSeedColor = seedColor;
    }

    // A non-null scope gets a ThemeContentLambda holding the same arguments and the caller's
    // original $changed and $default, not realChanged.
    InputTarget scope = $composer.endRestartGroup();
    if (scope != null) {
      scope.handler = new ThemeContentLambda(useDarkTheme, realSeedColor, content, $changed, $default);
    }
  }

  /**
   * Builds a full light or dark scheme from one hue and chroma by deriving five hue/chroma pairs
   * and sampling fixed tones from each. The error slots take the static error fields rather than
   * tonal values.
   */
  public static final ColorScheme tonalColorScheme(double primaryHue, double primaryChroma, boolean isDark) {
    ColorScheme scheme;
    HctColor primaryHct = new HctColor(primaryHue, primaryChroma);
    // Secondary keeps the hue but caps chroma at 16: primaryChroma 48 gives 16, and 8 stays 8.
    HctColor secondaryHct = new HctColor(primaryHue, Math.min(primaryChroma, 16D));
    // Tertiary is turned 60 degrees and capped at 24; the hue is not wrapped into 0 to 360, so 355
    // is passed as 415.
    HctColor tertiaryHct = new HctColor(60D + primaryHue, Math.min(primaryChroma, 24D));
    // Neutral takes a quarter of the chroma capped at 4 (48 gives 4, 8 gives 2), and neutral
    // variant half capped at 8 (48 gives 8, 8 gives 4).
    HctColor neutralHct = new HctColor(primaryHue, Math.min(primaryChroma / 4D, 4D));
    HctColor neutralVariantHct = new HctColor(primaryHue, Math.min(primaryChroma / 2D, 8D));

    if (isDark) {
      // The dynamic branch fills these same positions with system_primary_dark,
      // system_on_primary_dark, system_primary_container_dark and so on. By that layout, tone 80
      // goes to primary, 20 to its content, 30 to the container, 90 to the container's content,
      // and 6 to background and surface. The fifth slot takes tone 40, where the dynamic branch
      // uses system_primary_light. The argument order must match darkScheme's parameters exactly.
      scheme = ColorSchemeFactory.darkScheme(
          toneToArgb(primaryHct, 80), toneToArgb(primaryHct, 20), toneToArgb(primaryHct, 30), toneToArgb(primaryHct, 90),
          toneToArgb(primaryHct, 40),
          toneToArgb(secondaryHct, 80), toneToArgb(secondaryHct, 20), toneToArgb(secondaryHct, 30), toneToArgb(secondaryHct, 90),
          toneToArgb(tertiaryHct, 80), toneToArgb(tertiaryHct, 20), toneToArgb(tertiaryHct, 30), toneToArgb(tertiaryHct, 90),
          toneToArgb(neutralHct, 6), toneToArgb(neutralHct, 90), toneToArgb(neutralHct, 6), toneToArgb(neutralHct, 90),
          toneToArgb(neutralVariantHct, 30), toneToArgb(neutralVariantHct, 80),
          toneToArgb(primaryHct, 80), toneToArgb(neutralHct, 90), toneToArgb(neutralHct, 20),
          darkError, darkOnError, darkErrorContainer, darkOnErrorContainer,
          toneToArgb(neutralVariantHct, 60), toneToArgb(neutralVariantHct, 30), 0L,
          toneToArgb(neutralHct, 24), toneToArgb(neutralHct, 12), toneToArgb(neutralHct, 17), toneToArgb(neutralHct, 22),
          toneToArgb(neutralHct, 10), toneToArgb(neutralHct, 4), toneToArgb(neutralHct, 6),
          0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 268435456, 65520);
    } else {
      // Light mode mirrors the tones: 40 for accents, 100 for content on them, 90 for containers,
      // 10 for their content and 98 for background and surface. Tone 80 sits in the slot the
      // dynamic light branch fills with system_primary_dark.
      scheme = ColorSchemeFactory.lightScheme(
          toneToArgb(primaryHct, 40), toneToArgb(primaryHct, 100), toneToArgb(primaryHct, 90), toneToArgb(primaryHct, 10),
          toneToArgb(primaryHct, 80),
          toneToArgb(secondaryHct, 40), toneToArgb(secondaryHct, 100), toneToArgb(secondaryHct, 90), toneToArgb(secondaryHct, 10),
          toneToArgb(tertiaryHct, 40), toneToArgb(tertiaryHct, 100), toneToArgb(tertiaryHct, 90), toneToArgb(tertiaryHct, 10),
          toneToArgb(neutralHct, 98), toneToArgb(neutralHct, 10), toneToArgb(neutralHct, 98), toneToArgb(neutralHct, 10),
          toneToArgb(neutralVariantHct, 90), toneToArgb(neutralVariantHct, 30),
          toneToArgb(primaryHct, 40), toneToArgb(neutralHct, 20), toneToArgb(neutralHct, 95),
          lightError, lightOnError, lightErrorContainer, lightOnErrorContainer,
          toneToArgb(neutralVariantHct, 50), toneToArgb(neutralVariantHct, 80), 0L,
          toneToArgb(neutralHct, 98), toneToArgb(neutralHct, 94), toneToArgb(neutralHct, 92), toneToArgb(neutralHct, 90),
          toneToArgb(neutralHct, 96), toneToArgb(neutralHct, 100), toneToArgb(neutralHct, 87),
          0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 268435456, 65520);
    }
    return scheme;
  }

  /**
   * Turns a hue/chroma pair and a tone from 0 to 100 into a packed color. When the linear RGB
   * result leaves the gamut, chroma is lowered until it fits, and the int is then handed to
   * ColorUtils2.fromArgb.
   */
  public static final long toneToArgb(HctColor hct, int tone) {
    double toneValue = tone;
    double chroma = hct.chroma;
    double hue = hct.hue;
    double lowChroma = 0D;
    int argb = -16777216;
    // Tones at or below 0 keep the initial -16777216, which is the 0xff000000 alpha mask used
    // below with all channels zero. Tones at or above 100 give -1, with all bits set, so every
    // channel is 255.
    if (!(toneValue <= 0D)) {
      if (!(toneValue >= 100D)) {
        double hueRadians = Math.toRadians(hue);
        double[] rgbLinear = ToneSolver.linearRgb(toneValue, hueRadians, chroma);
        int k = 0;
        while (k < 3) {
          double v = rgbLinear[k];
          // A channel counts as in gamut within 0.0001 of the range 0 to 1, so a value such as
          // 1.00005 passes.
          if (v >= -0.0001D && v <= 1.0001D) {
            k++;
            continue;
          }

          // Out of gamut: bisect the chroma towards the largest value that stays in gamut.
          rgbLinear = ToneSolver.linearRgb(toneValue, hueRadians, 0D);
          // The chroma-0 result is stored first, so if no tested chroma fits, the tone is drawn
          // with zero chroma. Each of the 24 halvings keeps the largest in-gamut chroma found so
          // far in lowChroma.
          int j = 0;
          while (j < 24) {
            // From chroma 48: mid 24 fits so low becomes 24, mid 36 fails so the bound drops to
            // 36, the next mid is 30, and so on until the interval is 48/2^24 wide.
            double midChroma = (lowChroma + chroma) / 2D;
            double[] rgbTest = ToneSolver.linearRgb(toneValue, hueRadians, midChroma);
            int m = 0;
            while (true) {
              if (m < 3) {
                double v1 = rgbTest[m];
                if (v1 >= -0.0001D && v1 <= 1.0001D) {
                  m++;
                  continue;
                }
                // Some channel is out of range, so the upper bound drops to midChroma.
                chroma = midChroma;
              } else {
                // All three channels fit, so this result is kept and the lower bound rises.
                lowChroma = midChroma;
                rgbLinear = rgbTest;
              }
              j++;
              break;
            }
          }
          // Leaves the channel scan, because rgbLinear now holds a result that was already checked
          // or the chroma-0 fallback.
          break;
        }

        // Each channel goes through ToneSolver.toChannel and is packed as red, green and blue at
        // bits 16, 8 and 0, under a fully opaque alpha.
        argb = ToneSolver.toChannel(rgbLinear[0]) << 16 | 0xff000000 | ToneSolver.toChannel(rgbLinear[1]) << 8
            | ToneSolver.toChannel(rgbLinear[2]);
      } else {
        argb = -1;
      }
    }

    // The int result, including the edge values -1 and -16777216, becomes the long color through
    // ColorUtils2.fromArgb.
    return ColorUtils2.fromArgb(argb);
  }

  /**
   * Maps the seed's ordinal to a scheme: 0 gives the fixed schemes, 1 to 4 give tonal schemes from
   * a preset hue and chroma, and 5 gives the system's dynamic colors when the platform has them.
   * The context is read only for ordinal 5, and reordering the SeedColor constants changes which
   * scheme each one gets.
   */
  public static final ColorScheme colorSchemeFor(SeedColor seed, boolean useDarkTheme, Context context) {
    // A null seed throws NullPointerException here, even though AppTheme tracks null as -1.
    int i = seed.ordinal();
    switch (i) {
      case 0:
        return !useDarkTheme ? lightColorScheme : darkColorScheme;
      case 1:

        // Ordinals 1 to 3 share chroma 48 and differ only in hue: 265, 305 and 355.
        return tonalColorScheme(265D, 48D, useDarkTheme);
      case 2:

        return tonalColorScheme(305D, 48D, useDarkTheme);
      case 3:

        return tonalColorScheme(355D, 48D, useDarkTheme);
      case 4:

        // Chroma 8 keeps this scheme nearly gray: secondary and tertiary get 8, neutral 2 and
        // neutral variant 4.
        return tonalColorScheme(250D, 8D, useDarkTheme);
      case 5:
        // Follows the system's dynamic colors on Android 12 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          // From Android 12 up to Android 14, both branches build from a tonal palette given by
          // DynamicColorKt. On Android 14 and newer they read the system color resources directly,
          // including the fixed and surface container roles.
          if (useDarkTheme) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
              // The dark scheme also takes system_primary_light, system_surface_light and
              // system_on_surface_light in the same slots where tonalColorScheme's dark branch
              // puts the opposite tones. 0L fills the four error slots and the one after the
              // outline variant, as in the tonal call.
              return ColorSchemeFactory.darkScheme(
                  ColorResources.getColor(context, android.R.color.system_primary_dark),
                  ColorResources.getColor(context, android.R.color.system_on_primary_dark),
                  ColorResources.getColor(context, android.R.color.system_primary_container_dark),
                  ColorResources.getColor(context, android.R.color.system_on_primary_container_dark),
                  ColorResources.getColor(context, android.R.color.system_primary_light),
                  ColorResources.getColor(context, android.R.color.system_secondary_dark),
                  ColorResources.getColor(context, android.R.color.system_on_secondary_dark),
                  ColorResources.getColor(context, android.R.color.system_secondary_container_dark),
                  ColorResources.getColor(context, android.R.color.system_on_secondary_container_dark),
                  ColorResources.getColor(context, android.R.color.system_tertiary_dark),
                  ColorResources.getColor(context, android.R.color.system_on_tertiary_dark),
                  ColorResources.getColor(context, android.R.color.system_tertiary_container_dark),
                  ColorResources.getColor(context, android.R.color.system_on_tertiary_container_dark),
                  ColorResources.getColor(context, android.R.color.system_background_dark),
                  ColorResources.getColor(context, android.R.color.system_on_background_dark),
                  ColorResources.getColor(context, android.R.color.system_surface_dark),
                  ColorResources.getColor(context, android.R.color.system_on_surface_dark),
                  ColorResources.getColor(context, android.R.color.system_surface_variant_dark),
                  ColorResources.getColor(context, android.R.color.system_on_surface_variant_dark),
                  ColorResources.getColor(context, android.R.color.system_primary_dark),
                  ColorResources.getColor(context, android.R.color.system_surface_light),
                  ColorResources.getColor(context, android.R.color.system_on_surface_light),
                  0L, 0L, 0L, 0L,
                  ColorResources.getColor(context, android.R.color.system_outline_dark),
                  ColorResources.getColor(context, android.R.color.system_outline_variant_dark),
                  0L,
                  ColorResources.getColor(context, android.R.color.system_surface_bright_dark),
                  ColorResources.getColor(context, android.R.color.system_surface_container_dark),
                  ColorResources.getColor(context, android.R.color.system_surface_container_high_dark),
                  ColorResources.getColor(context, android.R.color.system_surface_container_highest_dark),
                  ColorResources.getColor(context, android.R.color.system_surface_container_low_dark),
                  ColorResources.getColor(context, android.R.color.system_surface_container_lowest_dark),
                  ColorResources.getColor(context, android.R.color.system_surface_dim_dark),
                  ColorResources.getColor(context, android.R.color.system_primary_fixed),
                  ColorResources.getColor(context, android.R.color.system_primary_fixed_dim),
                  ColorResources.getColor(context, android.R.color.system_on_primary_fixed),
                  ColorResources.getColor(context, android.R.color.system_on_primary_fixed_variant),
                  ColorResources.getColor(context, android.R.color.system_secondary_fixed),
                  ColorResources.getColor(context, android.R.color.system_secondary_fixed_dim),
                  ColorResources.getColor(context, android.R.color.system_on_secondary_fixed),
                  ColorResources.getColor(context, android.R.color.system_on_secondary_fixed_variant),
                  ColorResources.getColor(context, android.R.color.system_tertiary_fixed),
                  ColorResources.getColor(context, android.R.color.system_tertiary_fixed_dim),
                  ColorResources.getColor(context, android.R.color.system_on_tertiary_fixed),
                  ColorResources.getColor(context, android.R.color.system_on_tertiary_fixed_variant),
                  331350016, 0);
            }

            // The palette's fields are passed by position, some of them in more than one slot, so
            // any change must keep the order darkScheme expects.
            TonalPalette palette = DynamicColorKt.dynamicTonalPalette(context);
            return ColorSchemeFactory.darkScheme(palette.x, palette.A, palette.z, palette.w, palette.y, palette.E,
                palette.H, palette.G, palette.D, palette.L, palette.O, palette.N, palette.K, palette.s, palette.g,
                palette.s, palette.g, palette.l, palette.i, palette.x, palette.g, palette.o, 0L, 0L, 0L, 0L,
                palette.j, palette.l, palette.u, palette.m, palette.q, palette.p, palette.n, palette.r, palette.t,
                palette.s, palette.w, palette.x, palette.B, palette.z, palette.D, palette.E, palette.I, palette.G,
                palette.K, palette.L, palette.P, palette.N, 62914560, 0);
          }

          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Same layout as the dark call, with the _light and _dark resources swapped.
            return ColorSchemeFactory.lightScheme(
                ColorResources.getColor(context, android.R.color.system_primary_light),
                ColorResources.getColor(context, android.R.color.system_on_primary_light),
                ColorResources.getColor(context, android.R.color.system_primary_container_light),
                ColorResources.getColor(context, android.R.color.system_on_primary_container_light),
                ColorResources.getColor(context, android.R.color.system_primary_dark),
                ColorResources.getColor(context, android.R.color.system_secondary_light),
                ColorResources.getColor(context, android.R.color.system_on_secondary_light),
                ColorResources.getColor(context, android.R.color.system_secondary_container_light),
                ColorResources.getColor(context, android.R.color.system_on_secondary_container_light),
                ColorResources.getColor(context, android.R.color.system_tertiary_light),
                ColorResources.getColor(context, android.R.color.system_on_tertiary_light),
                ColorResources.getColor(context, android.R.color.system_tertiary_container_light),
                ColorResources.getColor(context, android.R.color.system_on_tertiary_container_light),
                ColorResources.getColor(context, android.R.color.system_background_light),
                ColorResources.getColor(context, android.R.color.system_on_background_light),
                ColorResources.getColor(context, android.R.color.system_surface_light),
                ColorResources.getColor(context, android.R.color.system_on_surface_light),
                ColorResources.getColor(context, android.R.color.system_surface_variant_light),
                ColorResources.getColor(context, android.R.color.system_on_surface_variant_light),
                ColorResources.getColor(context, android.R.color.system_primary_light),
                ColorResources.getColor(context, android.R.color.system_surface_dark),
                ColorResources.getColor(context, android.R.color.system_on_surface_dark),
                0L, 0L, 0L, 0L,
                ColorResources.getColor(context, android.R.color.system_outline_light),
                ColorResources.getColor(context, android.R.color.system_outline_variant_light),
                0L,
                ColorResources.getColor(context, android.R.color.system_surface_bright_light),
                ColorResources.getColor(context, android.R.color.system_surface_container_light),
                ColorResources.getColor(context, android.R.color.system_surface_container_high_light),
                ColorResources.getColor(context, android.R.color.system_surface_container_highest_light),
                ColorResources.getColor(context, android.R.color.system_surface_container_low_light),
                ColorResources.getColor(context, android.R.color.system_surface_container_lowest_light),
                ColorResources.getColor(context, android.R.color.system_surface_dim_light),
                ColorResources.getColor(context, android.R.color.system_primary_fixed),
                ColorResources.getColor(context, android.R.color.system_primary_fixed_dim),
                ColorResources.getColor(context, android.R.color.system_on_primary_fixed),
                ColorResources.getColor(context, android.R.color.system_on_primary_fixed_variant),
                ColorResources.getColor(context, android.R.color.system_secondary_fixed),
                ColorResources.getColor(context, android.R.color.system_secondary_fixed_dim),
                ColorResources.getColor(context, android.R.color.system_on_secondary_fixed),
                ColorResources.getColor(context, android.R.color.system_on_secondary_fixed_variant),
                ColorResources.getColor(context, android.R.color.system_tertiary_fixed),
                ColorResources.getColor(context, android.R.color.system_tertiary_fixed_dim),
                ColorResources.getColor(context, android.R.color.system_on_tertiary_fixed),
                ColorResources.getColor(context, android.R.color.system_on_tertiary_fixed_variant),
                331350016, 0);
          }

          TonalPalette palette = DynamicColorKt.dynamicTonalPalette(context);
          return ColorSchemeFactory.lightScheme(palette.y, palette.v, palette.w, palette.B, palette.x, palette.F,
              palette.C, palette.D, palette.I, palette.M, palette.J, palette.K, palette.P, palette.b, palette.r,
              palette.b, palette.r, palette.g, palette.l, palette.y, palette.o, palette.d, 0L, 0L, 0L, 0L,
              palette.k, palette.i, palette.u, palette.b, palette.e, palette.f, palette.g, palette.c, palette.a,
              palette.h, palette.w, palette.x, palette.B, palette.z, palette.D, palette.E, palette.I, palette.G,
              palette.K, palette.L, palette.P, palette.N, 62914560, 0);
        }

        // Below Android 12 no dynamic colors are read, and the fixed schemes are used as for
        // ordinal 0.
        if (useDarkTheme) {
          return darkColorScheme;
        }

        return lightColorScheme;


    }
    // A SeedColor constant added without a case here reaches Unreachable.raise() instead of a
    // scheme.
    Unreachable.raise();
    return null;
  }

  /**
   * Decides darkness from the current scheme's color in field p: it is dark when its relative
   * luminance, computed from linearized channels, is below 0.5.
   */
  public static final boolean isDarkColorScheme(ComposeScope $composer) {
    final long color = ((ColorScheme) $composer.consume(ColorSchemeFactory.localColorScheme)).p;
    ColorSpace it = ColorConverter.colorSpace(color);
    // The cast to RgbColorSpace below needs an RGB model; otherwise Requirements.illegalArgument
    // is called with a message naming the supplied space.
    if (!ColorModel.n(it.b, 12884901888L)) {
      Requirements.illegalArgument("The specified color must be encoded in an RGB color space. The supplied color space is "
          .concat(ColorModel.T(it.b)));
    }

    TransferFunction toLinear = ((RgbColorSpace) it).toLinear;
    double r = toLinear.apply(ColorConverter.red(color));
    double g = toLinear.apply(ColorConverter.green(color));
    // 0.2126, 0.7152 and 0.0722 are the standard relative-luminance weights for linear RGB; a
    // linear gray of 0.3 per channel sums to 0.3, which counts as dark.
    float luminance = (float) (toLinear.apply(ColorConverter.blue(color)) * 0.0722 + (g * 0.7152 + r * 0.2126));
    // The luminance is clamped to the range 0 to 1 before the comparison.
    if (luminance < 0.0F) {
      luminance = 0.0F;
    }

    // Exactly 0.5 is not dark; white gives 1.0 and black 0.0.
    return (luminance > 1.0F ? 1.0F : luminance) < 0.5F;
  }

  static {
    // Static fields are assigned in the order written, so lightError and the other error fields
    // are still 0 while these two schemes are built. The schemes therefore take the error literals
    // directly, and reading the error fields here would give 0.
    lightColorScheme = ColorSchemeFactory.lightScheme(
        ColorUtils2.fromArgbLong(4278217067L), ColorUtils2.fromArgbLong(4294967295L), ColorUtils2.fromArgbLong(4288475634L),
        ColorUtils2.fromArgbLong(4278198304L), ColorUtils2.fromArgbLong(4286633173L),
        ColorUtils2.fromArgbLong(4283065187L), ColorUtils2.fromArgbLong(4294967295L), ColorUtils2.fromArgbLong(4291619048L),
        ColorUtils2.fromArgbLong(4278525728L),
        ColorUtils2.fromArgbLong(4283128978L), ColorUtils2.fromArgbLong(4294967295L), ColorUtils2.fromArgbLong(4292600319L),
        ColorUtils2.fromArgbLong(4278261579L),
        ColorUtils2.fromArgbLong(4294245370L), ColorUtils2.fromArgbLong(4279639325L), ColorUtils2.fromArgbLong(4294245370L),
        ColorUtils2.fromArgbLong(4279639325L),
        ColorUtils2.fromArgbLong(4292535524L), ColorUtils2.fromArgbLong(4282337608L), 0L,
        ColorUtils2.fromArgbLong(4281020977L), ColorUtils2.fromArgbLong(4293718769L),
        ColorUtils2.fromArgbLong(4290386458L), ColorUtils2.fromArgbLong(4294967295L), ColorUtils2.fromArgbLong(4294957782L),
        ColorUtils2.fromArgbLong(4282449922L),
        ColorUtils2.fromArgbLong(4285495673L), ColorUtils2.fromArgbLong(4290693320L), 0L,
        ColorUtils2.fromArgbLong(4294245370L), ColorUtils2.fromArgbLong(4293521390L), ColorUtils2.fromArgbLong(4293126633L),
        ColorUtils2.fromArgbLong(4292732131L), ColorUtils2.fromArgbLong(4293916148L), ColorUtils2.fromArgbLong(4294967295L),
        ColorUtils2.fromArgbLong(4292205530L),
        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 268959744, 65520);
    darkColorScheme = ColorSchemeFactory.darkScheme(
        ColorUtils2.fromArgbLong(4286633173L), ColorUtils2.fromArgbLong(4278204215L), ColorUtils2.fromArgbLong(4278210384L),
        ColorUtils2.fromArgbLong(4288475634L), ColorUtils2.fromArgbLong(4278217067L),
        ColorUtils2.fromArgbLong(4289776844L), ColorUtils2.fromArgbLong(4279972917L), ColorUtils2.fromArgbLong(4281486155L),
        ColorUtils2.fromArgbLong(4291619048L),
        ColorUtils2.fromArgbLong(4290037247L), ColorUtils2.fromArgbLong(4279905632L), ColorUtils2.fromArgbLong(4281549944L),
        ColorUtils2.fromArgbLong(4292600319L),
        ColorUtils2.fromArgbLong(4279112980L), ColorUtils2.fromArgbLong(4292732131L), ColorUtils2.fromArgbLong(4279112980L),
        ColorUtils2.fromArgbLong(4292732131L),
        ColorUtils2.fromArgbLong(4282337608L), ColorUtils2.fromArgbLong(4290693320L), 0L,
        ColorUtils2.fromArgbLong(4292732131L), ColorUtils2.fromArgbLong(4281020977L),
        ColorUtils2.fromArgbLong(4294948011L), ColorUtils2.fromArgbLong(4285071365L), ColorUtils2.fromArgbLong(4287823882L),
        ColorUtils2.fromArgbLong(4294957782L),
        ColorUtils2.fromArgbLong(4287140754L), ColorUtils2.fromArgbLong(4282337608L), 0L,
        ColorUtils2.fromArgbLong(4281612858L), ColorUtils2.fromArgbLong(4279902497L), ColorUtils2.fromArgbLong(4280625963L),
        ColorUtils2.fromArgbLong(4281284150L), ColorUtils2.fromArgbLong(4279639325L), ColorUtils2.fromArgbLong(4278783759L),
        ColorUtils2.fromArgbLong(4279112980L),
        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 268959744, 65520);
    // Five corner sizes, rising from 6 to 32, fill the Shapes constructor in order.
    shapes = new Shapes(RoundedCornerShapeKt.a(6.0F), RoundedCornerShapeKt.a(10.0F), RoundedCornerShapeKt.a(16.0F),
        RoundedCornerShapeKt.a(24.0F), RoundedCornerShapeKt.a(32.0F));
    TextStyle displayLarge = DefaultTextStyles.displayLarge;
    TextStyle displayMedium = DefaultTextStyles.displayMedium;
    TextStyle displaySmall = DefaultTextStyles.displaySmall;
    TextStyle headlineLarge = DefaultTextStyles.headlineLarge;
    TextStyle headlineMedium = DefaultTextStyles.headlineMedium;
    TextStyle headlineSmall = DefaultTextStyles.headlineSmall;
    TextStyle titleLarge = DefaultTextStyles.titleLarge;
    TextStyle titleMedium = DefaultTextStyles.titleMedium;
    TextStyle titleSmall = DefaultTextStyles.titleSmall;
    TextStyle bodyLarge = DefaultTextStyles.bodyLarge;
    TextStyle bodyMedium = DefaultTextStyles.bodyMedium;
    TextStyle bodySmall = DefaultTextStyles.bodySmall;
    TextStyle labelLarge = DefaultTextStyles.labelLarge;
    TextStyle labelMedium = DefaultTextStyles.labelMedium;
    TextStyle labelSmall = DefaultTextStyles.labelSmall;
    FontWeight weight = FontWeight.i;
    // Copies of the base styles with only the font weight replaced.
    TextStyle weightedDisplayLarge = TextStyle.a(displayLarge, 0L, 0L, weight, null, 0L, 0L, null, 16777211);
    TextStyle weightedDisplayMedium = TextStyle.a(displayMedium, 0L, 0L, weight, null, 0L, 0L, null, 16777211);
    TextStyle weightedHeadlineMedium = TextStyle.a(headlineMedium, 0L, 0L, weight, null, 0L, 0L, null, 16777211);
    TextStyle weightedHeadlineSmall = TextStyle.a(headlineSmall, 0L, 0L, weight, null, 0L, 0L, null, 16777211);
    TextStyle weightedTitleLarge = TextStyle.a(titleLarge, 0L, 0L, weight, null, 0L, 0L, null, 16777211);
    TextStyle weightedTitleMedium = TextStyle.a(titleMedium, 0L, 0L, weight, null, 0L, 0L, null, 16777211);
    TextStyle weightedLabelLarge = TextStyle.a(labelLarge, 0L, 0L, weight, null, 0L, 0L, null, 16777211);
    // The first 15 arguments mix the seven reweighted styles with the eight unchanged ones; the
    // last 15 are all the unchanged base styles in the same order.
    typography = new Typography(weightedDisplayLarge, weightedDisplayMedium, displaySmall, headlineLarge,
        weightedHeadlineMedium, weightedHeadlineSmall, weightedTitleLarge, weightedTitleMedium, titleSmall, bodyLarge,
        bodyMedium, bodySmall, weightedLabelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall,
        headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium,
        bodySmall, labelLarge, labelMedium, labelSmall);
    lightError = ColorUtils2.fromArgbLong(4290386458L);
    lightOnError = ColorUtils2.fromArgbLong(4294967295L);
    lightErrorContainer = ColorUtils2.fromArgbLong(4294957782L);
    lightOnErrorContainer = ColorUtils2.fromArgbLong(4282449922L);
    darkError = ColorUtils2.fromArgbLong(4294948011L);
    darkOnError = ColorUtils2.fromArgbLong(4285071365L);
    darkErrorContainer = ColorUtils2.fromArgbLong(4287823882L);
    darkOnErrorContainer = ColorUtils2.fromArgbLong(4294957782L);
  }
}
