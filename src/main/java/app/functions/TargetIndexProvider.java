package app.functions;

import lambdas.ClickAction;

import runtime.Counter;
import runtime.FloatState;

public final class TargetIndexProvider implements ClickAction {
    public final int id;
    public final Pager owner;

    public TargetIndexProvider(Pager pager, int i) {
        this.id = i;
        this.owner = pager;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Integer.valueOf(this.owner.getCount());
            case 1:
                return Integer.valueOf(this.owner.getCount());
            case 2:
                // While a scroll is in progress this reports layoutInfo, otherwise the position
                // counter.
                return Integer.valueOf(this.owner.scrollState.isScrollInProgress() ? this.owner.layoutInfo.getIntValue() : ((Counter) this.owner.position.counter).getIntValue());
            case 3:
                Pager pager = this.owner;
                boolean scrolling = pager.scrollState.isScrollInProgress();
                PagePosition position = pager.position;
                int i5;
                if (!scrolling) {
                    i5 = ((Counter) position.counter).getIntValue();
                } else {
                    Counter settledPage = pager.settledPage;
                    // A settled page of -1 is treated as none settled.
                    if (settledPage.getIntValue() != -1) {
                        i5 = settledPage.getIntValue();
                    } else if (Math.abs(((FloatState) position.offset).getFloatValue()) >= Math.abs(Math.min(pager.density.toPx(PagerThresholds.positionThreshold), pager.getSize() / 2.0f) / pager.getSize())) {
                        // Past the threshold the target is the neighbouring page in the scroll direction
                        i5 = ((Boolean) pager.shouldMoveForward.getValue()).booleanValue() ? pager.currentPage + 1 : pager.currentPage;
                    } else {
                        i5 = ((Counter) position.counter).getIntValue();
                    }
                }
                // Every branch passes through pageFor.
                return Integer.valueOf(pager.pageFor(i5));
            case 4:
                return Integer.valueOf(this.owner.getCount());
            default:
                return Boolean.valueOf(this.owner.scrollState.isScrollInProgress());
        }
    }
}
