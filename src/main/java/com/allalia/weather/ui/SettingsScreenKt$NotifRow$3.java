/*
 * Supplies the icon slot of a notification row. It draws the captured icon through
 * Visuals.SettingsBadge when a badge number is present, or through f3_2.a alone otherwise. Each
 * path is wrapped in its own b0 … q(false) pair, with a distinct key per branch.
 */
package com.allalia.weather.ui;

import U.f3_2;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class SettingsScreenKt$NotifRow$3 implements Function2 {
    /**
     * Zero counts as a real badge: only values below 0 take the plain-icon branch.
     */
    final int $badge;
    final E0.f_2 $icon;

    public SettingsScreenKt$NotifRow$3(int badge, E0.f_2 icon) {
        this.$badge = badge;
        this.$icon = icon;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        if ((((Number) flagsObj).intValue() & 3) != 2 || !((J_2) composer).D()) {
            // A negative badge means a plain icon without a badge
            if (this.$badge >= 0) {
                ((J_2) composer).b0(-716854244);
                // The badge number is forwarded as is, so a badge of 0 still goes through
                // SettingsBadge.
                Visuals.SettingsBadge(this.$icon, this.$badge, composer, 0);
                ((J_2) composer).q(false);
            } else {
                ((J_2) composer).b0(-716853230);
                f3_2.a(this.$icon, null, null, 0L, composer, 48, 12);
                ((J_2) composer).q(false);
            }
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
