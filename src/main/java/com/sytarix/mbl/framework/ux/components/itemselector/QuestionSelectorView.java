/*
 * Shows the header of the question accordion: a label that stands in until a question is chosen,
 * and a frame that holds the chosen item's own view. Every constructor calls initView, which
 * inflates the layout into this view, binds the two child views and applies the label attribute.
 * setSelection and clear swap which of the two is visible, so exactly one shows after either call.
 * The selection is stored only in selectedItem, and nobody is notified of changes.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.securityquestions.SecurityQuestionItem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;


/**
 * A view that contains a label and an tappable item used to manage the item selection.
 */
public class QuestionSelectorView extends LinearLayout implements QuestionSelectorAccordionView.SelectionView {

    public static final String TAG =
            ItemSelectorView.class.getSimpleName();

    @BindView( R.id.item_selector_view_frame )
    FrameLayout selectedItemFrame;

    @BindView( R.id.item_selector_view_label )
    TextView labelView;

    /**
     * Null until setSelection runs; clear resets it.
     */
    public SecurityQuestionItem selectedItem = null;

    public QuestionSelectorView( final Context context ) {

        super( context );

        initView( context, null );
    }

    public QuestionSelectorView(
            final Context context,
            final AttributeSet attrs
    ) {

        super( context, attrs );

        initView( context, attrs );
    }

    public QuestionSelectorView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr
    ) {

        super( context, attrs, defStyleAttr );

        initView( context, attrs );
    }

    public QuestionSelectorView(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes
    ) {

        super( context, attrs, defStyleAttr, defStyleRes );

        initView( context, attrs );
    }

    public void initView( final Context context, final AttributeSet attrs ) {

        final String label;

        // The layout must be inflated before binding, since bind looks up the label and frame
        // among the new children.
        inflate( context, R.layout.ftu_question_item_selector_view, this );

        ButterKnife.bind( this );

        final TypedArray ta = context.obtainStyledAttributes( attrs, com.sytarix.mbl.android.module.uicomponents.R.styleable.ItemSelectorView );
        // Index 1 of the ItemSelectorView styleable is read as the label; the one-argument
        // constructor passes null attrs here.
        label = ta.getString( 1 );
        ta.recycle();

        setLabelText( label );
    }

    @Nullable
    @Override
    public SecurityQuestionItem getSelection() {

        return selectedItem;
    }

    /**
     * Empties and hides the item frame, and shows the label again.
     */
    @Override
    public void clear() {

        selectedItem = null;
        selectedItemFrame.removeAllViews();
        selectedItemFrame.setVisibility( GONE );
        labelView.setVisibility( VISIBLE );
        selectedItemFrame.invalidate();
        selectedItemFrame.requestLayout();
    }

    @Override
    public CharSequence getLabelText() {

        // Returns the label view's text even while the label is hidden behind a selection.
        return labelView.getText();
    }

    @Override
    public void setLabelText( @Nullable final CharSequence text ) {

        // Changes only the text; visibility stays as setSelection or clear left it.
        labelView.setText( text );
        invalidate();
        requestLayout();
    }

    @Override
    public void setSelection( @NonNull final SecurityQuestionItem item ) {

        selectedItem = item;
        // Clearing first keeps the frame at a single child when the selection changes; the item
        // builds its view with the frame as container.
        selectedItemFrame.removeAllViews();
        final View itemView = item.createView(selectedItemFrame);
        selectedItemFrame.addView( itemView );
        selectedItemFrame.invalidate();
        selectedItemFrame.requestLayout();
        selectedItemFrame.setVisibility( VISIBLE );
        labelView.setVisibility( GONE );
    }
}
