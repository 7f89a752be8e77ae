/*
 * Turns weather snapshots, alerts, lightning and storm data into Android notifications and posts
 * each one through a single permission-checked helper. The ongoing path checks the snapshot
 * against the place and time kept in the "cwx_ongoing" preferences, formats the text lines and
 * draws bitmap icons. When a rain strip exists it swaps in a custom rain view. If alerts are
 * active it first builds the notification once, inflates the system's collapsed layout to copy its
 * text looks, and then replaces both views with alert-marked ones before posting. The other entry
 * points each fill one builder on their own channel and post it under a fixed, caller-given or
 * hash-derived id.
 */
package com.allalia.weather.bg;

import alerts.AlertLevels;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.allalia.weather.MainActivity;
import com.allalia.weather.R;
import com.allalia.weather.data.Geo;
import com.allalia.weather.data.LightningNearest;
import com.allalia.weather.data.RefreshFlag;
import com.allalia.weather.data.Storm;
import com.allalia.weather.data.StormNear;
import com.allalia.weather.data.Storms;
import com.allalia.weather.data.Wmo;
import com.allalia.weather.ui.Visuals;
import com.allalia.weather.widget.WIcons;
import com.allalia.weather.widget.WidgetNow;
import com.allalia.weather.widget.WidgetRadar;
import com.allalia.weather.widget.WidgetRain;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

/**
 * Builds and posts the app's notifications: the ongoing conditions card (id 1001), precipitation
 * (1002), lightning (1005), weather alerts (7096 plus 0 to 65535) and storms (3000 plus 0 to
 * 4095). Reposting with the same id replaces the earlier notification.
 */
public final class Notifs {

    // Posts the persistent current-conditions notification. A snapshot older than the
    // last one posted for the same place is skipped unless force is set.
    public static void ongoing(Context ctx, Snapshot s, boolean force) {
        SharedPreferences sp = ctx.getSharedPreferences("cwx_ongoing", 0);
        String lastPlace = sp.getString("place", null);
        long lastAt = sp.getLong("at", 0L);
        // A different place always counts as new, and so does an equal timestamp, so a repeat of
        // the same snapshot is not blocked; on the first call lastPlace is null and lastAt is 0,
        // so it is always new.
        boolean isNew = !Objects.equals(s.getPlace(), lastPlace) || s.getUpdatedAt() >= lastAt;
        if (!force && !isNew) return;
        // Place and time are saved before the notification is built, so the next call compares
        // against this snapshot even if posting later fails.
        sp.edit().putString("place", s.getPlace()).putLong("at", s.getUpdatedAt()).apply();
        // Best-effort copy of the snapshot for OngoingKeeper.
        try {
            // The JSON copy goes into the same preferences file; any serialization error is
            // swallowed so the notification is still built.
            ctx.getSharedPreferences("cwx_ongoing", 0).edit()
                    .putString("last_snapshot", OngoingKeeper.INSTANCE.toJson$app_release(s).toString())
                    .apply();
        } catch (Throwable ignored) {
        }
        long now = ((Number) WidgetNow.INSTANCE.getMillis().invoke()).longValue();
        WidgetRain.Strip strip;
        try {
            // A failing rain strip leaves strip null, which turns off the coloured rain text, the
            // rain big view, the rain rows in the alert view and the redraw scheduling below.
            strip = s.rainStrip(now, WidgetRadar.INSTANCE.at(ctx, s.getLat(), s.getLon()));
        } catch (Throwable ignored) {
            strip = null;
        }

        int t = MathKt.roundToInt(s.getTemp());
        String cond = Geo.describe(s.getCode());
        // Formatted in the device's default time zone in 12-hour form, for example "3:15 PM".
        String coll = new SimpleDateFormat("h:mm a", Locale.US).format(new Date(s.getUpdatedAt()));
        String hl;
        // High and low appear only together; if either is missing, the line drops out of both the
        // body and the collapsed text. For example, 77.6 and 60.2 give "High 78° · Low 60°".
        if (s.getHigh() != null && s.getLow() != null) {
            hl = new StringBuilder("High ").append(MathKt.roundToInt(s.getHigh())).append("\u00B0 \u00B7 Low ").append(MathKt.roundToInt(s.getLow())).append("\u00B0").toString();
        } else {
            hl = null;
        }
        // The direction is first folded into 0 to 360, then rounded to the nearest of 16 sectors
        // of 22.5 degrees. 200 gives 200/22.5+0.5 = 9.39, index 9, "SSW". -10 becomes 350, giving
        // 16.06, index 16, which the final modulo wraps to "N".
        String card = new String[]{"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"}[(int) ((((s.getWindDir() % 360) + 360) % 360) / 22.5 + 0.5) % 16];
        int ws = MathKt.roundToInt(s.getWindSpeed());
        String windLabel = s.getWindLabel();
        // Gusts are named only when they exceed the sustained speed by more than 2, so speed 10
        // with gusts 12 shows nothing, while gusts 12.5 add ", gusts 13" with the same unit label.
        String gustPart = s.getGusts() > s.getWindSpeed() + 2
                        ? new StringBuilder(", gusts ").append(MathKt.roundToInt(s.getGusts())).append(" ").append(s.getWindLabel()).toString() : "";
        String windLine = new StringBuilder("Wind ").append(card).append(" ").append(ws).append(" ").append(windLabel).append(gustPart).toString();
        String feels = new StringBuilder().append(cond).append(" \u00B7 Feels like ").append(MathKt.roundToInt(s.getFeelsLike())).append("\u00B0").toString();
        int hum = s.getHumidity();
        Number dew = s.getDewPoint();
        // Dew point is optional; when it is missing the humidity line ends after the percentage.
        String dewPart = dew == null ? "" : " \u00B7 Dew point " + MathKt.roundToInt(dew.doubleValue()) + "\u00B0";
        String humDew = new StringBuilder("Humidity ").append(hum).append("%").append(dewPart).toString();

        // The plain rain line is used only when there are no rain slots.
        String rain = s.getRainSlots().isEmpty() ? s.getRainLine() : null;
        String rainPart = rain == null ? null : new StringBuilder("\u2614 ").append(rain).toString();
        String placePart = new StringBuilder("\uD83D\uDCCD ").append(s.getPlace()).append(" \u00B7 updated ").append(coll).toString();
        // Null parts, such as a missing high/low line or rain line, are dropped so the expanded
        // text has no blank lines.
        String body = Stream.of(feels, windLine, humDew, hl, rainPart, placePart)
                .filter(Objects::nonNull)
                .collect(Collectors.joining("\n"));
        // Single line for the collapsed view: the feels-like temperature, then the place and, when
        // known, the high/low line.
        String line = new StringBuilder("Feels like ").append(MathKt.roundToInt(s.getFeelsLike())).append("\u00B0 \u00B7 ").append(s.getPlace()).append(hl == null ? "" : new StringBuilder(" \u00B7 ").append(hl).toString()).toString();
        NotificationCompat.Builder b = new NotificationCompat.Builder(ctx, "cwx_ongoing");

        // Status-bar icon: the current temperature drawn as text, shrunk until it fits.
        Bitmap iconBmp = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        Canvas iconCanvas = new Canvas(iconBmp);
        String tempText = t + "\u00B0";
        // Flag 1 turns on anti-aliasing, style 1 in Typeface.create is bold, and colour -1 is
        // opaque white.
        Paint tp = new Paint(1);
        tp.setColor(-1);
        tp.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        tp.setTextAlign(Paint.Align.CENTER);
        // The starting size depends on the reading: three-digit values start at 44, -10 to -99 at
        // 46, and everything else at 64. The loop then steps down by 2 until the text fits the 96
        // px width less 4 px of margin, or the size reaches 20.
        tp.setTextSize(t >= 100 || t <= -100 ? 44f : t <= -10 ? 46f : 64f);
        while (tp.measureText(tempText) > 96 - 4 && tp.getTextSize() > 20) {
            tp.setTextSize(tp.getTextSize() - 2);
        }
        // Ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs vertically on the 48 px midpoint.
        float baseline = 96 / 2f - (tp.ascent() + tp.descent()) / 2f;
        iconCanvas.drawText(tempText, 96 / 2f, baseline, tp);
        b.setSmallIcon(IconCompat.createWithBitmap(iconBmp));

        // Large icon: the condition drawable, tinted except for partly-cloudy icons.
        int code = s.getCode();
        boolean day = s.isDay();
        Bitmap largeBmp = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
        // If the drawable is null, the large icon stays a blank transparent 128 px bitmap.
        Drawable icon = ctx.getDrawable(WIcons.INSTANCE.drawable(RefreshFlag.of(code, day)));
        if (icon != null) {
            Drawable flat = icon.mutate();
            if (flat != null) {
                Wmo.Kind kind;
                // Only whether the code maps to PARTLY matters here; any code not listed falls to
                // CLOUDY and is therefore tinted.
                switch (code) {
                    case 0:
                    case 1:
                        kind = Wmo.Kind.CLEAR;
                        break;
                    case 2:
                        kind = Wmo.Kind.PARTLY;
                        break;
                    case 3:
                        kind = Wmo.Kind.CLOUDY;
                        break;
                    case 45:
                    case 48:
                        kind = Wmo.Kind.FOG;
                        break;
                    case 51:
                    case 53:
                    case 55:
                        kind = Wmo.Kind.DRIZZLE;
                        break;
                    case 56:
                    case 57:
                    case 66:
                    case 67:
                        kind = Wmo.Kind.FREEZING;
                        break;
                    case 61:
                    case 63:
                    case 65:
                    case 80:
                    case 81:
                    case 82:
                        kind = Wmo.Kind.RAIN;
                        break;
                    case 71:
                    case 73:
                    case 75:
                    case 77:
                    case 85:
                    case 86:
                        kind = Wmo.Kind.SNOW;
                        break;
                    case 95:
                    case 96:
                    case 99:
                        kind = Wmo.Kind.STORM;
                        break;
                    default:
                        kind = Wmo.Kind.CLOUDY;
                        break;
                }
                if (kind != Wmo.Kind.PARTLY) {
                    // The tint comes back as a packed colour long whose channel getters return
                    // floats from 0 to 1, so each channel is scaled by 255 to rebuild an int ARGB
                    // colour.
                    long tint = Visuals.tint_WaAFU9c(code, day);
                    float scale = 255;
                    flat.setTint(Color.argb((int) (Color.alpha(tint) * scale), (int) (Color.red(tint) * scale),
                            (int) (Color.green(tint) * scale), (int) (Color.blue(tint) * scale)));
                }
                // Drawing into 12..116 leaves a 12 px margin on each side of the 128 px bitmap.
                flat.setBounds(12, 12, 116, 116);
                flat.draw(new Canvas(largeBmp));
            }
        }
        b.setLargeIcon(largeBmp);

        // The title is the rounded temperature, the snapshot's unit symbol and the condition text.
        b.setContentTitle(new StringBuilder().append(t).append(s.getTempSymbol()).append(" \u00B7 ").append(cond).toString());
        b.setContentText(line);
        b.setStyle(new NotificationCompat.BigTextStyle().bigText(body));

        // The sub text uses the rain line under the same no-slots rule, and falls back to the
        // place name.
        String _rs = s.getRainSlots().isEmpty() ? s.getRainLine() : null;
        if (_rs == null) _rs = s.getPlace();

        b.setSubText(_rs);
        CharSequence collapsed = line;

        if (strip != null) {
            // The rain colour covers only the strip's text. Span flags 33 are exclusive at both
            // ends, so the suffix appended next keeps the default colour.
            SpannableStringBuilder ssb = new SpannableStringBuilder(new StringBuilder("\u2614 ").append(strip.getText()).toString());
            ssb.setSpan(new ForegroundColorSpan(-14776091), 0, ssb.length(), 33);
            ssb.append(strip.getCollapsedSuffix());
            // This replaces the plain feels-like line set above as the collapsed text.
            b.setContentText(ssb);
            RemoteViews bigView;
            try {
                bigView = rainBigView(ctx, new StringBuilder().append(t).append(s.getTempSymbol()).append(" \u00B7 ").append(cond).toString(), strip, body);
            } catch (Throwable ignored) {
                bigView = null;
            }
            // When the custom rain view cannot be built, the big text carries the coloured strip,
            // its notification line and the full body instead.
            if (bigView != null) {
                b.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                b.setCustomBigContentView(bigView);
            } else {
                b.setStyle(new NotificationCompat.BigTextStyle().bigText(new SpannableStringBuilder(ssb)
                        .append("\n").append(strip.getNotifLine()).append("\n").append(body)));
            }
            // The coloured strip text becomes the collapsed text that is later handed to the alert
            // views.
            collapsed = ssb;
        }

        // Priority -1 is low and visibility 1 is public; with ongoing, silent and alert-once set,
        // reposts update the card without sound and without a timestamp.
        b.setOngoing(true);
        b.setOnlyAlertOnce(true);
        b.setSilent(true);
        b.setShowWhen(false);
        b.setCategory("status");
        b.setPriority(-1);
        b.setVisibility(1);
        // Request code 1 keeps this PendingIntent apart from the other openApp calls (codes 2 to
        // 5). Those share the same intent and would otherwise update one another.
        b.setContentIntent(openApp(ctx, 1));
        Intent dismiss = new Intent(ctx, OngoingDismissReceiver.class);
        dismiss.setAction("com.allalia.weather.ONGOING_DISMISSED");
        dismiss.setPackage(ctx.getPackageName());
        // Dismissing the card fires a broadcast to OngoingDismissReceiver, limited to this
        // package; flags 0x0C000000 are immutable plus update-current.
        b.setDeleteIntent(PendingIntent.getBroadcast(ctx, 4471, dismiss, 0x0C000000));
        // Active alerts swap in custom views that mimic the platform's collapsed look.
        List<?> alerts;
        try {
            // Any failure reading alerts is treated as no alerts, leaving the card as built above.
            alerts = Feeds.read(ctx, System.currentTimeMillis());
        } catch (Throwable ignored) {
            alerts = Collections.emptyList();
        }

        if (!alerts.isEmpty()) {
            Notifs$PlatformCollapsed platformCollapsed;
            try {
                // The notification is built once here, before the custom alert views are set, so
                // the system's own collapsed layout can be inflated and its text styles copied. A
                // failure only loses that matching.
                Notification platform = b.build();
                platformCollapsed = platformCollapsed$app_release(ctx, platform);
            } catch (Throwable ignored) {
                platformCollapsed = null;
            }
            Pair<RemoteViews, RemoteViews> views;
            try {
                // If these views cannot be built, the builder keeps the rain or big-text style
                // chosen earlier.
                views = alertMarkViews(ctx, new StringBuilder().append(t).append(s.getTempSymbol()).append(" \u00B7 ").append(cond).toString(), alerts, strip, body, collapsed, platformCollapsed);
            } catch (Throwable ignored) {
                views = null;
            }
            if (views != null) {
                b.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                b.setCustomContentView(views.getFirst());
                b.setCustomBigContentView(views.getSecond());
            }
        }

        // Posting under the fixed id 1001 replaces the previous card.
        Notification n = b.build();
        post(ctx, 1001, n);

        // Redraw the rain surfaces when the strip's text next changes.
        if (strip != null) {
            LocalDateTime nextChange = strip.getNextChange();
            if (nextChange != null) {
                try {
                    // Scheduling failures are ignored; the card already posted stays as it is.
                    RainSurfaces.scheduleRedraw(ctx, nextChange, s.getZone());
                } catch (Throwable ignored) {
                }
            }
        }
    }

    // Returns the first candidate that fits one line of the rain row at 13sp, else the last one.
    public static String fitLine$app_release(Context ctx, List<String> candidates) {
        // The width available for the row is the screen width in dp minus 217 dp, never below 120
        // dp. A 1080 px screen at density 2.625 is about 411 dp, leaving 194 dp, about 510 px.
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        float widthDp = dm.widthPixels / dm.density - 217f;
        if (widthDp < 120f) widthDp = 120f;
        float maxPx = widthDp * dm.density;
        Paint p = new TextPaint(1);
        // Unit 2 is sp, so the test size follows the user's font scale.
        p.setTextSize(TypedValue.applyDimension(2, 13f, dm));
        for (String candidate : candidates) {
            if (p.measureText(candidate) <= maxPx) {
                return candidate;
            }
        }
        // The list must be non-empty; when nothing fits, the last candidate is returned even
        // though it may overflow.
        return candidates.get(candidates.size() - 1);
    }

    /**
     * The caller passes a non-empty list of CurrentAlerts.Item. The red or yellow mark comes from
     * the first alert's event only.
     */
    private static Pair<RemoteViews, RemoteViews> alertMarkViews(Context ctx, String title, List<?> alerts, WidgetRain.Strip strip, String body, CharSequence text, Notifs$PlatformCollapsed p) {
        // The mark's colour follows AlertLevels for the first event only; later alerts only add to
        // the "+N" count.
        AlertMark.Level alertsLvl = AlertLevels.level(((CurrentAlerts.Item) alerts.get(0)).getEvent());
        List<String> events = new ArrayList<>(alerts.size());
        for (Object alert : alerts) {
            events.add(((CurrentAlerts.Item) alert).getEvent());
        }
        String firstEvent = events.isEmpty() ? null : events.get(0);
        String bigSub;
        if (firstEvent == null) {
            bigSub = null;
        } else {
            // For example, three alerts whose first event is "Flood Warning" give "Flood Warning
            // +2"; a single alert shows just its event.
            bigSub = firstEvent + (events.size() > 1 ? "  +" + (events.size() - 1) : "");
        }
        RemoteViews rv = new RemoteViews(ctx.getPackageName(), R.layout.notif_ongoing_alert);
        // In the collapsed view, title and text take the platform's text, size and colour when a
        // look exists, and otherwise the given title and collapsed text.
        alertMarkViews$put(rv, R.id.n_title, p != null ? p.getTitle() : null, title);
        // The red or yellow mark is set as the right-hand compound drawable of the title.
        rv.setTextViewCompoundDrawables(R.id.n_title, 0, 0,
                alertsLvl == AlertMark.Level.RED ? R.drawable.n_warn_red_title : R.drawable.n_warn_yellow_title, 0);
        alertMarkViews$put(rv, R.id.n_text, p != null ? p.getText() : null, text);
        // The header and its divider are shown only when the platform view had a visible header;
        // the divider text defaults to a bullet when its own look is missing.
        if ((p != null ? p.getHeader() : null) != null) {
            alertMarkViews$put(rv, R.id.n_header, p.getHeader(), null);
            alertMarkViews$put(rv, R.id.n_header_div, p.getDivider(), "\u2022");
            rv.setViewVisibility(R.id.n_header, 0);
            rv.setViewVisibility(R.id.n_header_div, 0);
        }

        // The expanded view copies no platform looks. It shows the title, the larger mark, the
        // event summary, the rain rows when a strip exists, and the full body.
        RemoteViews big = new RemoteViews(ctx.getPackageName(), R.layout.notif_ongoing_alert_big);
        big.setTextViewText(R.id.n_title, title);
        big.setImageViewResource(R.id.n_warn, alertsLvl == AlertMark.Level.RED ? R.drawable.n_warn_red : R.drawable.n_warn_yellow);
        big.setTextViewText(R.id.n_alert, bigSub);
        if (strip != null) {
            big.setViewVisibility(R.id.n_rain_row, 0);
            big.setViewVisibility(R.id.n_rain2, 0);
            big.setImageViewResource(R.id.n_drop, strip.getSnow() ? R.drawable.wx_snow : R.drawable.w_drop);
            big.setInt(R.id.n_drop, "setColorFilter", -14776091);
            big.setTextViewText(R.id.n_rain, strip.getText());
            // This uses the same fitting rule as the rain big view, so both expanded layouts
            // choose the second rain line the same way.
            big.setTextViewText(R.id.n_rain2, fitLine$app_release(ctx, WidgetRain.INSTANCE.notifLineCandidates(strip)));
        }
        big.setTextViewText(R.id.n_body, body);

        return new Pair<>(rv, big);
    }

    // Sets the text, using the platform look's text, size and colour when one was found.
    private static void alertMarkViews$put(RemoteViews views, int id, Notifs$Look look, CharSequence fallback) {
        CharSequence value;
        // Precedence is the look's text, then the fallback, then an empty string, so some text is
        // always set.
        if (look != null && look.getText() != null) {
            value = look.getText();
        } else if (fallback != null) {
            value = fallback;
        } else {
            value = "";
        }
        views.setTextViewText(id, value);
        if (look != null) {
            // Unit 0 is pixels, matching getTextSize, which reports pixels.
            views.setTextViewTextSize(id, 0, look.getPx());
            views.setTextColor(id, look.getColor());
        }
    }

    // Inflates the system's collapsed layout for the notification and reads the looks of its text views.
    public static Notifs$PlatformCollapsed platformCollapsed$app_release(Context ctx, Notification notification) {
        Context appCtx = ctx.getApplicationContext();
        if (appCtx != null) {
            ctx = appCtx;
        }
        // recoverBuilder rebuilds a framework builder from the finished notification, and
        // createContentView yields the RemoteViews used for the collapsed form.
        RemoteViews views = Notification.Builder.recoverBuilder(ctx, notification).createContentView();
        if (views != null) {
            // Applying into a throwaway FrameLayout parent gives real views whose text sizes and
            // colours can be read.
            View view = views.apply(ctx, new FrameLayout(ctx));
            Notifs$Look title = platformCollapsed$look(ctx, view, "title");
            Notifs$Look text = platformCollapsed$look(ctx, view, "text");
            // Without both title and text the result is null, and the alert view falls back to its
            // own text, sizes and colours.
            if (title != null && text != null) {
                Notifs$Look header = platformCollapsed$look(ctx, view, "header_text");
                // The divider is only looked up when a header was found.
                Notifs$Look divider = header != null ? platformCollapsed$look(ctx, view, "header_text_divider") : null;
                return new Notifs$PlatformCollapsed(title, header, divider, text);
            }
        }
        return null;
    }

    // Look of the framework text view with the given id, or null when it is missing, hidden or empty.
    private static Notifs$Look platformCollapsed$look(Context ctx, View root, String name) {
        // Ids are looked up in the framework's "android" package; 0 means this platform has no
        // such id.
        int identifier = ctx.getResources().getIdentifier(name, "id", "android");
        if (identifier == 0) {
            return null;
        }
        TextView textView = (TextView) root.findViewById(identifier);
        if (textView == null) {
            return null;
        }
        View current = textView;
        // Walks from the text view up to the inflated root; any view on the way that is not
        // VISIBLE (0) means the text is hidden, so its look is ignored.
        while (current != null && current != root) {
            if (current.getVisibility() != 0) {
                return null;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        CharSequence text = textView.getText();
        if (text == null || text.length() == 0) {
            return null;
        }
        return new Notifs$Look(text, textView.getTextSize(), textView.getCurrentTextColor());
    }

    private static void post(Context ctx, int id, Notification notification) {
        // On API 33 and later the runtime POST_NOTIFICATIONS grant (0 is granted) is required. On
        // every level the app's notifications must also be enabled, otherwise nothing is posted,
        // and any error from notify is swallowed.
        if ((Build.VERSION.SDK_INT < 33
                || ContextCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") == 0)
                && NotificationManagerCompat.from(ctx).areNotificationsEnabled()) {
            try {
                NotificationManagerCompat.from(ctx).notify(id, notification);
            } catch (Throwable ignored) {
            }
        }
    }

    private static RemoteViews rainBigView(Context ctx, String title, WidgetRain.Strip strip, String body) {
        // Shows the same rain rows as the alert big view but without a warning mark; the drop
        // becomes a snow icon when the strip is snow.
        RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.notif_rain_big);
        views.setTextViewText(R.id.n_title, title);
        views.setImageViewResource(R.id.n_drop, strip.getSnow() ? R.drawable.wx_snow : R.drawable.w_drop);
        views.setInt(R.id.n_drop, "setColorFilter", -14776091);
        views.setTextViewText(R.id.n_rain, strip.getText());
        views.setTextViewText(R.id.n_rain2, fitLine$app_release(ctx, WidgetRain.INSTANCE.notifLineCandidates(strip)));
        views.setTextViewText(R.id.n_body, body);
        return views;
    }

    public static void precip(Context ctx, String title, String text) {
        NotificationCompat.Builder b = new NotificationCompat.Builder(ctx, "cwx_precip");
        b.setSmallIcon(R.drawable.ic_stat_rain);
        b.setContentTitle(title);
        b.setContentText(text);
        NotificationCompat.BigTextStyle big = new NotificationCompat.BigTextStyle();
        big.bigText(text);
        b.setStyle(big);
        // Priority 1 is high. The notification clears on tap or after one hour, and reuses id
        // 1002, so a newer precipitation message replaces the older one.
        b.setPriority(1);
        b.setAutoCancel(true);
        b.setTimeoutAfter(3600000L);
        b.setContentIntent(openApp(ctx, 3));
        Notification n = b.build();
        post(ctx, 1002, n);
    }

    private static PendingIntent openApp(Context ctx, int code) {
        // Activity flags 0x14000000 are new-task plus clear-top; the PendingIntent flags are
        // immutable plus update-current.
        Intent i = new Intent(ctx, MainActivity.class).addFlags(0x14000000);
        return PendingIntent.getActivity(ctx, code, i, 0x0C000000);
    }

    public static void myAlert(Context ctx, int id, String title, String text) {
        // The id comes from the caller, so posting again with the same id replaces that entry; the
        // "My alerts" sub text sets these apart from service alerts.
        NotificationCompat.Builder b = new NotificationCompat.Builder(ctx, "my_alerts");
        b.setSmallIcon(R.drawable.ic_stat_alert);
        b.setContentTitle(title);
        b.setContentText(text);
        NotificationCompat.BigTextStyle big = new NotificationCompat.BigTextStyle();
        big.bigText(text);
        b.setStyle(big);
        b.setSubText("My alerts");
        b.setPriority(1);
        b.setAutoCancel(true);
        b.setContentIntent(openApp(ctx, 5));
        Notification n = b.build();
        post(ctx, id, n);
    }

    public static void alert(Context ctx, NwsAlert a, PlaceAlertsLogic.Spot spot) {
        // The id keeps the low 16 bits of the alert id's hash, giving 7096 to 72631, above the
        // storm ids. The same alert replaces its earlier notification instead of stacking.
        int id = 3000 + 0x1000 + (a.getId().hashCode() & 0xffff);
        // Extreme or Severe severity, or a RED level, raises the priority to max (2); otherwise it
        // is high (1).
        boolean em = Objects.equals(a.getSeverity(), "Extreme") || Objects.equals(a.getSeverity(), "Severe");
        AlertMark.Level level = AlertLevels.level(a.getEvent());
        String headline = a.getHeadline();
        String description = a.getDescription();
        // The expanded text is the headline and at most the first 600 characters of the
        // description, separated by a blank line; either may be missing.
        String details = Stream.of(headline, description != null ? StringsKt.take(description, 600) : null)
                .filter(Objects::nonNull)
                .collect(Collectors.joining("\n\n"));
        String event = a.getEvent();
        String severity = a.getSeverity();
        String title;
        // For a spot that is not the current location, the title names the spot, as in "<event> ·
        // <spot name>". Otherwise it appends the severity unless that is missing or "Unknown".
        if (spot != null && !spot.getCurrent()) {
            title = event + " \u00B7 " + spot.getName();
        } else {
            String severityPart = severity != null && !severity.equals("Unknown") ? " \u00B7 " + severity : "";
            title = event + severityPart;
        }
        // The collapsed text falls back from the headline to the area to a fixed "Tap for
        // details".
        String text = a.getHeadline();
        if (text == null) {
            text = a.getArea();
            if (text == null) {
                text = "Tap for details";
            }
        }
        // The same thin view serves as both the collapsed and the heads-up content. The big view
        // shows the details, or the bare event when the details are blank.
        RemoteViews thinRv = new RemoteViews(ctx.getPackageName(), R.layout.notif_alert);
        thinRv.setImageViewResource(R.id.n_warn, level == AlertMark.Level.RED ? R.drawable.n_warn_red : R.drawable.n_warn_yellow);
        thinRv.setTextViewText(R.id.n_title, title);
        thinRv.setTextViewText(R.id.n_text, text);
        RemoteViews big = new RemoteViews(ctx.getPackageName(), R.layout.notif_alert_big);
        big.setImageViewResource(R.id.n_warn, level == AlertMark.Level.RED ? R.drawable.n_warn_red : R.drawable.n_warn_yellow);
        big.setTextViewText(R.id.n_title, title);
        big.setTextViewText(R.id.n_text, StringsKt.isBlank(details) ? a.getEvent() : details);
        NotificationCompat.Builder b = new NotificationCompat.Builder(ctx, "cwx_alerts");
        b.setSmallIcon(R.drawable.ic_stat_alert);
        b.setContentTitle(title);
        b.setContentText(text);
        b.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        b.setCustomContentView(thinRv);
        b.setCustomBigContentView(big);
        b.setCustomHeadsUpContentView(thinRv);
        b.setSubText("National Weather Service");
        b.setPriority(!em && level != AlertMark.Level.RED ? 1 : 2);

        int accent;
        // The accent is chosen by the level's ordinal; only the first two constants have colours,
        // and any further one throws.
        switch (level.ordinal()) {
            case 0:
                accent = -3790808;
                break;
            case 1:
                accent = -1727488;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        b.setColor(accent);
        b.setAutoCancel(true);
        b.setContentIntent(openApp(ctx, 2));

        Notification n = b.build();
        post(ctx, id, n);
    }

    public static void lightning(Context ctx, LightningNearest near, long atMs) {
        // The fixed id makes a newer lightning notification replace the previous one.
        int id = 1005;
        double mi = near.getDistanceMi();
        // Under 1 mile reads "<1 mi"; otherwise the distance is rounded, so 3.4 gives "Lightning 3
        // mi" followed by the direction.
        String sub = "Lightning " + (mi < 1.0 ? "<1 mi" : MathKt.roundToInt(mi) + " mi") + " " + near.getDir();
        String title = "\u26A1 " + sub;

        String body;
        // For an approximate result the body uses a fixed text instead of the strike's age.
        if (near.getApprox()) {
            body = "Lightning detected in the last 15 min. Seek shelter if outdoors.";
        } else {
            // The age is clamped at zero for strikes stamped after atMs and shown in whole
            // minutes: 150000 ms gives "2 min ago", and anything under a minute gives "just now".
            long ago = atMs - near.getTimeMs();
            int mins = (int) ((ago < 0 ? 0 : ago) / 60000L);
            String when = mins < 1 ? "just now" : mins + " min ago";
            body = ("Strike " + when + ". Seek shelter if outdoors.").replace(
                    "Strike just now",
                    "Strike just now"
            );
        }
        // The same PendingIntent (request 40, extra "cwx_open" set to "lightning") serves both a
        // tap and the "Open map" action; request 41 sends the mute broadcast.
        PendingIntent open = PendingIntent.getActivity(ctx, 40,
                new Intent(ctx, MainActivity.class).addFlags(0x14000000).putExtra("cwx_open", "lightning"),
                0x0C000000);
        PendingIntent mute = PendingIntent.getBroadcast(ctx, 41,
                new Intent(ctx, LightningMuteReceiver.class), 0x0C000000);
        NotificationCompat.Builder b = new NotificationCompat.Builder(ctx, "cwx_lightning");
        b.setSmallIcon(R.drawable.ic_stat_bolt);
        b.setContentTitle(title);
        b.setContentText(body);
        NotificationCompat.BigTextStyle big = new NotificationCompat.BigTextStyle();
        big.bigText(body);
        b.setStyle(big);
        b.setPriority(1);
        b.setCategory("alarm");
        b.setColor(-678365);
        b.setAutoCancel(true);
        // Priority 1 is high; the notification clears on tap or after one hour.
        b.setTimeoutAfter(3600000L);
        b.setContentIntent(open);
        b.addAction(0, "Open map", open);
        b.addAction(0, "Mute 1 hour", mute);
        Notification n = b.build();
        post(ctx, id, n);
    }

    public static void storm(Context ctx, StormNear near, String placeName) {
        Storm storm = near.getStorm();
        // With a watch or warning kind the title reads "<kind> near <place>"; without one the
        // place is said to be in the forecast cone.
        String where = near.getWwKind() != null ? near.getWwKind() + " near " + placeName
                : placeName + " is in the forecast cone";
        Number moveDir = storm.getMoveDir();
        String heading = moveDir != null ? Storms.compass(moveDir.intValue()) : null;
        String shortLabel = storm.getShortLabel();
        String wind = storm.getWindMph() + " mph";
        // Locale.US grouping formats 1234 as "1,234 mi away".
        String distance = String.format(Locale.US, "%,d mi away", near.getDistMi());
        String moving = null;
        // Movement is mentioned only when a heading is known and the speed is above 1 mph, for
        // example "moving NW 12 mph".
        if (heading != null) {
            Integer moveMph = storm.getMoveMph();
            if ((moveMph != null ? moveMph.intValue() : 0) > 1) {
                moving = "moving " + heading + " " + storm.getMoveMph() + " mph";
            }
        }
        String text = Stream.of(shortLabel, wind, distance, moving)
                .filter(Objects::nonNull)
                .collect(Collectors.joining(" \u00B7 "));
        NotificationCompat.Builder b = new NotificationCompat.Builder(ctx, "cwx_alerts");
        b.setSmallIcon(R.drawable.ic_stat_alert);
        b.setContentTitle(storm.getTitle() + ": " + where);
        b.setContentText(text);
        NotificationCompat.BigTextStyle big = new NotificationCompat.BigTextStyle();
        big.bigText(text + "\n\nOpen the Storm Center for the path, cone and latest advisory.");
        b.setStyle(big);
        b.setSubText("National Hurricane Center");
        b.setPriority(1);
        b.setColor(-2349530);
        b.setAutoCancel(true);
        b.setContentIntent(openApp(ctx, 4));
        Notification n = b.build();
        // The low 12 bits of the storm id's hash give ids 3000 to 7095, just below the alert range
        // that starts at 7096. Storm and alert notifications therefore never overwrite each other,
        // while a repeat for the same storm replaces its earlier one.
        post(ctx, (storm.getId().hashCode() & 0xfff) + 3000, n);
    }

}
