/*
 * Places content within the available space by a bias, and mirrors the bias for layouts that are
 * not left-to-right.
 */
package unnamed;

public final class HorizontalBias implements Alignment {

  public final float bias;

  public HorizontalBias(float bias) {
    this.bias = bias;
  }

  @Override
  public final int align(int size, int space, LayoutDirection layoutDirection) {
    LayoutDirection ltr = LayoutDirection.Ltr;
    float one = 1.0F;

    float bias = this.bias;

    float directed = layoutDirection != ltr ? bias * -1.0F : bias;

    // The offset is (1 + bias) times half the free space, rounded. Size 40 in space 100 with bias
    // 0.5 gives 1.5 × 30 = 45 left-to-right and 0.5 × 30 = 15 right-to-left; bias -1 gives 0 and
    // bias 1 gives 60.
    float half = (space - size) / 2.0F;
    return Math.round((one + directed) * half);
  }

  @Override
  public final String toString() {
    return "Horizontal(bias=" + this.bias + ')';
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(bias);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof HorizontalBias)) {
      return false;
    } else {
      HorizontalBias horizontal = (HorizontalBias) other;
      return Float.compare(this.bias, horizontal.bias) == 0;
    }
  }

}
