/*
 * Wraps a phone-number entry field with a focus highlight. Each constructor creates and enables
 * the highlight before initView, because the listeners set up there and onDraw both use it.
 * initView inflates the layout and lets ButterKnife fill mEnterPhoneNumber through the generated
 * binding class. Every click on the field or on the surrounding layout goes to
 * onPhoneNumberClicked, which focuses the field, opens the keyboard and shows the highlight. The
 * highlight is shown again whenever the field gains focus, and onDraw paints it on each draw.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import SelvoFen.Helpers.KeyboardUtils;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.customtabs.PhoneUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;

public class UcrEnterPhoneNumberView extends ConstraintLayout {
    @BindView(R.id.enter_phone_number)
    SimpleEntryEditText mEnterPhoneNumber;
    public final FocusHighlight focusIndicator;

    public UcrEnterPhoneNumberView(final Context context) {
        super(context);
        this.focusIndicator = new FocusHighlight(this).enable();
        this.initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.ucr_enter_phone_number, this);
        // Must follow inflate: the binding looks up enter_phone_number in the views just inflated
        // and fails if it is absent.
        ButterKnife.bind(this);

        View.OnClickListener callbackClickListener = view -> onPhoneNumberClicked(view);
        mEnterPhoneNumber.setOnLongClickListener(view -> onPhoneNumberLongClick(view));

        mEnterPhoneNumber.setClickListener(callbackClickListener);
        mEnterPhoneNumber.getEditText()
                         .setFocusNextListener(() -> this.onFocusNext());
        mEnterPhoneNumber.setOnFocusChangeListener((v, hasFocus) -> this.onFocusChange(v, hasFocus));
        // The same listener on the container makes taps around the field behave like taps on it.
        setOnClickListener(callbackClickListener);
    }

    private void onPhoneNumberClicked(final View view) {
        KeyboardUtils.requestFocusAndShowKeyboard(mEnterPhoneNumber, getContext());
        mEnterPhoneNumber.getEditText()
                         .requestFocus();
        PhoneUtils.toggleKeyboard(getContext(), true);
        // Puts the cursor after the current text, so typing appends; for "555" the selection is 3.
        mEnterPhoneNumber.setSelection(mEnterPhoneNumber.getText()
                                                        .length());
        this.focusIndicator.show();
    }

    // Consumes long clicks on the entry field
    public static boolean onPhoneNumberLongClick(final View view) {
        return true;
    }

    public final void onFocusNext() {
        // Runs when the edit text reports a move to the next field, and only hides the keyboard.
        PhoneUtils.hideKeyboardForView(this.getContext(), mEnterPhoneNumber);
    }

    public final void onFocusChange(final View v, final boolean hasFocus) {
        // Losing focus does nothing here, so this listener never hides the highlight.
        if (hasFocus) {
            this.focusIndicator.show();
        }
    }

    public UcrEnterPhoneNumberView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.focusIndicator = new FocusHighlight(this).enable();
        this.initView();
    }

    public UcrEnterPhoneNumberView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.focusIndicator = new FocusHighlight(this).enable();
        this.initView();
    }

    public SimpleEntryEditText getEnterPhoneNumber() {
        return mEnterPhoneNumber;
    }

    public String getPhoneNumber() {
        return mEnterPhoneNumber.getText()
                                .toString();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Called after the default drawing, so the highlight is painted over this view's own
        // content.
        this.focusIndicator.draw(canvas);
    }

    public void setLabel(final int label) {
        // Takes a string resource id, not text; an unknown id makes getString throw.
        mEnterPhoneNumber.getEntrytextLbl()
                         .setText(this.getContext()
                                      .getString(label));
    }

    public void setPhoneNumber(final String phoneNumber) {
        mEnterPhoneNumber.setText(phoneNumber);
    }
}
