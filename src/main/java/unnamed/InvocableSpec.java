/*
 * Declares a single invoke method over seven mixed arguments that returns an Object.
 */
package unnamed;

public interface InvocableSpec extends InvocableBase {
    Object invoke(String str, Boolean bool, Anchor anchor, Object obj, Object obj2, ComposeScope composeScope, Integer num);
}
