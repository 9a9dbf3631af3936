// Stand-in for Material3's Typography, with the style the files read.
package unnamed

class Typography(@JvmField val body: TextStyle)
