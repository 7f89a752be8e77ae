// Stand-in: androidx.compose.ui.layout.IntrinsicMeasurable under its shrunk name (a sub-interface of the
// real one, whose member names the code keeps).
package P0

import androidx.compose.ui.layout.IntrinsicMeasurable

interface O_2 : IntrinsicMeasurable
