/*
 * Creates a TextToSpeech engine, lets TtsInitListener set the language once ready, and sets pitch
 * and rate.
 */
package app.ui.media;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public final class TtsSpeaker {
    public final TextToSpeech tts;

    public TtsSpeaker(Context context) {
        this.tts = new TextToSpeech(context, new TtsInitListener(this));
        this.tts.setPitch(0.0f);
        this.tts.setSpeechRate(1.0f);
    }
}
