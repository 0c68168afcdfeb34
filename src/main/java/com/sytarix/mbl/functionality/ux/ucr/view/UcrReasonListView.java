package com.sytarix.mbl.functionality.ux.ucr.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.ux.components.CheckableTextView;

import java.util.List;

public class UcrReasonListView extends LinearLayout {

    static final String TAG = UcrAccountListView.class.getSimpleName();

    /**
     * Inner container that receives every reason row; it stays null until ButterKnife.bind runs.
     */
    @BindView(R.id.container_view)
    LinearLayout accountsContainer;
    @BindDimen(R.dimen.cardview_horizontal_margin)
    int cardviewHorizontalMargin;
    @BindDimen(R.dimen.cardview_vertical_margin)
    int cardviewVerticalMargin;
    @BindDimen(R.dimen.cardview_default_elevation)
    float cardviewDefaultElevation;
    @BindView(R.id.card_view)
    CardView ucrCardView;
    /**
     * The most recently tapped row, shared by both click handlers so that a new tap can un-check
     * the previous row.
     */
    private CheckableTextView selectedView;
    private UcrReasonListView.ReasonSelectedListener reasonListener;

    public UcrReasonListView(Context context, AttributeSet attrs) {
        // Binding has to happen before setupCardView, because that method reads the bound card
        // view and dimensions and would hit null fields otherwise.
        super(context, attrs, R.attr.defaultCardViewStyle);
        initViews(context, attrs);
        setupCardView();
    }

    /**
     * Builds the fixed trailing row; it goes straight into the container, and unlike the rows from
     * setReasons it gets no end ellipsis.
     */
    private void addReasonView(String reason) {
        CheckableTextView view = ViewFactory.createCheckableTextView(getContext(), reason.toString(), false, false, false);
        accountsContainer.addView(view);
        view.setTag(reason);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored and the selection does not change.
                if (reasonListener != null) {
                    if (selectedView != null) {
                        updateSelection(false);
                    }
                    selectedView = (CheckableTextView) v;
                    // Only this row checks itself on tap; rows from setReasons leave the checked
                    // state to the caller.
                    selectedView.setCheckSelected(true);
                    reasonListener.onOtherSelected((String) v.getTag());
                }
            }
        });
    }

    public void setupCardView() {
        ucrCardView.setUseCompatPadding(true);
        ucrCardView.setCardElevation(cardviewDefaultElevation);
        // Applies the margins to this view, not to the card, using horizontal values for left and
        // right and vertical values for top and bottom.
        ViewUtils.setMargins(this, cardviewHorizontalMargin, cardviewVerticalMargin, cardviewHorizontalMargin, cardviewVerticalMargin);
        ucrCardView.setRadius(0f);
        ucrCardView.setPreventCornerOverlap(false);


    }

    protected void initViews(Context context, AttributeSet attrs) {

        inflate(context, R.layout.global_card_view, this);
        // Looks up the generated UcrReasonListView_ViewBinding, which fills the fields annotated
        // above.
        ButterKnife.bind(this);
    }

    /**
     * Update the selection state of the currently selected view. Passing an argument of false
     * unsets the current selection, passing true selects the current view.
     */
    public void updateSelection(boolean selected) {
        if (selectedView != null) {
            selectedView.resetState();
            selectedView.setCheckSelected(selected);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // During inflate the container is not bound yet, so the inflated card layout itself must
        // be added to this view; after binding, children go into the container.
        if (accountsContainer == null) {
            super.addView(child, index, params);
        } else {
            accountsContainer.addView(child, index, params);
        }
    }

    /**
     * clears Selection
     */
    public void clearSelection() {
        // Only clears the check mark; selectedView keeps its reference, so the next tap still runs
        // updateSelection(false) on it.
        if (selectedView != null) {
            selectedView.clearCheck();
        }
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void removeAllViews() {
        // Before binding, this falls back to clearing this view's own children.
        if (accountsContainer != null) {
            accountsContainer.removeAllViews();
        } else {
            super.removeAllViews();
        }
    }

    public void setReasonSelectedListener(UcrReasonListView.ReasonSelectedListener listener) {
        this.reasonListener = listener;
    }

    public void setReasons(List<String> reasons) {
        // Clears earlier rows so that calling again replaces the list instead of appending to it;
        // for two reasons the container ends up holding three rows.
        removeAllViews();
        for (String reason : reasons) {
            CheckableTextView view = ViewFactory.createCheckableTextView(getContext(), reason, false, false, false);
            view.setTag(reason);
            // Long reasons are cut off at the end with an ellipsis rather than wrapping.
            view.getCheckableTextView().setEllipsize(TextUtils.TruncateAt.END);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (reasonListener != null) {
                        if (selectedView != null) {
                            updateSelection(false);
                        }
                        selectedView = (CheckableTextView) v;
                        reasonListener.onReasonSelected((String) v.getTag());
                    }
                }
            });
            // Goes through the overridden addView, which puts the row into the container.
            addView(view);

        }
        addReasonView("I'm not sure");
    }

    interface ReasonSelectedListener {
        void onReasonSelected(String reason);

        void onOtherSelected(String reason);
    }

}
