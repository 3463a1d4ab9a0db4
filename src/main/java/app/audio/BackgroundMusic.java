/*
 * Lazily created singleton that owns one MusicPlayer, so every sound played through it replaces
 * whatever that shared player was playing. Calling release stops and drops both the player and the
 * instance, and the next getInstance builds new ones.
 */
package app.audio;

import android.content.Context;

/**
 * 背景音乐
 */

public class BackgroundMusic {

    private static BackgroundMusic instance;
    private MusicPlayer player = null;

    /**
     * Clears the static reference, so any caller that kept the old instance no longer shares the
     * player with new callers.
     */
    public static void release(){
        if( instance != null ) {
            if (instance.player != null) {
                instance.player.stop();
                instance.player = null;
            }
            instance = null;
        }
    }

    public static BackgroundMusic getInstance() {
        if (instance == null) {
            instance = new BackgroundMusic();
            instance.player = new MusicPlayer();
        }
        return instance;
    }


    /**
     * 播放错误提示音
     *
     * @param context 上下文
     */
    public void playWrongSound(Context context) {
        // Goes through the static instance rather than this object, so the sound plays on the
        // shared player.
        instance.player.play(context, MusicPaths.getWrongSound());
    }

    /**
     * 播放音频
     *
     * @param context 上下文
     * @param path    地址
     */
    public void play(Context context, String path) {
        instance.player.play(context, path);
    }

    /**
     * 播放正确提示音
     *
     * @param context 上下文
     */
    public void playRightSound(Context context) {
        instance.player.play(context, MusicPaths.getRightSound());
    }

}
