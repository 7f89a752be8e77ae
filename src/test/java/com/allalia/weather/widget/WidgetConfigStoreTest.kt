/*
 * Checks that WidgetConfigStore keeps a saved config and its widget kind for an id until delete.
 * After delete, get falls back to the kind's defaults and kind gives null. It also checks that
 * WidgetConfig.fromJson falls back one field at a time for bad values, and to full defaults for
 * JSON it cannot parse.
 */
package com.allalia.weather.widget

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetConfigStoreTest {
    private val store = WidgetConfigStore(RuntimeEnvironment.getApplication())

    @Test fun savedConfigUntilTheWidgetIsDeleted() {
        // Each field is set away from its plain default, so the equality check shows that every
        // field survives a save.
        val cfg = WidgetConfig(bg = Bg.COLOR, color = 0xFF134B8A.toInt(), transparency = 35, text = TextMode.DARK, showFeels = true)
        store.save(7, WidgetKind.NOW, cfg)
        assertEquals(cfg, store.get(7, WidgetKind.NOW))
        // The store also records the kind under the widget id, and delete clears that record.
        assertEquals(WidgetKind.NOW, store.kind(7))
        store.delete(7)
        // Deleted: the kind's defaults again, and no kind on record.
        assertEquals(WidgetConfig.defaultFor(WidgetKind.NOW), store.get(7, WidgetKind.NOW))
        assertNull(store.kind(7))
    }

    /**
     * An unknown bg name "NEON" and transparency 140 come back as Bg.SKY and 100, while the other
     * fields keep the kind's values.
     */
    @Test fun unreadableConfigFallsBackPerField() {
        // A bad enum name loses only that field; a broken blob loses all.
        assertEquals(WidgetConfig(bg = Bg.SKY, transparency = 100), WidgetConfig.fromJson("""{"bg":"NEON","transparency":140}""", WidgetKind.CLOCK))
        // "{" cannot be parsed at all, so the result is the CLOCK defaults in full.
        assertEquals(WidgetConfig.defaultFor(WidgetKind.CLOCK), WidgetConfig.fromJson("{", WidgetKind.CLOCK))
    }
}
