/*
 * Holds one analytics service, taken from InfraController.instance when the class is loaded, and
 * shares it with two singleton trackers: a screen reporter and an event tracker. Each tracker's
 * instance is built when its class is first used, which loads Analytics2 in turn, so
 * InfraController.instance must be ready before any tracker is touched.
 */
package SelvoFen.analytics2;

import SelvoFen.Infra.InfraController;
import SelvoFen.analytics3.EventTrackerBase;
import SelvoFen.analytics3.PushAnalyticsReporter;

public abstract class Analytics2 {
    /**
     * Read once during class initialization; if it is null here, every tracker built afterwards
     * gets that null.
     */
    public static final AnalyticsService analyticsService = InfraController.instance.getAnalyticsService();
    public static final Companion Companion = new Companion();

    public static final AnalyticsService getAnalyticsService() {
        return analyticsService;
    }


    public static final class ScreenTracker extends PushAnalyticsReporter {
        /**
         * Created eagerly when ScreenTracker loads, so all callers share the one reporter.
         */
        public static final ScreenTracker instance = new ScreenTracker();

        public ScreenTracker() {
            super(Analytics2.getAnalyticsService());
        }
    }

    public static final class EventTracker extends EventTrackerBase {
        /**
         * One shared event tracker, built on the same service as ScreenTracker.instance.
         */
        public static final EventTracker instance = new EventTracker();

        public EventTracker() {
            super(Analytics2.getAnalyticsService());
        }
    }

    public static final class Companion {
        public Companion() {
        }

    }
}
