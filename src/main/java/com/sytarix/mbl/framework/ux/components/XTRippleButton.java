/*
 * A RippleButton whose label is driven by an integer state, taken from an XML attribute at
 * construction or set later through setState. Each constructor calls readAttributes after super,
 * which maps the attribute to 0, 1 or 2 and passes it to setState. setState refreshes the label
 * only when the state changes. States 1 and 2 each set a fixed string resource, and state 0 leaves
 * the current text as it is.
 */
package com.sytarix.mbl.framework.ux.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.ResourceIds.Styleable;

@SuppressWarnings({"unused"})
public class XTRippleButton extends RippleButton {
    // Starts at -1, which toState never returns, so the setState call made during construction
    // always differs from it and runs updateLabel.
    int state = -1;

    // region Constructors
    public XTRippleButton(Context context) {
        super(context);
        readAttributes(context, null, 0, 0);
    }

    public XTRippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0, 0);
    }

    public XTRippleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public XTRippleButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }
    // endregion
    
    // region static methods
    private static int toState(int attrValue) {
        // Any value other than 1 or 2 becomes 0; for example, 5 maps to 0.
        switch (attrValue) {
            case 0:
            default:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }
    }
    // endregion
    
    private void updateLabel() {
        int resId;

        switch (state) {
            case 1:
                resId = R.string.external_transfer;
                break;
            case 2:
                resId = R.string.pnc_accounts_transfer;
                break;
            // Returns before setText, so state 0 or any other value keeps whatever text the button
            // already has.
            default:
                return;
        }

        setText(resId);
    }


    protected void readAttributes(
            Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {

        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleable.XTRippleButton);
        // Index 0 of the XTRippleButton styleable; it defaults to 0 when the attribute is absent
        // or attrs is null.
        final int stateAttrValue = attributes.getInt(0, 0 );
        attributes.recycle();

        setState(toState(stateAttrValue));
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // Setting the current state again does nothing, so repeated calls do not overwrite text
        // set in the meantime. Values are not range-checked, and any state other than 1 or 2
        // leaves the label unchanged.
        if (this.state != state) {
            this.state = state;
            updateLabel();
        }
    }


}
