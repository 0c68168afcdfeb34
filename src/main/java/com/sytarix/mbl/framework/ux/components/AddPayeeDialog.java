/*
 * Shows a dialog with no title, built from the add_payee_error layout, with a message and two
 * buttons. The constructor inflates the layout, binds the views and wires both buttons. Each
 * button runs the caller's listener, if one was given, and then dismisses the dialog. The message
 * and the action button's label are set through the setters after construction.
 */
package com.sytarix.mbl.framework.ux.components;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

/**
 * Dialog showing an error message with an OK button and an action button.
 * The title view is hidden.
 */
public class AddPayeeDialog extends Dialog {

    @BindView (R.id.ok_btn)
    Button okBtn;

    @BindView (R.id.actionBtn)
    Button postiveButton;

    @BindView (R.id.add_payee_err_message)
    TextView errorMessage;

    @BindView (R.id.add_payee_err_message_title)
    TextView titleView;

    public AddPayeeDialog(Context context, int themeResId, View.OnClickListener positiveClickListener, View.OnClickListener okClickLisitener) {
        super(context, themeResId);
        
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.add_payee_error);

        // Binding has to follow setContentView, since the annotated views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);

        // The title view is hidden at once, and no method in this class shows it again.
        titleView.setVisibility(View.GONE);

        // Button click listeners
        this.okBtn.setOnClickListener(v -> handleOkClick(okClickLisitener, v));
        // Both lambdas capture the constructor's listeners, so those listeners are fixed for the
        // life of the dialog.
        this.postiveButton.setOnClickListener(v -> handlePositiveClick(positiveClickListener,v));
    }

    /**
     * Click handle for OK Button
     */
    public final void handleOkClick(View.OnClickListener onClickListener, View v) {
        if(onClickListener != null) {
            onClickListener.onClick(v);
        }

        // Dismissal runs even when no listener was given, and only after the listener returns.
        dismiss();
    }

    /**
     * Click handle for positive button
     */
    public final void handlePositiveClick(View.OnClickListener onClickListener, View v) {
        if(onClickListener != null) {
            onClickListener.onClick(v);
        }

        // The dismiss call comes after the listener, so the listener still runs while the dialog
        // is on screen.
        dismiss();
    }

    public void setErrorMessage(String message) {
        errorMessage.setText(message);
    }

    public void setPositiveButtonText(int id) {
        postiveButton.setText(id);
    }
}
