package unnamed

/**
 * Reads the `dumpsys` output of a system service. The scan's dump reader (SimInfoReader, which
 * holds the privileged routes and caches dumps) is one, and overrides [dump]; a plain instance has
 * no route and reports every dump as unavailable. The shrinker gave the same name to Compose's
 * nested-scroll dispatcher, which NestedScrollNode builds with the no-argument constructor.
 */
open class DeviceServices {
    /** The dump of the service named by the first argument, with the remaining arguments. */
    open fun dump(vararg args: String): CheckResult<String> =
        ReadUnavailable(EvidenceSource("dumpsys " + args.joinToString(" ")), "no dumpsys route on this reader")

    /** [dump] of one service, under the name the settings audits use. */
    fun dumpService(name: String): CheckResult<String> = dump(name)

    /** [dump] of one service, under the name the multi-user check uses. */
    fun read(name: String): CheckResult<String> = dump(name)
}
