/*
 * Declares what a layout host offers: measuring its height, anchor and position, a parent host, a
 * settable callback, and reset and relayout requests.
 */
package unnamed;

public interface LayoutHost extends IndexedValueSource {

    int measureHeight();

    void onMeasureComplete();

    Anchor getAnchor();

    void setCallback(LayoutCallback value);

    Position getPosition();

    LayoutHost getParentHost();

    void reset();

    void requestLayout();
}
