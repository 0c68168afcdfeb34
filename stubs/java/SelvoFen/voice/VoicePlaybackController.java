// Stand-in for the vendor messaging SDK's internals: a voice message's row while it plays; the voice
// player stops the rows it holds when another message starts.
package SelvoFen.voice;

public interface VoicePlaybackController {
    void playVoiceMessage(String filePath);

    void stopPlaying();
}
