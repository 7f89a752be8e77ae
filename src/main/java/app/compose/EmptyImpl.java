/*
 * Implements Strategy without declaring any fields or methods of its own.
 */
package app.compose;

public final class EmptyImpl implements Strategy {
}
