// Stand-in for a datatransport-cct model class (obfuscated c4.s), registered with an encoder.
package c4;

public final class s {
}
