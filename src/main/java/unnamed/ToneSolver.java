package unnamed;

/**
 * The colour solver under AppThemeDefaults.toneToArgb: a tone (lightness 0..100), hue and chroma, taken as CIE
 * L*C*h (D65), to linear sRGB channels (outside 0..1 when the colour is out of gamut, which toneToArgb then
 * narrows by chroma); toChannel encodes one linear channel as an sRGB byte.
 */
public final class ToneSolver {
    private ToneSolver() {
    }

    public static double[] linearRgb(double tone, double hueRadians, double chroma) {
        double a = chroma * Math.cos(hueRadians);
        double b = chroma * Math.sin(hueRadians);
        double fy = (tone + 16.0) / 116.0;
        double fx = fy + a / 500.0;
        double fz = fy - b / 200.0;
        double x = 0.95047 * labInverse(fx);
        double y = 1.00000 * labInverse(fy);
        double z = 1.08883 * labInverse(fz);
        return new double[] {
            3.2404542 * x - 1.5371385 * y - 0.4985314 * z,
            -0.9692660 * x + 1.8760108 * y + 0.0415560 * z,
            0.0556434 * x - 0.2040259 * y + 1.0572252 * z,
        };
    }

    private static double labInverse(double t) {
        double cube = t * t * t;
        return cube > 216.0 / 24389.0 ? cube : (116.0 * t - 16.0) / (24389.0 / 27.0);
    }

    public static int toChannel(double linear) {
        double v = Math.max(0.0, Math.min(1.0, linear));
        double encoded = v <= 0.0031308 ? 12.92 * v : 1.055 * Math.pow(v, 1.0 / 2.4) - 0.055;
        return (int) Math.round(encoded * 255.0);
    }
}
