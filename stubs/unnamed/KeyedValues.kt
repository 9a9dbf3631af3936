package unnamed

/*
 * Stand-ins for the types KeyedFactory names (a keyed factory over a ValueSource: each transform
 * builds a fresh KeyedValue from the same key and source). Under the shrunk name ValueTransformer
 * the tree has Compose's VisualTransformation, another class, so KeyedFactory implements
 * KeyedTransformer.
 */

/** What KeyedFactory.transform is handed (not read by it). */
open class TransformContext

/** What KeyedFactory.transform builds. */
open class Transformed

/** The value a KeyedFactory builds: its key and source. */
class KeyedValue(@JvmField val key: Int, @JvmField val source: ValueSource?) : Transformed()

/** The factory contract KeyedFactory implements. */
interface KeyedTransformer {
    fun transform(context: TransformContext): Transformed
}
