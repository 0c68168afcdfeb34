/*
 * Finds and decodes an Aztec symbol in a binary bitmap, trying detection twice: first with the
 * detector flag false, then, if that pass threw or gave no decoder result, with it true on the
 * same Detector. The pass that succeeds supplies the corner points and the decoded content. A
 * result-point callback found in the hints sees each point before a Result tagged AZTEC is built.
 * Byte segments and error-correction level are attached only when the decoder supplied them, and
 * the reader keeps no state between calls.
 */
package SelvoFen.aztec;

import SelvoFen.aztecdecoder.Decoder;
import SelvoFen.aztecdetector.Detector;
import SelvoFen.zxing.BarcodeFormat;
import SelvoFen.zxing.BinaryBitmap;
import SelvoFen.zxing.DecodeHintType;
import SelvoFen.zxing.FormatException;
import SelvoFen.zxing.NotFoundException;
import SelvoFen.mobileaccept.xmldsl.Reader;
import SelvoFen.flags.Result;
import SelvoFen.zxing.ResultMetadataType;
import SelvoFen.zxing.ResultPoint;
import SelvoFen.zxing.ResultPointCallback;
import SelvoFen.zxingcommon.DecoderResult;

import java.util.List;
import java.util.Map;

public final class AztecReader implements Reader {
    @Override
    public Result decode(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> map) throws NotFoundException, FormatException {
        Detector detector = new Detector(binaryBitmap.b());
        // Staying null after the first try is what triggers the retry, while the two exception
        // locals remember why that try failed.
        DecoderResult decoderResult = null;
        ResultPoint[] points = null;
        NotFoundException notFoundException;
        FormatException formatException;
        try {
            AztecSymbol symbol = detector.b(false);
            points = symbol.b();
            decoderResult = new Decoder().c(symbol);
            notFoundException = null;
            formatException = null;
        } catch (NotFoundException e) {
            notFoundException = e;
            formatException = null;
        } catch (FormatException e) {
            notFoundException = null;
            formatException = e;
        }
        // Second detection pass with the flag set; the first pass's failure is reported if both fail
        if (decoderResult == null) {
            try {
                AztecSymbol retrySymbol = detector.b(true);
                points = retrySymbol.b();
                decoderResult = new Decoder().c(retrySymbol);
            } catch (NotFoundException | FormatException e) {
                // A NotFoundException from the first pass wins over a FormatException, and either
                // wins over the retry's own exception, which is thrown only if the first pass
                // raised nothing.
                if (notFoundException != null) {
                    throw notFoundException;
                }
                if (formatException != null) {
                    throw formatException;
                }
                throw e;
            }
        }
        if (map != null) {
            // A hint value of any other type makes this cast throw ClassCastException.
            ResultPointCallback callback = (ResultPointCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (callback != null) {
                for (ResultPoint point : points) {
                    callback.a(point);
                }
            }
        }
        Result result = new Result(decoderResult.j(), decoderResult.g(), decoderResult.e(), points, BarcodeFormat.AZTEC, System.currentTimeMillis());
        List<byte[]> byteSegments = decoderResult.a();
        if (byteSegments != null) {
            result.j(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.b();
        if (ecLevel != null) {
            result.j(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public Result decode(BinaryBitmap binaryBitmap) throws NotFoundException, FormatException {
        return decode(binaryBitmap, null);
    }

    @Override
    public void reset() {
    }
}
