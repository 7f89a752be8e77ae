/*
 * Carries the inputs of FeedbackSheetKt.FeedbackContent and replays them when invoked with an l_2
 * and a Number. The branch follows kindIndex from the constructor. Each branch passes the six
 * stored values, the l_2 argument, the constant a0.r_2.F(7) and a trailing 0, then returns Unit.
 */
package app.ui.lambda;

import a0.l_2;
import q0.q_2;

import com.allalia.weather.data.Feedback;
import com.allalia.weather.ui.FeedbackSheetKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class FeedbackContentLambda implements Function2 {
    public final int kind;
    public final String title;
    public final Function0 onDismiss;
    public final q_2 kindFlag;
    public final Feedback.Kind feedbackKind;
    public final String message;
    public final Function5 state;

    /**
     * kindIndex, the last parameter, becomes kind. The String, callback, q_2, Feedback.Kind,
     * String and Function5 are passed on in this same order.
     */
    public FeedbackContentLambda(String title, Function0 onDismiss, q_2 kindFlag, Feedback.Kind feedbackKind, String message, Function5 state, int marker, int kindIndex) {
        this.kind = kindIndex;
        this.title = title;
        this.onDismiss = onDismiss;
        this.kindFlag = kindFlag;
        this.feedbackKind = feedbackKind;
        this.message = message;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                l_2 composer = (l_2) o;
                ((Number) o1).getClass();
                FeedbackSheetKt.FeedbackContent(this.title, this.onDismiss, this.kindFlag, this.feedbackKind, this.message, this.state, composer, a0.r_2.F(7), 0);
                return Unit.INSTANCE;
            default:
                composer = (l_2) o;
                ((Number) o1).getClass();
                FeedbackSheetKt.FeedbackContent(this.title, this.onDismiss, this.kindFlag, this.feedbackKind, this.message, this.state, composer, a0.r_2.F(7), 0);
                return Unit.INSTANCE;
        }
    }
}
