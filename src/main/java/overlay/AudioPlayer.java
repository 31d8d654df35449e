/*
 * Plays one asset sound per call: each call builds its own MediaPlayer over the asset's byte
 * range, and the completion listener releases that player once playback ends.
 */
package overlay;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayer {

    /**
     * Plays the asset from start to end, then releases the player.
     */
    public static void play(AssetFileDescriptor fd) throws IOException {
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        fd.close();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        // prepare() is the blocking form and returns only when the source is ready, so start() can
        // follow at once.
        player.prepare();
        player.start();
    }
}
