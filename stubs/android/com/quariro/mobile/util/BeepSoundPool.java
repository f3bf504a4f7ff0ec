// Stand-in for the quariro OCR SDK (not served): the capture beep; a device sound, so it only keeps its played/paused state.
package com.quariro.mobile.util;

public class BeepSoundPool {
    private static final BeepSoundPool INSTANCE = new BeepSoundPool();
    private boolean played;
    private boolean paused;

    public static BeepSoundPool getInstance() { return INSTANCE; }

    public boolean isPlayed() { return played; }
    public boolean isPaused() { return paused; }

    public void playBeepSound() {
        played = true;
        paused = false;
    }

    public void resumeBeepSound() { paused = false; }
}
