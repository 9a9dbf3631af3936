/*
 * Draws one row of an indexed list from o(scope, index, composer, changed). The row's entry is
 * items at index, its DetailsState comes from selectedMap by the entry key, and selectedKeys tells
 * whether the key is chosen. Both kinds keep their action objects in the composer through K() and
 * f0 and rebuild them when the composer reports a changed input or holds only the sp.a marker.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Row content for an indexed list. kind 0 draws an app list item for an activity (Owner) host, and kind
 * 1 draws a card for a FilterGroup host.
 */
public final class SimListContent implements b80 {
    public final int kind;
    public final ArrayList items;
    public final Map selectedMap;
    public final Set selectedKeys;
    public final Object host;
    public final v70 onItemClick;

    /**
     * Kind 1: host is the FilterGroup whose entry count decides which row is last.
     */
    public SimListContent(final ArrayList items, final Map map, final v70 onItemClick, final FilterGroup filterGroup, final Set set) {
        this.kind = 1;
        this.items = items;
        this.selectedMap = map;
        this.onItemClick = onItemClick;
        this.host = filterGroup;
        this.selectedKeys = set;
    }

    @Override
    public final Object o(final Object o, final Object o2, final Object o3, final Object o4) {
        final int kind = this.kind;
        final Unit a = Unit.INSTANCE;
        final Set selectedKeys = this.selectedKeys;
        final Object host = this.host;
        final uu0 empty = sp.a;
        final Map selectedMap = this.selectedMap;
        final ArrayList items = this.items;
        final int n = 2;
        final v70 onItemClick = this.onItemClick;
        switch (kind) {
            case 0: {
                final ej0 scope = (ej0) o;
                final int index = ((Number) o2).intValue();
                final r80 composer = (r80) o3;
                final int changed = ((Number) o4).intValue();
                final Owner activity = (Owner) host;
                int dirty;
                // Bits left unset by the caller are filled in: with changed 0, composer.f(scope)
                // true and composer.d(index) true, dirty becomes 4 | 32 = 36.
                if ((changed & 0x6) == 0x0) {
                    dirty = changed | (composer.f(scope) ? 4 : n);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0x0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // The row body runs unless (dirty & 0x93) equals 0x92: dirty 36 gives 0 and runs,
                // while changed 0x92 keeps dirty at 0x92 and goes to composer.Q().
                if (composer.N(dirty & 0x1, (dirty & 0x93) != 0x92)) {
                    final ListEntry entry = (ListEntry) items.get(index);
                    composer.V(1738843150);
                    // Map.get gives null for a key with no entry, and that null is passed on to
                    // the row.
                    final DetailsState icon = (DetailsState) selectedMap.get(entry.key);
                    final boolean contains = selectedKeys.contains(entry.key);
                    // | rather than || makes both composer calls run, so each input is checked on
                    // every draw.
                    final boolean invalid = composer.f(activity) | composer.h(entry);
                    Object action = composer.K();
                    if (invalid || action == empty) {
                        action = new ActivityEntryAction(3, activity, entry);
                        composer.f0(action);
                    }
                    final v70 onAction = (v70) action;
                    final boolean invalid2 = composer.f(onItemClick) | composer.h(entry);
                    Object click = composer.K();
                    if (invalid2 || click == empty) {
                        click = new EntryClickAction(onItemClick, entry, 0);
                        composer.f0(click);
                    }
                    ComposeSupport.AppListItem(entry, icon, contains, onAction, (Function0) click, composer, 0);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return a;
            }
            default: {
                final ej0 scope = (ej0) o;
                final int index = ((Number) o2).intValue();
                final r80 composer = (r80) o3;
                final int changed = ((Number) o4).intValue();
                int dirty;
                if ((changed & 0x6) == 0x0) {
                    dirty = changed | (composer.f(scope) ? 4 : n);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0x0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.N(dirty & 0x1, (dirty & 0x93) != 0x92)) {
                    final ListEntry entry = (ListEntry) items.get(index);
                    composer.V(-1985783816);
                    final DetailsState icon = (DetailsState) selectedMap.get(entry.key);
                    final boolean invalid = composer.f(onItemClick) | composer.h(entry);
                    Object click = composer.K();
                    if (invalid || click == empty) {
                        click = new EntryClickAction(onItemClick, entry, 1);
                        composer.f0(click);
                    }
                    final Function0 onClick = (Function0) click;
                    // The last row is judged by the host FilterGroup's entries size, not by items.
                    final int size = ((FilterGroup) host).entries.size();
                    // The first and last rows get larger corner radii.
                    final float topCorner = index == 0 ? 20.0f : 6.0f;
                    final float topCorner2 = index == 0 ? 20.0f : 6.0f;
                    final int last = size - 1;
                    // With size 3, index 0 gets 20 at the top and 6 at the bottom, index 1 gets 6
                    // throughout, and index 2 gets 20 at the bottom; with size 1, index 0 gets 20
                    // on all corners.
                    final float bottomCorner = index == last ? 20.0f : 6.0f;
                    final float bottomCorner2 = index != last ? 6.0f : 20.0f;
                    final w91 shapeDefaults = x91.a;
                    EntryCards.EntryCard(entry, icon, onClick, null,
                            new w91(new cy(topCorner), new cy(topCorner2), new cy(bottomCorner2), new cy(bottomCorner)),
                            selectedKeys.contains(entry.key), composer, 0, 8);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return a;
            }
        }
    }

    /**
     * kind 0. host is the activity (Owner) passed to each row's action.
     */
    public SimListContent(final ArrayList items, final Map map, final Set set, final Owner host, final v70 onItemClick) {
        this.kind = 0;
        this.items = items;
        this.selectedMap = map;
        this.selectedKeys = set;
        this.host = host;
        this.onItemClick = onItemClick;
    }
}
