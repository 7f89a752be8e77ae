// Stand-in: kotlin.jvm.functions.Function4 under its shrunk name. Being a sub-interface, Java classes that
// implement it are real Kotlin function values, and Kotlin lambdas convert to it.
package B4;

public interface g_2<P1,P2,P3,P4,R> extends kotlin.jvm.functions.Function4<P1,P2,P3,P4,R> {
}
