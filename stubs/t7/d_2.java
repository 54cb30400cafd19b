// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its shrunk name: one mutable reference.
package t7;

public final class d_2 {
    public Object i;
}
