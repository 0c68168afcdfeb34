/*
 * Turns a string into a Data Matrix symbol held in a BitMatrix. encode checks its arguments and
 * reads the optional shape and size hints. It then runs four steps in order: high-level encoding
 * of the text, a SymbolInfo lookup keyed on the encoded length, error-correction codewords, and
 * module placement. encodeMatrix copies the placed modules into a larger grid, adding a solid and
 * a dashed edge around each block of data, and toBitMatrix turns that byte grid into the returned
 * bits.
 */
package SelvoFen.ab;

import SelvoFen.Pa.BarcodeFormat;
import SelvoFen.Pa.Dimension;
import SelvoFen.Pa.EncodeHintType;
import SelvoFen.Pa.Writer;
import SelvoFen.Xa.BitMatrix;
import SelvoFen.db.DefaultPlacement;
import SelvoFen.db.ErrorCorrection;
import SelvoFen.db.HighLevelEncoder;
import SelvoFen.db.SymbolInfo;
import SelvoFen.db.SymbolShapeHint;
import SelvoFen.wb.ByteMatrix;

import java.util.Map;

/**
 * This object renders a Data Matrix code as a BitMatrix 2D array of greyscale values.
 *
 */
public final class DataMatrixWriter implements Writer {

    @Override
    public BitMatrix encode(String contents,
                                    BarcodeFormat format,
                                    int width,
                                    int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                                    BarcodeFormat format,
                                    int width,
                                    int height,
                                    Map<EncodeHintType,?> hints) {

        // Empty contents are rejected here; a null string fails earlier, with a
        // NullPointerException from isEmpty.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }

        // Zero is accepted; only negative sizes are refused.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' +
                    height);
        }

        // Without hints, the shape stays FORCE_NONE and both size bounds stay null. The same three
        // values feed both encodeHighLevel and SymbolInfo.lookup. A hint of the wrong type fails
        // at the cast with a ClassCastException.
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        Dimension minSize = null;
        Dimension maxSize = null;
        if (hints != null) {
            SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            if (requestedMinSize != null) {
                minSize = requestedMinSize;
            }
            Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
            if (requestedMaxSize != null) {
                maxSize = requestedMaxSize;
            }
        }

        //1. step: Data encodation
        String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

        // The symbol is chosen from the length of the encoded codeword string, so this lookup must
        // come after high-level encoding.
        SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

        //2. step: ECC generation
        String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

        //3. step: Module placement in Matrix
        DefaultPlacement placement =
                new DefaultPlacement(codewords, symbolInfo.i(), symbolInfo.h());
        placement.k();

        //4. step: low-level encoding
        return encodeMatrix(placement, symbolInfo);
    }

    /**
     * Walks placement row y. When y is a multiple of e, a dashed row is written first; after the
     * last row of each group of e, a solid row follows. In each row, a solid module comes before
     * every group of d data modules and an alternating module comes after it. Example with e = 2,
     * d = 2 and a 4 by 4 placement: rows and columns each grow from 4 to 8. matrixWidth and
     * matrixHeight must match these counts, or the writes run past the grid.
     */
    public static BitMatrix encodeMatrix(DefaultPlacement placement, SymbolInfo symbolInfo) {
        //Copy the placed data into the full symbol matrix, adding the alignment
        //patterns around each data region.
        int matrixWidth2 = symbolInfo.i();
        int matrixHeight2 = symbolInfo.h();
        int matrixWidth = symbolInfo.k();
        int matrixHeight = symbolInfo.j();
        ByteMatrix matrix = new ByteMatrix(matrixWidth, matrixHeight);
        int matrixY = 0;
        for (int y = 0; y < matrixHeight2; ++y) {
            //Fill the top edge with alternate 0 / 1
            int matrixX;
            if (y % symbolInfo.e == 0) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.k(); ++x) {
                    // Dashed row: dark on even columns, starting dark at column 0.
                    matrix.set(matrixX, matrixY, (x % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }
            matrixX = 0;
            for (int x = 0; x < matrixWidth2; ++x) {
                //Fill the left edge with full 1
                if (x % symbolInfo.d == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.set(matrixX, matrixY, placement.e(x, y));
                matrixX++;
                //Fill the right edge with alternate 0 / 1
                if (x % symbolInfo.d == symbolInfo.d - 1) {
                    // The dash here follows the placement row y, not matrixY, so the right edge is
                    // dark on the first data row of the symbol.
                    matrix.set(matrixX, matrixY, (y % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;
            //Fill the bottom edge with full 1
            if (y % symbolInfo.e == symbolInfo.e - 1) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.k(); ++x) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }

        return toBitMatrix(matrix);
    }

    /**
     * Copies cell by cell. Only ByteMatrix cells equal to 1 become set bits, so any other stored
     * value gives an unset bit.
     */
    public static BitMatrix toBitMatrix(ByteMatrix matrix) {
        int width = matrix.e();
        int height = matrix.d();
        BitMatrix output = new BitMatrix(width, height);
        output.b();
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                if (matrix.get(x, y) == 1) {
                    output.p(x, y);
                }
            }
        }
        return output;
    }

}
