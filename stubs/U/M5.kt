// Stand-in: androidx.compose.material3.SheetState under its shrunk name; holds the real state.
package U

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class M5(@JvmField val real: SheetState)
