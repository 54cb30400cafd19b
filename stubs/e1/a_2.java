// Stand-in for media3 MetadataDecoder (obfuscated e1.a_2).
package e1;

public interface a_2 {
}
