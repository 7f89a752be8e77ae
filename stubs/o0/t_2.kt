// Stand-in: androidx.compose.runtime.snapshots.SnapshotStateMap under its shrunk name, as the lightning
// map's overlay receives it (LightningMapContent): the snapshot map of loaded map tiles that the draw reads.
// The real class is final, so a value holds the real map.
package o0

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.ImageBitmap

class t_2(@JvmField val real: SnapshotStateMap<String, ImageBitmap>)
