// Stand-in: kotlin.jvm.functions.Function2 under its shrunk name. Being a sub-interface, Java classes that
// implement it are real Kotlin function values, and Kotlin lambdas convert to it.
package B4;

public interface e_2<P1,P2,R> extends kotlin.jvm.functions.Function2<P1,P2,R> {
}
