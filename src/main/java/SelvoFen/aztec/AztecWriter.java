/*
 * Turns a string into an Aztec symbol and scales it into a bit matrix. The hint overload picks the
 * charset, error-correction value and layer count, falling back to ISO-8859-1, 33 and 0 when a
 * hint or the whole map is absent. encodeRaw rejects any format but AZTEC, converts the text to
 * bytes in that charset and hands them to the encoder. renderResult then enlarges the encoder's
 * matrix by a whole-number factor and centres it within the requested size.
 */
package SelvoFen.aztec;

import SelvoFen.aztecencoder.AztecCode;
import SelvoFen.aztecencoder.Encoder;
import SelvoFen.zxing.BarcodeFormat;
import SelvoFen.zxing.EncodeHintType;
import SelvoFen.zxing.Writer;
import SelvoFen.zxingcommon.BitMatrix;

import java.nio.charset.Charset;
import java.util.Map;

public final class AztecWriter implements Writer {
    public static final Charset DEFAULT_CHARSET = Charset.forName("ISO-8859-1");

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> map) {
        Charset charset;
        int errorCorrection = 33;
        int layers = 0;
        if (map != null) {
            EncodeHintType characterSetHint = EncodeHintType.CHARACTER_SET;
            Charset hintCharset = DEFAULT_CHARSET;
            if (map.containsKey(characterSetHint)) {
                // Hint values go through toString, so either a Charset or its name works; an
                // unknown name makes Charset.forName throw.
                hintCharset = Charset.forName(map.get(characterSetHint).toString());
            }
            EncodeHintType errorCorrectionHint = EncodeHintType.ERROR_CORRECTION;
            if (map.containsKey(errorCorrectionHint)) {
                // A non-integer value throws NumberFormatException, and the layers hint below
                // behaves the same way.
                errorCorrection = Integer.parseInt(map.get(errorCorrectionHint).toString());
            }
            EncodeHintType layersHint = EncodeHintType.AZTEC_LAYERS;
            if (map.containsKey(layersHint)) {
                layers = Integer.parseInt(map.get(layersHint).toString());
            }
            charset = hintCharset;
        } else {
            charset = DEFAULT_CHARSET;
        }
        return encodeRaw(contents, format, width, height, charset, errorCorrection, layers);
    }

    public static BitMatrix encodeRaw(String contents, BarcodeFormat format, int width, int height, Charset charset, int errorCorrection, int layers) {
        if (format == BarcodeFormat.AZTEC) {
            // Characters the charset can't represent are replaced by getBytes with that charset's
            // replacement bytes.
            return renderResult(Encoder.e(contents.getBytes(charset), errorCorrection, layers), width, height);
        }
        throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }

    public static BitMatrix renderResult(AztecCode code, int width, int height) {
        BitMatrix input = code.c();
        if (input != null) {
            int inputWidth = input.m();
            int inputHeight = input.i();
            int outputWidth = Math.max(width, inputWidth);
            int outputHeight = Math.max(height, inputHeight);
            // The output is never smaller than the symbol, so the integer factor is at least 1.
            // Example: a 15x15 symbol asked for at 100x80 gives factor min(6, 5) = 5, a 75x75
            // image, left padding 12 and top padding 2, with the leftover pixel on the right and
            // bottom.
            int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
            int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
            int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
            BitMatrix bitMatrix = new BitMatrix(outputWidth, outputHeight);
            int outputY = topPadding;
            for (int inputY = 0; inputY < inputHeight; inputY++) {
                int outputX = leftPadding;
                for (int inputX = 0; inputX < inputWidth; inputX++) {
                    if (input.e(inputX, inputY)) {
                        // Called with the block origin and with the scale factor as both width and
                        // height.
                        bitMatrix.q(outputX, outputY, multiple, multiple);
                    }
                    outputX += multiple;
                }
                outputY += multiple;
            }
            return bitMatrix;
        }
        // Reached when the encoder result holds no matrix.
        throw new IllegalStateException();
    }
}
