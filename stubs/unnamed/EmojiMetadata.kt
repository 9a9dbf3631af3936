// Stand-ins for androidx emoji2's metadata repository parts under the names SimInfoReader's emoji constructor
// uses: a flatbuffers table (MetadataList), one emoji entry of the repository's list (EmojiEntry) and the trie
// of code points (EmojiTrieNode). Flatbuffers layout: a table starts with the offset back to its vtable; the
// vtable holds its size and then each field's offset in the table (0: absent).
package unnamed

import android.util.SparseArray
import java.nio.ByteBuffer

/** A flatbuffers table at [position] in [buffer]. */
open class MetadataList(@JvmField val buffer: Any, @JvmField val position: Int) {
    /** The offset of the field at vtable slot [vtableOffset] within the table, or 0 when absent. */
    fun fieldOffset(vtableOffset: Int): Int {
        val bytes = buffer as ByteBuffer
        val vtable = position - bytes.getInt(position)
        return if (vtableOffset < bytes.getShort(vtable)) bytes.getShort(vtable + vtableOffset).toInt() else 0
    }

    /** The table that the vector at [field] holds at [index]. */
    fun vectorTable(field: Int, index: Int): MetadataList {
        val bytes = buffer as ByteBuffer
        val at = fieldOffset(field) + position
        val element = at + bytes.getInt(at) + 4 + index * 4
        return MetadataList(bytes, element + bytes.getInt(element))
    }

    /** The int that the vector at [field] holds at [index]. */
    fun vectorInt(field: Int, index: Int): Int {
        val bytes = buffer as ByteBuffer
        val at = fieldOffset(field) + position
        return bytes.getInt(at + bytes.getInt(at) + 4 + index * 4)
    }
}

/** One emoji of a repository (a SimInfoReader built from a typeface and its metadata list). */
class EmojiEntry(@JvmField val repository: SimInfoReader, @JvmField val index: Int) {
    /** This emoji's table: entry [index] of the list's field 6. */
    fun metadata(): MetadataList = (repository.primary as MetadataList).vectorTable(6, index)

    /** Code point [i] of this emoji (field 16). */
    fun codepointAt(i: Int): Int = metadata().vectorInt(16, i)
}

/** A trie node of emoji code points; a node where an emoji's last code point ends holds that emoji. */
class EmojiTrieNode(capacity: Int) {
    private val children = SparseArray<EmojiTrieNode>(capacity)
    @JvmField var entry: EmojiEntry? = null

    /** Adds [entry] along its code points [start]..[end]. */
    fun put(entry: EmojiEntry, start: Int, end: Int) {
        val codepoint = entry.codepointAt(start)
        var child = children.get(codepoint)
        if (child == null) {
            child = EmojiTrieNode(1)
            children.put(codepoint, child)
        }
        if (end > start) child.put(entry, start + 1, end) else child.entry = entry
    }
}
