/*
 * Renders the "Report a bug / Suggest a feature" settings row. On first use it traces an icon
 * named Outlined.BugReport into one path and stores the built result in the static field
 * N3.b_2.a_3. Later passes read that field directly. The click action is a StateToggleLambda over
 * the showFeedback state passed in at construction, cached in the composer's slot. It goes to
 * SettingsScreenKt.SettingsGroupRow with the fixed title and subtitle.
 */
package com.allalia.weather.ui;

import E0.I_2;

import a0.J_2;
import a0.d0_2;

import app.ui.lambda.StateToggleLambda;


import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class BugReportRowContent implements Function3 {
    /**
     * State object supplied by the caller; it is the only value the click action closes over, so
     * the caller decides what the click affects.
     */
    final d0_2 showFeedbackDelegate;

    public BugReportRowContent(d0_2 showFeedbackDelegate) {
        this.showFeedbackDelegate = showFeedbackDelegate;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        x.b_2 scope = (x.b_2)scopeArg;
        a0.l_2 composer = (a0.l_2)composerArg;
        int changed = ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$riseItem");
        // Same skip rule as the other row contents: with mask 17 equal to 16 and D() true, only
        // U() runs.
        if ((changed & 17) == 16 && ((J_2)composer).D()) {
            ((J_2)composer).U();
        } else {
            // Build the outlined bug report icon once and cache it
            if (N3.b_2.a_3 == null) {
                E0.e_2 iconBuilder = new E0.e_2("Outlined.BugReport", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = I_2.a;
                U_2 fill = new U_2(t_2.b);
                E0.g_2 path = new E0.g_2(0);
                // First of four shape groups. Each group starts at an m(...) call and ends at e(),
                // and all four go into the single path that is passed to the builder below.
                path.m(20.0F, 8.0F);
                path.j(-2.81F);
                path.g(-0.45F, -0.78F, -1.07F, -1.45F, -1.82F, -1.96F);
                path.k(17.0F, 4.41F);
                path.k(15.59F, 3.0F);
                path.l(-2.17F, 2.17F);
                path.f(12.96F, 5.06F, 12.49F, 5.0F, 12.0F, 5.0F);
                path.o(-0.96F, 0.06F, -1.41F, 0.17F);
                path.k(8.41F, 3.0F);
                path.k(7.0F, 4.41F);
                path.l(1.62F, 1.63F);
                path.f(7.88F, 6.55F, 7.26F, 7.22F, 6.81F, 8.0F);
                path.k(4.0F, 8.0F);
                path.s(2.0F);
                path.j(2.09F);
                path.g(-0.05F, 0.33F, -0.09F, 0.66F, -0.09F, 1.0F);
                path.s(1.0F);
                path.k(4.0F, 12.0F);
                path.s(2.0F);
                path.j(2.0F);
                path.s(1.0F);
                path.g(0.0F, 0.34F, 0.04F, 0.67F, 0.09F, 1.0F);
                path.k(4.0F, 16.0F);
                path.s(2.0F);
                path.j(2.81F);
                path.g(1.04F, 1.79F, 2.97F, 3.0F, 5.19F, 3.0F);
                path.o(4.15F, -1.21F, 5.19F, -3.0F);
                path.k(20.0F, 18.0F);
                path.s(-2.0F);
                path.j(-2.09F);
                path.g(0.05F, -0.33F, 0.09F, -0.66F, 0.09F, -1.0F);
                path.s(-1.0F);
                path.j(2.0F);
                path.s(-2.0F);
                path.j(-2.0F);
                path.s(-1.0F);
                path.g(0.0F, -0.34F, -0.04F, -0.67F, -0.09F, -1.0F);
                path.k(20.0F, 10.0F);
                path.k(20.0F, 8.0F);
                path.e();
                path.m(16.0F, 12.0F);
                path.s(3.0F);
                path.g(0.0F, 0.22F, -0.03F, 0.47F, -0.07F, 0.7F);
                path.l(-0.1F, 0.65F);
                path.l(-0.37F, 0.65F);
                path.g(-0.72F, 1.24F, -2.04F, 2.0F, -3.46F, 2.0F);
                path.o(-2.74F, -0.77F, -3.46F, -2.0F);
                path.l(-0.37F, -0.64F);
                path.l(-0.1F, -0.65F);
                path.f(8.03F, 15.48F, 8.0F, 15.23F, 8.0F, 15.0F);
                path.s(-4.0F);
                path.g(0.0F, -0.23F, 0.03F, -0.48F, 0.07F, -0.7F);
                path.l(0.1F, -0.65F);
                path.l(0.37F, -0.65F);
                path.g(0.3F, -0.52F, 0.72F, -0.97F, 1.21F, -1.31F);
                path.l(0.57F, -0.39F);
                path.l(0.74F, -0.18F);
                path.g(0.31F, -0.08F, 0.63F, -0.12F, 0.94F, -0.12F);
                path.g(0.32F, 0.0F, 0.63F, 0.04F, 0.95F, 0.12F);
                path.l(0.68F, 0.16F);
                path.l(0.61F, 0.42F);
                path.g(0.5F, 0.34F, 0.91F, 0.78F, 1.21F, 1.31F);
                path.l(0.38F, 0.65F);
                path.l(0.1F, 0.65F);
                path.g(0.04F, 0.22F, 0.07F, 0.47F, 0.07F, 0.69F);
                path.s(1.0F);
                path.e();
                // The last two groups have the same shape, m(10, y), j(4), s(2), j(-4), e(), and
                // differ only in their starting y: 14 here and 10 in the next group.
                path.m(10.0F, 14.0F);
                path.j(4.0F);
                path.s(2.0F);
                path.j(-4.0F);
                path.e();
                path.m(10.0F, 10.0F);
                path.j(4.0F);
                path.s(2.0F);
                path.j(-4.0F);
                path.e();
                // Passes the finished path list path.a together with the fill to the builder; all
                // four groups share this one fill.
                E0.e_2.b(iconBuilder, path.a, fill, 1.0F, null, 1.0F, 0, 14336);
                // The null check above means the path is traced only while this static field is
                // empty; after that every pass reads the stored icon.
                N3.b_2.a_3 = iconBuilder.c();
            }

            E0.f_2 icon = N3.b_2.a_3;
            J_2 composerImpl = (J_2)composer;
            composerImpl.b0(5004770);
            d0_2 showFeedback = this.showFeedbackDelegate;
            boolean stateChanged = composerImpl.g(showFeedback);
            Object onClick = composerImpl.O();
            // The callback is rebuilt only when g(showFeedback) reports a change or the slot is
            // still the a0.k_2.a sentinel, so a new state object from the caller gets a new
            // StateToggleLambda.
            if (stateChanged || onClick == a0.k_2.a) {
                onClick = new StateToggleLambda(showFeedback, 4);
                composerImpl.m0(onClick);
            }

            Function0 onClickAction = (Function0)onClick;
            composerImpl.q(false);
            // The click action is the cached StateToggleLambda over showFeedback, not a handler
            // forwarded from the caller as in the storm row.
            SettingsScreenKt.SettingsGroupRow(icon, "Report a bug / Suggest a feature", "Send it to the developer", 3, 7, onClickAction, composer, 28080);
        }

        return Unit.INSTANCE;
    }
}
