/*
 * Coroutine body that reloads the held RadarWeb when its last load ended in an error and does
 * nothing otherwise. create builds a fresh copy for each run, and invoke runs that copy at once
 * with Unit.
 */
package com.allalia.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;


/** Reloads the radar page if its last load failed. */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.allalia.weather.ui.RadarScreenKt$RadarScreen$2$1", f = "RadarScreen.kt", l = {}, m = "invokeSuspend")
final class RadarWebReload extends SuspendLambda implements Function2<Object, Object, Object> {
    final RadarWeb $web;
    public RadarWebReload(final RadarWeb $web, final kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$web = $web;
    }
    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new RadarWebReload(this.$web, completion);
    }
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // invoke ignores what invokeSuspend returns and always returns Unit; the body has no
        // suspending call, so it finishes before returning.
        final RadarWebReload reload = (RadarWebReload) this.create(p1, (kotlin.coroutines.Continuation) p2);
        final kotlin.Unit unit = Unit.INSTANCE;
        reload.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(final Object $result) {
        n4.n_2.m($result);
        final RadarWeb web = this.$web;
        // A null error leaves the page as it is; only a failed load triggers load().
        if (web.getError() != null) {
            web.load();
        }
        return Unit.INSTANCE;
    }
}
