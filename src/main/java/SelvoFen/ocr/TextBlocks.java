package SelvoFen.ocr;

import android.graphics.Point;
import android.util.SparseArray;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.mlkit_vision_text_common.zzab;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbj;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbm;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbt;
import com.google.android.gms.internal.mlkit_vision_text_common.zzf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzl;
import com.google.android.gms.internal.mlkit_vision_text_common.zzv;

import SelvoFen.TextRecognition.RecognizedText;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utility class for converting internal text object to the public API text object.
 */
public final class TextBlocks {

    /**
     * Built once from the "\n" separator and reused for both the text of each Block and the text
     * of the whole result.
     */
    @VisibleForTesting
    public static final zzv newlineSplitter = zzv.zza("\n");

    /**
     * Converts the recognized elements to the public API text object.
     */
    public static RecognizedText toRecognizedText(zzl[] elements) {
        // Group elements by block id, then by line index within the block.
        SparseArray<SparseArray<zzl>> blocksArray = new SparseArray<>();
        // SparseArray keeps keys sorted, so blocks end up ordered by zzj and lines by zzk whatever
        // the input order. An empty array yields a result with no blocks.
        for (zzl element : elements) {
            if (blocksArray.get(element.zzj) == null) {
                blocksArray.append(element.zzj, new SparseArray<>());
            }
            SparseArray<zzl> lineArray = blocksArray.get(element.zzj);
            // A second element with the same zzj and zzk replaces the earlier one, so only the
            // last one is kept.
            lineArray.append(element.zzk, element);
        }

        // Create text Block structure to hold all the information.
        zzbj blocksBuilder = zzbm.zzg();
        // Every inner array was created for an element and got that element, so none is empty
        // here.
        for (int i = 0; i < blocksArray.size(); i++) {
            SparseArray<zzl> lineArray = blocksArray.valueAt(i);
            zzbj linesBuilder = zzbm.zzg();
            for (int k = 0; k < lineArray.size(); k++) {
                linesBuilder.zzb(lineArray.valueAt(k));
            }

            zzbm lines = linesBuilder.zzc();
            // Convert the line elements to public API lines.
            List<RecognizedText.Line> textLines = zzbt.zza(lines, TextLineMapper.INSTANCE);

            // Calculate bounding box.
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int bottom = Integer.MIN_VALUE;
            // Safe to read index 0 because each block holds at least one line.
            zzf box = ((zzl) lines.get(0)).zzb;
            // The box of the first line gives the rotation center and angle of the Block.
            int cx = box.zza;
            int cy = box.zzb;
            // The angle in zze is taken as degrees.
            double sin = Math.sin(Math.toRadians(box.zze));
            double cos = Math.cos(Math.toRadians(box.zze));
            for (Object line : lines) {
                zzf lineBox = ((zzl) line).zzb;
                // Rotate the top-left corner into the Block's frame, then derive the other
                // corners from the width and height of the line.
                // P0 --> P1
                // ^     /
                // |    v
                // P3 <-- P2
                Point topLeft = new Point(lineBox.zza, lineBox.zzb);
                // This step and the next two rotate by the negative angle around (cx, cy). With an
                // angle of 90 and an offset of (10, 0), the point becomes (0, -10).
                topLeft.offset(-cx, -cy);
                // The (int) casts truncate toward zero, so corners can move by up to one pixel on
                // each rotation.
                int x = (int) (topLeft.x * cos + topLeft.y * sin);
                int y = (int) (-topLeft.x * sin + topLeft.y * cos);
                // Both values are computed before either is stored, because the new y still needs
                // the old x.
                topLeft.x = x;
                topLeft.y = y;
                // In the Block's frame the line is axis-aligned, so zzc and zzd are added directly
                // to x and y.
                List<Point> points = Arrays.asList(
                        topLeft,
                        new Point(lineBox.zzc + x, y),
                        new Point(lineBox.zzc + x, lineBox.zzd + y),
                        new Point(x, y + lineBox.zzd));

                // Each line adds four points, so the MAX_VALUE and MIN_VALUE start values are
                // always replaced.
                for (Point point : points) {
                    left = Math.min(left, point.x);
                    right = Math.max(right, point.x);
                    top = Math.min(top, point.y);
                    bottom = Math.max(bottom, point.y);
                }
            }

            // Find out new corners, X and Y values for the Block. P0_ --> P1_
            // ^                        /
            // |                       v
            // P3_ <-- P2_
            List<Point> boundingBoxPoints = Arrays.asList(
                    new Point(left, top),
                    new Point(right, top),
                    new Point(right, bottom),
                    new Point(left, bottom));

            // This is the inverse of the rotation above. (0, -10) at 90 degrees turns back into
            // (10, 0) before the offset.
            for (Point point : boundingBoxPoints) {
                // Rotate the points, using angle of the orginal rotation of the Block.
                int x = (int) (point.x * cos - point.y * sin);
                // Uses the unmodified point.x, so the assignments must stay after both
                // computations.
                int y = (int) (point.x * sin + point.y * cos);
                point.x = x;
                point.y = y;
                // Offset bounding box to original coordinates
                point.offset(cx, cy);
            }

            // Create a new Block object and add to the list.
            blocksBuilder.zzb(
                    new RecognizedText.Block(
                            newlineSplitter
                                    .zzb(zzbt.zza(textLines, RecognizedText.Line::getLineText)),
                            CornerPoints.toBoundingBox(boundingBoxPoints),
                            boundingBoxPoints,
                            pickLanguage(textLines),
                            textLines));
        }

        // Compile all blocks and create text object.
        zzbm blocks = blocksBuilder.zzc();

        // Block texts are joined in ascending zzj order.
        return new RecognizedText(
                newlineSplitter.zzb(zzbt.zza(blocks, RecognizedText.Block::getBlockText)),
                blocks);
    }

    /**
     * Returns the language seen on the most lines, or "und" if there are no lines. Ties depend on
     * HashMap iteration order, which is unspecified.
     */
    public static String pickLanguage(List<RecognizedText.Line> lines) {
        HashMap<String, Integer> languageCount = new HashMap<>();
        for (RecognizedText.Line line : lines) {
            String language = line.getRecognizedLanguage();
            // A null language is counted like any other key, because HashMap accepts null.
            int value = languageCount.containsKey(language) ? languageCount.get(language) : 0;
            languageCount.put(language, ++value);
        }
        Set<Map.Entry<String, Integer>> entries = languageCount.entrySet();
        if (entries.isEmpty()) {
            return "und";
        }
        Map.Entry<String, Integer> maxEntry = Collections.max(entries, countComparator);
        String maxLanguage = maxEntry.getKey();
        // Fall back to the undetermined language code
        if (zzab.zzb(maxLanguage)) {
            return "und";
        }
        return maxLanguage;
    }

    /**
     * Ascending by count only, so Collections.max picks the most frequent language.
     * Integer.compareTo avoids the overflow that subtraction could cause.
     */
    public static final Comparator<Map.Entry<String, Integer>> countComparator = (left, right) ->
            left.getValue().compareTo(right.getValue());
}
