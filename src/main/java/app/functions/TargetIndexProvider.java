/*
 * Supplies pager-derived values on demand, chosen by the id fixed at construction. Ids 0, 1 and 4
 * give the page count, ids 2 and 3 the current or target page, and any other id whether a scroll
 * is in progress. Each call reads the owner afresh.
 */
package app.functions;

import lambdas.ClickAction;

import a0.k0_2;
import a0.j0_2;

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
                // While a scroll runs, layoutInfo's value is used; otherwise the position counter.
                return Integer.valueOf(this.owner.scrollState.isScrollInProgress() ? this.owner.layoutInfo.getIntValue() : ((k0_2) this.owner.position.counter).getIntValue());
            case 3:
                Pager pager = this.owner;
                boolean scrolling = pager.scrollState.isScrollInProgress();
                PagePosition position = pager.position;
                int i5;
                // A settled page other than -1 wins during a scroll. Otherwise the cutoff is
                // min(threshold in px, half the size) divided by size: with size 1000 and a 56 px
                // threshold it is 0.056, so an offset of 0.1 leaves the counter page. Moving
                // backward keeps currentPage, and pageFor maps the result.
                if (!scrolling) {
                    i5 = ((k0_2) position.counter).getIntValue();
                } else {
                    k0_2 settledPage = pager.settledPage;
                    if (settledPage.getIntValue() != -1) {
                        i5 = settledPage.getIntValue();
                    } else if (Math.abs(((j0_2) position.offset).getFloatValue()) >= Math.abs(Math.min(pager.density.toPx(PagerThresholds.positionThreshold), pager.getSize() / 2.0f) / pager.getSize())) {
                        // Past the threshold the target is the neighbouring page in the scroll direction
                        i5 = ((Boolean) pager.shouldMoveForward.getValue()).booleanValue() ? pager.currentPage + 1 : pager.currentPage;
                    } else {
                        i5 = ((k0_2) position.counter).getIntValue();
                    }
                }
                return Integer.valueOf(pager.pageFor(i5));
            case 4:
                return Integer.valueOf(this.owner.getCount());
            default:
                return Boolean.valueOf(this.owner.scrollState.isScrollInProgress());
        }
    }
}
