/*
 * An open-addressing set of primitive longs in which each slot has a control byte, packed eight to
 * a long, so probing compares a group of eight slots at once. contains turns the key's hash into a
 * 7-bit tag and a start index, matches the tag across a group, confirms with slots, and stops at
 * the first group holding an empty byte. findEmptySlot walks groups the same way to find a free
 * byte. The constructor runs initCapacity, which allocates both arrays. equals, hashCode and
 * toString scan control group by group and read only slots whose byte is below 128.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {
    /**
     * Used both as the index mask when probing and as the length of slots; the control byte at
     * this index is the end marker set in initCapacity.
     */
    public int capacityMask;
    public int size;
    /**
     * Byte k of long n describes slot n * 8 + k, counting from the least significant byte.
     */
    public long[] control = sb1.a;
    public long[] slots = zn0.a;
    public int growthLeft;

    public LongHashSet(int i) {
        if (i < 0) {
            Assertions.q("Capacity must be a positive value.");
            throw null;
        }
        initCapacity(sb1.d(i));
    }

    public final int findEmptySlot(int i) {
        int i2 = i & this.capacityMask;
        int i3 = 0;
        while (true) {
            long[] jArr = this.control;
            int i4 = i2 >> 3;
            int i5 = (i2 & 7) << 3;
            // Reads eight control bytes starting at i2 even when they straddle two longs. For
            // example, with i2 = 5, i4 is 0 and i5 is 40, so bytes 5..7 of jArr[0] land low and
            // bytes 0..4 of jArr[1] fill the top. When i5 is 0, the mask drops the upper long.
            long j = ((jArr[i4 + 1] << (64 - i5)) & ((-i5) >> 63)) | (jArr[i4] >>> i5);
            // Flags bytes whose high bit is set and lowest bit is clear, as with the fill value
            // initCapacity uses; the all-ones end marker is not flagged.
            long j2 = (j & (~(j << 7))) & (-9187201950435737472L);
            if (j2 != 0) {
                // The lowest flagged byte gives the offset inside the group, wrapped by the mask.
                return (i2 + (Long.numberOfTrailingZeros(j2) >> 3)) & this.capacityMask;
            }
            // The step grows by 8 each round (8, 16, 24, ...), so each group start lies a
            // triangular number of groups past the first.
            i3 += 8;
            i2 = (i2 + i3) & this.capacityMask;
        }
    }

    public final void initCapacity(int i) {
        // A request of 0 leaves the set with no storage; any positive request gets a mask of at
        // least 7.
        int max = i > 0 ? Math.max(7, sb1.c(i)) : 0;
        this.capacityMask = max;
        long[] jArr;
        if (max == 0) {
            jArr = sb1.a;
        } else {
            // All control bytes start out empty
            int length = ((max + 15) & ~7) >> 3;
            jArr = new long[length];
            Arrays.fill(jArr, 0, length, -9187201950435737472L);
        }
        this.control = jArr;
        int i2 = this.capacityMask;
        int i3 = i2 >> 3;
        // Sets the byte at index capacityMask to all ones, the end marker; for a mask of 7 that is
        // the top byte of control[0].
        long j = jArr[i3];
        long j2 = 255L << ((i2 & 7) << 3);
        jArr[i3] = (j & (~j2)) | j2;
        // growthLeft is the room sb1.a allows for this mask, minus the elements already counted in
        // size.
        this.growthLeft = sb1.a(this.capacityMask) - this.size;
        this.slots = new long[this.capacityMask];
    }

    public final boolean contains(long j) {
        // The hash is spread by a multiply and a 16-bit shift-xor. Its low 7 bits are the tag
        // stored in full control bytes, and the remaining bits pick the start slot.
        int hashCode = Long.hashCode(j) * (-862048943);
        int i = hashCode ^ (hashCode << 16);
        int i2 = i & 127;
        int i3 = (i >>> 7) & this.capacityMask;
        int i4 = 0;
        while (true) {
            long[] jArr = this.control;
            int i5 = i3 >> 3;
            int i6 = (i3 & 7) << 3;
            long j2 = ((jArr[i5 + 1] << (64 - i6)) & ((-(long) i6) >> 63)) | (jArr[i5] >>> i6);
            // The multiply copies the 7-bit tag into every byte, so the xor leaves zero exactly in
            // bytes that equal the tag. The next line's zero-byte test then sets the high bit of
            // those bytes.
            long j4 = (i2 * 72340172838076673L) ^ j2;
            // That test can also flag a byte next to a real match, and the slots comparison below
            // filters such false hits out.
            long matches = (~j4) & (j4 - 72340172838076673L) & (-9187201950435737472L);
            while (true) {
                int index;
                if (matches != 0) {
                    index = ((Long.numberOfTrailingZeros(matches) >> 3) + i3) & this.capacityMask;
                    if (this.slots[index] != j) {
                        // Clears the lowest flagged byte so that the next candidate in the same
                        // group is tried.
                        matches &= matches - 1;
                        continue;
                    }
                } else {
                    // No empty slot in this group means the probe goes on
                    if ((j2 & (~(j2 << 6)) & (-9187201950435737472L)) == 0) {
                        i4 += 8;
                        i3 = (i3 + i4) & this.capacityMask;
                        break;
                    }
                    // An empty byte in this group ends the search with a miss.
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongHashSet)) {
            return false;
        }
        LongHashSet longHashSet = (LongHashSet) obj;
        // With equal sizes, finding every element of this set in the other set is enough for
        // equality.
        if (longHashSet.size != this.size) {
            return false;
        }
        long[] jArr = this.slots;
        long[] jArr2 = this.control;
        // length is the index of the last control long that still describes real slots; a negative
        // value leaves no groups to scan.
        int length = jArr2.length - 2;
        if (length < 0) {
            return true;
        }
        int i = 0;
        while (true) {
            long j = jArr2[i];
            // Groups whose bytes are all free are skipped; a group holding an element or the end
            // marker is scanned.
            if ((j & (~(j << 7)) & (-9187201950435737472L)) != -9187201950435737472L) {
                // Eight bytes are read per group, except in the last group (i == length), where
                // only 7 are read so the end marker is skipped. With a mask of 7, length is 0 and
                // slots 0..6 are checked.
                int i3 = 8 - ((~(i - length)) >>> 31);
                long j2 = j;
                for (int i4 = 0; i4 < i3; i4++) {
                    // A byte below 128 marks a stored element, whose value must be present in the
                    // other set.
                    if ((255 & j2) >= 128 || longHashSet.contains(jArr[(i << 3) + i4])) {
                        j2 >>= 8;
                    } else {
                        return false;
                    }
                }
                // Finishing the shortened last group ends the walk.
                if (i3 != 8) {
                    return true;
                }
            }
            if (i == length) {
                return true;
            }
            i++;
        }
    }

    @Override
    public final int hashCode() {
        long[] jArr = this.slots;
        long[] jArr2 = this.control;
        int length = jArr2.length - 2;
        int i = 0;
        if (length < 0) {
            return 0;
        }
        int i2 = 0;
        int i3 = 0;
        while (true) {
            long j = jArr2[i2];
            if ((j & (~(j << 7)) & (-9187201950435737472L)) != -9187201950435737472L) {
                int i5 = 8 - ((~(i2 - length)) >>> 31);
                int i6 = i;
                while (i6 < i5) {
                    if ((255 & j) < 128) {
                        // Adds up the element hashes, so the result does not depend on which slots
                        // the elements occupy.
                        i3 += Long.hashCode(jArr[(i2 << 3) + i6]);
                    }
                    j >>= 8;
                    i6++;
                }
                if (i5 != 8) {
                    return i3;
                }
            }
            if (i2 == length) {
                return i3;
            }
            i2++;
            i = 0;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] jArr = this.slots;
        long[] jArr2 = this.control;
        int length = jArr2.length - 2;
        if (length >= 0) {
            int i3 = 0;
            int i4 = 0;
            while (true) {
                long j = jArr2[i4];
                if ((j & (~(j << 7)) & (-9187201950435737472L)) != -9187201950435737472L) {
                    int i5 = 8 - ((~(i4 - length)) >>> 31);
                    long j2 = j;
                    int i6 = 0;
                    while (i6 < i5) {
                        if ((j2 & 255) < 128) {
                            long j3 = jArr[(i4 << 3) + i6];
                            if (i3 == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            if (i3 != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            // Elements appear in slot order, separated by a comma and a space.
                            sb.append(j3);
                            i3++;
                        }
                        j2 >>= 8;
                        i6++;
                    }
                    if (i5 != 8) {
                        break;
                    }
                }
                if (i4 == length) {
                    break;
                }
                i4++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
