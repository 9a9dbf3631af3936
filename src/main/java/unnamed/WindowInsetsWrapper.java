/*
 * Passes a snapshot and the platform WindowInsets straight to InsetsConsumedApi and adds no
 * behavior of its own.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends InsetsConsumedApi {
    public WindowInsetsWrapper(WindowInsetsSnapshot windowInsetsSnapshot, WindowInsets windowInsets) {
        super(windowInsetsSnapshot, windowInsets);
    }
}
