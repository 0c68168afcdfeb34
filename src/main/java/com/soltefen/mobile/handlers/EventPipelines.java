/*
 * Assembles chains of EventHandler2 instances into four event pipelines and hands them out through
 * the PipelineProvider getters. PipelineBuilder links handlers by setting each tail's next
 * handler, so events flow through a chain in the order handlers are appended. createPipeline
 * builds session, raw data, crash and custom event chains that share one SessionTracker, one
 * EventStore and one ServiceHandler. createBasicPipeline builds a smaller set, and the
 * constructor's argument order fixes which chain each getter returns.
 */
package com.soltefen.mobile.handlers;

import com.soltefen.mobile.HostApplication;
import com.soltefen.mobile.common.Clock;
import com.soltefen.mobile.config.Configuration;
import com.soltefen.mobile.core.ApplicationState;
import com.soltefen.mobile.core.ServiceRegistry;
import com.soltefen.mobile.event.EventStore;
import com.soltefen.mobile.executor.ExecutorProvider;
import com.soltefen.mobile.executor.TaskScheduler;
import com.soltefen.mobile.ids.IdProvider;
import com.soltefen.mobile.listener.EventListener;
import com.soltefen.mobile.security.KeyManager;
import com.soltefen.mobile.stats.StatsCollector;
import com.soltefen.mobile.ui.UiComponents;
import com.soltefen.mobile.view.tags.CustomViewTagger;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class EventPipelines implements PipelineProvider {

    /**
     * Set once in the constructor; each getter returns the field of the same position, for example
     * createPipeline puts the session chain in firstPipeline.
     */
    public final EventPipeline firstPipeline;
    public final EventPipeline secondPipeline;
    public final EventPipeline thirdPipeline;
    public final EventPipeline fourthPipeline;

    public EventPipelines(EventPipeline firstPipeline ,
                           EventPipeline secondPipeline,
                           EventPipeline thirdPipeline,
                           EventPipeline fourthPipeline){
        this.firstPipeline = firstPipeline;
        this.secondPipeline = secondPipeline;
        this.thirdPipeline = thirdPipeline;
        this.fourthPipeline = fourthPipeline;
    }

    /**
     * Builds a singly linked chain, keeping head to return and tail to extend; head stays the
     * first handler for the builder's whole life.
     */
    public static class PipelineBuilder {
        public EventPipeline head;
        public EventPipeline tail;

        /**
         * Only the handler passed here is started by the builder; handlers added with append are
         * linked but not started by it.
         */
        public PipelineBuilder(EventHandler2 handler){
            initialize(handler);
            handler.start();
        }

        public EventPipeline getHead() {
            return head;
        }

        /**
         * Links handler after the current tail and makes it the new tail, returning this for
         * chaining; for new PipelineBuilder(a).append(b).append(c), a's next is b, b's next is c,
         * and getHead returns a.
         */
        public PipelineBuilder append(EventPipeline handler){
            if (head == null){
                initialize(handler);
                return this;
            }
            tail.setNext(handler);
            tail = handler;
            return this;
        }

        /**
         * Sets both ends to the same handler, making a one-element chain.
         */
        public final void initialize(EventPipeline handler){
            head = tail = handler;
        }
    }

    /**
     * Creates a basic set of event pipelines, supporting the following flows:<br>
     * {@link FilterHandler} -> {@link ServiceHandler},<br>
     * {@link com.soltefen.mobile.handlers.CrashHandler} -> {@link com.soltefen.mobile.handlers.ServiceHandler} and<br>
     * {@link SettingsHandler} -> {@link ListenerHandler} -> {@link ServiceHandler} -> {@link StatsHandler}
     * @param registry - a ready to use service registry instance.
     * @return the provider of the event pipelines.
     */

    public static PipelineProvider createBasicPipeline(ServiceRegistry registry) {
        // The same AtomicBoolean goes to every FilterHandler built here, so all of them read one
        // shared flag.
        AtomicBoolean disabled = new AtomicBoolean();
        IdProvider idProvider = new IdProvider();
        // Ids are taken in order from one IdProvider, first for this handler and then for
        // sharedServiceHandler.
        ServiceHandler serviceHandler = new ServiceHandler(registry, idProvider.nextId());
        EventListener listener = (EventListener) registry.getService(31);
        // Head of the chain that is returned as the fourth pipeline.
        PipelineBuilder builder = new PipelineBuilder(new SettingsHandler(registry))
                                        .append(new ListenerHandler(listener))
                                        .append(serviceHandler)
                                        .append(new StatsHandler(registry));
        // One service handler shared by the remaining flows.
        ServiceHandler sharedServiceHandler = new ServiceHandler(registry, idProvider.nextId());
        PipelineBuilder crashDataPipelineHelper = new PipelineBuilder(new CrashHandler(registry))
                                        .append(sharedServiceHandler);
        PipelineBuilder customEventsPipelineBuilder = new PipelineBuilder(new FilterHandler(disabled)).append(
                sharedServiceHandler);
        // Built but not part of the returned pipelines.
        new PipelineBuilder(new FilterHandler(disabled)).append(sharedServiceHandler);
        // Slots are first: filter chain, second: ContainerBinding, third: crash chain, fourth: the
        // settings chain built first.
        return new EventPipelines(customEventsPipelineBuilder.getHead(), new ContainerBinding(),
                crashDataPipelineHelper.getHead(), builder.getHead());
    }

    /**
     * Creates the full set of event pipelines for the SDK.
     * @param registry - a ready to use service registry instance.
     * @return the provider of the event pipelines.
     */

    public static PipelineProvider createPipeline(ServiceRegistry registry, Configuration configuration, SessionContext sessionContext,
                                                  boolean ar, boolean enableTilt) {
        // Services are fetched once and passed into the handlers, so all four chains work on the
        // same service instances.
        Clock clock      = (Clock) registry.getService(7);
        HostApplication application = (HostApplication) registry.getService(21);
        EventListener listener   = (EventListener) registry.getService(31);
        IdProvider idProvider         = new IdProvider();
        ApplicationState applicationState = (ApplicationState) registry.getService(2);
        CustomViewTagger customViewTagger      = (CustomViewTagger) registry.getService(16);
        EventStore dataCapture = (EventStore) registry.getService(19);
        KeyManager ksm   = (KeyManager) registry.getService(3);
        PaymentMode paymentModeFilters = (PaymentMode) registry.getService(32);
        StatsCollector statsCollector = (StatsCollector) registry.getService(33);
        ExecutorProvider executors = (ExecutorProvider) registry.getService(9);
        // common
        SessionTracker session = new SessionTracker(UiComponents.getInstance().getViewResolver(), clock, new HashMap<>(), listener);
        // This single ServiceHandler instance is appended near the end of all four chains, each
        // time just before a StatsHandler.
        ServiceHandler dataService = new ServiceHandler(registry, idProvider.nextId());

        // Session pipeline flow builder.
        AtomicBoolean disabled = new AtomicBoolean();
        // Handlers run in append order, and EventDataHandler comes right before dataService, so
        // whatever it attaches is on the event when dataService handles it; ViewHandler and
        // DataHandler share paymentModeFilters and executors, and enableTilt reaches both
        // FlagHandler and ScreenHandler.
        PipelineBuilder sessionPipelineBuilder = new PipelineBuilder(new SettingsHandler(registry))
                .append(new SavingsRulesBillPayTile(registry, UiComponents.getInstance().getViewFinder()))
                .append(new SessionHandler(sessionContext, configuration, registry, session,
                        new TaskScheduler()))
                .append(new ViewHandler(ksm, paymentModeFilters, executors, UiComponents.getInstance().getViewFinder()))
                .append(new DataHandler(paymentModeFilters, executors, statsCollector))
                .append(new TouchTargetFinder(registry, application, UiComponents.getInstance().getViewFinder(), customViewTagger))
                .append(new DeviceHandler(registry))
                .append(new FlagHandler(registry,enableTilt))
                .append(new ScreenHandler(registry, UiComponents.getInstance().getScreenDetector(),
                        UiComponents.getInstance().getViewResolver(), session, ar, enableTilt))
                .append(new ActionHandler(registry, UiComponents.getInstance().getViewResolver()))
                .append(new CancelOption(registry, applicationState))
                .append(new PayloadHandler(session, UiComponents.getInstance().getViewResolver(), registry))
                .append(new FilterHandler(disabled))
                .append(new ThirdPartyHandler())
                .append(new ValidationHandler())
                .append(new EventDataHandler(dataCapture))
                .append(dataService)
                .append(new StatsHandler(registry));


        // Crash pipeline flow builder, used for crash collection.
        PipelineBuilder crashPipelineBuilder = new PipelineBuilder(new SettingsHandler(registry))
                .append(new CrashHandler(registry))
                .append(new EventDataHandler(dataCapture))
                .append(dataService)
                .append(new StatsHandler(registry));

        // Raw data pipeline flow builder.
        PipelineBuilder rawDataPipelineBuilder = new PipelineBuilder(new SettingsHandler(registry))
                .append(new TouchTargetFinder(registry, application, UiComponents.getInstance().getViewFinder(), customViewTagger))
                .append(new ScreenHandler(registry, UiComponents.getInstance().getScreenDetector(),
                        UiComponents.getInstance().getViewResolver(), session, ar, enableTilt))
                .append(new PassThroughHandler())
                .append(dataService)
                .append(new StatsHandler(registry));

        // Custom event pipeline flow builder, used for custom events handling
        PipelineBuilder customEventsDataPipelineBuilder = new PipelineBuilder(new SettingsHandler(registry))
                .append(new EventDataHandler(dataCapture))
                .append(new ListenerHandler(listener))
                .append(dataService)
                .append(new StatsHandler(registry));

        // Slots are first: session chain, second: raw data chain, third: crash chain, fourth:
        // custom event chain; each chain starts with a SettingsHandler, and the three
        // EventDataHandler instances wrap the same dataCapture store, so data stored through one
        // chain can be read back in another.
        return new EventPipelines(
                sessionPipelineBuilder.getHead(),
                rawDataPipelineBuilder.getHead(),
                crashPipelineBuilder.getHead(),
                customEventsDataPipelineBuilder.getHead());
    }

    /**
     * The getters only return fields and build nothing, so repeated calls return the same chain
     * heads.
     */
    @Override
    public EventPipeline getSecondPipeline() {
        return secondPipeline;
    }

    @Override
    public EventPipeline getFourthPipeline() {
        return fourthPipeline;
    }

    @Override
    public EventPipeline getThirdPipeline() {
        return thirdPipeline;
    }

    @Override
    public EventPipeline getFirstPipeline() {
        return firstPipeline;
    }
}
