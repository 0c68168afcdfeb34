/*
 * Lays out quick-reply elements as at most three horizontal rows inside a horizontal scroller, and
 * scrolls that scroller to keep the accessibility-focused reply visible. addQuickReplies builds
 * each row and has a QuickReplyPresenter render each element, so the layout with both looked-up
 * ids must already be present. Each row gets its own ScrollAccessibilityDelegate, but all the
 * delegates share the control's focus fields, so focus state carries from row to row.
 */
package com.evdedex.lp_structured_content.ui.quickreplies;

import SelvoFen.structuredcontent.accessibility.UIUtils;
import SelvoFen.actions.ActionElement;
import SelvoFen.config.ActionCallback;
import SelvoFen.config.ImageOptions;
import SelvoFen.containers.QuickRepliesElement;
import SelvoFen.elements.ButtonElement;
import SelvoFen.logging.StructuredLogger;
import SelvoFen.model.BaseElement;
import SelvoFen.presenters.DefaultImageLoader;
import SelvoFen.presenters.PagerCallbacks;
import SelvoFen.presenters.QuickReplyPresenter;
import SelvoFen.resources.R;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

public class QuickRepliesControl extends ScrollView {
    public static final String TAG = "QuickRepliesControl";

    public HorizontalScrollView scrollView;
    /**
     * All row delegates share these fields: the row and child last hovered, and whether focus last
     * left the first or the last child of a row with more than one child.
     */
    public ViewGroup focusedGroup;
    public View focusedView;
    public boolean focusAtStart;
    public boolean focusAtEnd;

    /**
     * Every presenter built in addQuickReplies gets this, so replacing it only affects later
     * calls.
     */
    public PagerCallbacks buttonFactory = new DefaultImageLoader();

    public QuickRepliesControl(Context context) {
        super(context);
    }

    public QuickRepliesControl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void addQuickReplies(QuickRepliesElement quickRepliesElement, int initialPadding, ImageOptions options, ActionCallback callback) {
        setContentDescription(UIUtils.describeItems(getContext(), quickRepliesElement));

        // This is the number of rows needed, rounded up: 10 elements at 3 per row gives ceil(3.33)
        // = 4, and an empty list gives 0 and adds nothing.
        int buttonsCount = (int) Math.ceil((double) quickRepliesElement.getElements().size() / quickRepliesElement.getItemsPerRow());
        int spacingPixels = (int) getResources().getDimension(R.dimen.quick_replies_row_spacing);
        // At most three rows; the last row takes all remaining buttons
        int numberOfRows = Math.min(buttonsCount, 3);
        StructuredLogger.INSTANCE.debug(TAG + ": QUICK_REPLIES", "numberOfRows = " + numberOfRows);
        // Both views are looked up among this control's children, and the scroller is kept for the
        // delegates.
        scrollView = findViewById(R.id.quick_replies_scroll_view);
        LinearLayout linearLayout = findViewById(R.id.quick_replies_layout);
        linearLayout.setPadding(initialPadding, 0, 0, 0);
        int index = 0;
        int numberOfView = 0;

        for (int i = 0; i < numberOfRows; i++) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, spacingPixels);
            rowLayout.setLayoutParams(layoutParams);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            // With 10 elements at 3 per row, rows 1 and 2 take 3 each, and the last row, though
            // allowed the whole list, stops after the 10th element with 4.
            int viewAmount = i == numberOfRows - 1 ?
                    quickRepliesElement.getElements().size() : quickRepliesElement.getItemsPerRow();
            rowLayout.setAccessibilityDelegate(new ScrollAccessibilityDelegate());
            StructuredLogger.INSTANCE.debug(TAG + ": QUICK_REPLIES", "Adding buttons to row " + (i + 1));
            for (int j = 0; j < viewAmount; j++) {
                index += 1;
                QuickReplyPresenter presenter = new QuickReplyPresenter(getContext(), rowLayout, options,
                        callback, index, quickRepliesElement.getElements().size(), buttonFactory, null);
                ActionElement element = (BaseElement) quickRepliesElement.getElements().get(numberOfView);
                element.accept(presenter);
                // The cast serves only the debug log; a non-button element is logged as a warning
                // and is still added.
                try {
                    ButtonElement buttonElement = (ButtonElement) element;
                    StructuredLogger.INSTANCE.debug(TAG + ": QUICK_REPLIES", "Adding button: '" + buttonElement.getTitle() + "'");
                } catch (Exception e) {
                    StructuredLogger.INSTANCE.warn(TAG + ": QUICK_REPLIES", "setQuickRepliesElement: element is not ButtonElement. Cannot log: " + e);
                }

                rowLayout.addView(presenter.getView());
                numberOfView += 1;
                // Earlier rows together hold fewer than all the elements, so this return fires
                // only in the last row, and the addView below only attaches earlier rows.
                if (numberOfView == quickRepliesElement.getElements().size()) {
                    linearLayout.addView(rowLayout);
                    return;
                }
            }
            linearLayout.addView(rowLayout);
        }
    }

    // Scrolls the horizontal container so that the accessibility-focused quick reply stays visible
    public class ScrollAccessibilityDelegate extends AccessibilityDelegate {

        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {

            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            // Records whether focus left the first or the last child of the row; a single-child
            // row clears both flags.
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED) {
                ViewGroup vg = (LinearLayout) host;
                if (vg.getChildAt(0) == child && vg.getChildCount() > 1) {
                    focusAtStart = true;
                    focusAtEnd = false;
                } else {
                    if (vg.getChildAt(vg.getChildCount() - 1) == child && vg.getChildCount() > 1) {
                        focusAtEnd = true;
                    } else {
                        focusAtEnd = false;
                    }
                    focusAtStart = false;
                }
            }
            // While a hovered child is recorded, accessibility-focus events below cause no
            // scrolling.
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_HOVER_ENTER) {
                focusedView = child;
                focusedGroup = host;
            } else if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_HOVER_EXIT) {
                focusedView = null;
            } else if (focusedView == null && event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                // Focus moved into another row: if it left the previous row at its end, this
                // scrolls back toward the start and sends a focused event from the first child.
                if (focusedGroup != host) {
                    focusedGroup = host;
                    if (focusAtEnd) {
                        scrollView.scrollTo(-focusedGroup.getWidth(), 0);
                        focusedGroup.getChildAt(0).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

                    } else if (focusAtStart && focusedGroup.getChildAt(focusedGroup.getChildCount() - 1).getRight() > screenWidth) {
                        // Runs after focus left a row at its start: a 1500 px row on a 1080 px
                        // screen scrolls to 1500 - 540 = 960, then the last child sends a focused
                        // event.
                        scrollView.scrollTo(focusedGroup.getWidth() - screenWidth / 2, 0);
                        focusedGroup.getChildAt(focusedGroup.getChildCount() - 1).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                } else if (host.getChildAt(0) != child) {
                    // Puts the child's centre one third of the way across the screen: left 800,
                    // width 200 and screen 900 give 800 - 300 + 100 = 600.
                    int scrollXPosition = child.getLeft() - screenWidth / 3 + child.getWidth() / 2;
                    scrollView.scrollTo(scrollXPosition, 0);
                }
            }
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }
}
