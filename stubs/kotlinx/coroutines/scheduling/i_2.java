// Stand-in for kotlinx-coroutines TaskContext (obfuscated i_2): taskMode and afterTask.
package kotlinx.coroutines.scheduling;

public interface i_2 {
    int x();

    void m();
}
