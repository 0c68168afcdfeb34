/*
 * An accordion built on ExpandableLinearLayout. readAttributes inflates a header row (label and
 * value text views) and makes the whole view toggle when tapped. setOptions adds a vertical
 * container of dividers and tappable option rows; when shortened it shows only the first few rows
 * plus a See All row that appends the rest. Tapping a row highlights it, notifies the two optional
 * listeners, runs the toggle animation and writes the row text into the header. Options come
 * either from a String[] or from a List of OptionItem, and each setOptions call adds a new
 * container; clearOptions removes the latest one and resets See All so that the next call can add
 * it again.
 */
package com.sytarix.mbl.vwallet.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.resources.ResourceIds;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.utils.AnimatorUtils;
import com.sytarix.mbl.framework.util.Colors;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.utils.Sidebar;
import com.sytarix.mbl.framework.ux.components.ItemSelector.AccordionCallbacks;
import SelvoFen.widgets.ViewFactory;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Accordion view that presents various options. Includes a label and a value/hint field that the
 * final selection will be set to. Options are initially collapsed and shown when the header is
 * tapped.
 *
 * <p>When the list is shortened this view will only display up to the first three options.
 */
public class VWAccordianView extends ExpandableLinearLayout implements AccordionCallbacks.AccordionView {
	/**
	 * 10dp converted to pixels in readAttributes; used as the See All row padding.
	 */
	private int padding;
	private AccordionCallbacks.AccordionStateListener accordionStateListener;
	private TextView headerValueView;
	private TextView headerLabelView;
	/**
	 * The row currently drawn in selectedColor, or null when nothing is highlighted.
	 */
	private View selectedView;
	private TextView seeAllButton;
	LinearLayout optionsContainer;
	/**
	 * Holds only the rows created by setOptions; rows appended by See All are not stored here, so
	 * setSelectedOption cannot match them.
	 */
	private TextView[] optionViews;
	ItemSelectionListener itemListener;
	/**
	 * Number of rows shown before See All is tapped; the See All handler starts appending at this
	 * index.
	 */
	int visibleCount;
	private boolean scrollSeeAllOptions;
	/**
	 * Kept so that rows appended later by See All are highlighted if their text equals it.
	 */
	private String selectedValue;

	private String[] options;
	private List<OptionItem> optionItems;
	private int selectedColor;
	private int defaultColor;

	OptionSelectedListener optionListener;

	/**
	 * Updated after each header tap and drawn over the children in onDraw.
	 */
	final Sidebar sidebar = new Sidebar(this).init();


	public VWAccordianView(Context context) {
		super(context);
	}

	public VWAccordianView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VWAccordianView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public VWAccordianView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Walks up the parent chain until it finds a ScrollView, and stops at a null parent. The
	 * scroll is posted so that it runs after the newly added rows are laid out; it then animates
	 * to the measured height over 300 ms.
	 */
	private void scrollParentIntoView(final View parent) {
		if (parent == null) return;
		if (parent instanceof ScrollView) {
			final ScrollView scrollView = (ScrollView)parent;
			scrollView.post(new Runnable() {
				@Override
				public void run() {
					final int bottom = scrollView.getMeasuredHeight();
					Animator scrollAnimator = AnimatorUtils.scrollTo(scrollView, bottom);
					scrollAnimator.setDuration(300).start();
				}
			});
		} else {
			scrollParentIntoView((View) parent.getParent());
		}
	}

	/**
	 * Every row first gets the light orange background. A row whose text exactly equals
	 * selectedValue becomes selectedView and is drawn in selectedColor. With no matching row,
	 * selectedView keeps its previous value.
	 */
	private void addOption(View textView, String selectedValue, final String optionText) {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_orange_light));
		optionsContainer.addView(textView, lp);
		if (selectedValue !=null && selectedValue.equals(optionText)) {
			selectedView = textView;
			selectedView.setBackgroundColor(selectedColor);
		}

		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				selectOption(optionText, view);
			}
		});
	}

	/**
	 * Un-highlights the previous row with defaultColor rather than the light orange base, and
	 * notifies optionListener with the text and then itemListener with the row tag, which is null
	 * for rows from the String[] overload. It then starts the toggle with false, the opposite
	 * direction from expand().
	 */
	private void selectOption(String optionText, View optionView) {
		if (selectedView != null) {
			selectedView.setBackgroundColor(defaultColor);
		}
		optionView.setBackgroundColor(selectedColor);
		selectedView = optionView;
		if (optionListener != null) {
			optionListener.optionSelected(optionText);
		}
		if (itemListener != null) {
			itemListener.onItemSelected(optionView.getTag());
		}
		animateToggle(false).start();
		headerValueView.setText(optionText);
		headerValueView.requestFocus();
	}

	/**
	 * Example with shortening: 5 options give 3, 3 give 3, and 2 give 1 because max exceeds the
	 * total. Without shortening the total is returned unchanged.
	 */
	private int computeVisibleCount(int totalOptions, boolean shortenList) {
		if (shortenList) {
			int max = 3;
			if (max > totalOptions) {
				totalOptions--;
			} else {
				totalOptions = max;
			}
		}
		return totalOptions;
	}

	/**
	 * With only the header displayed (child count 1), this toggles with true, the same direction
	 * as expand(); otherwise it uses false.
	 */
	private void onHeaderClicked(View v) {
		KeyboardUtils.hideKeyboard(getContext(), v);

		// Toggle the drawer and give focus to the header in order to close the keyboard.
		int childCount = getDisplayChildCount();
		AnimatorSet animatorSet = animateToggle(childCount == 1);
		headerValueView.requestFocus();
		animatorSet.start();

		sidebar.update();
	}

	private void addDivider() {
		optionsContainer.addView(ViewFactory.createDivider(getContext()));
	}

	private View createSeeAllButton() {
		seeAllButton = new AppCompatTextView(getContext());
		seeAllButton.setPadding(padding, padding, padding, padding);
		seeAllButton.setGravity(Gravity.CENTER);
		seeAllButton.setTextColor(Colors.accentColor);
		seeAllButton.setTypeface(null, Typeface.BOLD);
		// 55dp is converted to pixels and rounded up so the row is never shorter than 55dp; the
		// same height is used for the header in readAttributes.
		int minHeight = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55,
				getResources().getDisplayMetrics()));
		seeAllButton.setMinHeight(minHeight);
		seeAllButton.setText(R.string.see_all);
		seeAllButton.setBackgroundColor(defaultColor);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Set after defaultColor, so the row ends up with the same light orange background as the
		// option rows.
		seeAllButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_orange_light));
		optionsContainer.addView(seeAllButton, lp);
		seeAllButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Remove it
				optionsContainer.removeView(seeAllButton);
				// Reads the stored list when the List overload set one, else the options field.
				// The seeAllButton field stays set after removal until clearOptions runs, so no
				// second See All is created before then.
				int total = optionItems != null ? optionItems.size() : options.length;
				// Example: 7 options with visibleCount 3 append rows 3 to 6, each preceded by a
				// divider, with tags copied from the OptionItems when present.
				for (int i = visibleCount; i < total; i++) {
					addDivider();
					String optionText = optionItems != null ? optionItems.get(i).label : options[i];
					TextView textView = createOptionView(getContext(), optionText);
					if (optionItems != null && optionItems.get(i).tag != null) {
						textView.setTag(optionItems.get(i).tag);
					}
					addOption(textView, selectedValue, optionText);
				}
				if (scrollSeeAllOptions) {
					scrollParentIntoView((View)getParent());
				}
			}
		});
		return seeAllButton;
	}

	/**
	 * Direction -1 for true and +1 for false. The state listener is told only when the argument is
	 * true. The returned 300 ms set is not started; callers start it.
	 */
	public AnimatorSet animateToggle(boolean isCollapsing) {
		ValueAnimator sizeAnimator = createSizeAnimator(isCollapsing ? -1 : 1);

		if (isCollapsing && accordionStateListener != null) {
			accordionStateListener.onToggle();
		}

		// Only swap the arrow when the header already shows one.
		Drawable[] drawables = headerValueView.getCompoundDrawables();
		// Index 2 is the right-hand compound drawable, which is set only by setOptionsWithArrow
		// with showArrow; true shows the solid down arrow and false shows the right arrow.
		if (drawables[2] != null) {
			Drawable rightItemArrow = ContextCompat.getDrawable(
					PNCApplication.getInstance().getApplicationContext(), R.drawable.ic_right_item_arrow);
			Drawable solidDownArrow = ContextCompat.getDrawable(
					PNCApplication.getInstance().getApplicationContext(), R.drawable.ic_solid_down_arrow);
			if (isCollapsing) {
				headerValueView.setCompoundDrawablesWithIntrinsicBounds(null, null, solidDownArrow, null);
			} else {
				headerValueView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightItemArrow, null);
			}
		}

		return AnimatorUtils.together(new Animator[]{sizeAnimator}).setDuration(300L);
	}

	// Creates an option view based off of Text View Functionality
	public TextView createOptionView(Context context, CharSequence text) {
		TextView widget = new AppCompatTextView(context);
		int dp10 = (int) KeyboardUtils.dpToPx(context, 10);
		widget.setPadding(dp10, dp10, dp10, dp10);
		widget.setGravity(Gravity.END);
		widget.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		widget.setText(text);
		// addOption replaces this background with the light orange, so the 20% alpha color only
		// lasts until the row is added.
		widget.setBackgroundColor(Colors.withAlpha(Colors.optionBaseColor, 0.20F));
		return widget;
	}

	public void initColors() {
		// Colors.init is called here only in edit mode; at run time the shared Colors values are
		// read as they are.
		if (isInEditMode()) Colors.init(getContext());
		selectedColor = ContextCompat.getColor(getContext(), R.color.pnc_orange_medium_light);
		defaultColor = Colors.defaultBackgroundColor;
	}

	@Override
	protected void readAttributes(Context context, final AttributeSet attrs) {
		super.readAttributes(context, attrs);

		padding = (int) KeyboardUtils.dpToPx(context, 10);

		setOrientation(VERTICAL);
		View view = LayoutInflater.from(context).inflate(R.layout.accordian_view, null);
		RelativeLayout relativeLayout = (RelativeLayout) view;
		relativeLayout.setGravity(Gravity.CENTER);
		view.setMinimumHeight((int) Math.ceil(TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 55, getResources().getDisplayMetrics())));
		addView(view, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		// Attribute index 2 supplies the header label and index 0 the value hint.
		TypedArray t = context.obtainStyledAttributes(attrs,
				ResourceIds.Styleable.TextSelectionAccordionView);
        CharSequence lblString = t.getText(2);
		CharSequence hintString = t.getText(0);
		t.getBoolean(1, false);
		t.recycle();

		// Get references to the label and value views within our layout
		headerLabelView = (TextView) view.findViewById(R.id.lblView);
		headerValueView = (TextView) view.findViewById(R.id.valueView);



		headerValueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		headerLabelView.setText(lblString);
		headerValueView.setHint(hintString);
		// The listener is on the whole accordion view, so a tap anywhere on it that no child
		// consumes toggles the options.
		setOnClickListener(this::onHeaderClicked);

		initColors();
	}

	/**
	 * Unlike the String[] overload, this leaves the options field unchanged, and
	 * setValueFromOptions reads that field. See All reads the stored list.
	 */
	public void setOptions(List<OptionItem> options, String selectedValue, boolean shortenList) {
		// label and tag are private to OptionItem, but the enclosing class can read them directly
		// under Java's nested class access rules.
		this.optionItems = options;
		this.selectedValue = selectedValue;
		visibleCount = computeVisibleCount(options.size(), shortenList);
		optionViews = new AppCompatTextView[visibleCount];
		optionsContainer = new LinearLayout(getContext());
		optionsContainer.setOrientation(VERTICAL);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		addView(optionsContainer, lp);

		for (int i = 0; i < visibleCount; i++) {
			addDivider();
			String optionText = options.get(i).label;
			optionViews[i] = createOptionView(getContext(), optionText);
			if (options.get(i).tag != null) {
				optionViews[i].setTag(options.get(i).tag);
			}
			addOption(optionViews[i], selectedValue, optionText);
		}
		// See All is added only when shortening and only while no See All exists since the last
		// clearOptions. With 3 options it is still added, and tapping it appends nothing.
		if (seeAllButton == null && shortenList) {
			addDivider();
			createSeeAllButton();
		}
	}

	public void setOptions(String[] options, String selectedValue, boolean shortenList) {
		this.options = options;
		// Nulling optionItems makes the See All handler read this array instead of a list from an
		// earlier call.
		this.optionItems = null;
		this.selectedValue = selectedValue;
		visibleCount = computeVisibleCount(options.length, shortenList);
		optionViews = new AppCompatTextView[visibleCount];
		optionsContainer = new LinearLayout(getContext());
		optionsContainer.setOrientation(VERTICAL);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		addView(optionsContainer, lp);

		for (int i = 0; i < visibleCount; i++) {
			addDivider();
			String optionText = options[i];
			optionViews[i] = createOptionView(getContext(), optionText);
			addOption(optionViews[i], selectedValue, options[i]);
		}
		if (seeAllButton == null && shortenList) {
			addDivider();
			createSeeAllButton();
		}
	}


	public void setOptionsWithArrow(String[] options, String selectedValue, boolean shortenList, boolean showArrow) {

		// The 5dp drawable padding is applied even when no arrow is shown.
		int dp5 = (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
		headerValueView.setCompoundDrawablePadding(dp5);

		if (showArrow) {

			Drawable rightItemArrow = ContextCompat.getDrawable(
					PNCApplication.getInstance().getApplicationContext(), R.drawable.ic_right_item_arrow);
			headerValueView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightItemArrow, null);

		}

		setOptions(options, selectedValue, shortenList);
	}

	@Override
	public void expand() {
		animateToggle(true).start();
	}

	/**
	 * Only the most recent container is removed, because each setOptions call replaces the
	 * optionsContainer reference.
	 */
	public void clearOptions() {
		if (optionsContainer != null) {
			removeView(optionsContainer);
		}
		seeAllButton = null;
	}

	/**
	 * Return the actual TextView used to display the currently selected option value.
	 *
	 * @return current value TextView
	 */
	public TextView getHeaderValueTextView() {
		return headerValueView;
	}

	public Sidebar getSidebar() {
		return sidebar;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Draw child views and container first
		super.onDraw(canvas);
		sidebar.draw(canvas);
	}

	public void setAccordianItemListener(ItemSelectionListener listener) {
		this.itemListener = listener;
	}

	@Override
	public void setAccordionStateListener(AccordionCallbacks.AccordionStateListener listener) {
		this.accordionStateListener = listener;
	}

	/**
	 * The text is applied on the next global layout, and the listener removes itself so it runs
	 * once. Several calls before a layout pass each add a listener, and the last one to run wins.
	 */
	public void setHeaderLabel(final String label) {
		headerLabelView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						headerLabelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						headerLabelView.setText(label);
					}
				});
	}

	public void setHeaderValue(final String value) {
		headerValueView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						headerValueView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						headerValueView.setText(value);
					}
				});
	}

	public void setOptionSelectedListener(OptionSelectedListener listener) {
		this.optionListener = listener;
	}

	public void setScrollSeeAllOptions(boolean scrollSeeAllOptions) {
		this.scrollSeeAllOptions = scrollSeeAllOptions;
	}

	public interface ItemSelectionListener<T> {
		void onItemSelected(T item);
	}

	public interface OptionSelectedListener {
		void optionSelected(String text);
	}

	/**
	 * Matching ignores case and only checks the rows in optionViews. If nothing matches, any
	 * highlight is cleared and selectedView becomes null.
	 */
	public void setSelectedOption(String option){
		boolean optionCreated = false;
		for(TextView textView: optionViews){
			if(option.equalsIgnoreCase(textView.getText().toString())){
				if (selectedView != null) {
					selectedView.setBackgroundColor(defaultColor);
				}
				selectedView = textView;
				selectedView.setBackgroundColor(selectedColor);
				optionCreated = true;
				break;
			}
		}
		if(!optionCreated){
			if (selectedView != null) {
				selectedView.setBackgroundColor(defaultColor);
			}
			selectedView = null;
		}
	}

	/**
	 * Only works after the String[] overload, because the List overload leaves options unchanged.
	 * The membership check is exact, while the highlight match in setSelectedOption ignores case.
	 */
	public void setValueFromOptions(String value){
		if(options!=null && Arrays.asList(options).contains(value)){
			headerValueView.setText(value);
			setSelectedOption(value);
		}
	}

	/**
	 * Pairs a row label with a tag that setOptions stores on the row and that itemListener
	 * receives when the row is tapped.
	 */
	public static class OptionItem<T> {
		private String label;
		private T tag;

		public OptionItem(String label, T tag) {
			this.label = label;
			this.tag = tag;
		}
	}
}
