/*
 * Abstract base that declares no members of its own, so subclasses supply everything Consumer1
 * requires.
 */
package unnamed;

public abstract class AbstractTaskBase implements Consumer1 {
}
