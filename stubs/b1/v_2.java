// Stand-in for media3 Format (obfuscated b1.v_2): its sampleMimeType.
package b1;

public final class v_2 {
    public String t;
}
