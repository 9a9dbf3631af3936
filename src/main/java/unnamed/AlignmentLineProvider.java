/*
 * Answers density, layout direction, width and font scale from its source: an eo0 node when mode
 * is 0, an o4 for any other mode. In mode 0 it also resolves a float for an ib0 line. It first
 * tries a lambda attached to the line itself. Failing that, it walks from the source node up
 * through E0 parents and takes the first non-NaN value found, either stored in a node's u table or
 * produced by running that node's l lambda under the owner's snapshot observer. The found value is
 * mapped through ib0Var.a, and if no node yields one the incoming f is returned.
 */
package unnamed;

public final class AlignmentLineProvider extends LayoutScope {
    /**
     * A value of 0 makes source an eo0 node and enables the line search in calculate; any other
     * value makes source an o4 and makes calculate return f unchanged.
     */
    public final int mode;
    public final Object source;

    public AlignmentLineProvider(int i, Object obj) {
        this.mode = i;
        this.source = obj;
    }

    @Override
    public float calculate(ib0 ib0Var, float f) {
        switch (this.mode) {
            case 0: {
                // A lambda on the line takes priority: its result replaces f and no node is
                // searched.
                ComposableContent composableContent = ib0Var.a;
                if (composableContent != null) {
                    f = ((Number) composableContent.invoke(this, Float.valueOf(f))).floatValue();
                } else {
                    eo0 eo0Var = (eo0) this.source;
                    // When the source node's s flag is set the search is skipped and f is returned
                    // as given.
                    if (!eo0Var.s) {
                        // d71Var.f holds the node being searched; it starts at the source and is
                        // replaced by its parent at the end of each pass.
                        d71 d71Var = new d71();
                        d71Var.f = eo0Var;
                        // Walk up the parents until one provides a value for this line
                        while (true) {
                            da1 lines = ((eo0) d71Var.f).u;
                            // NaN means no value in both lookups below, so a NaN stored in the
                            // table also counts as absent.
                            float f2 = Float.NaN;
                            int index;
                            float f3;
                            // cd.Z searches lines.b for the line; a negative result counts as
                            // absent, and otherwise the value comes from the same index of
                            // lines.c.
                            if (lines != null && (index = cd.Z(lines.b, ib0Var)) >= 0) {
                                f3 = lines.c[index];
                            } else {
                                f3 = Float.NaN;
                            }
                            if (!Float.isNaN(f3)) {
                                ((eo0) d71Var.f).q0(eo0Var.C0(), ib0Var);
                                // The stored value is mapped with the x0 of the node that held it
                                // and the x0 of the source node.
                                f = ib0Var.a(f3, ((eo0) d71Var.f).x0(), eo0Var.x0());
                                return f;
                            }
                            eo0 eo0Var2 = (eo0) d71Var.f;
                            ComposableContent composableContent2 = eo0Var2.l;
                            if (composableContent2 != null) {
                                v70 predicate = eo0Var2.m;
                                // The node's l lambda runs only for lines its predicate m accepts;
                                // for any other line the walk moves on to the parent.
                                if (predicate != null && (Boolean) predicate.k(ib0Var)) {
                                    eo0 eo0Var3 = (eo0) d71Var.f;
                                    rs0 rs0Var = eo0Var3.o;
                                    // One c21 entry per line is cached in the lazily created map
                                    // o, so repeated lookups reuse it and only refresh its e
                                    // field.
                                    if (rs0Var == null) {
                                        long[] jArr = sb1.a;
                                        rs0Var = new rs0();
                                        eo0Var3.o = rs0Var;
                                    }
                                    Object g = rs0Var.g(ib0Var);
                                    if (g == null) {
                                        g = new c21(eo0Var3.D0(), eo0Var3, ib0Var);
                                        rs0Var.l(ib0Var, g);
                                    }
                                    c21 c21Var = (c21) g;
                                    c21Var.e = eo0Var3.D0();
                                    yy0 owner = eo0Var.C0().r;
                                    // Without an owner or a snapshot observer the lambda does not
                                    // run, and the re-read below can only find values already
                                    // stored.
                                    if (owner != null) {
                                        az0 snapshotObserver = ((o4) owner).getSnapshotObserver();
                                        if (snapshotObserver != null) {
                                            // The pd task wraps composableContent2, the current
                                            // node and the line, and is handed to the observer
                                            // together with the cached c21 entry and eo0.x.
                                            pd pdVar = new pd(composableContent2, d71Var, ib0Var, 10);
                                            snapshotObserver.a.c(c21Var, eo0.x, pdVar);
                                        }
                                    }
                                    ((eo0) d71Var.f).q0(eo0Var.C0(), ib0Var);
                                    // u is read again because the lambda may have filled it; the
                                    // table is the only place the value is taken from.
                                    da1 updatedLines = ((eo0) d71Var.f).u;
                                    if (updatedLines != null) {
                                        int updatedIndex = cd.Z(updatedLines.b, ib0Var);
                                        if (updatedIndex >= 0) {
                                            f2 = updatedLines.c[updatedIndex];
                                        }
                                    }
                                    if (!Float.isNaN(f2)) {
                                        f = ib0Var.a(f2, ((eo0) d71Var.f).x0(), eo0Var.x0());
                                        return f;
                                    }
                                }
                            }
                            eo0 parent = ((eo0) d71Var.f).E0();
                            // A node with no parent ends the search, and f comes back unchanged.
                            if (parent == null) {
                                ((eo0) d71Var.f).q0(eo0Var.C0(), ib0Var);
                                return f;
                            }
                            d71Var.f = parent;
                        }
                    }
                }
                return f;
            }
            default:
                return f;
        }
    }

    @Override
    public final float getDensity() {
        // Every getter dispatches the same way: mode 0 reads the eo0 source directly, and other
        // modes go through the o4 source's density, layout direction or root.
        switch (this.mode) {
            case 0:
                return ((eo0) this.source).b();
            default:
                return ((o4) this.source).getDensity().b();
        }
    }

    @Override
    public final Constraint getLayoutDirection() {
        switch (this.mode) {
            case 0:
                return ((eo0) this.source).getLayoutDirection();
            default:
                return ((o4) this.source).getLayoutDirection_2();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.mode) {
            case 0:
                return ((eo0) this.source).j0();
            default:
                // For o4 the width is read from the root's J.p.e field.
                return ((o4) this.source).getRoot().J.p.e;
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.mode) {
            case 0:
                return ((eo0) this.source).l();
            default:
                return ((o4) this.source).getDensity().l();
        }
    }
}
