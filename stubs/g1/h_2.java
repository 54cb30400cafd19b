// Stand-in for media3 DecoderInputBuffer (obfuscated g1.h_2): its flags field.
package g1;

public class h_2 {
    public int j;
}
