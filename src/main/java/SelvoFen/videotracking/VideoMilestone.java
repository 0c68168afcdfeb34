/*
 * Maps video progress percentages to analytics actions: each constant pairs a percentage (0, 25,
 * 50, 75 or 100) with a TrackedAction from ZelleDeeplink. parseAdobeTaggingMileStone delegates to
 * Companion.trackMilestone. That method finds the constant whose percentage equals the reported
 * value exactly and sends its action name, with the video title under the key video_title, to
 * AdobeAnalytics. Percentages that match no constant are not tracked.
 */
package SelvoFen.videotracking;

import SelvoFen.analytics.TrackableAction;
import SelvoFen.analytics.TrackedAction;
import SelvoFen.analytics.ZelleDeeplink;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.TuplesKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;

/**
 * Milestone trackers to the video
 */
public enum VideoMilestone {
    START(0, ZelleDeeplink.videoStart()),
    ONE_QUARTER(25, ZelleDeeplink.video25()),
    HALF_WAY(50, ZelleDeeplink.video50()),
    THREE_QUARTERS(75, ZelleDeeplink.video75()),
    END(100, ZelleDeeplink.videoComplete());

    /**
     * Compared for exact equality with the reported completion; no rounding or range matching
     * takes place.
     */
    private final int videoPercentage;
    @Nullable
    private final TrackedAction adobeTaggingAction;

    VideoMilestone(int videoPercentage,
                   TrackedAction adobeTaggingAction) {
        this.videoPercentage = videoPercentage;
        this.adobeTaggingAction = adobeTaggingAction;
    }


    /**
     * Tracks the milestone that matches the given video percentage.
     *
     * @param videoCompletion video percentage that was reached
     * @param videoTitle      title of the video
     */
    @JvmStatic
    public static final void parseAdobeTaggingMileStone(int videoCompletion,
                                                  @NotNull String videoTitle) {
        Companion.trackMilestone(videoCompletion, videoTitle);
    }

    @Nullable
    public final TrackedAction getAdobeTaggingAction() {
        return adobeTaggingAction;
    }

    /**
     * Built once from values(), although trackMilestone iterates values() directly.
     */
    private static final EnumEntries<VideoMilestone> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static EnumEntries<VideoMilestone> getEntries() {
        return ENTRIES;
    }

    public final int getVideoPercentage() {
        return this.videoPercentage;
    }

    // Synthetic constructor that falls back to a default tagging action.
    VideoMilestone(int videoPercentage, TrackedAction adobeTaggingAction, int mask, DefaultConstructorMarker marker) {
        // When bit 1 of mask is set, the given action is replaced by an empty TrackableAction
        // built from two nulls.
        this(videoPercentage, (mask & 2) != 0 ? new TrackableAction(null, null) {} : adobeTaggingAction);
    }


    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Tracks the milestone that matches the given video percentage.
         *
         * @param videoCompletion video percentage that was reached
         * @param videoTitle      title of the video
         */

        @JvmStatic
        public final void trackMilestone(int videoCompletion,
                                    @NotNull String videoTitle) {
            Intrinsics.checkNotNullParameter(videoTitle, "videoTitle");
            VideoMilestone milestone = null;
            // Linear search in declaration order that stops at the first match. Example: 50
            // selects HALF_WAY, while 49 or 60 leave milestone null and nothing is tracked.
            for (VideoMilestone value : VideoMilestone.values()) {
                if (value.getVideoPercentage() == videoCompletion) {
                    milestone = value;
                    break;
                }
            }

            if (milestone != null) {
                // A milestone whose tagging action is null is still tracked, with a null action
                // name passed to withAction.
                AdobeAnalytics.trackAction(
                        ZelleDeeplink.withAction(milestone.getAdobeTaggingAction() == null ? null : milestone.getAdobeTaggingAction().getTrackActionName(), MapsKt.mapOf(TuplesKt.to("video_title", videoTitle)))
                );
            }
        }
    }
}
