/*
 * Stand-in for the audio-jack reader library's signal modes (not part of this build): how a frame
 * ends (SILENCE: a silence after the data; LENGTH: the length its format gives) and how samples are
 * taken (NORMAL, or differential on the phones DeviceQuirks names).
 */
package SelvoFen.reader;

public final class SignalDecoder {

    public enum SampleSource {
        SILENCE,
        LENGTH
    }

    public enum SampleSink {
        NORMAL,
        DiffNew2K
    }

    private SignalDecoder() {
    }
}
