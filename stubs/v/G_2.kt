// Stand-in: androidx.compose.foundation.layout.FillElement (the fillMaxWidth / fillMaxSize modifier
// element) under its shrunk name; wraps the real modifier.
package v

import androidx.compose.ui.Modifier
import q0.q_2

class G_2(real: Modifier) : q_2.Real(real)
