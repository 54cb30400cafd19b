// Stand-in for a datatransport-cct model class (obfuscated c4.m_2), registered with an encoder.
package c4;

public final class m_2 {
}
