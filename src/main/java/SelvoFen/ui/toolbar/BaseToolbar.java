package SelvoFen.ui.toolbar;

import SelvoFen.Infra.ConversationStatus;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.configuration.FeatureFlags;
import SelvoFen.conversation2.FeedbackStateListener;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

/**
 * Base for chat toolbars. Every hook defaults to a no-op, so a subclass overrides only what it
 * shows.
 */
public abstract class BaseToolbar extends Toolbar {

    public String brandId;

    public ConversationStatus conversationsHistoryState;

    public boolean fullImageMode;

    /**
     * Set initial navigation button description.
     */
    public final void initNavigationContentDescription() {
        final Resources resources = getContext().getResources();
        // A non-empty flag string wins. A null or empty one falls back to the default resource,
        // since TextUtils.isEmpty treats null as empty.
        String navigationDesc = FeatureFlags.getString(com.evdedex.infra.messaging_ui.R.string.navigation_description);
        navigationDesc = TextUtils.isEmpty(navigationDesc) ?
                resources.getString(SelvoFen.appcompat.R.string.default_navigation_description) :
                navigationDesc;
        setNavigationContentDescription(navigationDesc);
    }

    /**
     * Every constructor sets the description, so a toolbar built in code and one inflated from XML
     * both get it.
     */
    public BaseToolbar(Context context) {
        super(context);
        initNavigationContentDescription();
    }

    public BaseToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initNavigationContentDescription();
    }

    public BaseToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initNavigationContentDescription();
    }

    public void onShow() {
        // No-op by default.
    }

    public void onHide() {
        // No-op by default.
    }

    public void onReset() {
        // No-op by default.
    }

    public void bindContentWithState(
            final boolean isOnline,
            final FeedbackStateListener feedbackListener
    ) {
        // No-op by default.
    }

    public void bindContent(final FeedbackStateListener feedbackStateListener) {
        // No-op by default.
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }


    /*
     * Setters
     */

    /**
     * Sets the agent name; no-op by default.
     *
     * @param agentName agent name to show.
     */
    public void setAgentName(final String agentName) {
        // No-op by default.
    }

    /**
     * Sets the brand id.
     *
     * @param brandId brand id to store.
     */
    public void setBrandId(final String brandId) {
        this.brandId = brandId;
    }

    /**
     * Only stores the state. Nothing here redraws the toolbar.
     */
    public void setConversationsHistoryStateToDisplay(ConversationStatus conversationsHistoryState) {
        this.conversationsHistoryState = conversationsHistoryState;
    }

    public void setFullImageMode(final boolean fullImageMode) {
        // No-op by default.
    }

    /**
     * Marks the given title view as an accessibility heading.
     */
    public void setTitleAsAccessibilityHeading(final View toolbarTitle) {
        // A null title view is ignored.
        if (toolbarTitle != null) {
            AccessibilityUtils.setAccessibilityHeading(toolbarTitle, true);
        }
    }

    /**
     * Sends a focus event to the first image button child (the navigation button).
     */
    public void sendNavigationFocusEvent() {
        // Stops at the first AppCompatImageButton in child order. Later image buttons get no
        // event, and nothing is sent when there is none.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AppCompatImageButton) {
                child.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                break;
            }
        }
    }
}
