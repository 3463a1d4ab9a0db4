package app.util;

import app.application.AppInfo;
import app.prefs.PrefsUtil;

/**
 * 内存缓存与背景音乐开关
 */
public class MemoryHelper {

    /**
     * Background music volume (0..1), the level the home screen plays its music at.
     */
    public static final float maxVolume = 0.2f;

    /**
     * Saved settings are read under this key, so renaming it loses them.
     */
    private static final String KEY_MUSIC_OPEN = "key_music_open";

    private static final MemoryHelper instance = new MemoryHelper();

    public static MemoryHelper getInstance() {
        return instance;
    }

    /**
     * Frees the in-memory caches (image caches register for the low-memory call) before a screen
     * or sound loads.
     */
    public void clearCache() {
        // Application.onLowMemory also reaches every callback registered on the Application.
        AppInfo.getApplication().onLowMemory();
    }

    /**
     * Music is on until the user turns it off.
     */
    public boolean isMusicOpen() {
        return PrefsUtil.getBoolean2(KEY_MUSIC_OPEN, true);
    }

    public void setMusicOpen(boolean open) {
        PrefsUtil.putBoolean2(KEY_MUSIC_OPEN, open);
    }
}
