// Stand-in: androidx.compose.runtime.Composer under its shrunk name. Composer is a sealed Kotlin
// interface that Java may extend; Java composables take this type and Kotlin ones accept it as their
// Composer. The shrunk method names that Java calls on it are declared here and served by a0.J_2.
package a0;

public interface l_2 extends androidx.compose.runtime.Composer {
}
