// Stand-in for Firebase Components ComponentFactory (obfuscated f6.e_2).
package f6;

public interface e_2 {
    Object f(t_2 container);
}
