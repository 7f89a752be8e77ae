/*
 * Renders the alerts screen: a hint line, one list row per alert rule in Settings, an add button,
 * and bottom sheets for adding or editing a rule. MyAlertsPage holds two remembered state holders:
 * the rule picked for editing and a flag for the add sheet. Its click, toggle, save and delete
 * callbacks are AlertRuleActions, AlertRuleToggle and StateSetter objects built from those
 * holders, the rule and setNotif. RuleSheet keeps its own remembered draft, seeded from the rule
 * it is given. A null draft lists the rule kinds to pick from, while a non-null draft shows a
 * value stepper, a place picker and the action buttons. _access$ruleIcon supplies the icon for
 * each rule kind, both in the page rows and in the kind picker.
 */
package com.allalia.weather.ui;

import E2.M_2;

import U.E_2;
import U.F6;
import U.J3_2;
import U.N3_2;
import U.W4_2;
import U.f3_2;
import U.k3_2;
import U.l3_2;
import U.q3_2;

import app.ui.lambda.AlertRuleToggle;
import app.ui.lambda.StateSetter;

import a0.J_2;
import a0.d0_2;
import a0.e1_2;
import a0.r0_2;
import a0.r_2;
import a0.w0_2;

import c1.Q_2;

import com.allalia.weather.data.AlertRule;
import com.allalia.weather.data.AlertRules;
import com.allalia.weather.data.Place;
import com.allalia.weather.data.RuleKind;
import com.allalia.weather.data.RuleUnits;
import com.allalia.weather.data.Settings;

import java.util.ArrayList;

import v.C0_2;
import v.G_2;
import v.k0_2;
import v.x0_2;
import v.x_2;
import v.y0_2;
import v.y_2;

import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class MyAlertsPageKt {
    /**
     * Only setNotif is null-checked on entry, but settings is dereferenced as soon as the body
     * runs, so a null settings fails there. The changed flags use three bits per parameter:
     * settings in the low slot (0x7) and setNotif in the next (0x70).
     */
    public static final void MyAlertsPage(Settings settings, Function2 setNotif, a0.l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(setNotif, "setNotif");
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(1982701698);
        // The settings slot gets 4 when composerImpl.i(settings) is true and 2 otherwise; the
        // setNotif slot gets 32 or 16. For example, with changed = 0 and neither check true, dirty
        // = 2 | 16 = 18.
        int dirty = (composerImpl.i(settings) ? 4 : 2) | changed | (composerImpl.i(setNotif) ? 32 : 16);
        // 0x13 keeps bit 0 plus the low "2" and "16" bits, so the test equals 18 only when both
        // parameters got the "not changed" marks and bit 0 is clear. Only then, and when
        // composerImpl.D() also agrees, is the body bypassed through U().
        if ((dirty & 0x13) == 18 && composerImpl.D()) {
            composerImpl.U();
        } else {
            // One list color set is computed per pass and handed to every rule row below.
            k3_2 listColors = l3_2.a(t_2.j, composerImpl);
            // The units come from the three unit settings and are rebuilt on every pass. Titles
            // and value texts in the rows are formatted with them.
            RuleUnits units = new RuleUnits(settings.getTemp(), settings.getWind(), settings.getPrecip());
            composerImpl.b0(1849434622);
            Object remembered = composerImpl.O();
            a0.d_2 empty = a0.k_2.a;
            // The holder is made only when the stored slot equals the sentinel a0.k_2.a, so later
            // passes reuse the same selectedRule holder rather than starting again from null.
            if (remembered == empty) {
                remembered = r_2.v(null);
                composerImpl.m0(remembered);
            }
            // Rule currently opened for editing, or null
            d0_2 selectedRule = (d0_2) remembered;
            Object rememberedAdd = C4.k_2.e(composerImpl, false, 1849434622);
            // This follows the same sentinel test as selectedRule, so the add-sheet flag starts as
            // FALSE once and keeps its value across passes.
            if (rememberedAdd == empty) {
                rememberedAdd = r_2.v(Boolean.FALSE);
                composerImpl.m0(rememberedAdd);
            }
            // Whether the "add an alert" sheet is shown
            d0_2 showAddSheet = (d0_2) rememberedAdd;
            composerImpl.q(false);
            q0.n_2 modifier = q0.n_2.a;
            G_2 fillWidth = C0_2.a;
            // The column that holds the hint, the rows and the add button is measured with this
            // policy. Its node is set up in a fixed order: the node is made through factory when
            // composerImpl.S is set and via p0 otherwise, then policy, locals, key and modifier
            // are applied.
            y_2 columnPolicy = x_2.a(v.j_2.c, q0.b_2.r, composerImpl, 0);
            int compositeKey = Long.hashCode(composerImpl.T_2);
            r0_2 localMap = composerImpl.m();
            q0.q_2 materialized = q0.a_2.c(composerImpl, fillWidth);
            R0.h_2.b.getClass();
            R0.f_2 factory = R0.g_2.b;
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.l(factory);
            } else {
                composerImpl.p0();
            }
            r_2.D(R0.g_2.f, composerImpl, columnPolicy);
            r_2.D(R0.g_2.e, composerImpl, localMap);
            Integer compositeKeyValue = compositeKey;
            r_2.D(R0.g_2.g, composerImpl, compositeKeyValue);
            r_2.z(composerImpl, R0.g_2.h);
            r_2.D(R0.g_2.d, composerImpl, materialized);
            e1_2 localTheme = N3_2.b;
            Q_2 bodyStyle = ((J3_2) composerImpl.k(localTheme)).b.k;
            long hintColor = ((J3_2) composerImpl.k(localTheme)).a.s;
            // The same 24 is used for the hint text's start and end padding and for the add
            // button's start padding.
            float sidePadding = 24;
            // The hint is padded 24 on each side, 4 on top and 8 below, and drawn in the theme's
            // hint color with the body text style.
            F6.b("A notification when your rule comes true. Checked with the forecast every 15 min. Quiet on Shabbos and Yom Tov.",
                    v.c_2.D(modifier, sidePadding, 4, sidePadding, 8), hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composerImpl, 6, 0, 131064);
            composerImpl.b0(-1837788842);
            // Each rule becomes one list row: its title as the headline, a condition and place
            // summary, the kind's icon, and an on/off switch. The whole row is clickable through
            // onOpen.
            for (AlertRule rule : settings.getAlertRules()) {
                composerImpl.b0(-1633490746);
                // The OPEN action is keyed on the rule, so it is rebuilt when g reports this rule
                // differs from what was stored, as well as when the slot is still the sentinel.
                boolean ruleChanged = composerImpl.g(rule);
                Object openAction = composerImpl.O();
                if (ruleChanged || openAction == empty) {
                    // The OPEN action is built from the selectedRule holder and this rule. The
                    // edit sheet further down appears whenever selectedRule holds a non-null rule.
                    openAction = new AlertRuleActions(AlertRuleActions.OPEN, selectedRule, rule, null);
                    composerImpl.m0(openAction);
                }
                Function0 onOpen = (Function0) openAction;
                composerImpl.q(false);
                q0.q_2 clickable = o.z_2.i(modifier, false, null, onOpen, 15);
                q3_2.a(k0.f_2.e(1277508205, new Function2() {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        a0.l_2 itemComposer = (a0.l_2) composerArg;
                        J_2 skipCheck;
                        // This test (changed & 3) == 2 plus D() appears in every row lambda. When
                        // it passes, the slot's content is skipped through U() rather than drawn.
                        if ((((Number) changedArg).intValue() & 3) == 2 && (skipCheck = (J_2) itemComposer).D()) {
                            skipCheck.U();
                        } else {
                            F6.b(AlertRules.title(rule, units), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    null, itemComposer, 0, 0, 262142);
                        }
                        return Unit.INSTANCE;
                    }
                }, composerImpl), clickable, k0.f_2.e(2116376010, new Function2() {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        a0.l_2 itemComposer = (a0.l_2) composerArg;
                        J_2 skipCheck;
                        if ((((Number) changedArg).intValue() & 3) == 2 && (skipCheck = (J_2) itemComposer).D()) {
                            skipCheck.U();
                        } else {
                            Intrinsics.checkNotNullParameter(rule, "r");
                            // This maps the kind's ordinal to the "when" part of the summary. 0
                            // gives "Gusts, next 12 hours", 1 gives the low threshold from
                            // valueText plus an afternoon heads-up note, 2 gives "Next 24 hours",
                            // and 3 and 4 both give "Forecast total". Any other ordinal throws
                            // NoWhenBranchMatchedException.
                            int ordinal = rule.getKind().ordinal();
                            String when;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3 && ordinal != 4) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        when = "Forecast total";
                                    } else {
                                        when = "Next 24 hours";
                                    }
                                } else {
                                    when = C4.k_2.w("Low at or below ",
                                            AlertRules.valueText(rule.getKind(), rule.getValue(), units),
                                            " \u00b7 Heads-up after 3 PM");
                                }
                            } else {
                                when = "Gusts, next 12 hours";
                            }
                            Place place = rule.getPlace();
                            String name;
                            if (place == null || (name = place.getName()) == null) {
                                name = "Where I am";
                            }
                            F6.b(C4.k_2.k(when, " \u00b7 ", name), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, null, itemComposer, 0, 0, 262142);
                        }
                        return Unit.INSTANCE;
                    }
                }, composerImpl), k0.f_2.e(-467312919, new Function2() {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        a0.l_2 itemComposer = (a0.l_2) composerArg;
                        J_2 skipCheck;
                        if ((((Number) changedArg).intValue() & 3) == 2 && (skipCheck = (J_2) itemComposer).D()) {
                            skipCheck.U();
                        } else {
                            // The leading icon comes from _access$ruleIcon, so rows and the add
                            // sheet's kind list show the same icon for each kind.
                            f3_2.a(_access$ruleIcon(rule.getKind()), null, null, 0L, itemComposer, 48, 12);
                        }
                        return Unit.INSTANCE;
                    }
                }, composerImpl), k0.f_2.e(1243965448, new Function2() {
                    @Override
                    public final Object invoke(Object composerArg, Object changedArg) {
                        a0.l_2 itemComposer = (a0.l_2) composerArg;
                        J_2 skipCheck;
                        if ((((Number) changedArg).intValue() & 3) == 2 && (skipCheck = (J_2) itemComposer).D()) {
                            skipCheck.U();
                        } else {
                            boolean on = rule.getOn();
                            J_2 switchImpl = (J_2) itemComposer;
                            switchImpl.b0(-1633490746);
                            // The non-short-circuit | makes both g calls run on every pass. The
                            // TOGGLE action is rebuilt if either setNotif or the rule changed.
                            boolean keysChanged = switchImpl.g(setNotif) | switchImpl.g(rule);
                            Object toggle = switchImpl.O();
                            if (keysChanged || toggle == a0.k_2.a) {
                                toggle = new AlertRuleActions(AlertRuleActions.TOGGLE, setNotif, rule, null);
                                switchImpl.m0(toggle);
                            }
                            Function1 onToggle = (Function1) toggle;
                            switchImpl.q(false);
                            // The switch reflects rule.getOn(). Flipping it runs the TOGGLE action
                            // built from setNotif and this rule; the on value is never written
                            // locally.
                            Visuals.CheckSwitch(on, onToggle, null, false, itemComposer, 0);
                        }
                        return Unit.INSTANCE;
                    }
                }, composerImpl), listColors, 0.0F, 0.0F, composerImpl, 224262, 388);
            }
            // The add button's SHOW action depends only on showAddSheet, which itself never
            // changes after its first pass, so the action is built once and reused.
            Object addAction = C4.k_2.e(composerImpl, false, 5004770);
            if (addAction == empty) {
                addAction = new AlertRuleActions(AlertRuleActions.SHOW, showAddSheet, null, null);
                composerImpl.m0(addAction);
            }
            Function0 onAdd = (Function0) addAction;
            composerImpl.q(false);
            // The button is padded 24 at the start and 12 on top, and its content comes from a
            // shared lambda in ComposableSingletons$MyAlertsPageKt.
            E_2.p(onAdd, v.c_2.E(modifier, sidePadding, 12, 0.0F, 0.0F, 12), false, null, null, null, null,
                    ComposableSingletons$MyAlertsPageKt.getLambda$_1443814502$app_release(), composerImpl, 805306422,
                    508);
            composerImpl.q(true);
            composerImpl.b0(-1589094906);
            // The add sheet and the edit sheet are decided independently. If both showAddSheet is
            // true and selectedRule is set, both RuleSheet calls run in the same pass.
            if ((Boolean) showAddSheet.getValue()) {
                composerImpl.b0(5004770);
                Object hide = composerImpl.O();
                if (hide == empty) {
                    // HIDE is built once over showAddSheet and becomes the add sheet's dismiss
                    // callback, which RuleSheet also uses for its Cancel button.
                    hide = new AlertRuleActions(AlertRuleActions.HIDE, showAddSheet, null, null);
                    composerImpl.m0(hide);
                }
                Function0 onDismiss = (Function0) hide;
                composerImpl.q(false);
                composerImpl.b0(-1633490746);
                // This is true only when setNotif carried the "changed" mark (32). Together with
                // the sentinel test, it decides whether the save callback is rebuilt.
                boolean setNotifChanged = (dirty & 0x70) == 32;
                Object save = composerImpl.O();
                if (setNotifChanged || save == empty) {
                    // The add sheet saves through AlertRuleToggle with variant 0 over setNotif and
                    // showAddSheet. The edit sheet uses variant 1 over selectedRule instead.
                    save = new AlertRuleToggle(setNotif, showAddSheet, 0);
                    composerImpl.m0(save);
                }
                Function1 onSave = (Function1) save;
                Object noDelete = C4.k_2.e(composerImpl, false, 1849434622);
                if (noDelete == empty) {
                    // The add sheet gets a NONE action as onDelete. It is never shown there,
                    // because RuleSheet draws the delete button only when its rule is non-null.
                    noDelete = new AlertRuleActions(AlertRuleActions.NONE, null, null, null);
                    composerImpl.m0(noDelete);
                }
                Function0 onDelete = (Function0) noDelete;
                composerImpl.q(false);
                // dirty << 3 & 0x70 moves the settings mark into RuleSheet's settings slot; for
                // example 4 becomes 32 and 2 becomes 16. 0x6186 fills the rule (0x6), onDismiss
                // (0x180) and onDelete (0x6000) slots, so RuleSheet checks only onSave itself.
                RuleSheet(dirty << 3 & 0x70 | 0x6186, onDismiss, onDelete, onSave, composerImpl, null, settings);
            }
            composerImpl.q(false);
            // A non-null selectedRule opens the edit sheet, seeded with that rule. The StateSetter
            // over selectedRule becomes its dismiss and Cancel callback.
            AlertRule selected = (AlertRule) selectedRule.getValue();
            if (selected != null) {
                composerImpl.b0(5004770);
                Object dismiss = composerImpl.O();
                if (dismiss == empty) {
                    dismiss = new StateSetter(selectedRule, 0);
                    composerImpl.m0(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                composerImpl.q(false);
                composerImpl.b0(-1633490746);
                boolean setNotifChanged = (dirty & 0x70) == 32;
                Object save = composerImpl.O();
                if (setNotifChanged || save == empty) {
                    save = new AlertRuleToggle(setNotif, selectedRule, 1);
                    composerImpl.m0(save);
                }
                Function1 onSave = (Function1) save;
                composerImpl.q(false);
                composerImpl.b0(-1746271574);
                // The DELETE action captures the selected rule itself. It is rebuilt when that
                // rule changes or when setNotif carried the "changed" mark, so a stale rule is not
                // deleted.
                boolean deleteChanged = composerImpl.g(selected) | setNotifChanged;
                Object delete = composerImpl.O();
                if (deleteChanged || delete == empty) {
                    delete = new AlertRuleActions(AlertRuleActions.DELETE, setNotif, selectedRule, selected);
                    composerImpl.m0(delete);
                }
                Function0 onDelete = (Function0) delete;
                composerImpl.q(false);
                // Here only the onDismiss slot (0x180) is pre-filled, plus the settings mark.
                // RuleSheet then checks rule, onSave and onDelete itself, since the selected rule
                // can change between passes.
                RuleSheet(dirty << 3 & 0x70 | 0x180, onDismiss, onDelete, onSave, composerImpl, selected, settings);
            }
        }
        // When composerImpl.u() yields a scope, its d field is given a MyAlertsRestart that
        // carries the same settings and setNotif.
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new MyAlertsRestart(settings, setNotif);
        }
    }

    /**
     * Draws the add or edit bottom sheet. A null rule means adding: the title list of kinds
     * appears first and the confirm button reads "Add". A non-null rule means editing: the delete
     * button is shown and the confirm button reads "Save". The changed slots are rule 0x6,
     * settings 0x30, onDismiss 0x180, onSave 0xc00 and onDelete 0x6000.
     */
    private static final void RuleSheet(int changed, Function0 onDismiss, Function0 onDelete, Function1 onSave,
            a0.l_2 composer, AlertRule rule, Settings settings) {
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(-2099684852);
        int dirty;
        // Each slot the caller left at zero is filled here from a g or i check. With the add
        // sheet's 0x6186 | 32, only the 0xc00 slot is zero, so onSave alone gets 2048 or 1024.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(rule) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(settings) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(onSave) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.i(onDelete) ? 16384 : 8192;
        }
        // 9362 is 0x2492, the "not changed" mark of all five slots (2, 16, 128, 1024 and 8192)
        // with bit 0 clear. Only that exact pattern, with D() true, leads to U().
        if ((dirty & 0x2493) == 9362 && composerImpl.D()) {
            composerImpl.U();
        } else {
            k3_2 listColors = l3_2.a(t_2.j, composerImpl);
            RuleUnits units = new RuleUnits(settings.getTemp(), settings.getWind(), settings.getPrecip());
            composerImpl.b0(1849434622);
            Object remembered = composerImpl.O();
            // The draft is seeded from the rule only when the slot still holds the sentinel. After
            // that, a different rule argument does not replace a draft that already exists.
            if (remembered == a0.k_2.a) {
                remembered = r_2.v(rule);
                composerImpl.m0(remembered);
            }
            // Working copy of the rule being added or edited
            d0_2 draft = (d0_2) remembered;
            composerImpl.q(false);
            // onDismiss is passed both as the sheet's dismiss callback and, further down, as the
            // Cancel button's click. The last argument, dirty >> 6 & 0xe, moves onDismiss's 0x180
            // slot into the low slot; for example 0x180 becomes 6.
            E_2.n(onDismiss, null, E_2.D(6, 2, composerImpl), 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    k0.f_2.e(859257322, new Function3() {
                        @Override
                        public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                            v.z_2 columnScope = (v.z_2) scopeArg;
                            a0.l_2 sheetComposer = (a0.l_2) composerArg;
                            int sheetChanged = ((Number) changedArg).intValue();
                            Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                            J_2 skipCheck;
                            if ((sheetChanged & 0x11) == 16 && (skipCheck = (J_2) sheetComposer).D()) {
                                skipCheck.U();
                            } else {
                                sheetBody(sheetComposer);
                            }
                            return Unit.INSTANCE;
                        }

                        private void sheetBody(a0.l_2 sheetComposer) {
                            q0.n_2 modifier = q0.n_2.a;
                            G_2 fillWidth = C0_2.a;
                            // The sheet's column fills the width, scrolls vertically and adds 16
                            // of bottom padding through the next line.
                            q0.q_2 scrolling = v.c_2.w(o.z_2.p(fillWidth, o.z_2.o(sheetComposer), true));
                            float bottomPadding = 16;
                            q0.q_2 padded = v.c_2.E(scrolling, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
                            y_2 columnPolicy = x_2.a(v.j_2.c, q0.b_2.r, sheetComposer, 0);
                            J_2 sheetImpl = (J_2) sheetComposer;
                            int compositeKey = Long.hashCode(sheetImpl.T_2);
                            r0_2 localMap = sheetImpl.m();
                            q0.q_2 materialized = q0.a_2.c(sheetComposer, padded);
                            R0.h_2.b.getClass();
                            R0.f_2 factory = R0.g_2.b;
                            sheetImpl.f0();
                            if (sheetImpl.S) {
                                sheetImpl.l(factory);
                            } else {
                                sheetImpl.p0();
                            }
                            R0.e_2 setMeasurePolicy = R0.g_2.f;
                            r_2.D(setMeasurePolicy, sheetComposer, columnPolicy);
                            R0.e_2 setLocalMap = R0.g_2.e;
                            r_2.D(setLocalMap, sheetComposer, localMap);
                            Integer compositeKeyValue = compositeKey;
                            R0.e_2 setCompositeKey = R0.g_2.g;
                            r_2.D(setCompositeKey, sheetComposer, compositeKeyValue);
                            R0.d_2 compositeKeyHash = R0.g_2.h;
                            r_2.z(sheetComposer, compositeKeyHash);
                            R0.e_2 setModifier = R0.g_2.d;
                            r_2.D(setModifier, sheetComposer, materialized);
                            // Every part of the sheet body reads the draft's current value.
                            // Changes made by the pick, step and place actions show up here on a
                            // later pass.
                            AlertRule value = (AlertRule) draft.getValue();
                            a0.d_2 empty = a0.k_2.a;
                            if (value == null) {
                                // No kind picked yet: offer the rule kinds
                                sheetImpl.b0(1101857587);
                                Q_2 titleStyle = ((J3_2) sheetImpl.k(N3_2.b)).b.f;
                                F6.b("Add an alert", v.c_2.C(modifier, 24, 0.0F, 2), 0L, 0L, null, 0L, null, 0L, 0,
                                        false, 0, 0, null, titleStyle, sheetComposer, 54, 0, 131068);
                                v.c_2.h(sheetComposer, C0_2.c(modifier, 8));
                                // One clickable row is built for each RuleKind entry, keyed by
                                // ordinal. Its PICK action is built over the draft and that kind.
                                for (RuleKind kind : (Iterable<RuleKind>) RuleKind.getEntries()) {
                                    sheetImpl.b0(-1633490746);
                                    boolean kindChanged = sheetImpl.e(kind.ordinal());
                                    Object pickAction = sheetImpl.O();
                                    if (kindChanged || pickAction == empty) {
                                        pickAction = new AlertRuleActions(AlertRuleActions.PICK, draft, kind, null);
                                        sheetImpl.m0(pickAction);
                                    }
                                    Function0 onPick = (Function0) pickAction;
                                    sheetImpl.q(false);
                                    q0.q_2 clickable = o.z_2.i(modifier, false, null, onPick, 15);
                                    q3_2.a(k0.f_2.e(-267201336, new Function2() {
                                        @Override
                                        public final Object invoke(Object composerArg, Object changedArg) {
                                            a0.l_2 itemComposer = (a0.l_2) composerArg;
                                            J_2 itemSkip;
                                            if ((((Number) changedArg).intValue() & 3) == 2
                                                    && (itemSkip = (J_2) itemComposer).D()) {
                                                itemSkip.U();
                                            } else {
                                                Intrinsics.checkNotNullParameter(kind, "kind");
                                                // The picker labels use the same ordinal order as
                                                // the page: 0 wind, 1 freeze, 2 heat, 3 rain, 4
                                                // snow. Any other ordinal throws.
                                                int ordinal = kind.ordinal();
                                                String label;
                                                if (ordinal != 0) {
                                                    if (ordinal != 1) {
                                                        if (ordinal != 2) {
                                                            if (ordinal != 3) {
                                                                if (ordinal != 4) {
                                                                    throw new NoWhenBranchMatchedException();
                                                                }
                                                                label = "Snow";
                                                            } else {
                                                                label = "Heavy rain";
                                                            }
                                                        } else {
                                                            label = "Heat";
                                                        }
                                                    } else {
                                                        label = "Freeze tonight";
                                                    }
                                                } else {
                                                    label = "Strong wind";
                                                }
                                                F6.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                                        null, itemComposer, 0, 0, 262142);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }, sheetComposer), clickable, k0.f_2.e(1635695691, new Function2() {
                                        @Override
                                        public final Object invoke(Object composerArg, Object changedArg) {
                                            a0.l_2 itemComposer = (a0.l_2) composerArg;
                                            J_2 itemSkip;
                                            if ((((Number) changedArg).intValue() & 3) == 2
                                                    && (itemSkip = (J_2) itemComposer).D()) {
                                                itemSkip.U();
                                            } else {
                                                F6.b(AlertRules.kindHint(kind), null, 0L, 0L, null, 0L, null, 0L, 0,
                                                        false, 0, 0, null, null, itemComposer, 0, 0, 262142);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }, sheetComposer), k0.f_2.e(-2024972596, new Function2() {
                                        @Override
                                        public final Object invoke(Object composerArg, Object changedArg) {
                                            a0.l_2 itemComposer = (a0.l_2) composerArg;
                                            J_2 itemSkip;
                                            if ((((Number) changedArg).intValue() & 3) == 2
                                                    && (itemSkip = (J_2) itemComposer).D()) {
                                                itemSkip.U();
                                            } else {
                                                f3_2.a(_access$ruleIcon(kind), null, null, 0L, itemComposer, 48, 12);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }, sheetComposer), null, listColors, 0.0F, 0.0F, sheetComposer, 27654, 420);
                                }
                                sheetImpl.q(false);
                            } else {
                                sheetImpl.b0(1102586707);
                                // The editor always shows the title, a hint for the kind, and the
                                // current value. All three are formatted with the same units as
                                // the page rows.
                                String title = AlertRules.title(value, units);
                                e1_2 localTheme = N3_2.b;
                                Q_2 titleStyle = ((J3_2) sheetImpl.k(localTheme)).b.f;
                                float sidePadding = 24;
                                F6.b(title, v.c_2.C(modifier, sidePadding, 0.0F, 2), 0L, 0L, null, 0L, null, 0L, 0,
                                        false, 0, 0, null, titleStyle, sheetComposer, 48, 0, 131068);
                                float smallGap = 4;
                                v.c_2.h(sheetComposer, C0_2.c(modifier, smallGap));
                                String hint = AlertRules.kindHint(value.getKind());
                                Q_2 bodyStyle = ((J3_2) sheetImpl.k(localTheme)).b.k;
                                long hintColor = ((J3_2) sheetImpl.k(localTheme)).a.s;
                                F6.b(hint, v.c_2.C(modifier, sidePadding, 0.0F, 2), hintColor, 0L, null, 0L, null, 0L,
                                        0, false, 0, 0, null, bodyStyle, sheetComposer, 48, 0, 131064);
                                float mediumGap = 12;
                                v.c_2.h(sheetComposer, C0_2.c(modifier, mediumGap));
                                // Stepper row: minus, value, plus
                                q0.q_2 stepperModifier = v.c_2.C(fillWidth, mediumGap, 0.0F, 2);
                                q0.h_2 centerVertically = q0.b_2.p;
                                y0_2 stepperPolicy = x0_2.a(v.j_2.e, centerVertically, sheetComposer, 54);
                                int stepperKey = Long.hashCode(sheetImpl.T_2);
                                r0_2 stepperLocals = sheetImpl.m();
                                q0.q_2 stepperMaterialized = q0.a_2.c(sheetComposer, stepperModifier);
                                sheetImpl.f0();
                                if (sheetImpl.S) {
                                    sheetImpl.l(factory);
                                } else {
                                    sheetImpl.p0();
                                }
                                r_2.D(setMeasurePolicy, sheetComposer, stepperPolicy);
                                r_2.D(setLocalMap, sheetComposer, stepperLocals);
                                C4.k_2.u(stepperKey, sheetComposer, setCompositeKey, sheetComposer, compositeKeyHash);
                                r_2.D(setModifier, sheetComposer, stepperMaterialized);
                                sheetImpl.b0(-1746271574);
                                // Both stepper actions are keyed on the draft value and the units,
                                // so each new value yields fresh StepAlertRuleAction objects.
                                // Variant 0 is the minus button and variant 1 the plus button.
                                boolean minusChanged = sheetImpl.g(value) | sheetImpl.g(units);
                                Object minusAction = sheetImpl.O();
                                if (minusChanged || minusAction == empty) {
                                    minusAction = new app.ui.lambda.StepAlertRuleAction(value, units, draft, 0);
                                    sheetImpl.m0(minusAction);
                                }
                                Function0 onMinus = (Function0) minusAction;
                                sheetImpl.q(false);
                                E_2.i(onMinus, null, false, null, null,
                                        ComposableSingletons$MyAlertsPageKt.getLambda$978951246$app_release(),
                                        sheetComposer, 1572864, 62);
                                // The middle of the stepper shows valueText for the draft's kind
                                // and value, padded 24 on each side and in the theme's larger
                                // value style.
                                String valueText = AlertRules.valueText(value.getKind(), value.getValue(), units);
                                Q_2 valueStyle = ((J3_2) sheetImpl.k(localTheme)).b.e;
                                F6.b(valueText, v.c_2.C(modifier, sidePadding, 0.0F, 2), 0L, 0L, null, 0L, null, 0L,
                                        0, false, 0, 0, null, valueStyle, sheetComposer, 48, 0, 131068);
                                sheetImpl.b0(-1746271574);
                                boolean plusChanged = sheetImpl.g(value) | sheetImpl.g(units);
                                Object plusAction = sheetImpl.O();
                                if (plusChanged || plusAction == empty) {
                                    plusAction = new app.ui.lambda.StepAlertRuleAction(value, units, draft, 1);
                                    sheetImpl.m0(plusAction);
                                }
                                Function0 onPlus = (Function0) plusAction;
                                sheetImpl.q(false);
                                E_2.i(onPlus, null, false, null, null,
                                        ComposableSingletons$MyAlertsPageKt.getLambda$555008055$app_release(),
                                        sheetComposer, 1572864, 62);
                                sheetImpl.q(true);
                                Q_2 labelStyle = ((J3_2) sheetImpl.k(localTheme)).b.i;
                                long labelColor = ((J3_2) sheetImpl.k(localTheme)).a.a;
                                // The "Where" label sits 16 below the stepper and 4 above the
                                // place rows, with 24 on each side.
                                F6.b("Where", v.c_2.D(modifier, sidePadding, bottomPadding, sidePadding, smallGap),
                                        labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                                        sheetComposer, 6, 0, 131064);
                                // Current location (null) first, then the saved places
                                ArrayList places = o4.l_2.o0(n1.n_2.q(null), settings.getSavedPlaces());
                                sheetImpl.b0(2113822945);
                                int size = places.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = places.get(index);
                                    index++;
                                    Place place = (Place) item;
                                    Place current = value.getPlace();
                                    boolean picked = Intrinsics.areEqual(current != null ? current.getKey() : null,
                                            place != null ? place.getKey() : null);
                                    k0.e_2 supporting;
                                    // Only the current-location row gets a supporting line, taken
                                    // from a shared lambda. Saved places have none.
                                    if (place == null) {
                                        supporting = ComposableSingletons$MyAlertsPageKt
                                                .getLambda$_1401105089$app_release();
                                    } else {
                                        supporting = null;
                                    }
                                    sheetImpl.b0(-1746271574);
                                    boolean placeChanged = sheetImpl.g(value) | sheetImpl.g(place);
                                    Object placeAction = sheetImpl.O();
                                    if (placeChanged || placeAction == empty) {
                                        // Variant 0 of PlaceAlertRuleAction is the row click, and
                                        // variant 1, built inside the radio, is the radio's select
                                        // callback. Both are keyed on the draft value and the
                                        // place.
                                        placeAction = new app.ui.lambda.PlaceAlertRuleAction(value, place, draft, 0);
                                        sheetImpl.m0(placeAction);
                                    }
                                    Function0 onPlace = (Function0) placeAction;
                                    sheetImpl.q(false);
                                    q0.q_2 placeClickable = o.z_2.i(modifier, false, null, onPlace, 15);
                                    q3_2.a(k0.f_2.e(1728329346, new Function2() {
                                        @Override
                                        public final Object invoke(Object composerArg, Object changedArg) {
                                            a0.l_2 itemComposer = (a0.l_2) composerArg;
                                            J_2 itemSkip;
                                            if ((((Number) changedArg).intValue() & 3) == 2
                                                    && (itemSkip = (J_2) itemComposer).D()) {
                                                itemSkip.U();
                                            } else {
                                                String name;
                                                if (place == null || (name = place.getName()) == null) {
                                                    name = "Where I am";
                                                }
                                                F6.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                                        null, itemComposer, 0, 0, 262142);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }, sheetComposer), placeClickable, supporting, k0.f_2.e(1645509118, new Function2() {
                                        @Override
                                        public final Object invoke(Object composerArg, Object changedArg) {
                                            a0.l_2 itemComposer = (a0.l_2) composerArg;
                                            J_2 itemSkip;
                                            if ((((Number) changedArg).intValue() & 3) == 2
                                                    && (itemSkip = (J_2) itemComposer).D()) {
                                                itemSkip.U();
                                            } else {
                                                J_2 radioImpl = (J_2) itemComposer;
                                                radioImpl.b0(-1746271574);
                                                boolean keysChanged = radioImpl.g(value) | radioImpl.g(place);
                                                Object select = radioImpl.O();
                                                if (keysChanged || select == a0.k_2.a) {
                                                    select = new app.ui.lambda.PlaceAlertRuleAction(value, place, draft, 1);
                                                    radioImpl.m0(select);
                                                }
                                                Function0 onSelect = (Function0) select;
                                                radioImpl.q(false);
                                                W4_2.a(picked, onSelect, null, false, null, itemComposer, 0);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }, sheetComposer), null, listColors, 0.0F, 0.0F, sheetComposer, 24582, 420);
                                }
                                sheetImpl.q(false);
                                // Button row: delete (when editing), cancel, add/save
                                q0.q_2 buttonsModifier = v.c_2.E(C0_2.a, sidePadding, bottomPadding, sidePadding,
                                        0.0F, 8);
                                y0_2 buttonsPolicy = x0_2.a(v.j_2.a, centerVertically, sheetComposer, 48);
                                int buttonsKey = Long.hashCode(sheetImpl.T_2);
                                r0_2 buttonsLocals = sheetImpl.m();
                                q0.q_2 buttonsMaterialized = q0.a_2.c(sheetComposer, buttonsModifier);
                                R0.h_2.b.getClass();
                                R0.f_2 buttonsFactory = R0.g_2.b;
                                sheetImpl.f0();
                                if (sheetImpl.S) {
                                    sheetImpl.l(buttonsFactory);
                                } else {
                                    sheetImpl.p0();
                                }
                                r_2.D(R0.g_2.f, sheetComposer, buttonsPolicy);
                                r_2.D(R0.g_2.e, sheetComposer, buttonsLocals);
                                Integer buttonsKeyValue = buttonsKey;
                                r_2.D(R0.g_2.g, sheetComposer, buttonsKeyValue);
                                r_2.z(sheetComposer, R0.g_2.h);
                                r_2.D(R0.g_2.d, sheetComposer, buttonsMaterialized);
                                sheetImpl.b0(1621747480);
                                // The delete button appears only when the sheet was opened with a
                                // rule, so the add sheet's NONE action is never clicked.
                                if (rule != null) {
                                    k0.e_2 deleteLabel = ComposableSingletons$MyAlertsPageKt
                                            .getLambda$50612989$app_release();
                                    E_2.s(onDelete, null, false, null, null, null, deleteLabel, sheetComposer,
                                            805306368, 510);
                                }
                                sheetImpl.q(false);
                                if (!(1.0F > 0.0)) {
                                    w.a_2.a("invalid weight; must be greater than zero");
                                }
                                // A weighted element with weight 1.0 takes the free space, pushing
                                // Cancel and the confirm button to the row's end while delete
                                // stays at the start.
                                v.c_2.h(sheetComposer, new k0_2(1.0F, true));
                                k0.e_2 cancelLabel = ComposableSingletons$MyAlertsPageKt
                                        .getLambda$1301548600$app_release();
                                E_2.s(onDismiss, null, false, null, null, null, cancelLabel, sheetComposer, 805306368,
                                        510);
                                v.c_2.h(sheetComposer, C0_2.n(modifier, 8));
                                sheetImpl.b0(-1746271574);
                                // The SAVE action captures onSave, the original rule and the draft
                                // value, and is rebuilt when any of them changes. This way a click
                                // always saves the latest draft.
                                boolean saveChanged = sheetImpl.g(onSave) | sheetImpl.g(rule) | sheetImpl.g(value);
                                Object saveAction = sheetImpl.O();
                                if (saveChanged || saveAction == empty) {
                                    saveAction = new AlertRuleActions(AlertRuleActions.SAVE, onSave, rule, value);
                                    sheetImpl.m0(saveAction);
                                }
                                Function0 onSaveClick = (Function0) saveAction;
                                sheetImpl.q(false);
                                E_2.b(onSaveClick, null, false, null, null, null, null, null,
                                        k0.f_2.e(1755896677, new Function3() {
                                            @Override
                                            public final Object invoke(Object scopeArg, Object composerArg,
                                                    Object changedArg) {
                                                v.z0_2 rowScope = (v.z0_2) scopeArg;
                                                a0.l_2 buttonComposer = (a0.l_2) composerArg;
                                                int buttonChanged = ((Number) changedArg).intValue();
                                                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                                                J_2 buttonSkip;
                                                if ((buttonChanged & 0x11) == 16
                                                        && (buttonSkip = (J_2) buttonComposer).D()) {
                                                    buttonSkip.U();
                                                } else {
                                                    // The confirm label follows the rule argument, not
                                                    // the draft: "Add" when no rule was passed and
                                                    // "Save" when editing.
                                                    F6.b(rule == null ? "Add" : "Save", null, 0L, 0L, null, 0L, null,
                                                            0L, 0, false, 0, 0, null, null, buttonComposer, 0, 0,
                                                            262142);
                                                }
                                                return Unit.INSTANCE;
                                            }
                                        }, sheetComposer), sheetComposer, 805306368, 510);
                                sheetImpl.q(true);
                                sheetImpl.q(false);
                            }
                            sheetImpl.q(true);
                        }
                    }, composerImpl), composerImpl, dirty >> 6 & 0xe);
        }
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart object holds every argument plus the original changed flags, which
            // restartRuleSheet uses to call RuleSheet again.
            scope.d = new MyAlertsRestart(rule, settings, onDismiss, onSave, onDelete, changed);
        }
    }

    /**
     * Sets bit 0 of the caller's flags before passing them through r_2.F, then re-enters RuleSheet
     * with the same arguments in the same order.
     */
    public static void restartRuleSheet(int changed, Function0 onDismiss, Function0 onDelete, Function1 onSave,
            a0.l_2 composer, AlertRule rule, Settings settings) {
        RuleSheet(r_2.F(changed | 1), onDismiss, onDelete, onSave, composer, rule, settings);
    }

    /**
     * Maps each rule kind's ordinal, 0 to 4, to an icon from its own factory call, and throws for
     * any other ordinal. The page rows and the add sheet's kind list both call this method.
     */
    public static final E0.f_2 _access$ruleIcon(RuleKind kind) {
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        return a.a_2.z();
                    }
                    return androidx.glance.appwidget.protobuf.a0_2.v();
                }
                return f5.k_2.v();
            }
            return f5.k_2.u();
        }
        return M_2.o();
    }
}
