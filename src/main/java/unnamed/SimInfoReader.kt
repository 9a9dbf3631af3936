/*
 * Holds several unrelated jobs behind four untyped public fields, primary through quaternary,
 * whose contents depend on the constructor used or on direct assignment: splitting styled text
 * into paragraphs, loading emoji metadata into a trie, combining per-dimension animations,
 * dispatching input and nested-scroll events, looking up stored models, and reading SIM, telephony
 * and dumpsys data. Each method casts the fields to the types it needs, so a method only works on
 * an instance whose fields hold those types. The device readers run through two caches:
 * cachedTelephonyRead keeps one privileged report for 10 seconds, and readDumpCached keeps each
 * dumpsys command's result for 30 seconds, with locks held in the third field. readSimLines and
 * readNetworkSecurity both draw on the same cached report, and the wrappers near the end expose
 * these reads under the names other checks call.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

class SimInfoReader : DeviceServices, IntrinsicsSource, VectorAnimation {
    /**
     * Third slot: the Lazy read by intrinsicWidth, the default extras, the emoji trie, a cached
     * velocity vector, the lock or per-command lock map of the caches, the handler set, or the
     * icon list, depending on the role.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Fourth slot: the paragraph list, the model lock, the typeface, the end-velocity cache, the
     * input set, or the cached read results.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * First slot: the annotated text, the model store, the emoji metadata, the per-dimension
     * animation list, the nested-scroll link, the decay spec, or the privileged access provider.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot: the placeholder list, the model factory, the code point array, the value cache,
     * the handler dispatcher, the Context, the fallback scroll link, or the permission state.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Splits the annotated text into paragraphs, resolving nested paragraph styles
     * against the base style and assigning placeholders to the paragraph they fall in.
     */
    constructor(
        annotatedText: AnnotatedText,
        style: TextStyleSpec,
        placeholders: List<*>,
        density: ScreenDensity,
        fontResolver: FontResolver,
        flag: Boolean
    ) {
        // The paragraph loop below reads the placeholders back from secondary, so secondary must
        // still hold this list when the loop runs.
        primary = annotatedText
        secondary = placeholders
        lazy(IntrinsicWidthTask(this, 0.toByte()))
        // intrinsicWidth forces this Lazy on its first call; Kotlin's lazy synchronizes that first
        // computation by default.
        tertiary = lazy(IntrinsicWidthTask(this, 1.toByte()))
        val baseStyle = style.paragraphStyle
        val paragraphStyles = annotatedText.paragraphStyles
        val fullText = annotatedText.text
        val sorted: List<*> = if (paragraphStyles != null) {
            paragraphStyles.sortedWith(RangeOrder(10.toByte()))
        } else {
            emptyList<Any>()
        }
        val resolved = ArrayList<StyleRange>()
        // Open ranges, innermost last; each entry already carries its style merged with every
        // enclosing range's style.
        val stack = ArrayDeque<StyleRange>()
        // Offset of the first character not yet emitted into resolved; the sweep only ever moves
        // it forward.
        var position = 0
        // Example with ranges A over [0,10), B over [2,5) and C over [7,9), and text of length 12:
        // A is pushed; B emits [0,2) as A and pushes A+B; C emits [2,5) as A+B, pops it, emits
        // [5,7) as A and pushes A+C; the closing loop then emits [7,9) as A+C and [9,10) as A, and
        // the tail adds [10,12) with the base style.
        for (index in 0 until sorted.size) {
            val range = sorted[index] as StyleRange
            // Merging onto the base style means attributes the range leaves unset take the base
            // value.
            val current = baseStyle.merge(range.item as ParagraphSpec)
            val start = range.start
            val end = range.end
            if (start > end) {
                ErrorReporter.report("Reversed range is not supported")
            }
            // Emit the text before this range, closing enclosing ranges that end on the way.
            while (position < start) {
                // With no open range, the gap before start takes the base style.
                if (stack.isEmpty()) {
                    resolved.add(StyleRange(position, start, baseStyle))
                    position = start
                    break
                }
                val top = stack.last()
                // The innermost open range still covers start, so the gap gets its style and
                // position reaches start, which ends the loop.
                if (start < top.end) {
                    resolved.add(StyleRange(position, start, top.item))
                    position = start
                    continue
                }
                // The innermost range ends before start: its remainder is emitted, then it is
                // popped along with every outer range that ends at the same offset.
                resolved.add(StyleRange(position, top.end, top.item))
                position = top.end
                while (stack.isNotEmpty() && position == stack.last().end) {
                    stack.removeLast()
                }
            }
            val top = stack.lastOrNull()
            if (top != null) {
                // A range with exactly the same span as the open one is folded into it rather than
                // nested.
                if (top.start == start && top.end == end) {
                    stack.removeLast()
                    stack.addLast(StyleRange(start, end, (top.item as ParagraphSpec).merge(current)))
                } else if (top.start == top.end) {
                    resolved.add(StyleRange(top.start, top.end, top.item))
                    stack.removeLast()
                    stack.addLast(StyleRange(start, end, current))
                } else {
                    // A range running past the end of its enclosing range cannot nest and is
                    // rejected.
                    if (top.end < end) {
                        throw IllegalArgumentException()
                    }
                    stack.addLast(StyleRange(start, end, (top.item as ParagraphSpec).merge(current)))
                }
            } else {
                stack.addLast(StyleRange(start, end, current))
            }
        }
        // Closes the remaining ranges from the innermost outward, so an outer range resumes after
        // an inner one ends.
        while (position <= fullText.length && stack.isNotEmpty()) {
            val top = stack.last()
            val end = top.end
            resolved.add(StyleRange(position, end, top.item))
            while (stack.isNotEmpty() && end == stack.last().end) {
                stack.removeLast()
            }
            position = end
        }
        // Text after the last range gets the base style.
        if (position < fullText.length) {
            resolved.add(StyleRange(position, fullText.length, baseStyle))
        }
        // Empty text with no ranges still yields one empty paragraph, so the paragraph list is
        // never empty.
        if (resolved.isEmpty()) {
            resolved.add(StyleRange(0, 0, baseStyle))
        }
        val paragraphs = ArrayList<ParagraphEntry>(resolved.size)
        for (index in 0 until resolved.size) {
            val range = resolved[index]
            val start = range.start
            val end = range.end
            val paragraphText = if (start != end) fullText.substring(start, end) else ""
            // Only the annotations that AnnotatedRanges.inRange reports for this paragraph's span
            // are kept, and a null result becomes an empty list.
            val annotations = AnnotatedRanges.inRange(annotatedText, start, end, TextFilters(24.toByte()))
                ?: emptyList<Any>()
            val paragraph = AnnotatedText(paragraphText, annotations)
            var paragraphStyle = range.item as ParagraphSpec
            // A textDirection of 0 is replaced by the base style's direction, and every other
            // attribute is copied unchanged.
            if (paragraphStyle.textDirection == 0) {
                paragraphStyle = ParagraphSpec(
                    paragraphStyle.textAlign,
                    baseStyle.textDirection,
                    paragraphStyle.lineHeight,
                    paragraphStyle.textIndent,
                    paragraphStyle.platformStyle,
                    paragraphStyle.lineHeightStyle,
                    paragraphStyle.lineBreak,
                    paragraphStyle.hyphens,
                    paragraphStyle.textMotion
                )
            }
            val paragraphTextStyle = TextStyleSpec(style.spanStyle, baseStyle.merge(paragraphStyle))
            val spans = paragraph.spanStyles ?: emptyList<Any>()
            val allPlaceholders = secondary as List<*>
            val paragraphPlaceholders = ArrayList<StyleRange>(allPlaceholders.size)
            for (placeholderIndex in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[placeholderIndex] as StyleRange
                // Placeholders that touch the paragraph are rebased to offsets relative to it, so
                // [12,13) in a paragraph starting at 10 becomes [2,3).
                if (AnnotatedRanges.intersects(start, end, placeholder.start, placeholder.end)) {
                    // A placeholder crossing a paragraph edge is reported, and it is still added
                    // whenever report returns.
                    if (start > placeholder.start || placeholder.end > end) {
                        ErrorReporter.report("placeholder can not overlap with paragraph.")
                    }
                    paragraphPlaceholders.add(
                        StyleRange(placeholder.start - start, placeholder.end - start, placeholder.item)
                    )
                }
            }
            // Each paragraph gets its own measurer; hasStaleFonts later checks every one of them.
            val measurer = ParagraphMeasurer(
                paragraphText, paragraphTextStyle, spans, paragraphPlaceholders, fontResolver, density, flag
            )
            // The entry keeps the paragraph's start and end offsets within the full text.
            paragraphs.add(ParagraphEntry(measurer, start, end))
        }
        quaternary = paragraphs
    }

    /**
     * obtainModel reads the store, factory and default extras from these fields, and synchronizes
     * on the KeyToken stored in quaternary.
     */
    constructor(store: ModelStore, factory: ModelFactory, extras: ExtrasBundle) {
        primary = store
        secondary = factory
        tertiary = extras
        quaternary = KeyToken(11.toByte())
    }

    constructor(value: Any?) {
        primary = value
    }

    /**
     * The constructor reads vector fields through offsets: a non-zero field offset plus the table
     * position points at an int holding a relative offset to the vector, and the vector's first
     * int is its length; a zero offset means the field is absent and counts as length 0.
     */
    constructor(typeface: Typeface, metadata: MetadataList) {
        quaternary = typeface
        primary = metadata
        tertiary = EmojiTrieNode(1024)
        val listOffset = metadata.fieldOffset(6)
        val listSize: Int
        if (listOffset != 0) {
            val fieldPosition = listOffset + metadata.position
            val vectorPosition = (metadata.buffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
            listSize = (metadata.buffer as ByteBuffer).getInt(vectorPosition)
        } else {
            listSize = 0
        }
        // Two chars per entry are enough for any code point written as a surrogate pair, and the
        // entry at index i starts at position 2i.
        secondary = CharArray(listSize shl 1)
        val entryOffset = metadata.fieldOffset(6)
        val entryCount: Int
        if (entryOffset != 0) {
            val fieldPosition = entryOffset + metadata.position
            val vectorPosition = (metadata.buffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
            entryCount = (metadata.buffer as ByteBuffer).getInt(vectorPosition)
        } else {
            entryCount = 0
        }
        for (index in 0 until entryCount) {
            val entry = EmojiEntry(this, index)
            val idItem = entry.metadata()
            val idOffset = idItem.fieldOffset(4)
            // Each entry's id is written as a code point into its two-char slot; a BMP code point
            // fills only the first char and leaves the second as the array's initial zero, while
            // an invalid code point makes Character.toChars throw.
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                secondary as CharArray,
                index shl 1
            )
            val lengthItem = entry.metadata()
            val lengthOffset = lengthItem.fieldOffset(16)
            val codepointCount: Int
            if (lengthOffset != 0) {
                val fieldPosition = lengthOffset + lengthItem.position
                val vectorPosition = (lengthItem.buffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
                codepointCount = (lengthItem.buffer as ByteBuffer).getInt(vectorPosition)
            } else {
                codepointCount = 0
            }
            // An entry must list at least one code point.
            if (codepointCount <= 0) {
                Failures.invalidData("invalid metadata codepoint length")
            }
            val trie = tertiary as EmojiTrieNode
            val rangeItem = entry.metadata()
            val rangeOffset = rangeItem.fieldOffset(16)
            val rangeCount: Int
            if (rangeOffset != 0) {
                val fieldPosition = rangeOffset + rangeItem.position
                val vectorPosition = (rangeItem.buffer as ByteBuffer).getInt(fieldPosition) + fieldPosition
                rangeCount = (rangeItem.buffer as ByteBuffer).getInt(vectorPosition)
            } else {
                rangeCount = 0
            }
            // Adds the entry to the trie, passing 0 and count minus 1 as the first and last index
            // of its code point vector.
            trie.put(entry, 0, rangeCount - 1)
        }
    }

    constructor() {
        // Only tertiary is set here; the other three fields stay null.
        tertiary = BoundAction(this, 21.toByte())
    }

    /**
     * The wrapped DecaySpec lands in primary, which is where decayVelocityAt reads it.
     */
    constructor(config: DecayConfig) : this(DecaySpec(config, 8.toByte()))

    /**
     * The Int is ignored, and all four fields stay null.
     */
    constructor(i: Int)

    /**
     * Reads which SIM slots hold a ready SIM and, where possible, their subscription ids.
     *
     * @return a success with the list of [SimSlot]s, or why the states are unavailable.
     */
    fun readSimStates(): ReadResult<*> {
        // The same source tags every result, whether it succeeds or fails.
        val source = ReadSource("TelephonyManager.getSimState and SubscriptionManager (no permission)", null)
        val context = secondary as Context
        val pm = context.packageManager

        // Without telephony hardware there are no slots to read, so the state is unavailable
        // rather than failed.
        if (!pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            return ReadUnavailable(source, "no mobile network hardware")
        }

        // From Android 13, SIM subscription support is a separate feature that a device can lack
        // even when it has telephony.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_SUBSCRIPTION)) {
            return ReadUnavailable(source, "no SIM support")
        }

        val mgr = context.getSystemService(TelephonyManager::class.java)
            ?: return ReadUnavailable(source, "no TelephonyManager service")

        return try {
            // activeModemCount exists from Android 11; older releases use the deprecated
            // phoneCount.
            val modemCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                mgr.activeModemCount else @Suppress("DEPRECATION") mgr.phoneCount

            // Only slots whose SIM state is READY count, so absent, locked and other states are
            // dropped.
            val readySlots = (0 until modemCount)
                .filter { slot ->
                    mgr.getSimState(slot) == TelephonyManager.SIM_STATE_READY
                }
            // Having no ready slot is a success with an empty list, not a failure.
            val sims: List<SimSlot> = if (readySlots.isEmpty()) {
                emptyList()
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 each ready slot keeps its index and its own subscription id,
                // which may be null.
                readySlots.map { slot -> SimSlot(slot, getSubscriptionIdForSlot(slot)) }
            } else {
                // Without per-slot lookup, fall back to the default subscriptions.
                val fromDefaults = getValidSubscriptionIds().map { subscriptionId -> SimSlot(null, subscriptionId) }
                // Older releases lose the slot index and report the distinct valid default ids
                // instead, so two ready slots sharing one default id give a single entry; with no
                // valid id at all, one entry with neither slot nor id still records that a ready
                // SIM exists.
                if (fromDefaults.isEmpty()) listOf(SimSlot(null, null)) else fromDefaults
            }
            ReadSuccess(sims, source)
        } catch (e: SecurityException) {
            ReadFailure(source, "access denied: ${e.message}")
        } catch (e: LinkageError) {
            ReadUnavailable(source, "${e.javaClass.simpleName}: ${e.message}")
        } catch (e: Exception) {
            ReadFailure(source, "${e.javaClass.simpleName}: ${e.message}")
        }
    }

    /**
     * Gets the subscription ID for the given SIM slot index, or null when it is not valid.
     */
    fun getSubscriptionIdForSlot(slot: Int): Int? {
        // Android 14 adds a static per-slot lookup; earlier releases take the first id from
        // getSubscriptionIds.
        val subId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            SubscriptionManager.getSubscriptionId(slot)
        } else {
            (secondary as Context).getSystemService(SubscriptionManager::class.java)
                ?.getSubscriptionIds(slot)
                ?.firstOrNull()
        }
        // Ids that fail isValidSubscriptionId become null, and so does a missing service or an
        // empty id array.
        return subId?.takeIf(SubscriptionManager::isValidSubscriptionId)
    }

    /**
     * The vector's duration is the longest of its dimensions, so dimensions of 200 ms and 350 ms
     * give 350 ms; an empty vector gives 0.
     */
    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long {
        val size = initialValue.size()
        var duration = 0L
        for (i in 0 until size) {
            duration = Math.max(
                duration,
                (primary as AnimationList).get(i)
                    .durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return duration
    }

    override fun velocityAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // The vector is allocated once, cached in tertiary and then overwritten in place on every
        // call, so a caller holding an earlier result sees it change; valueAt and endVelocity
        // cache in different fields so the three results do not overwrite one another.
        val velocity = (tertiary as AnimVector?) ?: initialVelocity.newVector().also { tertiary = it }
        for (i in 0 until velocity.size()) {
            velocity.set(
                i,
                (primary as AnimationList).get(i)
                    .velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return velocity
    }

    override fun valueAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // The value vector is cached in secondary and reused in the same way as the velocity
        // vector.
        val value = (secondary as AnimVector?) ?: initialValue.newVector().also { secondary = it }
        for (i in 0 until value.size()) {
            value.set(
                i,
                (primary as AnimationList).get(i)
                    .valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return value
    }

    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        // The end-velocity vector is cached in quaternary.
        val velocity = (quaternary as AnimVector?) ?: initialVelocity.newVector().also { quaternary = it }
        for (i in 0 until velocity.size()) {
            velocity.set(
                i,
                (primary as AnimationList).get(i)
                    .endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return velocity
    }

    fun addInput(input: EventInput) {
        // The set keeps each input registered only once, so adding it again does nothing; -1 is a
        // priority that addInputWithPriority does not accept from callers.
        if ((quaternary as LinkedHashSet<Any?>).add(input)) {
            (secondary as HandlerDispatcher).register(this, input, -1)
        }
    }

    fun addInputWithPriority(input: PriorityInput, priority: Int) {
        // Only priorities 0 and 1 are accepted.
        if (priority != 1 && priority != 0) {
            Failures.invalidArgument("Unsupported priority value: $priority")
        }
        if ((quaternary as LinkedHashSet<Any?>).add(input)) {
            (secondary as HandlerDispatcher).register(this, input, priority)
        }
    }

    fun startEvent(input: EventInput, event: GestureEvent?) {
        val dispatcher = secondary as HandlerDispatcher
        // The start only happens from state 0; in any other state the call does nothing.
        if (dispatcher.state == 0) {
            // Takes the handler registered under -1 and marks the dispatcher active with this
            // input.
            val handler = dispatcher.handlerFor(-1)
            dispatcher.activeHandler = handler
            dispatcher.state = -1
            dispatcher.activeInput = input
            // A null event still claims the dispatcher, but it notifies no handler and records no
            // started event.
            if (event != null) {
                handler?.onStarted(event)
                dispatcher.eventState.replace(null, StartedEvent(event))
            }
        }
    }

    suspend fun dispatchPostFling(consumed: Long, available: Long): VelocityValue {
        val parent = (primary as NestedScrollLink?)?.parentConnection()
        var result = 0L
        // Goes to the parent connection when one exists, otherwise to the fallback link in
        // secondary; with neither, the result is a velocity of 0.
        if (parent == null) {
            val fallback = secondary as NestedScrollLink?
            if (fallback != null) {
                result = fallback.onPostFling(consumed, available).packed
            }
        } else {
            val current = (primary as NestedScrollLink?)?.parentConnection()
            if (current != null) {
                result = current.onPostFling(consumed, available).packed
            }
        }
        return VelocityValue(result)
    }

    suspend fun dispatchPreFling(available: Long): VelocityValue {
        val parent = (primary as NestedScrollLink?)?.parentConnection()
        // Only a parent receives a pre-fling; without one, the consumed velocity is 0.
        val result = if (parent == null) {
            0L
        } else {
            parent.onPreFling(available).packed
        }
        return VelocityValue(result)
    }

    /** Privileged telephony read, reused for 10 seconds after a successful read. */
    fun cachedTelephonyRead(): ReadResult<*> {
        // Every caller on this instance waits on the same lock, so only one privileged read runs
        // at a time and the callers queued behind it reuse its cached result.
        synchronized(tertiary as Any) {
            val now = System.nanoTime()
            val cached = quaternary as Pair<*, *>?
            if (cached != null) {
                val readAt = (cached.first as Number).toLong()
                val result = cached.second as ReadResult<*>
                // Ages are measured with nanoTime, which ignores changes to the wall clock; a
                // result 9.9 s old is reused, while one 10 s old triggers a new read.
                if (now - readAt < 10_000_000_000L) {
                    return result
                }
            }
            val result = readTelephonyPrivileged()
            // Only successes are cached, so a failure is read again on the next call.
            if (result is ReadSuccess) {
                quaternary = Pair(now, result)
            }
            return result
        }
    }

    /** Dumpsys read, reused per command for 30 seconds after a successful read. */
    fun readDumpCached(serviceName: String, vararg args: String): ReadResult<*> {
        // Output from notification and usb is never cached; it is read fresh each time without any
        // lock.
        if (serviceName != "notification" && serviceName != "usb") {
            // The key joins the service and its arguments with spaces, so "telephony.registry"
            // with "--a" is keyed as "telephony.registry --a".
            val key = (listOf(serviceName) + args).joinToString(" ")
            val locks = tertiary as ConcurrentHashMap<String, Any>
            // computeIfAbsent gives concurrent callers the same lock for the same command, while
            // different commands run in parallel.
            val lock = locks.computeIfAbsent(key) { Any() }
            synchronized(lock) {
                val now = System.nanoTime()
                val cached = (quaternary as ConcurrentHashMap<String, Pair<*, *>>)[key]
                if (cached != null) {
                    val readAt = (cached.first as Number).toLong()
                    val result = cached.second as ReadResult<*>
                    // Each command's successful result is reused for 30 seconds, measured with
                    // nanoTime in the same way as the telephony cache.
                    if (now - readAt < 30_000_000_000L) {
                        return result
                    }
                }
                val result = readTelephonyOutput(serviceName, *args)
                if (result is ReadSuccess) {
                    (quaternary as ConcurrentHashMap<String, Pair<*, *>>)[key] = Pair(now, result)
                }
                return result
            }
        }
        return readTelephonyOutput(serviceName, *args)
    }

    fun nestedScope(): ScopeHandle {
        // The value source holds null until a scope is set, and the invalid-state error carries
        // the message below.
        val scope = (tertiary as ValueSource).get() as ScopeHandle?
        if (scope != null) {
            return scope
        }
        return Failures.invalidState(
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
        )
    }

    fun hasStaleFonts(): Boolean {
        // quaternary must hold the paragraph list built by the text constructor; the first stale
        // measurer found ends the search.
        val paragraphs = quaternary as ArrayList<*>
        for (i in 0 until paragraphs.size) {
            if ((paragraphs[i] as ParagraphEntry).measurer.hasStaleFonts()) {
                return true
            }
        }
        return false
    }

    fun intrinsicWidth(): Float {
        // The first call runs the lazy task, and later calls return the same value.
        return ((tertiary as Lazy<*>).value as Number).toFloat()
    }

    fun decayVelocityAt(playTimeNanos: Long, initialValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        // The result vector is cached in tertiary and overwritten on every call.
        val velocity = (tertiary as AnimVector?) ?: initialValue.newVector().also { tertiary = it }
        for (i in 0 until velocity.size()) {
            val spec = primary as DecaySpec
            val startVelocity = initialVelocity.get(i)
            // Integer division truncates, so 16,999,999 ns counts as 16 ms.
            val playTimeMillis = playTimeNanos / 1000000L
            val fling = (spec.curve as DecayCurve).flingInfo(startVelocity)
            val duration = fling.durationMillis
            // The spline is sampled at the fraction of the fling that has elapsed, or at 1 when
            // the duration is not positive.
            val coefficient = SplineTable.at(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
            ).velocityCoefficient
            // The velocity is the fling distance per millisecond scaled by the spline coefficient
            // and converted to per second: a distance of 800 over 1000 ms at coefficient c gives
            // 800c, signed like the fling's velocity.
            velocity.set(i, Math.signum(fling.velocity) * coefficient * fling.distance / duration * 1000.0f)
        }
        return velocity
    }

    fun obtainModel(type: KClass<*>, key: String): StoredModel {
        // The whole lookup or creation runs under the KeyToken lock, so two callers on this
        // instance with the same key cannot both create a model.
        return synchronized(quaternary as KeyToken) {
            val existing = (primary as ModelStore).models[key]
            // isInstance is false for null, so a missing model, and one of another type, are both
            // replaced by a new one.
            if (type.isInstance(existing)) {
                val factory = secondary as ModelFactory
                // A reused model is re-attached to the factory's registry when the factory has a
                // lifecycle.
                if (factory is AttachingFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        StateAttacher.attach(existing, factory.registry, lifecycle)
                    }
                }
                existing as StoredModel
            } else {
                // The factory receives a copy of the default extras with the key added, so the
                // defaults themselves stay unchanged.
                val extras = MutableExtrasBundle(tertiary as ExtrasBundle)
                extras.entries.put(ModelKeys.MODEL_KEY, key)
                val factory = secondary as ModelFactory
                // Tries the KClass overload first, then Class with extras, then plain create,
                // falling back whenever the factory's class does not implement the newer method.
                val created: StoredModel = try {
                    factory.createFromKClass(type, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.createWithExtras(type.java, extras)
                    } catch (e2: AbstractMethodError) {
                        factory.create(type.java)
                    }
                }
                // The replaced model, if any, is cleared only after the new one is stored.
                val previous = (primary as ModelStore).models.put(key, created) as StoredModel?
                previous?.clear()
                created
            }
        }
    }

    fun describe(text: String, prefix: String, suffix: String): String {
        var result = text
        val icons = tertiary as List<*>
        // When any icon exists, the icons' display names joined between prefix and suffix replace
        // text.
        if (icons.isNotEmpty()) {
            result = TextJoin.join(prefix, icons.map { (it as AddOnIcon).displayName() }, suffix)
        }
        val size = (quaternary as ArrayList<*>).size
        // Appends a count of the add-ons that have no icon, using "its" for one and "their" for
        // more; an empty list appends nothing.
        return result + if (size == 0) {
            ""
        } else {
            " (" + Plurals.count("add-on", size) + " without an icon of " +
                (if (size == 1) "its" else "their") + " own listed, not counted)"
        }
    }

    fun readSimLines(): ReadResult<*> {
        // Shares the 10-second telephony cache with readNetworkSecurity, so both can be served by
        // a single privileged read.
        val result = cachedTelephonyRead()
        if (result is ReadSuccess) {
            // Keeps the source and replaces the value with the report's SIM list.
            return ReadSuccess((result.value as TelephonyReport).sims, result.source)
        }
        if (result !is ReadUnavailable && result !is ReadFailure) {
            Failures.unmatched()
        }
        return result
    }

    /** Runs the privileged telephony reader and parses its report. */
    fun readTelephonyPrivileged(): ReadResult<*> {
        // Having no privileged connection counts as a failure, not as unavailable.
        val shell = (primary as AccessProvider).connection()
        val result: ReadResult<*> = if (shell != null) {
            shell.readTelephony()
        } else {
            ReadFailure(ReadSource("telephony service", null), "neither Shizuku nor root is connected")
        }
        if (result is ReadUnavailable || result is ReadFailure) {
            return result
        }
        if (result !is ReadSuccess) {
            return Failures.unmatched()
        }
        val source = result.source
        val output = result.value as String
        // Lines are trimmed so that the marker and key matches ignore surrounding whitespace.
        val lines = output.lines().map { it.trim() }
        // Everything before the marker line is ignored; without the marker, the whole output
        // becomes an error.
        val markerIndex = lines.indexOf("droynis-telephony 1")
        val report: Any = if (markerIndex >= 0) {
            val body = lines.drop(markerIndex + 1).filter { it.isNotEmpty() }
            // An error line anywhere after the marker takes precedence over all data lines, and
            // its message is capped at 160 chars.
            val errorLine = body.firstOrNull { it.startsWith("error=") }
            if (errorLine != null) {
                ReportError(errorLine.removePrefix("error=").take(160))
            } else {
                // The labelled run lets one bad SIM line end parsing with an error instead of a
                // report.
                run parse@{
                    val simLines = ArrayList<SimLine>()
                    for (line in body.filter { it.startsWith("sub=") }) {
                        val fields = KeyValues.parse(line)
                        // A SIM line needs a numeric sub: with sub 3, slot -1, pin "yes" and
                        // reason0 "12", it gives id 3, no slot, an unknown PIN state and reasons
                        // {0 to 12}.
                        val subscriptionId = fields["sub"]?.toIntOrNull()
                            ?: return@parse ReportError("a SIM line without a subscription: " + line.take(160))
                        val slot = fields["slot"]?.toIntOrNull()?.takeIf { it >= 0 }
                        val pin = fields["pin"]
                        val pinEnabled = if (pin == "true") true else if (pin == "false") false else null
                        // Keys such as reason2 that carry a numeric value map the index to the
                        // number; a bare "reason", a non-numeric suffix or a non-numeric value is
                        // dropped.
                        val reasons = fields.entries.mapNotNull { (fieldKey, fieldValue) ->
                            val reasonIndex = (if (fieldKey.startsWith("reason")) fieldKey.removePrefix("reason") else null)
                                ?.toIntOrNull()
                            val number = fieldValue.toLongOrNull()
                            if (reasonIndex != null && number != null) Pair(reasonIndex, number) else null
                        }.toMap()
                        simLines.add(SimLine(subscriptionId, slot, pinEnabled, reasons))
                    }
                    // Only the first security line is used; without one, security is null, which
                    // readNetworkSecurity reports as a failure.
                    val securityLine = body.firstOrNull { it.startsWith("security ") }
                    val security = if (securityLine != null) {
                        val fields = KeyValues.parse(securityLine)
                        NetworkSecurity(
                            KeyValues.flag("null_cipher", fields),
                            KeyValues.flag("null_cipher_alerts", fields),
                            KeyValues.flag("id_alerts", fields)
                        )
                    } else {
                        null
                    }
                    TelephonyReport(simLines, security)
                }
            }
        } else {
            // Without the marker, up to 160 chars of the non-empty output are quoted in the error.
            val printed = lines.filter { it.isNotEmpty() }.joinToString(" ").take(160)
            ReportError(if (printed.isEmpty()) "the reader printed nothing" else "unexpected output: $printed")
        }
        return when (report) {
            is TelephonyReport -> ReadSuccess(report, source)
            is ReportError -> ReadFailure(source, report.message)
            else -> Failures.unmatched()
        }
    }

    /**
     * Reads the output of a dumpsys service, through the privileged shell when the app
     * lacks the dump permissions, else by running dumpsys itself with a timeout.
     * For "appops", only the records of the current profile are kept.
     *
     * @param serviceName The dumpsys service name (e.g. "telephony.registry")
     * @param args Additional arguments for the dumpsys command
     * @return The read result
     */
    fun readTelephonyOutput(serviceName: String, vararg args: String): ReadResult<*> {
        val granted = (secondary as PermissionState).granted()
        // With both DUMP and PACKAGE_USAGE_STATS granted the app runs dumpsys itself; otherwise it
        // uses the privileged connection, and runs dumpsys itself when no connection exists.
        val shell = if (granted.containsAll(listOf(AccessPermission.DUMP, AccessPermission.PACKAGE_USAGE_STATS))) {
            null
        } else {
            (primary as AccessProvider).connection()
        }
        val result: ReadResult<*>
        if (shell != null) {
            // The privileged command is the service and its arguments, without a leading
            // "dumpsys".
            result = shell.runDump((listOf(serviceName) + args).joinToString(" "))
        } else {
            val source = ReadSource((listOf("dumpsys", serviceName) + args).joinToString(" "), AccessPermission.DUMP)
            result = try {
                // stderr is merged into stdout, so error text reaches the same reader.
                val process = ProcessBuilder(listOf("/system/bin/dumpsys", serviceName) + args)
                    .redirectErrorStream(true)
                    .start()

                try {
                    // stdin is closed at once, so dumpsys cannot wait on input.
                    process.outputStream.close()

                    // The output is read in full before waiting for the process, so dumpsys cannot
                    // stall on a full pipe.
                    val output = process.inputStream.bufferedReader().use { reader ->
                        DumpOutput.read(reader, source)
                    }
                    // The output is already read at this point; destroy in the finally block ends
                    // a process that has not exited within 5 seconds.
                    process.waitFor(5, TimeUnit.SECONDS)
                    output
                } finally {
                    process.destroy()
                }
            } catch (e: SecurityException) {
                ReadFailure(source, "access denied: ${e.message}")
            } catch (e: LinkageError) {
                ReadUnavailable(source, "${e.javaClass.simpleName}: ${e.message}")
            } catch (e: Exception) {
                ReadFailure(source, "${e.javaClass.simpleName}: ${e.message}")
            }
        }
        if (serviceName == "appops" && result is ReadSuccess) {
            val myUid = android.os.Process.myUid()
            val base = result.source
            val source = ReadSource(base.label + " (current profile)", base.permission)
            val text = result.value as CharSequence
            val lines = TextSequence(text, 3.toByte())
            // Output carrying the "AppOps Uid Op State" header is mapped by one filter with its
            // first item skipped; other output is mapped by a different filter.
            val records: Sequence<*> = if (text.contains("AppOps Uid Op State", false)) {
                val mapped: Sequence<*> = TransformedSequence(lines, TextFilters(25.toByte()), 1.toByte())
                if (mapped is SliceableSequence) mapped.sliced() else OffsetSequence(mapped, 1)
            } else {
                TransformedSequence(lines, TextFilters(26.toByte()), 1.toByte())
            }
            val builder = StringBuilder()
            // Null until the first UID header; then whether that UID belongs to this profile.
            var inCurrentProfile: Boolean? = null
            for (item in records) {
                val line = item as String
                if (line.isEmpty()) {
                    continue
                }
                // The first line that starts with a non-record char ends the scan.
                if (!DumpChars.isRecordChar(line.first())) {
                    break
                }
                if (LinePrefix.matches(line, "Uid ") || LinePrefix.matches(line, "Uid\t") ||
                    LinePrefix.matches(line, "Uid:")) {
                    // Headers longer than 80 chars are not matched, and the read fails.
                    val match = if (line.length <= 80) AppOpsFormat.uidHeader.matchEntire(line.trim()) else null
                    val userId: Int? = if (match != null) {
                        // A numeric uid in group 1 is divided by 100000 to get its user, so uid
                        // 1010123 gives user 10; when group 1 is empty, group 2 is taken as the
                        // user directly.
                        val uidText = match.groupValues[1]
                        if (uidText.isEmpty()) {
                            match.groupValues[2].toIntOrNull()
                        } else {
                            uidText.toIntOrNull()?.let { it / 100000 }
                        }
                    } else {
                        null
                    }
                    if (userId == null) {
                        return ReadFailure(source, "unrecognized app-ops UID header")
                    }
                    // The header is compared with this app's own user, so with an app uid of 10123
                    // only user-0 records are kept.
                    inCurrentProfile = userId == myUid / 100000
                } else if (inCurrentProfile == null && !line.isBlank()) {
                    return ReadFailure(source, "app-ops data before the first UID")
                }
                if (inCurrentProfile == true) {
                    builder.append(line)
                    builder.append('\n')
                }
            }
            // A profile without any kept records is a failure, not empty success text.
            if (builder.isEmpty()) {
                return ReadFailure(source, "no app-ops UID records for this profile")
            }
            return ReadSuccess(builder.toString(), source)
        }
        return result
    }

    fun readNetworkSecurity(): ReadResult<*> {
        val result = cachedTelephonyRead()
        if (result is ReadSuccess) {
            // Reuses the cached report that readSimLines also draws on.
            val security = (result.value as TelephonyReport).security
            val source = result.source
            if (security != null) {
                return ReadSuccess(security, source)
            }
            return ReadFailure(source, "the privileged read printed no network security line")
        }
        if (result !is ReadUnavailable && result !is ReadFailure) {
            Failures.unmatched()
        }
        return result
    }

    /** [readDumpCached] as a [DeviceServices]: the service is the first argument. */
    @Suppress("UNCHECKED_CAST")
    override fun dump(vararg args: String): CheckResult<String> =
        readDumpCached(args[0], *args.copyOfRange(1, args.size)) as CheckResult<String>

    /** [readDumpCached] under the name the app checks use, as one of their read results. */
    fun dumpWithCache(serviceName: String, vararg args: String): InstalledAppsResult<*> =
        asInstalled(readDumpCached(serviceName, *args))

    /** [readDumpCached] of one service, under the name the Wi-Fi checks use. */
    fun queryService(serviceName: String): InstalledAppsResult<*> = asInstalled(readDumpCached(serviceName))

    /** [readDumpCached] of one service, under the name the device checks use. */
    fun dumpsys(serviceName: String): ReadResult<*> = readDumpCached(serviceName)

    /** [readSimStates] under the name the device checks use. */
    fun readActiveSims(): ReadResult<*> = readSimStates()

    /** [readSimLines] (each SIM's allowed network types) under the name the 2G check uses. */
    fun readAllowedNetworkTypes(): ReadResult<*> = readSimLines()

    /**
     * Translates between the two result families: an InstalledAppsResult passes through,
     * CheckSuccess, CheckError and CheckFailure become AppList, Unavailable and Failed, and any
     * other result throws.
     */
    private fun asInstalled(result: ReadResult<*>): InstalledAppsResult<*> = when (result) {
        is InstalledAppsResult<*> -> result
        is CheckSuccess<*> -> AppList(result.value, result.source)
        is CheckError -> Unavailable(result.source, result.reason)
        is CheckFailure -> Failed(result.source, result.reason)
        else -> throw NoWhenBranchMatchedException()
    }

    companion object {
        @JvmStatic
        fun attachHandler(owner: SimInfoReader, handler: EventHandler) {
            // The owner's set blocks adding the same handler twice through this owner, and a
            // handler that already has an owner is reported instead of added.
            if ((owner.tertiary as LinkedHashSet<Any?>).add(handler)) {
                val dispatcher = owner.secondary as HandlerDispatcher
                if (handler.owner == null) {
                    // New handlers go to the front of the dispatcher's list, and refresh runs only
                    // after the handler's owner is set.
                    dispatcher.handlers.addFirst(handler)
                    handler.owner = owner
                    dispatcher.refresh()
                    return
                }
                Failures.alreadyRegistered("Handler '", handler, "' is already registered with a dispatcher")
            }
        }

        /**
         * Gets all valid subscription IDs (data, voice, SMS, and default subscription).
         */
        @JvmStatic
        fun getValidSubscriptionIds(): List<Int> {
            // Keeps the order data, voice, SMS, default, and drops negative ids, Int.MAX_VALUE and
            // repeats, so 1, 1, 2 and -1 give [1, 2].
            return listOf(
                SubscriptionManager.getDefaultDataSubscriptionId(),
                SubscriptionManager.getDefaultVoiceSubscriptionId(),
                SubscriptionManager.getDefaultSmsSubscriptionId(),
                SubscriptionManager.getDefaultSubscriptionId()
            )
                .filter { it >= 0 && it != Int.MAX_VALUE }
                .distinct()
        }
    }
}
