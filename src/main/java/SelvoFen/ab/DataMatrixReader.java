package SelvoFen.ab;

import SelvoFen.Pa.BarcodeFormat;
import SelvoFen.Pa.BinaryBitmap;
import SelvoFen.Pa.ChecksumException;
import SelvoFen.Pa.DecodeHintType;
import SelvoFen.Pa.FormatException;
import SelvoFen.Pa.NotFoundException;
import SelvoFen.Pa.Reader;
import SelvoFen.Pa.Result;
import SelvoFen.Pa.ResultMetadataType;
import SelvoFen.Pa.ResultPoint;
import SelvoFen.Xa.BitMatrix;
import SelvoFen.Xa.DecoderResult;
import SelvoFen.Xa.DetectorResult;
import SelvoFen.bb.Decoder;
import SelvoFen.cb.Detector;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 *
 */
public final class DataMatrixReader implements Reader {

    /**
     * Shared zero-length array used as the result points for pure-barcode decodes, where no
     * detector supplies corner positions.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

    /**
     * The reader keeps no per-decode state beyond this decoder, which is why reset() has nothing
     * to clear.
     */
    public final Decoder decoder = new Decoder();

    /**
     * Locates and decodes a Data Matrix code in an image.
     *
     * @return the result decoded from the Data Matrix code
     * @throws NotFoundException      if a Data Matrix code cannot be found
     * @throws ChecksumException      if a Data Matrix code cannot be decoded
     * @throws FormatException        if a Data Matrix code cannot be decoded
     */
    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the PURE_BARCODE key matters; its mapped value is never read. Null
        // hints always take the detector path.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.b());
            decoderResult = decoder.decode(bits);
            points = EMPTY_POINTS;
        } else {
            DetectorResult detectorResult =
                    new Detector(image.b()).c();
            decoderResult = decoder.decode(detectorResult.a());
            points = detectorResult.b();
        }
        Result result = new Result(decoderResult.j(),
                decoderResult.g(),
                points,
                BarcodeFormat.DATA_MATRIX);
        // Metadata is attached only when present, so consumers must treat a missing entry as
        // unknown rather than empty.
        List<byte[]> byteSegments = decoderResult.a();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.b();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public Result decode(BinaryBitmap image)
            throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * This method detects a code in a "pure" image -- that is, pure monochrome image
     * which contains only an unrotated, unskewed, image of a code, with some white border
     * around it. This is a specialized method that works exceptionally fast in this special
     * case.
     */
    public static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

        // Either corner being null means no black pixel was found, so there is no code to sample.
        int[] leftTopBlack = image.l();
        int[] rightBottomBlack = image.f();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.a();
        }

        int moduleSize = moduleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];

        // Integer division drops any partial module: left 10, right 49 and module size 4 give (49
        // - 10 + 1) / 4 = 10 columns.
        int width = (right - left + 1) / moduleSize;
        int height = (bottom - top + 1) / moduleSize;
        if (width <= 0 || height <= 0) {
            throw NotFoundException.a();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module. Just in case the image is a
        // little off, this will help recover.
        int nudge = moduleSize >> 1;
        // With module size 4, nudge is 2, so columns are sampled at left + 2, left + 6, left + 10
        // and so on.
        top += nudge;
        left += nudge;

        // Now just read off the bits
        BitMatrix bits = new BitMatrix(width, height);
        for (int y = 0; y < height; y++) {
            int iOffset = top + y * moduleSize;
            for (int x = 0; x < width; x++) {
                if (image.get(left + x * moduleSize, iOffset)) {
                    bits.p(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * Walks right from leftTopBlack while pixels stay black; the run length is taken as the module
     * size. A run reaching the right edge never ends, and a run of zero means the start pixel was
     * white, so both throw.
     */
    public static int moduleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
        int width = image.m();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        while (x < width && image.get(x, y)) {
            x++;
        }
        if (x == width) {
            throw NotFoundException.a();
        }

        int moduleSize = x - leftTopBlack[0];
        if (moduleSize == 0) {
            throw NotFoundException.a();
        }
        return moduleSize;
    }

}
