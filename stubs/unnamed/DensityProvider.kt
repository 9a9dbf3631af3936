// Stand-in for Compose's Density under the name the files use (LayoutScope extends it); it asks for nothing here.
package unnamed

interface DensityProvider
