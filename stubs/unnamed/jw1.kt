// Stand-in for Compose's PathParser (addPathNodes) under its shrunk name: SVG path data to a list of path
// commands (M L H V C Q Z and their relative forms), which PathCommands.toPath turns into an Android Path.
package unnamed

object jw1 {
    /** PathFillType.NonZero (the default fill type ImageVector paths take). */
    @JvmField val a: Int = 0

    @JvmStatic fun a(pathData: String): List<PathCommand> {
        val out = ArrayList<PathCommand>()
        val tokens = Regex("[MmLlHhVvCcSsQqZzAa]|-?[0-9]*\\.?[0-9]+(?:[eE][-+]?[0-9]+)?").findAll(pathData).map { it.value }.toList()
        var i = 0
        var cmd = 'M'
        while (i < tokens.size) {
            val t = tokens[i]
            if (t[0].isLetter()) { cmd = t[0]; i++; if (cmd == 'Z' || cmd == 'z') { out.add(PathCommand('Z', FloatArray(0))); continue } }
            val n = when (cmd.uppercaseChar()) { 'H', 'V' -> 1; 'M', 'L' -> 2; 'Q', 'S' -> 4; 'C' -> 6; 'A' -> 7; else -> 0 }
            if (n == 0 || i + n > tokens.size) break
            out.add(PathCommand(cmd, FloatArray(n) { tokens[i + it].toFloat() }))
            i += n
            // Further coordinate pairs after a moveto are linetos.
            if (cmd == 'M') cmd = 'L' else if (cmd == 'm') cmd = 'l'
        }
        return out
    }
}

/** One path command with its numbers (a relative command has a lowercase letter). */
class PathCommand(@JvmField val command: Char, @JvmField val args: FloatArray) {
    companion object {
        /** Replays the commands into an Android Path (arcs as straight segments to their end point). */
        @JvmStatic fun toPath(commands: List<*>): android.graphics.Path {
            val p = android.graphics.Path()
            var x = 0f; var y = 0f; var sx = 0f; var sy = 0f
            for (c in commands) {
                c as PathCommand
                val a = c.args
                val rel = c.command.isLowerCase()
                val ox = if (rel) x else 0f
                val oy = if (rel) y else 0f
                when (c.command.uppercaseChar()) {
                    'M' -> { x = ox + a[0]; y = oy + a[1]; sx = x; sy = y; p.moveTo(x, y) }
                    'L' -> { x = ox + a[0]; y = oy + a[1]; p.lineTo(x, y) }
                    'H' -> { x = ox + a[0]; p.lineTo(x, y) }
                    'V' -> { y = oy + a[0]; p.lineTo(x, y) }
                    'C' -> { p.cubicTo(ox + a[0], oy + a[1], ox + a[2], oy + a[3], ox + a[4], oy + a[5]); x = ox + a[4]; y = oy + a[5] }
                    'S' -> { p.cubicTo(x, y, ox + a[0], oy + a[1], ox + a[2], oy + a[3]); x = ox + a[2]; y = oy + a[3] }
                    'Q' -> { p.quadTo(ox + a[0], oy + a[1], ox + a[2], oy + a[3]); x = ox + a[2]; y = oy + a[3] }
                    'A' -> { x = ox + a[5]; y = oy + a[6]; p.lineTo(x, y) }
                    'Z' -> { p.close(); x = sx; y = sy }
                }
            }
            return p
        }
    }
}
