// Stand-in for media3 SeekMap (obfuscated u1.d0_2).
package u1;

public interface d0_2 {
}
