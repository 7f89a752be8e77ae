// Stand-in: kotlin.text CharSequence extensions under their shrunk names, as Kotlin callers import
// them: W = contains, q0 = split(delimiters), x0 = trim. Each hands on to the real one.
@file:JvmName("StringExtensions")

package K4

fun CharSequence.W(other: CharSequence, ignoreCase: Boolean): Boolean = contains(other, ignoreCase)

fun CharSequence.q0(delimiters: Array<String>): List<String> = split(*delimiters)

fun CharSequence.x0(): CharSequence = trim()
