// Stand-in for Firebase Components ComponentContainer (obfuscated f6.t_2).
package f6;

public interface t_2 {
}
