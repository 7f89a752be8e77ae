// Stand-in: androidx.compose.foundation.text.selection.OffsetProvider (internal to foundation) under its
// shrunk name: provide() gives the handle position, an Offset packed as the bridge packs it. No app code
// implements it; androidx.glance.appwidget.protobuf.a0_2.e hands it to the real SelectionHandle.
package Q

fun interface n_2 {
    fun provide(): Long
}
