// Stand-in: androidx.glance.GlanceModifier (Android-only Glance, no registry serves it): an ordered
// chain of elements, built from the companion, that the widget translation reads (sizes, padding,
// background, click action); GlanceModifier.background and GlanceId.
package androidx.glance

import android.graphics.Bitmap
import androidx.glance.unit.ColorProvider

interface GlanceModifier {
    infix fun then(other: GlanceModifier): GlanceModifier =
        if (other === GlanceModifier) this else CombinedGlanceModifier(this, other)

    /** One link of the chain. */
    interface Element : GlanceModifier

    companion object : GlanceModifier {
        override fun then(other: GlanceModifier): GlanceModifier = other
    }
}

internal class CombinedGlanceModifier(val outer: GlanceModifier, val inner: GlanceModifier) : GlanceModifier

/** The elements of the chain, outermost first (for the translation). */
internal fun GlanceModifier.elements(): List<GlanceModifier.Element> = when (this) {
    is GlanceModifier.Element -> listOf(this)
    GlanceModifier -> emptyList()
    is CombinedGlanceModifier -> outer.elements() + inner.elements()
    else -> emptyList()
}

/** Background: a colour, a drawable resource or a bitmap. */
internal class BackgroundModifier(val color: ColorProvider? = null, val image: ImageProvider? = null) : GlanceModifier.Element

fun GlanceModifier.background(colorProvider: ColorProvider): GlanceModifier = then(BackgroundModifier(color = colorProvider))

fun GlanceModifier.background(imageProvider: ImageProvider): GlanceModifier = then(BackgroundModifier(image = imageProvider))

/** The id of one placed widget (an app widget id). */
interface GlanceId

/** An image: a drawable resource or a bitmap. */
interface ImageProvider

internal class AndroidResourceImageProvider(val resId: Int) : ImageProvider
internal class BitmapImageProvider(val bitmap: Bitmap) : ImageProvider

fun ImageProvider(resId: Int): ImageProvider = AndroidResourceImageProvider(resId)

fun ImageProvider(bitmap: Bitmap): ImageProvider = BitmapImageProvider(bitmap)
