// Stand-in: androidx.compose.foundation.layout.BoxWithConstraintsScope under its shrunk name. The values
// the code gets are v.w_2, which wraps the real scope.
package v

import androidx.compose.foundation.layout.BoxWithConstraintsScope

interface v_2 : BoxWithConstraintsScope
