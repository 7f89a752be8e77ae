// Stand-in: Glance's translation of the widget tree into RemoteViews (androidx.glance.appwidget's
// RemoteViews translator), in its plainest form: Row and Column are LinearLayouts, Box and Spacer
// RelativeLayouts (their gravity places the children), Text a TextView, Image an ImageView,
// CircularProgressIndicator a ProgressBar, each from a small layout in res/layout (glance_*; the
// `_w` ones carry a layout weight for defaultWeight). Sizes, padding, backgrounds, text style, tint and
// click actions (a callback's broadcast, an activity to start) are set on each view through
// RemoteViews' setters; children are added with addView.
package androidx.glance.appwidget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RemoteViews
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.TextUnitType
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.BackgroundModifier
import androidx.glance.BitmapImageProvider
import androidx.glance.GNode
import androidx.glance.action.ActionModifier
import androidx.glance.action.StartActivityAction
import androidx.glance.appwidget.action.ActionCallbackBroadcastReceiver
import androidx.glance.appwidget.action.RunCallbackAction
import androidx.glance.elements
import androidx.glance.layout.PaddingModifier
import androidx.glance.layout.WidthModifier
import androidx.glance.unit.Dimension
import com.allalia.weather.R

internal class WidgetTranslation(private val context: Context, private val appWidgetId: Int) {
    private val id = R.id.glance_root
    private val density = context.resources.displayMetrics.density

    fun translate(root: GNode): RemoteViews {
        val top = root.children.singleOrNull() ?: GNode(GNode.Kind.BOX).also { it.children += root.children }
        return view(top, null)
    }

    private fun view(n: GNode, parent: GNode.Kind?): RemoteViews {
        val els = n.modifier.elements()
        val width = els.filterIsInstance<WidthModifier>().lastOrNull()?.width
        val height = els.filterIsInstance<c2.o_2>().lastOrNull()?.height
        val weighted = (parent == GNode.Kind.ROW && width is h2.d_2) || (parent == GNode.Kind.COLUMN && height is h2.d_2)
        val layout = when (n.kind) {
            GNode.Kind.ROW -> if (weighted) R.layout.glance_row_w else R.layout.glance_row
            GNode.Kind.COLUMN -> if (weighted) R.layout.glance_column_w else R.layout.glance_column
            GNode.Kind.TEXT -> if (weighted) R.layout.glance_text_w else R.layout.glance_text
            GNode.Kind.IMAGE -> R.layout.glance_image
            GNode.Kind.PROGRESS -> R.layout.glance_progress
            else -> if (weighted) R.layout.glance_box_w else R.layout.glance_box
        }
        val rv = RemoteViews(context.packageName, layout)
        size(rv, width, weighted) { v, unit -> rv.setViewLayoutWidth(id, v, unit) }
        size(rv, height, weighted) { v, unit -> rv.setViewLayoutHeight(id, v, unit) }
        val pads = els.filterIsInstance<PaddingModifier>()
        if (pads.isNotEmpty()) {
            fun px(f: (PaddingModifier) -> Float) = (pads.sumOf { f(it).toDouble() } * density).toInt()
            rv.setViewPadding(id, px { it.start }, px { it.top }, px { it.end }, px { it.bottom })
        }
        // A bitmap given to background() sets nothing here, unlike Glance, which shows bitmap
        // backgrounds as well. When there are several backgrounds, each setter runs in turn, so
        // the last colour or resource set wins.
        for (bg in els.filterIsInstance<BackgroundModifier>()) {
            bg.color?.let { rv.setInt(id, "setBackgroundColor", it.getColor(context).toArgb()) }
            (bg.image as? AndroidResourceImageProvider)?.let { rv.setInt(id, "setBackgroundResource", it.resId) }
        }
        els.filterIsInstance<ActionModifier>().lastOrNull()?.let { click(rv, it) }
        when (n.kind) {
            GNode.Kind.TEXT -> text(rv, n)
            GNode.Kind.IMAGE -> {
                when (val p = n.image) {
                    is AndroidResourceImageProvider -> rv.setImageViewResource(id, p.resId)
                    is BitmapImageProvider -> rv.setImageViewBitmap(id, p.bitmap)
                }
                n.text?.let { rv.setContentDescription(id, it) }
                n.tint?.let { rv.setInt(id, "setColorFilter", it.getColor(context).toArgb()) }
            }
            GNode.Kind.REMOTE_VIEWS -> Unit
            // A progress node's colour (its tint) is never applied here, unlike Glance, which
            // tints the indicator from Android 12 on.
            GNode.Kind.PROGRESS, GNode.Kind.SPACER -> Unit
            else -> rv.setInt(id, "setGravity", horizontal(n.horizontal) or vertical(n.vertical))
        }
        // A redraw of the same layout is applied onto the shown views (reapply): the old children go first.
        if (n.children.isNotEmpty() || n.kind == GNode.Kind.REMOTE_VIEWS) rv.removeAllViews(id)
        for (child in n.children) rv.addView(id, view(child, n.kind))
        n.remoteViews?.let { rv.addView(id, it) }
        return rv
    }

    private fun size(rv: RemoteViews, d: Dimension?, weighted: Boolean, set: (Float, Int) -> Unit) {
        when {
            d is Dimension.Dp -> set(d.dp, TypedValue.COMPLEX_UNIT_DIP)
            d is h2.d_2 && weighted -> set(0f, TypedValue.COMPLEX_UNIT_PX)
            d is h2.d_2 || d == Dimension.Fill -> set(ViewGroup.LayoutParams.MATCH_PARENT.toFloat(), TypedValue.COMPLEX_UNIT_PX)
        }
    }

    private fun text(rv: RemoteViews, n: GNode) {
        val s = n.style
        val text = SpannableString(n.text ?: "")
        val weight = s?.fontWeight?.value ?: 400
        if (weight >= 600) text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        (s?.fontFamily?.family ?: "sans-serif-medium".takeIf { weight in 500..599 })
            ?.let { text.setSpan(TypefaceSpan(it), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
        rv.setTextViewText(id, text)
        // A font size in any unit other than sp is skipped silently here, unlike Glance, which
        // throws an IllegalArgumentException because it supports only sp.
        s?.fontSize?.takeIf { it.type == TextUnitType.Sp }?.let { rv.setTextViewTextSize(id, TypedValue.COMPLEX_UNIT_SP, it.value) }
        s?.color?.let { rv.setTextColor(id, it.getColor(context).toArgb()) }
        s?.textAlign?.let {
            rv.setInt(id, "setGravity", when (it.value) {
                3 -> Gravity.CENTER_HORIZONTAL
                2, 5 -> Gravity.END
                else -> Gravity.START
            })
        }
        if (n.maxLines != Int.MAX_VALUE) rv.setInt(id, "setMaxLines", n.maxLines)
    }

    private fun click(rv: RemoteViews, m: ActionModifier) {
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        val pending = when (val action = m.action) {
            is RunCallbackAction -> {
                val intent = Intent(context, ActionCallbackBroadcastReceiver::class.java)
                    .setData(Uri.parse("glance-action://$appWidgetId/${action.callbackClass.name}"))
                    .putExtra(ActionCallbackBroadcastReceiver.EXTRA_CALLBACK, action.callbackClass.name)
                    .putExtra(ActionCallbackBroadcastReceiver.EXTRA_ID, appWidgetId)
                PendingIntent.getBroadcast(context, 0, intent, flags)
            }
            is StartActivityAction ->
                PendingIntent.getActivity(context, 0, Intent(context, action.activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), flags)
            else -> return
        }
        rv.setOnClickPendingIntent(id, pending)
    }

    private fun horizontal(h: Int) = when (h) {
        1 -> Gravity.CENTER_HORIZONTAL
        2 -> Gravity.END
        else -> Gravity.START
    }

    private fun vertical(v: Int) = when (v) {
        1 -> Gravity.CENTER_VERTICAL
        2 -> Gravity.BOTTOM
        else -> Gravity.TOP
    }
}
