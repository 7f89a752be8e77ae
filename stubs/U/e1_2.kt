// Stand-in: androidx.compose.material3.DatePickerDefaults under its shrunk name: a is
// DatePickerHeadline(selectedDateMillis, displayMode, dateFormatter, modifier, contentColor). The
// served material3 headline takes no colour; the colour is given as the content colour around it.
package U

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import composebridge.color
import composebridge.compose
import q0.q_2

@OptIn(ExperimentalMaterial3Api::class)
class e1_2 private constructor() {
    fun a(selectedDateMillis: Long?, displayMode: Int, dateFormatter: i1_2, modifier: q_2, contentColor: Long, composer: Composer, changed: Int) {
        compose(composer) {
            CompositionLocalProvider(LocalContentColor provides color(contentColor)) {
                DatePickerDefaults.DatePickerHeadline(selectedDateMillis, displayMode(displayMode), dateFormatter, modifier)
            }
        }
    }

    private fun displayMode(value: Int) = if (value == 1) DisplayMode.Input else DisplayMode.Picker
}
