/*
 * A card holding a selectable list of reasons. initView inflates the card layout and binds the
 * card, its inner container and three dimensions; configureCard then sets elevation, margins and
 * square corners from them. Once the container is bound, addView and removeAllViews redirect to
 * it, so setReasons fills the card's container rather than this layout. selectedView holds the
 * last chosen row and is shared by both click paths, and a click changes the selection only while
 * a ReasonSelectedListener is set.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import SelvoFen.util4.AccessibilityUtil;
import SelvoFen.accessibility.ViewUtil;
import androidx.annotation.CallSuper;
import SelvoFen.ucr4.UcrViewFactory;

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
import com.sytarix.mbl.android.module.uicomponents.textview.CheckableTextView;

import java.util.List;

public class UcrReasonListView extends LinearLayout {
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.container_view)
    LinearLayout accountsContainer;
    @BindDimen(com.qualtrics.R.dimen.cardview_default_elevation)
    float cardviewDefaultElevation;
    @BindDimen(R.dimen.cardview_horizontal_margin)
    int cardviewHorizontalMargin;
    @BindDimen(R.dimen.cardview_vertical_margin)
    int cardviewVerticalMargin;
    public CheckableTextView selectedView;
    public ReasonSelectedListener reasonSelectedListener;

    public UcrReasonListView(final Context context, final AttributeSet attrs) {
        super(context, attrs, R.attr.defaultCardViewStyle);
        this.initView(context, attrs);
        this.configureCard();
    }

    @Override
    public void addView(final View view, final int index, final ViewGroup.LayoutParams linearLayoutParams) {
        // During inflation in initView the container is not yet bound, so the inflated card is
        // added to this layout itself; after that, every child goes into the container.
        if (this.accountsContainer == null) {
            super.addView(view, index, linearLayoutParams);
        } else {
            this.accountsContainer.addView(view, index, linearLayoutParams);
        }
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so rows fill the width and take their own
        // height.
        return new LayoutParams(-1, -2);
    }

    @Override
    public void removeAllViews() {
        if (this.accountsContainer != null) {
            this.accountsContainer.removeAllViews();
        } else {
            super.removeAllViews();
        }
    }

    /**
     * Needs a selected row, since selectedView is used without a null check; call only after a
     * reason has been chosen.
     */
    public void announceSelection() {
        // 64 = ACTION_ACCESSIBILITY_FOCUS
        this.selectedView.performAccessibilityAction(64, null);
        this.selectedView.announceForAccessibility(this.getContext()
                                                       .getString(R.string.accessibility_text_selected,
                                                                  this.selectedView.getCheckableTextView()
                                                                                   .getText()
                                                                                   .toString()));
    }

    /**
     * Adds straight to the container. The item gets its position in the container as collection
     * index and reports through onReasonClicked.
     */
    public final void addReasonView(final String reason) {
        final CheckableTextView formattedTextView = UcrViewFactory.createCheckableText(this.getContext(), reason, false, false, false);
        this.accountsContainer.addView(formattedTextView);
        formattedTextView.setTag(reason);
        // Unlike rows from setReasons, a click on this row marks it checked before the listener is
        // notified.
        formattedTextView.setOnClickListener(view -> this.onReasonClicked(view));
        // Added after the setReasons rows, so after three reasons its index is 3, the last slot of
        // the size set in setReasons.
        formattedTextView.setAccessibilityCollectionItem(this.accountsContainer.indexOfChild(formattedTextView));
    }

    @CallSuper
    public void initView(final Context context, final AttributeSet attrs) {
        inflate(context, R.layout.global_card_view, this);
        // Binding fills the views and the dimension fields that configureCard reads, so
        // configureCard must run after this.
        ButterKnife.bind(this);

        this.accountsContainer.setDividerDrawable(this.getResources()
                                                      .getDrawable(R.drawable.divider_horizontal_padding));
    }

    public final void onReasonClicked(final View v) {
        // Without a listener the click is ignored entirely: the previous selection stays and
        // nothing is checked.
        if (this.reasonSelectedListener != null) {
            if (this.selectedView != null) {
                this.updateSelection(false);
            }
            (this.selectedView = (CheckableTextView) v).setCheckSelected(true);

            this.reasonSelectedListener.onReasonClicked((String) v.getTag());
        }
    }

    public void updateSelection(final boolean isSelected) {
        if (this.selectedView != null) {
            // Calls showCheckableText before the check state is set; a null selectedView makes the
            // whole method a no-op.
            this.selectedView.showCheckableText();
            this.selectedView.setCheckSelected(isSelected);
        }
    }

    public void configureCard() {
        this.cardView.setUseCompatPadding(true);
        this.cardView.setCardElevation(this.cardviewDefaultElevation);
        ViewUtil.setMargins(this, this.cardviewHorizontalMargin, this.cardviewVerticalMargin, this.cardviewHorizontalMargin,
                            this.cardviewVerticalMargin);
        this.cardView.setRadius(0.0f);
        this.cardView.setPreventCornerOverlap(false);
    }

    public void clearSelectedHighlight() {
        if (this.selectedView != null) {
            // Puts the selected row into its loading display; with no selection this does nothing.
            this.selectedView.showLoading();
        }
    }

    public void setReasonSelectedListener(final ReasonSelectedListener reasonSelectedListener) {
        this.reasonSelectedListener = reasonSelectedListener;
    }

    public void setReasons(final List<String> reasons) {
        this.removeAllViews();
        for (int index = 0; index < reasons.size(); ++index) {
            final String label = reasons.get(index);
            AccessibilityUtil.setCollectionInfo(this.accountsContainer, reasons.size() + 1, 1, false);
            final CheckableTextView formattedTextView = UcrViewFactory.createCheckableText(this.getContext(), label, false, false, false);
            formattedTextView.setTag(label);
            formattedTextView.getCheckableTextView()
                             .setEllipsize(TextUtils.TruncateAt.END);
            formattedTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // These rows report through onReasonSelected and are not checked here, unlike
                    // addReasonView's row; the previous row is still unchecked.
                    if (UcrReasonListView.this.reasonSelectedListener != null) {
                        if (selectedView != null) {
                            UcrReasonListView.this.updateSelection(false);
                        }
                        selectedView = (CheckableTextView) v;
                        UcrReasonListView.this.reasonSelectedListener.onReasonSelected((String) v.getTag());
                    }
                }
            });
            formattedTextView.setAccessibilityCollectionItem(index);
            this.addView(formattedTextView);
        }
        // Always appended last, even for an empty list; in that case the loop never sets
        // collection info and this is the only row.
        this.addReasonView("I'm not sure");
    }

    /**
     * onReasonSelected comes from rows built in setReasons, and onReasonClicked from the row added
     * by addReasonView.
     */
    public interface ReasonSelectedListener {
        void onReasonSelected(String reason);

        void onReasonClicked(String reason);
    }
}
