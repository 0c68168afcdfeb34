/*
 * An expandable panel whose first child is an entry field and whose second child, built from a
 * list of criterion items, shows header lines and criterion rows. Tapping the field or its edit
 * text activates the sidebar, focuses the text, shows the keyboard, starts a 200 ms size animation
 * and then passes the click on. Callers load items with setCriteriaData, check the entered text
 * with validate and show the result with updateCriterionColors. After a failed validate, the next
 * text change clears every error. Once the panel is locked expanded, collapse requests are
 * ignored.
 */
package com.sytarix.mbl.framework.ux.components;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.AnimatorUtils;
import com.sytarix.mbl.framework.ux.components.ItemSelector.Accordion;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import SelvoFen.Helpers.KeyboardUtils2;
import SelvoFen.text.TextWatcherAdapter;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.functionality.model.changeuserid.CriterionItem;
import com.sytarix.mbl.functionality.ux.changeuserid.UserIdCriteriaView;

import androidx.core.content.ContextCompat;

import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class CriteriaAccordianView extends ExpandableLinearLayout implements Accordion.AccordionView {

    private final static String TAG2 = "CriteriaAccordianView";

    private SimpleEntryEditText entryEditText;
    private Accordion.AccordionStateListener accordionStateListener;
    private LinearLayout criteriaContainer;
    private List<CriterionItem> criteriaItems;
    /**
     * Set by validate when any non-header criterion reports an error, and cleared by
     * resetCriteriaState. While it is true, the next text change resets the text color and the
     * criterion states, so only the first edit after a failed check does that work.
     */
    private boolean hasInvalidCriteria = false;
    private CriteriaClickListener compatClickListener;
    /**
     * Holds the animator started by the last entry click; expand, collapse and lockExpanded start
     * their own animators without storing them here.
     */
    private AnimatorSet expandAnimator;

    /**
     * When true, the panel stays open: collapse returns at once and entry clicks grow the panel
     * through sumChildrenSize.
     */
    private boolean expandWithoutCollapse;

    public CriteriaAccordianView(Context context) {
        super(context);
    }

    public CriteriaAccordianView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CriteriaAccordianView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void onEntryClick(View v) {
        entryEditText.getSidebar().activate();
        entryEditText.getEditText().requestFocus();
        KeyboardUtils2.showKeyboard(entryEditText.getEditText(), getContext());
        // A locked panel grows without a toggle, so the state listener is not told of an expand.
        // Otherwise createToggleAnimator calls onExpand as soon as the animator is built, before
        // it starts.
        if (expandWithoutCollapse) {
            expandAnimator = sumChildrenSize(-1);
        } else {
            expandAnimator = createToggleAnimator(true);
        }
        expandAnimator.start();

        // The outside listener runs after the animation has started and receives the view that was
        // tapped, either the entry view or its edit text.
        if (compatClickListener != null) {
            compatClickListener.onClick(v);
        }
    }

    /**
     * Filled when ButterKnife.bind runs in readAttributes, through
     * CriteriaAccordianView_ViewBinding; used to restore the entry text color after a failed
     * validation.
     */
    @BindColor(R.color.black)
    int defaultTextColor;

    @Override
    protected void readAttributes(Context context, AttributeSet attrs) {
        super.readAttributes(context, attrs);

        ButterKnife.bind(this);
        setOrientation(VERTICAL);

        // The entry view is added first, at index 0; setCriteriaData relies on that when it
        // removes every child from index 1 on.
        entryEditText = new SimpleEntryEditText(context);
        entryEditText.setState(1);
        entryEditText.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        // 12 dp of padding on each side, converted to pixels for the screen density.
        int padding = (int) KeyboardUtils.dpToPx(getContext(), 12f);
        entryEditText.setPadding(padding, padding, padding, padding);
        addView(entryEditText);
        entryEditText.setOnClickListener(this::onEntryViewClick);
        entryEditText.getEditText().setOnClickListener(this::onEditTextClick);
        // hasInvalidCriteria can only be true after validate has run, which needs setCriteriaData,
        // so criteriaContainer already exists when resetCriteriaState is called here.
        entryEditText.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (hasInvalidCriteria) {
                    entryEditText.getEditText().setTextColor(defaultTextColor);
                    resetCriteriaState();
                }
            }
        });

    }

    private void onEditTextClick(View v) {
        onEntryClick(v);

    }

    private void onEntryViewClick(View v) {
        onEntryClick(v);
    }

    private void addUserIdCriterion(ViewGroup holder, CriterionItem item) {
        UserIdCriteriaView button = new UserIdCriteriaView(getContext());
        LinearLayout.LayoutParams params = new LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        button.setLayoutParams(params);
        button.setCriterion(item);
        button.setCriterionColor(Colors.TEXT_DEFAULT);
        holder.addView(button);
    }

    private void addTextCriterion(ViewGroup holder, CriterionItem item) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        // Header lines are indented 14 dp, with 8 dp above and below, and drawn in bold 16 sp
        // text; unlike criterion rows, they are never recolored.
        int margin = (int) KeyboardUtils.dpToPx(getContext(), 14f);
        params.leftMargin = margin;
        int marginTopBottom = (int) KeyboardUtils.dpToPx(getContext(), 8f);
        params.bottomMargin = params.topMargin = marginTopBottom;
        textView.setLayoutParams(params);
        textView.setText(item.getCriterionText());
        textView.setTextColor(Colors.TEXT_DEFAULT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        textView.setTypeface(null, Typeface.BOLD);
        holder.addView(textView);
    }

    /**
     * Notifies the state listener through createToggleAnimator, even when the panel is locked
     * expanded.
     */
    public void expand() {
        createToggleAnimator(true).start();
    }

    @Override
    public void collapse() {
        if (expandWithoutCollapse) {
            return;
        }

        createToggleAnimator(false).start();
    }

    /**
     * The lock is set before the animation starts, so a collapse that arrives while it runs is
     * already ignored.
     */
    public void lockExpanded() {
        expandWithoutCollapse = true;
        sumChildrenSize(-1).start();
    }

    public void clearEnteredText() {
        entryEditText.getEditText().getText().clear();
    }

    /**
     * Requires setCriteriaData first. Header items are skipped, and each other item checks the
     * current entered text and keeps its own error flag. Example: for items [header, A, B] where B
     * fails, hasInvalidCriteria becomes true and the method returns false. Colors are not changed
     * here.
     */
    public boolean validate() {
        hasInvalidCriteria = false;
        int size = criteriaItems.size();
        for (int i = 0; i < size; i++) {
            CriterionItem criterion = criteriaItems.get(i);
            if (!criterion.isHeader()) {
                criterion.validate(getEnteredText());
                if (criterion.isError()) {
                    hasInvalidCriteria = true;
                }
            }
        }
        return !hasInvalidCriteria;
    }

    /**
     * Only criterion rows are recolored; header text views keep their color. Colors reflect
     * isError as left by the last validate.
     */
    public void updateCriterionColors() {
        for (int i = 0; i < criteriaContainer.getChildCount(); i++) {
            if (criteriaContainer.getChildAt(i) instanceof UserIdCriteriaView) {
                UserIdCriteriaView button = (UserIdCriteriaView) criteriaContainer.getChildAt(i);
                button.setCriterionColor(button.getCriterionItem().isError() ? Colors.TEXT_ERROR : Colors.TEXT_DEFAULT);
            }
        }
    }

    /**
     * Clears the flag and the error of each criterion row, then paints the rows in the default
     * color; header items are not touched.
     */
    public void resetCriteriaState() {
        hasInvalidCriteria = false;
        for (int i = 0; i < criteriaContainer.getChildCount(); i++) {
            if (criteriaContainer.getChildAt(i) instanceof UserIdCriteriaView) {
                UserIdCriteriaView button = (UserIdCriteriaView) criteriaContainer.getChildAt(i);
                button.getCriterionItem().setError(false);
                button.setCriterionColor(Colors.TEXT_DEFAULT);
            }
        }
    }

    /**
     * Wraps one size animator in a set lasting 200 ms; unlike createToggleAnimator, it never calls
     * the accordion state listener.
     */
    public AnimatorSet sumChildrenSize(int targetHeight) {
        return AnimatorUtils.toAnimatorSet(createSizeAnimator(targetHeight)).setDuration(200);
    }

    /**
     * Expanding passes -1 and collapsing passes 1 to createSizeAnimator. onExpand fires here, when
     * the animator is built, and not when it starts or ends.
     */
    public AnimatorSet createToggleAnimator(boolean expand) {
        ValueAnimator animator = createSizeAnimator(expand ? -1 : 1);
        if (expand) {
            if (accordionStateListener != null) {
                accordionStateListener.onExpand();
            }
        }
        return AnimatorUtils.toAnimatorSet(animator).setDuration(200);
    }

    public List<CriterionItem> getCriteriaItems() {
        return criteriaItems;
    }

    public String getEnteredText() {
        return entryEditText.getEditText().getText().toString();
    }

    public SimpleEntryEditText getUserIdView() {
        return entryEditText;
    }

    @Override
    public void setAccordionStateListener(Accordion.AccordionStateListener listener) {
        accordionStateListener = listener;
    }

    /**
     * Replaces any earlier container, because removeViews keeps only the entry view at index 0. In
     * list order, each header item becomes a bold text line and each other item a
     * UserIdCriteriaView row, inside a grey container with 8 dp of bottom padding. The list
     * reference is kept and read again by validate.
     */
    public void setCriteriaData(List<CriterionItem> criteriaItems) {
        this.criteriaItems = criteriaItems;
        removeViews(1, getChildCount()-1);
        criteriaContainer = new LinearLayout(getContext());
        criteriaContainer.setOrientation(VERTICAL);
        LayoutParams params = new LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        criteriaContainer.setLayoutParams(params);
        criteriaContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_medium));
        criteriaContainer.setPadding(0, 0, 0, (int)KeyboardUtils.dpToPx(getContext(), 8f));
        for (CriterionItem item : criteriaItems) {
            if (item.isHeader()) {
                addTextCriterion(criteriaContainer, item);
            } else {
                addUserIdCriterion(criteriaContainer, item);
            }
        }

        addView(criteriaContainer, params);
    }

    public void setExpandWithoutCollapse(boolean expandWithoutCollapse) {
        this.expandWithoutCollapse = expandWithoutCollapse;
    }

    public void setOnCompatClickListener(CriteriaClickListener listener) {
        compatClickListener = listener;
    }

    public interface CriteriaClickListener {
        void onClick(View v);
    }
}
