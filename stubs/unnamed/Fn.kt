// Stand-in helper for calling kotlin's FunctionN under whichever interface name a file gave a lambda: the
// stand-ins call the lambdas that the files pass them through these.
package unnamed

object Fn {
    @JvmStatic fun call0(f: Any): Any? = when (f) {
        is Action -> f.invoke()
        is Function0<*> -> f.invoke()
        else -> throw IllegalArgumentException("not a Function0: " + f.javaClass.name)
    }

    @JvmStatic fun call1(f: Any, a: Any?): Any? = when (f) {
        is Consumer1 -> f.invoke(a)
        is Function1<*, *> -> @Suppress("UNCHECKED_CAST") (f as Function1<Any?, Any?>).invoke(a)
        else -> throw IllegalArgumentException("not a Function1: " + f.javaClass.name)
    }

    @JvmStatic fun call2(f: Any, a: Any?, b: Any?): Any? = when (f) {
        is BinaryFunction -> f.invoke(a, b)
        is Function2<*, *, *> -> @Suppress("UNCHECKED_CAST") (f as Function2<Any?, Any?, Any?>).invoke(a, b)
        else -> throw IllegalArgumentException("not a Function2: " + f.javaClass.name)
    }

    @JvmStatic fun call3(f: Any, a: Any?, b: Any?, c: Any?): Any? = when (f) {
        is TernaryFunction -> f.invoke(a, b, c)
        is Function3<*, *, *, *> -> @Suppress("UNCHECKED_CAST") (f as Function3<Any?, Any?, Any?, Any?>).invoke(a, b, c)
        else -> throw IllegalArgumentException("not a Function3: " + f.javaClass.name)
    }

    @JvmStatic fun call4(f: Any, a: Any?, b: Any?, c: Any?, d: Any?): Any? = when (f) {
        is b80 -> f.o(a, b, c, d)
        is Function4<*, *, *, *, *> -> @Suppress("UNCHECKED_CAST") (f as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(a, b, c, d)
        else -> throw IllegalArgumentException("not a Function4: " + f.javaClass.name)
    }
}
