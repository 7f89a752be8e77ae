// Stand-in: androidx.compose.material3.DatePickerFormatter under its shrunk name (a sub-interface of the
// real one).
package U

import androidx.compose.material3.DatePickerFormatter

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
interface i1_2 : DatePickerFormatter
