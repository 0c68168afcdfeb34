/*
 * Selection field inflated from R.layout.default_selection_view: a label, a hint and a frame
 * holding a view of the current selection. setSelection asks the item to create its view inside
 * the frame, shows the frame and hides the hint; clearSelection empties and hides the frame and
 * shows the hint again. Each constructor runs initView, which binds the views and applies the
 * labelText and hintText XML attributes.
 */
package com.sytarix.mbl.android.module.uicomponents.accordion;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.TypefaceStyle;
import SelvoFen.accordion2.AccordionItem;
import SelvoFen.accordion2.HintableField;
import SelvoFen.accordion2.ItemViewBindings;
import SelvoFen.binding2.TwoLabelFrameBinding;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * Default selection field: a label, a hint shown while nothing is selected, and a frame that
 * holds the view of the selected item.
 *
 * <p>widgets used: RelativeLayout FrameLayout TextViews
 */
public class DefaultSelectionView<T extends AccordionItem> extends RelativeLayout
        implements HintableField<T> {

    public TextView labelView;
    public TextView hintView;
    public FrameLayout selectionContainer;
    /**
     * Null while nothing is selected; setSelection and clearSelection keep it in step with the
     * frame's contents.
     */
    public T selection = null;

    public DefaultSelectionView(Context context) {
        super(context);
        initView(context, null);
    }

    public DefaultSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DefaultSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DefaultSelectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * The one-argument constructor passes null attrs, so the label and hint are then read without
     * any XML values.
     */
    public void initView(Context context, AttributeSet attrs) {

        // use binding to find all viewIds
        TwoLabelFrameBinding binding =
                TwoLabelFrameBinding
                        .bind(
                                inflate(
                                        context,
                                        R.layout.default_selection_view,
                                        this));

        // The binding's second label serves as the field label and its first label as the hint.
        labelView = binding.secondLabel;
        hintView = binding.firstLabel;
        selectionContainer = binding.frame;

        // get default text from attribute
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.DefaultSelectionView);

        String label =
                a.getString(R.styleable.DefaultSelectionView_labelText);
        String hint =
                a.getString(R.styleable.DefaultSelectionView_hintText);
        // The values are read before recycling, since a recycled TypedArray must not be used.
        a.recycle();
        setLabelText(label);
        setHintText(hint);
    }

    @Override
    public void setErrorText(CharSequence errorText) {
        ItemViewBindings.setContentDescription(this, errorText);
    }

    @Override
    public @Nullable T getSelection() {
        return selection;
    }

    @Override
    public void clearSelection() {
        selection = null;
        selectionContainer.removeAllViews();
        // GONE removes the empty frame from layout, and the layout request re-measures the field
        // without it.
        selectionContainer.setVisibility(GONE);
        hintView.setVisibility(VISIBLE);
        selectionContainer.invalidate();
        selectionContainer.requestLayout();
    }

    @Override
    public void setHintStyle(@NonNull final TypefaceStyle style) {
        style.setFor(hintView);
    }

    @Override
    public void setLabelTextStyle(@NonNull final TypefaceStyle style) {
        // Keeps the label's current typeface family and applies only the style from the given
        // TypefaceStyle.
        labelView.setTypeface(labelView.getTypeface(), style.getTypeFaceStyle());
    }

    @Override
    public void setSelection(@NonNull T selection) {
        this.selection = selection;
        // Clearing first keeps at most one item view in the frame when the selection is replaced.
        selectionContainer.removeAllViews();
        View v = selection.createView(selectionContainer);
        selectionContainer.addView(v);
        selectionContainer.setVisibility(VISIBLE);
        hintView.setVisibility(GONE);
        selectionContainer.invalidate();
        selectionContainer.requestLayout();
    }

    @Override
    public @Nullable CharSequence getHintText() {
        return hintView.getText();
    }

    @Override
    public CharSequence getLabelText() {
        return labelView.getText();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Clickable follows enabled, but focusable is set false in both cases. A disabled field
        // gets ThemeColors.disabledBackgroundColor and an enabled one a transparent background.
        setClickable(enabled);
        setFocusable(false);
        setBackgroundColor(!enabled ? ThemeColors.disabledBackgroundColor : Color.TRANSPARENT);
        super.setEnabled(enabled);
    }

    @Override
    public void setHintColor(@NonNull ColorStateList colorStateList) {
        hintView.setTextColor(colorStateList);
    }

    @Override
    public void setHintText(CharSequence hint) {
        hintView.setText(hint);
    }

    @Override
    public void setLabelColor(@NonNull ColorStateList colorStateList) {
        labelView.setTextColor(colorStateList);
    }

    @Override
    public void setLabelText(@Nullable CharSequence label) {
        labelView.setText(label);
        // invalidate and requestLayout let the new label be redrawn and re-measured.
        invalidate();
        requestLayout();
    }

    @Override
    public void setSubTextVisibility(final int value) {
        ItemViewBindings.setDisplayOrder(this, value);
    }
}
