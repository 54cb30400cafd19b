// Stand-in for Tink's AesSivKeyManager as the app's copy names it (kind 9); crypto.Registry registers Tink's own.
package setup;

public final class KeyTemplateProvider {
    public final int kind;

    public KeyTemplateProvider(int kind) {
        this.kind = kind;
    }
}
