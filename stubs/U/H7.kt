// Stand-in: material3 TopAppBarDefaults under its shrunk name: a exitUntilCollapsedScrollBehavior() (with the
// remembered top app bar state), d topAppBarColors(containerColor, scrolledContainerColor).
@file:OptIn(ExperimentalMaterial3Api::class)

package U

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import composebridge.color
import composebridge.composeValue

object H7 {
    @JvmStatic
    fun a(composer: Composer): X2_2 = X2_2(composeValue(composer) { TopAppBarDefaults.exitUntilCollapsedScrollBehavior() })

    @JvmStatic
    fun d(containerColor: Long, scrolledContainerColor: Long, composer: Composer): G7 = G7(composeValue(composer) {
        TopAppBarDefaults.topAppBarColors(containerColor = color(containerColor), scrolledContainerColor = color(scrolledContainerColor))
    })
}
