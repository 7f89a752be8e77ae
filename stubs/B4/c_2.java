// Stand-in: kotlin.jvm.functions.Function1 under its shrunk name. Being a sub-interface, Java classes that
// implement it are real Kotlin function values, and Kotlin lambdas convert to it.
package B4;

public interface c_2<P1,R> extends kotlin.jvm.functions.Function1<P1,R> {
}
