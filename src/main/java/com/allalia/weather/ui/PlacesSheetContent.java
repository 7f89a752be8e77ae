/*
 * Builds a list of items on p each time it is invoked, choosing between a search view and a
 * browsing view by the length of the current query. In search mode it adds an optional notice item
 * and then one item per search result. Otherwise it adds the add-place row, a favorites section
 * when there are favorites, and the town list from Community. The ten constructor values are
 * fixed, but query, notice and searchResults are read through getValue on every call, so each
 * invocation uses their values at that moment.
 */
package com.allalia.weather.ui;


import U.k3_2;

import a0.d0_2;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.UiState;
import com.allalia.weather.data.Community;

import java.util.List;
import java.util.Map;

import k0.e_2;

import lists.ItemKeySelector;


import x.g_2;
import x.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlacesSheetContent implements Function1 {
    /**
     * Read in both modes: handed to every search-result item, and in browsing mode listed as its
     * own section when non-empty.
     */
    public final List favorites;
    public final d0_2 notice;
    public final Function0 onAddPlace;
    public final Function0 onPlaceClick;
    /**
     * Passed only to the favorites items; search-result and town items never receive it.
     */
    public final Map pendingCounts;
    public final d0_2 query;
    public final d0_2 searchResults;
    public final k3_2 sheetState;
    public final UiState uiState;
    public final MainViewModel viewModel;

    public PlacesSheetContent(List favorites, d0_2 query, d0_2 notice, d0_2 searchResults, MainViewModel viewModel, Function0 onPlaceClick, k3_2 sheetState, Function0 onAddPlace, UiState uiState, Map pendingCounts) {
        this.favorites = favorites;
        this.query = query;
        this.notice = notice;
        this.searchResults = searchResults;
        this.viewModel = viewModel;
        this.onPlaceClick = onPlaceClick;
        this.sheetState = sheetState;
        this.onAddPlace = onAddPlace;
        this.uiState = uiState;
        this.pendingCounts = pendingCounts;
    }

    /**
     * Always returns Unit.INSTANCE; the single argument is cast to p_2, so any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // The query value must be non-null because its length is read directly. With "ab" (length
        // 2) the search branch runs; with "a" or "" the browsing branch runs.
        p_2 p = (p_2) obj;
        // Search results replace the regular lists once the query has at least two characters.
        if (((String) this.query.getValue()).length() >= 2) {
            String message = (String) this.notice.getValue();
            // A null notice adds nothing, so the result items are then the first ones added in
            // this call.
            if (message != null) {
                PlacesSheetKt$PlacesSheet$2$1$3$1$1$1 noticeContent = new PlacesSheetKt$PlacesSheet$2$1$3$1$1$1(message);
                p_2.b(p, null, new e_2(noticeContent, true, -1643852745), 3);
            }
            List results = (List) this.searchResults.getValue();
            ItemKeySelector keySelector = new ItemKeySelector(0);
            // The count comes from the same list instance given to the key, content-type and
            // content objects, so all four work from one snapshot of the results for this call.
            int size = results.size();
            PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$2 key = new PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$2(keySelector, results);
            PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$3 contentType = new PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$3(results);
            // Search-result items get the favorites list along with the view model, click callback
            // and sheet state, but not pendingCounts or uiState.
            PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$4 content = new PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$4(results, this.favorites, this.viewModel, this.onPlaceClick, this.sheetState);
            e_2 composeLambda = new e_2(content, true, 802480018);
            ((g_2) p).r(size, key, contentType, composeLambda);
        } else {
            PlacesSheetKt$PlacesSheet$2$1$3$1$4 addPlaceContent = new PlacesSheetKt$PlacesSheet$2$1$3$1$4(this.onAddPlace, this.sheetState, this.uiState);
            p_2.b(p, null, new e_2(addPlaceContent, true, 409350062), 3);
            // With no favorites, both the getter item and the favorites list are skipped, so the
            // towns section follows the add-place row directly.
            if (!this.favorites.isEmpty()) {
                p_2.b(p, null, ComposableSingletons$PlacesSheetKt.getLambda$1304944371$app_release(), 3);
                ItemKeySelector keySelector = new ItemKeySelector(1);
                List favoriteList = this.favorites;
                int size = favoriteList.size();
                PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$6 key = new PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$6(keySelector, favoriteList);
                PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$7 contentType = new PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$7(favoriteList);
                // Only the favorites items receive pendingCounts.
                PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$8 content = new PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$8(favoriteList, this.viewModel, this.onPlaceClick, this.sheetState, this.pendingCounts);
                e_2 composeLambda = new e_2(content, true, 802480018);
                ((g_2) p).r(size, key, contentType, composeLambda);
            }
            p_2.b(p, null, ComposableSingletons$PlacesSheetKt.getLambda$700501399$app_release(), 3);
            Community community = Community.INSTANCE;
            // The towns section is added in browsing mode whatever the favorites hold. The
            // selector argument differs per list: 0 for results, 1 for favorites and 2 for towns.
            List towns = Community.getTowns();
            ItemKeySelector keySelector = new ItemKeySelector(2);
            int size = towns.size();
            PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$10 key = new PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$10(keySelector, towns);
            PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$11 contentType = new PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$11(towns);
            PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$12 content = new PlacesSheetKt$PlacesSheet$2$invoke$lambda$15$lambda$14$lambda$13$$inlined$items$default$12(towns, this.viewModel, this.onPlaceClick, this.sheetState);
            e_2 composeLambda = new e_2(content, true, 802480018);
            ((g_2) p).r(size, key, contentType, composeLambda);
        }
        return Unit.INSTANCE;
    }
}
