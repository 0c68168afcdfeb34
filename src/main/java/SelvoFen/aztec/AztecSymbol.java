/*
 * Detector output for an Aztec symbol: the bit matrix and corner points kept by DetectorResult,
 * plus the compact flag, layer count and word count, all of which AztecReader hands to the decoder
 * together.
 */
package SelvoFen.aztec;

import SelvoFen.zxing.ResultPoint;
import SelvoFen.zxingcommon.BitMatrix;
import SelvoFen.zxingcommon.DetectorResult;

public final class AztecSymbol extends DetectorResult {
    public final boolean compact;
    public final int layers;
    public final int words;

    public AztecSymbol(BitMatrix bits, ResultPoint[] points, boolean compact, int layers, int words) {
        super(bits, points);
        this.compact = compact;
        this.layers = layers;
        this.words = words;
    }

    public int getLayers() {
        return this.layers;
    }

    public int getWords() {
        return this.words;
    }

    public boolean isCompact() {
        return this.compact;
    }
}
