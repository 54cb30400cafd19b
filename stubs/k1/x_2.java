// Stand-in for media3 ExoMediaDrm.KeyRequest (obfuscated k1.x_2).
package k1;

public final class x_2 {
}
