// Stand-in: a shrunk lambda class that holds several small lambdas, picked by kind. Kind 2 is
// MainActivity's splash condition { MainActivity.isLoading(activity) }; the call is made by name
// because this tree is compiled also while MainActivity is left out.
package F2;

public final class s_2 implements N2.l_2.KeepOnScreenCondition {
    public final int a;
    public final Object b;

    public s_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        if (a != 2) {
            throw new IllegalStateException("kind " + a + " is not a splash condition");
        }
        try {
            return (Boolean) b.getClass().getMethod("isLoading", b.getClass()).invoke(null, b);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
