// Stand-in: kotlin.jvm.internal.Lambda under its shrunk name (base class of Java lambda classes).
package C4;

public abstract class n_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public n_2(int arity) {
        super(arity);
    }
}
