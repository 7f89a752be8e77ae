// Stand-in: kotlin.jvm.internal.Ref.BooleanRef under its shrunk name. The real class is final and names its
// field element; the shrunk callers read and write the field f, so this is the same one-field box.
package C4;

public final class u_2 {
    public boolean f;
}
