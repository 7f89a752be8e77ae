// Stand-in: kotlin.jvm.functions.Function5 under its shrunk name. Being a sub-interface, Java classes that
// implement it are real Kotlin function values, and Kotlin lambdas convert to it.
package B4;

public interface h_2<P1,P2,P3,P4,P5,R> extends kotlin.jvm.functions.Function5<P1,P2,P3,P4,P5,R> {
}
