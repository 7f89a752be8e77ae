/*
 * Builds the rows of one settings page each time it is invoked with p. A null page gives the root
 * list. Any other page becomes a case number through the ordinal lookup table, and cases 1 to 6
 * each add a fixed sequence of rows. Each row goes through MotionKt.riseItem with the shared
 * riseIn and a string key from "s1" to "s42" that is distinct across all branches. Its content is
 * either a new object holding just the inputs that row needs, or an object from the
 * ComposableSingletons getters for rows that take none. Case 3 also adds one item per saved place.
 * Settings getters are read on each call, so the conditional rows follow the current settings.
 */
package com.allalia.weather.ui;


import U.k3_2;

import a0.d0_2;

import android.content.Context;
import android.os.Build;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.AlertRule;
import com.allalia.weather.data.Place;
import com.allalia.weather.data.Settings;

import java.util.List;

import k0.e_2;


import x.g_2;
import x.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

public final class SettingsListContent implements Function1 {
    /**
     * Used only by the s36 row in case 5.
     */
    public final d0_2 appearanceState;
    /**
     * Passed to rows s21 and s22 in case 1, and to s37, s39, s40 and s42 in case 6.
     */
    public final Context context;
    public final SettingsFlows flows;
    public final SettingsNav nav;
    /**
     * Used only by the s28 row, which follows the saved places in case 3.
     */
    public final Function0 onAddPlace;
    /**
     * Used only by the s8 row on the root list.
     */
    public final Function0 onOpenSettings;
    /**
     * Used only by the s24 row in case 3.
     */
    public final Function0 onRequestPermission;
    public final SettingsPage page;
    /**
     * Read directly for the background and exact-alarm checks in case 1, and passed to several
     * rows in cases 1 and 3.
     */
    public final PermState permState;
    public final RiseIn riseIn;
    /**
     * Used only by the s9 row on the root list.
     */
    public final d0_2 rootState;
    public final k3_2 scope;
    public final Settings settings;
    public final MainViewModel viewModel;

    public SettingsListContent(SettingsPage page, RiseIn riseIn, Settings settings, PermState permState, SettingsNav nav, MainViewModel viewModel, Function0 onOpenSettings, d0_2 rootState, k3_2 scope, SettingsFlows flows, Context context, Function0 onRequestPermission, Function0 onAddPlace, d0_2 appearanceState) {
        this.page = page;
        this.riseIn = riseIn;
        this.settings = settings;
        this.permState = permState;
        this.nav = nav;
        this.viewModel = viewModel;
        this.onOpenSettings = onOpenSettings;
        this.rootState = rootState;
        this.scope = scope;
        this.flows = flows;
        this.context = context;
        this.onRequestPermission = onRequestPermission;
        this.onAddPlace = onAddPlace;
        this.appearanceState = appearanceState;
    }

    // True when at least one alert rule is switched on.
    private static boolean anyRuleOn(List<AlertRule> alertRules) {
        // Stops at the first rule that is on, so it scans the whole list only when every rule is
        // off. An empty list gives false, and a null list throws NullPointerException from the
        // loop.
        for (AlertRule rule : alertRules) {
            if (rule.getOn()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns Unit.INSTANCE after adding the rows of the selected page; the argument is
     * cast to p_2.
     */
    @Override
    public final Object invoke(Object obj) {
        p_2 p = (p_2) obj;
        // A null page stands for the settings root.
        int i = this.page == null ? -1 : SettingsScreenKt$WhenMappings.$EnumSwitchMapping$0[this.page.ordinal()];
        // i is -1 for the root, or the value the lookup table holds for the page's ordinal, which
        // selects one of the numbered cases below.
        if (i == -1) {
            RiseIn riseIn = this.riseIn;
            SettingsNav nav = this.nav;
            String key = "s1";
            // Root rows s1 to s9 are all unconditional. s1 and s2 get only nav, s3 and s4 get
            // settings and nav, and s6 uses the getter object with no inputs.
            SettingsScreenKt$SettingsScreen$6$3$1$1 s1Content = new SettingsScreenKt$SettingsScreen$6$3$1$1(nav);
            MotionKt.riseItem(p, riseIn, key, null, new e_2(s1Content, true, -1802126097));
            SettingsScreenKt$SettingsScreen$6$3$1$2 s2Content = new SettingsScreenKt$SettingsScreen$6$3$1$2(nav);
            MotionKt.riseItem(p, riseIn, "s2", null, new e_2(s2Content, true, -357608346));
            SettingsScreenKt$SettingsScreen$6$3$1$3 s3Content = new SettingsScreenKt$SettingsScreen$6$3$1$3(this.settings, nav);
            MotionKt.riseItem(p, riseIn, "s3", null, new e_2(s3Content, true, 784739239));
            SettingsScreenKt$SettingsScreen$6$3$1$4 s4Content = new SettingsScreenKt$SettingsScreen$6$3$1$4(this.settings, nav);
            MotionKt.riseItem(p, riseIn, "s4", null, new e_2(s4Content, true, 1927086824));
            AboutRowContent s5Content = new AboutRowContent(nav);
            key = "s5";
            MotionKt.riseItem(p, riseIn, key, null, new e_2(s5Content, true, -1225532887));
            key = "s6";
            MotionKt.riseItem(p, riseIn, key, null, ComposableSingletons$SettingsScreenKt.getLambda$_83185302$app_release());
            key = "s7";
            // s7 takes the view model together with settings, while s8 and s9 take only
            // onOpenSettings and rootState.
            HomeCommunityRowContent s7Content = new HomeCommunityRowContent(this.settings, this.viewModel);
            MotionKt.riseItem(p, riseIn, key, null, new e_2(s7Content, true, 1059162283));
            key = "s8";
            StormCenterRowContent s8Content = new StormCenterRowContent(this.onOpenSettings);
            MotionKt.riseItem(p, riseIn, key, null, new e_2(s8Content, true, -2093457428));
            BugReportRowContent s9Content = new BugReportRowContent(this.rootState);
            key = "s9";
            MotionKt.riseItem(p, riseIn, key, null, new e_2(s9Content, true, -951109843));
        } else if (i == 1) {
            RiseIn riseIn = this.riseIn;
            // Rows s10 to s18 always appear in this case, with s10, s14 and s17 taken from the
            // getters. The others take settings and scope, most of them also permState and flows;
            // s13 adds nav and s16 adds the view model.
            MotionKt.riseItem(p, riseIn, "s10", null, ComposableSingletons$SettingsScreenKt.getLambda$_458397544$app_release());
            SettingsScreenKt$SettingsScreen$6$3$1$9 s11Content = new SettingsScreenKt$SettingsScreen$6$3$1$9(this.settings, this.permState, this.scope, this.flows);
            MotionKt.riseItem(p, riseIn, "s11", null, new e_2(s11Content, true, 448724559));
            SettingsScreenKt$SettingsScreen$6$3$1$10 s12Content = new SettingsScreenKt$SettingsScreen$6$3$1$10(this.settings, this.permState, this.scope, this.flows);
            MotionKt.riseItem(p, riseIn, "s12", null, new e_2(s12Content, true, -1266874032));
            SettingsScreenKt$SettingsScreen$6$3$1$11 s13Content = new SettingsScreenKt$SettingsScreen$6$3$1$11(this.nav, this.scope, this.settings);
            MotionKt.riseItem(p, riseIn, "s13", null, new e_2(s13Content, true, 1312494673));
            MotionKt.riseItem(p, riseIn, "s14", null, ComposableSingletons$SettingsScreenKt.getLambda$_403103918$app_release());
            SettingsScreenKt$SettingsScreen$6$3$1$12 s15Content = new SettingsScreenKt$SettingsScreen$6$3$1$12(this.settings, this.permState, this.scope, this.flows);
            MotionKt.riseItem(p, riseIn, "s15", null, new e_2(s15Content, true, -2118702509));
            SettingsScreenKt$SettingsScreen$6$3$1$13 s16Content = new SettingsScreenKt$SettingsScreen$6$3$1$13(this.scope, this.viewModel, this.settings, this.permState, this.flows);
            MotionKt.riseItem(p, riseIn, "s16", null, new e_2(s16Content, true, 460666196));
            MotionKt.riseItem(p, riseIn, "s17", null, ComposableSingletons$SettingsScreenKt.getLambda$_1254932395$app_release());
            SettingsScreenKt$SettingsScreen$6$3$1$14 s18Content = new SettingsScreenKt$SettingsScreen$6$3$1$14(this.settings, this.permState, this.scope, this.flows);
            MotionKt.riseItem(p, riseIn, "s18", null, new e_2(s18Content, true, 1324436310));
            // The following items are shown only while a notification or an active alert rule is enabled.
            if (this.settings.getOngoingNotif() || this.settings.getAlertNotif() || this.settings.getPrecipNotif() || anyRuleOn(this.settings.getAlertRules())) {
                // The same test is evaluated again before each of s19 to s22, and anyRuleOn is
                // reached only when all three notification flags are false. Example: all flags off
                // with one rule on makes the test true. All flags off with every rule off, or no
                // rules at all, makes it false and drops all four rows.
                MotionKt.riseItem(p, riseIn, "s19", null, ComposableSingletons$SettingsScreenKt.getLambda$592472691$app_release());
            }
            // s20 also needs device location on and background permission missing. Example:
            // ongoing notification on, device location on and background false shows s20. The same
            // state with device location off hides s20, while s19 and s21 stay.
            if ((this.settings.getOngoingNotif() || this.settings.getAlertNotif() || this.settings.getPrecipNotif() || anyRuleOn(this.settings.getAlertRules())) && this.settings.getUseDeviceLocation() && !this.permState.getBackground()) {
                MotionKt.riseItem(p, riseIn, "s20", null, ComposableSingletons$SettingsScreenKt.getLambda$1017705834$app_release());
            }
            if (this.settings.getOngoingNotif() || this.settings.getAlertNotif() || this.settings.getPrecipNotif() || anyRuleOn(this.settings.getAlertRules())) {
                SettingsScreenKt$SettingsScreen$6$3$1$18 s21Content = new SettingsScreenKt$SettingsScreen$6$3$1$18(this.permState, this.context, this.scope);
                MotionKt.riseItem(p, riseIn, "s21", null, new e_2(s21Content, true, -697892757));
            }
            // s22 needs the base test plus exactAlarms false, so a granted exact-alarm permission
            // removes only this row.
            if ((this.settings.getOngoingNotif() || this.settings.getAlertNotif() || this.settings.getPrecipNotif() || anyRuleOn(this.settings.getAlertRules())) && !this.permState.getExactAlarms()) {
                SettingsScreenKt$SettingsScreen$6$3$1$20 s22Content = new SettingsScreenKt$SettingsScreen$6$3$1$20(this.context);
                MotionKt.riseItem(p, riseIn, "s22", null, new e_2(s22Content, true, 1881475948));
            }
        } else if (i == 2) {
            // This case adds a single row, s23, so its list holds exactly one item.
            SettingsScreenKt$SettingsScreen$6$3$1$21 s23Content = new SettingsScreenKt$SettingsScreen$6$3$1$21(this.settings, this.flows);
            MotionKt.riseItem(p, this.riseIn, "s23", null, new e_2(s23Content, true, -324810633));
        } else if (i == 3) {
            RiseIn riseIn = this.riseIn;
            k3_2 scope = this.scope;
            String key = "s24";
            // Order in this case: s24 to s26, then the getter row s27, then one item per saved
            // place, with s28 always last.
            SettingsScreenKt$SettingsScreen$6$3$1$22 s24Content = new SettingsScreenKt$SettingsScreen$6$3$1$22(scope, this.settings, this.onRequestPermission, this.viewModel);
            MotionKt.riseItem(p, riseIn, key, null, new e_2(s24Content, true, -191223722));
            key = "s25";
            SettingsScreenKt$SettingsScreen$6$3$1$23 s25Content = new SettingsScreenKt$SettingsScreen$6$3$1$23(scope, this.viewModel, this.settings, this.permState, this.flows);
            MotionKt.riseItem(p, riseIn, key, null, new e_2(s25Content, true, 715898381));
            key = "s26";
            SettingsScreenKt$SettingsScreen$6$3$1$24 s26Content = new SettingsScreenKt$SettingsScreen$6$3$1$24(this.settings, this.flows, this.permState);
            MotionKt.riseItem(p, riseIn, key, null, new e_2(s26Content, true, -999700210));
            MotionKt.riseItem(p, riseIn, "s27", null, ComposableSingletons$SettingsScreenKt.getLambda$1579668495$app_release());
            List<Place> savedPlaces = this.settings.getSavedPlaces();
            // Saved-place items are keyed by Place.getKey() instead of an sN string. They are
            // added through r rather than riseItem, but their content still receives riseIn, and
            // the count comes from the same savedPlaces list given to the key and content objects.
            Function1 keySelector = (Function1) place -> ((Place) place).getKey();
            int size = savedPlaces.size();
            SettingsScreenKt$SettingsScreen$lambda$30$lambda$29$lambda$28$$inlined$items$default$2 placeKey = new SettingsScreenKt$SettingsScreen$lambda$30$lambda$29$lambda$28$$inlined$items$default$2(keySelector, savedPlaces);
            SettingsScreenKt$SettingsScreen$lambda$30$lambda$29$lambda$28$$inlined$items$default$3 contentType = new SettingsScreenKt$SettingsScreen$lambda$30$lambda$29$lambda$28$$inlined$items$default$3(savedPlaces);
            SettingsScreenKt$SettingsScreen$lambda$30$lambda$29$lambda$28$$inlined$items$default$4 content = new SettingsScreenKt$SettingsScreen$lambda$30$lambda$29$lambda$28$$inlined$items$default$4(savedPlaces, riseIn, this.viewModel, scope);
            e_2 composeLambda = new e_2(content, true, 802480018);
            ((g_2) p).r(size, placeKey, contentType, composeLambda);
            key = "s28";
            SettingsScreenKt$SettingsScreen$6$3$1$27 s28Content = new SettingsScreenKt$SettingsScreen$6$3$1$27(this.onAddPlace, scope);
            MotionKt.riseItem(p, riseIn, key, null, new e_2(s28Content, true, -135930096));
        } else if (i == 4) {
            RiseIn riseIn = this.riseIn;
            String key = "s29";
            // Rows s29 to s32 each take only settings and the view model.
            SettingsScreenKt$SettingsScreen$6$3$1$28 s29Content = new SettingsScreenKt$SettingsScreen$6$3$1$28(this.settings, this.viewModel);
            MotionKt.riseItem(p, riseIn, key, null, new e_2(s29Content, true, -57636811));
            SettingsScreenKt$SettingsScreen$6$3$1$29 s30Content = new SettingsScreenKt$SettingsScreen$6$3$1$29(this.settings, this.viewModel);
            key = "s30";
            MotionKt.riseItem(p, riseIn, key, null, new e_2(s30Content, true, 849485292));
            SettingsScreenKt$SettingsScreen$6$3$1$30 s31Content = new SettingsScreenKt$SettingsScreen$6$3$1$30(this.settings, this.viewModel);
            key = "s31";
            MotionKt.riseItem(p, riseIn, key, null, new e_2(s31Content, true, -866113299));
            SettingsScreenKt$SettingsScreen$6$3$1$31 s32Content = new SettingsScreenKt$SettingsScreen$6$3$1$31(this.settings, this.viewModel);
            key = "s32";
            MotionKt.riseItem(p, riseIn, key, null, new e_2(s32Content, true, 1713255406));
        } else if (i == 5) {
            String key = "s33";
            SettingsScreenKt$SettingsScreen$6$3$1$32 s33Content = new SettingsScreenKt$SettingsScreen$6$3$1$32(this.settings, this.viewModel);
            MotionKt.riseItem(p, this.riseIn, key, null, new e_2(s33Content, true, 75950100));
            // s34 is added only on API level 31 or higher; on lower levels s35 comes straight
            // after s33.
            if (Build.VERSION.SDK_INT >= 31) {
                SettingsScreenKt$SettingsScreen$6$3$1$33 s34Content = new SettingsScreenKt$SettingsScreen$6$3$1$33(this.scope, this.settings, this.viewModel);
                MotionKt.riseItem(p, this.riseIn, "s34", null, new e_2(s34Content, true, 1126820335));
            }
            MotionKt.riseItem(p, this.riseIn, "s35", null, ComposableSingletons$SettingsScreenKt.getLambda$983072203$app_release());
            // appearanceState reaches only this row.
            SettingsScreenKt$SettingsScreen$6$3$1$34 s36Content = new SettingsScreenKt$SettingsScreen$6$3$1$34(this.appearanceState, this.scope);
            MotionKt.riseItem(p, this.riseIn, "s36", null, new e_2(s36Content, true, -732526388));
        } else if (i == 6) {
            RiseIn riseIn = this.riseIn;
            k3_2 scope = this.scope;
            Context context = this.context;
            // Every row in this case except the getter row s38 gets scope; s37, s39, s40 and s42
            // also get context, and s41 gets scope alone.
            MotionKt.riseItem(p, riseIn, "s37", null, new e_2(new SettingsScreenKt$SettingsScreen$6$3$1$35(scope, context), true, 209537011));
            MotionKt.riseItem(p, riseIn, "s38", null, ComposableSingletons$SettingsScreenKt.getLambda$1116659114$app_release());
            SettingsScreenKt$SettingsScreen$6$3$1$36 s39Content = new SettingsScreenKt$SettingsScreen$6$3$1$36(scope, context);
            MotionKt.riseItem(p, riseIn, "s39", null, new e_2(s39Content, true, -598939477));
            SettingsScreenKt$SettingsScreen$6$3$1$37 s40Content = new SettingsScreenKt$SettingsScreen$6$3$1$37(scope, context);
            MotionKt.riseItem(p, riseIn, "s40", null, new e_2(s40Content, true, 1980429228));
            SettingsScreenKt$SettingsScreen$6$3$1$38 s41Content = new SettingsScreenKt$SettingsScreen$6$3$1$38(scope);
            MotionKt.riseItem(p, riseIn, "s41", null, new e_2(s41Content, true, 264830637));
            SettingsScreenKt$SettingsScreen$6$3$1$39 s42Content = new SettingsScreenKt$SettingsScreen$6$3$1$39(scope, context);
            MotionKt.riseItem(p, riseIn, "s42", null, new e_2(s42Content, true, -1450767954));
        } else {
            // Reached for any case number other than -1 and 1 to 6, before any row of that call
            // has been added.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
