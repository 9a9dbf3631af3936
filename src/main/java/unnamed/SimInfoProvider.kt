/*
 * Implements a multi-dimensional vector animation and also serves as a glyph code point table, a
 * gesture handler registry, a keyed item store, and readers for SIM state and dumpsys output.
 * Every constructor fills the four untyped fields with different objects, and each method casts
 * them to the types it expects, so a method only works on an instance built by the constructor
 * that stored those types. The animation methods run one DimensionAnimation per index and lazily
 * create output vectors that later calls reuse. SIM and dumpsys results pass through time-limited
 * caches (getCachedSimInfo to parseSimInfo, getCachedDumpsys to runDumpsys) that keep only
 * successful results.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Shared holder whose four untyped fields are reused differently by each constructor:
 * a glyph table, a vector animation, a gesture dispatcher, a scroll dispatcher,
 * an item store and the SIM / dumpsys readers.
 */
class SimInfoProvider : VectorAnimation {
    /**
     * Holds, by constructor, the GlyphNode root, the Extras or an IndexedLambda; methods also
     * treat it as the cached velocity vector, a per-command lock map, a ValueSource, a handler set
     * or the monitor for the SIM cache.
     */
    @JvmField
    var cache: Any? = null

    /**
     * Holds the Typeface or the HandlerRegistryV1 monitor; methods also use it as the end-velocity
     * vector, the handler set, the dumpsys result map or the last SIM CachedEntry of (nanoTime,
     * result).
     */
    @JvmField
    var pending: Any? = null

    /**
     * Holds the glyph table, the ItemStore or the single constructor argument; methods read it as
     * a DimensionAnimation, DecayHolder, SuspendAction or SettingsResolver.
     */
    @JvmField
    var source: Any? = null

    /**
     * Holds the code point array or the ServiceFactory; methods also read it as the value vector,
     * a Dispatcher, a fallback SuspendAction, a PermissionStore or a Context.
     */
    @JvmField
    var target: Any? = null

    /**
     * Writes each metadata entry's code point into target and inserts every entry into the
     * GlyphNode under cache; an entry whose code point vector is empty triggers invalidArgument
     * and then a NullPointerException, so construction stops.
     */
    constructor(typeface: Typeface, table: GlyphTable) {
        this.pending = typeface
        this.source = table
        this.cache = GlyphNode(1024)
        // Length of the vector stored in field 6 of the table.
        val listOffset = table.offsetOf(6)
        val count: Int
        // offsetOf gives 0 when field 6 is absent, so count becomes 0, target is an empty array
        // and the loop below does not run.
        if (listOffset != 0) {
            val fieldPos = listOffset + table.position
            // The field holds an offset relative to its own position, and the first int at the
            // vector start is the vector length; a field at 100 holding 40 puts the vector at 140.
            val vectorPos = (table.buffer as ByteBuffer).getInt(fieldPos) + fieldPos
            count = (table.buffer as ByteBuffer).getInt(vectorPos)
        } else {
            count = 0
        }
        // Each entry gets two chars so Character.toChars can write a supplementary code point as a
        // surrogate pair at index*2; entry 3 writes to slots 6 and 7, and a BMP code point fills
        // only slot 6.
        this.target = CharArray(count * 2)
        val listOffset2 = table.offsetOf(6)
        val total: Int
        if (listOffset2 != 0) {
            val fieldPos = listOffset2 + table.position
            val vectorPos = (table.buffer as ByteBuffer).getInt(fieldPos) + fieldPos
            total = (table.buffer as ByteBuffer).getInt(vectorPos)
        } else {
            total = 0
        }
        for (index in 0 until total) {
            val metadata = GlyphMetadata(this, index)
            val entry = metadata.entry()
            val idOffset = entry.offsetOf(4)
            // Field 4 of the entry supplies the code point, or 0 when that field is absent.
            Character.toChars(
                if (idOffset != 0) (entry.buffer as ByteBuffer).getInt(idOffset + entry.position) else 0,
                this.target as CharArray,
                index * 2
            )
            val entry2 = metadata.entry()
            // Field 16 is a vector whose length must be positive; the same length is read again
            // below to bound the insert.
            val pointsOffset = entry2.offsetOf(16)
            val pointsLength: Int
            if (pointsOffset != 0) {
                val fieldPos = pointsOffset + entry2.position
                val vectorPos = (entry2.buffer as ByteBuffer).getInt(fieldPos) + fieldPos
                pointsLength = (entry2.buffer as ByteBuffer).getInt(vectorPos)
            } else {
                pointsLength = 0
            }
            if (pointsLength <= 0) {
                Assertions.invalidArgument("invalid metadata codepoint length")
                throw NullPointerException()
            }
            val root = this.cache as GlyphNode
            val entry3 = metadata.entry()
            val pointsOffset2 = entry3.offsetOf(16)
            val pointsLength2: Int
            if (pointsOffset2 != 0) {
                val fieldPos = pointsOffset2 + entry3.position
                val vectorPos = (entry3.buffer as ByteBuffer).getInt(fieldPos) + fieldPos
                pointsLength2 = (entry3.buffer as ByteBuffer).getInt(vectorPos)
            } else {
                pointsLength2 = 0
            }
            // The last index is the length minus one, so an entry with 3 code points is inserted
            // over indexes 0 to 2.
            root.put(metadata, 0, pointsLength2 - 1)
        }
    }

    /**
     * HandlerRegistryV1 serves only as the monitor that getService locks on; cache keeps the
     * extras that new items are created with.
     */
    constructor(store: ItemStore, factory: ServiceFactory, extras: Extras) {
        this.source = store
        this.target = factory
        this.cache = extras
        this.pending = HandlerRegistryV1(2)
    }

    /**
     * Only source is set; the other fields stay null until a method fills them lazily.
     */
    constructor(value: Any?) {
        this.source = value
    }

    constructor() {
        this.cache = IndexedLambda(21, this)
    }

    /**
     * source ends up holding the DecayHolder that getInterpolatedVelocity reads its FlingDecay
     * from.
     */
    constructor(config: FlingConfig) : this(DecayHolder(7, config))

    /**
     * All four fields stay null.
     */
    constructor(i: Int)

    /**
     * Returns the longest per-dimension duration, so per-dimension times of 200, 350 and 100 ns
     * give 350; an empty vector gives 0.
     */
    override fun maxDuration(initialValue: FloatVector, targetValue: FloatVector, initialVelocity: FloatVector): Long {
        val size = initialValue.size()
        var duration = 0L
        for (i in 0 until size) {
            duration = Math.max(
                duration,
                (this.source as DimensionAnimation).get(i)
                    .durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return duration
    }

    override fun getVelocityAt(
        playTimeNanos: Long,
        initialValue: FloatVector,
        targetValue: FloatVector,
        initialVelocity: FloatVector
    ): FloatVector {
        // The output vector is created from initialVelocity once and kept in cache; every later
        // call overwrites and returns that same object, so callers that keep a result must copy
        // it.
        var vector = this.cache as FloatVector?
        if (vector == null) {
            vector = initialVelocity.newVector()
            this.cache = vector
        }
        // The loop is bounded by the cached vector's size, so the input vectors need at least that
        // many dimensions.
        val size = vector.size()
        var i = 0
        var current: FloatVector?
        while (true) {
            // The field is read again on each pass; the check after the loop covers the case where
            // size is 0.
            current = this.cache as FloatVector?
            if (i >= size) {
                break
            }
            if (current == null) {
                ChecksUiUtils.throwUninitialized("velocityVector")
                throw NullPointerException()
            }
            current.set(
                (this.source as DimensionAnimation).get(i)
                    .velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
            i++
        }
        if (current == null) {
            ChecksUiUtils.throwUninitialized("velocityVector")
            throw NullPointerException()
        }
        return current
    }

    override fun getValueAt(
        playTimeNanos: Long,
        initialValue: FloatVector,
        targetValue: FloatVector,
        initialVelocity: FloatVector
    ): FloatVector {
        // Same per-dimension pattern as getVelocityAt, with the reused output vector kept in
        // target and each entry from valueAt.
        var vector = this.target as FloatVector?
        if (vector == null) {
            vector = initialValue.newVector()
            this.target = vector
        }
        val size = vector.size()
        var i = 0
        var current: FloatVector?
        while (true) {
            current = this.target as FloatVector?
            if (i >= size) {
                break
            }
            if (current == null) {
                ChecksUiUtils.throwUninitialized("valueVector")
                throw NullPointerException()
            }
            current.set(
                (this.source as DimensionAnimation).get(i)
                    .valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
            i++
        }
        if (current == null) {
            ChecksUiUtils.throwUninitialized("valueVector")
            throw NullPointerException()
        }
        return current
    }

    override fun getEndVelocity(initialValue: FloatVector, targetValue: FloatVector, initialVelocity: FloatVector): FloatVector {
        // Same pattern again, keeping the end-velocity vector in pending; endVelocity takes no
        // play time.
        var vector = this.pending as FloatVector?
        if (vector == null) {
            vector = initialVelocity.newVector()
            this.pending = vector
        }
        val size = vector.size()
        var i = 0
        var current: FloatVector?
        while (true) {
            current = this.pending as FloatVector?
            if (i >= size) {
                break
            }
            if (current == null) {
                ChecksUiUtils.throwUninitialized("endVelocityVector")
                throw NullPointerException()
            }
            current.set(
                (this.source as DimensionAnimation).get(i)
                    .endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)),
                i
            )
            i++
        }
        if (current == null) {
            ChecksUiUtils.throwUninitialized("endVelocityVector")
            throw NullPointerException()
        }
        return current
    }

    fun addHandler(input: GestureInput) {
        // The set rejects duplicates, so a handler is registered with the dispatcher only on its
        // first add, always at priority -1.
        if ((this.pending as LinkedHashSet<Any>).add(input)) {
            (this.target as Dispatcher).register(this, input, -1)
        }
    }

    fun addHandlerWithPriority(input: PriorityInput, priority: Int) {
        // Only 0 and 1 are accepted; any other value goes to rejectArgument and nothing is added
        // or registered.
        if (priority != 1 && priority != 0) {
            Assertions.rejectArgument("Unsupported priority value: " + priority)
            return
        }
        if ((this.pending as LinkedHashSet<Any>).add(input)) {
            (this.target as Dispatcher).register(this, input, priority)
        }
    }

    fun begin(input: GestureInput, event: GestureEvent?) {
        val dispatcher = this.target as Dispatcher
        // Acts only while the phase is 0; setting it to -1 makes a second begin a no-op until the
        // dispatcher's phase returns to 0.
        if (dispatcher.phase == 0) {
            val handler = dispatcher.handlerFor(-1)
            dispatcher.activeHandler = handler
            dispatcher.phase = -1
            dispatcher.activeInput = input
            // Dispatcher state changes even without an event; only the handler start and the
            // GestureStarted event need one.
            if (event != null) {
                // handlerFor(-1) may give null, and the started event is published anyway.
                handler?.start(event)
                dispatcher.events.publish(null, GestureStarted(event))
            }
        }
    }

    /**
     * Prefers the parent of the action in source; the action in target is used only when there is
     * no parent, and the result is 0 when neither exists.
     */
    suspend fun awaitDuration(amount: Long, remaining: Long): LongResult {
        val own = this.source as SuspendAction?
        val parent = own?.parentAction()
        var result = 0L
        if (parent == null) {
            val fallback = this.target as SuspendAction?
            if (fallback != null) {
                result = fallback.dispatchAfter(amount, remaining).value
            }
        } else {
            val ownAgain = this.source as SuspendAction?
            val parentAgain = ownAgain?.parentAction()
            if (parentAgain != null) {
                result = parentAgain.dispatchAfter(amount, remaining).value
            }
        }
        return LongResult(result)
    }

    /**
     * Unlike awaitDuration, this has no fallback to target and returns 0 when source has no parent
     * action.
     */
    suspend fun awaitDelay(amount: Long): LongResult {
        val own = this.source as SuspendAction?
        val parent = own?.parentAction()
        val result: Long
        if (parent == null) {
            result = 0L
        } else {
            result = parent.dispatchBefore(amount).value
        }
        return LongResult(result)
    }

    fun getCachedDumpsys(service: String, vararg args: String): AttestationResult {
        // The key is the service and arguments joined by spaces, so service battery with argument
        // --x gives the key "battery --x".
        val cacheKey = CollectionUtils.join(CollectionUtils.plus(ListUtils.single(service), args), " ", null, null, null, 62)
        val locks = this.cache as ConcurrentHashMap<String, Any>
        // One lock object per command text means concurrent calls for the same command wait and
        // then reuse its result, while different commands run in parallel.
        val lock = locks.computeIfAbsent(cacheKey) { Any() }
        synchronized(lock) {
            val nanoTime = System.nanoTime()
            val cached = (this.pending as ConcurrentHashMap<String, CachedEntry<*, *>>)[cacheKey]
            if (cached != null) {
                val cachedAt = (cached.first as Number).toLong()
                val result = cached.second as AttestationResult
                // Results younger than 30 s are reused.
                if (nanoTime - cachedAt < 30000000000L) {
                    return result
                }
            }
            val result = runDumpsys(service, *Arrays.copyOf(args, args.size))
            // Only successes are stored, so a failing command is retried on every call; the stored
            // time is taken before the command ran.
            if (result is SuccessResult) {
                (this.pending as ConcurrentHashMap<String, CachedEntry<*, *>>)[cacheKey] = CachedEntry(nanoTime, result)
            }
            return result
        }
    }

    /**
     * Returns the scope from the ValueSource in cache; when it is null, illegalState runs with the
     * message and null is returned if that call comes back.
     */
    fun getNestedScrollScope(): NestedScrollScope? {
        val scope = (this.cache as ValueSource).get() as NestedScrollScope?
        if (scope != null) {
            return scope
        }
        Assertions.illegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    /**
     * Per dimension, looks up fling info for the initial velocity, finds how far through the fling
     * nanos lies, and scales the spline velocity at that point into units per second.
     */
    fun getInterpolatedVelocity(nanos: Long, initialValue: FloatVector, initialVelocity: FloatVector): FloatVector {
        var velocityVector = this.cache as FloatVector?
        if (velocityVector == null) {
            velocityVector = initialValue.newVector()
            this.cache = velocityVector
        }
        val size = velocityVector.size()
        var i = 0
        var current: FloatVector?
        while (true) {
            current = this.cache as FloatVector?
            if (i >= size) {
                break
            }
            if (current == null) {
                ChecksUiUtils.throwUninitialized("velocityVector")
                throw NullPointerException()
            }
            val holder = this.source as DecayHolder
            val velocity = initialVelocity.get(i)
            // Integer division truncates, so 1,500,000 ns counts as 1 ms.
            val millis = nanos / 1000000L
            val info = (holder.decay as FlingDecay).flingInfo(velocity)
            val duration = info.durationMillis
            // The curve is sampled at elapsed over total time, so 100 ms of a 400 ms fling samples
            // 0.25; a zero duration samples 1.0.
            val coefficient = SplineCurve.at(if (duration > 0L) millis.toFloat() / duration else 1.0f).velocity
            // Example: coefficient 0.5, distance 800 and duration 400 ms give 0.5 * 800 / 400 *
            // 1000 = 1000 per second, with the sign of the initial velocity.
            current.set(Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0f, i)
            i++
        }
        if (current == null) {
            ChecksUiUtils.throwUninitialized("velocityVector")
            throw NullPointerException()
        }
        return current
    }

    /**
     * Under the registry lock, returns the stored item for name when it fits the key's type;
     * otherwise creates one through the factory, stores it under name and clears the item it
     * replaces.
     */
    fun getService(key: TypeKey, name: String): ManagedItem {
        var item: ManagedItem?
        synchronized(this.pending as HandlerRegistryV1) {
            item = (this.source as ItemStore).items[name] as ManagedItem?
            val type = key.type
            // Types found in arityIndex are checked with hasArity; other types use isInstance,
            // with a primitive type swapped for its boxed class first.
            val arity = TypeKey.arityIndex[type] as Int?
            val matches = if (arity != null) {
                TypeChecks.hasArity(arity.toInt(), item)
            } else {
                (if (type.isPrimitive) ListUtils.boxedClass(ClassMapping.toKClass(type)) else type).isInstance(item)
            }
            if (matches) {
                val factory = this.target as ServiceFactory
                // A reused item is attached to the factory's lifecycle and registry only when the
                // factory is a Context2 whose registry is set.
                if (factory is Context2) {
                    val registry = factory.registry
                    if (registry != null) {
                        val lifecycle = factory.lifecycle
                        ListUtils.attachHandle(item!!, lifecycle!!, registry)
                    }
                }
            } else {
                val extras = MutableExtras(this.cache as Extras)
                // The name is added under itemKey so the factory can see which name it is creating
                // for.
                extras.map.put(ExtrasKeys.itemKey, name)
                val factory = this.target as ServiceFactory
                // The three factory methods are tried in order, each falling back to the next when
                // the previous throws AbstractMethodError.
                item = try {
                    factory.createFor(key, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.createWithExtras(key.type, extras)
                    } catch (e1: AbstractMethodError) {
                        factory.createDefault(key.type)
                    }
                }
                val store = this.source as ItemStore
                // put returns the item stored before under this name, which is then cleared.
                val previous = store.items.put(name, item!!) as ManagedItem?
                previous?.clear()
            }
        }
        return item!!
    }

    /**
     * Same caching as getCachedDumpsys but with a single entry held in pending and cache used as
     * the monitor.
     */
    fun getCachedSimInfo(): AttestationResult {
        synchronized(this.cache!!) {
            val nanoTime = System.nanoTime()
            val cached = this.pending as CachedEntry<*, *>?
            if (cached != null) {
                val cachedAt = (cached.first as Number).toLong()
                val result = cached.second as AttestationResult
                // Results younger than 10 s are reused.
                if (nanoTime - cachedAt < 10000000000L) {
                    return result
                }
            }
            val result = parseSimInfo()
            if (result is SuccessResult) {
                this.pending = CachedEntry(nanoTime, result)
            }
            return result
        }
    }

    fun parseSimInfo(): AttestationResult {
        // With no connection a FailureResult is returned without parsing; unsupported and failed
        // reads also pass through unchanged.
        val session = (this.source as SettingsResolver).connection()
        val result: AttestationResult = if (session != null) {
            session.readTelephony()
        } else {
            FailureResult("neither Shizuku nor root is connected", AttestationLabel("telephony service"))
        }
        if (result is UnsupportedResult || result is FailureResult) {
            return result
        }
        if (result is SuccessResult) {
            val label = result.label
            val output = result.value as String
            val rawLines = StringHelper.lines(output)
            val lines = ArrayList<String>(Maps.sizeHint(rawLines))
            for (line in rawLines) {
                lines.add(StringHelper.trimmed(line).toString())
            }
            // The header must match a whole trimmed line; any lines before it are ignored and only
            // lines after it are parsed.
            val headerIndex = lines.indexOf("droynis-telephony 1")
            val parsed: Any
            if (headerIndex >= 0) {
                val body = CollectionUtils.drop(headerIndex + 1, lines)
                val nonEmpty = ArrayList<String>()
                for (line in body) {
                    if (line.length > 0) {
                        nonEmpty.add(line)
                    }
                }
                var errorLine: String? = null
                for (line in nonEmpty) {
                    // The first error= line wins even when SIM lines are present, and its message
                    // is cut to 160 characters.
                    if (TextParser.startsWith(line, "error=")) {
                        errorLine = line
                        break
                    }
                }
                parsed = if (errorLine != null) {
                    ParseError(StringHelper.truncate(StringHelper.removePrefix(errorLine, "error="), 160))
                } else run simLines@{
                    val subLines = ArrayList<String>()
                    for (line in nonEmpty) {
                        // Only lines starting with sub= describe SIMs; other non-empty lines after
                        // the header are ignored.
                        if (TextParser.startsWith(line, "sub=")) {
                            subLines.add(line)
                        }
                    }
                    val sims = ArrayList<SimLine>(Maps.sizeHint(subLines))
                    for (simLine in subLines) {
                        // Each SIM line is a list of space separated key=value pairs.
                        val parts = StringHelper.splitOn(simLine, charArrayOf(' '))
                        val pairs = ArrayList<CachedEntry<String, String>>()
                        for (part in parts) {
                            val separator = StringHelper.indexOfChar(part, '=', 0, 6)
                            val pair: CachedEntry<String, String>?
                            if (separator <= 0) {
                                pair = null
                            } else {
                                val key = part.substring(0, separator)
                                val value = part.substring(separator + 1)
                                pair = CachedEntry(key, value)
                            }
                            if (pair != null) {
                                pairs.add(pair)
                            }
                        }
                        val fields: Map<String, String> = MapUtils.toMap(pairs)
                        val subText = fields["sub"]
                        if (subText != null) {
                            val subId = TextParser.parseInt(subText)
                            if (subId != null) {
                                val slotText = fields["slot"]
                                // A missing, non-numeric or negative slot is stored as null.
                                var slot: Int? = if (slotText != null) TextParser.parseInt(slotText) else null
                                if (slot != null && slot < 0) {
                                    slot = null
                                }
                                val pinText = fields["pin"]
                                // Only the exact texts true and false set the flag; anything else
                                // or a missing pin gives null.
                                val pinRequired: Boolean? = if (pinText == "true") true else if (pinText == "false") false else null
                                val reasons = ArrayList<CachedEntry<Int, Long>>()
                                for (entry in fields.entries) {
                                    val key = entry.key
                                    val value = entry.value
                                    // Keys of the form reasonN with a numeric count become
                                    // entries, so reason2=5 maps code 2 to 5; sub, slot and pin
                                    // keys are skipped because they lack the prefix.
                                    var suffix: String? = StringHelper.removePrefix(key, "reason")
                                    if (!key.startsWith("reason")) {
                                        suffix = null
                                    }
                                    val code: Int? = if (suffix != null) TextParser.parseInt(suffix) else null
                                    val count = TextParser.parseLong(value)
                                    val reason: CachedEntry<Int, Long>? = if (code != null && count != null) {
                                        CachedEntry(code, count)
                                    } else {
                                        null
                                    }
                                    if (reason != null) {
                                        reasons.add(reason)
                                    }
                                }
                                val reasonCounts = MapUtils.toMap(reasons)
                                // Example: sub=1 slot=0 pin=false reason2=5 gives SimLine(1, 0,
                                // false, {2=5}).
                                sims.add(SimLine(subId, slot, pinRequired, reasonCounts))
                                continue
                            }
                        }
                        // Returning from the run block makes the whole parse fail, discarding SIM
                        // lines already parsed.
                        return@simLines ParseError("a SIM line without a subscription: ".plus(StringHelper.truncate(simLine, 160)))
                    }
                    // With no sub= lines after the header the result is a success with an empty
                    // list.
                    ParsedSims(sims)
                }
            } else {
                val nonEmpty = ArrayList<String>()
                for (line in lines) {
                    if (line.length > 0) {
                        nonEmpty.add(line)
                    }
                }
                // Without the header, all non-empty output is joined with spaces and cut to 160
                // characters for the error message.
                val text = StringHelper.truncate(CollectionUtils.join(nonEmpty, " ", null, null, null, 62), 160)
                parsed = ParseError(if (text.length == 0) "the reader printed nothing" else "unexpected output: ".plus(text))
            }
            if (parsed is ParsedSims) {
                return SuccessResult(parsed.sims, label)
            }
            if (parsed is ParseError) {
                return FailureResult(parsed.message, label)
            }
            throw NoWhenBranchMatchedException()
        }
        throw NoWhenBranchMatchedException()
    }

    fun runDumpsys(service: String, vararg args: String): AttestationResult {
        val permissions = (this.target as PermissionStore).granted()
        val required = arrayOf(SpecialPermission.DUMP, SpecialPermission.PACKAGE_USAGE_STATS)
        val session: ShellSession?
        session = if (permissions.containsAll(SetUtils.ofAll(required)) || args.isNotEmpty()) {
            null
        } else {
            (this.source as SettingsResolver).connection()
        }
        if (session != null) {
            return session.dumpsys(service)
        }
        val argsCopy = Arrays.copyOf(args, args.size)
        val label = AttestationLabel(
            CollectionUtils.join(CollectionUtils.plus(ListUtils.ofAll(arrayOf("dumpsys", service)), argsCopy), " ", null, null, null, 62),
            SpecialPermission.DUMP
        )
        return try {
            val process = ProcessBuilder(CollectionUtils.plus(ListUtils.ofAll(arrayOf("/system/bin/dumpsys", service)), argsCopy))
                .redirectErrorStream(true).start()
            try {
                // Closing standard input gives the child end-of-input at once.
                process.outputStream.close()
                val stream = process.inputStream
                val charset: Charset = Charsets.UTF_8
                val reader = BufferedReader(InputStreamReader(stream, charset), 8192)
                val out = reader.use { Parser.parseDumpsysOutput(it, label) }
                // The result comes from the parsed output, not the exit status; after at most 5 s
                // of waiting, destroy in finally ends the process.
                process.waitFor(5L, TimeUnit.SECONDS)
                out
            } finally {
                process.destroy()
            }
        } catch (e: SecurityException) {
            FailureResult("access denied: ".plus(e.message), label)
        } catch (e: LinkageError) {
            UnsupportedResult(e.javaClass.simpleName + ": " + e.message, label)
        } catch (e: Exception) {
            FailureResult(e.javaClass.simpleName + ": " + e.message, label)
        }
    }

    /**
     * Checks the telephony features, counts modems, keeps the slots whose SIM is ready, and pairs
     * them with subscription IDs; from Q on, each slot is looked up directly, while older versions
     * use the default subscription IDs with the slot unknown.
     */
    fun getSimStates(): AttestationResult {
        val label = AttestationLabel("TelephonyManager.getSimState and SubscriptionManager (no permission)")
        val ctx = this.target as Context
        val packageManager: PackageManager = ctx.packageManager
        if (!packageManager.hasSystemFeature("android.hardware.telephony")) {
            return UnsupportedResult("no mobile network hardware", label)
        }
        val sdk = Build.VERSION.SDK_INT
        // From SDK 33 the separate subscription feature is also required.
        if (sdk >= 33 && !packageManager.hasSystemFeature("android.hardware.telephony.subscription")) {
            return UnsupportedResult("no SIM support", label)
        }
        val systemService: TelephonyManager = ctx.getSystemService(TelephonyManager::class.java)
            ?: return UnsupportedResult("no TelephonyManager service", label)
        return try {
            // activeModemCount is used from SDK 30 and phoneCount before it.
            val modemCount = if (sdk >= 30) {
                systemService.activeModemCount
            } else {
                systemService.phoneCount
            }
            val slots = 0 until modemCount
            val slotIndices = ArrayList<Int>()
            for (slot in slots) {
                // 5: the SIM in this slot is ready
                if (systemService.getSimState(slot) == 5) {
                    slotIndices.add(slot)
                }
            }
            val cards: List<SimCard> =
                if (slotIndices.isEmpty()) {
                    // No ready SIM gives a success with an empty list.
                    emptyList()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val slotCards = ArrayList<SimCard>(Maps.sizeHint(slotIndices))
                    for (slot in slotIndices) {
                        slotCards.add(SimCard(slot, getSubscriptionIdForSlot(slot)))
                    }
                    slotCards
                } else {
                    val subIds = getValidSubscriptionIds()
                    val simCards = ArrayList<SimCard>(Maps.sizeHint(subIds))
                    for (subId in subIds) {
                        simCards.add(SimCard(null, subId))
                    }
                    if (simCards.isEmpty()) {
                        // Before Q, when no default ID is valid, one SimCard with no slot and no
                        // ID still records that a ready SIM exists.
                        ListUtils.single(SimCard(null, null))
                    } else {
                        simCards
                    }
                }
            SuccessResult(cards, label)
        } catch (e: SecurityException) {
            FailureResult(
                "access denied: ".plus(e.message),
                label
            )
        } catch (e: LinkageError) {
            UnsupportedResult(
                e.javaClass.simpleName + ": " + e.message,
                label
            )
        } catch (e: Exception) {
            FailureResult(
                e.javaClass.simpleName + ": " + e.message,
                label
            )
        }
    }

    /**
     * From UPSIDE_DOWN_CAKE the static lookup is used; earlier the first ID from
     * getSubscriptionIds is taken; an ID that fails isValidSubscriptionId gives null.
     */
    fun getSubscriptionIdForSlot(slotIndex: Int): Int? {
        val subId: Int? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            SubscriptionManager.getSubscriptionId(slotIndex)
        } else {
            val psm = (this.target as Context).getSystemService(SubscriptionManager::class.java)
            if (psm != null) {
                val subIds = psm.getSubscriptionIds(slotIndex)
                if (subIds != null && subIds.isNotEmpty()) subIds[0] else null
            } else {
                null
            }
        }
        return if (subId != null && SubscriptionManager.isValidSubscriptionId(subId)) subId else null
    }

    companion object {
        @JvmStatic
        fun startActivity(provider: SimInfoProvider, handler: Handler2) {
            // A handler already in the set is ignored; a new one without an owner goes first in
            // the dispatcher's list, gets this provider as owner and triggers update, while one
            // that already has an owner reaches failWith.
            if ((provider.cache as LinkedHashSet<Handler2>).add(handler)) {
                val dispatcher = provider.target as Dispatcher
                if (handler.owner == null) {
                    dispatcher.handlers.addFirst(handler)
                    handler.owner = provider
                    dispatcher.update()
                    return
                }
                Assertions.failWith("Handler '", handler, "' is already registered with a dispatcher")
            }
        }

        @JvmStatic
        fun getValidSubscriptionIds(): List<Int> {
            // Collects the default data, voice, SMS and general subscription IDs.
            val defaultIds =
                ListUtils.ofAll(
                    arrayOf(
                        SubscriptionManager.getDefaultDataSubscriptionId(),
                        SubscriptionManager.getDefaultVoiceSubscriptionId(),
                        SubscriptionManager.getDefaultSmsSubscriptionId(),
                        SubscriptionManager.getDefaultSubscriptionId()
                    )
                )
            val filtered = ArrayList<Int>()
            for (id in defaultIds) {
                val value = (id as Number).toInt()
                // Negative IDs and Int.MAX_VALUE are dropped.
                if (value < 0 || value == Int.MAX_VALUE) continue
                filtered.add(id)
            }
            // Duplicates are removed, so data, voice, SMS and default all being 1 gives the single
            // ID 1.
            return CollectionUtils.distinct(filtered)
        }
    }
}
