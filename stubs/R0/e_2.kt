// Stand-in: the node setter type `ComposeUiNode.(T) -> Unit` (ComposeUiNode.Companion.SetModifier and
// the like) under its shrunk name. A Function2 of (node, value), so Updater.set can apply it.
package R0

fun interface e_2 : Function2<Any?, Any?, kotlin.Unit>
