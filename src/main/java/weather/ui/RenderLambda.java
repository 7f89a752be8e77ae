/*
 * A callback that SheetHost.renderContent stores in the d field of the object returned by
 * composer.u(). Both variants call renderContent again with the stored host and click action,
 * passing r_2.F(7) as flags. SheetHost stores variant 0 on its early return and variant 1
 * otherwise.
 */
package weather.ui;

import a0.l_2;
import a0.r_2;

import functions.ClickAction;
import functions.ComposableLambdaTwo;

import kotlin.Unit;

public final class RenderLambda implements ComposableLambdaTwo {
    public final int variant;
    public final SheetHost host;
    public final ClickAction content;

    public RenderLambda(SheetHost sheetHost, ClickAction clickAction, int i, int i2) {
        this.variant = i2;
        this.host = sheetHost;
        this.content = clickAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer2 = (l_2) obj;
        switch (this.variant) {
            case 0:
                int i = r_2.F(7);
                this.host.renderContent(this.content, composer2, i);
                return Unit.INSTANCE;
            default:
                int i2 = r_2.F(7);
                this.host.renderContent(this.content, composer2, i2);
                break;
        }
        return Unit.INSTANCE;
    }
}
