/*
 * When the engine reports any status other than -1, it sets the owner's TextToSpeech language to
 * Korean.
 */
package app.ui.media;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TtsSpeaker owner;

    public TtsInitListener(TtsSpeaker owner) {
        this.owner = owner;
    }

    @Override
    public final void onInit(int status) {
        TtsSpeaker speaker = owner;
        if (status != -1) {
            TextToSpeech textToSpeech = speaker.tts;
            textToSpeech.setLanguage(Locale.KOREAN);
        }
    }
}
