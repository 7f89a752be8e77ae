package com.allalia.weather.ui;

import com.allalia.weather.data.LightningNearest;

import java.util.List;

/**
 * The lightning map's draw and gesture steps as its pieces call them:
 * LightningMapContent hands each draw to drawOverlay, and ZoomStepGesture / ZoomPanGesture hand each
 * zoomStep result to _access$invoke$apply. Both hand on to Lightning.kt.
 */
final class LightningKt$LightningMap$1 {
    private LightningKt$LightningMap$1() {
    }

    static void drawOverlay(int tileZ, int ringArgb, int placeArgb, int recentArgb, int olderArgb, o0.t_2 tiles,
            float zoom, double cx, float recentMin, float ringMi, double cy, float fadeMin, double px, double py,
            List strikes, LightningNearest nearest, c1.O_2 measurer, c1.Q_2 style, long now, z0.e_2 scope) {
        LightningKt.drawLightningOverlay(scope, tileZ, ringArgb, placeArgb, recentArgb, olderArgb, tiles.real, zoom, cx,
                recentMin, ringMi, cy, fadeMin, px, py, strikes, nearest, measurer.real, style.real, now);
    }

    static void _access$invoke$apply(a0.j0_2 zoomState, a0.i0_2 xState, a0.i0_2 yState, kotlin.Triple step) {
        LightningKt.applyZoomStep(zoomState, xState, yState, step);
    }
}
