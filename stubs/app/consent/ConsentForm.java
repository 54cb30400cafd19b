// Stand-in for Google UMP com.google.android.ump.ConsentForm (app.consent.ConsentForm).
package app.consent;

public interface ConsentForm {
}
