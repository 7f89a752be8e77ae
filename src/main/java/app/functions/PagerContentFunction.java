/*
 * Captures every argument of a PagerLayout.render call at construction and replays them when
 * invoked with a composer. This lets a two-argument composable lambda draw the same pager layout
 * again later. All fields are final and are only read in invoke. The Integer passed as the second
 * argument is unboxed but otherwise ignored.
 */
package app.functions;

import gestures.Orientation;

import layout.Config;

import lambdas.ComposableLambdaTwo;

import k0.e_2;

import kotlin.Unit;

import effects.ScrollEffect;

import paging.PagerLayout;

import a0.l_2;
import a0.r_2;

import scrolling.ScrollBehavior;
import scrolling.SnapPosition;

import ui.HorizontalAlignment;
import ui.Modifier;

public final class PagerContentFunction implements ComposableLambdaTwo {
    public final Modifier modifier;
    public final Pager state;
    public final Config config;
    public final ScrollBehavior scrollBehavior;
    public final boolean enabled;
    public final ScrollEffect scrollEffect;
    public final int extraPageCount;
    public final float pageSpacing;
    public final PageContent pageContent;
    public final PageItemProvider itemProvider;
    public final HorizontalAlignment horizontalAlignment;
    public final SnapPosition snapPosition;
    public final e_2 content;
    /**
     * The two flag words handed to render; invoke adjusts both before the call.
     */
    public final int changed;
    public final int changed1;

    /**
     * Stores each argument as given, without checks, so a null reaches render unchanged.
     */
    public PagerContentFunction(Modifier modifier, Pager state, Config config, ScrollBehavior scrollBehavior, boolean enabled, ScrollEffect scrollEffect, int extraPageCount, float pageSpacing, PageContent pageContent, PageItemProvider itemProvider, HorizontalAlignment horizontalAlignment, SnapPosition snapPosition, e_2 content, int changed, int changed1) {
        Orientation orientation = Orientation.Vertical;
        this.modifier = modifier;
        this.state = state;
        this.config = config;
        this.scrollBehavior = scrollBehavior;
        this.enabled = enabled;
        this.scrollEffect = scrollEffect;
        this.extraPageCount = extraPageCount;
        this.pageSpacing = pageSpacing;
        this.pageContent = pageContent;
        this.itemProvider = itemProvider;
        this.horizontalAlignment = horizontalAlignment;
        this.snapPosition = snapPosition;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer2 = (l_2) obj;
        ((Integer) obj2).intValue();
        // changed has its lowest bit forced on before r_2.F, so 6 becomes 7 and 7 stays 7.
        // changed1 goes through r_2.F as it is.
        int i = r_2.F(this.changed | 1);
        int i5 = r_2.F(this.changed1);
        Orientation orientation = Orientation.Vertical;
        e_2 content = this.content;
        // Arguments reach render in field order, followed by the composer and the two adjusted
        // flag words; invoke then returns Unit.
        PagerLayout.render(this.modifier, this.state, this.config, this.scrollBehavior, this.enabled, this.scrollEffect, this.extraPageCount, this.pageSpacing, this.pageContent, this.itemProvider, this.horizontalAlignment, this.snapPosition, content, composer2, i, i5);
        return Unit.INSTANCE;
    }
}
