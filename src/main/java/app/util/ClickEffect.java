package app.util;

import android.content.Context;
import android.media.AudioManager;

import app.application.AppInfo;

/**
 * 按钮点击音效
 */
public class ClickEffect {

    private static ClickEffect instance;

    private final AudioManager audioManager;

    private ClickEffect(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Built on first use from the Application context, so it holds no activity. synchronized keeps
     * it to one instance.
     */
    public static synchronized ClickEffect getInstance() {
        if (instance == null) {
            instance = new ClickEffect(AppInfo.getApplication());
        }
        return instance;
    }

    /**
     * The system key-click sound; silent when touch sounds are off in the system settings.
     */
    public void play() {
        audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK);
    }
}
