// Stand-in for the vendor messaging SDK's internals: the one player of the conversation's voice
// messages (Android's MediaPlayer): it plays one file at a time, tells its listener when the file
// starts (with its length) and ends, and keeps the rows that show the playing file.
package SelvoFen.auth3;

import SelvoFen.Infra.ResultCallback2;
import SelvoFen.voice.VoicePlaybackController;

import android.media.MediaPlayer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class VoicePlayer {

    public interface PlaybackListener {
        void onPlaybackStarted(String origin, int duration);

        void onPlaybackCompleted(boolean isPlayedToTheEnd, String path);
    }

    public final Set<VoicePlaybackController> playbackControllers = new CopyOnWriteArraySet<>();
    public MediaPlayer player;
    public String currentPath;
    public PlaybackListener listener;

    public Set<VoicePlaybackController> getPlaybackControllers() {
        return playbackControllers;
    }

    public void play(String path, String origin, PlaybackListener listener) {
        stop();
        this.listener = listener;
        currentPath = path;
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.setOnCompletionListener(done -> finish(true));
            player.prepare();
            player.start();
            listener.onPlaybackStarted(origin, player.getDuration());
        } catch (Exception e) {
            finish(false);
        }
    }

    public void listenToPlayback(String path, PlaybackListener listener) {
        if (isCurrent(path)) {
            this.listener = listener;
        }
    }

    public boolean isCurrent(String path) {
        return path != null && path.equals(currentPath) && player != null;
    }

    public int getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public int getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public void stop() {
        if (player != null) {
            player.stop();
            finish(false);
        }
    }

    public void finish(boolean playedToTheEnd) {
        String path = currentPath;
        PlaybackListener done = listener;
        if (player != null) {
            player.release();
        }
        player = null;
        currentPath = null;
        listener = null;
        if (done != null) {
            done.onPlaybackCompleted(playedToTheEnd, path);
        }
    }

    /** The length of the voice file, in milliseconds. */
    public static void getDuration(String path, ResultCallback2<Integer, Exception> callback) {
        MediaPlayer probe = new MediaPlayer();
        try {
            probe.setDataSource(path);
            probe.prepare();
            callback.onSuccess(probe.getDuration());
        } catch (Exception e) {
            callback.onError(e);
        } finally {
            probe.release();
        }
    }
}
