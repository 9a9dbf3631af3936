/*
 * Supplies shared UI helpers and screen functions for an Android app's special-permission panel.
 * The helpers cover static theme-role aliases and numeric constants, padding and click modifiers,
 * packed-size arithmetic, tile-mode and bitmap-config mapping, and a versioned state record that
 * updateAtomically changes by compare-and-set under registryLock. Every screen function follows
 * one sequence: open a group with a fixed key, fold each argument's change status into a dirty bit
 * set, then either emit content or skip to the group's end, and finally attach a restart object
 * holding the same arguments so the composer can rerun that function alone. Rows come from
 * PermissionRow, ShizukuStatusLabel and ActionItem, and buttons reach MainActivity methods through
 * remembered ProbeTask objects. Mode and card icons are built from vector paths on first use and
 * kept in static fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Shader;
import android.os.Build;

import io.github.torrenex.droynis.MainActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Holds only static members; being abstract, it cannot be instantiated, so every caller reaches
 * these members through the class name.
 */
public abstract class PermissionUiKt {

    /**
     * Lazily filled cache for the icon that statusIcon returns for the mode with ordinal 3. It
     * stays null until the first such call and is then reused, which is why it is the only
     * non-final icon field declared here.
     */
    public static FontSpec adminPanelIcon;
    public static final SlotHolder defaultSlots = new SlotHolder(0);
    /**
     * Fixed length 91, so valid indices run from 0 to 90; the static initializer leaves every
     * entry at 0.0f.
     */
    public static final float[] arcTable = new float[91];
    public static final FrameCache frameCache = new FrameCache();
    public static final ContentSlot fadeInSpec = new ContentSlot(new ContentLambda(4), false, -1131826196);
    public static final ContentSlot fadeOutSpec = new ContentSlot(new TransitionLambda(0), false, 636288403);
    public static final ContentSlot scaleSpec = new ContentSlot(new TransitionLambda(1), false, -1357803046);
    public static final Object stateLock = new Object();
    public static final ColorRole colorPrimary = ColorRole.Primary;
    public static final TypeRole typeLabelLarge = TypeRole.LabelLarge;
    public static final ColorRole colorSurfaceHigh = ColorRole.SurfaceContainerHigh;
    public static final ShapeRole shapeExtraLarge = ShapeRole.CornerExtraLarge;
    public static final ColorRole colorOnSurface = ColorRole.OnSurface;
    public static final TypeRole typeHeadlineSmall = TypeRole.HeadlineSmall;
    public static final ColorRole colorOnSurfaceVariant = ColorRole.OnSurfaceVariant;
    public static final TypeRole typeBodyMedium = TypeRole.BodyMedium;
    public static final ColorRole colorSecondary = ColorRole.Secondary;
    public static final IndicationHolder nullIndication = new IndicationHolder();
    public static final ShapeRole shapeSmall = ShapeRole.CornerSmall;
    /**
     * Static fields initialise in textual order, so each alias below must stay after the field it
     * copies; moving colorDisabledText above colorOnSurface would leave it null. Many later fields
     * chain through this one back to ColorRole.OnSurface.
     */
    public static final ColorRole colorDisabledText = colorOnSurface;
    /**
     * Primitive static final fields set from literals are compile-time constants: Java copies
     * their values into every class that reads them, so changing one here takes effect only once
     * those readers are recompiled as well.
     */
    public static final float alphaDisabledContent = 0.38F;
    public static final float spacingSmall = 8.0F;
    public static final ColorRole colorDisabledFill = colorDisabledText;
    public static final float alphaHover = 0.12F;
    public static final ColorRole colorDisabledContainer = colorDisabledFill;
    public static final float alphaPressed = 0.12F;
    public static final ColorRole colorSecondaryContainer = ColorRole.SecondaryContainer;
    public static final float alphaFull = 1.0F;
    public static final ColorRole colorOutlineVariant = ColorRole.OutlineVariant;
    public static final float alphaOpaque = 1.0F;
    /**
     * Resolves to TypeRole.LabelLarge through typeLabelLarge.
     */
    public static final TypeRole typeTitle = typeLabelLarge;
    public static final ColorRole colorOnSecondaryContainer = ColorRole.OnSecondaryContainer;
    public static final ColorRole colorVariantText = colorOnSurfaceVariant;
    public static final ColorRole colorDisabledBorder = colorDisabledContainer;
    public static final float alphaMedium = 0.38F;
    public static final ColorRole colorOnSecondaryAccent = colorOnSecondaryContainer;
    public static final ColorRole colorPrimaryAccent = colorPrimary;
    public static final ColorRole colorDisabledAccent = colorDisabledBorder;
    public static final float alphaMediumAccent = 0.38F;
    public static final ColorRole colorOnSecondaryTint = colorOnSecondaryAccent;
    public static final ColorRole colorVariantTint = colorVariantText;
    public static final ColorRole colorSurfaceContainer = ColorRole.SurfaceContainer;
    /**
     * Follows colorOnSecondaryTint, colorOnSecondaryAccent and colorOnSecondaryContainer to
     * ColorRole.OnSecondaryContainer, so this field holds the on-secondary-container role and not
     * colorSecondary; colorSecondaryAccent on the line below is the one that resolves to
     * ColorRole.Secondary.
     */
    public static final ColorRole colorSecondaryTint = colorOnSecondaryTint;
    public static final ColorRole colorSecondaryContainerTint = colorSecondaryContainer;
    public static final ShapeRole shapeFull = ShapeRole.CornerFull;
    public static final ColorRole colorSecondaryAccent = colorSecondary;
    public static final ColorRole colorVariantAccent = colorVariantTint;
    /**
     * Resolves through colorVariantAccent, colorVariantTint, colorVariantText and
     * colorOnSurfaceVariant to ColorRole.OnSurfaceVariant.
     */
    public static final ColorRole colorVariantAccent2 = colorVariantAccent;
    public static final float spacingMedium = 80.0F;
    public static final TypeRole typeLabelMedium = TypeRole.LabelMedium;
    public static final DragState dragState = new DragState(2);
    /**
     * Guards the version and value fields of SnapshotState records. updateAtomically reads version
     * and value under it and compareAndSetState checks and bumps version under it, so a reader
     * always sees a value together with the version that was current when it was written.
     */
    public static final Object registryLock = new Object();
    public static final ColorRole colorSurface = ColorRole.Surface;
    public static final float alphaFullAlt = 1.0F;
    public static final ColorRole colorDisabledTextAlt = colorDisabledAccent;
    public static final float alphaMediumB = 0.38F;
    public static final ColorRole colorDisabledAlt = colorDisabledTextAlt;
    public static final float alphaLowB = 0.12F;
    public static final ColorRole colorDisabledAlt2 = colorDisabledAlt;
    public static final float alphaMediumC = 0.38F;
    public static final ColorRole colorSurfaceHighest = ColorRole.SurfaceContainerHighest;
    public static final float alphaMediumD = 0.38F;
    public static final ColorRole colorSurfaceHighestAlt = colorSurfaceHighest;
    /**
     * Ends a ten-link chain: colorDisabledAlt2, colorDisabledAlt, colorDisabledTextAlt,
     * colorDisabledAccent, colorDisabledBorder, colorDisabledContainer, colorDisabledFill,
     * colorDisabledText, colorOnSurface, then ColorRole.OnSurface. Reordering any link above its
     * source breaks the chain at that point.
     */
    public static final ColorRole colorDisabledAlt3 = colorDisabledAlt2;
    public static final ShapeRole shapeFullAlt = shapeFull;
    public static final float spacingLarge = 28.0F;
    public static final ColorRole colorOnPrimary = ColorRole.OnPrimary;
    public static final float spacingXLarge = 24.0F;
    public static final ColorRole colorOnPrimaryContainer = ColorRole.OnPrimaryContainer;
    /**
     * Resolves through colorPrimaryAccent and colorPrimary to ColorRole.Primary.
     */
    public static final ColorRole colorPrimaryAlt2 = colorPrimaryAccent;
    public static final float spacingXXLarge = 40.0F;
    public static final float spacingXXL = 32.0F;
    public static final float spacingTiny = 2.0F;
    /**
     * Resolves through shapeFullAlt and shapeFull to ShapeRole.CornerFull.
     */
    public static final ShapeRole shapeFullAlt2 = shapeFullAlt;
    public static final float spacingHuge = 52.0F;
    public static final ColorRole colorOutline = ColorRole.Outline;
    public static final ColorRole colorOutlineAlt = colorOutline;
    public static final float spacingMicro = 16.0F;
    public static final ColorRole colorSurfaceHighestAlt2 = colorSurfaceHighestAlt;
    /**
     * Resolves through colorSurfaceHighestAlt2, colorSurfaceHighestAlt and colorSurfaceHighest to
     * ColorRole.SurfaceContainerHighest.
     */
    public static final ColorRole colorSurfaceHighestAlt3 = colorSurfaceHighestAlt2;
    public static final IconCache iconCache = new IconCache(1022);
    public static final SharedPlaceholder sharedPlaceholder = new SharedPlaceholder();

    /**
     * Reads one value from reader and unwraps it when it is a SavedValue. Any other object, or
     * null, gives null, and so does a SavedValue whose value field is null, so a null result does
     * not tell the caller which of these cases occurred.
     */
    public static final Object extractSavedValue(StateReader reader) {
        Object value = reader.readValue();
        SavedValue saved;
        if (value instanceof SavedValue) {
            saved = (SavedValue) value;
        } else {
            saved = null;
        }
        if (saved != null) {
            return saved.value;
        }
        return null;
    }

    /**
     * The head.getClass() call is an explicit null check: a holder without a head record fails
     * here with NullPointerException before SnapshotKt is reached. The record returned is the one
     * SnapshotKt.firstReadable picks from the head chain for this holder.
     */
    public static final SnapshotState readCurrentState(StateHolder holder) {
        SnapshotState head = holder.head;
        head.getClass();
        return (SnapshotState) SnapshotKt.firstReadable(head, holder);
    }

    /**
     * Returns changeCount of the readable record, which compareAndSetState increments only on
     * structural writes; two readings taken apart reveal whether a structural change landed in
     * between.
     */
    public static final int readCurrentCount(StateHolder holder) {
        SnapshotState head = holder.head;
        head.getClass();
        return ((SnapshotState) SnapshotKt.readable(head)).changeCount;
    }

    /**
     * Finds the slot of key in entries, whose hashes array is sorted and parallel to keys. A
     * binary search lands somewhere inside the run of equal hashes, and then neighbours on both
     * sides are compared by key. A miss returns the bitwise complement of an insertion point, so a
     * caller recovers the position with ~result.
     */
    public static final int indexOfEntry(SortedEntries entries, Object key, int hash) {
        int size = entries.size;
        // No entries: the result is -1, which is ~0, the same complement encoding that points at
        // insertion position 0.
        if (size == 0) {
            return -1;
        }
        int index;
        // An out-of-bounds failure during the search means size and the hashes array disagree. It
        // is rethrown as ConcurrentModificationException, treating the mismatch as a sign that
        // entries changed while being read.
        try {
            index = RangeChecks.binarySearch(entries.hashes, size, hash);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }

        // A negative search result goes back unchanged, and a hit whose key also matches is
        // returned directly. Otherwise another key shares this hash, so the run of equal hashes
        // around index is scanned in both directions.
        if (index < 0 || ChecksUiUtils.safeEquals(key, entries.keys[index])) {
            return index;
        }

        int after;
        // The forward scan stops at the first differing hash or at size; after keeps that stop
        // position, which becomes the insertion point if no key matches.
        for (after = index + 1; after < size && entries.hashes[after] == hash; after++) {
            if (ChecksUiUtils.safeEquals(key, entries.keys[after])) {
                return after;
            }
        }

        // The backward scan starts just below the search hit and walks down while hashes stay
        // equal, covering the part of the run the forward scan did not reach.
        index--;
        for (; index >= 0 && entries.hashes[index] == hash; index--) {
            if (ChecksUiUtils.safeEquals(key, entries.keys[index])) {
                return index;
            }
        }

        // Example: hashes [3, 7, 7, 9], hash 7, search hit at 1 with a different key. Index 2 also
        // differs, after stops at 3 where the hash is 9, and index 0 has hash 3, so the result is
        // ~3 = -4, inserting after the equal-hash run.
        return ~after;
    }

    public static final Modifier wrapString(String tag) {
        return new PaddingValuesModifierHolder(tag);
    }

    /**
     * Applies block to a copy of the holder's current record and commits the copy only if no other
     * write happened since it was read. The version captured at the start is the expected version
     * for compareAndSetState; when that check fails the loop reads again and reruns block, so
     * block can run several times for one call and sees fresh data each time.
     */
    public static final boolean updateAtomically(StateHolder holder, ValueCallback block) {
        while (true) {
            int version;
            ReadRecord current;
            // Version and value are read together under registryLock so the pair comes from the
            // same committed write.
            synchronized (registryLock) {
                SnapshotState head = holder.head;
                head.getClass();
                SnapshotState state = (SnapshotState) SnapshotKt.readable(head);
                version = state.version;
                current = state.value;
            }
            // Fails with NullPointerException when the readable record has no value, before any
            // builder is made.
            current.getClass();

            Snapshot builder = current.builder();
            Object result = block.invoke(builder);
            ReadRecord updated = builder.build();

            // If the built record equals current, nothing is written, the version stays as it was
            // and block's result returns at once.
            if (!ChecksUiUtils.safeEquals(updated, current)) {
                SnapshotState head = holder.head;
                head.getClass();
                SnapshotWriter snapshot;
                boolean applied;
                // The writable record is obtained and swapped while SnapshotKt.lock is held, and
                // compareAndSetState takes registryLock inside it. Any other code that holds both
                // locks must take them in this order, SnapshotKt.lock first, to avoid the two
                // orders deadlocking.
                synchronized (SnapshotKt.lock) {
                    snapshot = SnapshotKt.currentSnapshot();
                    applied = compareAndSetState((SnapshotState) SnapshotKt.writableRecord(head, holder, snapshot), version,
                            updated, true);
                }
                // The change notification is sent for the snapshot whether or not the swap
                // applied.
                SnapshotKt.notifyChanged(snapshot, holder);

                // A failed swap means another writer bumped the version after the read at the top,
                // so the whole read, build and swap sequence starts over.
                if (!applied) {
                    continue;
                }
            }
            // The result is unboxed to boolean, so block must return a non-null Boolean; null
            // fails with NullPointerException and any other type fails with ClassCastException.
            return (Boolean) result;
        }
    }

    public static final Modifier withInsets(Modifier modifier, PaddingValues padding) {
        return modifier.then(new PaddingValuesModifier(padding));
    }

    /**
     * Passes f as all four PaddingModifier arguments.
     */
    public static final Modifier paddingAll(Modifier modifier, float f) {
        return modifier.then(new PaddingModifier(f, f, f, f));
    }

    /**
     * f goes to the first and third PaddingModifier arguments and f1 to the second and fourth.
     */
    public static final Modifier paddingSymmetric(Modifier modifier, float f, float f1) {
        return modifier.then(new PaddingModifier(f, f1, f, f1));
    }

    /**
     * Bit 1 of i zeroes f and bit 2 zeroes f1. Example: paddingSymmetricDefaults(m, 0, 6, 1) gives
     * PaddingModifier(0, 6, 0, 6), the 6-unit spacing every divider in this class uses.
     */
    public static Modifier paddingSymmetricDefaults(Modifier modifier, float f, float f1, int i) {
        return paddingSymmetric(modifier, (i & 1) != 0 ? 0.0F : f, (i & 2) != 0 ? 0.0F : f1);
    }

    public static final Modifier paddingEach(Modifier modifier, float f, float f1, float f2, float f3) {
        return modifier.then(new PaddingModifier(f, f1, f2, f3));
    }

    /**
     * Bits 1, 2, 4 and 8 of i zero f, f1, f2 and f3 respectively; for example i = 5 zeroes f and
     * f2 and keeps f1 and f3 as passed.
     */
    public static Modifier paddingEachDefaults(Modifier modifier, float f, float f1, float f2, float f3, int i) {
        return paddingEach(modifier,
                (i & 1) != 0 ? 0.0F : f,
                (i & 2) != 0 ? 0.0F : f1,
                (i & 4) != 0 ? 0.0F : f2,
                (i & 8) != 0 ? 0.0F : f3
        );
    }

    /**
     * Chains a ClickableElement that carries enabled, source, indication, active, params and
     * callback onto modifier. Its fourth argument is false here, while clickableSimple passes true
     * along with null source and null indication.
     */
    public static final Modifier clickableArea(Modifier modifier, boolean enabled, InteractionSource source,
                                                Indication indication, boolean active, ClickCallbackParams params,
                                                ActionCallback callback) {
        Modifier element;
        if (indication != null) {
            element = new ClickableElement(enabled, source, indication, false, active, params, callback);
        } else if (indication == null) {
            element = new ClickableElement(enabled, source, null, false, active, params, callback);
        } else {
            ModifierCompanion companion = ModifierCompanion.instance;
            if (source != null) {
                element = IndicationHelper.indication(companion, source, indication)
                    .then(new ClickableElement(enabled, source, null, false, active, params, callback));
            } else {
                element = ComposeHelpers.composed(companion,
                        new RememberedLayoutFactory(indication, enabled, active, params, callback));
            }
        }
        return modifier.then(element);
    }

    /**
     * Fixes active to true and leaves out both the interaction source and the indication.
     */
    public static Modifier clickableSimple(Modifier modifier, boolean enabled, ClickCallbackParams params,
                                           ActionCallback callback) {
        return modifier.then(new ClickableElement(enabled, null, null, true, true, params, callback));
    }

    /**
     * Treats l as two floats packed into a long, the high 32 bits first and the low 32 bits
     * second, subtracts f from each and clamps the result at 0. Example: (10, 3) with f = 4 gives
     * (6, 0). The low half is masked with 0xFFFFFFFF before the OR so a negative int does not
     * sign-extend over the high half.
     */
    public static final long shrinkSize(float f, long l) {
        float max = Math.max(0.0F, Float.intBitsToFloat((int) (l >> 32)) - f);
        float max1 = Math.max(0.0F, Float.intBitsToFloat((int) (l & 0xFFFFFFFFL)) - f);
        return (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max1) & 0xFFFFFFFFL;
    }

    /**
     * Maps 0 to CLAMP, 1 to REPEAT, 2 to MIRROR and 3 to DECAL; every other value gives CLAMP.
     */
    public static final Shader.TileMode toTileMode(int i) {
        if (i == 0) return Shader.TileMode.CLAMP;
        if (i == 1) return Shader.TileMode.REPEAT;
        if (i == 2) return Shader.TileMode.MIRROR;
        if (i == 3) {
            // Shader.TileMode.DECAL exists only from Android S onward, so earlier versions get
            // CLAMP for 3, the same as an unknown code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return Shader.TileMode.DECAL;
            }
            return Shader.TileMode.CLAMP;
        }
        return Shader.TileMode.CLAMP;
    }

    /**
     * Maps 0 to ARGB_8888, 1 to ALPHA_8, 2 to RGB_565, 3 to RGBA_F16 and 4 to HARDWARE; any other
     * value falls back to ARGB_8888.
     */
    public static final Bitmap.Config toBitmapConfig(int i) {
        if (i == 0) return Bitmap.Config.ARGB_8888;
        if (i == 1) return Bitmap.Config.ALPHA_8;
        if (i == 2) return Bitmap.Config.RGB_565;
        if (i == 3) return Bitmap.Config.RGBA_F16;
        if (i == 4) return Bitmap.Config.HARDWARE;
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Accepts 0 <= i < i1. Example: checkIndex(5, 5) builds "index (5) is out of bound of [0, 5)"
     * and passes it to Assertions.throwIndexOutOfBounds. When i1 is 0, every i fails.
     */
    public static final void checkIndex(int i, int i1) {
        if (i < 0 || i >= i1) {
            Assertions.throwIndexOutOfBounds(Formats.concat("index (", i, ") is out of bound of [0, ", i1, ")"));
        }
    }

    /**
     * Renders the special-permission list: heading, an optional badge, one PermissionRow per
     * permission with dividers between, then commands for missing permissions with a copy button,
     * a scan button tied to the activity, and revoke commands for granted ones. scope is stored
     * only in the restart objects and never compared. granted decides membership for both rows and
     * command lists, so one set drives every part of the list.
     */
    public static final void PermissionList(ContextHolder scope, Set granted, List permissions, boolean busy,
                                            MainActivity activity, Composer composer, int changed) {
        composer.startGroup(-1851795745);
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty: bits 4 to 6 for granted, 7 to
        // 9 for permissions, 10 to 12 for busy and 13 to 15 for activity. A slot the caller left
        // at zero is filled by asking the composer, getting 32, 256, 2048 or 16384 when changed
        // and 16, 128, 1024 or 8192 when not; bit 0x40 chooses instance comparison for granted.
        if ((changed & 0x30) == 0) {
            dirty = (((changed & 0x40) == 0 ? composer.changed(granted) : composer.changedInstance(granted)) ? 32 : 16)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(permissions) : composer.changedInstance(permissions))
                    ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBool(busy) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(activity) ? 16384 : 8192;
        }
        NodeHolder recompose;
        PermissionListRestart restart;
        // The mask keeps bit 0 and the low bit of each checked slot. The body is skipped only when
        // the masked value equals 9360 = 16 + 128 + 1024 + 8192, that is bit 0 clear and every
        // argument reported unchanged; shouldExecute decides with both facts.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2491) != 9360)) {
            TextKt.Text(StringRes.string(2131296661, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                    0, 0, ((ColorScheme) composer.consume(ColorTokens.localTypography)).bodyText, composer, 0, 0, 131070);
            // With no permissions the function stops after the heading, but it still closes the
            // restart group and attaches a restart object (variant 0) so the composer can rerun it
            // once the list gains entries.
            if (permissions.isEmpty()) {
                recompose = composer.endRestartGroup();
                if (recompose != null) {
                    restart = new PermissionListRestart(scope, granted, permissions, busy, activity, changed, 0);
                    recompose.listener = restart;
                    return;
                }
                return;
            }
            Integer note;
            // SHIZUKU takes precedence over ROOT when both are granted. With neither, an empty
            // group with its own key is still opened and closed, so the badge's slots never line
            // up with the no-badge branch.
            if (granted.contains(SpecialPermission.SHIZUKU)) {
                note = 2131296673;
            } else if (granted.contains(SpecialPermission.ROOT)) {
                note = 2131296674;
            } else {
                note = null;
            }
            ModifierCompanion companion = ModifierCompanion.instance;
            if (note != null) {
                composer.startReplaceableGroup(2008446863);
                StringRes.spacer(composer, SpacingDefaults.height(companion, 10.0F));
                Cards.Badge(StringRes.string(note, composer), null, ColorUtils.copyAlpha(0.16F, AppColors.positive),
                        ((StyleHolder) composer.consume(StyleResolver.localColors)).onSurface, null, Integer.MAX_VALUE,
                        composer, 196608, 18);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(2008712099);
                composer.endGroup(false);
            }
            StringRes.spacer(composer, SpacingDefaults.height(companion, 12.0F));
            composer.startReplaceableGroup(-1459221799);
            // index counts rows so that a divider goes before every row but the first; the
            // negative check catches int overflow after Integer.MAX_VALUE items. The two branches
            // open groups with different keys, keeping divider slots apart from the first row's
            // layout.
            Iterator iterator = permissions.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = index + 1;
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                SpecialPermission permission = (SpecialPermission) item;
                if (index > 0) {
                    composer.startReplaceableGroup(-1981607394);
                    UiKit.divider(paddingSymmetricDefaults(companion, 0.0F, 6.0F, 1), 0.0F, 0L, composer, 6, 6);
                } else {
                    composer.startReplaceableGroup(-1300237096);
                }
                composer.endGroup(false);
                PermissionRow(permission, granted.contains(permission), composer, 0);
                index = next;
            }
            composer.endGroup(false);
            StringRes.spacer(composer, SpacingDefaults.height(companion, 12.0F));
            // missing keeps the order of permissions, duplicates included, and holds each entry
            // whose SpecialPermission is absent from granted.
            ArrayList missing = new ArrayList<>();
            Iterator missingIterator = permissions.iterator();
            while (missingIterator.hasNext()) {
                Object item = missingIterator.next();
                if (!granted.contains((SpecialPermission) item)) {
                    missing.add(item);
                }
            }
            // Only permissions with a non-null permissionName yield a command, so grantCommands
            // can be shorter than missing. Example: missing [A with name "x", B with no name]
            // gives the single line made of the fixed grant prefix followed by x.
            ArrayList grantCommands = new ArrayList<>();
            int missingCount = missing.size();
            int position = 0;
            while (position < missingCount) {
                Object item = missing.get(position);
                position++;
                SpecialPermission permission = (SpecialPermission) item;
                permission.getClass();
                String name = permission.permissionName;
                String command;
                if (name != null) {
                    command = "adb shell pm grant io.github.torrenex.droynis ".concat(name);
                } else {
                    command = null;
                }
                if (command != null) {
                    grantCommands.add(command);
                }
            }
            // The commands are joined with "\n" into one script; the same script is shown in the
            // code block and copied by the copy action.
            String grantScript = CollectionUtils.joinToString(grantCommands, "\n", null, null, null, 62);
            String commands;
            if (!missing.isEmpty()) {
                composer.startReplaceableGroup(2009144828);
                String hint = StringRes.string(2131296675, composer);
                TextStyle smallText = ((ColorScheme) composer.consume(ColorTokens.localTypography)).smallText;
                LocalKey colorsKey = StyleResolver.localColors;
                TextKt.Text(hint, null, ((StyleHolder) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, smallText, composer, 0, 0, 131066);
                StringRes.spacer(composer, SpacingDefaults.height(companion, 10.0F));
                CornerShape shape = ((ThemeHolder) composer.consume(ThemeProvider.localShapes)).medium;
                long background = ((StyleHolder) composer.consume(colorsKey)).surfaceContainerHighest;
                // commands is assigned inside the argument list so that the copy-action check
                // further down compares exactly the string shown in this block.
                Surfaces.Surface(SpacingDefaults.fillMaxWidth, shape, background, 0L, 0.0F,
                        ListUtils.rememberLambda(-618839923, new CodeBlockLambda(commands = grantScript), composer),
                        composer, 12582918, 120);
                StringRes.spacer(composer, SpacingDefaults.height(companion, 10.0F));
                composer.endGroup(false);
            } else {
                commands = grantScript;
                composer.startReplaceableGroup(2009828099);
                composer.endGroup(false);
            }
            boolean allGranted = missing.isEmpty();
            EmptyValue empty = SpecialSentinel.empty;
            if (!allGranted) {
                composer.startReplaceableGroup(2009962546);
                // The copy action is rebuilt when the commands string changed or the activity slot
                // reports change, since the old action holds both; otherwise the remembered
                // instance is reused. The bitwise OR makes composer.changed(commands) run every
                // time, which matters because each changed call consumes a slot in order.
                boolean activityChanged = (dirty & 0xe000) == 16384;
                boolean invalid = composer.changed(commands) | activityChanged;
                Object copyAction = composer.rememberedValue();
                if (invalid || copyAction == empty) {
                    copyAction = new CopyCommandsAction(activity, commands, 0);
                    composer.updateRemembered(copyAction);
                }
                Buttons.Button((ActionCallback) copyAction, SpacingDefaults.fillMaxWidth, false, null, null, null, null,
                        null, UiKit.grantCommandsContent, composer, 805306416, 508);
                StringRes.spacer(composer, SpacingDefaults.height(companion, 8.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(2010347907);
                composer.endGroup(false);
            }
            // The scan action depends only on activity: it is recreated when the activity slot
            // reports change or its slot is still empty. Remembered slots are read in call order,
            // so adding or removing a rememberedValue call before this one would shift every later
            // slot. The scan button is disabled while busy.
            int activityBits = dirty & 0xe000;
            int activityChanged = activityBits == 16384 ? 1 : 0;
            Object scanAction = composer.rememberedValue();
            if (activityChanged != 0 || scanAction == empty) {
                scanAction = new ProbeTask(0, activity, MainActivity.class, "scan", "scan()V", 0, 10);
                composer.updateRemembered(scanAction);
            }
            Request scanRequest = (Request) scanAction;
            FillModifier fillWidth = SpacingDefaults.fillMaxWidth;
            Buttons.FilledTonalButton((ActionCallback) scanRequest, fillWidth, !busy, null, null, null, null,
                    UiKit.permissionScanContent, composer, 805306416, 504);
            // present holds the granted entries in list order and mirrors missing, so every
            // permission falls into exactly one of the two lists.
            ArrayList present = new ArrayList<>();
            Iterator presentIterator = permissions.iterator();
            while (presentIterator.hasNext()) {
                Object item = presentIterator.next();
                if (granted.contains((SpecialPermission) item)) {
                    present.add(item);
                }
            }
            if (!present.isEmpty()) {
                composer.startReplaceableGroup(2010592404);
                // Same command building as for grants, using the revoke prefix; permissions
                // without a permissionName are left out.
                ArrayList revokeCommands = new ArrayList<>();
                int presentCount = present.size();
                int revokePosition = 0;
                while (revokePosition < presentCount) {
                    Object item = present.get(revokePosition);
                    revokePosition++;
                    SpecialPermission permission = (SpecialPermission) item;
                    permission.getClass();
                    String name = permission.permissionName;
                    String command;
                    if (name != null) {
                        command = "adb shell pm revoke io.github.torrenex.droynis ".concat(name);
                    } else {
                        command = null;
                    }
                    if (command != null) {
                        revokeCommands.add(command);
                    }
                }
                String revokeScript = CollectionUtils.joinToString(revokeCommands, "\n", null, null, null, 62);
                // The revoke action is rebuilt when the revoke script or the activity changes;
                // activityBits is reused from the scan block so the same activity test decides
                // every action.
                boolean invalid = activityBits == 16384 | composer.changed(revokeScript);
                Object revokeAction = composer.rememberedValue();
                if (invalid || revokeAction == empty) {
                    revokeAction = new CopyCommandsAction(activity, revokeScript, 1);
                    composer.updateRemembered(revokeAction);
                }
                Buttons.OutlinedButton((ActionCallback) revokeAction, SpacingDefaults.fillMaxWidth, false, null, null,
                        null, UiKit.revokeCommandsContent, composer, 805306416, 508);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(2010852835);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The normal exit attaches a restart object with variant 1, while the empty-list exit
        // above uses variant 0; both carry the original changed value rather than dirty.
        recompose = composer.endRestartGroup();
        if (recompose == null) {
            return;
        }
        restart = new PermissionListRestart(scope, granted, permissions, busy, activity, changed, 1);
        recompose.listener = restart;
    }

    /**
     * Emits a text layout node whose modifier is a TextElement with the resolved text settings,
     * and on Android P or later may hand an early layout job to an executor. Parameters with a
     * default bit in defaults are replaced: overflow by 1, softWrap by true and minLines by 1;
     * maxLines has no default bit and is always taken as passed.
     */
    public static final void SimpleText(String text, Modifier modifier, TextStyle style, int overflow, boolean softWrap,
                                        int maxLines, int minLines, Composer composer, int changed, int defaults) {
        composer.startGroup(-1040751001);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        // A set default bit fills both bits of the matching slot without asking the composer:
        // defaults bit 8 fills 0xc00, 0x10 fills the overflow slot, 0x20 the softWrap slot and
        // 0x80 the minLines slot.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(overflow) ? 16384 : 8192;
        }
        int softWrapDefault = defaults & 0x20;
        if (softWrapDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBool(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInt(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInt(minLines) ? 8388608 : 4194304;
        }
        // flags always receives 0x6000000 for the slot at bits 25 to 27, which gets no composer
        // check of its own; the slot at bits 28 to 30 is filled from defaults bit 0x200 or by
        // asking the composer.
        int flags = dirty | 0x6000000;
        if ((defaults & 0x200) != 0) {
            flags = dirty | 0x36000000;
        } else if ((0x30000000 & changed) == 0) {
            flags |= ((0x40000000 & changed) == 0 ? composer.changed(null) : composer.changedInstance(null))
                    ? 536870912 : 268435456;
        }
        int resolvedOverflow = 1;
        // The body is skipped only when bit 0 is clear and every slot's low bit is set, which is
        // what 306783378 stands for under the 0x12492493 mask.
        if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378)) {
            if (overflowDefault == 0) {
                resolvedOverflow = overflow;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            MiscUi.validateLineLimits(minLines, maxLines);
            // When a value is provided under SelectionLocals.localRegistrar,
            // TextErrors.unsupported is called and the function leaves without emitting a node.
            if (composer.consume(SelectionLocals.localRegistrar) != null) {
                TextErrors.unsupported();
                return;
            }
            composer.startReplaceableGroup(357055103);
            composer.endGroup(false);
            FontResolver fontResolver = (FontResolver) composer.consume(CompositionLocals.localFontResolver);
            Executor executor = (Executor) composer.consume(TextPrefetch.localExecutor);
            // Prefetch runs only with an executor present, on API 28 or later, for texts of 8 to
            // 999 characters, on a device with at least 4 processors. A 5-character label never
            // prefetches; a 500-character paragraph on such a device does.
            if (executor != null) {
                int length = text.length();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && length >= 8 && length < 1000) {
                    // The processor test runs once and its Boolean is stored in
                    // TextPrefetch.multiCore; later calls reuse the stored answer.
                    Boolean multiCore = TextPrefetch.multiCore;
                    if (multiCore == null) {
                        multiCore = Runtime.getRuntime().availableProcessors() >= 4;
                        TextPrefetch.multiCore = multiCore;
                    }
                    if (multiCore) {
                        composer.startReplaceableGroup(-1250263182);
                        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection);
                        Density density = (Density) composer.consume(CompositionLocals.localDensity);
                        try {
                            executor.execute(new PrefetchTask(style, direction, text, density, fontResolver, softWrap));
                        } catch (RejectedExecutionException e) {
                            // Prefetching is best effort.
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1248455541);
                        composer.endGroup(false);
                    }
                } else {
                    // The three no-prefetch paths share one group key, so switching between them
                    // does not change the slot layout; only the prefetch branch has a key of its
                    // own.
                    composer.startReplaceableGroup(-1248455541);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(-1248455541);
                composer.endGroup(false);
            }
            composer.startReplaceableGroup(358076243);
            composer.endGroup(false);
            // The TextElement carries the resolved overflow, softWrap and minLines, not the raw
            // arguments, so defaults take effect in layout.
            Modifier element = modifier.then(new TextElement(text, style, fontResolver, resolvedOverflow, softWrap,
                    maxLines, minLines));
            EmptyMeasurePolicy policy = EmptyMeasurePolicy.instance;
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            Modifier materialized = ComposeHelpers.materialize(composer, element);
            CompositionLocalMap locals = composer.compositionLocalMap();
            UiNodeFactory.instance.getClass();
            composer.startNode();
            // inserting is true when this position is being composed for the first time: a node is
            // created from LayoutNodeFactory.constructor. Otherwise the node already at this
            // position is reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposeNode.set(UiConstants.setMeasurePolicy, composer, policy);
            ComposeNode.set(UiConstants.setLocalMap, composer, locals);
            ComposeNode.markInitialized(composer);
            ComposeNode.set(UiConstants.setModifier, composer, materialized);
            Integer integer = hashCode;
            ComposeNode.set(UiConstants.setCompositeKeyHash, composer, integer);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // When skipped, resolvedOverflow takes the raw argument so the restart object receives
            // exactly what the caller passed.
            resolvedOverflow = overflow;
        }
        NodeHolder recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.listener = new TextRestart(text, modifier, style, resolvedOverflow, softWrap, maxLines, minLines,
                    changed, defaults);
        }
    }

    /**
     * Lays out a scrolling column of cards: ShizukuDetails for section and data, an optional
     * action card, then tips, info, details, toggle and tune cards. onOpen, content and onToggle
     * must be non-null; the getClass calls below throw NullPointerException otherwise. data may be
     * null, in which case the details card receives an empty item list.
     */
    public static final void ShizukuInfoSection(SectionContent section, SectionData data, ValueCallback onOpen,
                                                ComposableContent content, boolean enabled, ValueCallback onToggle,
                                                ActionCallback onAction, Composer composer, int changed) {
        onOpen.getClass();
        content.getClass();
        onToggle.getClass();
        composer.startGroup(1030028961);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(section) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(data) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBool(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onAction) ? 1048576 : 524288;
        }
        // Seven argument slots cover bits 1 to 21; the content is skipped only when bit 0 is clear
        // and every slot's low bit is set, giving 599186 under the 0x92493 mask.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The column fills the available size, scrolls vertically with a remembered scroll
            // state, has 16 units of padding on all sides and 12 units of spacing between cards.
            Modifier scrollable = paddingAll(ContentUtils.verticalScroll(SpacingDefaults.fillMaxSize,
                    ContentUtils.rememberScrollState(composer), true), 16.0F);
            ZoneModifier column = ZoneProvider.columnPolicy(new RowConfig(12.0F, new Assertions(0)),
                    UiConstants.alignStart, composer, 6);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.compositionLocalMap();
            Modifier materialized = ComposeHelpers.materialize(composer, scrollable);
            UiNodeFactory.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposeNode.set(UiConstants.setMeasurePolicy, composer, column);
            ComposeNode.set(UiConstants.setLocalMap, composer, locals);
            Integer integer = hashCode;
            ComposeNode.set(UiConstants.setCompositeKeyHash, composer, integer);
            ComposeNode.markInitialized(composer);
            ComposeNode.set(UiConstants.setModifier, composer, materialized);
            // The flags passed to ShizukuDetails keep section and data in bits 1 to 6 and move
            // enabled from bits 13 to 15 down to 7 to 9. Example: enabled unchanged is 8192, and
            // 8192 >> 6 = 128, the value ShizukuDetails reads as enabled unchanged.
            ShizukuDetails(section, data, enabled, composer, dirty >> 6 & 0x380 | dirty & 0x7e);
            // The action card exists only when onAction is non-null; its title is a formatted
            // string containing the label of section's mode.
            if (onAction != null) {
                composer.startReplaceableGroup(546386857);
                Cards.SectionCard(StringRes.formatted(2131296332,
                                new Object[]{StringRes.string(ModeResources.labelRes(section.getMode()), composer)}, composer),
                        ComposeHelpers.actionIcon(), null,
                        ((StyleHolder) composer.consume(StyleResolver.localColors)).tertiary, null,
                        ListUtils.rememberLambda(2061243367, new ActionItemLambda(0, section, onAction), composer),
                        composer, 196608, 20);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(547188331);
                composer.endGroup(false);
            }

            String tipsTitle = StringRes.string(2131296341, composer);
            FontSpec lightbulb = MiscUi.lightbulbIcon;
            // The lightbulb icon is built from three filled paths on first use when
            // MiscUi.lightbulbIcon is null, then stored there; later compositions reuse the stored
            // icon.
            if (lightbulb == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.Lightbulb", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                long black;
                SolidBrush brush = new SolidBrush(black = ColorUtils.black);
                ArrayList base = new ArrayList<>(32);
                base.add(new MoveTo(12.0F, 22.0F));
                base.add(new RelativeCurve(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F));
                base.add(new RelativeHorizontal(-4.0F));
                base.add(new CurveTo(10.0F, 21.1F, 10.9F, 22.0F, 12.0F, 22.0F));
                Close close = Close.instance;
                base.add(close);
                VectorBuilder.addPath(builder, base, 0, brush, null, 1.0F, 1.0F, 0, 2, 14336);
                SolidBrush brush2 = new SolidBrush(black);
                PathBuilder neck = new PathBuilder(19);
                neck.moveTo(9.0F, 19.0F);
                neck.horizontalLineToRelative(6.0F);
                neck.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                neck.verticalLineToRelative(0.0F);
                neck.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                neck.horizontalLineTo(9.0F);
                neck.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                neck.verticalLineToRelative(0.0F);
                neck.curveTo(8.0F, 18.55F, 8.45F, 19.0F, 9.0F, 19.0F);
                neck.close();
                VectorBuilder.addPath(builder, (ArrayList) neck.nodes, 0, brush2, null, 1.0F, 1.0F, 0, 2, 14336);
                SolidBrush brush3 = new SolidBrush(black);
                ArrayList bulb = new ArrayList<>(32);
                bulb.add(new MoveTo(12.0F, 2.0F));
                bulb.add(new CurveTo(7.86F, 2.0F, 4.5F, 5.36F, 4.5F, 9.5F));
                bulb.add(new RelativeCurve(0.0F, 3.82F, 2.66F, 5.86F, 3.77F, 6.5F));
                bulb.add(new RelativeHorizontal(7.46F));
                bulb.add(new RelativeCurve(1.11F, -0.64F, 3.77F, -2.68F, 3.77F, -6.5F));
                bulb.add(new CurveTo(19.5F, 5.36F, 16.14F, 2.0F, 12.0F, 2.0F));
                bulb.add(close);
                VectorBuilder.addPath(builder, bulb, 0, brush3, null, 1.0F, 1.0F, 0, 2, 14336);
                lightbulb = builder.build();
                MiscUi.lightbulbIcon = lightbulb;
            }
            Cards.SectionCard(tipsTitle, lightbulb, null, 0L, null,
                    ListUtils.rememberLambda(-1442805044, new SectionHeaderLambda(3, section), composer), composer, 196608, 28);
            Cards.SectionCard(StringRes.string(2131296340, composer), RangeChecks.infoCardIcon(), null, 0L, null,
                    ListUtils.rememberLambda(125496515, new ShowAppInfo(section, onOpen, content), composer), composer,
                    196608, 28);
            List items;
            // items falls back to EmptyList.instance when data or data.items is null, so the
            // details card always receives a list.
            if (data != null) {
                items = data.items;
            } else {
                items = null;
            }
            if (items == null) {
                items = EmptyList.instance;
            }
            Cards.SectionCard(StringRes.string(2131296321, composer), ComposeNode.detailsIcon(), null, 0L,
                    ListUtils.rememberLambda(26284149, new DetailsLambda(items, content, section, 3), composer),
                    ListUtils.rememberLambda(-234963196, new ActionItemLambda(1, items, data), composer), composer,
                    221184, 12);
            Cards.SectionCard(StringRes.string(2131296328, composer), DrawUtils.toggleIcon(), null, 0L, null,
                    ListUtils.rememberLambda(-595422907, new ToggleLambda(onToggle, enabled), composer), composer, 196608, 28);

            String tuneTitle = StringRes.string(2131296338, composer);
            FontSpec tune = ComposeNode.tuneIcon;
            // The tune icon is one path made of six closed sub-paths, built when
            // ComposeNode.tuneIcon is null and stored there for later calls.
            if (tune == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush brush = new SolidBrush(ColorUtils.black);
                PathBuilder path = ComposeUtils.pathStartingAt(3.0F, 18.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(4.0F, 17.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.close();
                path.moveTo(3.0F, 6.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(9.0F);
                path.lineTo(13.0F, 5.0F);
                path.lineTo(4.0F, 5.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.close();
                path.moveTo(13.0F, 20.0F);
                path.verticalLineToRelative(-1.0F);
                path.horizontalLineToRelative(7.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                path.horizontalLineToRelative(-7.0F);
                path.verticalLineToRelative(-1.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                path.close();
                path.moveTo(7.0F, 10.0F);
                path.verticalLineToRelative(1.0F);
                path.lineTo(4.0F, 11.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(1.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineToRelative(-4.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                path.close();
                path.moveTo(21.0F, 12.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.horizontalLineToRelative(-9.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(9.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.close();
                path.moveTo(16.0F, 9.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.lineTo(17.0F, 7.0F);
                path.horizontalLineToRelative(3.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                path.horizontalLineToRelative(-3.0F);
                path.lineTo(17.0F, 4.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(4.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.close();
                VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush, null, 1.0F, 1.0F, 0, 2, 14336);
                tune = builder.build();
                ComposeNode.tuneIcon = tune;
            }
            Cards.SectionCard(tuneTitle, tune, null, 0L, null,
                    ListUtils.rememberLambda(-955882618, new ActionItemLambda(2, section, data), composer), composer,
                    196608, 28);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeHolder recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.listener = new InfoSectionRestart(section, data, onOpen, content, enabled, onToggle, onAction, changed);
        }
    }

    /**
     * Shows text in a full-width block with the surfaceContainerHighest background, rounded
     * corners of 10 units, 12 units of horizontal and 8 of vertical padding, and a monospace copy
     * of the body text style.
     */
    public static final void SectionHeader(String text, Composer composer, int changed) {
        composer.startGroup(205597643);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // With a single argument slot, content is skipped only when bit 0 is clear and bits 1 to 2
        // equal 2, meaning text was reported unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = paddingSymmetric(UiKit.background(SpacingDefaults.fillMaxWidth,
                    ((StyleHolder) composer.consume(StyleResolver.localColors)).surfaceContainerHighest,
                    DpUtils.roundedCorner(10.0F)), 12.0F, 8.0F);
            BoxPolicy policy = BoxDefaults.measurePolicy(UiConstants.alignTopStart, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.compositionLocalMap();
            Modifier materialized = ComposeHelpers.materialize(composer, modifier);
            UiNodeFactory.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposeNode.set(UiConstants.setMeasurePolicy, composer, policy);
            ComposeNode.set(UiConstants.setLocalMap, composer, locals);
            Integer integer = hashCode;
            ComposeNode.set(UiConstants.setCompositeKeyHash, composer, integer);
            ComposeNode.markInitialized(composer);
            ComposeNode.set(UiConstants.setModifier, composer, materialized);
            TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.copy(((ColorScheme) composer.consume(ColorTokens.localTypography)).bodyText, 0L, 0L, null,
                            SurfaceFlags.monospace, 0L, 0L, null, 16777183), composer, dirty & 0xe, 0, 131070);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeHolder recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.listener = new CodeBlockLambda(text, changed);
        }
    }

    /**
     * Keeps one EffectHolder per position, replacing it with a new holder around effect when key
     * changes or the slot is still empty; while key stays the same, later effect objects are
     * ignored.
     */
    public static final void rememberEffect(Object key, ValueCallback effect, Composer composer) {
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == SpecialSentinel.empty) {
            remembered = new EffectHolder(effect);
            composer.updateRemembered(remembered);
        }
        EffectHolder holder = (EffectHolder) remembered;
    }

    public static final void rememberEffectWithKeys(Object key, Object key1, ValueCallback effect, Composer composer) {
        // The bitwise OR runs both changed calls every time; with a short-circuit OR the second
        // key's slot would be skipped whenever the first key changed, misaligning later slots.
        boolean keysChanged = composer.changed(key) | composer.changed(key1);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == SpecialSentinel.empty) {
            remembered = new EffectHolder(effect);
            composer.updateRemembered(remembered);
        }
        EffectHolder holder = (EffectHolder) remembered;
    }

    /**
     * Shows a details entry as a column: the label in title style, the value in a SectionHeader
     * block, an optional note, and the source in a formatted line.
     */
    public static final void DetailsRow(DetailsData details, Composer composer, int changed) {
        composer.startGroup(619022345);
        int dirty = changed | (composer.changedInstance(details) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ZoneModifier column = ZoneProvider.columnPolicy(RangeChecks.verticalTop, UiConstants.alignStart, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.compositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier materialized = ComposeHelpers.materialize(composer, companion);
            UiNodeFactory.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposeNode.set(UiConstants.setMeasurePolicy, composer, column);
            ComposeNode.set(UiConstants.setLocalMap, composer, locals);
            Integer integer = hashCode;
            ComposeNode.set(UiConstants.setCompositeKeyHash, composer, integer);
            ComposeNode.markInitialized(composer);
            ComposeNode.set(UiConstants.setModifier, composer, materialized);
            String label = details.label;
            String note = details.note;
            LocalKey typography = ColorTokens.localTypography;
            TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ColorScheme) composer.consume(typography)).titleText, composer, 0, 0, 131070);
            StringRes.spacer(composer, SpacingDefaults.height(companion, 6.0F));
            String value = details.value;
            // A null value is shown as "n/a" so the block never receives null.
            SectionHeader(value == null ? "n/a" : value, composer, 0);
            // The note gets its own group key and a 4-unit spacer; without a note an empty group
            // with a different key is opened instead.
            if (note != null) {
                composer.startReplaceableGroup(1230001467);
                StringRes.spacer(composer, SpacingDefaults.height(companion, 4.0F));
                TextStyle smallText = ((ColorScheme) composer.consume(typography)).smallText;
                TextKt.Text(note, null, ((StyleHolder) composer.consume(StyleResolver.localColors)).onSurfaceVariant, 0L,
                        new FontStyle(1), null, null, 0L, null, 0L, 0, false, 0, 0, smallText, composer, 0, 0, 131034);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1230285923);
                composer.endGroup(false);
            }
            StringRes.spacer(composer, SpacingDefaults.height(companion, 4.0F));
            String source = StringRes.formatted(2131296323, new Object[]{details.source.toString()}, composer);
            TextStyle sourceStyle = ((ColorScheme) composer.consume(typography)).smallText;
            TextKt.Text(source, null, ((StyleHolder) composer.consume(StyleResolver.localColors)).onSurfaceVariant, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0, sourceStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeHolder recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.listener = new DetailsRestart(changed, 3, details);
        }
    }

    /**
     * Shows one permission as a row: a granted or denied icon, the permission's enum name in
     * monospace with an optional description, and a status badge. Change detection compares the
     * permission by ordinal, so two constants with the same ordinal would look unchanged.
     */
    public static final void PermissionRow(SpecialPermission permission, boolean granted, Composer composer, int changed) {
        composer.startGroup(-684639589);
        int dirty = changed | (composer.changedInt(permission.ordinal()) ? 4 : 2) | (composer.changedBool(granted) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Alignment vertical = UiConstants.alignCenterVertically;
            RowHolder row = RowProvider.rowPolicy(RangeChecks.horizontalStart, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.compositionLocalMap();
            Modifier materialized = ComposeHelpers.materialize(composer, ModifierCompanion.instance);
            UiNodeFactory.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodeFactory.constructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.setMeasurePolicy;
            ComposeNode.set(setPolicy, composer, row);
            NodeSetter setLocals = UiConstants.setLocalMap;
            ComposeNode.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setHash = UiConstants.setCompositeKeyHash;
            ComposeNode.set(setHash, composer, integer);
            ComposeNode.markInitialized(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            ComposeNode.set(setModifier, composer, materialized);

            FontSpec icon = granted ? MiscUi.grantedIcon() : StatusIcons.deniedIcon();

            long tint;
            if (granted) {
                composer.startReplaceableGroup(-1083161469);
                composer.endGroup(false);
                tint = AppColors.positive;
            } else {
                composer.startReplaceableGroup(-1083160305);
                tint = ((StyleHolder) composer.consume(StyleResolver.localColors)).onSurfaceVariant;
                composer.endGroup(false);
            }
            IconKt.Icon(icon, null, null, tint, composer, 48, 4);
            StringRes.spacer(composer, SpacingDefaults.width(12.0F));
            PaddingHolder weight = new PaddingHolder(1.0F, true);
            ZoneModifier column = ZoneProvider.columnPolicy(RangeChecks.verticalTop, UiConstants.alignStart, composer, 0);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals1 = composer.compositionLocalMap();
            Modifier materialized1 = ComposeHelpers.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNode.set(setPolicy, composer, column);
            ComposeNode.set(setLocals, composer, locals1);
            ComposeUtils.setCompositeKeyHash(hashCode1, composer, setHash, composer);
            ComposeNode.set(setModifier, composer, materialized1);
            String name = permission.name();
            LocalKey typography = ColorTokens.localTypography;
            TextStyle titleText = ((ColorScheme) composer.consume(typography)).titleText;
            TextKt.Text(name, null, 0L, 0L, null, null, SurfaceFlags.monospace, 0L, null, 0L, 0, false, 0, 0, titleText,
                    composer, 0, 0, 130942);
            int ordinal = permission.ordinal();
            Number description;
            // Ordinal 0 and ordinal 1 each map to their own description string; ordinals 2 to 4
            // show none; any other ordinal calls Assertions.noWhenBranchMatched and returns.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                        Assertions.noWhenBranchMatched();
                        return;
                    }
                    description = null;
                } else {
                    description = 2131296384;
                }
            } else {
                description = 2131296385;
            }
            if (description == null) {
                composer.startReplaceableGroup(-1590018751);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1590018750);
                String descriptionText = StringRes.string(description.intValue(), composer);
                TextStyle smallText = ((ColorScheme) composer.consume(typography)).smallText;
                TextKt.Text(descriptionText, null, ((StyleHolder) composer.consume(StyleResolver.localColors)).onSurfaceVariant,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, smallText, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            StringRes.spacer(composer, SpacingDefaults.width(8.0F));
            // The badge text and background both follow granted: a 16% alpha positive tint when
            // granted, surfaceContainerHighest otherwise.
            String status = StringRes.string(granted ? 2131296678 : 2131296679, composer);
            long container;
            if (granted) {
                composer.startReplaceableGroup(-1083138222);
                composer.endGroup(false);
                container = ColorUtils.copyAlpha(0.16F, AppColors.positive);
            } else {
                composer.startReplaceableGroup(-1083136586);
                container = ((StyleHolder) composer.consume(StyleResolver.localColors)).surfaceContainerHighest;
                composer.endGroup(false);
            }
            Cards.Badge(status, null, container, ((StyleHolder) composer.consume(StyleResolver.localColors)).onSurface, null,
                    0, composer, 0, 50);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeHolder recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.listener = new PermissionRowLambda(permission, granted, changed, 4);
        }
    }

    /**
     * Resolves defaults for an icon-style button and delegates drawing to ButtonSurface. defaults
     * bit 2 replaces modifier with ModifierCompanion.instance and bit 4 replaces enabled with
     * true. Colors and shape are not taken from the caller in the default path: both come from the
     * theme, and the colors are cached on the StyleHolder.
     */
    public static final void ActionButton(ActionCallback onClick, Modifier modifier, boolean enabled, ButtonColors colors,
                                          ButtonShape shape, ComposableContent content, Composer composer, int changed,
                                          int defaults) {
        composer.startGroup(1413012038);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirty | 0x180;
        } else {
            dirtyEnabled = dirty | (composer.changedBool(enabled) ? 256 : 128);
        }
        // OR-ing 0x16400 fills the colors, shape and content slots without asking the composer, so
        // only onClick, modifier and enabled are compared.
        int allDirty = dirtyEnabled | 0x16400;
        boolean resolvedEnabled = true;
        ButtonShape resolvedShape;
        ButtonColors resolvedColors;
        if (composer.shouldExecute(allDirty & 1, (0x92493 & allDirty) != 599186)) {
            composer.startDefaults();
            int finalDirty;
            // When changed bit 0 is set and the composer is not skipping, the caller's colors and
            // shape are kept as they are and no theme lookup happens.
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                resolvedColors = colors;
                finalDirty = allDirty & ~0x71c00;
                resolvedShape = shape;
            } else {
                resolvedModifier = modifierDefault != 0 ? ModifierCompanion.instance : resolvedModifier;
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                long contentColor = ((ColorUtils) composer.consume(ColorDefaults.localContentColor)).value;
                StyleHolder scheme = (StyleHolder) composer.consume(StyleResolver.localColors);
                // The default colors are built once per StyleHolder and stored on it: transparent
                // containers, the current content color, and a 38% alpha copy for disabled
                // content.
                resolvedColors = scheme.defaultIconButtonColors;
                if (resolvedColors == null) {
                    long transparent;
                    resolvedColors = scheme.defaultIconButtonColors = new ButtonColors(transparent = ColorUtils.transparent,
                            contentColor, transparent, ColorUtils.copyAlpha(0.38F, contentColor));
                }
                long cachedContent = resolvedColors.contentColor;
                // If the local content color differs from the cached one, a fresh ButtonColors is
                // made with the new content color and a new 38% alpha disabled color. A content
                // color of exactly 16L keeps the cached content value, and a disabled value of 16L
                // keeps the cached disabled color.
                if (!ColorCompare.sameColor(cachedContent, contentColor)) {
                    long disabledContent = ColorUtils.copyAlpha(0.38F, contentColor);
                    long container = resolvedColors.containerColor;
                    long disabledContainer = resolvedColors.disabledContainerColor;
                    long newContent = contentColor == 16L ? cachedContent : contentColor;
                    long newDisabledContent = disabledContent != 16L ? disabledContent : resolvedColors.disabledContentColor;
                    resolvedColors = new ButtonColors(container, newContent, disabledContainer, newDisabledContent);
                }
                resolvedShape = ThemeProvider.fromToken(ContentUtils.iconButtonShape, composer);
                finalDirty = allDirty & ~0x71c00;
                enabled = resolvedEnabled;
            }
            composer.endDefaults();
            ButtonSurface(resolvedModifier, onClick, enabled, resolvedShape, resolvedColors, content, composer,
                    0x1b0000 | (finalDirty & 0x380 | (finalDirty >> 3 & 0xe | finalDirty << 3 & 0x70)));
        } else {
            composer.skipToGroupEnd();
            resolvedShape = shape;
            resolvedColors = colors;
        }

        NodeHolder recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.listener = new ActionButtonRestart(onClick, resolvedModifier, enabled, resolvedColors, resolvedShape,
                    content, changed, defaults);
        }
    }

    /**
     * Draws a clickable box: minimum touch target, a square of icon size plus padding on both
     * sides by 40, clipped and filled with the enabled or disabled container color, with a ripple
     * and the onClick callback. content is composed with the enabled or disabled content color
     * provided as the local content color.
     */
    public static final void ButtonSurface(Modifier modifier, ActionCallback onClick, boolean enabled, ButtonShape shape,
                                           ButtonColors colors, ComposableContent content, Composer composer, int changed) {
        composer.startGroup(-1134296466);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBool(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(null) ? 131072 : 65536;
        }
        int allDirty = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute(allDirty & 1, (0x92493 & allDirty) != 599186)) {
            composer.startReplaceableGroup(977045485);
            // The interaction source is remembered once per position, with no key, so press and
            // hover state survive recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == SpecialSentinel.empty) {
                remembered = new InteractionSource();
                composer.updateRemembered(remembered);
            }
            InteractionSource interactions = (InteractionSource) remembered;
            composer.endGroup(false);
            ShapeHolder shapes = ShapeDefaults.instance;
            Modifier touchTarget = modifier.then(ModifierElement.minimumTouchTarget);
            float padding = ContentUtils.iconPadding;
            long size = ListUtils.packSize(ContentUtils.iconSize + (padding + padding), 40.0F);
            FillModifier fillWidth = SpacingDefaults.fillMaxWidth;
            Modifier clickable = SemanticsHelpers.withSemantics(RangeChecks.clickable(UiKit.background(DrawUtils.clip(
                            SpacingDefaults.size(touchTarget, SizeUtils.width(size), SizeUtils.height(size)), shape),
                            enabled ? colors.containerColor : colors.disabledContainerColor, shape), interactions,
                    RippleStyle.ripple(0.0F, 7, 0L, false), enabled, new ClickCallbackParams(0), onClick, 8));
            BoxPolicy policy = BoxDefaults.measurePolicy(UiConstants.alignCenter, false);
            int keyHash = DrawUtils.compositeKeyHashOf(composer);
            CompositionLocalMap locals = composer.compositionLocalMap();
            Modifier materialized = ComposeHelpers.materialize(composer, clickable);
            UiNodeFactory.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.constructor);
            } else {
                composer.useNode();
            }
            ComposeNode.set(UiConstants.setMeasurePolicy, composer, policy);
            ComposeNode.set(UiConstants.setLocalMap, composer, locals);
            NodeSetter setHash = UiConstants.setCompositeKeyHash;
            // The composite key hash is written only on first insertion or when the remembered
            // value differs from it, avoiding a node update on every recomposition.
            if (composer.inserting || !ChecksUiUtils.safeEquals(composer.rememberedValue(), keyHash)) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setHash);
            }
            ComposeNode.set(UiConstants.setModifier, composer, materialized);
            long tint = enabled ? colors.contentColor : colors.disabledContentColor;
            // content's slot sits at bits 19 to 21 here; shifting right by 15 and masking with
            // 0x70 moves it to bits 4 to 6, the second slot of provide. Example: content changed
            // (1048576) becomes 32.
            ListUtils.provide(ColorDefaults.localContentColor.provides(new ColorUtils(tint)), content, composer,
                    allDirty >> 15 & 0x70 | 8);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeHolder recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.listener = new ButtonSurfaceRestart(modifier, onClick, enabled, shape, colors, content, changed);
        }
    }

    /**
     * Remembers a ScopeListener built from the composer's current scope and content, and replaces
     * it only when key changes or the slot is still empty.
     */
    public static final void ContentWithState(ComposableContent content, Composer composer, Object key) {
        ScopeHolder scope = composer.scope;
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == SpecialSentinel.empty) {
            remembered = new ScopeListener(scope, content);
            composer.updateRemembered(remembered);
        }
        ScopeListener listener = (ScopeListener) remembered;
    }

    /**
     * Shows a full-width button labelled with text, followed by an 8-unit spacer. onClick's slot
     * (bits 4 to 6) is shifted down to bits 1 to 3, the first slot of Buttons.Button.
     */
    public static final void ActionItem(String text, ActionCallback onClick, Composer composer, int changed) {
        composer.startGroup(2132806219);
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Buttons.Button(onClick, SpacingDefaults.fillMaxWidth, false, null, null, null, null, null,
                    ListUtils.rememberLambda(-489328549, new ActionLambda(text, 1), composer), composer,
                    dirty >> 3 & 0xe | 0x30000030, 508);
            StringRes.spacer(composer, SpacingDefaults.height(ModifierCompanion.instance, 8.0F));
        } else {
            composer.skipToGroupEnd();
        }
        NodeHolder recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.listener = new ActionItemRestart(changed, 22, text, onClick);
        }
    }

    /**
     * Bit 1 of i sets the first and third values to 0 instead of 8; the second and fourth are
     * always 0.
     */
    public static PaddingValuesImpl defaultCardPadding(int i) {
        float f;
        if ((i & 1) != 0) {
            f = 0.0F;
        } else {
            f = 8.0F;
        }
        return new PaddingValuesImpl(f, 0.0F, f, 0.0F);
    }

    /**
     * Only the fourth value is f; the other three are 0.
     */
    public static PaddingValuesImpl endInsets(float f) {
        return new PaddingValuesImpl(0.0F, 0.0F, 0.0F, f);
    }

    /**
     * Draws a card tinted with a 14% alpha accent color and fills it through ShizukuDetailsLambda.
     * The accent comes from a palette remembered for the device derived from data; when data is
     * null, no device is found or no palette is returned, the theme's primary color is used.
     */
    public static final void ShizukuDetails(SectionContent section, SectionData data, boolean enabled, Composer composer,
                                            int changed) {
        composer.startGroup(506751054);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(section) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(data) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBool(enabled) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColorUtils accent = null;
            DeviceRef device;
            // palette is remembered only when a device exists; the two branches use different
            // group keys so the remembered palette's slot is dropped when the device disappears.
            if (data != null) {
                device = StringRes.deviceRef(data);
            } else {
                device = null;
            }
            PackageInfo palette;
            if (device == null) {
                composer.startReplaceableGroup(-189266610);
                composer.endGroup(false);
                palette = null;
            } else {
                composer.startReplaceableGroup(1656462611);
                palette = ModeResources.rememberPalette(device, composer);
                composer.endGroup(false);
            }
            if (palette != null) {
                long paletteColor = palette.color;
                accent = new ColorUtils(paletteColor);
            }
            long color;
            if (accent == null) {
                composer.startReplaceableGroup(1656463957);
                color = ((StyleHolder) composer.consume(StyleResolver.localColors)).primary;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1656462376);
                composer.endGroup(false);
                color = accent.value;
            }
            ComposeHelpers.Card(null, ((ThemeHolder) composer.consume(ThemeProvider.localShapes)).extraLarge,
                    Buttons.cardColors(ColorUtils.copyAlpha(0.14F, color), composer), null,
                    ListUtils.rememberLambda(592620444, new ShizukuDetailsLambda(data, device, section, enabled), composer),
                    composer, 196608, 25);
        } else {
            composer.skipToGroupEnd();
        }
        NodeHolder recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.listener = new ShizukuDetailsRestart(section, data, enabled, changed, 1);
        }
    }

    /**
     * Describes root access. A heading and a caution badge always show. When info is present, it
     * adds a manager status row, an access status row, a hint, state-dependent enable, scan and
     * disable actions, then a closing header and body text. busy disables the scan button only,
     * and every action is remembered per activity.
     */
    public static final void RootSection(ContextHolder scope, RootInfo info, boolean busy, MainActivity activity,
                                         Composer composer, int changed) {
        composer.startGroup(1032658826);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(info) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBool(busy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(activity) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x491) != 1168)) {
            String title = StringRes.string(2131296667, composer);
            LocalKey typography = ColorTokens.localTypography;
            TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ColorScheme) composer.consume(typography)).bodyText, composer, 0, 0, 131070);
            ModifierCompanion companion = ModifierCompanion.instance;
            StringRes.spacer(composer, SpacingDefaults.height(companion, 10.0F));
            Cards.Badge(StringRes.string(2131296668, composer), null, ColorUtils.copyAlpha(0.14F, AppColors.caution),
                    ((StyleHolder) composer.consume(StyleResolver.localColors)).onSurface, null, Integer.MAX_VALUE,
                    composer, 196608, 18);
            if (info != null) {
                boolean pending = info.pending;
                composer.startReplaceableGroup(-911089634);
                PermissionState state = info.state;
                RootManager manager = info.manager;
                String error = info.error;
                boolean detected;
                // The manager row counts as detected when a manager is known, an error was
                // reported or a check is pending.
                if (manager == null && error == null && !pending) {
                    detected = false;
                } else {
                    detected = true;
                }
                StringRes.spacer(composer, SpacingDefaults.height(companion, 12.0F));
                String managerLabel = StringRes.string(2131296568, composer);
                String managerValue;
                // The manager value prefers the manager's display name, then a formatted error,
                // then one of two strings chosen by pending.
                if (manager != null) {
                    composer.startReplaceableGroup(247713551);
                    composer.endGroup(false);
                    managerValue = manager.displayName;
                } else if (error != null) {
                    composer.startReplaceableGroup(247715007);
                    managerValue = StringRes.formatted(2131296569, new Object[]{error}, composer);
                    composer.endGroup(false);
                } else {
                    int groupKey;
                    int resId;
                    if (pending) {
                        groupKey = 247717874;
                        resId = 2131296571;
                    } else {
                        groupKey = 247719956;
                        resId = 2131296570;
                    }
                    managerValue = ComposeUtils.groupedString(composer, groupKey, resId, composer, false);
                }
                ShizukuStatusLabel(managerLabel, managerValue, detected,
                        StringRes.string(detected ? 2131296562 : 2131296573, composer), composer, 0);
                UiKit.divider(paddingSymmetricDefaults(companion, 0.0F, 6.0F, 1), 0.0F, 0L, composer, 6, 6);
                String accessLabel = StringRes.string(2131296553, composer);
                String message = info.message;
                // info.message, when present, overrides the per-state access text; each of the
                // five ordinals maps to its own string, and any other ordinal returns after
                // Assertions.noWhenBranchMatched.
                if (message == null) {
                    composer.startReplaceableGroup(247731935);
                    int ordinal = state.ordinal();
                    int resId;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        Assertions.noWhenBranchMatched();
                                        return;
                                    }
                                    resId = 2131296556;
                                } else {
                                    resId = 2131296554;
                                }
                            } else {
                                resId = 2131296555;
                            }
                        } else {
                            resId = 2131296558;
                        }
                    } else {
                        resId = 2131296557;
                    }
                    message = StringRes.string(resId, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(247731439);
                    composer.endGroup(false);
                }
                // The access row shows positive only for PermissionState.GRANTED, while its badge
                // text depends on each of the five ordinals.
                boolean granted = state == PermissionState.GRANTED;
                int ordinal = state.ordinal();
                int badgeRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    Assertions.noWhenBranchMatched();
                                    return;
                                }
                                badgeRes = 2131296572;
                            } else {
                                badgeRes = 2131296561;
                            }
                        } else {
                            badgeRes = 2131296560;
                        }
                    } else {
                        badgeRes = 2131296576;
                    }
                } else {
                    badgeRes = 2131296575;
                }
                ShizukuStatusLabel(accessLabel, message, granted, StringRes.string(badgeRes, composer), composer, 0);
                StringRes.spacer(composer, SpacingDefaults.height(companion, 12.0F));
                int hintOrdinal = state.ordinal();
                int hintRes;
                if (hintOrdinal != 0) {
                    if (hintOrdinal != 1) {
                        if (hintOrdinal != 2) {
                            if (hintOrdinal != 3) {
                                if (hintOrdinal != 4) {
                                    Assertions.noWhenBranchMatched();
                                    return;
                                }
                                hintRes = 2131296565;
                            } else {
                                hintRes = 2131296563;
                            }
                        } else {
                            hintRes = 2131296564;
                        }
                    } else {
                        hintRes = 2131296567;
                    }
                } else {
                    hintRes = 2131296566;
                }
                TextKt.Text(StringRes.string(hintRes, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, ((ColorScheme) composer.consume(typography)).bodyText, composer, 0, 0, 131070);
                StringRes.spacer(composer, SpacingDefaults.height(companion, 10.0F));
                int actionOrdinal = state.ordinal();
                EmptyValue empty = SpecialSentinel.empty;
                // Ordinal 0 and ordinals 3 and 4 show an enable action, each with its own label
                // and group key; ordinals 1 and 2 show none. Both enable actions call the
                // activity's enableRoot method.
                if (actionOrdinal != 0) {
                    if (actionOrdinal != 1 && actionOrdinal != 2) {
                        if (actionOrdinal != 3 && actionOrdinal != 4) {
                            composer.startReplaceableGroup(247777554);
                            composer.endGroup(false);
                            Assertions.noWhenBranchMatched();
                            return;
                        }
                        composer.startReplaceableGroup(247782514);
                        String label = StringRes.string(2131296577, composer);
                        // Bits 10 to 12 hold activity's slot; 2048 means the composer reported
                        // activity changed, which forces a new ProbeTask so the action never
                        // targets a stale activity.
                        int activityChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                        Object action = composer.rememberedValue();
                        if (activityChanged != 0 || action == empty) {
                            action = new ProbeTask(0, activity, MainActivity.class, "enableRoot", "enableRoot()V", 0, 12);
                            composer.updateRemembered(action);
                        }
                        ActionItem(label, (ActionCallback) (Request) action, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(247786286);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(247778734);
                    String label = StringRes.string(2131296559, composer);
                    int activityChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object action = composer.rememberedValue();
                    if (activityChanged != 0 || action == empty) {
                        action = new ProbeTask(0, activity, MainActivity.class, "enableRoot", "enableRoot()V", 0, 11);
                        composer.updateRemembered(action);
                    }
                    ActionItem(label, (ActionCallback) (Request) action, composer, 0);
                    composer.endGroup(false);
                }
                FillModifier fillWidth;
                // PermissionState.ON gets a filled scan button and every other state a tonal
                // rescan button, both bound to the activity's scan method and disabled while busy.
                if (state == PermissionState.ON) {
                    composer.startReplaceableGroup(-908491183);
                    int activityChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object action = composer.rememberedValue();
                    if (activityChanged != 0 || action == empty) {
                        ProbeTask task = new ProbeTask(0, activity, MainActivity.class, "scan", "scan()V", 0, 13);
                        composer.updateRemembered(task);
                        action = task;
                    }
                    Request scan = (Request) action;
                    fillWidth = SpacingDefaults.fillMaxWidth;
                    Buttons.Button((ActionCallback) scan, fillWidth, !busy, null, null, null, null, null,
                            UiKit.rootScanContent, composer, 805306416, 504);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-908295511);
                    int activityChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object action = composer.rememberedValue();
                    if (activityChanged != 0 || action == empty) {
                        ProbeTask task = new ProbeTask(0, activity, MainActivity.class, "scan", "scan()V", 0, 14);
                        composer.updateRemembered(task);
                        action = task;
                    }
                    Request scan = (Request) action;
                    fillWidth = SpacingDefaults.fillMaxWidth;
                    Buttons.FilledTonalButton((ActionCallback) scan, fillWidth, !busy, null, null, null, null,
                            UiKit.rootRescanContent, composer, 805306416, 504);
                    composer.endGroup(false);
                }
                // Any state other than PermissionState.OFF adds an outlined button bound to the
                // activity's disableRoot method; it reuses fillWidth from the scan branch.
                if (state != PermissionState.OFF) {
                    composer.startReplaceableGroup(-908075163);
                    int activityChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object action = composer.rememberedValue();
                    if (activityChanged != 0 || action == empty) {
                        ProbeTask task = new ProbeTask(0, activity, MainActivity.class, "disableRoot", "disableRoot()V", 0, 15);
                        composer.updateRemembered(task);
                        action = task;
                    }
                    Buttons.OutlinedButton((ActionCallback) (Request) action, fillWidth, false, null, null, null,
                            UiKit.disableRootContent, composer, 805306416, 508);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-907903144);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-907897192);
                composer.endGroup(false);
            }
            StringRes.spacer(composer, SpacingDefaults.height(companion, 12.0F));
            TextKt.Text(StringRes.string(2131296612, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                    0, ((ColorScheme) composer.consume(typography)).headerText, composer, 0, 0, 131070);
            StringRes.spacer(composer, SpacingDefaults.height(companion, 4.0F));
            TextKt.Text(StringRes.string(2131296669, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                    0, ((ColorScheme) composer.consume(typography)).bodyText, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        NodeHolder recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.listener = new RootSectionLambda(scope, info, busy, activity, changed, 0);
        }
    }

    /**
     * Describes the SHIZUKU service for info, listing service, permission and binding rows, a
     * per-state hint, one state-dependent action and a scan button. A null info or null state
     * hides all of these, leaving only the heading and closing texts. The restart object reuses
     * RootSectionLambda with variant 1.
     */
    public static final void ShizukuStatus(ContextHolder scope, ShizukuInfo info, boolean busy, MainActivity activity,
                                           Composer composer, int changed) {
        composer.startGroup(939224432);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changedInstance(info) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBool(busy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(activity) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x491) != 1168)) {
            String title = StringRes.string(2131296671, composer);
            LocalKey typography = ColorTokens.localTypography;
            TextKt.Text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ColorScheme) composer.consume(typography)).bodyText, composer, 0, 0, 131070);
            ShizukuState state;
            if (info != null) {
                state = info.state;
            } else {
                state = null;
            }
            ModifierCompanion companion = ModifierCompanion.instance;
            if (info != null && state != null) {
                composer.startReplaceableGroup(-1276501030);
                // running excludes NOT_INSTALLED and NOT_RUNNING, permitted means ALLOWED or
                // CONNECTED, and isConnected means CONNECTED only.
                boolean running = state != ShizukuState.NOT_INSTALLED && state != ShizukuState.NOT_RUNNING;
                ShizukuState connected = ShizukuState.CONNECTED;
                ShizukuState allowed = ShizukuState.ALLOWED;
                boolean permitted = state == allowed || state == connected;
                boolean isConnected = state == connected;
                StringRes.spacer(composer, SpacingDefaults.height(companion, 12.0F));
                String serviceLabel = StringRes.string(2131296623, composer);
                int ordinal = state.ordinal();
                String serviceValue;
                // Ordinals 0 to 2 map to fixed strings; every other state shows a formatted line
                // with the version (0 when null) and a string chosen by info.legacy.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.startReplaceableGroup(651577593);
                            Integer version = info.version;
                            serviceValue = StringRes.formatted(2131296622,
                                    new Object[]{version != null ? version.intValue() : 0,
                                    StringRes.string(info.legacy ? 2131296602 : 2131296601, composer)}, composer);
                            composer.endGroup(false);
                        } else {
                            serviceValue = ComposeUtils.groupedString(composer, 651575289, 2131296619, composer, false);
                        }
                    } else {
                        serviceValue = ComposeUtils.groupedString(composer, 651572540, 2131296617, composer, false);
                    }
                } else {
                    serviceValue = ComposeUtils.groupedString(composer, 651569630, 2131296615, composer, false);
                }
                // The service row is positive only when running and not OUTDATED, but its badge
                // text follows running alone, so an OUTDATED service shows the running badge with
                // the negative icon.
                ShizukuStatusLabel(serviceLabel, serviceValue, running && state != ShizukuState.OUTDATED,
                        StringRes.string(running ? 2131296621 : 2131296626, composer), composer, 0);
                UiKit.divider(paddingSymmetricDefaults(companion, 0.0F, 6.0F, 1), 0.0F, 0L, composer, 6, 6);
                ShizukuStatusLabel(StringRes.string(2131296596, composer),
                        StringRes.string(state == ShizukuState.DENIED ? 2131296597 : 2131296598, composer), permitted,
                        StringRes.string(permitted ? 2131296600 : 2131296613, composer), composer, 0);
                UiKit.divider(paddingSymmetricDefaults(companion, 0.0F, 6.0F, 1), 0.0F, 0L, composer, 6, 6);
                String bindingLabel = StringRes.string(2131296624, composer);
                String message = info.message;
                // A connected state discards info.message so the binding row always shows the
                // fallback string when connected; other states show the message when present.
                if (isConnected) {
                    message = null;
                }
                if (message == null) {
                    message = ComposeUtils.groupedString(composer, 651611965, 2131296625, composer, false);
                } else {
                    composer.startReplaceableGroup(651610694);
                    composer.endGroup(false);
                }
                ShizukuStatusLabel(bindingLabel, message, isConnected,
                        StringRes.string(isConnected ? 2131296603 : 2131296614, composer), composer, 0);
                StringRes.spacer(composer, SpacingDefaults.height(companion, 12.0F));
                int hintRes;
                // Each of the seven ordinals maps to its own hint string; any other ordinal
                // returns after Assertions.noWhenBranchMatched.
                switch (state.ordinal()) {
                    case 0:
                        hintRes = 2131296608;
                        break;
                    case 1:
                        hintRes = 2131296610;
                        break;
                    case 2:
                        hintRes = 2131296611;
                        break;
                    case 3:
                        hintRes = 2131296606;
                        break;
                    case 4:
                        hintRes = 2131296607;
                        break;
                    case 5:
                        hintRes = 2131296609;
                        break;
                    case 6:
                        hintRes = 2131296605;
                        break;
                    default:
                        Assertions.noWhenBranchMatched();
                        return;
                }
                TextKt.Text(StringRes.string(hintRes, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                        0, ((ColorScheme) composer.consume(typography)).bodyText, composer, 0, 0, 131070);
                StringRes.spacer(composer, SpacingDefaults.height(companion, 10.0F));
                int actionOrdinal = state.ordinal();
                EmptyValue empty = SpecialSentinel.empty;
                // Ordinal 0 and ordinals 1, 2 and 4 open SHIZUKU through the activity's
                // openShizuku method with different labels, ordinal 3 requests permission through
                // requestShizuku, and ordinals 5 and 6 show no action.
                switch (actionOrdinal) {
                    case 0:
                        {
                            composer.startReplaceableGroup(651647958);
                            String label = StringRes.string(2131296604, composer);
                            int activityChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                            Object action = composer.rememberedValue();
                            if (activityChanged != 0 || action == empty) {
                                action = new ProbeTask(0, activity, MainActivity.class, "openShizuku", "openShizuku()V", 0, 16);
                                composer.updateRemembered(action);
                            }
                            ActionItem(label, (ActionCallback) (Request) action, composer, 0);
                            composer.endGroup(false);
                            break;
                        }
                    case 1:
                    case 2:
                    case 4:
                        {
                            composer.startReplaceableGroup(651653431);
                            String label = StringRes.string(2131296618, composer);
                            int activityChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                            Object action = composer.rememberedValue();
                            if (activityChanged != 0 || action == empty) {
                                action = new ProbeTask(0, activity, MainActivity.class, "openShizuku", "openShizuku()V", 0, 17);
                                composer.updateRemembered(action);
                            }
                            ActionItem(label, (ActionCallback) (Request) action, composer, 0);
                            composer.endGroup(false);
                            break;
                        }
                    case 3:
                        {
                            composer.startReplaceableGroup(651657019);
                            String label = StringRes.string(2131296599, composer);
                            int activityChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                            Object action = composer.rememberedValue();
                            if (activityChanged != 0 || action == empty) {
                                action = new ProbeTask(0, activity, MainActivity.class, "requestShizuku",
                                        "requestShizuku()V", 0, 18);
                                composer.updateRemembered(action);
                            }
                            ActionItem(label, (ActionCallback) (Request) action, composer, 0);
                            composer.endGroup(false);
                            break;
                        }
                    case 5:
                    case 6:
                        composer.startReplaceableGroup(651661300);
                        composer.endGroup(false);
                        break;
                    default:
                        composer.startReplaceableGroup(651646554);
                        composer.endGroup(false);
                        Assertions.noWhenBranchMatched();
                        return;
                }
                // ALLOWED gets a filled scan button and every other state a tonal rescan button;
                // both are disabled while busy.
                if (state == allowed) {
                    composer.startReplaceableGroup(-1273259701);
                    int activityChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object action = composer.rememberedValue();
                    if (activityChanged != 0 || action == empty) {
                        ProbeTask task = new ProbeTask(0, activity, MainActivity.class, "scan", "scan()V", 0, 19);
                        composer.updateRemembered(task);
                        action = task;
                    }
                    Request scan = (Request) action;
                    FillModifier fillWidth = SpacingDefaults.fillMaxWidth;
                    Buttons.Button((ActionCallback) scan, fillWidth, !busy, null, null, null, null, null,
                            UiKit.shizukuScanContent, composer, 805306416, 504);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1273064029);
                    int activityChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object action = composer.rememberedValue();
                    if (activityChanged != 0 || action == empty) {
                        ProbeTask task = new ProbeTask(0, activity, MainActivity.class, "scan", "scan()V", 0, 20);
                        composer.updateRemembered(task);
                        action = task;
                    }
                    Request scan = (Request) action;
                    FillModifier fillWidth = SpacingDefaults.fillMaxWidth;
                    Buttons.FilledTonalButton((ActionCallback) scan, fillWidth, !busy, null, null, null, null,
                            UiKit.shizukuRescanContent, composer, 805306416, 504);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1272879982);
                composer.endGroup(false);
            }
            StringRes.spacer(composer, SpacingDefaults.height(companion, 12.0F));
            TextKt.Text(StringRes.string(2131296612, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                    0, ((ColorScheme) composer.consume(typography)).headerText, composer, 0, 0, 131070);
            StringRes.spacer(composer, SpacingDefaults.height(companion, 4.0F));
            TextKt.Text(StringRes.string(2131296672, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                    0, ((ColorScheme) composer.consume(typography)).bodyText, composer, 0, 0, 131070);
            StringRes.spacer(composer, SpacingDefaults.height(companion, 12.0F));
            String footer = StringRes.string(2131296620, composer);
            TextStyle smallText = ((ColorScheme) composer.consume(typography)).smallText;
            TextKt.Text(footer, null, ((StyleHolder) composer.consume(StyleResolver.localColors)).onSurfaceVariant, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, smallText, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        NodeHolder recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.listener = new RootSectionLambda(scope, info, busy, activity, changed, 1);
        }
    }

    /**
     * Records a side-effect operation in the composer's change list and stores effect as its first
     * object argument, for the composer to run when it applies the changes.
     */
    public static final void ConfigureSemantics(ActionCallback effect, Composer composer) {
        Operations operations = composer.changeListWriter.changeList.operations;
        operations.pushOp(OpCodes.sideEffect);
        OperationWriter.setObject(operations, 0, effect);
    }

    /**
     * Shows one status line: a positive or negative icon, a weighted column with label and value,
     * and a badge. positive drives the icon, its tint and the badge background.
     */
    public static final void ShizukuStatusLabel(String label, String value, boolean positive, String badge,
                                                Composer composer, int changed) {
        composer.startGroup(-738101900);
        // All four slots are always checked here, so caller-supplied slot bits are combined with
        // fresh answers from the composer.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedBool(positive) ? 256 : 128) | (composer.changed(badge) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Alignment vertical = UiConstants.alignCenterVertically;
            RowHolder row = RowProvider.rowPolicy(RangeChecks.horizontalStart, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.compositionLocalMap();
            Modifier materialized = ComposeHelpers.materialize(composer, ModifierCompanion.instance);
            UiNodeFactory.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodeFactory.constructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.setMeasurePolicy;
            ComposeNode.set(setPolicy, composer, row);
            NodeSetter setLocals = UiConstants.setLocalMap;
            ComposeNode.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setHash = UiConstants.setCompositeKeyHash;
            ComposeNode.set(setHash, composer, integer);
            ComposeNode.markInitialized(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            ComposeNode.set(setModifier, composer, materialized);

            FontSpec icon = positive ? MiscUi.grantedIcon() : StatusIcons.deniedIcon();

            long tint;
            if (positive) {
                composer.startReplaceableGroup(-2122455908);
                composer.endGroup(false);
                tint = AppColors.positive;
            } else {
                composer.startReplaceableGroup(-2122454744);
                tint = ((StyleHolder) composer.consume(StyleResolver.localColors)).onSurfaceVariant;
                composer.endGroup(false);
            }
            IconKt.Icon(icon, null, null, tint, composer, 48, 4);
            StringRes.spacer(composer, SpacingDefaults.width(12.0F));
            PaddingHolder weight = new PaddingHolder(1.0F, true);
            ZoneModifier column = ZoneProvider.columnPolicy(RangeChecks.verticalTop, UiConstants.alignStart, composer, 0);
            int hashCode1 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals1 = composer.compositionLocalMap();
            Modifier materialized1 = ComposeHelpers.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNode.set(setPolicy, composer, column);
            ComposeNode.set(setLocals, composer, locals1);
            ComposeUtils.setCompositeKeyHash(hashCode1, composer, setHash, composer);
            ComposeNode.set(setModifier, composer, materialized1);
            LocalKey typography = ColorTokens.localTypography;
            TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ColorScheme) composer.consume(typography)).titleText, composer, dirty & 0xe, 0, 131070);
            TextStyle smallText = ((ColorScheme) composer.consume(typography)).smallText;
            LocalKey colorsKey = StyleResolver.localColors;
            // value's slot (bits 4 to 6) is shifted to bits 1 to 3 for the Text call; the badge
            // below gets its slot from bits 10 to 12 shifted right by 9.
            TextKt.Text(value, null, ((StyleHolder) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, smallText, composer, dirty >> 3 & 0xe, 0, 131066);
            composer.endGroup(true);
            StringRes.spacer(composer, SpacingDefaults.width(8.0F));
            long container;
            if (positive) {
                composer.startReplaceableGroup(-2122439189);
                composer.endGroup(false);
                container = ColorUtils.copyAlpha(0.16F, AppColors.positive);
            } else {
                composer.startReplaceableGroup(-2122437553);
                container = ((StyleHolder) composer.consume(colorsKey)).surfaceContainerHighest;
                composer.endGroup(false);
            }
            Cards.Badge(badge, null, container, ((StyleHolder) composer.consume(colorsKey)).onSurface, null, 0, composer,
                    dirty >> 9 & 0xe, 50);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        NodeHolder recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.listener = new StatusLabelRestart(label, value, positive, badge, changed);
        }
    }

    /**
     * Shows a section card for mode, titled with the mode's label, using statusIcon(mode) and a
     * tint that is positive only when state is ACTIVE. The header lambda shows the state badge and
     * the content lambda ChecksList receives every other argument. mode, granted and permissions
     * must be non-null; the getClass calls below throw otherwise.
     */
    public static final void PermissionCard(AccessMode mode, CheckState state, Set granted, List permissions,
                                            ShizukuInfo shizuku, RootInfo root, boolean busy, MainActivity activity,
                                            Composer composer, int changed) {
        mode.getClass();
        granted.getClass();
        permissions.getClass();
        composer.startGroup(2046789221);
        // All eight slots are filled here from bit 1 up to bit 24; the body is skipped only when
        // bit 0 is clear and each slot's low bit is set (4793490 under the 0x492493 mask).
        int dirty = changed | (composer.changedInt(mode.ordinal()) ? 4 : 2) | (composer.changedInt(state.ordinal()) ? 32 : 16)
                | (composer.changed(granted) ? 256 : 128) | (composer.changed(permissions) ? 2048 : 1024)
                | (composer.changedInstance(shizuku) ? 16384 : 8192) | (composer.changedInstance(root) ? 131072 : 65536)
                | (composer.changedBool(busy) ? 1048576 : 524288) | (composer.changed(activity) ? 8388608 : 4194304);
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            String title = StringRes.formatted(2131296665,
                    new Object[]{StringRes.string(ModeResources.labelRes(mode), composer)}, composer);
            FontSpec icon = statusIcon(mode);
            long tint;
            if (state == CheckState.ACTIVE) {
                composer.startReplaceableGroup(-130567447);
                composer.endGroup(false);
                tint = AppColors.positive;
            } else {
                composer.startReplaceableGroup(-130566292);
                tint = ((StyleHolder) composer.consume(StyleResolver.localColors)).primary;
                composer.endGroup(false);
            }
            Cards.SectionCard(title, icon, null, tint, ListUtils.rememberLambda(-1365574069, new StatusLabelTwo(state), composer),
                    ListUtils.rememberLambda(2145437018,
                            new ChecksList(mode, granted, permissions, busy, activity, shizuku, root), composer),
                    composer, 221184, 4);
        } else {
            composer.skipToGroupEnd();
        }
        NodeHolder recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.listener = new PermissionCardLambda(mode, state, granted, permissions, shizuku, root, busy, activity,
                    changed);
        }
    }

    /**
     * Shows a badge for state: ordinal 0 and ordinal 1 pick different strings, and any other
     * ordinal returns after Assertions.noWhenBranchMatched. The background is a 16% alpha positive
     * tint for ACTIVE and surfaceContainerHighest otherwise.
     */
    public static final void StatusLabel(CheckState state, Composer composer, int changed) {
        composer.startGroup(300505526);
        int dirty = (composer.changedInt(state.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int ordinal = state.ordinal();
            int resId;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Assertions.noWhenBranchMatched();
                    return;
                }
                resId = 2131296662;
            } else {
                resId = 2131296659;
            }
            String text = StringRes.string(resId, composer);
            long container;
            if (state == CheckState.ACTIVE) {
                composer.startReplaceableGroup(1648575727);
                composer.endGroup(false);
                container = ColorUtils.copyAlpha(0.16F, AppColors.positive);
            } else {
                composer.startReplaceableGroup(1648642563);
                container = ((StyleHolder) composer.consume(StyleResolver.localColors)).surfaceContainerHighest;
                composer.endGroup(false);
            }
            Cards.Badge(text, null, container, ((StyleHolder) composer.consume(StyleResolver.localColors)).onSurface, null,
                    0, composer, 0, 50);
        } else {
            composer.skipToGroupEnd();
        }
        NodeHolder recompose = composer.endRestartGroup();
        if (recompose != null) {
            recompose.listener = new StatusLabelTwo(state, changed);
        }
    }

    /**
     * For an enabled node whose config holds a setProgress value, adds an accessibility action
     * with Android's accessibilityActionSetProgress id and that value's label; disabled nodes and
     * nodes without the property add nothing.
     */
    public static final void applyAccessibilityProgress(SemanticsBuilder builder, SemanticsNode node) {
        if (RangeChecks.isEnabledNode(node)) {
            NodeConfig config = node.config;
            SemanticsKey key = SemanticsProperties.setProgress;
            Object value = config.props.get(key);
            ActionValue action = (ActionValue) (value == null ? null : value);
            if (action != null) {
                builder.addAction(new SemanticsAction(null, android.R.id.accessibilityActionSetProgress, action.label, null));
            }
        }
    }

    /**
     * A null holder fails the instanceof test and gets the UnsupportedOperationException; any
     * other holder returns its bitmap field.
     */
    public static final Bitmap toBitmap(BitmapHolder holder) {
        if (!(holder instanceof BitmapHolder)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return holder.bitmap;
    }

    /**
     * Writes value only when state.version still equals expected, then bumps the version and, for
     * structural writes, changeCount. Example: version 5 with expected 5 stores the value and sets
     * version 6; a second caller that also expected 5 now gets false and must read again.
     */
    public static final boolean compareAndSetState(SnapshotState state, int expected, ReadRecord value, boolean structural) {
        boolean applied;
        synchronized (registryLock) {
            int version = state.version;
            if (version == expected) {
                state.value = value;
                applied = true;
                if (structural) {
                    state.changeCount++;
                }
                state.version = version + 1;
            } else {
                applied = false;
            }
        }
        return applied;
    }

    /**
     * Builds a new ScopeAdapter around the composer's scope on every call; nothing is remembered,
     * so each call returns a different instance.
     */
    public static final SafeAreaProvider rememberScopeHolder(Composer composer) {
        ScopeHolder scope = composer.scope;
        return new ScopeAdapter(scope);
    }

    /**
     * Picks the icon for mode: ordinal 0 gives StringRes.defaultModeIcon, 1 a USB icon, 2 a
     * terminal icon, 3 an admin icon. Other ordinals return null after
     * Assertions.noWhenBranchMatched. Icons 1 to 3 are built on first use and kept in separate
     * static fields.
     */
    public static final FontSpec statusIcon(AccessMode mode) {
        mode.getClass();
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        FontSpec cached = adminPanelIcon;
                        if (cached != null) {
                            return cached;
                        }
                        VectorBuilder builder = new VectorBuilder("Rounded.AdminPanelSettings", 24.0F, 24.0F, 24.0F, 24.0F,
                                0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        long black;
                        SolidBrush brush = new SolidBrush(black = ColorUtils.black);
                        // The admin icon is two filled paths: an outer outline and, over it, a
                        // round badge with a figure inside, each built with its own brush.
                        PathBuilder shield = ComposeUtils.pathStartingAt(17.0F, 11.0F);
                        shield.curveToRelative(0.34F, 0.0F, 0.67F, 0.04F, 1.0F, 0.09F);
                        shield.verticalLineTo(7.58F);
                        shield.curveToRelative(0.0F, -0.8F, -0.47F, -1.52F, -1.2F, -1.83F);
                        shield.lineToRelative(-5.5F, -2.4F);
                        shield.curveToRelative(-0.51F, -0.22F, -1.09F, -0.22F, -1.6F, 0.0F);
                        shield.lineToRelative(-5.5F, 2.4F);
                        shield.curveTo(3.47F, 6.07F, 3.0F, 6.79F, 3.0F, 7.58F);
                        shield.verticalLineToRelative(3.6F);
                        shield.curveToRelative(0.0F, 4.54F, 3.2F, 8.79F, 7.5F, 9.82F);
                        shield.curveToRelative(0.55F, -0.13F, 1.08F, -0.32F, 1.6F, -0.55F);
                        shield.curveTo(11.41F, 19.47F, 11.0F, 18.28F, 11.0F, 17.0F);
                        shield.curveTo(11.0F, 13.69F, 13.69F, 11.0F, 17.0F, 11.0F);
                        shield.close();
                        VectorBuilder.addPath(builder, (ArrayList) shield.nodes, 0, brush, null, 1.0F, 1.0F, 0, 2, 14336);
                        SolidBrush brush2 = new SolidBrush(black);
                        PathBuilder person = ComposeUtils.pathStartingAt(17.0F, 13.0F);
                        person.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        person.curveToRelative(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                        person.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                        person.curveTo(21.0F, 14.79F, 19.21F, 13.0F, 17.0F, 13.0F);
                        person.close();
                        person.moveTo(17.0F, 14.38F);
                        person.curveToRelative(0.62F, 0.0F, 1.12F, 0.51F, 1.12F, 1.12F);
                        person.reflectiveCurveToRelative(-0.51F, 1.12F, -1.12F, 1.12F);
                        person.reflectiveCurveToRelative(-1.12F, -0.51F, -1.12F, -1.12F);
                        person.reflectiveCurveTo(16.38F, 14.38F, 17.0F, 14.38F);
                        person.close();
                        person.moveTo(17.0F, 19.75F);
                        person.curveToRelative(-0.93F, 0.0F, -1.74F, -0.46F, -2.24F, -1.17F);
                        person.curveToRelative(0.05F, -0.72F, 1.51F, -1.08F, 2.24F, -1.08F);
                        person.reflectiveCurveToRelative(2.19F, 0.36F, 2.24F, 1.08F);
                        person.curveTo(18.74F, 19.29F, 17.93F, 19.75F, 17.0F, 19.75F);
                        person.close();
                        VectorBuilder.addPath(builder, (ArrayList) person.nodes, 0, brush2, null, 1.0F, 1.0F, 0, 2, 14336);
                        return adminPanelIcon = builder.build();
                    }
                    Assertions.noWhenBranchMatched();
                    return null;
                }
                // The terminal icon is built once into VectorHolder.terminalIcon from a single
                // path with four closed sub-paths.
                FontSpec terminal = VectorHolder.terminalIcon;
                if (terminal != null) {
                    return terminal;
                }
                VectorBuilder builder = new VectorBuilder("Rounded.Terminal", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush brush = new SolidBrush(ColorUtils.black);
                PathBuilder path = new PathBuilder(19);
                path.moveTo(20.0F, 4.0F);
                path.horizontalLineTo(4.0F);
                path.curveTo(2.89F, 4.0F, 2.0F, 4.9F, 2.0F, 6.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(6.0F);
                path.curveTo(22.0F, 4.9F, 21.11F, 4.0F, 20.0F, 4.0F);
                path.close();
                path.moveTo(20.0F, 18.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineTo(8.0F);
                path.horizontalLineToRelative(16.0F);
                path.verticalLineTo(18.0F);
                path.close();
                path.moveTo(12.0F, 16.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.horizontalLineToRelative(4.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.horizontalLineToRelative(-4.0F);
                path.curveTo(12.45F, 17.0F, 12.0F, 16.55F, 12.0F, 16.0F);
                path.close();
                path.moveTo(6.79F, 9.71F);
                path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                path.lineToRelative(2.59F, 2.59F);
                path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                path.lineToRelative(-2.59F, 2.59F);
                path.curveToRelative(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                path.lineTo(8.67F, 13.0F);
                path.lineToRelative(-1.88F, -1.88F);
                path.curveTo(6.4F, 10.73F, 6.4F, 10.1F, 6.79F, 9.71F);
                path.close();
                VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush, null, 1.0F, 1.0F, 0, 2, 14336);
                return VectorHolder.terminalIcon = builder.build();
            }
            // The USB icon is built once into StringRes.usbIcon from a single closed path.
            FontSpec usb = StringRes.usbIcon;
            if (usb != null) {
                return usb;
            }
            VectorBuilder builder = new VectorBuilder("Rounded.Usb", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            SolidBrush brush = new SolidBrush(ColorUtils.black);
            PathBuilder path = new PathBuilder(19);
            path.moveTo(18.0F, 7.0F);
            path.horizontalLineToRelative(-2.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.verticalLineToRelative(2.0F);
            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(-3.0F);
            path.verticalLineTo(5.0F);
            path.horizontalLineToRelative(1.0F);
            path.curveToRelative(0.41F, 0.0F, 0.65F, -0.47F, 0.4F, -0.8F);
            path.lineToRelative(-2.0F, -2.67F);
            path.curveToRelative(-0.2F, -0.27F, -0.6F, -0.27F, -0.8F, 0.0F);
            path.lineToRelative(-2.0F, 2.67F);
            path.curveToRelative(-0.25F, 0.33F, -0.01F, 0.8F, 0.4F, 0.8F);
            path.horizontalLineToRelative(1.0F);
            path.verticalLineToRelative(8.0F);
            path.horizontalLineTo(8.0F);
            path.verticalLineToRelative(-2.07F);
            path.curveToRelative(0.83F, -0.44F, 1.38F, -1.36F, 1.14F, -2.43F);
            path.curveToRelative(-0.17F, -0.77F, -0.77F, -1.4F, -1.52F, -1.61F);
            path.curveTo(6.15F, 6.48F, 4.8F, 7.59F, 4.8F, 9.0F);
            path.curveToRelative(0.0F, 0.85F, 0.5F, 1.56F, 1.2F, 1.93F);
            path.verticalLineTo(13.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(3.05F);
            path.curveToRelative(-0.86F, 0.45F, -1.39F, 1.42F, -1.13F, 2.49F);
            path.curveToRelative(0.18F, 0.75F, 0.79F, 1.38F, 1.54F, 1.58F);
            path.curveToRelative(1.46F, 0.39F, 2.8F, -0.7F, 2.8F, -2.12F);
            path.curveToRelative(0.0F, -0.85F, -0.49F, -1.58F, -1.2F, -1.95F);
            path.verticalLineTo(15.0F);
            path.horizontalLineToRelative(3.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineToRelative(-2.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.verticalLineTo(8.0F);
            path.curveTo(19.0F, 7.45F, 18.55F, 7.0F, 18.0F, 7.0F);
            path.close();
            VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush, null, 1.0F, 1.0F, 0, 2, 14336);
            return StringRes.usbIcon = builder.build();
        }
        return StringRes.defaultModeIcon();
    }
}
