/*
 * Adds upload statistics and collector data to every event except Debug ones, first merging the
 * event's own upload stats into the shared SdkMetadata record.
 */
package com.soltefen.mobile.handlers;

import com.soltefen.mobile.core.ServiceRegistry;
import com.soltefen.mobile.event.Event;
import com.soltefen.mobile.event.Events;
import com.soltefen.mobile.model.SdkMetadata;
import com.soltefen.mobile.stats.StatsCollector;

/**
 *
 * Handler implementation that attaches statistical data
 * regarding upload operations to events.
 *
 */
public class StatsHandler extends EventHandler2 {

    public final StatsCollector statsCollector;

    public StatsHandler(ServiceRegistry registry) {
        super(registry);
        this.statsCollector = ((StatsCollector)registry.getService(33));
    }

    @Override
    public Result handleEvent(Event e, Events.Type type) {
        if(type != Events.Type.Debug) {
            // Fetch upload statistics
            SdkMetadata statisticsData = (SdkMetadata) registry.getService(13);
            // An event's own stats are folded into the shared record, and the event then carries
            // the record's stats in place of its own, so later events also reflect earlier ones.
            if (e.getUploadStats() != null) {
                statisticsData.addUploadStats(e.getUploadStats());
            }
            e.setUploadStats(statisticsData.getUploadStats());
            // Fetch implementation specific stats
            e.putData("statsData", statsCollector.collect());
        }
        return Result.Processed;
    }
}
