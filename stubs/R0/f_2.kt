// Stand-in: the node factory type `() -> ComposeUiNode` (ComposeUiNode.Constructor) under its shrunk name.
package R0

fun interface f_2 : B4.a_2<Any?>
