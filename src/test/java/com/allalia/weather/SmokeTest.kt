package com.allalia.weather

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.use
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test fun renders() {
        val ctx: Context = RuntimeEnvironment.getApplication()
        println("APP " + ctx.getString(R.string.app_name))
        ImageComposeScene(200, 100).use { scene ->
            scene.setContent { Column { Text("Hi"); Button(onClick = {}) { Text("Go") } } }
            val img = scene.render()
            println("IMG " + img.width)
        }
    }
}
