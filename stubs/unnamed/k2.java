package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's PathBuilder under a shrunk name, recording path commands (f) for ec0.b: v moveTo, t lineTo,
 * u lineToRelative, q horizontalLineToRelative, H verticalLineToRelative, x horizontalLineTo, k curveToRelative,
 * y reflectiveCurveToRelative, g close. (k2 built with a kind and arguments is another of the merged class's roles:
 * a shape, which draws nothing here.)
 */
public final class k2 {
    public final ArrayList<PathCommand> f = new ArrayList<>();

    public k2(int kind) {
    }

    public k2(int kind, Object args) {
    }

    private k2 add(char command, float... args) {
        f.add(new PathCommand(command, args));
        return this;
    }

    public k2 v(float x, float y) {
        return add('M', x, y);
    }

    public k2 t(float x, float y) {
        return add('L', x, y);
    }

    public k2 u(float dx, float dy) {
        return add('l', dx, dy);
    }

    public k2 q(float dx) {
        return add('h', dx);
    }

    public k2 x(float x) {
        return add('H', x);
    }

    public k2 H(float dy) {
        return add('v', dy);
    }

    public k2 k(float dx1, float dy1, float dx2, float dy2, float dx, float dy) {
        return add('c', dx1, dy1, dx2, dy2, dx, dy);
    }

    public k2 y(float dx2, float dy2, float dx, float dy) {
        return add('s', dx2, dy2, dx, dy);
    }

    public k2 g() {
        return add('Z');
    }
}
