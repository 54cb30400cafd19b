/*
 * Shows a reward screen whose period label is filled from an encrypted preferences store built
 * during creation. onCreate wires up the layout views and the reward button, then registers the
 * crypto wrapper, key manager and setup. It builds two keysets wrapped by the same Android
 * Keystore master key alias: a deterministic one for preference names and an authenticated one for
 * values. It then wraps the private "ESP_FILE" preferences with both ciphers. encryptedPrefs
 * becomes non-null only when that whole chain succeeds, and onResume later hides the progress bar.
 */
package com.l2p.android.wonderpods;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.RewardClickListener;

import com.google.android.gms.ads.rewarded.RewardedAd;

import crypto.AuthenticatedCipher;
import crypto.DeterministicCipher;
import crypto.Registry;

import deterministic.DeterministicWrapper;
import deterministic.TinkConfig;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Date;

import keysets.Pool;

import keystore.KeysetStore;
import keystore.KeysetStoreBuilder;

import platform.Platform;

import secureprefs.EncryptedSharedPreferences;
import secureprefs.MasterKeys;

import setup.KeyTemplateProvider;
import setup.TinkInit;

import util.ViewFinder;

public class ActivityReward extends Activity {
    public static final int INITIAL_VALUE = 0;

    public RewardedAd rewardedAd;
    public ProgressBar rewardProgressBar;
    public TextView rewardPeriodText;
    /**
     * Stays null when any step of the setup in onCreate throws a security or I/O exception, so
     * readers must check it before use.
     */
    public EncryptedSharedPreferences encryptedPrefs = null;

    public ActivityReward() { }

    /**
     * Compares wall-clock epoch milliseconds with the given value, inclusively: an expirationTS
     * equal to the current millisecond already counts as reached, and 0 or any past value always
     * does.
     */
    public static boolean isTimeReached(final long expirationTS) {
        return new Date().getTime() >= expirationTS;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reward);

        rewardProgressBar = findViewById(R.id.reward_pg_bar);
        rewardPeriodText = findViewById(R.id.reward_period);
        Button buttonReward = findViewById(R.id.btn_reward);
        buttonReward.setOnClickListener(new RewardClickListener(this, 7));

        // ESP
        Context context = getApplicationContext();
        // The master key alias returned for this spec is reused by both keysets below, so both are
        // wrapped by the same Keystore key.
        KeyGenParameterSpec keySpec = MasterKeys.AES256_GCM_SPEC;
        try {
            String masterKeyAlias = MasterKeys.getOrCreate(keySpec);
            // Reading the field loads the config class before registering
            int configState = TinkConfig.initState;
            Registry.registerWrapper(new DeterministicWrapper());
            if (!Platform.isRestricted()) {
                Registry.registerKeyManager(new KeyTemplateProvider(9), true);
            }
            TinkInit.register();
            Context appContext = context.getApplicationContext();

            // Keyset used to encrypt the preference keys
            KeysetStoreBuilder keyBuilder = new KeysetStoreBuilder();
            // SIV encryption is deterministic, so the same preference name always yields the same
            // ciphertext and a stored entry can be found again by its name.
            keyBuilder.keyTemplate = ViewFinder.template("AES256_SIV");
            keyBuilder.withSharedPref(appContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
            String keyUri = "android-keystore://" + masterKeyAlias;
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyBuilder.masterKeyUri = keyUri;
            KeysetStore keyStore;
            // Under the builder's lock, the master key is read first (only when a URI is set),
            // then the stored keyset is read or created, and only then is the store built from the
            // filled builder.
            synchronized (keyBuilder) {
                if (keyBuilder.masterKeyUri != null) {
                    keyBuilder.masterKey = keyBuilder.readMasterKey();
                }
                keyBuilder.manager = keyBuilder.readOrCreateManager();
                keyStore = new KeysetStore(keyBuilder);
            }
            Pool keyHandle;
            // The keyset handle taken here is the source of the deterministic cipher created
            // further down.
            synchronized (keyStore) {
                keyHandle = keyStore.manager.getKeysetHandle();
            }

            // Keyset used to encrypt the preference values
            KeysetStoreBuilder valueBuilder = new KeysetStoreBuilder();
            // Values use an authenticated GCM keyset kept under a separate preference name from
            // the name keyset.
            valueBuilder.keyTemplate = ViewFinder.template("AES256_GCM");
            valueBuilder.withSharedPref(appContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
            String valueUri = "android-keystore://" + masterKeyAlias;
            if (!valueUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueBuilder.masterKeyUri = valueUri;
            KeysetStore valueStore;
            synchronized (valueBuilder) {
                if (valueBuilder.masterKeyUri != null) {
                    valueBuilder.masterKey = valueBuilder.readMasterKey();
                }
                valueBuilder.manager = valueBuilder.readOrCreateManager();
                valueStore = new KeysetStore(valueBuilder);
            }
            Pool valueHandle;
            synchronized (valueStore) {
                valueHandle = valueStore.manager.getKeysetHandle();
            }

            // Each primitive class must match its keyset's template, and the constructor takes the
            // value cipher before the name cipher.
            DeterministicCipher keyCipher = (DeterministicCipher) keyHandle.getPrimitive(DeterministicCipher.class);
            AuthenticatedCipher valueCipher = (AuthenticatedCipher) valueHandle.getPrimitive(AuthenticatedCipher.class);
            encryptedPrefs = new EncryptedSharedPreferences(
                    appContext.getSharedPreferences("ESP_FILE", MODE_PRIVATE),
                    valueCipher,
                    keyCipher);
        } catch (GeneralSecurityException | IOException ignored) { }
        // On failure the catch leaves encryptedPrefs null and the label keeps its layout text;
        // otherwise it shows the stored "EXP_KEY" string, or the find_information resource when
        // none is stored.
        if (encryptedPrefs != null) {
            rewardPeriodText.setText(encryptedPrefs.getString("EXP_KEY", getString(R.string.find_information)));
        }
        // ESP
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Hides the progress bar whenever the activity returns to the foreground with the bar
        // still showing.
        if (rewardProgressBar.getVisibility() == View.VISIBLE) {
            rewardProgressBar.setVisibility(View.GONE);
        }
    }

}
