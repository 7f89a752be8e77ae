// Stand-in: kotlin.jvm.internal.Ref.FloatRef under its shrunk name. The real class is final and names its
// field element; the shrunk callers read and write the field f, so this is the same one-field box.
package C4;

public final class w_2 {
    public float f;
}
