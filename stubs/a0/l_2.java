// Stand-in: androidx.compose.runtime.Composer under its shrunk name. Composer is a sealed Kotlin
// interface that Java may extend; Java composables take this type and Kotlin ones accept it as their
// Composer. The shrunk method names that Java calls on it are declared here and served by a0.J_2.
package a0;

public interface l_2 extends androidx.compose.runtime.Composer {
    /** getSkipping */
    boolean D();

    /** skipToGroupEnd */
    void U();

    /** shouldExecute(parametersChanged, flags), called as R(flags, parametersChanged) */
    boolean R(int flags, boolean parametersChanged);

    /** startRestartGroup */
    l_2 d0(int key);

    /** endRestartGroup; the caller puts its restart block into the holder's field d */
    w0_2 u();

    /** startReplaceGroup */
    void b0(int key);

    /** end of the current group: q(false) ends a replace/movable group, q(true) ends a node */
    void q(boolean isNode);

    /** startMovableGroup */
    void Y(int key, Object dataKey);

    /** startDefaults */
    void W();

    /** endDefaults */
    void r();

    /** getDefaultsInvalid */
    boolean B();

    /** rememberedValue; an empty slot reads as k_2.a */
    Object O();

    /** updateRememberedValue */
    void m0(Object value);

    /** changed(Object) */
    boolean g(Object value);

    /** changedInstance */
    boolean i(Object value);

    /** changed(int) */
    boolean e(int value);

    /** changed(long) */
    boolean f(long value);

    /** changed(boolean) */
    boolean h(boolean value);

    /** changed(float) */
    boolean d(float value);

    /** changed(double) */
    boolean c(double value);

    /** consume of a static local */
    Object k(e1_2 local);

    Object k(androidx.compose.runtime.CompositionLocal<?> local);

    /** consume of a dynamic local */
    Object k(w_2 local);

    /** getCurrentCompositionLocalMap */
    r0_2 m();

    /** startReusableNode */
    void f0();

    /** createNode */
    void l(kotlin.jvm.functions.Function0<?> factory);

    /** useNode */
    void p0();
}
