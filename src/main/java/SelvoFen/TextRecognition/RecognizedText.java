package SelvoFen.TextRecognition;

import androidx.annotation.GuardedBy;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbt;
import com.google.android.gms.internal.mlkit_vision_text_common.zzlw;
import com.google.android.gms.internal.mlkit_vision_text_common.zzly;
import com.google.android.gms.internal.mlkit_vision_text_common.zzma;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Recognized text, divided into {@link Block}, {@link Line} and {@link Element2} levels.
 */
public class RecognizedText {

    public final String text;
    public final List<Block> textBlocks = new ArrayList<>();

    /**
     * The blocks are copied into this object's own list, so later changes to the caller's list do
     * not show here.
     */
    public RecognizedText(@RecentlyNonNull String text, @RecentlyNonNull List<Block> result) {
        this.textBlocks.addAll(result);
        this.text = text;
    }

    /**
     * Returns the full recognized text.
     */
    @Nonnull
    public String getText() {
        return text;
    }

    /**
     * Returns a read-only list of text blocks.
     */
    @Nonnull
    public List<Block> getTextBlocks() {
        // A read-only view, not a copy: changes made through the public textBlocks field still
        // show through it.
        return Collections.unmodifiableList(textBlocks);
    }

    /**
     * One Block is built for each zzlw that zzbt.zza hands to the lambda, in the order it supplies
     * them.
     */
    public RecognizedText(@Nonnull zzmc zzmcVar) {
        text = zzmcVar.zza();
        textBlocks.addAll(
                zzbt.zza(
                        zzmcVar.zzb(),
                        (zzlw rv) -> new Block(rv)));
    }

    /**
     * Base of a recognized text item.
     */
    public static class Text {

        public final String text;
        public final Rect boundingBox;
        public final Point[] cornerPoints;
        public final String language;

        /**
         * The corner points are copied into an array, so later changes to the list are not seen. A
         * null list throws NullPointerException.
         */
        public Text(String text, Rect boundingBox, List<Point> cornerPoints, String language) {
            this.text = text;
            this.boundingBox = boundingBox;
            this.cornerPoints = cornerPoints.toArray(new Point[0]);
            this.language = language;
        }

        /**
         * Returns a bounding rect of the recognized text item or null if not defined.
         */
        @Nullable
        public Rect getBoundingBox() {
            return boundingBox;
        }

        /**
         * Returns the corner points of the recognized text item.
         */
        @Nullable
        public Point[] getCornerPoints() {
            return cornerPoints;
        }

        /**
         * Returns the recognized text, or an empty string if there is none.
         */
        @Nonnull
        public final String getText() {
            // A null text is reported as an empty string, so callers of the text getters never
            // receive null.
            return text != null ? text : "";
        }

        /**
         * Returns the language of the recognized text.
         */
        @Nonnull
        public String getLanguage() {
            return language;
        }
    }

    /**
     * Represents a block.
     */
    public static class Block extends Text {

        @GuardedBy("this")
        public final List<Line> lines;

        /**
         * Returns the lines within this text block.
         */
        @Nonnull
        public synchronized List<Line> getLines() {
            // Returns the stored list itself, not a copy or read-only view, unlike getTextBlocks.
            return lines;
        }

        /**
         * Returns the text of this block, or an empty string if there is none.
         */
        @Nonnull
        public String getBlockText() {
            return super.getText();
        }

        /**
         * The lines list is kept by reference, so changes made by the caller later are seen
         * through getLines.
         */
        public Block(
                @RecentlyNonNull String text,
                @RecentlyNonNull Rect boundingBox,
                @RecentlyNonNull List<Point> cornerPoints,
                @RecentlyNonNull String language,
                @RecentlyNonNull List<Line> lines) {
            super(text, boundingBox, cornerPoints, language);
            this.lines = lines;
        }

        /**
         * Text, box, corners and language come from zzc, zza, zzd and zzb. Each zzma in zze
         * becomes one Line.
         */
        public Block(@Nonnull zzlw zzlwVar) {
            super(zzlwVar.zzc(), zzlwVar.zza(), zzlwVar.zzd(), zzlwVar.zzb());
            lines = zzbt.zza(zzlwVar.zze(), (zzma rv) -> new Line(rv));
        }
    }

    /**
     * Represents a line of text.
     */
    public static class Line extends Text {

        @GuardedBy("this")
        public final List<Element2> elements;

        /**
         * Same field order as Block: zzc, zza, zzd, zzb, with one Element2 built per zzly from
         * zze.
         */
        public Line(@Nonnull zzma zzmaVar) {
            super(zzmaVar.zzc(), zzmaVar.zza(), zzmaVar.zzd(), zzmaVar.zzb());
            this.elements = zzbt.zza(zzmaVar.zze(), (zzly rv) -> new Element2(rv));
        }


        /**
         * The elements list is kept by reference, not copied.
         */
        public Line(
                @RecentlyNonNull String text,
                @RecentlyNonNull Rect boundingBox,
                @RecentlyNonNull List<Point> cornerPoints,
                @RecentlyNonNull String language,
                @RecentlyNonNull List<Element2> elements) {
            super(text, boundingBox, cornerPoints, language);
            this.elements = elements;
        }

        /**
         * Returns the elements within this line of text.
         */
        @Nonnull
        public synchronized List<Element2> getElements() {
            return elements;
        }

        /**
         * Returns the text of this line, or an empty string if there is none.
         */
        @Nonnull
        public String getLineText() {
            return super.getText();
        }
    }

    /**
     * Represents a text element.
     */
    public static class Element2 extends Text {

        public Element2(@RecentlyNonNull String text,
                        @RecentlyNonNull Rect boundingBox,
                        @RecentlyNonNull List<Point> cornerPoints,
                        @RecentlyNonNull String language) {
            super(text, boundingBox, cornerPoints, language);
        }

        public Element2(@Nonnull zzly zzlyVar) {
            super(zzlyVar.zzc(), zzlyVar.zza(), zzlyVar.zzd(), zzlyVar.zzb());
        }

        /**
         * Returns the text of this element, or an empty string if there is none.
         */
        @Nonnull
        public String getDisplayText() {
            return super.getText();
        }
    }



}
