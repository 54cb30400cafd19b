/*
 * Callback that receives a ConsentForm once it has loaded successfully.
 */
package app.consent;

public interface ConsentFormListener {

    void onConsentFormLoadSuccess(ConsentForm consentForm);

}
