/*
 * Makes a window draw edge to edge. Decor fitting is turned off and both bar colours are cleared
 * to 0, which is fully transparent. The scrim colours are held instead in ColorTag entries on a
 * BarView child of the given view. The status-bar scrim comes from statusBarStyle, and the
 * navigation-bar scrim from navigationBarStyle, which fills three of the four tags. A later call
 * finds the tagged child again and updates its drawables in place rather than adding another.
 * Last, a controller chosen by SDK level sets the light or dark appearance of both bars.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class EdgeToEdgeStyle extends EdgeToEdgeBase {
    @Override
    public void applySystemBarStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean isStatusBarDark, boolean isNavigationBarDark) {
        SystemBarsController controller;
        // getClass() on each argument throws NullPointerException at once for a null argument,
        // before the window is changed.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        Helpers.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // A result of 0 for both colours means no scrim view is created below when none exists
        // yet.
        int statusBarColor = statusBarStyle.scrimColor(isStatusBarDark);
        int navigationBarColor = navigationBarStyle.scrimColor(isNavigationBarDark);
        // Only a ViewGroup can hold the scrim child. For any other view the search and the add are
        // skipped, and only the window flags and bar appearance are set.
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        // Reuse a child view already tagged with its bar colours; only add one when none exists.
        found:
        if (viewGroup != null) {
            int i = 0;
            while (true) {
                boolean z4 = false;
                if (i < viewGroup.getChildCount()) {
                    z4 = true;
                }
                if (!z4) {
                    break;
                }
                View childAt = viewGroup.getChildAt(i);
                // getChildAt gives null only for an index out of range, which the bound checked
                // above excludes.
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = childAt.getTag();
                List list = tag instanceof List ? (List) tag : null;
                // A child counts as the scrim view only if its tag is a four-element List whose
                // first element is a ColorTag, the shape built below. The first such child is
                // updated and the search stops.
                if (list != null && list.size() == 4 && (list.get(0) instanceof ColorTag)) {
                    for (Object obj : (Iterable) tag) {
                        ColorTag colorTag = obj instanceof ColorTag ? (ColorTag) obj : null;
                        if (colorTag != null) {
                            // Each tag's kind picks its colour: kind 2 takes the status-bar
                            // colour, kinds 1, 4 and 8 take the navigation-bar colour, and any
                            // other kind is left alone.
                            byte b = colorTag.kind;
                            ViewHolderInfo info = colorTag.info;
                            ColorDrawable colorDrawable = colorTag.drawable;
                            if (b == 1) {
                                // applied is set on every matched tag, but the drawable, info and
                                // the holder's view background are rewritten only when the colour
                                // has changed.
                                colorTag.applied = true;
                                if (colorTag.color != navigationBarColor) {
                                    colorTag.color = navigationBarColor;
                                    colorDrawable.setColor(navigationBarColor);
                                    // Records the drawable on info. When a holder is attached, the
                                    // drawable is also set as that holder's view background.
                                    info.background = colorDrawable;
                                    MotionEventHolder holder = info.holder;
                                    if (holder != null) {
                                        ((View) holder.view).setBackground(colorDrawable);
                                    }
                                }
                            } else if (b != 2) {
                                if (b == 4) {
                                    colorTag.applied = true;
                                    if (colorTag.color != navigationBarColor) {
                                        colorTag.color = navigationBarColor;
                                        colorDrawable.setColor(navigationBarColor);
                                        info.background = colorDrawable;
                                        MotionEventHolder holder2 = info.holder;
                                        if (holder2 != null) {
                                            ((View) holder2.view).setBackground(colorDrawable);
                                        }
                                    }
                                } else if (b != 8) {
                                    continue;
                                } else {
                                    colorTag.applied = true;
                                    if (colorTag.color != navigationBarColor) {
                                        colorTag.color = navigationBarColor;
                                        colorDrawable.setColor(navigationBarColor);
                                        info.background = colorDrawable;
                                        MotionEventHolder holder3 = info.holder;
                                        if (holder3 != null) {
                                            ((View) holder3.view).setBackground(colorDrawable);
                                        }
                                    }
                                }
                            } else {
                                colorTag.applied = true;
                                if (colorTag.color != statusBarColor) {
                                    colorTag.color = statusBarColor;
                                    colorDrawable.setColor(statusBarColor);
                                    info.background = colorDrawable;
                                    MotionEventHolder holder4 = info.holder;
                                    if (holder4 != null) {
                                        ((View) holder4.view).setBackground(colorDrawable);
                                    }
                                }
                            }
                        }
                    }
                    // Leaves the labelled block, which skips the remaining children and the
                    // creation of a new view.
                    break found;
                }
                i++;
            }
            // Reached only when no child matched. With both colours 0 there is nothing to show, so
            // no view is added.
            if (statusBarColor != 0 || navigationBarColor != 0) {
                // Builds kinds 2, 1, 4 and 8 with kind 2 first. The search above depends on the
                // size of 4 and on a ColorTag at index 0.
                List listOfArray = ListFactory.ofArray(new ColorTag[]{new ColorTag(2, statusBarColor), new ColorTag(1, navigationBarColor), new ColorTag(4, navigationBarColor), new ColorTag(8, navigationBarColor)});
                BarView barView = new BarView(((ViewGroup) view).getContext(), listOfArray);
                // The tag is what later calls match on; without it, each call would add another
                // view.
                barView.setTag(listOfArray);
                viewGroup.addView(barView);
            }
        }
        // Contrast enforcement stays on only when the navigation style's nightMode is 0.
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
        // Chooses the controller by SDK level: API 35 and up, API 30 to 34, or the legacy one
        // below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            controller = new Api35Controller(window);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller = new Api30Controller(window);
        } else {
            controller = new LegacyController(window);
        }
        // The light flags are the inverse of the dark flags, e.g. isStatusBarDark true gives
        // setLightStatusBars(false).
        controller.setLightStatusBars(!isStatusBarDark);
        controller.setLightNavigationBars(!isNavigationBarDark);
    }
}
