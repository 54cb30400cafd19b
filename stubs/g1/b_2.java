// Stand-in for media3 CryptoConfig (obfuscated g1.b_2).
package g1;

public interface b_2 {
}
