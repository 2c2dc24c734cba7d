/*
 * Speaks the given text once the activity's TextToSpeech engine finishes initialising. The US
 * locale is set only when init did not report ERROR, but speaking is attempted either way.
 */
package com.ixvaren.aptitudetest;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class SpeakOnInitListener implements TextToSpeech.OnInitListener {
    final PaperActivity activity;
    private final String text;

    SpeakOnInitListener(PaperActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            activity.speech.setLanguage(Locale.US);
        }
        // QUEUE_ADD waits behind earlier utterances instead of cutting them off.
        activity.speech.speak(text,
                TextToSpeech.QUEUE_ADD, null);
    }
}
