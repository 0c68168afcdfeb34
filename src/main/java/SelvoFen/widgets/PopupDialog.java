/*
 * A Dialog whose content view, window gravity, animation style, keyboard state and outside-touch
 * cancelling come from the constructor and are applied in onCreate. A true softInputAdjust asks
 * for the soft keyboard to be visible, and false asks for it to be hidden. If getWindow returns
 * null, none of these settings are applied, including the content view.
 */
package SelvoFen.widgets;

import androidx.annotation.StyleRes;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PopupDialog extends Dialog {
    public int animationStyle;
    public View contentView;
    public boolean cancelOnTouchOutside;
    public int gravity;
    public boolean softInputAdjust;

    @Retention(RetentionPolicy.SOURCE)
    public @interface WindowStyle {
    }

    public PopupDialog(Context context, int style, View contentView, int gravity, @StyleRes int animationStyle, boolean softInputAdjust, boolean cancelOnTouchOutside) {
        super(context, style);
        this.contentView = contentView;
        this.gravity = gravity;
        this.animationStyle = animationStyle;
        this.softInputAdjust = softInputAdjust;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // requestFeature has to run before setContentView, because the framework rejects
            // feature requests once content has been added.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            setContentView(contentView);
            getWindow().setSoftInputMode(softInputAdjust
                    ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            getWindow().setWindowAnimations(animationStyle);
            getWindow().setGravity(gravity);
            setCanceledOnTouchOutside(cancelOnTouchOutside);
        }
    }
}
