/*
 * Builds window parameters from two switches. The constructor folds inputEnabled and touchEnabled
 * into windowFlags, sets every boolean field to true and sets windowType to 1002, so only
 * windowFlags differs between instances. equals and hashCode both cover all six fields.
 */
package unnamed;

public final class WindowParams {
    public final int windowFlags;
    public final boolean inputEnabled;
    public final boolean touchEnabled;
    public final boolean frameEnabled;
    public final boolean focusEnabled;
    public final short windowType;

    public WindowParams(int id, boolean inputEnabled, boolean touchEnabled) {
        // Read only for its class initialization
        WindowConfigValue config = WindowConfig.DEFAULT;
        int flags;
        // Disabling input adds bit 8 to the base 262144, and disabling touch adds 512; for
        // example, both off give 262152 | 512 = 262664, and both on give 262144.
        if (!inputEnabled) {
            flags = 262152;
        } else {
            flags = 262144;
        }

        if (!touchEnabled) {
            flags |= 512;
        }
        this.windowFlags = flags;
        // These four fields and windowType are the same for every instance; the arguments act only
        // through windowFlags.
        this.inputEnabled = true;
        this.touchEnabled = true;
        this.frameEnabled = true;
        this.focusEnabled = true;
        this.windowType = 1002;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WindowParams)) {
            return false;
        } else {
            WindowParams that = (WindowParams) other;
            if (this.windowFlags != that.windowFlags) {
                return false;
            } else if (this.frameEnabled != that.frameEnabled) {
                return false;
            } else if (this.touchEnabled != that.touchEnabled) {
                return false;
            } else if (this.inputEnabled != that.inputEnabled) {
                return false;
            } else if (this.focusEnabled != that.focusEnabled) {
                return false;
            } else {
                return this.windowType == that.windowType;
            }
        }
    }

    @Override
    public int hashCode() {
        // Chains windowFlags and three booleans through HashUtils.combine with multiplier 31, then
        // folds in focusEnabled, a constant 1237 term and windowType.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(this.windowFlags * 31, 31, this.inputEnabled), 31, this.touchEnabled), 31, this.frameEnabled);
        // 1237 is Boolean.hashCode(false)
        return (((Boolean.hashCode(this.focusEnabled) + hash) * 31 + 1237) * 31 + this.windowType) * 31;
    }
}
