/*
 * Wraps one untyped value whose real type depends on a kind byte, and each method casts that value
 * to the type it needs, so a method works only on an instance built with the matching kind; any
 * other kind fails the cast with ClassCastException. The constructors choose the value:
 * initialValue creates fresh containers per kind, the Context constructor picks shared preferences
 * or the power service, and the array constructor builds a segment table. The methods fall into
 * groups: path commands appended to a list, pivot transforms on a zc builder, depth-sorted set
 * edits, schedule bookkeeping in SharedPreferences, profile-install logging, Parcel writes,
 * snapshot watching, prefetch scheduling and change diffing.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Region
import android.os.Build
import android.os.Parcel
import android.os.PowerManager
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReadWriteLock

/**
 * Holds a [value] whose meaning depends on [kind].
 */
class Prefs(
    @JvmField var value: Any?,
    @JvmField val kind: Byte
) : db1, bh1, y01, oc1, t90 {

    companion object {
        /** Bradford chromatic adaptation matrix. */
        @JvmField
        val BRADFORD = Prefs(
            floatArrayOf(
                0.8951f, -0.7502f, 0.0389f,
                0.2664f, 1.7135f, -0.0685f,
                -0.1614f, 0.0367f, 1.0296f
            ), 0.toByte()
        )

        /**
         * Kind 22 picks rs(25) on API 28 (P) and above and rs(26) below. Any kind not listed,
         * including 10, gets ct1(uc2.N), which is what add, remove and toString for kind 10 cast
         * to.
         */
        private fun initialValue(kind: Byte): Any? = when (kind.toInt()) {
            20 -> ArrayList<Any>(32)
            22 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    rs(25.toByte())
                else
                    rs(26.toByte())
            }
            // If av.f is false, gb1.a is called when g is already set; then a() runs and g is set,
            // so a second entry on the same store is reported.
            17 -> {
                val av = av0()
                if (!av.f) {
                    if (av.g) {
                        gb1.a(
                            "ManagedValuesStore tried to enter composition twice. " +
                                    "Did you attempt to install the same store multiple times or into two compositions?"
                        )
                    }
                    av.a()
                    av.g = true
                }
                av
            }
            18 -> CopyOnWriteArrayList<Any>()
            23 -> bu0()
            28 -> Region()
            else -> ct1(uc2.N)
        }

        /**
         * Builds one row per gap between consecutive ys, so ys of size 3 gives 2 rows and a single
         * y gives an empty array. Row i pairs positions[i] with positions[i+1]. types and
         * positions need at least ys.size - 1 and ys.size entries.
         */
        private fun buildDefinitions(
            types: IntArray,
            ys: FloatArray,
            positions: Array<FloatArray>
        ): Array<Array<xd?>?> {
            // Last explicit choice between types 1 and 2; type 3 flips it.
            var toggle = 1
            // Type 0 maps to 3, and 4 and 5 pass through, all without touching toggle. Unknown
            // codes keep the previous row's type. Trace for types [1, 3, 3, 7]: 1 sets toggle 1; 3
            // flips it to 2; 3 flips it back to 1; 7 keeps 1, so the rows get 1, 2, 1, 1.
            var currentType = 1
            val n = ys.size - 1
            val result = arrayOfNulls<Array<xd?>>(n)
            var i = 0

            while (i < n) {
                val iType = types[i]
                currentType = when (iType) {
                    0 -> 3
                    1 -> {
                        toggle = 1
                        toggle
                    }
                    2 -> {
                        toggle = 2
                        toggle
                    }
                    3 -> {
                        toggle = if (toggle == 1) 2 else 1
                        toggle
                    }
                    4 -> 4
                    5 -> 5
                    else -> currentType
                }
                val xs = positions[i]
                val y0 = ys[i]
                val i1 = i + 1
                val xs2 = positions[i1]
                val y1 = ys[i1]
                // One entry per x pair, rounded up: 6 positions give 3 entries. Entry j reads
                // indices 2j and 2j+1 from both rows, so xs2 must be at least as long as xs.
                val arr = arrayOfNulls<xd>((xs.size / 2) + xs.size % 2)
                var j = 0
                while (j < arr.size) {
                    val k = j * 2
                    arr[j] = xd(currentType, y0, y1, xs[k], xs[k + 1], xs2[k], xs2[k + 1])
                    j++
                }
                result[i] = arr
                i = i1
            }
            return result
        }

        /**
         * Schedules a prefetch of index and returns a handle. When p.c is null, nothing is
         * scheduled and b.T is returned instead.
         */
        @JvmStatic
        fun lazyPrefetch(o: Prefs, index: Int): vp0 {
            val ref = o.value as tq0
            val observer = xu0.q()
            val watchReq = observer?.e()
            // The key from xu0.x is handed back to xu0.G in finally, so the observer state is
            // restored even when getValue throws.
            val watchKey = xu0.x(observer)
            val resolver = try {
                ref.f.getValue() as nq0
            } finally {
                xu0.G(observer, watchKey, watchReq)
            }

            val p = ref.p
            val slot = resolver.j
            val hasPrefetch = ref.d
            val result = jc0(index, resolver)

            val parentChain = p.c
            if (parentChain != null) {
                val chainT = p.b
                val pending = parentChain.d as kb1
                val isHighPrio = pending is d9
                val handle = jb1(parentChain, index, chainT, result)
                // The handle gets its g field from the resolver's slot before it is queued, so it
                // is set before any consumer can see the handle.
                handle.g = ut(slot)
                if (isHighPrio) {
                    val hp = pending as d9
                    // The xb1 action is 1 when ref.d is set and 0 otherwise.
                    val action = if (hasPrefetch) 1 else 0
                    hp.f.add(xb1(action, handle))
                    // hp is posted only when g was false, and g is set before posting. Further
                    // adds before hp runs join the same post and do not post again.
                    if (!hp.g) {
                        hp.g = true
                        hp.e.post(hp)
                    }
                } else {
                    // A queue that is not d9 handles the scheduling itself through a().
                    pending.a(handle)
                }
                p5.P("compose:lazy:schedule_prefetch:index", index)
                return handle
            }

            return b.T
        }
    }

    constructor(kind: Byte) : this(initialValue(kind), kind)

    constructor(context: Context, kind: Byte)
            : this(
        if (kind.toInt() == 27) context.applicationContext.getSharedPreferences("settings", 0)
        else context.getSystemService(PowerManager::class.java),
        kind
    )

    constructor(kind: Byte, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(null, kind)

    /** Kind 29: the related entries of the checks, each a check id paired with an entry (see [entriesFor]). */
    constructor(relatedEntries: Any?) : this(relatedEntries, 29.toByte())

    constructor(
        types: IntArray,
        ys: FloatArray,
        positions: Array<FloatArray>
    ) : this(buildDefinitions(types, ys, positions), 5.toByte())

    /**
     * Runs as a two-state machine kept in the continuation y. A y passed back with its sign bit
     * set in k is reused after that bit is cleared; otherwise a new y wraps completion.
     */
    override fun b(u: u90, completion: su<*>): Any? {
        val continuation: y
        if (completion is y && (completion.k and Int.MIN_VALUE) != 0) {
            completion.k = completion.k - Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = y(this, completion)
        }
        val outcome = continuation.i
        val collector: tu
        when (continuation.k) {
            0 -> {
                rv0.G(outcome)
                // k and h are set before value's i is called, so a resume after suspension lands
                // in branch 1 with the same scope. If i throws, s() runs on the scope before the
                // exception is rethrown.
                val scope = zi1(u, continuation.f)
                val invoked: Any?
                try {
                    continuation.h = scope
                    continuation.k = 1
                    invoked = (value as bd0).i(scope, continuation)
                } catch (e: Throwable) {
                    scope.s()
                    throw e
                }
                // On suspension the scope stays open; s() runs when the call resumes.
                if (invoked === zv.COROUTINE_SUSPENDED) {
                    return zv.COROUTINE_SUSPENDED
                }
                collector = scope
            }
            1 -> {
                collector = continuation.h
                try {
                    rv0.G(outcome)
                } catch (e: Throwable) {
                    collector.s()
                    throw e
                }
            }
            else -> {
                // Any state other than 0 or 1 is reported through zd.q and gives null.
                zd.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        collector.s()
        return Unit
    }

    /**
     * Adds the low 32 bits of consumed, read as a float, to ca.b's current value through h. This
     * happens only while f.b returns true. It always reports 0 consumed, so nothing is taken from
     * the scroll.
     */
    override fun O(source: Int, consumed: Long, available: Long): Long {
        val f = value as y81
        if (!(f.b.invoke() as Boolean)) {
            return 0L
        }
        val ca = f.a
        val f2 = Float.fromBits((consumed and 0xFFFFFFFFL).toInt())
        ca.b.h(f2 + ca.b.g())
        return 0L
    }

    override fun k0(consumed: Long, available: Long, completion: su<*>): Any? {
        // A positive b82.c(available) resets ca.b to 0 through h. It always returns b82(0L)
        // without suspending.
        if (b82.c(available) > 0.0f) (value as y81).a.b.h(0.0f)
        return b82(0L)
    }

    /**
     * The result packs two ints in one Long. The high half is jg.n over the high halves, with a
     * flag that is true for Ltr; the low half is jg.n over the low halves with true. The value
     * lambda's lk0.a offset is added to anchor a and b.
     */
    override fun d(anchorBounds: pk0, size: Long, direction: vn0, contentSize: Long): Long {
        val size2Packed = ((value as () -> Any?).invoke() as lk0).a
        val leftInset = jg.n(
            anchorBounds.a + (size2Packed shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (size shr 32).toInt(),
            direction == vn0.Ltr
        )
        val rightInset = jg.n(
            anchorBounds.b + (size2Packed and 0xFFFFFFFFL).toInt(),
            (contentSize and 0xFFFFFFFFL).toInt(),
            (size and 0xFFFFFFFFL).toInt(),
            true
        )
        // The mask keeps a negative low int from sign-extending over the high half: -1 becomes
        // 0x00000000FFFFFFFF.
        return (leftInset.toLong() shl 32) or (rightInset.toLong() and 0xFFFFFFFFL)
    }

    /**
     * An unattached node is reported through dj0.b before the removal from the ct1, whose result
     * is returned.
     */
    public fun remove(node: lo0): Boolean {
        if (!node.I()) dj0.b("DepthSortedSet.remove called on an unattached node")
        return (value as ct1).remove(node)
    }

    /**
     * Shrinks the drawing size by the given insets and moves the origin to the top-left inset.
     */
    fun addRectRelative(left: Float, top: Float, right: Float, bottom: Float) {
        // Reads the current size from l(), first float in the high bits and second in the low
        // bits. Example: a 100 x 50 size with left 10, top 5, right 20, bottom 5 becomes 70 x 40.
        val builder = value as zc
        val point = builder.f()
        val p1 = builder.l()
        val offset = Float.fromBits((p1 shr 32).toInt()) - (right + left)
        val offset2 = Float.fromBits((p1 and 0xFFFFFFFFL).toInt()) - (bottom + top)
        val value = (offset.toBits().toLong() shl 32) or (offset2.toBits().toLong() and 0xFFFFFFFFL)
        // Negated >= comparisons also catch NaN, so a NaN size is reported through cj0.a before
        // x() stores it.
        if (!(Float.fromBits((value shr 32).toInt()) >= 0f) || !(Float.fromBits((value and 0xFFFFFFFFL).toInt()) >= 0f)) {
            cj0.a("Width and height must be greater than or equal to zero")
        }
        builder.x(value)
        point.g(left, top)
    }

    /**
     * Rotates by [startDegrees] around the pivot packed in [packedSize].
     */
    fun addArcRelative(startDegrees: Float, packedSize: Long) {
        // The shift to the pivot must come first and the negated shift last. In the other order, c
        // would turn around the origin instead of the pivot.
        val point = (value as zc).f()
        val w = Float.fromBits((packedSize shr 32).toInt())
        val h = Float.fromBits((packedSize and 0xFFFFFFFFL).toInt())
        point.g(w, h)
        point.c(startDegrees)
        point.g(-w, -h)
    }

    /**
     * Scales by the given factors around the pivot packed in [packedSize].
     */
    fun addRelativeArc(startDegrees: Float, sweepDegrees: Float, packedSize: Long) {
        // Same shift, apply, shift-back order as addArcRelative, with b taking both factors.
        val point = (value as zc).f()
        val w = Float.fromBits((packedSize shr 32).toInt())
        val h = Float.fromBits((packedSize and 0xFFFFFFFFL).toInt())
        point.g(w, h)
        point.b(startDegrees, sweepDegrees)
        point.g(-w, -h)
    }

    /**
     * As in remove, an unattached node is reported through dj0.b before the ct1 is changed.
     */
    public fun add(node: lo0) {
        if (!node.I()) dj0.b("DepthSortedSet.add called on an unattached node")
        (value as ct1).add(node)
    }

    /**
     * Region.set takes left, top, right, bottom, read here from pk0 a, b, c and d.
     */
    fun setRegion(rect: pk0) {
        (value as Region).set(rect.a, rect.b, rect.c, rect.d)
    }

    fun translate(dx: Float, dy: Float) {
        (value as zc).f().g(dx, dy)
    }

    /**
     * Kind 10 delegates to its ct1, and kind 0 is the BRADFORD instance.
     */
    override fun toString(): String = when (kind.toInt()) {
        10 -> (value as ct1).toString()
        0 -> "Bradford"
        else -> super.toString()
    }

    /**
     * Each add method below appends one command to the kind 20 list. Commands keep the order of
     * the calls.
     */
    fun addHorizontalLine(startX: Float) {
        (value as ArrayList<Any?>).add(g71(startX))
    }

    fun addHorizontalLineRelative(dx: Float) {
        (value as ArrayList<Any?>).add(o71(dx))
    }

    fun addVerticalLine(startY: Float) {
        (value as ArrayList<Any?>).add(v71(startY))
    }

    fun addVerticalLineRelative(dy: Float) {
        (value as ArrayList<Any?>).add(u71(dy))
    }

    fun addLineTo(x: Float, y: Float) {
        (value as ArrayList<Any?>).add(h71(x, y))
    }

    fun addLineRelative(pdx: Float, dy: Float) {
        (value as ArrayList<Any?>).add(p71(pdx, dy))
    }

    fun addMoveTo(x: Float, y: Float) {
        (value as ArrayList<Any?>).add(i71(x, y))
    }

    fun addCurve(
        cx1: Float, cy1: Float,
        cx2: Float, cy2: Float,
        dx: Float, dy: Float
    ) {
        (value as ArrayList<Any?>).add(f71(cx1, cy1, cx2, cy2, dx, dy))
    }

    fun addCurveRelative(
        dx1: Float, dy1: Float,
        dx2: Float, dy2: Float,
        dx3: Float, dy3: Float
    ) {
        (value as ArrayList<Any?>).add(n71(dx1, dy1, dx2, dy2, dx3, dy3))
    }

    fun addSmoothCurve(
        cx2: Float, cy2: Float,
        pointX: Float, pointY: Float
    ) {
        (value as ArrayList<Any?>).add(k71(cx2, cy2, pointX, pointY))
    }

    fun addSmoothCurveRelative(
        dx1: Float, dy1: Float,
        dx2: Float, dy2: Float
    ) {
        (value as ArrayList<Any?>).add(s71(dx1, dy1, dx2, dy2))
    }

    /**
     * Every close appends the shared e71.c object, so repeated closes are the same instance.
     */
    fun addClose() {
        (value as ArrayList<Any?>).add(e71.c)
    }

    public fun runAndWatch(cl1: cl, mc: () -> Any?): Any? {
        // A null value marks a disposed manager and is reported through fb1.b.
        if ((value as js?) == null) {
            fb1.b("Called runAndWatch on a manager that has been disposed of")
        }

        val watcher = value as js?
        if (watcher is zq1) {
            val current = watcher.f
            // A zq1 watching one channel is replaced by a jy0 once a different channel arrives.
            // Each subscription it held is copied over as a gy0 paired with keysSet.
            if (current != null && current != cl1) {
                val newWatcher = jy0()
                val keysSet = watcher.f
                if (keysSet == null) {
                    fb1.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val indices = watcher.d
                val subscribersList = newWatcher.c

                // With no index table, the zq1 holds one subscriber, watcher.b.
                if (indices == null) {
                    subscribersList.add(gy0(watcher.b, keysSet))
                } else {
                    val bits = indices.b
                    val raw = indices.a
                    val limit = raw.size - 2

                    if (limit >= 0) {
                        var p = 0
                        while (true) {
                            var v = raw[p]
                            // A group holds at least one occupied slot unless every control byte is empty or deleted.
                            if (((v.inv() shl 7) and v and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for groups before limit and 7 for the last group. With
                                // limit 2, groups 0 and 1 scan 8 slots and group 2 scans 7.
                                val slotCount = 8 - ((p - limit).inv() ushr 31)
                                var a = 0
                                while (a < slotCount) {
                                    // A control byte below 128 marks an occupied slot. Its
                                    // subscriber sits at bits[p * 8 + a].
                                    if ((v and 255L) < 128L) {
                                        val n = bits[(p shl 3) + a]
                                        val entry = gy0(n, keysSet)
                                        subscribersList.add(entry)
                                    }
                                    v = v shr 8
                                    a++
                                }
                                // Only the last group scans fewer than 8 slots, so this ends the
                                // scan there.
                                if (slotCount != 8) break
                            }
                            if (p == limit) break
                            p++
                        }
                    }
                }

                newWatcher.d()
                watcher.e()
                // Later calls see the jy0 and skip promotion.
                value = newWatcher
            }
        }

        // Registers the observer and marks cl1 through c() before mc runs, so changes read during
        // mc are attributed to cl1.
        val manager = value as js
        val observer = manager.g(cl1)
        val snapshot = ms1.h().u(observer)
        manager.c(cl1)
        // The previous state is restored in the inner finally before snapshot.c() runs in the
        // outer one. If mc.invoke() throws, both still run, but manager.d() is skipped.
        val result = try {
            val previous = snapshot.j()
            try {
                mc.invoke()
            } finally {
                fs1.q(previous)
            }
        } finally {
            snapshot.c()
        }
        // Runs only when mc returned normally.
        manager.d()
        return result
    }

    fun checkTarget() {
        // Only checks that value is a ws; a different type throws ClassCastException.
        value as ws
    }

    fun checkIgnoringBatteryOptimizations(packages: ArrayList<*>): InstalledAppsResult<Set<Any?>> {
        val trace = ProbeInfo("PowerManager.isIgnoringBatteryOptimizations()", null)
        return try {
            // getSystemService may return null, which gives ProbeUnavailable instead of a failure.
            val powerManager = value as PowerManager?
                ?: return ProbeUnavailable(trace, "no power service")

            // LinkedHashSet keeps the input order and collapses duplicate package names.
            val ignoredPackages = LinkedHashSet<Any?>()
            for (pkg in packages) {
                // Each element must be a String. Any other type throws ClassCastException, which
                // the Exception branch turns into ProbeFailed.
                if (powerManager.isIgnoringBatteryOptimizations(pkg as String)) {
                    ignoredPackages.add(pkg)
                }
            }

            ProbeSucceeded(ignoredPackages, trace)
        } catch (e: SecurityException) {
            ProbeFailed(trace, "access denied: ${e.message}")
        } catch (e: LinkageError) {
            // A LinkageError means the call cannot be linked on this runtime, so it is reported as
            // unavailable rather than failed.
            ProbeUnavailable(trace, "${e.javaClass.simpleName}: ${e.message}")
        } catch (e: Exception) {
            ProbeFailed(trace, "${e.javaClass.simpleName}: ${e.message}")
        }
    }

    override fun a(code: Int, data: Serializable?) {
        // Code 9 and unknown codes map to an empty message.
        val msg = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data as the cause; all others log at debug
        // level. The code is then stored as the receiver's result.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", msg, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", msg)
        }
        (value as ProfileInstallReceiver).resultCode = code
    }

    override fun f() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun writeByte(value: Byte) {
        (this.value as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (this.value as Parcel).writeFloat(value)
    }

    /**
     * The tag byte is 1 or 2 when m22.b(value) matches the second or third constant through n22.a,
     * and 0 otherwise. The float from m22.c follows unless it matches the first constant.
     */
    fun writeSize(value: Long) {
        run {
            val p = m22.b(value)
            val mode = n22.a(p, 0L) || n22.a(p, 4294967296L) || n22.a(p, 8589934592L)
            if (!mode) 0.toByte() else if (n22.a(p, 4294967296L)) 1.toByte() else if (n22.a(p, 8589934592L)) 2.toByte() else 0.toByte()
        }.let { writeByte(it) }
        if (!n22.a(m22.b(value), 0L)) writeFloat(m22.c(value))
    }

    fun cancelAll(): vt1 {
        val r = r60.a()
        // When r.c() returns 1, an already-completed zh0(true) is returned and nothing is
        // scheduled.
        return if (r.c() == 1) {
            zh0(true)
        } else {
            val operation = uv0.B(false)
            val runnable = ox(operation, this)
            (r.a as ReadWriteLock).writeLock().lock()
            try {
                // The check of r.c and the post or enqueue happen under one write lock. A state
                // change made under the same lock cannot land between them. In states 1 and 2 the
                // runnable is posted on r.d; otherwise it waits in r.b.
                if (r.c == 1.toByte() || r.c == 2.toByte()) {
                    r.d.post(p60(Arrays.asList(runnable), r.c, null))
                } else {
                    r.b.add(runnable)
                }
            } finally {
                (r.a as ReadWriteLock).writeLock().unlock()
            }
            // Returns without waiting for the runnable to run.
            operation
        }
    }

    /**
     * The configured schedule interval, or OFF when none or an unknown one is stored.
     */
    fun scheduleInterval(): ScheduleInterval {
        val s = value as SharedPreferences
        val pref = s.getString("schedule_interval", null)
        // A missing key gives null, which matches no name, and so falls to OFF.
        return ScheduleInterval.entries.firstOrNull { it.name == pref } ?: ScheduleInterval.OFF
    }

    /**
     * Whether the scheduled run ran late or is past its due time.
     */
    fun isDue(now: Long): Boolean {
        val s = value as SharedPreferences
        // Due only when a schedule is set and either the last run was late or now is past a stored
        // due time. Example: due by 1000, now 1200 gives true; now 900 gives false; no stored due
        // time and no late run gives false.
        if (scheduleInterval() == ScheduleInterval.OFF) return false
        val dueBy = s.getLong("schedule_due_by", 0L).takeIf { it > 0L }
        if (!s.getBoolean("schedule_ran_late", false) && (dueBy == null || now <= dueBy)) return false
        return true
    }

    /** Reads the set of muted checks. */
    fun mutedChecks(): HashSet<Any?> {
        val s = value as SharedPreferences
        val checks = s.getStringSet("muted_checks", null) ?: emptySet()
        // A missing key gives an empty set. Strings that parse to the same key collapse in the
        // HashSet.
        return checks.mapTo(HashSet()) {
            val registry = Checks.registry
            CheckKeys.parse(it)
        }
    }

    /**
     * Records whether this run came after the previous due time and sets the next due time.
     */
    fun setDueBy(lastCheck: Long) {
        val s = value as SharedPreferences
        val interval = scheduleInterval()
        // With OFF nothing is written, so the previous due time and late flag stay stored.
        if (interval == ScheduleInterval.OFF) return
        val editor = s.edit()
        val dueBy = s.getLong("schedule_due_by", 0L).takeIf { it > 0L }
        // The period, slack and MARGIN are combined through s50.f and converted by s50.d, then
        // added to lastCheck.
        val due = s50.d(s50.f(s50.f(interval.period, interval.slack), ScheduleInterval.MARGIN)) + lastCheck
        // Compares against the previous due time, so it must be read before the editor overwrites
        // it. A run exactly at the due time is not late.
        val ranLate = dueBy != null && lastCheck > dueBy
        editor
            .putBoolean("schedule_ran_late", ranLate)
            .putLong("schedule_due_by", due)
            .apply()
    }

    /**
     * Records a scheduled run that started at [startedAt]: the last-run time the schedule screen
     * shows, and the due-time bookkeeping of [setDueBy].
     */
    fun saveLastScanTime(startedAt: Long) {
        (value as SharedPreferences).edit().putLong("schedule_last_run", startedAt).apply()
        // setDueBy commits in its own editor, so the last-run time and due fields are written in
        // two separate apply calls.
        setDueBy(startedAt)
    }

    /** The entries related to [check]: the values paired with its id (Map.Entry or Pair) in the kind 29 set. */
    fun entriesFor(check: CheckSpec): List<Any?> {
        // A null value gives an empty list. Example: entries {("a", 1), ("b", 2)} with id "a" give
        // [1]. Matching entries with a null value are dropped by mapNotNull.
        val entries = value as Set<*>? ?: return emptyList()
        return entries.mapNotNull { entry ->
            when (entry) {
                is Map.Entry<*, *> -> entry.value.takeIf { entry.key == check.id }
                is Pair<*, *> -> entry.second.takeIf { entry.first == check.id }
                else -> null
            }
        }
    }

    /** Scales by [scaleX] and [scaleY] around the pivot packed in [packedPivot] (the DrawTransform's scale). */
    fun setRange(scaleX: Float, scaleY: Float, packedPivot: Long) {
        // Goes through addRelativeArc, so the same pivot shifts surround the b call.
        addRelativeArc(scaleX, scaleY, packedPivot)
    }

    /**
     * For each ta1 in source.f, looks up its key in previous and records an ra1 with both the new
     * data and the old state. It returns the changes wrapped in an lj0 with source.
     */
    fun produceChanges(source: lj0, exposure: c5): lj0 {
        val previous = value as bu0
        val listInstances = source.f as ArrayList<*>
        val changes = bu0(listInstances.size)
        var i = 0
        while (i < listInstances.size) {
            val data = listInstances[i] as ta1
            var spotVar: sa1? = null
            val isVisible: Boolean
            val exposureDefault: Long
            val l = data.a

            // A negative index means the key is absent. A slot holding ll0.p counts as absent too.
            val b = kl0.t(previous.f, previous.h, l)
            if (b >= 0) {
                val entry = previous.g[b]
                spotVar = if (entry === ll0.p) null else entry as sa1?
            }

            // With no prior state, exposure falls back to data.d and visibility to false.
            // Otherwise exposure is converted from the stored b through exposure.G.
            if (spotVar == null) {
                exposureDefault = data.d
                isVisible = false
            } else {
                exposureDefault = exposure.G(spotVar.b)
                isVisible = spotVar.c
            }

            // Record the change together with the previously known state.
            changes.b(
                l,
                ra1(
                    l,
                    data.b,
                    data.d,
                    data.e,
                    data.f,
                    spotVar?.a ?: data.b,
                    exposureDefault,
                    isVisible,
                    data.g,
                    data.i,
                    data.j,
                    data.k,
                    data.l,
                    data.m
                )
            )

            // Update state
            if (data.e) {
                // Only entries with e set stay in previous, so the next call treats the others as
                // new.
                previous.b(l, sa1(data.b, data.c, true))
            } else {
                previous.c(l)
            }
            i++
        }
        return lj0(changes, source, 15)
    }
}
