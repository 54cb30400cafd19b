// Stand-in for firebase-encoders Configurator (obfuscated a4.d_2); t_2 overrides none of its methods.
package a4;

public interface d_2 {
}
