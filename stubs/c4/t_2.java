// Stand-in for a datatransport-cct model class (obfuscated c4.t_2), registered with an encoder.
package c4;

public final class t_2 {
}
