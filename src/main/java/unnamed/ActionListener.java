/*
 * Declares a listener callback that receives an Event result through onResult.
 */
package unnamed;

public interface ActionListener extends Listener {

    void onResult(Event event);
}
