/*
 * Lays out a confirmation block with a title, a PNCEditText input and a HorizontalButtonBar from
 * confirmation_layout, aligned to the bottom. Every constructor runs init, which inflates the
 * layout, binds the three fields, and reads padding, hint and title from the ConfirmationLayout
 * attributes. Those attributes are applied once here, and no method in this class changes them
 * later.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.res.Styleables;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;

/**
 * Layout with a title, a PNCEditText and a
 * {@link com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar}, used for confirming an entry.
 */
public class ConfirmationLayout extends RelativeLayout {

    @BindView(R.id.confirmation_title)
    TextView confirmationTitle;

    @BindView(R.id.confirmation_input)
    PNCEditText confirmationInput;

    @BindView(R.id.pasword_confirm_horizontal_button_bar)
    HorizontalButtonBar horizontalButtonBar;

    public ConfirmationLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ConfirmationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ConfirmationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ConfirmationLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The layout is inflated into this view before binding, because the bound ids exist only
        // after inflation.
        View.inflate(context, R.layout.confirmation_layout, this);
        ButterKnife.bind(this);

        // attrs is null for the one-argument constructor, and then every value comes back as its
        // default.
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.ConfirmationLayout);
        // A missing padding attribute gives -1, which is applied to all four sides as it is.
        int padding = array.getDimensionPixelSize(0, -1);
        // getString returns null when the hint or title attribute is missing, and that null is
        // passed on to setHint and setText.
        String hint = array.getString(1);
        String title = array.getString(2);
        array.recycle();

        // Bottom gravity keeps the children pinned to the bottom of the layout.
        setGravity(Gravity.BOTTOM);
        setPadding(padding, padding, padding, padding);
        confirmationInput.setHint(hint);
        confirmationTitle.setText(title);
    }
}
