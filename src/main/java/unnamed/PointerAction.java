/*
 * Four pointer actions; by declaration order Up has ordinal 0 and Cancel has ordinal 3.
 */
package unnamed;

public enum PointerAction {
   Up,
   Drag,
   Timeout,
   Cancel;
}
