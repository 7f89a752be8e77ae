/*
 * Builds a top bar as a three-argument composable. invoke takes the content Function2, a composer
 * and an Integer of flags, folds a check on content into those flags, and calls x4_2.a.b with the
 * stored title, colors, icons and insets. Its last content slot is a SettingsActionLambda of kind
 * 0 built from enabled, expanded, scrollState, insets and listState, so those fields feed both
 * calls.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBarLambda implements Function3 {
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final E1.a_2 colors;
    public final t.l_2 scrollState;
    public final boolean expanded;
    public final k0.e_2 navigationIcon;
    public final k0.e_2 actionsIcon;
    public final k0.e_2 titleContent;
    public final k0.e_2 subtitleContent;
    public final k0.e_2 bottomContent;
    public final B6 insets;
    public final x0.S listState;

    public TopBarLambda(String title, boolean isAtTop, boolean isDark, E1.a_2 colors, t.l_2 scrollState, boolean canNavigateBack, k0.e_2 navigationIcon, k0.e_2 actionsIcon, k0.e_2 titleContent, k0.e_2 subtitleContent, k0.e_2 bottomContent, B6 insets, x0.S listState) {
        this.title = title;
        this.enabled = isAtTop;
        this.visible = isDark;
        this.colors = colors;
        this.scrollState = scrollState;
        this.expanded = canNavigateBack;
        this.navigationIcon = navigationIcon;
        this.actionsIcon = actionsIcon;
        this.titleContent = titleContent;
        this.subtitleContent = subtitleContent;
        this.bottomContent = bottomContent;
        this.insets = insets;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 content = (Function2) obj;
        a0.l_2 composer = (a0.l_2) obj2;
        int intValue = (Integer) obj3;
        // When bits 1 and 2 are both clear, the result of i(content) picks whether 4 or 2 is ORed
        // in. For example, 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= ((a0.J_2) composer).i(content) ? 4 : 2;
        }
        a0.J_2 composerImpl = (a0.J_2) composer;
        // Mask 19 keeps bits 0, 1 and 4. The second argument is false only when that masked value
        // is 18, so intValue 18 gives false, while 19 or 20 give true.
        if (composerImpl.R(intValue & 1, (intValue & 19) != 18)) {
            // (intValue << 3) & 112 moves bits 1 to 3 up to bits 4 to 6 and passes only those. For
            // example, 4 becomes 32 and 2 becomes 16.
            x4_2.a.b(this.title, content, this.enabled, this.visible, this.colors, this.scrollState, this.expanded, this.navigationIcon, this.actionsIcon, this.titleContent, this.subtitleContent, this.bottomContent, this.insets, null, k0.f_2.e(-656940872, new SettingsActionLambda(this.enabled, this.expanded, this.scrollState, this.insets, this.listState, 0), composer), composer, (intValue << 3) & 112);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
