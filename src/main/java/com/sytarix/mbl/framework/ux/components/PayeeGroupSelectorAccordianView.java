/*
 * Shows a header row labelled with the payee group and holding the chosen group's name, with a
 * selectable row under it for each payee group plus an appended "ungrouped" entry, inside an
 * expandable layout. Tapping the header hides the keyboard and runs a size animation that expands
 * or collapses the list. Tapping a row highlights it, writes its name into the header, notifies
 * the PayeeGroupStateListener and runs the collapsing animation. selectedView is the single
 * highlighted row, shared by the row click handler, bindPayeeGroup and setSelectedPayeeGroup. Set
 * the listener before calling setPayeeGroups so it receives the initial selection.
 */
package com.sytarix.mbl.framework.ux.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import SelvoFen.amount2.KeyboardUtils;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.accessibility.FocusHighlight;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.models.billpay.PayeeGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PayeeGroupSelectorAccordianView extends ExpandableLinearLayout {

    private static final String TAG6 = ItemSelectorAccordionView.class.getSimpleName();

    /**
     * One focus highlight per instance. It is activated when the header is tapped and drawn over
     * the content in onDraw.
     */
    final FocusHighlight sidebar = new FocusHighlight(this).init();

    private PayeeGroupStateListener stateListener;

    private TextView valueView;

    /**
     * Filled in by ButterKnife.bind in init through the generated binding class. Rows start in
     * unselectedColor, and the chosen row gets selectedColor.
     */
    @BindColor(R.color.pnc_orange_medium_light)
    int selectedColor;
    @BindColor(R.color.pnc_orange_light)
    int unselectedColor;

    /**
     * A copy of the caller's groups with the ungrouped entry appended at the end. It is assigned
     * in setPayeeGroups.
     */
    private ArrayList<PayeeGroup> payeeGroups;

    /**
     * The one row currently shown in selectedColor. It stays null until a row is bound with the
     * ungrouped id or is clicked.
     */
    View selectedView = null;

    public PayeeGroupSelectorAccordianView(final Context context) {
        super(context);
        init(context);
    }

    private void addUngroupedOption() {

        // Group id -999 marks the ungrouped entry. bindPayeeGroup uses that id to preselect this
        // row.
        PayeeGroup unGrouped = PayeeGroup.create(-999, getContext().getString(R.string.bill_pay_ungrouped_Payee));

        payeeGroups.add(unGrouped);
    }

    private void init(final Context context) {
        // Binding has to come first because bindPayeeGroup later reads selectedColor and
        // unselectedColor.
        ButterKnife.bind(this);

        setOrientation(VERTICAL);

        // The inflated label/value row becomes the first child and acts as the header. Its value
        // text shows the chosen group's name.
        final View entryView = LayoutInflater.from(getContext()).inflate(R.layout.label_with_text_value, null);

        final TextView labelText = entryView.findViewById(R.id.entryTextLbl);
        valueView = entryView.findViewById(R.id.entryTextValue);
        labelText.setText(R.string.bill_pay_payee_group);

        entryView.setClickable(false);
        entryView.setPadding((int)getResources().getDimension(R.dimen.edit_text_padding),
                (int)getResources().getDimension(R.dimen.button_padding),
                (int)getResources().getDimension(R.dimen.edit_text_padding),
                (int)getResources().getDimension(R.dimen.button_padding));

        addView(entryView);

        setEnabled(true);
        setClickable(true);
        setFocusable(true);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(getContext(), v);
                // Passes true (expand) when getDisplayChildCount() returns 1, and false (collapse)
                // otherwise.
                createToggleAnimation(getDisplayChildCount() == 1).start();

                sidebar.activate();
            }
        });

    }

    private void bindPayeeGroup(ViewGroup parent, final PayeeGroup payeeGroup) {
        // Each row starts unselected. Its PayeeGroup is stored as the view tag, which the click
        // handler and setSelectedPayeeGroup read back.
        parent.setBackgroundColor(unselectedColor);
        TextView valueView = new TextView(getContext());
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.value_text_size));
        valueView.setGravity(Gravity.RIGHT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        valueView.setText(payeeGroup.groupName());
        valueView.setLayoutParams(layoutParams);
        valueView.setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_medium_text));

        parent.setTag(payeeGroup);

        parent.addView(valueView);

        // Because the ungrouped entry is always bound last, its row ends up as selectedView after
        // setPayeeGroups.
        if (payeeGroup.groupId() == -999) {
            selectedView = parent;
            selectedView.setBackgroundColor(selectedColor);
        }

        parent.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // If nothing is selected yet or the same row is tapped again, that row is just
                // highlighted. Otherwise the highlight moves from the old row to the tapped one,
                // so only one row is ever highlighted.
                if (selectedView == null || v == selectedView) {
                    selectedView = v;
                    selectedView.setBackgroundColor(selectedColor);
                } else {
                    selectedView.setBackgroundColor(unselectedColor);
                    v.setBackgroundColor(selectedColor);
                    selectedView = v;
                }

                if (stateListener != null) {
                    stateListener.onPayeeGroupChanged((PayeeGroup) v.getTag());
                }

                PayeeGroupSelectorAccordianView.this.valueView.setText(((PayeeGroup) v.getTag()).groupName());

                // The argument 1 matches the collapse case of createToggleAnimation, so picking a
                // row closes the list.
                ValueAnimator animator = createSizeAnimator(1);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }
                });
                animator.start();

            }
        });
    }

    /**
     * Wraps createSizeAnimator(-1) to expand, or createSizeAnimator(1) to collapse, in a 300 ms
     * set. The caller must start it.
     */
    public AnimatorSet createToggleAnimation(boolean expand) {
        final Animator animation = createSizeAnimator(expand ? -1 : 1);
        return AnimatorUtils.createAnimatorSet(
                new Animator[]{animation}).setDuration(300);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        sidebar.draw(canvas);
    }

    public void setPayeeGroupStateListener(final PayeeGroupStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setPayeeGroups(final List<PayeeGroup> payeeGroups) {
        // Every call appends a divider and a new set of rows after the existing children rather
        // than replacing them.
        addView(ViewFactory.createDivider(getContext()));

        // Works on a copy, so appending the ungrouped entry never changes the caller's list.
        this.payeeGroups = new ArrayList<>(payeeGroups);

        // With an empty input, the list holds only the ungrouped entry, so index 0 produces a
        // single row followed by a divider.
        if (this.payeeGroups.isEmpty()) {
            addUngroupedOption();
            LinearLayout layout = new LinearLayout(getContext());
            layout.setPadding((int)getResources().getDimension(R.dimen.edit_text_padding),
                    (int)getResources().getDimension(R.dimen.button_padding),
                    (int)getResources().getDimension(R.dimen.edit_text_padding),
                    (int)getResources().getDimension(R.dimen.button_padding));


            bindPayeeGroup(layout,
                        this.payeeGroups.get(0));
            addView(layout);

            addView(ViewFactory.createDivider(getContext()));
        } else {
            addUngroupedOption();

            // For example, input [Bills, Rent] becomes [Bills, Rent, Ungrouped]. The rows are
            // built in that order, each followed by a divider.
            for (final PayeeGroup payeeGroup : this.payeeGroups) {
                LinearLayout layout = new LinearLayout(getContext());
                layout.setPadding((int)getResources().getDimension(R.dimen.edit_text_padding),
                        (int)getResources().getDimension(R.dimen.button_padding),
                        (int)getResources().getDimension(R.dimen.edit_text_padding),
                        (int)getResources().getDimension(R.dimen.button_padding));


                bindPayeeGroup(layout,
                        payeeGroup);
                addView(layout);

                addView(ViewFactory.createDivider(getContext()));
            }
        }

        // set the actual view to display the last group
        if (this.payeeGroups.size() > 0) {
            // The last entry is the appended ungrouped one. So the header shows its name and the
            // listener receives it, matching the row highlighted in bindPayeeGroup.
            PayeeGroup selectedPayeeGroup = this.payeeGroups.get(this.payeeGroups.size() - 1);
            valueView.setText(selectedPayeeGroup.groupName());

            if (stateListener != null) {
                stateListener.onPayeeGroupChanged(selectedPayeeGroup);
            }
        }
    }

    public void setSelectedPayeeGroup(final Integer payeeGroupId) {

        // Scans every child and treats each LinearLayout child as a group row, casting its tag to
        // PayeeGroup. On a match it moves the highlight, updates the header and notifies the
        // listener. If no id matches, nothing changes.
        for (int x=0; x < getChildCount(); x++) {
            if (getChildAt(x) instanceof LinearLayout) {
                PayeeGroup payeeGroup = (PayeeGroup) getChildAt(x).getTag();
                if (Objects.equals(payeeGroup.groupId(), payeeGroupId)) {
                    valueView.setText(payeeGroup.groupName());

                    if (selectedView != null) {
                        selectedView.setBackgroundColor(unselectedColor);
                    }

                    selectedView = getChildAt(x);
                    selectedView.setBackgroundColor(selectedColor);

                    if (stateListener != null) {
                        stateListener.onPayeeGroupChanged(payeeGroup);
                    }
                }
            }
        }
    }

    /**
     * Fires with the tapped group on a row click, with the ungrouped entry at the end of
     * setPayeeGroups, and with the matched group in setSelectedPayeeGroup.
     */
    public interface PayeeGroupStateListener {
        void onPayeeGroupChanged(final PayeeGroup payeeGroup);
    }
}
