/*
 * Builds the quick-reply section from a group of quick-reply elements, laid out as up to three
 * horizontal rows of buttons inside an existing row container, with each button wired to the given
 * callbacks. setQuickReplies walks the element list once with a running index. It fills each row
 * with the group's per-row maximum, except the last allowed row, which takes every remaining
 * element. Each button is created for its row, filled by its element, and added to that row. A row
 * is appended to the container once it is full or once the final element is placed.
 */
package com.evdedex.infra.messaging_ui.uicomponents.structuredcontent.quickreplies;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.evdedex.infra.log.Logger;
import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.messaging_ui.uicomponents.list.ItemCallbacks;
import com.evdedex.infra.messaging_ui.uicomponents.structuredcontent.StructuredContentCallbacks;
import com.evdedex.infra.messaging_ui.uicomponents.structuredcontent.buttons.ButtonCallbacks;
import com.evdedex.infra.messaging_ui.uicomponents.structuredcontent.buttons.QuickReplyButton;
import com.evdedex.messaging.structuredcontent.model.elements.QuickReplyElement;
import com.evdedex.messaging.structuredcontent.model.elements.basic.ButtonElement;
import com.evdedex.messaging.structuredcontent.model.elements.complex.QuickReplyGroup;

public class QuickRepliesControl extends ScrollView
{
	/**
	 * Shared by every button created here; it reports state 0 and ignores loading, selection and
	 * enabled changes.
	 */
	private ButtonCallbacks.Listener buttonListener = new ButtonCallbacks.Listener()
	{
		@Override
		public int getButtonState()
		{
			return 0;
		}

		@Override
		public void onLoadingChanged(boolean loading) { }

		@Override
		public void onButtonSelected(int pos) { }

		@Override
		public void onEnabledChanged(boolean enabled) { }
	};


    public QuickRepliesControl(Context context)
    {
        super(context);
        init();
    }

    public QuickRepliesControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {

    }

    /**
     * Rows are appended to the container without clearing it, so earlier children stay. An empty
     * element list gives zero rows and adds nothing.
     */
    public void setQuickReplies(QuickReplyGroup quickRepliesElementsGroup, int leftPadding,
                                String buttonBackgroundColor, ItemCallbacks itemCallbacks,
                                final StructuredContentCallbacks structuredContentCallbacks)
    {
		this.setContentDescription(getContext().getResources().getString(R.string.lpmessaging_ui_quick_replies_section));
        // Rows needed at the per-row maximum, rounded up: 7 elements at 3 per row gives ceil(2.33)
        // = 3.
        int numOfRows = (int)Math.ceil((double)quickRepliesElementsGroup.getElements().size() / quickRepliesElementsGroup.getMaxButtonsPerRow());
	    int buttonVerticalMargin = (int) getResources().getDimension(R.dimen.lpui_quick_reply_button_vertical_margin);
        // At most 3 rows are shown; the last one takes all remaining buttons
        int numberOfRows = Math.min(numOfRows, 3);
	    Logger.debug("QuickRepliesControl", "QuickReplies", "numberOfRows = " + numberOfRows );
        int quickReplyCounter = 0;
        int quickReplyPosition = 1;
        // The row container must already be a descendant of this view; rows go into it, not
        // directly into the ScrollView.
        LinearLayout buttonsMainLayout = findViewById(R.id.buttons_row_layout);

        buttonsMainLayout.setPadding(leftPadding, 0, 0, 0);

        for (int i = 0; i < numberOfRows; ++i)
        {
	        LinearLayout horizontalLayout = new LinearLayout(getContext());
	        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
			        ViewGroup.LayoutParams.MATCH_PARENT,
			        ViewGroup.LayoutParams.WRAP_CONTENT
	        );
	        // The bottom margin spaces consecutive rows vertically.
	        linearLayoutParams.setMargins(0, 0, 0, buttonVerticalMargin);
	        horizontalLayout.setLayoutParams(linearLayoutParams);
            horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

            int numberOfButtons;

            // The last allowed row uses the full element count as its bound, and the early return
            // below stops it after the final element. With 10 elements at 2 per row, 3 rows are
            // shown: 2, 2, then the remaining 6.
            if (i == numberOfRows - 1)
            {
	            numberOfButtons = quickRepliesElementsGroup.getElements().size();
            }
            else
            {
	            numberOfButtons = quickRepliesElementsGroup.getMaxButtonsPerRow();
            }

            Logger.debug("QuickRepliesControl", "QuickReplies", "Adding buttons to row " + (i + 1));
            // quickReplyCounter indexes elements across all rows, and quickReplyPosition is the
            // same index counted from 1, passed to the button along with the total count.
            for (int buttonCounter = 0; buttonCounter < numberOfButtons; buttonCounter++, quickReplyCounter++, quickReplyPosition++)
            {
	            QuickReplyButton quickReplyButton = new QuickReplyButton(getContext(), horizontalLayout, buttonBackgroundColor,
			            itemCallbacks, structuredContentCallbacks, quickReplyPosition, quickRepliesElementsGroup.getElements().size(), buttonListener);

                QuickReplyElement quickRepliesElements = quickRepliesElementsGroup.getElements().get(quickReplyCounter);
	            // The element fills in the button's content through the visitor-style accept call.
	            quickRepliesElements.accept(quickReplyButton);
                // The cast serves logging only. An element that is not a ButtonElement fails the
                // cast and logs a warning, but its button is still added below.
                try
                {
	                Logger.debug("QuickRepliesControl", "QuickReplies", "Adding button: '" + ((ButtonElement) quickRepliesElements).getTitle() + "'");
                }
                catch (Exception e)
                {
                    Logger.warn("QuickRepliesControl", "setQuickRepliesElement: element is not ButtonElement. Cannot log");
                }
                horizontalLayout.addView(quickReplyButton.getView());

                //When element is last, add it to layout and return
		        if (quickReplyCounter == (quickRepliesElementsGroup.getElements().size()-1))
		        {
			        // The last row is added here because the return skips the add that follows the
			        // inner loop.
			        buttonsMainLayout.addView(horizontalLayout);
			        return;
		        }
	        }
            //When row is filled with buttons, add it to layout
            buttonsMainLayout.addView(horizontalLayout);
        }
    }
}
