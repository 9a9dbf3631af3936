package unnamed

// Stand-ins for kotlin's sequence classes under the shrunk names the dumpsys reader uses.

/** kotlin's lineSequence() of a text. */
class TextSequence(text: CharSequence, kind: Byte) : Sequence<String> by text.lineSequence()

/** kotlin's dropWhile sequence (kind 1): the lines from the first one the filter rejects. */
class TransformedSequence(source: Sequence<String>, filter: (String) -> Boolean, kind: Byte) :
    Sequence<String> by source.dropWhile(filter)

/** kotlin's DropTakeSequence: a sequence that can drop its first element itself. */
interface SliceableSequence<T> : Sequence<T> {
    fun sliced(): Sequence<T>
}

/** kotlin's DropSequence: the sequence without its first count elements. */
class OffsetSequence<T>(source: Sequence<T>, count: Int) : Sequence<T> by source.drop(count)
