// Stand-in: kotlinx.coroutines' IO dispatcher under its shrunk name (h = Dispatchers.IO).
package T4;

public final class d_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher h = kotlinx.coroutines.Dispatchers.getIO();

    private d_2() {
    }
}
