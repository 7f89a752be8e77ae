// Stand-in: material3 TopAppBarScrollBehavior (the exit-until-collapsed one) under its shrunk name; holds the
// real behavior: e its nestedScrollConnection.
package U

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

@OptIn(ExperimentalMaterial3Api::class)
class X2_2(@JvmField val real: TopAppBarScrollBehavior) {
    @JvmField val e: NestedScrollConnection = real.nestedScrollConnection
}
