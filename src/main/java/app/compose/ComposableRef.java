/*
 * Holds a single ScaffoldKt value in a public final field, fixed at construction.
 */
package app.compose;

public final class ComposableRef {
    public final ScaffoldKt composable;

    public ComposableRef(ScaffoldKt composable) {
        this.composable = composable;
    }
}
