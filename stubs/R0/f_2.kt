// Stand-in: the node factory type `() -> ComposeUiNode` (ComposeUiNode.Constructor) under its shrunk name.
package R0

fun interface f_2 : Function0<Any?>
