/*
 * Dialog that stores its content view and window settings in fields at construction and applies
 * them to its window only when onCreate runs, so changing the fields after the dialog has been
 * created does not affect it.
 */
package SelvoFen.dialog2;

import androidx.annotation.StyleRes;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A dialog without a title that shows the given content view with the given
 * gravity, window animations and soft keyboard state.
 */
public class StyledDialog extends Dialog{
    public View contentView;
    public int gravity;
    public int windowAnimations;
    public boolean adjustResize;
    public boolean cancelOnTouchOutside;
    public StyledDialog(Context context, int themeResId, View contentView, int gravity, @StyleRes int windowAnimations, boolean adjustResize, boolean cancelOnTouchOutside) {
        super(context, themeResId);

        this.contentView = contentView;
        this.gravity = gravity;
        this.windowAnimations = windowAnimations;
        this.adjustResize = adjustResize;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no window, nothing here is applied, including the content view.
        if (getWindow() != null) {
            // Android requires the title feature to be requested before content is set; calling
            // setContentView first would throw.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            setContentView(contentView);
            // adjustResize shows the soft keyboard, otherwise it is hidden
            getWindow().setSoftInputMode(adjustResize ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            getWindow().setWindowAnimations(windowAnimations);
            getWindow().setGravity(gravity);
            // Outside-touch cancelling is set inside the window check, so it is also skipped when
            // there is no window.
            setCanceledOnTouchOutside(cancelOnTouchOutside);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Retained {}
}
