package com.soltefen.mobile.handlers;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltefen.mobile.HybridConfig;
import com.soltefen.mobile.collections.Accumulator;
import com.soltefen.mobile.collections.CollectionUtils;
import com.soltefen.mobile.config.Configurable;
import com.soltefen.mobile.config.Configuration;
import com.soltefen.mobile.core.ClassNames;
import com.soltefen.mobile.core.ServiceRegistry;
import com.soltefen.mobile.event.Event;
import com.soltefen.mobile.event.trigger.TriggerMethod;
import com.soltefen.mobile.exceptions.HandlerException;
import com.soltefen.mobile.gesture.GestureType;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.masking.MaskingManager;
import com.soltefen.mobile.touch.TouchPoint;
import com.soltefen.mobile.traversal.TreeTraverser;
import com.soltefen.mobile.traversal.TreeTraverser.VisitResult;
import com.soltefen.mobile.utils.ReflectionUtils;
import com.soltefen.mobile.view.ViewUtils;
import com.soltefen.mobile.view.tags.CustomViewTagger;
import com.soltefen.mobile.webview.WebViewManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles Touch event and maps click location to possible view,<br/>
 * Identifies the view by traversing the View Tree searching for the associated view.<br/>
 * Some Views are considered functional clickable, others are recorded as the tapped view.
 **/
public class TouchTargetFinder extends EventHandler2 implements Configurable {

    private static final Logger LOG = LogFactory.getLogger(TouchTargetFinder.class);
    private static final String TAG = TouchTargetFinder.class.getSimpleName();

    /**
     * Represents a search state on how and how deep the touched view was found.
     */
    private static final class ViewSearchState {

        private int depth;
        private View targetView;
        private Map<String, Object> eventParams;


        public ViewSearchState() {
            depth = 0;
        }

        public int getDepth() {
            return depth;
        }

        private Map<String, Object> buildParams(String eventName, String viewSet, int depth, View targetView) {
            Map<String, Object> eventParams = new HashMap<>();
            eventParams.put("event", eventName);
            eventParams.put("viewSet", viewSet);
            eventParams.put("depth", depth);
            eventParams.put("viewClass", targetView.getClass().getSimpleName());
            return eventParams;
        }

        /**
         * Each call overwrites the target and its params, so the last recorded view wins, and
         * depth counts the records made since the last reset.
         */
        public void record(String eventName, String viewSet, View targetView) {
            this.targetView = targetView;
            depth++;
            eventParams = buildParams(eventName, viewSet, depth, targetView);
        }

        public boolean isEmpty() {
            return targetView == null;
        }

        public View getTargetView() {
            return targetView;
        }

        public Pair<View, Map<String, Object>> collectAndReset() {
            View view = targetView;
            Map<String, Object> params = eventParams;
            depth = 0;
            // Clearing the shared state lets the second search in handleEvent, and the next event,
            // start at depth 0 with no target. Without it, a later search that finds nothing would
            // return the previous view.
            targetView = null;
            eventParams = null;
            return new Pair<>(view, params);
        }

    }

    /* Event Types */
    public static final String COORDINATE_VIEW_SET = "coordinateView";
    public static final String SCROLLABLE_VIEW_SET = "scrollableView";
    public static final String TAP_VIEW_SET = "tapViewSet";
    public static final String SET_TEXTUAL_SIBLING_VIEW = "setTextualSiblingView";
    public static final String CHILD_VIEW_INTERSECTS = "childViewIntersects";
    public static final String VIEW_WEB_VIEW = "viewWebView";
    public static final String VIEW_FUNCTIONAL = "viewFunctional";
    public static final String VIEW_GROUP_OVERLAY = "viewGroupOverlay";
    public static final String VIEW_TAG = "viewTag";
    public static final String UNIQUE_VIEW_GROUP = "uniqueViewGroup";
    public static final String NON_SCROLLABLE_VIEW = "nonScrollableView";
    public static final String JETPACK_COMPOSE_VIEW = "jetpackComposeView";


    public static final String PIXEL_RADIUS_CONFIG_KEY = "pixelRadiusSettingConfig";
    private static final int DEFAULT_PIXEL_RADIUS = 100;
    private static final int MAX_SIBLING_DEPTH = 4;
    public static final String SEARCH_TEXT_ON_CLICK_KEY = "searchTextualValueOnClick";


    /**
     * One instance serves every search of this handler, so each traversal must be followed by
     * collectAndReset.
     */
    private final ViewSearchState searchState = new ViewSearchState();
    private final CustomViewTagger viewTagger;
    private int pixelRadius = DEFAULT_PIXEL_RADIUS;
    private ViewMatcher viewMatcher;
    private boolean searchTextualOnClick;

    private final HybridConfig hybridConfig;
    private final WebViewManager webViewManager;
    private final MaskingManager maskingManager;
    private final ViewResolver viewResolver;
    private final TreeTraverser<View> viewWalker;

    public TouchTargetFinder(ServiceRegistry service, HybridConfig hybridConfig, TreeTraverser<View> v, CustomViewTagger t) {
        this.hybridConfig = hybridConfig;
        this.viewWalker = v;
        this.viewTagger = t;
        // The default matcher compares exact classes, so subclasses never match.
        this.viewMatcher = new ViewMatcher() {

            @Override
            public boolean matches(View view, Class<? extends ViewGroup> viewGroupClass) {
                return viewGroupClass == view.getClass();
            }
        };

        maskingManager = (MaskingManager) service.getService(7);
        webViewManager = (WebViewManager) service.getService(28);
        viewResolver = new ViewResolver(service);
    }


    /**
     * Main entry point to find a Touched View according to the event.<br/>
     * All Events except Touch Events trigger noop.
     *
     * @param event {@link Event} event to handle.
     * @return Discard for a sensitive WebView in hybrid mode, otherwise Processed
     * @throws HandlerException in case view is null and cannot discover target view of this click.
     */
    @Override
    public Result handleEvent(Event event, TriggerMethod triggerMethod) throws HandlerException {
        // Non-touch triggers leave the event unchanged and still count as Processed.
        if (TriggerMethod.Touch != triggerMethod) {
            LOG.log('d', "Event does not have view skipping");
            return Result.Processed;
        }
        // A custom view's own target, when set, takes the place of the event's view as the search
        // root.
        View targetView = event.getView();
        /* If the event has a Target View set, use it  */
        if (event.hasCustomView() && event.getViewTagging().getTargetView() != null) {
            targetView = event.getViewTagging().getTargetView();
        }
        /* create a traversal strategy to collect the target view associated with this event.*/
        TreeTraverser.Visitor<View> strategy = createTraversalStrategy(event, targetView);
        /* now find the target view */
        Pair<View, Map<String, Object>> found = collectTouchTarget(targetView, strategy);
        View foundView = found.first;
        // Reaching here with no view means the traversal recorded nothing under the touch point.
        if (foundView == null) {
            throw new HandlerException(String.format("No view associated with last event %s", event));
        }
        /*
         * A supported custom view is resolved to its target view which is searched again,
         * the first found view is kept when that search finds nothing.
         */
        if (isSupportedView(foundView)) {
            /* Resolve a target view out of the detected custom view */
            View target = resolveTargetView(event);
            /* now find the target view */
            TreeTraverser.Visitor<View> targetStrategy = createTraversalStrategy(event, target);
            found = collectTouchTarget(target, targetStrategy);
            foundView = found.first != null ? found.first : foundView;
        }
        if (LOG.isDebugEnabled()) {
            LOG.log('i', "User clicked on  %s", foundView.getClass().getSimpleName());
        }
        event.setTargetView(foundView);
        event.setViewSearchData(found.second);
        /*
         * Keep the scrollable container for later use when strategy is Coordinate-Based CoordinateTargetFinder.
         */
        if (strategy instanceof CoordinateTargetFinder) {
            CoordinateTargetFinder coordinateStrategy = (CoordinateTargetFinder) strategy;
            WeakReference<View> scrollableContainer = coordinateStrategy.getScrollableContainer();
            event.setScrollableContainer(scrollableContainer);
        }

        if (foundView instanceof WebView) {
            /* current webview in record is the expected */
            WebViewManager.Screen activeWebView = webViewManager.getActiveScreen();
            // The event is moved onto the active WebView screen, and its masking config is
            // refreshed for that screen, so later steps use the WebView's masking.
            if (!event.getScreen().equals(activeWebView)) {
                event.setScreen(activeWebView);
                event.setMaskingConfig(maskingManager.getMaskingConfig(activeWebView));
            }

            // a sensitive webview is not recorded natively in hybrid mode
            if (hybridConfig.isHybridReplayEnabled() && event.getVisibilityResolver().resolveVisibility(foundView, null, false).isSensitive()) {
                LOG.log('d', "Discard event in hybrid mode for sensitive WebView event=%s triggerMethod=%s",
                        event, triggerMethod);
                return Result.Discard;
            }
            LOG.log('d', "View is unmasked, handling it from native side as well as hybrid");

            event.addDiagnostic("HYBRID_WEB_VIEW_NATIVE_RECORD",
                    String.format("Recording hybrid webview as webview at screen %s is set as unmask",
                            event.getScreen()));

            if (hybridConfig.isHybridReplayEnabled()) {
                event.addDiagnostic("HYBRID_WEB_VIEW_NATIVE_RECORD",
                        String.format("Hybrid replay enabled but webview at screen %s isn't tracked. currently tracked webview count is %d",
                                event.getScreen(), hybridConfig.getTrackedWebViewCount()));
            }
        }
        return Result.Processed;
    }

    /**
     * Resolve a view out of the custom view if detected, or any of the choices.
     *
     * @param event
     *         to get the view from.
     * @return the resolved view.
     */
    private View resolveTargetView(Event event) {
        View targetView = event.getViewTagging().getTargetView();
        if (targetView != null) {
            return targetView;
        }
        // The flagged views are looked at only when the tagging data is empty. The resolved result
        // below always replaces whatever target was set in the loop.
        Map<String, Object> activeFlags = event.getViewTagging().getData();
        if (CollectionUtils.isEmpty(activeFlags)) {
            Map<WeakReference<View>, Boolean> refs = event.getViewTagging().getFlaggedViews();
            for (Map.Entry<WeakReference<View>, Boolean> ref : refs.entrySet()) {
                WeakReference<View> vRef = ref.getKey();
                boolean isPlugin = ref.getValue();
                // The weak reference may already be cleared, and such entries are skipped.
                if (vRef.get() != null) {// Weak Reference may be collected by system.
                    event.getViewTagging().setTargetView(viewResolver.resolveTaggedView(vRef.get(), isPlugin));
                }
            }
        }
        View result = viewResolver.resolveFromEventData(getEventData(event));
        event.getViewTagging().setTargetView(result);
        return result;
    }

    /**
     * Triggers the {@code viewWalker} with a traversal strategy based on event type specified.
     *
     * @param touchedView {@link View} for a selector.
     * @param strategy {@link TreeTraverser.Visitor} that provides the instructions for the current branch.
     */
    private Pair<View, Map<String, Object>> collectTouchTarget(View touchedView, TreeTraverser.Visitor<View> strategy) {
        viewWalker.traverse(touchedView, strategy);
        return searchState.collectAndReset();
    }

    /**
     * @param event
     *         {@link Event} to handle.
     * @param touchedView
     *         {@link View} to start traversal on the event {@link Event} .
     * @return a strategy according to the event type
     */
    private TreeTraverser.Visitor<View> createTraversalStrategy(Event event, View touchedView) {
        TreeTraverser.Visitor<View> visitor = null;
        GestureType eventType = event.getGestureType();
        TouchPoint start = event.getStartPoint();
        TouchPoint end = event.getEndPoint();
        // Gesture types other than those listed leave the visitor null.
        switch (eventType) {
            case Swipe:
            case Scroll:
                visitor = new ScrollTargetFinder(start.getX(), start.getY(), end.getX(), end.getY());
                break;
            /* Currently ZoomIn/Out is treated as regular taps */
            case ZoomIn:
            case ZoomOut:
            case Tap:
            case LongPress:
                visitor = new CoordinateTargetFinder(start.getX(), start.getY(), touchedView, pixelRadius, searchTextualOnClick);
                break;
        }
        return visitor;
    }

    /**
     * Finds the view under the touch coordinates.
     */
    protected class CoordinateTargetFinder extends TreeTraverser.BaseVisitor {

        private final boolean searchTextual;
        private final float touchX;
        private final float touchY;
        private final Rect visibleBounds;
        private final int radius;
        private WeakReference<View> scrollableContainer;

        protected CoordinateTargetFinder(float x, float y, View view, int radius, boolean searchTextual) {
            this.touchX = x;
            this.touchY = y;
            this.visibleBounds = ViewUtils.getVisibleBounds(view);
            this.radius = radius;
            this.searchTextual = searchTextual;
        }

        @Override
        public VisitResult visit(View view, int depth) {
            if (view == null) {
                return VisitResult.Stop; // View in the click coordinates may be null while scrolling targets in period of time.
            }
            boolean isVisible = isVisible(view);
            // This shadows the field: the field holds the bounds of the view the search started
            // from, while this holds the bounds of the visited view.
            Rect visibleBounds = ViewUtils.getVisibleBounds(view);
            // The touch point is truncated to int. Rect.contains treats right and bottom as
            // exclusive and never matches an empty rect.
            if (isVisible && visibleBounds.contains((int) touchX, (int) touchY)) {
                /*
                 * Remember the first scrollable container.
                 */
                if (scrollableContainer == null && view instanceof ViewGroup && ViewUtils.isScrollable((ViewGroup) view)) {
                    scrollableContainer = new WeakReference<View>(view);
                }
                /*
                 * A tagged view ends the search.
                 */
                if (viewTagger.hasTag(view)) {
                    searchState.record(COORDINATE_VIEW_SET, VIEW_TAG, view);
                    return VisitResult.Stop;
                }
                // Pay attention that if the view is textView and also ViewGroup we will pass here
                if (view instanceof ViewGroup) {
                    ViewGroup candidate = (ViewGroup) view;
                    /*
                     * A WebView ends the search.
                     */
                    if (candidate instanceof WebView) {
                        searchState.record(COORDINATE_VIEW_SET, VIEW_WEB_VIEW, candidate);
                        return VisitResult.Stop;
                    } else if (isClickable(candidate)) {
                        /*
                         * Searches for a TextualValue sibling of the current view.
                         */
                        if (searchTextual) {
                            final View textualValue = findTextualValue(candidate);
                            if (textualValue != null) {
                                searchState.record(COORDINATE_VIEW_SET, SET_TEXTUAL_SIBLING_VIEW, textualValue);
                                return VisitResult.Continue; // a text value was found, the search goes on
                            }
                        }
                        searchState.record(COORDINATE_VIEW_SET, VIEW_FUNCTIONAL, view);
                        /*
                         * A plugin button ends the search.
                         */
                        if (ViewUtils.isPluginButtonView(view)) {
                            return VisitResult.Stop;
                        }
                        return VisitResult.Continue; // We may not be the high most candidate now
                    }
                    /*
                     * Check if view is a supported custom view.
                     */
                    if (TouchTargetFinder.this.isSupportedView(candidate)) {
                        searchState.record(COORDINATE_VIEW_SET, JETPACK_COMPOSE_VIEW, candidate);
                        return VisitResult.Continue;
                    } else if (candidate.getChildCount() > 0 && hasSingleLeafChild(candidate)) {
                        final View childView = findChildAtTouch(candidate);
                        LOG.log('d', "current View: %s contain single none ViewGroup childView: %s attempting to fetch if intersects with the click coordinates",
                                ViewUtils.toString(view), ViewUtils.toString(childView));
                        if (childView != null) {
                            LOG.log('d', "childView: %s intersects with the click on the parent, applying to targetView and continue the iteration.",
                                    ViewUtils.toString(childView));
                            searchState.record(COORDINATE_VIEW_SET, CHILD_VIEW_INTERSECTS, childView);
                            return VisitResult.Continue;
                        }
                    }
                    return VisitResult.Continue;
                }
                /*
                 * When the touched view was already found no need for an update we break. otherwise we fall into tap and touch.
                 */
                if (searchState.targetView != null && (!(view instanceof TextView) || isSmallerThan(this.visibleBounds, visibleBounds))) {
                    return VisitResult.Stop;
                }
                searchState.record(COORDINATE_VIEW_SET, TAP_VIEW_SET, view);
                /* if visible smaller than before it might be a text or image */
                if (isSmallerThan(this.visibleBounds, visibleBounds)) {
                    return VisitResult.Continue;
                }

                return VisitResult.Stop;// we found default view
            } else {
                /*
                 * if not found skip the subtree.
                 */
                return VisitResult.IgnoreChildren;
            }

        }

        /**
         * Searches the clicked group for a textual view.
         *
         * @param parent
         *         {@link ViewGroup} of a clicked/tapped view to search for a textual sibling with.
         * @return {@link View} that is textual and has the same parent group of the clicked/tapped view otherwise {@code null}.
         */
        private View findTextualValue(ViewGroup parent) {
            final View nearbyText = findTextualSiblingInGroup(parent);
            if (nearbyText != null) {
                LOG.log('s', "Textual value found: %s", ViewUtils.toString(nearbyText));
                return nearbyText;
            }
            LOG.log('s', "Textual value NOT found in view: %s", ViewUtils.toString(parent));
            return null;
        }

        private View findTextualSiblingInGroup(final ViewGroup viewGroup) {
            View nearbyText = null;
            final int childCount = viewGroup.getChildCount();
            // search up until the first sibling view encountered; a sibling could be both a ViewGroup and a TextView:
            for (int i = 0; i < childCount; i++) {
                if ((nearbyText = findTextualSibling(viewGroup.getChildAt(i), 0 /*depth*/)) != null) {
                    return nearbyText;
                }
            }
            return null;
        }

        /**
         * A TextView is returned before the depth check, so text is found down to depth 5 under
         * the clicked group. A non-text view at depth 5 ends that branch. An invisible view hides
         * its whole subtree.
         */
        private View findTextualSibling(final View siblingView, int depth) {
            if (!ViewUtils.isViewVisible(siblingView)) return null;

            if (siblingView instanceof TextView) {
                LOG.log('d', "Textual View found on depth: %s", depth);
                return siblingView;
            } else if (depth > MAX_SIBLING_DEPTH) { // deep enough, give up.
                LOG.log('d', "Searching for sibling Textual View reached max depth limit: %s on View: %s", depth, siblingView);
                return null;
            }

            LOG.log('d', "No textual sibling on depth: %s", depth);
            depth++; // Recursive call goes deeper into graph.
            // not a TextView yet; let's keep searching on the sub tree of this sibling:
            final int childCount;
            if (siblingView instanceof ViewGroup) {
                View nearbyText;
                final ViewGroup viewGroup = (ViewGroup) siblingView;
                childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    if ((nearbyText = findTextualSibling(viewGroup.getChildAt(i), depth)) != null) { // If we found sibling TextualView we should return this view
                        return nearbyText;
                    }
                }
            }
            // nothing found in the sub tree:
            LOG.log('d', "Current View on depth: %s Not a ViewGroup returning NULL", depth);
            return null;
        }

        /**
         * Only child 0 is checked, because the caller has already ensured that it is the only
         * child and not a ViewGroup.
         */
        private View findChildAtTouch(ViewGroup parent) {
            View candidate = parent.getChildAt(0);
            if (isVisible(candidate) && isWithinRadius(candidate)) {
                return candidate;
            }
            return null;
        }

        private boolean hasSingleLeafChild(ViewGroup parent) {
            return parent.getChildCount() == 1 && !(parent.getChildAt(0) instanceof ViewGroup);
        }

        private boolean isVisible(View candidate) {
            return candidate.getVisibility() == View.VISIBLE;
        }

        private boolean isClickable(View candidate) {
            return ViewUtils.isClickable(candidate);
        }

        /**
         * The touch point is clamped onto the candidate's bounds, and the squared distance is
         * compared with the squared radius to avoid a square root. For example, with bounds 0..50
         * on both axes and a touch at (110, 20), x clamps to 50, giving 60² = 3600 ≤ 100² = 10000,
         * so it is within; at (160, 20) the result is 110² = 12100, which is outside.
         */
        private boolean isWithinRadius(View candidate) {
            Rect visibleBound = ViewUtils.getVisibleBounds(candidate);
            /* Find out the right x coordinate from point to right, left edge of candidate */
            float x = touchX < visibleBound.left ? visibleBound.left : touchX > visibleBound.right ? visibleBound.right : touchX;
            /* Find out the right y coordinate from point to top, bottom edge of candidate */
            float y = touchY < visibleBound.top ? visibleBound.top : touchY > visibleBound.bottom ? visibleBound.bottom : touchY;

            float distance = (x - touchX) * (x - touchX) + (y - touchY) * (y - touchY);
            return distance <= radius * radius;
        }

        private boolean isSmallerThan(Rect vb1, Rect vb2) {
            return (vb1.bottom - vb1.top) / 2 < (vb2.bottom - vb2.top) && (vb1.right - vb1.left) / 2 < (vb2.right - vb2.left);
        }

        protected WeakReference<View> getScrollableContainer() {
            return scrollableContainer;
        }


    }


    /**
     * Finds the view in which a scroll or swipe started.
     */
    protected class ScrollTargetFinder extends TreeTraverser.BaseVisitor {

        private final float startX;
        private final float startY;
        private final float endX;
        private final float endY;

        protected ScrollTargetFinder(float x1, float y1, float x2, float y2) {
            this.startX = x1;
            this.startY = y1;
            this.endX = x2;
            this.endY = y2;
        }

        /**
         * Visits {@code v} and records it according to where the scroll started.
         *
         * @param v
         *         view being visited
         * @param depth
         *         of current view being visited.
         * @return VisitResult step to perform.
         */
        @Override
        public VisitResult visit(View v, int depth) {
            // A null view ends the whole traversal rather than skipping one branch.
            if (v == null) {
                return VisitResult.Stop; // View in the click coordinates may be null while scrolling targets in period of time.
            }
            // An invisible view cannot have started the gesture, and neither can anything under
            // it.
            if (v.getVisibility() != View.VISIBLE) {
                /*
                 * if not visible skip the subtree.
                 */
                return VisitResult.IgnoreChildren;
            }
            Rect visibleBounds = ViewUtils.getVisibleBounds(v);
            final boolean isStart = visibleBounds.contains((int) startX, (int) startY);
            /*
             *  When Scroll has started locating start X,Y
             */
            if (isStart) {
                // A WebView ends the search as the scroll target.
                if (v instanceof WebView) {
                    searchState.record(SCROLLABLE_VIEW_SET, VIEW_WEB_VIEW, v);
                    return VisitResult.Stop;
                }
                // Precedence makes this "(ViewGroup and none of the three layouts) or a custom
                // view". Because viewMatcher compares exact classes, a subclass of FrameLayout,
                // LinearLayout or RelativeLayout is still recorded here.
                if (v instanceof ViewGroup &&
                        !viewMatcher.matches(v, FrameLayout.class) && !viewMatcher.matches(v, LinearLayout.class)
                        && !viewMatcher.matches(v, RelativeLayout.class) || ViewUtils.isCustomView(v)) {
                    searchState.record(SCROLLABLE_VIEW_SET, UNIQUE_VIEW_GROUP, v);
                    return VisitResult.Continue;
                }
                // A leaf is recorded only when nothing was recorded before and the gesture also
                // ends inside it.
                if (searchState.isEmpty() && !(v instanceof ViewGroup) &&
                        visibleBounds.contains((int) endX, (int) endY)) {
                    searchState.record(SCROLLABLE_VIEW_SET, NON_SCROLLABLE_VIEW, v);
                    return VisitResult.Continue;
                }
                return VisitResult.Continue;

            } else {
                /* If a scrollable view is not hit skip on it and iterates over all nodes in search of hit */
                return VisitResult.IgnoreChildren;
            }
        }
    }


    /**
     * The flags are ORed, starting from false, so both a null map and an empty map give false.
     */
    private boolean anyFlagSet(Event event) {
        Map<WeakReference<View>, Boolean> refs = event.getViewTagging().getFlaggedViews();
        boolean any = false;
        if (refs != null){
            any = CollectionUtils.reduce(refs.values(), new Accumulator<Boolean, Boolean>() {
                @Override
                public Boolean apply(Boolean aBoolean, Boolean aBoolean2) {
                    return (aBoolean || aBoolean2);
                }
            }, Boolean.FALSE);
        }
        return any;
    }

    private Map<String, Object> getEventData(Event event) {
        Map<String, Object> eventData;
        Map<String, Object> origEventData = event.getViewTagging().getData();
        /*
         * When there are flags set for current event, return the mapped values.
         */
        if (anyFlagSet(event)) {
            // With any flag set, the first entry of the "z" list is used. When no first entry
            // comes back, the original data is used.
            ArrayList flaggedEvents = (ArrayList) origEventData.get("z");
            Map<String, Object> flaggedEventData = (Map<String, Object>) CollectionUtils.first(flaggedEvents);
            if (flaggedEventData != null) {
                return flaggedEventData;
            }
        }
        return origEventData;
    }

    protected interface ViewMatcher {

        /**
         * Flags for a match requirements.
         *
         * @param v
         *         instance to match with its class {@code viewGroupClass}.
         * @param viewGroupClass
         *         class type to match the view.
         * @return {@code true} when {@code v.getClass() == viewGroupClass} otherwise {@code false}.
         */
        boolean matches(View v, Class<? extends ViewGroup> viewGroupClass);

    }

    @Override
    public Collection<Integer> getSupportedEventIds() {
        return Configuration.HANDLER_EVENT_IDS;
    }

    /**
     * Applies the properties for the given {@link Configuration} for this handler usage.
     *
     * @param configuration
     *         to read the pixel radius and the textual search flag from.
     */
    @Override
    public void configure(Configuration configuration) {
        // When a key is missing, the defaults are a 100 pixel radius and no textual search.
        pixelRadius = configuration.getInteger(PIXEL_RADIUS_CONFIG_KEY, DEFAULT_PIXEL_RADIUS);
        searchTextualOnClick = configuration.getBoolean(SEARCH_TEXT_ON_CLICK_KEY, Boolean.FALSE);
    }

    /**
     * Checks if the view resolver is enabled and the view is an instance of the supported custom view class.
     *
     * @return {@code true} when the view is a supported custom view.
     */
    protected boolean isSupportedView(View v) {
        // The resolver must be enabled, and the class is checked by name through reflection.
        return viewResolver.isEnabled() && isInstanceOf(ClassNames.COMPOSE_VIEW_CLASS, v);
    }

    /**
     * Checks {@code obj} {@link View} is an instance of the class named {@code name}.
     */
    private boolean isInstanceOf(String name, View obj) {
        return ReflectionUtils.getInstance().instanceOf(name, obj);
    }

    @Override
    public String toString() {
        return TAG;
    }

}
