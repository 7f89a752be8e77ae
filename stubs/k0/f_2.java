// Stand-in: androidx.compose.runtime.internal.ComposableLambdaKt under its shrunk name;
// e(key, block, composer) is rememberComposableLambda(key, tracked = true, block): the lambda is kept
// in the slot table and given the new block on each composition.
package k0;

import androidx.compose.runtime.Composer;

public final class f_2 {
    private f_2() {
    }

    /** rememberComposableLambda */
    public static e_2 e(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        e_2 lambda;
        if (remembered == Composer.Companion.getEmpty()) {
            lambda = new e_2(block, true, key);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (e_2) remembered;
            lambda.update(block);
        }
        return lambda;
    }
}
