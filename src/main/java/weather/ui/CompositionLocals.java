package weather.ui;

import lambdas.DefaultLambda;

import runtime.EmptyKey2;

public abstract class CompositionLocals {
    public static final EmptyKey2 primaryLocal;
    public static final EmptyKey2 secondaryLocal;

    static {
        DefaultLambda primaryDefault = new DefaultLambda(4);
        primaryLocal = new EmptyKey2(primaryDefault);
        DefaultLambda secondaryDefault = new DefaultLambda(4);
        secondaryLocal = new EmptyKey2(secondaryDefault);
    }
}
