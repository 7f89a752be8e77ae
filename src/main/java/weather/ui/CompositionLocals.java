/*
 * Holds two static e1_2 values, each built at class load from its own DefaultLambda with argument
 * 4.
 */
package weather.ui;

import lambdas.DefaultLambda;

import a0.e1_2;

public abstract class CompositionLocals {
    public static final e1_2 primaryLocal;
    public static final e1_2 secondaryLocal;

    static {
        DefaultLambda primaryDefault = new DefaultLambda(4);
        primaryLocal = new e1_2(primaryDefault);
        DefaultLambda secondaryDefault = new DefaultLambda(4);
        secondaryLocal = new e1_2(secondaryDefault);
    }
}
