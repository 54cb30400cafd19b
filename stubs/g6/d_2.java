// Stand-in for an obfuscated library listener type (g6.d_2) passed to ExoMediaDrm's setter.
package g6;

public interface d_2 {
}
