/*
 * Looks up the frame's first input in the link's map, and when that yields a value it pushes the
 * link's current value onto the link's list and makes the mapped value current. A null map or a
 * missing entry leaves the link untouched.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListAppender extends BaseStep {
    public static final ArrayListAppender INSTANCE = new ArrayListAppender(0, 1, 1);

    @Override
    public final void apply(Frame frame, Ctx context, Stack stack, Link link, Mark mark) {
        InputTarget target = (InputTarget) frame.get(0);
        LookupMap map = link.map;
        ScopeValue result;
        if (map != null) {
            result = (ScopeValue) map.get(target);
        } else {
            result = null;
        }
        if (result != null) {
            ArrayList list = link.list;
            // The list is created only at the first push, so a link that never matches keeps a
            // null list.
            if (list == null) {
                list = new ArrayList();
                link.list = list;
            }
            list.add(link.current);
            link.current = result.value;
        }
    }

    public ArrayListAppender(int first, int second, int third) {
        super(first, second, third);
    }
}
