/*
 * Header view for the accordion selector: it shows a label plus either a hint or a view of the
 * selected item. initView inflates the layout and binds the label, hint and frame views, then
 * applies label and hint text from XML attributes. setSelection and clearSelection switch between
 * the two states, keeping the selection field, the frame contents and the visibility of frame and
 * hint in step.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class ItemSelectorView<T extends ItemSelectorAccordionView.AccordionItem>
        extends RelativeLayout implements ItemSelectorAccordionView.ItemSelectorContract<T> {

    public static final String TAG = "ItemSelectorView";
    /**
     * Null while the hint is shown; setSelection and clearSelection keep it matched with what the
     * frame displays.
     */
    public T selection = null;

    @BindView(R.id.item_selector_view_label)
    TextView labelView;

    @BindView(R.id.item_selector_view_hint)
    TextView hintView;

    @BindView(R.id.item_selector_view_frame)
    FrameLayout selectedItemFrame;

    public ItemSelectorView(Context context) {
        super(context);

        initView(context, null);
    }

    public ItemSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public ItemSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context, attrs);
    }

    public ItemSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context, attrs);
    }

    /**
     * Initialize the view.
     *
     * @param context
     * @param attrs
     */
    public void initView(Context context, AttributeSet attrs) {

        inflate(context, R.layout.global_item_selector_view, this);
        // Binding must follow inflation because the bound views are looked up among the inflated
        // children, and every other method dereferences them.
        ButterKnife.bind(this);

        TypedArray attributes = context.obtainStyledAttributes(attrs,
                com.sytarix.mbl.android.module.uicomponents.R.styleable.ItemSelectorView);
        // Indices refer to the styleable's entries: index 1 holds the label text and index 0 the
        // hint text.
        final String labelText = attributes.getString(1);
        final String hintText = attributes.getString(0);
        // Both strings are read out before the array is recycled, so they stay valid afterwards.
        attributes.recycle();

        setLabelText(labelText);
        setHintText(hintText);
    }

    @Override
    public void setLabelText(@Nullable CharSequence labelText) {
        labelView.setText(labelText);
        // A new label can change the header's size, so the view is both redrawn and re-measured.
        invalidate();
        requestLayout();
    }

    @Override
    @Nullable
    public T getSelection() {
        return this.selection;
    }

    @Override
    public void setSelection(@NonNull T selectedItem) {
        this.selection = selectedItem;
        // The frame holds only one selected-item view: the old one is removed before the item
        // builds a fresh one inside the frame.
        selectedItemFrame.removeAllViews();
        View selectedView = selectedItem.createView(selectedItemFrame);
        selectedItemFrame.addView(selectedView);
        selectedItemFrame.invalidate();
        selectedItemFrame.requestLayout();

        // Showing the frame and hiding the hint go together; clearSelection does the reverse.
        selectedItemFrame.setVisibility(VISIBLE);
        hintView.setVisibility(GONE);
    }

    @Override
    public void setHintTextColor(int hintColor) {
        hintView.setTextColor(hintColor);
    }

    @Override
    public void setHintText(CharSequence hintText) {
        hintView.setText(hintText);
    }

    @Override
    public CharSequence getLabelText() {
        return labelView.getText();
    }

    @Nullable
    @Override
    public CharSequence getHintText() {
        return hintView.getText();
    }

    @Override
    public void clearSelection() {
        selection = null;
        selectedItemFrame.removeAllViews();
        selectedItemFrame.setVisibility(GONE);
        selectedItemFrame.invalidate();
        selectedItemFrame.requestLayout();
        hintView.setVisibility(VISIBLE);
    }

    public void setHintStyle(int styleId) {
        // Applies the style resource to the hint text only, not to the label.
        hintView.setTextAppearance(getContext(), styleId);
    }

    public TextView getLabelView() {
        return this.labelView;
    }

    public FrameLayout getSelectedItemFrame() {
        return this.selectedItemFrame;
    }
}
