// Stand-in for a merged Compose singleton under the name DeviceEnvironment gives it (`new BoundsSpec(kind)`);
// nothing reads more than the kind.
package unnamed

class BoundsSpec(@JvmField val kind: Byte)
