// Stand-in: kotlin.Lazy under its shrunk name. A sub-interface, so it is a real Lazy; Of wraps the
// real lazy value that g_2.f makes.
package n4;

public interface o_2<T> extends kotlin.Lazy<T> {
    final class Of<T> implements o_2<T> {
        private final kotlin.Lazy<T> lazy;

        Of(kotlin.Lazy<T> lazy) {
            this.lazy = lazy;
        }

        @Override
        public T getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }

        @Override
        public String toString() {
            return lazy.toString();
        }
    }
}
