/*
 * Produces the forecaster's-notes view of one Discussion.Afd. DiscussionSheet hands clickAction
 * and a Function3 body to E_2.n, and that body emits a heading row, the time line from
 * discussionWhen, the summary parts under one NotesLabel heading, the published sections under a
 * second heading, and an attribution naming the office. Every call goes through the single
 * composer passed in. Each b0 call inside the body is followed by exactly one q(false) on every
 * path, so any new branch must keep that pairing. discussionWhen is a plain string function that
 * does not touch the composer.
 */
package com.allalia.weather.ui;

import U.E_2;
import U.F6;
import U.J3_2;
import U.N3_2;
import U.f3_2;

import a0.J_2;
import a0.e1_2;
import a0.r0_2;
import a0.r_2;
import a0.w0_2;

import c1.Q_2;

import com.allalia.weather.data.Discussion;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import v.C0_2;
import v.x0_2;
import v.x_2;
import v.y0_2;
import v.y_2;

import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class DiscussionSheetKt {
    /**
     * clickAction goes straight to E_2.n as its first argument, while afd, zoneId and localDate
     * are captured by the body lambda and read again each time it runs.
     */
    public static final void DiscussionSheet(final Discussion.Afd afd, final ZoneId zoneId, final LocalDate localDate, final Function0 clickAction, a0.l_2 composer, final int changed) {
        J_2 impl = (J_2) composer;
        impl.d0(-584224010);
        // Each of afd, zoneId and localDate adds one flag to dirty: 4, 32 or 256 when impl.i
        // reports it, otherwise 2, 16 or 128. Only U() runs instead of the body when dirty & 0x493
        // equals 1170 (bits 2, 16, 128 and 1024 set, bit 1 clear) and impl.D() is true. For
        // example, changed = 1024 with all three impl.i false gives 1024|2|16|128 = 1170.
        int dirty = changed | (impl.i(afd) ? 4 : 2) | (impl.i(zoneId) ? 32 : 16) | (impl.i(localDate) ? 256 : 128);
        if ((dirty & 0x493) != 1170 || !impl.D()) {
            E_2.n(clickAction, null, E_2.D(6, 2, impl), 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null, k0.f_2.e(-1801412264, new Function3() {
                @Override
                public final Object invoke(Object scope, Object composerArg, Object changedArg) {
                    a0.l_2 sheetComposer = (a0.l_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // The check needs bit 16 set and bit 1 clear in the flags; only then, and only
                    // if sheetImpl.D() is true, is the body replaced by U().
                    if ((intValue & 17) == 16) {
                        J_2 sheetImpl = (J_2) sheetComposer;
                        if (sheetImpl.D()) {
                            sheetImpl.U();
                            return Unit.INSTANCE;
                        }
                    }
                    q0.n_2 companion = q0.n_2.a;
                    q0.q_2 clickable = o.z_2.p(C0_2.a, o.z_2.o(sheetComposer), true);
                    // The same 24 is used twice: once in v.c_2.C and once as the last float given
                    // to v.c_2.E below.
                    float sidePadding = 24;
                    q0.q_2 fillMaxWidth = v.c_2.w(v.c_2.C(clickable, sidePadding, 0.0F, 2));
                    q0.q_2 paddingValues = v.c_2.E(fillMaxWidth, 0.0F, 0.0F, 0.0F, sidePadding, 7);
                    y_2 columnPolicy = x_2.a(v.j_2.c, q0.b_2.r, sheetComposer, 0);
                    // columnImpl and rowImpl are both sheetComposer cast to J_2, so every call
                    // through either name acts on the same object.
                    J_2 columnImpl = (J_2) sheetComposer;
                    int hashCode = Long.hashCode(columnImpl.T_2);
                    r0_2 compositionContext = columnImpl.m();
                    q0.q_2 materialized = q0.a_2.c(sheetComposer, paddingValues);
                    R0.f_2 nodeFactory = R0.g_2.b;
                    // The set-up runs in a fixed order: f0, then l(nodeFactory) when S is true or
                    // p0 otherwise, then r_2.D writes of the policy, the locals, the key hash and
                    // the materialized modifier. The second set-up below repeats this with the
                    // same nodeFactory and setter constants.
                    columnImpl.f0();
                    if (columnImpl.S) {
                        columnImpl.l(nodeFactory);
                    } else {
                        columnImpl.p0();
                    }
                    R0.e_2 setMeasurePolicy = R0.g_2.f;
                    r_2.D(setMeasurePolicy, sheetComposer, columnPolicy);
                    R0.e_2 setLocals = R0.g_2.e;
                    r_2.D(setLocals, sheetComposer, compositionContext);
                    R0.e_2 setKeyHash = R0.g_2.g;
                    r_2.D(setKeyHash, sheetComposer, Integer.valueOf(hashCode));
                    R0.d_2 keyHashUpdate = R0.g_2.h;
                    r_2.z(sheetComposer, keyHashUpdate);
                    R0.e_2 setModifier = R0.g_2.d;
                    r_2.D(setModifier, sheetComposer, materialized);
                    y0_2 rowPolicy = x0_2.a(v.j_2.a, q0.b_2.p, sheetComposer, 48);
                    J_2 rowImpl = (J_2) sheetComposer;
                    int hashCode2 = Long.hashCode(rowImpl.T_2);
                    r0_2 compositionContext2 = rowImpl.m();
                    q0.q_2 materialized2 = q0.a_2.c(sheetComposer, companion);
                    rowImpl.f0();
                    if (rowImpl.S) {
                        rowImpl.l(nodeFactory);
                    } else {
                        rowImpl.p0();
                    }
                    r_2.D(setMeasurePolicy, sheetComposer, rowPolicy);
                    r_2.D(setLocals, sheetComposer, compositionContext2);
                    // C4.k_2.u receives hashCode2, setKeyHash and keyHashUpdate together, in place
                    // of the separate r_2.D and r_2.z calls used for the first set-up.
                    C4.k_2.u(hashCode2, sheetComposer, setKeyHash, sheetComposer, keyHashUpdate);
                    r_2.D(setModifier, sheetComposer, materialized2);
                    e1_2 theme = N3_2.b;
                    f3_2.a(f5.k_2.p(), null, C0_2.j(companion, 22), ((J3_2) rowImpl.k(theme)).a.a, sheetComposer, 432, 0);
                    float smallGap = 8;
                    v.c_2.h(sheetComposer, C0_2.n(companion, smallGap));
                    F6.b("Forecaster’s notes", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((J3_2) rowImpl.k(theme)).b.f, sheetComposer, 6, 0, 131070);
                    // The q(true) here and the one before the return pair with the two f0 calls in
                    // reverse order. Everything between them comes after the row's set-up has been
                    // matched.
                    rowImpl.q(true);
                    v.c_2.h(sheetComposer, C0_2.c(companion, 2));
                    // The text is recomputed on every run of this body from the captured afd,
                    // zoneId and localDate.
                    String discussionWhen = DiscussionSheetKt.discussionWhen(afd, zoneId, localDate);
                    Q_2 bodyStyle = ((J3_2) rowImpl.k(theme)).b.k;
                    F6.b(discussionWhen, null, ((J3_2) rowImpl.k(theme)).a.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, sheetComposer, 0, 0, 131066);
                    float partGap = 6;
                    v.c_2.h(sheetComposer, C0_2.c(companion, partGap));
                    DiscussionSheetKt.NotesLabel("In plain English", sheetComposer, 6);
                    rowImpl.b0(1494749153);
                    Iterator<Discussion.SummaryPart> it = afd.getSummary().iterator();
                    int partIndex = 0;
                    while (it.hasNext()) {
                        Discussion.SummaryPart part = it.next();
                        int nextPartIndex = partIndex + 1;
                        // partIndex can only be negative after int overflow. In that case
                        // o4.m_2.L() is called and, should it return, throw null raises a
                        // NullPointerException. The same guard covers itemIndex below.
                        if (partIndex < 0) {
                            o4.m_2.L();
                            throw null;
                        }
                        rowImpl.b0(1494750299);
                        // Labels appear only when there is more than one part, and the partGap
                        // spacer appears only before the second and later parts. With three parts,
                        // all three labels are shown along with two spacers.
                        if (afd.getSummary().size() > 1) {
                            rowImpl.b0(-1767795675);
                            if (partIndex > 0) {
                                v.c_2.h(sheetComposer, C0_2.c(companion, partGap));
                            }
                            rowImpl.q(false);
                            F6.b(part.getLabel(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((J3_2) rowImpl.k(theme)).b.i, sheetComposer, 0, 0, 131070);
                            v.c_2.h(sheetComposer, C0_2.c(companion, 4));
                        }
                        rowImpl.q(false);
                        rowImpl.b0(1494758749);
                        Iterator<String> it2 = part.getItems().iterator();
                        int itemIndex = 0;
                        while (it2.hasNext()) {
                            String str = it2.next();
                            int itemNumber = itemIndex + 1;
                            if (itemIndex < 0) {
                                o4.m_2.L();
                                throw null;
                            }
                            // Numbering starts at 1 and restarts for each part, so the second item
                            // of a numbered part gets "2. " in front. Items of unnumbered parts
                            // pass through unchanged.
                            if (part.getNumbered()) {
                                str = itemNumber + ". " + str;
                            }
                            Q_2 scrimStyle = ((J3_2) rowImpl.k(theme)).b.j;
                            F6.b(str, v.c_2.E(companion, 0.0F, 0.0F, 0.0F, 10, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, scrimStyle, sheetComposer, 48, 0, 131068);
                            itemIndex = itemNumber;
                        }
                        rowImpl.q(false);
                        partIndex = nextPartIndex;
                    }
                    rowImpl.q(false);
                    q0.q_2 paddingValues2 = v.c_2.C(companion, 0.0F, smallGap, 1);
                    long copyAlpha = t_2.b(0.6F, ((J3_2) rowImpl.k(theme)).a.B);
                    E_2.h(paddingValues2, 0.0F, copyAlpha, sheetComposer, 6, 2);
                    DiscussionSheetKt.NotesLabel("What the forecaster wrote", sheetComposer, 6);
                    rowImpl.b0(1494773526);
                    // Top-level "Key messages" and "What has changed" sections are left out here
                    List<Discussion.Section> sections = afd.getSections();
                    // Only top-level sections with those titles are dropped, because the test
                    // requires getSub() to be false. A sub-section titled "Key messages" is still
                    // shown.
                    ArrayList<Discussion.Section> shownSections = new ArrayList<>();
                    int sectionCount = sections.size();
                    for (int index = 0; index < sectionCount; index++) {
                        Discussion.Section section = sections.get(index);
                        if (!section.getSub() && (K4.r_2.T(section.getTitle(), "Key messages", false)
                                || K4.r_2.T(section.getTitle(), "What has changed", false))) {
                            continue;
                        }
                        shownSections.add(section);
                    }
                    for (Discussion.Section section : shownSections) {
                        String title = section.getTitle();
                        Q_2 noteLabel;
                        // Sub-sections and top-level sections differ in title style (b.i vs b.h),
                        // in title color (a.s vs a.q) and in the top value given to v.c_2.E
                        // (partGap, 6, vs 12).
                        if (section.getSub()) {
                            rowImpl.b0(1185979622);
                            noteLabel = ((J3_2) rowImpl.k(theme)).b.i;
                        } else {
                            rowImpl.b0(1185980935);
                            noteLabel = ((J3_2) rowImpl.k(theme)).b.h;
                        }
                        rowImpl.q(false);
                        long titleColor;
                        if (section.getSub()) {
                            rowImpl.b0(1185983500);
                            titleColor = ((J3_2) rowImpl.k(theme)).a.s;
                        } else {
                            rowImpl.b0(1185985029);
                            titleColor = ((J3_2) rowImpl.k(theme)).a.q;
                        }
                        rowImpl.q(false);
                        F6.b(title, v.c_2.E(companion, 0.0F, section.getSub() ? partGap : 12, 0.0F, 4, 5), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, noteLabel, sheetComposer, 0, 0, 131064);
                        rowImpl.b0(1494787927);
                        // Every paragraph gets style b.k and color a.s, whatever kind of section
                        // it belongs to.
                        Iterator<String> it3 = section.getParagraphs().iterator();
                        while (it3.hasNext()) {
                            String paragraph = it3.next();
                            Q_2 bodyStyle2 = ((J3_2) rowImpl.k(theme)).b.k;
                            long paragraphColor = ((J3_2) rowImpl.k(theme)).a.s;
                            F6.b(paragraph, v.c_2.E(companion, 0.0F, 0.0F, 0.0F, smallGap, 7), paragraphColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle2, sheetComposer, 48, 0, 131064);
                        }
                        rowImpl.q(false);
                    }
                    rowImpl.q(false);
                    v.c_2.h(sheetComposer, C0_2.c(companion, 12));
                    // The attribution prefers officeFull. The short office code is used only when
                    // K4.k_2.g0 reports officeFull, the same test discussionWhen applies to its
                    // cleaned name.
                    String office = afd.getOffice();
                    String officeFull = afd.getOfficeFull();
                    if (!K4.k_2.g0(officeFull)) {
                        office = officeFull;
                    }
                    String concat = "Area Forecast Discussion from the National Weather Service office in ".concat(office)
                            .concat(". Written by its forecasters; shown as published.");
                    Q_2 attribution = ((J3_2) rowImpl.k(theme)).b.l;
                    F6.b(concat, null, ((J3_2) rowImpl.k(theme)).a.A, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, attribution, sheetComposer, 0, 0, 131066);
                    rowImpl.q(true);
                    return Unit.INSTANCE;
                }
            }, impl), impl, 6);
        } else {
            impl.U();
        }
        // impl.u() may return an object whose d field then gets a lambda. That lambda calls
        // DiscussionSheet again with the same four arguments and with bit 1 of changed set before
        // r_2.F is applied.
        w0_2 endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = (restartComposer, restartChanged) -> {
                DiscussionSheetKt.DiscussionSheet(afd, zoneId, localDate, clickAction, (a0.l_2) restartComposer, r_2.F(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Upper-cases the label with Locale.ROOT, so the result does not vary with the device locale.
     * It gives the label color a.s and style b.n, between v.c_2.h calls taking C0_2.c(companion,
     * 10) before and C0_2.c(companion, 8) after.
     */
    static final void NotesLabel(final String str, a0.l_2 composer, final int changed) {
        J_2 impl = (J_2) composer;
        impl.d0(574017058);
        // (changed & 3) == 2 together with impl.D() being true is the only case where U() replaces
        // the body.
        if ((changed & 3) != 2 || !impl.D()) {
            q0.n_2 companion = q0.n_2.a;
            v.c_2.h(impl, C0_2.c(companion, 10));
            String uppercase = str.toUpperCase(Locale.ROOT);
            e1_2 theme = N3_2.b;
            Q_2 style = ((J3_2) impl.k(theme)).b.n;
            F6.b(uppercase, null, ((J3_2) impl.k(theme)).a.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 131066);
            v.c_2.h(impl, C0_2.c(companion, 8));
        } else {
            impl.U();
        }
        w0_2 endRestartGroup = impl.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = (restartComposer, restartChanged) -> {
                NotesLabel(str, (a0.l_2) restartComposer, r_2.F(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The incoming changed value is discarded and r_2.F(7) is passed instead.
     */
    public static void NotesLabelDefaults(String str, a0.l_2 composer, int changed) {
        NotesLabel(str, composer, r_2.F(7));
    }

    /**
     * Passes 6 as changed; since 6 & 3 = 2, the body is replaced by U() whenever impl.D() is true.
     */
    public static final void access$NotesLabel(String str, a0.l_2 composer) {
        NotesLabel(str, composer, 6);
    }

    /**
     * Builds "NWS <office>", adding " · issued" and a time when issued is set. A weekday is added
     * when Intrinsics.areEqual finds the issue date differs from localDate, for example "NWS City, ST ·
     * issued Tue 2:05 PM".
     */
    public static final String discussionWhen(Discussion.Afd afd, ZoneId zoneId, LocalDate localDate) {
        // "City ST" becomes "City, ST"
        String officeName = Pattern.compile("\\s+([A-Z]{2})$").matcher(K4.k_2.x0(afd.getOfficeFull()).toString()).replaceAll(", $1");
        // The regex only rewrites a two-letter capital code at the very end of the K4.k_2.x0
        // result. When K4.k_2.g0 reports the cleaned name, the short office code is used instead.
        if (K4.k_2.g0(officeName)) {
            officeName = afd.getOffice();
        }
        Instant issued = afd.getIssued();
        // Without an issue time no " · issued" part is added; only "NWS " and the office name go
        // through C4.k_2.j.
        if (issued == null) {
            return C4.k_2.j("NWS ", officeName);
        }
        ZonedDateTime atZone = issued.atZone(zoneId);
        if (atZone == null) {
            return C4.k_2.j("NWS ", officeName);
        }
        // Intrinsics.areEqual is null-safe, so a null localDate always adds the weekday. Both
        // patterns use Locale.US, so day names and AM/PM stay English. An issue at 14:05 on
        // localDate gives "NWS Town, XY · issued 2:05 PM".
        return "NWS " + officeName + " · issued " + (Intrinsics.areEqual(atZone.toLocalDate(), localDate) ? "" : atZone.format(DateTimeFormatter.ofPattern("EEE ", Locale.US))) + atZone.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US));
    }
}
