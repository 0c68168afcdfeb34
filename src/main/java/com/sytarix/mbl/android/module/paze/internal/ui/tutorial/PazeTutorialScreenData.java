/*
 * Holds one tutorial page's image, title and subtitle resource ids plus a flag for centered text,
 * and a shared three-page list reached through the Companion's getScreens. It follows the Kotlin
 * data class pattern: equality over all four fields, a matching hashCode and toString, componentN
 * accessors and copy. The mask-taking constructor and copy$default use bits 1, 2, 4 and 8 for the
 * four fields in declaration order, and a set bit means the default or existing value wins over
 * the passed argument.
 */
package com.sytarix.mbl.android.module.paze.internal.ui.tutorial;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

import com.sytarix.mbl.android.module.paze.PazeResources;

import java.util.List;

/**
 * This class represents all data used for displaying a Paze tutorial screen
 */
public final class PazeTutorialScreenData {

    /**
     * Created before screens in static initialization, so getScreens can be used once the class is
     * loaded.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    public final int imageResource;
    public final int titleStringResource;
    public final int subtitleStringResource;
    public final boolean centerText;
    /**
     * Pages keep the order given; the first and third pass mask 8, so their centerText falls back
     * to false, while the second passes true and is the only page with centered text.
     */
    @NotNull
    public static final List<PazeTutorialScreenData> screens = CollectionsKt.listOf(new PazeTutorialScreenData[]{new PazeTutorialScreenData(PazeResources.drawable.paze_tutorial_image_1, PazeResources.string.paze_tutorial_title_1, PazeResources.string.paze_tutorial_subtitle_1, false, 8, (DefaultConstructorMarker) null), new PazeTutorialScreenData(PazeResources.drawable.paze_tutorial_image_2, PazeResources.string.paze_tutorial_title_2, PazeResources.string.paze_tutorial_subtitle_2, true), new PazeTutorialScreenData(PazeResources.drawable.paze_tutorial_image_3, PazeResources.string.paze_tutorial_title_3, PazeResources.string.paze_tutorial_subtitle_3, false, 8, (DefaultConstructorMarker) null)});

    public PazeTutorialScreenData(int imageResource, int titleStringResource, int subtitleStringResource, boolean centerText) {
        this.imageResource = imageResource;
        this.titleStringResource = titleStringResource;
        this.subtitleStringResource = subtitleStringResource;
        this.centerText = centerText;
    }

    // Bit 8 of the mask selects the default value (false) for centerText
    public PazeTutorialScreenData(int imageResource, int titleStringResource, int subtitleStringResource, boolean centerText, int defaults, DefaultConstructorMarker marker) {
        // Only bit 8 is checked: mask 8 with centerText true still yields false, mask 0 keeps the
        // argument, and any other bits and the marker are ignored.
        this(imageResource, titleStringResource, subtitleStringResource, (defaults & 8) != 0 ? false : centerText);
    }

    // Copies the data, keeping the current value of every field whose bit is set in the mask
    public static PazeTutorialScreenData copy$default(PazeTutorialScreenData data, int imageResource, int titleStringResource, int subtitleStringResource, boolean centerText, int defaults, Object marker) {
        // Example: mask 13 (1+4+8) with title 5 keeps image, subtitle and centerText from data and
        // takes title 5; mask 0 takes all four arguments.
        return data.copy((defaults & 1) != 0 ? data.imageResource : imageResource, (defaults & 2) != 0 ? data.titleStringResource : titleStringResource, (defaults & 4) != 0 ? data.subtitleStringResource : subtitleStringResource,
                (defaults & 8) != 0 ? data.centerText : centerText);
    }

    /**
     * component1 to component4 return the fields in constructor order, which is what destructuring
     * relies on.
     */
    public final int component1() {
        return this.imageResource;
    }

    public final int component2() {
        return this.titleStringResource;
    }

    public final int component3() {
        return this.subtitleStringResource;
    }

    public final boolean component4() {
        return this.centerText;
    }

    @NotNull
    public final PazeTutorialScreenData copy(int imageResource, int titleStringResource, int subtitleStringResource, boolean centerText) {
        // Builds a fresh instance; since every field is final, the receiver is never changed.
        return new PazeTutorialScreenData(imageResource, titleStringResource, subtitleStringResource, centerText);
    }

    public final int getSubtitleStringResource() {
        return this.subtitleStringResource;
    }

    public final int getTitleStringResource() {
        return this.titleStringResource;
    }

    public final int getImageResource() {
        return this.imageResource;
    }

    public final boolean isCenterText() {
        return this.centerText;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so this only matches exact instances; null fails the check and
        // returns false.
        if (!(o instanceof PazeTutorialScreenData)) {
            return false;
        }
        PazeTutorialScreenData other = (PazeTutorialScreenData) o;
        if (imageResource != other.imageResource) {
            return false;
        }
        if (titleStringResource != other.titleStringResource) {
            return false;
        }
        if (subtitleStringResource != other.subtitleStringResource) {
            return false;
        }
        return centerText == other.centerText;
    }

    @Override
    public int hashCode() {
        // A 31-based polynomial over the fields, wrapping on overflow; for (1, 2, 3, false) it is
        // ((1*31+2)*31+3)*31+1237 = 33043, since Boolean.hashCode(false) is 1237.
        return ((imageResource * 31 + titleStringResource) * 31 + subtitleStringResource) * 31 + Boolean.hashCode(centerText);
    }

    @Override
    @NotNull
    public String toString() {
        return "PazeTutorialScreenData(imageResource=" + imageResource + ", titleStringResource=" + titleStringResource
                + ", subtitleStringResource=" + subtitleStringResource + ", centerText=" + centerText + ")";
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final List<PazeTutorialScreenData> getScreens() {
            // Returns the same shared list on each call rather than building a new one.
            return PazeTutorialScreenData.screens;
        }
    }
}
