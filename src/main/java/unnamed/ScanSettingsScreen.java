/*
 * Supplies several composable sections through one three-argument invoke, the fixed kind choosing
 * which section runs against the shared state and view model. Kind 0 builds the scheduled-scan
 * block: a title, one selectable row per Interval, and, unless the chosen interval is OFF, the
 * setArchiveScheduledScans and setNotify rows, an optional error with a button, an optional
 * verbose row, last-run status and a run button. Kinds 1 to 4 and the default read a few state
 * fields and hand them, with an action bound to the view model, to other composables. Each action
 * is kept in a composer slot and rebuilt only under the checks its branch makes.
 */
package unnamed;

public final class ScanSettingsScreen implements cd0 {

    /**
     * Chooses the branch in invoke; 0 to 4 have their own cases and every other value takes the
     * default.
     */
    public final byte kind;
    public final ResultContext state;
    /**
     * Bound into every action the branches create, so clicks reach this object's methods.
     */
    public final Owner viewModel;

    public ScanSettingsScreen(ResultContext state, Owner viewModel, byte kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object composer0, Object flags) {
        byte kind = this.kind;
        Owner viewModel = this.viewModel;
        // When composer.K() returns this object, each branch builds a fresh action or value and
        // stores it with f0.
        Object clip = Empty.a;
        VoidResult unit = VoidResult.instance;
        boolean trueFlag = true;
        ResultContext state = this.state;
        boolean falseFlag = false;
        switch (kind) {
            case 0: {
                // These four keys are applied with DimensionUtils.K and Strings.s in the fixed
                // order D, C, B, A, once for the column and again for each row.
                tr setA = DeviceEnvironment.G;
                tr setB = DeviceEnvironment.J;
                tr setC = DeviceEnvironment.H;
                tr setD = DeviceEnvironment.I;
                rp scope = (rp) receiver;
                ComposeScope composer = (ComposeScope) composer0;
                int changed = (Integer) flags;
                scope.getClass();
                // Bit arithmetic: changed = 16 gives (16 & 0x11) == 16, so the second argument is
                // false; changed = 17 gives 17, so it is true. When N returns false the whole
                // block is skipped and Q is called instead.
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    String title = ModifierUtils.U(2131362191, composer);
                    // The title uses the k style from the Typography read through c62.a; error,
                    // status and failure texts use l.
                    TextStyle textStyle = ((Typography) composer.j(c62.a)).k;
                    BoxRenderer.b(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
                    ThemeTokens tokens = ThemeTokens.a;
                    // Gap built from ColorUtils.c(tokens, 6.0F); later gaps use 6, 8 or 10 with
                    // the same tokens.
                    DimensionUtils.b(composer, ColorUtils.c(tokens, 6.0F));
                    StrokeStyle strokeStyle = HctSolver.F(tokens);

                    qp rowStyle = op.a(NameMap.g, DeviceEnvironment.s, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    g81 policy = composer.l();
                    StrokeStyle stroke = CharValues.H(composer, strokeStyle);
                    ls.c.getClass();
                    // The column is opened with Y(), then k(setter) or i0() depending on
                    // composer.S, and the four values are applied. Each row below repeats the same
                    // sequence, so any change here must be kept in step there.
                    composer.Y();
                    boolean inserting = composer.S;
                    c40 setter = lo0.T;
                    if (inserting) {
                        composer.k(setter);
                    } else {
                        composer.i0();
                    }
                    DimensionUtils.K(setD, composer, rowStyle);
                    DimensionUtils.K(setC, composer, policy);
                    Strings.s(hash, composer, setB, composer);
                    DimensionUtils.K(setA, composer, stroke);
                    composer.V(14389799);
                    j80 intervals = Interval.j;
                    intervals.getClass();
                    // Iterates Interval.j, drawing one row per entry.
                    z iterator = new z(intervals, (byte) 0);

                    Integer errorResId;
                    Owner owner;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // Reset on every pass, so once the loop breaks errorResId is null and
                        // owner is the view model, values the code after the loop relies on.
                        errorResId = null;
                        owner = this.viewModel;
                        if (!hasNext) {
                            break;
                        }
                        Interval interval = (Interval) iterator.next();

                        c90 accent = ColorUtils.a;
                        // Identity comparison with state.u marks the current interval's row as
                        // selected.
                        boolean selected = interval == state.u;
                        uh1 clickability = new uh1(3);

                        // Bitwise OR rather than ||, so both f(owner) and d(ordinal) are always
                        // evaluated.
                        boolean changed0 = composer.f(owner) | composer.d(interval.ordinal());
                        Object selectAction = composer.K();
                        // The select action captures both owner and interval, so the rebuild check
                        // covers the owner and the interval's ordinal as well as the empty marker.
                        if (changed0 || selectAction == clip) {
                            selectAction = new fg1(owner, interval, (byte) 2);
                            composer.f0(selectAction);
                        }
                        StrokeStyle clickableStroke = Scopes.G(accent, selected, clickability, (Action) selectAction);
                        StrokeStyle paddedStroke = kl0.I(clickableStroke, 0.0F, 8.0F, 1);

                        vg top = DeviceEnvironment.q;
                        ui1 rowRole = ti1.a(NameMap.e, top, composer, 48);
                        int hash2 = Long.hashCode(composer.T);
                        g81 policy2 = composer.l();
                        StrokeStyle stroke2 = CharValues.H(composer, paddedStroke);
                        ls.c.getClass();
                        composer.Y();
                        if (composer.S) {
                            composer.k(setter);
                        } else {
                            composer.i0();
                        }
                        DimensionUtils.K(setD, composer, rowRole);
                        DimensionUtils.K(setC, composer, policy2);
                        Strings.s(hash2, composer, setB, composer);
                        DimensionUtils.K(setA, composer, stroke2);
                        // The indicator's selected argument repeats the identity check against
                        // state.u.
                        SetFactory2.c(interval == state.u, null, false, null, composer, 48);
                        DimensionUtils.b(composer, ColorUtils.m(12.0F));
                        int resId;
                        // Ordinals 0, 1 and 2 each map to a label resource; any other ordinal
                        // calls ErrorLog.e() and returns null.
                        switch (interval.ordinal()) {
                            case 0: resId = 2131362203; break;
                            case 1: resId = 2131362192; break;
                            case 2: resId = 2131362210; break;
                            default: ErrorLog.e(); return null;
                        }
                        BoxRenderer.b(
                                ModifierUtils.U(resId, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                                false, 0, 0,
                                ((Typography) composer.j(c62.a)).k, composer, 0, 0, 131070);
                        // Mirrors the Y() at the top of this iteration.
                        composer.p(true);
                    }
                    // Pairs with V(14389799) before the loop.
                    composer.p(false);

                    // Pairs with the Y() that opened the column.
                    composer.p(true);
                    // Read once here; later code reads state.v again for the checked value of the
                    // notify row.
                    Interval current = state.u;
                    boolean verbose = state.v;
                    // With the interval OFF, nothing beyond the rows is drawn and unit is
                    // returned.
                    if (current != Interval.OFF) {
                        PackageGroup group = state.p;
                        // Each branch opens with its own V key and closes with p(false), so both
                        // branches stay balanced.
                        if (group == null) {
                            composer.V(417049025);
                            composer.p(false);
                        } else {
                            composer.V(417049026);
                            DimensionUtils.b(composer, ColorUtils.c(tokens, 6.0F));
                            int title2 = 2131362187;
                            String title3 = ModifierUtils.U(title2, composer);
                            // Fewer than five packages in group.c picks the first body text: 4
                            // gives 2131362188 and 5 gives 2131362189.
                            String body = ModifierUtils.U(
                                    group.c.size() < 5 ? 2131362188 : 2131362189, composer);
                            boolean checked = group.d;
                            boolean changed2 = composer.f(owner);
                            Object archiveAction = composer.K();
                            if (changed2 || archiveAction == clip) {
                                // One-argument reference to the view model's
                                // setArchiveScheduledScans, cached like the other actions.
                                archiveAction = new k(1, owner, Owner.class,
                                        "setArchiveScheduledScans",
                                        "setArchiveScheduledScans(Z)V", 0, (byte) 15);
                                composer.f0(archiveAction);
                            }
                            NameMap.n(title3, body, checked, (Consumer1) (md0) archiveAction, composer, 0);
                            composer.p(false);
                        }
                        // state.B takes precedence over state.C; when neither is set, errorResId
                        // stays null and neither text nor button is shown.
                        if (state.B) {
                            errorResId = 2131362190;
                        } else if (state.C) {
                            errorResId = 2131362195;
                        }
                        if (errorResId != null) {
                            composer.V(417842223);
                            DimensionUtils.b(composer, ColorUtils.c(tokens, 6.0F));
                            String errorText = ModifierUtils.U(errorResId, composer);
                            TextStyle errorStyle = ((Typography) composer.j(c62.a)).l;
                            // Error text uses colour w from the ColorScheme read through
                            // ColorSchemeFactory.a; status and failure text use s.
                            BoxRenderer.b(
                                    errorText, null,
                                    ((ColorScheme) composer.j(ColorSchemeFactory.a)).w,
                                    0L, null, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, errorStyle, composer, 0, 0, 131066);
                            boolean changed3 = composer.f(owner);
                            Object batteryAction = composer.K();
                            if (changed3 || batteryAction == clip) {
                                batteryAction = new ec1(0, owner, Owner.class,
                                        "openBatterySettings", "openBatterySettings()V", 0, (byte) 4);
                                composer.f0(batteryAction);
                            }
                            Action onClick = (Action) (md0) batteryAction;
                            // Button wired to openBatterySettings; the same button appears
                            // whichever of the two error texts applies.
                            ListFactory.s(onClick, null, false, null, null, null, ll0.k, composer, 805306368, 510);
                            composer.p(false);
                        } else {
                            composer.V(418215091);
                            composer.p(false);
                        }

                        DimensionUtils.b(composer, ColorUtils.c(tokens, 6.0F));
                        int notifyTitleId = 2131362200;
                        String notifyTitle = ModifierUtils.U(notifyTitleId, composer);
                        // The body text depends on verbose, which holds state.v, the same value
                        // passed as the checked state below.
                        String notifyBody = ModifierUtils.U(
                                verbose ? 2131362202 : 2131362201, composer);
                        boolean notifyOn = state.v;
                        boolean changed4 = composer.f(owner);
                        Object notifyAction = composer.K();
                        if (changed4 || notifyAction == clip) {
                            notifyAction = new k(1, owner, Owner.class,
                                    "setNotify", "setNotify(Z)V", 0, (byte) 16);
                            composer.f0(notifyAction);
                        }
                        NameMap.n(notifyTitle, notifyBody, notifyOn, (Consumer1) (md0) notifyAction, composer, 0);

                        // The setVerbose row exists only when state.v is true.
                        if (verbose) {
                            composer.V(418689329);
                            DimensionUtils.b(composer, ColorUtils.c(tokens, 10.0F));
                            int verboseTitleId = 2131362207;
                            String verboseTitle = ModifierUtils.U(verboseTitleId, composer);
                            String verboseBody = ModifierUtils.U(
                                    state.w ? 2131362209 : 2131362208, composer);
                            // state.w picks both the body text and the checked value of the
                            // verbose row.
                            boolean showErrors = state.w;
                            boolean changed5 = composer.f(owner);
                            Object verboseAction = composer.K();
                            if (changed5 || verboseAction == clip) {
                                verboseAction = new k(1, owner, Owner.class,
                                        "setVerbose", "setVerbose(Z)V", 0, (byte) 17);
                                composer.f0(verboseAction);
                            }
                            NameMap.n(verboseTitle, verboseBody, showErrors, (Consumer1) (md0) verboseAction, composer, 0);
                            // When state.x is false, an extra text line and a button bound to
                            // openNotificationSettings follow the verbose row.
                            if (state.x) {
                                composer.V(419542387);
                                composer.p(false);
                            } else {
                                composer.V(419086873);
                                DimensionUtils.b(composer, ColorUtils.c(tokens, 10.0F));
                                int grantTitleId = 2131362199;
                                String grantTitle = ModifierUtils.U(grantTitleId, composer);
                                TextStyle grantStyle = ((Typography) composer.j(c62.a)).l;
                                BoxRenderer.b(
                                        grantTitle, null,
                                        ((ColorScheme) composer.j(ColorSchemeFactory.a)).w,
                                        0L, null, null, null, 0L, null, 0L, 0,
                                        false, 0, 0, grantStyle, composer, 0, 0, 131066);
                                boolean changed6 = composer.f(owner);
                                Object settingsAction = composer.K();
                                if (changed6 || settingsAction == clip) {
                                    settingsAction = new ec1(0, owner, Owner.class,
                                            "openNotificationSettings", "openNotificationSettings()V", 0, (byte) 5);
                                    composer.f0(settingsAction);
                                }
                                Action onClick2 = (Action) (md0) settingsAction;
                                ListFactory.s(onClick2, null, false, null, null, null, ll0.l, composer, 805306368, 510);
                                composer.p(false);
                            }
                            composer.p(false);
                        } else {
                            composer.V(419552307);
                            composer.p(false);
                        }

                        DimensionUtils.b(composer, ColorUtils.c(tokens, 10.0F));
                        Long lastRun = state.y;
                        String statusText;
                        // A null lastRun shows the neverRunId text; otherwise the time is
                        // formatted and placed into another string resource.
                        if (lastRun == null) {
                            int neverRunId = 2131362196;
                            statusText = Strings.f(composer, 419693512, neverRunId, composer, false);
                        } else {
                            composer.V(419775166);
                            // The formatted string is cached in the composer slot and recomputed
                            // when composer.e(lastRun) is true or the slot holds the empty marker.
                            boolean dirty = composer.e(lastRun);
                            Object formattedTime = composer.K();
                            if (dirty || formattedTime == clip) {
                                // MEDIUM date with SHORT time in the system default zone, so the
                                // output follows the device's locale and time zone.
                                java.time.format.DateTimeFormatter formatter =
                                        java.time.format.DateTimeFormatter.ofLocalizedDateTime(
                                                java.time.format.FormatStyle.MEDIUM,
                                                java.time.format.FormatStyle.SHORT);
                                java.time.Instant instant = java.time.Instant.ofEpochMilli(lastRun);
                                java.time.ZoneId zone = java.time.ZoneId.systemDefault();
                                String formatted = formatter.format(instant.atZone(zone));
                                formatted.getClass();
                                formattedTime = formatted;
                                composer.f0(formattedTime);
                            }
                            // The formatted time is the single format argument of resource
                            // 2131362194.
                            statusText = ModifierUtils.V(2131362194, new Object[]{formattedTime}, composer);
                            composer.p(false);
                        }
                        TextStyle statusStyle = ((Typography) composer.j(c62.a)).l;
                        BoxRenderer.b(
                                statusText, null,
                                ((ColorScheme) composer.j(ColorSchemeFactory.a)).s,
                                0L, null, null, null, 0L, null, 0L, 0,
                                false, 0, 0, statusStyle, composer, 0, 0, 131066);

                        String failure = state.z;
                        // A non-null state.z is shown only when lastRun is also non-null.
                        if (lastRun != null && failure != null) {
                            composer.V(420129031);
                            TextStyle failureStyle = ((Typography) composer.j(c62.a)).l;
                            BoxRenderer.b(
                                    failure, null,
                                    ((ColorScheme) composer.j(ColorSchemeFactory.a)).s,
                                    0L, null, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, failureStyle, composer, 0, 0, 131066);
                            composer.p(false);
                        } else {
                            composer.V(420242739);
                            composer.p(false);
                        }

                        DimensionUtils.b(composer, ColorUtils.c(tokens, 8.0F));
                        boolean changed7 = composer.f(owner);
                        Object runAction = composer.K();
                        if (changed7 || runAction == clip) {
                            runAction = new ec1(0, owner, Owner.class,
                                    "runScheduledScan", "runScheduledScan()V", 0, (byte) 6);
                            composer.f0(runAction);
                        }
                        // Runs runScheduledScan through the cached action, passing !state.A as the
                        // third argument.
                        ListFactory.r(
                                (Action) (md0) runAction, null,
                                !state.A,
                                null, null, null, null,
                                ll0.m, composer, 805306368, 506);
                    }
                    // Reached after the full block; when N returns false, control goes to Q below
                    // instead.
                    return unit;
                }
                // Reached only when N returns false for kind 0.
                composer.Q();
                return unit;
            }
            case 1: {
                fp0 scope = (fp0) receiver;
                ComposeScope composer = (ComposeScope) composer0;
                int changed = (Integer) flags;
                scope.getClass();
                // Same N check as kind 0, with explicit true and false locals.
                if (composer.N(changed & 1, (changed & 0x11) != 16 ? trueFlag : falseFlag)) {
                    Owner owner = this.viewModel;
                    boolean changed2 = composer.f(owner);
                    Object action = composer.K();
                    if (changed2 || action == clip) {
                        // Two-argument reference to copy(String, String), handed to c00.a together
                        // with the whole state.
                        a00 copyAction = new a00(2, owner, Owner.class,
                                "copy", "copy(Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 0);
                        composer.f0(copyAction);
                        action = copyAction;
                    }
                    c00.a(state, (BinaryFunction) (md0) action, composer, 8);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 2: {
                fp0 scope = (fp0) receiver;
                ComposeScope composer = (ComposeScope) composer0;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    InstalledAppsResult apps = state.f;
                    boolean showLabels = state.h;
                    Owner owner = this.viewModel;
                    boolean changed2 = composer.f(owner);
                    Object action = composer.K();
                    if (changed2 || action == clip) {
                        // Zero-argument reference to refreshTools, passed with state.f and state.h
                        // to c00.c.
                        ActionTask refreshAction = new ActionTask(0, owner, Owner.class,
                                "refreshTools", "refreshTools()V", 0, (byte) 13);
                        composer.f0(refreshAction);
                        action = refreshAction;
                    }
                    c00.c(apps, showLabels, (Action) (md0) action, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                fp0 scope = (fp0) receiver;
                ComposeScope composer = (ComposeScope) composer0;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    InstalledAppsResult result = state.g;
                    boolean changed2 = composer.f(viewModel);
                    Object action = composer.K();
                    if (changed2 || action == clip) {
                        // Unlike the other branches, this action is a wz built straight from the
                        // view model rather than a named method reference.
                        action = new wz(viewModel, (byte) 0);
                        composer.f0(action);
                    }
                    c00.f(result, (Action) action, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 4: {
                fp0 scope = (fp0) receiver;
                ComposeScope composer = (ComposeScope) composer0;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // Only whether state.d is present is passed on, not its value.
                    boolean hasTimeline = state.d != null;
                    NameMap.k(hasTimeline, state.o, viewModel, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            // Catches every kind above 4 and hands the state and view model to NameMap.m.
            default: {
                fp0 scope = (fp0) receiver;
                ComposeScope composer = (ComposeScope) composer0;
                int changed = (Integer) flags;
                scope.getClass();
                if (composer.N(changed & 1, (changed & 0x11) != 16 ? trueFlag : falseFlag)) {
                    NameMap.m(state, viewModel, composer, 8);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
