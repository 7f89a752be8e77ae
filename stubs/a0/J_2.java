// Stand-in: androidx.compose.runtime.ComposerImpl under its shrunk name. It wraps the real composer
// that Compose hands in and passes every Composer member on to it, so Java composables written against
// the shrunk names run inside real Compose. The shrunk members map as read from their call sites:
// D skipping, U skipToGroupEnd, R shouldExecute, d0/u start/endRestartGroup, b0 startReplaceGroup,
// q end (of a group or, with true, of a node), Y startMovableGroup, W/r start/endDefaults,
// B defaultsInvalid, O/m0 rememberedValue/updateRememberedValue, g/i changed/changedInstance,
// e f h d c changed(int/long/boolean/float/double), k consume (a boxed Dp comes back as o1.f_2, a
// ViewConfiguration as S0.U0),
// m currentCompositionLocalMap,
// f0/l/p0 startReusableNode/createNode/useNode; the fields S (inserting) and T_2 (compound key
// hash) are read directly, so they are brought up to date after every call.
package a0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class J_2 implements l_2 {
    /** The real composer. */
    public final Composer a;
    /** inserting */
    public boolean S;
    /** compound key hash, as an unsigned 32-bit value so that Long.hashCode gives it back */
    public long T_2;

    private J_2(Composer composer) {
        this.a = composer;
        sync();
    }

    /** Wraps a real composer; a J_2 is returned as it is. */
    public static J_2 of(Composer composer) {
        if (composer instanceof J_2) {
            return (J_2) composer;
        }
        return new J_2(composer);
    }

    /**
     * S and T_2 are copies, not live reads as in the real composer: they change only when a call
     * made through this wrapper runs sync, so a group started or ended directly on the real
     * composer leaves them stale until the next synced call.
     */
    private void sync() {
        S = a.getInserting();
        T_2 = a.getCompoundKeyHash() & 0xFFFFFFFFL;
    }

    // ---- shrunk names ----

    @Override
    public boolean D() {
        return a.getSkipping();
    }

    @Override
    public void U() {
        a.skipToGroupEnd();
        sync();
    }

    @Override
    public boolean R(int flags, boolean parametersChanged) {
        // Without pausable composition this is what shouldExecute amounts to.
        return parametersChanged || !a.getSkipping();
    }

    @Override
    public J_2 d0(int key) {
        a.startRestartGroup(key);
        sync();
        return this;
    }

    @Override
    public w0_2 u() {
        ScopeUpdateScope scope = a.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        // Unlike the real endRestartGroup, which hands the scope back for the caller to give it a
        // block, this registers a new w0_2 as the scope's block at once and returns that holder;
        // null still means there is no scope to update.
        w0_2 holder = new w0_2();
        scope.updateScope(holder);
        return holder;
    }

    @Override
    public void b0(int key) {
        a.startReplaceGroup(key);
        sync();
    }

    @Override
    public void q(boolean isNode) {
        if (isNode) {
            a.endNode();
        } else {
            a.endReplaceGroup();
        }
        sync();
    }

    @Override
    public void Y(int key, Object dataKey) {
        a.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void W() {
        a.startDefaults();
        sync();
    }

    @Override
    public void r() {
        a.endDefaults();
        sync();
    }

    @Override
    public boolean B() {
        return a.getDefaultsInvalid();
    }

    @Override
    public Object O() {
        Object value = a.rememberedValue();
        return value == Composer.Companion.getEmpty() ? k_2.a : value;
    }

    @Override
    public void m0(Object value) {
        a.updateRememberedValue(value);
    }

    @Override
    public boolean g(Object value) {
        return a.changed(value);
    }

    @Override
    public boolean i(Object value) {
        return a.changedInstance(value);
    }

    @Override
    public boolean e(int value) {
        return a.changed(value);
    }

    @Override
    public boolean f(long value) {
        return a.changed(value);
    }

    @Override
    public boolean h(boolean value) {
        return a.changed(value);
    }

    @Override
    public boolean d(float value) {
        return a.changed(value);
    }

    @Override
    public boolean c(double value) {
        return a.changed(value);
    }

    @Override
    public Object k(e1_2 local) {
        return javaValue(a.consume(local.a));
    }

    /** consume of a real composition local (one that Kotlin code declares). */
    @Override
    public Object k(CompositionLocal<?> local) {
        return javaValue(a.consume(local));
    }

    /** Java reads a boxed Dp from a local as the o1.f_2 stand-in, a ViewConfiguration as S0.U0. */
    private static Object javaValue(Object value) {
        if (value instanceof androidx.compose.ui.unit.Dp) {
            return new o1.f_2(((androidx.compose.ui.unit.Dp) value).getValue());
        }
        if (value instanceof androidx.compose.ui.platform.ViewConfiguration) {
            return S0.U0.wrap((androidx.compose.ui.platform.ViewConfiguration) value);
        }
        return value;
    }

    @Override
    public Object k(w_2 local) {
        return javaValue(a.consume(local.a));
    }

    @Override
    public r0_2 m() {
        return new r0_2(a.getCurrentCompositionLocalMap());
    }

    @Override
    public void f0() {
        a.startReusableNode();
        sync();
    }

    @Override
    public void l(Function0<?> factory) {
        a.createNode(factory);
        sync();
    }

    @Override
    public void p0() {
        a.useNode();
        sync();
    }

    // ---- Composer ----

    @Override
    public Applier<?> getApplier() {
        return a.getApplier();
    }

    @Override
    public boolean getInserting() {
        return a.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return a.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return a.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return a.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return a.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        return a.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int key) {
        a.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        a.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        a.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        a.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        a.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        a.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        a.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        a.endDefaults();
        sync();
    }

    @Override
    public Composer startRestartGroup(int key) {
        a.startRestartGroup(key);
        sync();
        return this;
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope scope = a.endRestartGroup();
        sync();
        return scope;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        a.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(
            List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        a.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        a.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        a.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        a.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        a.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        a.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        a.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        a.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        a.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        a.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        a.useNode();
        sync();
    }

    @Override
    public void endNode() {
        a.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        a.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        a.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        a.disableReusing();
    }

    @Override
    public void enableReusing() {
        a.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return a.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        a.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        a.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return a.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        return a.rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        a.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return a.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return a.changed(value);
    }

    @Override
    public boolean changed(char value) {
        return a.changed(value);
    }

    @Override
    public boolean changed(byte value) {
        return a.changed(value);
    }

    @Override
    public boolean changed(short value) {
        return a.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return a.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return a.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return a.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return a.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return a.changedInstance(value);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        a.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        a.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return a.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return a.consume(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        a.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        a.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        a.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        a.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return a.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        a.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        return a.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return a.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return a.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        a.disableSourceInformation();
    }
}
