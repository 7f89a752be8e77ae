package com.allalia.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart of Visuals.BasicMapNote: calls it again with the same arguments (it also stands
 * inside weather.ui.ComposeBlock, a merged class that stays out of the build).
 */
final class BasicMapNoteRestart implements Function2 {
    final String message;
    final Function0 onRetry;
    final q0.q_2 modifier;
    final String webviewLabel;
    final int changed;

    BasicMapNoteRestart(String message, Function0 onRetry, q0.q_2 modifier, String webviewLabel, int changed) {
        this.message = message;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.webviewLabel = webviewLabel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Visuals.BasicMapNote(this.message, this.onRetry, this.modifier, this.webviewLabel, (a0.l_2) composer,
                a0.r_2.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
