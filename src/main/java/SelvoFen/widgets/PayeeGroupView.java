/*
 * Shows a collapsible payee-group picker: a header row with a label and the chosen group name,
 * followed by one tappable row per group plus an ungrouped entry. setPayeeGroups must run after
 * construction to build the rows, because payeeGroups stays null until then and
 * addUngroupedPayeeGroup appends to it. Selection state lives in selectedView and the two colors.
 * Tapping a row or calling setSelectedPayeeGroup moves the highlight, updates the header text and
 * notifies stateListener. Header taps expand or collapse the layout, row taps collapse it, and
 * content descriptions are rewritten at each step to report the group and the expanded or
 * collapsed state.
 */
package SelvoFen.widgets;

import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.customtabs.PhoneUtils;
import androidx.core.content.ContextCompat;
import SelvoFen.theme2.ThemeUtilsKt;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.billpay.response.PayeeGroupResponse;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class PayeeGroupView extends ExpandableLinearLayout {
	/**
	 * May stay null; every notification checks for null first.
	 */
	public PayeeGroupStateListener stateListener;
	/**
	 * Drawn over the content in onDraw and shown by onHeaderClicked.
	 */
	public final FocusHighlight canvasDecorator = new FocusHighlight(this).enable();
	public TextView labelView;
	public TextView groupNameView;
	public ArrayList<PayeeGroupResponse> payeeGroups;
	/**
	 * Row currently highlighted; null until a row with the ungrouped id is added or a row is
	 * chosen.
	 */
	public View selectedView = null;
	/**
	 * Every constructor calls initViews, so labelView and groupNameView are set whether the view
	 * is created in code or inflated from a layout.
	 */
	public PayeeGroupView(final Context context) {
		super(context);
		initViews();
	}

	public PayeeGroupView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public PayeeGroupView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	public PayeeGroupView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Drawn after super.onDraw so the highlight sits on top of the view's own drawing.
		canvasDecorator.draw(canvas);
	}

	/**
	 * Field initializers run after the superclass constructor but before each constructor body
	 * calls initViews, so getContext is usable here; both colors are resolved once per view.
	 */
	public int selectedColor = ContextCompat.getColor(getContext(), R.color.pnc_orange_medium_light);
	public int unselectedColor = ContextCompat.getColor(getContext(), R.color.pnc_orange_light);
	/**
	 * Styles the row as unselected, appends right-aligned text with the group name, and tags the
	 * row with child so click and selection handlers can read the group back. The text's
	 * "payeeGroupText" tag is what onPayeeGroupClicked searches for when it un-italicizes the old
	 * row.
	 */
	public final void addPayeeGroupRow(final ViewGroup row, final PayeeGroupResponse child) {
		row.setBackgroundColor(unselectedColor);
		final TextView payeeGroupText = new TextView(getContext());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		payeeGroupText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.value_text_size));
		payeeGroupText.setGravity(Gravity.RIGHT);
		params.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
		payeeGroupText.setText(child.getGroupName());
		payeeGroupText.setLayoutParams(params);
		payeeGroupText.setTextColor(ThemeUtilsKt.getColorAttr(getContext(),R.attr.pncDarkerTextViewColor,ContextCompat.getColor(getContext(), R.color.pnc_darker_text)));
		payeeGroupText.setTag("payeeGroupText");
		row.setTag(child);
		row.addView(payeeGroupText);
		// "-999" is the id of the ungrouped entry, which starts out selected
		if(child.getGroupId().equals("-999")) {
			selectedView = row;
			row.setBackgroundColor(selectedColor);
			payeeGroupText.setTypeface(null, Typeface.ITALIC);
			// Gives the preselected row the same "selected, name" description the animation
			// listener writes after a tap.
			selectedView.setContentDescription(getContext().getString(com.soltefen.mobile.R.string.selected)+", "+child.getGroupName());
		}
		// The lambda captures this row's own text view and group, so each row passes its own
		// values to onPayeeGroupClicked.
		row.setOnClickListener(view->onPayeeGroupClicked("payeeGroupText",payeeGroupText, child, view));
	}

	public final void addUngroupedPayeeGroup() {
		// Appended at the end of payeeGroups, so it becomes the last row and the entry
		// setPayeeGroups reports as selected.
		PayeeGroupResponse ungrouped = new PayeeGroupResponse("-999", getContext().getString(R.string.bill_pay_ungrouped_Payee));
		payeeGroups.add(ungrouped);
	}

	public void setPayeeGroupStateListener(final PayeeGroupStateListener stateListener) {
		this.stateListener = stateListener;
	}

	public void setPayeeGroups(final List<PayeeGroupResponse> payeeGroupResponses) {
		// The divider goes in right after the header that initViews added.
		addView(ViewFactory.createDivider(getContext()));
		// Copied so that appending the ungrouped entry leaves the caller's list unchanged.
		payeeGroups = new ArrayList<>(payeeGroupResponses);
		// Emptiness is checked before the ungrouped entry is appended; after that append the list
		// is never empty.
		boolean isOff = payeeGroups.isEmpty();
		addUngroupedPayeeGroup();
		// With no groups from the caller, only the ungrouped entry at index 0 gets a row;
		// otherwise every group gets a row, ending with the ungrouped one. Example: two groups in
		// give three rows, each followed by a padded divider.
		if(isOff) {
			LinearLayout optionRow = new LinearLayout(getContext());
			optionRow.setPadding((int) getResources().getDimension(R.dimen.edit_text_padding), (int) getResources().getDimension(R.dimen.button_padding), (int) getResources().getDimension(R.dimen.edit_text_padding), (int) getResources().getDimension(R.dimen.button_padding));
			PayeeGroupResponse child = payeeGroups.get(0);
			addPayeeGroupRow(optionRow, child);
			addView(optionRow);
			addView(ViewFactory.createPaddedDivider(getContext()));
		} else {
			for (PayeeGroupResponse child : payeeGroups) {
				LinearLayout optionRow = new LinearLayout(getContext());
				optionRow.setPadding((int) getResources().getDimension(R.dimen.edit_text_padding), (int) getResources().getDimension(R.dimen.button_padding), (int) getResources().getDimension(R.dimen.edit_text_padding), (int) getResources().getDimension(R.dimen.button_padding));
				addPayeeGroupRow(optionRow, child);
				addView(optionRow);
				addView(ViewFactory.createPaddedDivider(getContext()));
			}
		}
		if(!payeeGroups.isEmpty() ) {
			// The last entry is the ungrouped one just appended, so the header shows its name and
			// the listener hears it as selected, matching the row addPayeeGroupRow highlighted.
			final PayeeGroupResponse payeeGroupResponse = payeeGroups.get(payeeGroups.size() -1);
			groupNameView.setText(payeeGroupResponse.getGroupName());
			if(stateListener != null) {
				stateListener.onPayeeGroupSelected(payeeGroupResponse);
			}
		}
		setContentDescription(labelView.getText().toString() + groupNameView.getText().toString() + ", " + getContext().getString(R.string.collapsed));
	}
	/**
	 * Scans the LinearLayout children, reads each one's tag as a PayeeGroupResponse and compares
	 * ids as strings, so 42 matches "42" and a null id is compared as "null". On a match, the
	 * highlight color moves from the old row to the new one, the header updates and the listener
	 * is notified. Unlike a tap, this changes no typefaces and does not collapse the view. When
	 * nothing matches, no state changes.
	 */
	public void setSelectedPayeeGroup(final Integer payeeGroupId){
		for (int i = 0; i < getChildCount(); i++) {
			if(getChildAt(i) instanceof LinearLayout) {
				final PayeeGroupResponse payeeGroupResponse = (PayeeGroupResponse) getChildAt(i).getTag();
				if(payeeGroupResponse.getGroupId().equals(String.valueOf(payeeGroupId))) {
					groupNameView.setText(payeeGroupResponse.getGroupName());
					if(selectedView != null){
						selectedView.setBackgroundColor(unselectedColor);
					}
					selectedView = getChildAt(i);
					selectedView.setBackgroundColor(selectedColor);
					if(stateListener != null) {
						stateListener.onPayeeGroupSelected(payeeGroupResponse);
					}
				}
			}
		}
	}
	/**
	 * Passes -1 to expand and 1 to collapse, and sets the header description for the target state
	 * before anything plays. Returns a 300 ms set that the caller must start.
	 */
	public AnimatorSet animateToggle(final boolean toExpand) {
		final ValueAnimator expandAnim = createExpandAnimator(toExpand ? -1 : 1);
		setContentDescription(toExpand ? labelView.getText().toString() + groupNameView.getText().toString() + ", " + getContext().getString(R.string.expanded) : labelView.getText().toString() + groupNameView.getText().toString() + ", " + getContext().getString(R.string.collapsed));
		return AnimationUtil.playTogetherIgnoringNull(expandAnim)
				.setDuration(300L);
	}

	/**
	 * Inflates the label/value layout without a parent and adds it as the first child, so
	 * labelView and groupNameView point into that header. The whole layout, not the inner header
	 * row, takes clicks and focus, and a click toggles expansion.
	 */
	public final void initViews() {
		ButterKnife.bind(this);
		setOrientation(LinearLayout.VERTICAL);
		final View contentView = LayoutInflater.from(getContext()).inflate(R.layout.label_with_text_value, null);
		labelView = contentView.findViewById(R.id.entryTextLbl);
		groupNameView = contentView.findViewById(R.id.entryTextValue);
		labelView.setText(R.string.bill_pay_payee_group);
		contentView.setClickable(false);
		contentView.setPadding((int) getResources().getDimension(R.dimen.edit_text_padding), (int) getResources().getDimension(R.dimen.button_padding), (int) getResources().getDimension(R.dimen.edit_text_padding), (int) getResources().getDimension(R.dimen.button_padding));
		addView(contentView);
		setEnabled(true);
		setClickable(true);
		setFocusable(true);
		setOnClickListener((v) -> onHeaderClicked(v));
	}


	/**
	 * When a different row was selected, that row loses its color and italics, and its description
	 * is reset to the header's group name, read before the header text changes. When nothing was
	 * selected or the same row is tapped again, the row is only marked selected. Either way the
	 * listener is told, the header shows the new name and takes accessibility focus, and a
	 * collapse animation starts. Its listener rewrites the descriptions when the animation ends.
	 */
	public final void onPayeeGroupClicked(final String viewTag, final TextView payeeGroupText, final PayeeGroupResponse child, final View view) {
		final PayeeGroupResponse payeeGroupResponse = ((PayeeGroupResponse)view.getTag());
		if(selectedView != null && view != selectedView) {
			selectedView.setBackgroundColor(unselectedColor);
			TextView oldText = selectedView.findViewWithTag(viewTag);
			oldText.setTypeface(null, Typeface.NORMAL);
			selectedView.setContentDescription(groupNameView.getText());
			view.setBackgroundColor(selectedColor);
			selectedView = view;
			payeeGroupText.setTypeface(null, Typeface.ITALIC);
		}
		else {
			selectedView = view;
			view.setBackgroundColor(selectedColor);
		}
		if(stateListener != null) {
			stateListener.onPayeeGroupSelected(payeeGroupResponse);
		}
		groupNameView.setText(payeeGroupResponse.getGroupName());
		groupNameView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
		ValueAnimator closeHeaderAnimator = createExpandAnimator(1);
		closeHeaderAnimator.addListener(new PayeeGroupAnimationListener(this, child));
		closeHeaderAnimator.start();
	}

	/**
	 * Treats exactly one displayed child as the collapsed, header-only state and expands then,
	 * collapsing otherwise; the focus highlight is shown either way.
	 */
	public final void onHeaderClicked(final View view) {
		PhoneUtils.hideKeyboardForView(getContext(), view);
		animateToggle(getDisplayChildCount() == 1).start();
		canvasDecorator.show();
	}

	/**
	 * Fired on row taps and on setSelectedPayeeGroup matches. setPayeeGroups fires it once too,
	 * but only if the listener is set before that call.
	 */
	public interface PayeeGroupStateListener {
		void onPayeeGroupSelected(PayeeGroupResponse payeeGroupResponse);
	}
}
