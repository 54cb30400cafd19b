// Stand-in for media3 ExoMediaDrm.ProvisionRequest (obfuscated k1.y_2).
package k1;

public final class y_2 {
}
