// Stand-in for kotlin.Pair under its shrunk name: a value pair with structural equality.
package m7;

import java.util.Objects;

public final class c_2 {
    public final Object i;
    public final Object j;

    public c_2(Object first, Object second) {
        this.i = first;
        this.j = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && Objects.equals(i, ((c_2) other).i) && Objects.equals(j, ((c_2) other).j);
    }

    @Override
    public int hashCode() {
        return Objects.hash(i, j);
    }

    @Override
    public String toString() {
        return "(" + i + ", " + j + ")";
    }
}
