/*
 * Holds two untyped slots, source and delegate, whose contents depend on kind and on which
 * constructor filled them. The four overrides step through text held in source using the a01 in
 * delegate, skipping positions next to whitespace. Other methods expect other contents.
 * invokeMethod needs a Class in delegate and a receiver in source. The settings readers need a
 * Prefs in source and another SettingsResolver in delegate. getCached locks on source and keeps a
 * timestamped Pair in delegate. checkWithTimeout runs its block in the scope held in delegate.
 * Calling a method whose slots hold other types fails with ClassCastException.
 */
package unnamed

import android.content.ContentResolver
import android.os.Build
import android.provider.Settings
import android.view.WindowInsetsAnimation
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class SettingsResolver : dd1 {
    /**
     * Selects the constructor's setup and, for 11, the toString format; the field is a val and so
     * never changes after construction.
     */
    @JvmField
    val kind: Int

    @JvmField
    var source: Any? = null

    @JvmField
    var delegate: Any? = null

    /**
     * Kinds 1, 8 and 10 fill both slots and 7 leaves both null. Any other kind puts a plain Any in
     * source, which gives getCached a non-null lock.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                dx.a
                val context = ou.g
                source = context
                delegate = di.f(nh.G(tl1(null), context))
            }

            7 -> {
            }

            8 -> {
                source = sk1(4)
                delegate = lo0(16)
            }

            10 -> {
                source = zs0(arrayOfNulls<Reference<*>>(16))
                delegate = ReferenceQueue<Any>()
            }

            else -> source = Any()
        }
    }

    constructor(kind: Int, source: Any?, delegate: Any?) {
        this.kind = kind
        this.source = source
        this.delegate = delegate
    }

    /**
     * Reflection setup for invokeMethod: delegate holds the class whose methods are looked up and
     * source holds the receiver they are invoked on.
     */
    constructor(type: Class<*>, target: Any?) {
        this.kind = 6
        this.delegate = type
        this.source = target
    }

    /**
     * Both bounds are stored after conversion by ce0.d, and toString prints them for kind 11.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 11
        this.source = ce0.d(bounds.lowerBound)
        this.delegate = ce0.d(bounds.upperBound)
    }

    /**
     * Moves with delegate.j from offset until it reaches a position whose own character is not
     * whitespace, and returns -1 as soon as j does.
     */
    override fun a(offset: Int): Int {
        var next = offset
        do {
            next = (delegate as a01).j(next)
            if (next == -1) {
                return -1
            }
        } while (Character.isWhitespace((source as CharSequence)[next]))
        return next
    }

    /**
     * Same walk using delegate.i, but it tests the character just before next, so it stops right
     * after a non-whitespace character.
     */
    override fun b(offset: Int): Int {
        var next = offset
        do {
            next = (delegate as a01).i(next)
            if (next == -1) {
                return -1
            }
        } while (Character.isWhitespace((source as CharSequence)[next - 1]))
        return next
    }

    /**
     * Walks with i and tests the character at next; reaching text.length counts as not found,
     * which also keeps text[next] in range.
     */
    override fun c(offset: Int): Int {
        val text = source as CharSequence
        var next = offset
        do {
            next = (delegate as a01).i(next)
            if (next == -1 || next == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[next]))
        return next
    }

    /**
     * Walks with j and tests the character before next; reaching position 0 counts as not found,
     * which keeps next - 1 from going negative.
     */
    override fun d(offset: Int): Int {
        var next = offset
        do {
            next = (delegate as a01).j(next)
            if (next == -1 || next == 0) {
                return -1
            }
        } while (Character.isWhitespace((source as CharSequence)[next - 1]))
        return next
    }

    /**
     * Returns the first provider that is currently active: the one held in [source]
     * first, then the one held in [delegate].
     */
    fun findActiveProvider(): hg1? {
        if ((source as vg1).isConnected()) {
            return source as vg1
        }
        val state = (delegate as r91).session
        if (state != null && state.alive) {
            return delegate as r91
        }
        // With neither provider usable, null is returned and applyOverride keeps the value it was
        // given.
        return null
    }

    /**
     * Builds a signature from the runtime types of args and invokes the public method with that
     * name on source. Int and Boolean arguments map to int and boolean so that primitive
     * parameters match. Every other argument uses its exact class, and a null argument throws
     * NullPointerException before any lookup.
     */
    fun invokeMethod(name: String, vararg args: Any?): Any? {
        val parameterTypes = ArrayList<Class<*>>(args.size)
        for (arg in args) {
            val type: Class<*> = when (arg) {
                is Int -> Int::class.javaPrimitiveType!!
                is Boolean -> Boolean::class.javaPrimitiveType!!
                else -> arg!!.javaClass
            }
            parameterTypes.add(type)
        }
        try {
            val type = delegate as Class<*>
            val types = parameterTypes.toTypedArray()
            return type.getMethod(name, *types).invoke(source, *args)
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            // An Exception thrown by the invoked method is rethrown unwrapped, while an Error
            // stays wrapped in the InvocationTargetException.
            throw if (targetException is Exception) targetException else e
        }
    }

    /**
     * Settles the result without running the check when the device API is below spec.minSdk or
     * when capabilities report anything missing; otherwise checkWithTimeout runs. The elapsed time
     * is measured from before these prechecks.
     */
    suspend fun checkAvailability(check: wj, device: ob1): o40 {
        val spec = check.scope
        val start = xq0.a()
        var result: my0? = null
        val deviceApi = device.sdkInt
        val requiredApi = spec.minSdk
        val unsupported = pk1.UNSUPPORTED
        val noDetails = emptyList<Any>()
        // Example: with minSdk 30 on an API 28 device, the result is UNSUPPORTED with both levels
        // in the message, and capabilities are never consulted.
        if (deviceApi < requiredApi) {
            val message = "Needs Android API $requiredApi; this device runs API $deviceApi"
            result = my0(unsupported, message, noDetails, null)
        } else {
            val missing = device.capabilities.missing(spec)
            if (!missing.isEmpty()) {
                val message = "Needs " + missing.joinToString() + " (" + spec.requiredPrivilegeLevel() + " tier)"
                result = my0(unsupported, message, noDetails, null)
            }
        }
        if (result == null) {
            result = checkWithTimeout(check, device)
        }
        val status = result.status
        val baseline = spec.severity
        val resultBaseline = result.escalation ?: baseline
        @Suppress("UNCHECKED_CAST")
        val tier = if ((baseline as Comparable<Any>).compareTo(resultBaseline) >= 0) baseline else resultBaseline
        val elapsed = b10.d(es1.a(start))
        return o40(spec, status, tier, result.summary, result.evidence, elapsed)
    }

    /**
     * Callers are serialised on the lock held in source, so only one loader call runs at a time
     * for each instance.
     */
    fun getCached(loader: () -> Any?): f61 {
        synchronized(source!!) {
            val nanoTime = System.nanoTime()
            val cached = delegate as Pair<*, *>?
            if (cached != null) {
                // Age is measured with System.nanoTime. Example: an entry stored at t and read at
                // t + 31e9 ns is older than the limit, so loader runs again.
                val timestamp = (cached.first as Number).toLong()
                val value = cached.second as f61
                // Cached values stay valid for 30 seconds
                if (nanoTime - timestamp < 30000000000L) {
                    return value
                }
            }
            val loaded = loader() as f61
            // Only e61 results are stored. A c61 or d61 result is returned uncached and leaves the
            // previous entry in place, so the next call runs loader again.
            if (loaded is e61) {
                delegate = Pair(nanoTime, loaded)
            }
            return loaded
        }
    }

    /**
     * Reads one key from Settings.Global and labels the outcome with the namespace and key. A
     * value read gives e61, a SecurityException or any other Exception gives c61, and a
     * LinkageError gives d61. The result then passes through applyOverride.
     */
    fun getGlobalSetting(s: String): f61 {
        val resolver = source as Prefs
        val label = nj1("Settings.Global \"$s\"")
        val result: f61 = try {
            e61(Settings.Global.getString(resolver.value as ContentResolver, s), label)
        } catch (e: SecurityException) {
            c61("access denied: ${e.message}", label)
        } catch (e: LinkageError) {
            d61("${e.javaClass.simpleName}: ${e.message}", label)
        } catch (e: Exception) {
            c61("${e.javaClass.simpleName}: ${e.message}", label)
        }
        return applyOverride("global", s, result)
    }

    /**
     * Asks the resolver in delegate for a replacement when the read produced c61, or when key is
     * in ul1.a on SDK 37 or later. && binds tighter than ||, so a c61 result triggers the lookup
     * on every SDK. Only an e61 override replaces the value.
     */
    fun applyOverride(namespace: String, key: String, value: f61): f61 {
        if (value is c61 || ul1.a.contains(key) && Build.VERSION.SDK_INT >= 37) {
            val provider = (delegate as SettingsResolver).findActiveProvider()
            if (provider != null) {
                val override = provider.readSetting(namespace, key) as? e61
                if (override != null) {
                    return override
                }
            }
        }
        return value
    }

    /**
     * Starts the check block through a deferred built on the scope in delegate, then waits through
     * fy0.I with check.scope.timeout. Timeouts and other throwables are turned into UNKNOWN
     * results instead of being rethrown.
     */
    suspend fun checkWithTimeout(check: wj, device: ob1): my0 {
        val status = pk1.UNKNOWN
        val noDetails = emptyList<Any>()
        val timeout = check.scope.timeout
        val scope = delegate as or
        val block = j(check, device, null, 24)
        val deferred = lv(qh.B(scope, o20.e), true)
        deferred.i0(zs.DEFAULT, deferred, block)
        try {
            val result = fy0.I(mi.R(timeout), cu(deferred, null, 7)) as my0?
            if (result == null) {
                // A null result is reported as a timeout, with the limit formatted by b10.h, and
                // deferred.a(null) is called before returning.
                val timedOut = my0(status, "Timed out after ".plus(b10.h(timeout)), noDetails, null)
                deferred.a(null)
                return timedOut
            }
            return result
        } catch (e: CancellationException) {
            deferred.a(null)
            // After deferred.a(null), qh.p receives the caller's coroutineContext; the cancelled
            // result is built only if that call returns.
            qh.p(coroutineContext)
            return my0(status, "Check was cancelled: ".plus(describe(e)), noDetails, null)
        } catch (e: Throwable) {
            return my0(status, "Check failed: ".plus(describe(e)), noDetails, null)
        }
    }

    /**
     * Same flow as getGlobalSetting but against Settings.Secure, with "secure" as the override
     * namespace.
     */
    fun getSecureSetting(s: String): f61 {
        val resolver = source as Prefs
        val label = nj1("Settings.Secure \"$s\"")
        val result: f61 = try {
            e61(Settings.Secure.getString(resolver.value as ContentResolver, s), label)
        } catch (e: SecurityException) {
            c61("access denied: ${e.message}", label)
        } catch (e: LinkageError) {
            d61("${e.javaClass.simpleName}: ${e.message}", label)
        } catch (e: Exception) {
            c61("${e.javaClass.simpleName}: ${e.message}", label)
        }
        return applyOverride("secure", s, result)
    }

    /**
     * Same flow as getGlobalSetting but against Settings.System, with "system" as the override
     * namespace.
     */
    fun getSystemSetting(s: String): f61 {
        val resolver = source as Prefs
        val label = nj1("Settings.System \"$s\"")
        val result: f61 = try {
            e61(Settings.System.getString(resolver.value as ContentResolver, s), label)
        } catch (e: SecurityException) {
            c61("access denied: ${e.message}", label)
        } catch (e: LinkageError) {
            d61("${e.javaClass.simpleName}: ${e.message}", label)
        } catch (e: Exception) {
            c61("${e.javaClass.simpleName}: ${e.message}", label)
        }
        return applyOverride("system", s, result)
    }

    override fun toString(): String {
        // Only kind 11 has its own format, printing both ce0 values as Bounds{lower=...
        // upper=...}; every other kind uses the inherited toString.
        return when (kind) {
            11 -> "Bounds{lower=" + (source as ce0) + " upper=" + (delegate as ce0) + "}"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun describe(e: Throwable): String {
            // Builds "SimpleName: message", using an empty message when it is null, and keeps at
            // most the first 200 characters. For example, an IllegalStateException with message
            // "boom" gives "IllegalStateException: boom".
            val simpleName = e.javaClass.simpleName
            val message = e.message ?: ""
            return StringBuilder(simpleName).append(": ").append(message).toString().take(200)
        }
    }
}
