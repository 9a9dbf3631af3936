package unnamed;

/**
 * Stand-in for androidx.compose.runtime's Applier under its shrunk name: a = insertTopDown,
 * b = down, c = clear, d = insertBottomUp, f = move, g = current, h = remove, i = apply, j = up.
 */
public interface wd {
    void a(int index, Object instance);

    void b(Object node);

    void c();

    void d(int index, Object instance);

    void f(int from, int to, int count);

    Object g();

    void h(int index, int count);

    void i(bd0 block, Object value);

    void j();
}
