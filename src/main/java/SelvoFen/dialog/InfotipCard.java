/*
 * Shows a centered card dialog with a caller-supplied body view, an optional title and up to two
 * optional buttons. Builder gathers the settings, and build runs the constructor, which copies
 * them and at once inflates the card layout, creates the dialog and adds the body view. populate
 * must be called after that to fill in the title and buttons; it returns the same dialog for the
 * caller to show. Button taps pass the dialog to the matching listener.
 */
package SelvoFen.dialog;

import javax.annotation.Nonnull;
import SelvoFen.widgets.BottomSheetDialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class InfotipCard {

    public final Context context;
    public final String title;
    public final View bodyView;
    public final int leftButtonTextRes;
    public final Listeners.ButtonListener leftListener;
    public final int rightButtonTextRes;
    public final Listeners.ButtonListener rightListener;

    /**
     * Both are set by inflate during construction and are replaced if inflate runs again.
     */
    public View view;
    public Dialog dialog;

    public InfotipCard(Builder builder) {
        this.context = builder.context;
        this.title = builder.title;
        this.leftButtonTextRes = builder.leftButtonTextRes;
        this.leftListener = builder.leftListener;
        this.rightButtonTextRes = builder.rightButtonTextRes;
        this.rightListener = builder.rightListener;
        this.bodyView = builder.bodyView;
        this.inflate();
    }

    /**
     * Uses the same theme, centering and animation as DialogHelper.createHelpDialog.
     */
    public final Dialog createDialog(@Nonnull Context context, @Nonnull View view) {
        int animation = android.R.style.Animation_Dialog;
        return BottomSheetDialogs.createSheet(context, R.style.GlobalHelpDialogTheme, view, Gravity.CENTER, animation, false, false);
    }

    public Dialog populate() {
        TextView titleTv = (TextView) view.findViewById(R.id.infotip_card_title_tv);
        // A null or empty title hides the title view instead of showing blank text.
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(title);
        }

        // A text resource of 0, the builder default, leaves this button as the layout defines it.
        // Any positive id shows the button with that text and routes taps to rightListener, so
        // setRightButton should be used to supply both together.
        if (rightButtonTextRes > 0) {
            RippleButton rightButton = (RippleButton) view.findViewById(R.id.infotip_card_right_btn);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(rightButtonTextRes);
            rightButton.setOnClickListener(this::onRightClick);
        }

        if (leftButtonTextRes > 0) {
            RippleButton leftButton = (RippleButton) view.findViewById(R.id.infotip_card_left_btn);
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(leftButtonTextRes);
            leftButton.setOnClickListener(this::onLeftClick);
        }
        return dialog;
    }

    public final void inflate() {

        view = View.inflate(context, R.layout.vw_infotip_card_dialog, null);
        dialog = createDialog(context, view);
        LinearLayout bodyLayout = view.findViewById(R.id.infotip_card_body_view);
        // The body view becomes a child of the card's body layout, so it must not already have a
        // parent.
        bodyLayout.addView(bodyView);
    }

    /**
     * The tapped view is ignored; the listener receives the dialog and decides whether to dismiss
     * it.
     */
    public final void onRightClick(View view) {
        rightListener.onClick(dialog);
    }

    public final void onLeftClick(View view) {
        leftListener.onClick(dialog);
    }

    public interface Listeners {
        interface ButtonListener {
            void onClick(Dialog dialog);
        }
    }

    public static class Builder {

        public final Context context;
        public String title;
        public View bodyView;
        public int leftButtonTextRes;
        public Listeners.ButtonListener leftListener;
        public int rightButtonTextRes;
        public Listeners.ButtonListener rightListener;

        public Builder(@Nonnull Context context) {
            this.context = context;
        }

        public InfotipCard build() {
            return new InfotipCard(this);
        }

        public Builder setBodyView(View bodyView) {
            this.bodyView = bodyView;
            return this;
        }

        /**
         * With title null, populate hides the title view.
         */
        public Builder clearTitle() {
            this.title = null;
            return this;
        }

        public Builder setLeftButton(int textRes, @Nonnull Listeners.ButtonListener listener) {
            this.leftButtonTextRes = textRes;
            this.leftListener = listener;
            return this;
        }

        public Builder setRightButton(int textRes, @Nonnull Listeners.ButtonListener listener) {
            this.rightButtonTextRes = textRes;
            this.rightListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
