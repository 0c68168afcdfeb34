/*
 * Turns payload events whose URL matches a configured third-party descriptor into third-party
 * events. register hands the thirdParty configuration section to both the parser and the
 * descriptor config. handleEvent finds the descriptor for the payload URL and parses the body. It
 * then replaces the event's payload with a UrlMatcherPayload of the collected parameters and
 * recategorizes the event.
 */
package com.soltefen.mobile.handlers;

import com.soltefen.mobile.config.ConfigSection;
import com.soltefen.mobile.config.ConfigurationListener;
import com.soltefen.mobile.event.Event;
import com.soltefen.mobile.event.Events;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.network.PayloadData;
import com.soltefen.mobile.types.EventCategory;
import com.soltefen.mobile.utils.ForTesting;

import java.util.Collection;
import java.util.Map;

public class ThirdPartyHandler extends EventHandler2 implements ConfigurationListener {

    public static final String THIRD_PARTY_KEY = "thirdParty";
    public static final Logger LOG = LogFactory.getLogger(ThirdPartyHandler.class);
    public final ThirdPartyConfig thirdPartyConfig;
    public final PayloadParser payloadParser;

    public ThirdPartyHandler() {
        this(new ThirdPartyConfig(), new PayloadParser());
    }

    @ForTesting
    public ThirdPartyHandler(ThirdPartyConfig thirdPartyConfig, PayloadParser payloadParser) {
        this.thirdPartyConfig = thirdPartyConfig;
        this.payloadParser = payloadParser;
    }

    @Override
    public void register(ConfigSection configuration) {
        // The same sub-section feeds the parser and the config, so both work from one set of
        // settings.
        ConfigSection thirdParty = configuration.getSection(THIRD_PARTY_KEY);
        payloadParser.register(thirdParty);
        thirdPartyConfig.register(thirdParty);
    }

    @Override
    public Result handleEvent(Event event, Events.Type type) {
        // Other event types, and every event while the config is disabled, pass through unchanged.
        if (Events.Type.PayLoad == type && !(thirdPartyConfig.isDisabled())) {
            PayloadData payloadData = event.getPayloadData();
            if(payloadData == null || payloadData.getData() == null) {
                LOG.log('w', "unexpected state pay load data is null for pay load event");
                // A payload event with no data is discarded rather than processed further.
                return Result.Discard;
            }
            ThirdPartyDescriptor descriptor =
                    thirdPartyConfig.findDescriptor(payloadData.getUrl());
            if(descriptor == null) { // no matching descriptor.
                return Result.Processed;
            }
            LOG.log('d', "Start explorer data=%s", payloadData);
            // A body that does not parse leaves the event unchanged, still returned as Processed.
            PayloadParser.Parsed parsed = payloadParser.parse(payloadData.getBody());
            if (parsed != null) {
                Collection<Map<String, Object>> parameters =
                        parsed.collect(payloadData, descriptor);
                event.setPayload(new UrlMatcherPayload(parameters, descriptor.getType(), descriptor.getUrlMatcher()));
                event.setEventCategory(EventCategory.thirdPartyEvent);
            }
        }
        return Result.Processed;
    }

    @Override
    public Collection<Integer> getSupportedTypes() {
        return ConfigSection.DEFAULT_TYPES;
    }
}
