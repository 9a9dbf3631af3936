package unnamed;

import android.content.Context;
import android.graphics.Insets;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Stand-in for androidx core's ProtectionLayout: one child view per ColorTag, laid along its side of
 * the window and as thick as the system bar there, showing the tag's colour.
 */
public final class BarView extends FrameLayout {
    private final List<ColorTag> tags;

    public BarView(Context context, List tags) {
        super(context);
        this.tags = tags;
        for (ColorTag tag : this.tags) {
            View bar = new View(context);
            bar.setBackground(tag.drawable);
            tag.info.holder = new MotionEventHolder(bar);
            addView(bar, new FrameLayout.LayoutParams(0, 0, gravityOf(tag.kind)));
        }
        setOnApplyWindowInsetsListener((view, insets) -> {
            size(insets.getInsets(WindowInsets.Type.systemBars()));
            return insets;
        });
    }

    private static int gravityOf(int side) {
        switch (side) {
            case 1:
                return Gravity.LEFT;
            case 2:
                return Gravity.TOP;
            case 4:
                return Gravity.RIGHT;
            default:
                return Gravity.BOTTOM;
        }
    }

    private void size(Insets insets) {
        for (ColorTag tag : tags) {
            View bar = (View) tag.info.holder.view;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bar.getLayoutParams();
            boolean vertical = tag.kind == 1 || tag.kind == 4;
            int thickness = tag.kind == 1 ? insets.left : tag.kind == 2 ? insets.top : tag.kind == 4 ? insets.right : insets.bottom;
            params.width = vertical ? thickness : LayoutParams.MATCH_PARENT;
            params.height = vertical ? LayoutParams.MATCH_PARENT : thickness;
            bar.setLayoutParams(params);
        }
    }
}
