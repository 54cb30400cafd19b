// Stand-in for an obfuscated media3 interface (m1.a_2) that t_2 implements; t_2 overrides none of its methods.
package m1;

public interface a_2 {
}
