/* Stand-in for the audio-jack reader library's options (not part of this build): longer command tones, off. */
package SelvoFen.reader;

public final class ReaderOptions {

    /** Sends each command tone three times as long, for phones whose audio output starts slowly. */
    public static boolean longTones;

    private ReaderOptions() {
    }
}
