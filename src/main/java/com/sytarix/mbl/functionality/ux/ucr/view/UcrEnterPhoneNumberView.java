/*
 * A labeled phone number input. Tapping anywhere on the view focuses the field and opens the
 * keyboard, and the keyboard's done action closes it. Gaining focus or a tap triggers a highlight
 * that onDraw paints over the content. init must inflate and bind before listeners are attached,
 * since they go on the bound EditText.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.amount2.KeyboardUtils;
import SelvoFen.Helpers.KeyboardUtils2;
import SelvoFen.accessibility.FocusHighlight;

public class UcrEnterPhoneNumberView extends RelativeLayout {

    @BindView(R.id.enter_phone_number)
    EditText mEnterPhoneNumber;

    @BindView(R.id.enter_number)
    TextView mTextView;

    /**
     * Shared by focus and click handling, and painted in onDraw.
     */
    final FocusHighlight rippleEffect = new FocusHighlight(this).setup();

    public UcrEnterPhoneNumberView(Context context) {
        super(context);
        init(context, null);
    }

    public UcrEnterPhoneNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public UcrEnterPhoneNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Returning true marks each long press as handled, so the EditText's own long-press action
     * does not start.
     */
    private static boolean onLongClick(View view) {
        return true;
    }

    /**
     * Only gaining focus triggers the highlight; losing focus does nothing.
     */
    private void onFocusChanged(View view, boolean b) {
        if (b) {
            rippleEffect.trigger();
        }
    }

    private void onViewClicked(View view) {
        KeyboardUtils2.showKeyboard(mEnterPhoneNumber, getContext());
        // Moves the cursor after the last character so typing continues the existing number.
        mEnterPhoneNumber.setSelection(mEnterPhoneNumber.getText().length());
        rippleEffect.trigger();
    }


    private void init(Context context, AttributeSet attrs) {
        UcrEnterPhoneNumberView view = this;
        View.inflate(context, R.layout.ucr_enter_phone_number, this);
        ButterKnife.bind(this);
        // The click listener is set on the whole view rather than the EditText, so taps on the
        // label or the padding also open the keyboard.
        final OnClickListener onClickListener = view::onViewClicked;
        mEnterPhoneNumber.setOnLongClickListener(UcrEnterPhoneNumberView::onLongClick);
        // The keyboard's done action hides it and leaves the typed text in place.
        KeyboardUtils2.setOnDoneListener(mEnterPhoneNumber, this::hideKeyboard);
        mEnterPhoneNumber.setOnFocusChangeListener(this::onFocusChanged);
        setOnClickListener(onClickListener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        rippleEffect.draw(canvas);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getContext(), mEnterPhoneNumber);
    }

    public EditText getEnterPhoneNumber() {
        return mEnterPhoneNumber;
    }

    public String getPhoneNumber() {
        return mEnterPhoneNumber.getText().toString();
    }

    public void setPhoneNumber(String phoneNumber) {
        mEnterPhoneNumber.setText(phoneNumber);
    }

    public void setLabel(int label) {
        // Takes a string resource id, not literal text.
        mTextView.setText(getContext().getString(label));
    }
}
