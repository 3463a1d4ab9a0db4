/*
 * Process-wide wrapper around AudioManager that reads and sets the music stream volume.
 * MusicPlayer uses it to raise a low volume.
 */
package app.audio;

import android.content.Context;
import android.media.AudioManager;

/**
 * 播放音频期间的音量设置
 */
public class VolumeController {

    private static VolumeController instance;
    private AudioManager audioManager;

    private VolumeController(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Only the first caller's context is used to get the AudioManager, and later contexts are
     * ignored. MusicPlayer passes the application context.
     */
    public static synchronized VolumeController getInstance(Context context) {
        if (instance == null) {
            instance = new VolumeController(context);
        }
        return instance;
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Valid values run from 0 to getMaxVolume. The flags show the system volume panel and play a
     * feedback sound when the volume changes.
     */
    public void setVolume(int volume) {
        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                volume,
                AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND
        );
    }

    public int getVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
