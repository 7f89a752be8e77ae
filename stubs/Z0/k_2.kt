// Stand-in: androidx.compose.ui.semantics.Role (boxed) under its shrunk name, from its int value
// (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
package Z0

import androidx.compose.ui.semantics.Role

class k_2(@JvmField val a: Int) {
    fun real(): Role = when (a) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        else -> Role.DropdownList
    }
}
