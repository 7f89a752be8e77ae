// Stand-in: material3 TopAppBarColors under its shrunk name; holds the real colours.
package U

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors

@OptIn(ExperimentalMaterial3Api::class)
class G7(@JvmField val real: TopAppBarColors)
