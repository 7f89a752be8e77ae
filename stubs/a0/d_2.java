// Stand-in: the type of Composer.Empty under its shrunk name; its one value is k_2.a.
package a0;

public final class d_2 {
    d_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
