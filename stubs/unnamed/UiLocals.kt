// Stand-in for Compose UI's LocalFocusManager under the name the files use (see FocusController).
package unnamed

object UiLocals {
    @JvmField val LOCAL_FOCUS_CONTROLLER = Locals.of("LocalFocusManager", FocusController())
}
