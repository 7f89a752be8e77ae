// Shared plumbing for the stand-ins of the shrunk Compose names (no library name of its own): the one
// helper that runs a real @Composable through the composer that Java passes, the `$default` mask test,
// and the unpacking of inline-class values (Dp, TextUnit, Offset, Size, Color) that Java passes as
// plain floats and longs.
@file:JvmName("Bridge")

package composebridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Runs [content] as a composable with [composer], the composer that the Java caller holds. */
@Suppress("UNCHECKED_CAST")
fun compose(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
}

/** Runs [content] with [composer] and returns what it computed (for composables that return a value). */
fun <T> composeValue(composer: Composer, content: @Composable () -> T): T {
    var result: Any? = null
    compose(composer) { result = content() }
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/** True when bit [bit] of a `$default` mask is set: the argument takes its default, whatever was passed. */
fun Int.dflt(bit: Int): Boolean = (this shr bit) and 1 != 0

/**
 * Invokes a Java or Kotlin composable lambda `(scope, composer, changed)` handed in as an object; the
 * composer goes in as a0.J_2, the composer that Java bodies take.
 */
@Suppress("UNCHECKED_CAST")
fun invoke3(fn: Function3<*, *, *, *>, scope: Any?, composer: Composer, changed: Int) {
    Fn.call3(fn, scope, a0.J_2.of(composer), changed)
}

/** Invokes a composable lambda `(scope, index, composer, changed)` handed in as an object (composer as a0.J_2). */
@Suppress("UNCHECKED_CAST")
fun invoke4(fn: Function4<*, *, *, *, *>, scope: Any?, index: Any?, composer: Composer, changed: Int) {
    Fn.call4(fn, scope, index, a0.J_2.of(composer), changed)
}

/** Invokes a composable lambda `(composer, changed)` handed in as an object (composer as a0.J_2). */
@Suppress("UNCHECKED_CAST")
fun invoke2(fn: Function2<*, *, *>, composer: Composer, changed: Int) {
    Fn.call2(fn, a0.J_2.of(composer), changed)
}

/** A `@Composable () -> Unit` slot that runs a composable lambda object handed in by Java or Kotlin. */
fun slot(fn: Function2<*, *, *>?): (@Composable () -> Unit)? =
    fn?.let { f -> @Composable { invoke2(f, androidx.compose.runtime.currentComposer, 0) } }

/** BlendMode from its int value (Clear 0, Src 1, ... SrcOver 3, ... Xor 11, ...). */
fun blendMode(value: Int): androidx.compose.ui.graphics.BlendMode = with(androidx.compose.ui.graphics.BlendMode) {
    listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate,
        Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion, Multiply,
        Hue, Saturation, Color, Luminosity).getOrElse(value) { SrcOver }
}

fun strokeCap(value: Int): androidx.compose.ui.graphics.StrokeCap = when (value) {
    1 -> androidx.compose.ui.graphics.StrokeCap.Round
    2 -> androidx.compose.ui.graphics.StrokeCap.Square
    else -> androidx.compose.ui.graphics.StrokeCap.Butt
}

fun strokeJoin(value: Int): androidx.compose.ui.graphics.StrokeJoin = when (value) {
    1 -> androidx.compose.ui.graphics.StrokeJoin.Round
    2 -> androidx.compose.ui.graphics.StrokeJoin.Bevel
    else -> androidx.compose.ui.graphics.StrokeJoin.Miter
}

fun color(value: Long): Color = Color(value.toULong())

fun Color.bits(): Long = value.toLong()

fun dp(value: Float): Dp = Dp(value)

/** TextUnit from its packed long: type in the high 32 bits (1 sp, 2 em, 0 unspecified), value below. */
fun textUnit(packed: Long): TextUnit {
    val v = Float.fromBits(packed.toInt())
    return when ((packed ushr 32).toInt()) {
        1 -> v.sp
        2 -> v.em
        else -> TextUnit.Unspecified
    }
}

fun TextUnit.bits(): Long = when {
    isSp -> (1L shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
    isEm -> (2L shl 32) or (value.toRawBits().toLong() and 0xffffffffL)
    else -> 0L
}

private fun hi(packed: Long) = Float.fromBits((packed ushr 32).toInt())
private fun lo(packed: Long) = Float.fromBits(packed.toInt())
private fun pack(a: Float, b: Float) = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)

fun offset(packed: Long): Offset = Offset(hi(packed), lo(packed))
fun Offset.bits(): Long = pack(x, y)
fun size(packed: Long): Size = Size(hi(packed), lo(packed))
fun Size.bits(): Long = pack(width, height)
fun dpSize(packed: Long): DpSize = DpSize(Dp(hi(packed)), Dp(lo(packed)))
fun DpSize.bits(): Long = pack(width.value, height.value)
fun dpOffset(packed: Long): DpOffset = DpOffset(Dp(hi(packed)), Dp(lo(packed)))

/** A set of DpSizes from packed longs (Java builds sizes with geometry.Sizes.dpSize and cannot box DpSize). */
fun dpSizes(vararg packed: Long): Set<DpSize> = packed.map { dpSize(it) }.toSet()
