/*
 * Supplies a ColorConverter on demand: kind 0 wraps one fixed ARGB value, and any other kind wraps
 * ColorConverter.DEFAULT, with one shared instance for each of the two kinds.
 */
package unnamed;

public final class ColorSource implements Action {

  public static final ColorSource FIXED_COLOR = new ColorSource((byte) 0);

  public static final ColorSource UNSET_COLOR = new ColorSource((byte) 1);
  public final byte kind;

  public ColorSource(byte kind) { this.kind = kind; }

  @Override
  public final Object create() {
    switch (kind) {
      case 0:
        long fixedColor = ColorUtils2.argb(1308617531);
        return new ColorConverter(fixedColor);
      default:
        long defaultColor = ColorConverter.DEFAULT;
        return new ColorConverter(defaultColor);
    }
  }

}
