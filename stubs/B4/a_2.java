// Stand-in: kotlin.jvm.functions.Function0 under its shrunk name. Being a sub-interface, Java classes that
// implement it are real Kotlin function values, and Kotlin lambdas convert to it.
package B4;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
