// Stand-in for AndroidX WorkManager ListenableWorker.Result (obfuscated o_2).
package androidx.work;

public class o_2 {
}
