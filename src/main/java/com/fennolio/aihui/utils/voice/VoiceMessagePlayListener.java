/*
 * Callbacks a voice-message player reports: start, end, error, and pause or resume.
 */
package com.fennolio.aihui.utils.voice;

public interface VoiceMessagePlayListener {
    void startPlay(boolean succes);

    void endPlay(boolean success);

    void error(int code, String msg);

    void pause(boolean state);
}
