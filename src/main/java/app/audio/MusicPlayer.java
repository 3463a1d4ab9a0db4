/*
 * Wraps a single MediaPlayer that plays files from the app's assets. Each non-resume play releases
 * the old player and builds, prepares and starts a new one. The first play in the process may also
 * raise the system music volume.
 */
package app.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class MusicPlayer {
    private MediaPlayer mediaPlayer;

    /**
     * After this call the field is null, so a later pause or resume does nothing until play
     * creates a new player.
     */
    public void stop() {
        if (this.mediaPlayer != null) {
            if (this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.stop();
            }
            this.mediaPlayer.release();
        }
        this.mediaPlayer = null;
    }

    public void play(Context context, String assetPath) {
        // One-shot playback at 0.8 volume on both channels, always with a fresh player.
        playAsset(context, assetPath, false, 0.8f,false);
    }

    /**
     * resume only reuses the existing player when one exists. Otherwise the old player is stopped
     * first, so one MusicPlayer never has two players sounding at once.
     */
    public void playAsset(Context context, String assetPath, boolean loop, float volume, boolean resume) {
        try {
            if (resume && this.mediaPlayer != null) {
                resume();
            } else {
                this.stop();

                AssetFileDescriptor afd = context.getAssets().openFd(assetPath);
                this.mediaPlayer = new MediaPlayer();
                // An asset descriptor points into the packaged file, so the start offset and
                // length are needed to read only this asset.
                this.mediaPlayer.setDataSource(
                        afd.getFileDescriptor(),
                        afd.getStartOffset(),
                        afd.getLength()
                );
                afd.close();
                this.mediaPlayer.setLooping(loop);
                // prepare is synchronous and must finish before setVolume and start can be used.
                this.mediaPlayer.prepare();
                this.mediaPlayer.setVolume(volume, volume);
                this.mediaPlayer.start();
            }
        } catch (Exception ex) {
            // A failure is only logged: nothing plays, and the volume check below still runs.
            ex.printStackTrace();
        }

        // 首次播放时，系统音量过低则调高到最大音量的四分之一
        if (volumeBoosted < 1) {
            volumeBoosted = 1;
            try {
                VolumeController volumeController = VolumeController.getInstance(context.getApplicationContext());
                int currentVolume = volumeController.getVolume();
                int maxVolume = volumeController.getMaxVolume();
                if (currentVolume < (maxVolume / 5)) {
                    volumeController.setVolume(maxVolume / 4);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    static private int volumeBoosted = 0;


    /**
     * Does nothing when there is no player or it is already paused.
     */
    public void pause() {
        if(this.mediaPlayer != null){
            if(this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.pause();
            }
        }
    }


    /**
     * Restarts the existing player from where it stopped. Does nothing when it is already playing
     * or was released.
     */
    public void resume() {
        if( this.mediaPlayer != null){
            if(!this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.start();
            }
        }
    }


}
