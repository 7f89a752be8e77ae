// Stand-in: a node block `ComposeUiNode.() -> Unit` (the type of ComposeUiNode.Companion's node hook `h`)
// under its shrunk name.
package R0

fun interface d_2 : Function1<Any?, kotlin.Unit>
