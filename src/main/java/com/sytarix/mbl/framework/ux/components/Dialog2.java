package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import SelvoFen.widgets.GenericDialog;

/**
 * The framework's dialog, built with the older builder API and shown as the app's GenericDialog: a title, a
 * message, up to three buttons (each with a no-argument callback; the dialog closes after it), a progress
 * (loading) form, and the usual cancel settings. The builder's setters stand under the several names the
 * screens call them by.
 */
public class Dialog2 {

    @NonNull
    public final GenericDialog dialog;

    public Dialog2(@NonNull GenericDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** A button's callback; the other listener names below are the same callback. */
    public interface ButtonClickListener {
        void onClick();
    }

    public interface DialogButtonListener extends ButtonClickListener {
    }

    public interface PositiveListener extends ButtonClickListener {
    }

    public interface NegativeListener extends ButtonClickListener {
    }

    public interface OnPrimaryClickListener extends ButtonClickListener {
    }

    public interface OnPositiveClickListener extends ButtonClickListener {
    }

    public interface OnButtonClickListener extends ButtonClickListener {
    }

    public interface ButtonListener extends ButtonClickListener {
    }

    public interface OnNegativeClickListener extends ButtonClickListener {
    }

    public interface ButtonCallback extends ButtonClickListener {
    }

    public interface OnPositiveListener extends ButtonClickListener {
    }

    public interface NegativeButtonListener extends ButtonClickListener {
    }

    public interface PositiveClickListener extends ButtonClickListener {
    }

    public interface PositiveButtonListener extends ButtonClickListener {
    }

    public interface OnSecondaryClickListener extends ButtonClickListener {
    }

    public interface OnNegativeListener extends ButtonClickListener {
    }

    public interface NegativeClickListener extends ButtonClickListener {
    }

    public interface ClickListener extends ButtonClickListener {
    }

    public interface Action extends ButtonClickListener {
    }

    public interface OnShowListener {
        void onShow();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface DismissListener {
        void onDismiss();
    }

    public static class DialogBuilder {

        @NonNull
        public final GenericDialog.Builder builder;

        public DialogBuilder(@NonNull Context context) {
            builder = new GenericDialog.Builder(context);
        }

        public DialogBuilder setTitle(@StringRes int titleRes) {
            builder.setTitle(titleRes);
            return this;
        }

        public DialogBuilder title(@StringRes int titleRes) {
            builder.setTitle(titleRes);
            return this;
        }

        public DialogBuilder setTitleRes(@StringRes int titleRes) {
            builder.setTitle(titleRes);
            return this;
        }

        public DialogBuilder setTitleResId(@StringRes int titleRes) {
            builder.setTitle(titleRes);
            return this;
        }
        public DialogBuilder setTitle(@Nullable CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public DialogBuilder title(@Nullable CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public DialogBuilder setTitleText(@Nullable CharSequence title) {
            builder.setTitle(title);
            return this;
        }
        public DialogBuilder setMessage(@StringRes int messageRes) {
            builder.setMessage(messageRes);
            return this;
        }

        public DialogBuilder message(@StringRes int messageRes) {
            builder.setMessage(messageRes);
            return this;
        }

        public DialogBuilder setMessageRes(@StringRes int messageRes) {
            builder.setMessage(messageRes);
            return this;
        }

        public DialogBuilder setMessageResId(@StringRes int messageRes) {
            builder.setMessage(messageRes);
            return this;
        }

        public DialogBuilder messageRes(@StringRes int messageRes) {
            builder.setMessage(messageRes);
            return this;
        }

        public DialogBuilder setMessageResource(@StringRes int messageRes) {
            builder.setMessage(messageRes);
            return this;
        }

        public DialogBuilder messageResource(@StringRes int messageRes) {
            builder.setMessage(messageRes);
            return this;
        }

        public DialogBuilder setDescription(@StringRes int messageRes) {
            builder.setMessage(messageRes);
            return this;
        }

        public DialogBuilder content(@StringRes int messageRes) {
            builder.setMessage(messageRes);
            return this;
        }
        public DialogBuilder setMessage(@Nullable CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public DialogBuilder message(@Nullable CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public DialogBuilder setMessageText(@Nullable CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public DialogBuilder messageText(@Nullable CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public DialogBuilder content(@Nullable CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public DialogBuilder setLoadingMessage(@Nullable CharSequence message) {
            builder.setMessage(message);
            return this;
        }
        public DialogBuilder setFormattedMessage(@StringRes int messageRes, Object... args) {
            builder.setMessageFormat(messageRes, args);
            return this;
        }
        public DialogBuilder setCancelable(boolean cancelable) {
            builder.setContentCancelable(cancelable);
            return this;
        }

        public DialogBuilder cancelable(boolean cancelable) {
            builder.setContentCancelable(cancelable);
            return this;
        }
        public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
            builder.setContentCanceledOnTouchOutside(cancel);
            return this;
        }

        public DialogBuilder canceledOnTouchOutside(boolean cancel) {
            builder.setContentCanceledOnTouchOutside(cancel);
            return this;
        }

        public DialogBuilder cancelOnTouchOutside(boolean cancel) {
            builder.setContentCanceledOnTouchOutside(cancel);
            return this;
        }

        public DialogBuilder cancelableOnTouchOutside(boolean cancel) {
            builder.setContentCanceledOnTouchOutside(cancel);
            return this;
        }

        public DialogBuilder setCancelOnTouchOutside(boolean cancel) {
            builder.setContentCanceledOnTouchOutside(cancel);
            return this;
        }

        public DialogBuilder setCancelableOnTouchOutside(boolean cancel) {
            builder.setContentCanceledOnTouchOutside(cancel);
            return this;
        }

        public DialogBuilder dismissOnTouchOutside(boolean cancel) {
            builder.setContentCanceledOnTouchOutside(cancel);
            return this;
        }
        public DialogBuilder setPositiveButton(@StringRes int textRes, @Nullable ButtonClickListener listener) {
            builder.setPositiveButton(textRes, listener == null ? null : dialog -> listener.onClick());
            return this;
        }

        public DialogBuilder positiveButton(@StringRes int textRes, @Nullable ButtonClickListener listener) {
            builder.setPositiveButton(textRes, listener == null ? null : dialog -> listener.onClick());
            return this;
        }

        public DialogBuilder setPrimaryButton(@StringRes int textRes, @Nullable ButtonClickListener listener) {
            builder.setPositiveButton(textRes, listener == null ? null : dialog -> listener.onClick());
            return this;
        }

        public DialogBuilder positiveText(@StringRes int textRes, @Nullable ButtonClickListener listener) {
            builder.setPositiveButton(textRes, listener == null ? null : dialog -> listener.onClick());
            return this;
        }

        public DialogBuilder setButton(@StringRes int textRes, @Nullable ButtonClickListener listener) {
            builder.setPositiveButton(textRes, listener == null ? null : dialog -> listener.onClick());
            return this;
        }
        public DialogBuilder setPositiveButton(@Nullable String text, @Nullable ButtonClickListener listener) {
            builder.setPositiveButton(text, listener == null ? null : dialog -> listener.onClick());
            return this;
        }

        public DialogBuilder positiveButton(@Nullable String text, @Nullable ButtonClickListener listener) {
            builder.setPositiveButton(text, listener == null ? null : dialog -> listener.onClick());
            return this;
        }

        public DialogBuilder setPrimaryButton(@Nullable String text, @Nullable ButtonClickListener listener) {
            builder.setPositiveButton(text, listener == null ? null : dialog -> listener.onClick());
            return this;
        }
        public DialogBuilder setNegativeButton(@StringRes int textRes, @Nullable ButtonClickListener listener) {
            builder.setNegativeButton(textRes, listener == null ? null : dialog -> listener.onClick());
            return this;
        }

        public DialogBuilder negativeButton(@StringRes int textRes, @Nullable ButtonClickListener listener) {
            builder.setNegativeButton(textRes, listener == null ? null : dialog -> listener.onClick());
            return this;
        }

        public DialogBuilder setSecondaryButton(@StringRes int textRes, @Nullable ButtonClickListener listener) {
            builder.setNegativeButton(textRes, listener == null ? null : dialog -> listener.onClick());
            return this;
        }

        public DialogBuilder addCancelButton(@StringRes int textRes, @Nullable ButtonClickListener listener) {
            builder.setNegativeButton(textRes, listener == null ? null : dialog -> listener.onClick());
            return this;
        }
        public DialogBuilder setNegativeButton(@Nullable String text, @Nullable ButtonClickListener listener) {
            builder.setNegativeButton(text, listener == null ? null : dialog -> listener.onClick());
            return this;
        }

        public DialogBuilder negativeButton(@Nullable String text, @Nullable ButtonClickListener listener) {
            builder.setNegativeButton(text, listener == null ? null : dialog -> listener.onClick());
            return this;
        }

        public DialogBuilder setSecondaryButton(@Nullable String text, @Nullable ButtonClickListener listener) {
            builder.setNegativeButton(text, listener == null ? null : dialog -> listener.onClick());
            return this;
        }
        public DialogBuilder setNeutralButton(@StringRes int textRes, @Nullable ButtonClickListener listener) {
            builder.setNeutralButton(textRes, listener == null ? null : dialog -> listener.onClick());
            return this;
        }
        public DialogBuilder setButtonStyle(int mode) {
            builder.setButtonMode(mode);
            return this;
        }

        public DialogBuilder buttonStyle(int mode) {
            builder.setButtonMode(mode);
            return this;
        }

        public DialogBuilder setButtonLayout(int mode) {
            builder.setButtonMode(mode);
            return this;
        }

        public DialogBuilder buttonLayout(int mode) {
            builder.setButtonMode(mode);
            return this;
        }

        public DialogBuilder setStyle(int mode) {
            builder.setButtonMode(mode);
            return this;
        }

        public DialogBuilder style(int mode) {
            builder.setButtonMode(mode);
            return this;
        }

        public DialogBuilder setType(int mode) {
            builder.setButtonMode(mode);
            return this;
        }

        public DialogBuilder template(int mode) {
            builder.setButtonMode(mode);
            return this;
        }

        public DialogBuilder setTheme(int mode) {
            builder.setButtonMode(mode);
            return this;
        }

        public DialogBuilder setViewType(int mode) {
            builder.setButtonMode(mode);
            return this;
        }

        public DialogBuilder setLayout(int mode) {
            builder.setButtonMode(mode);
            return this;
        }

        public DialogBuilder setLayoutMode(int mode) {
            builder.setButtonMode(mode);
            return this;
        }
        /** The title's layout (GenericDialog.TitleLayout), which the older pages call the icon type. */
        public DialogBuilder setIconType(int type) {
            builder.setTitleLayoutType(type);
            return this;
        }

        /** The older dialog queue's priority; the live dialogs show at once, with no queue to order. */
        public DialogBuilder setPriority(int priority) {
            return this;
        }

        public DialogBuilder setButtonOrientation(int orientation) {
            builder.setButtonOrientation(orientation);
            return this;
        }

        public DialogBuilder setActionsAlignment(int orientation) {
            builder.setButtonOrientation(orientation);
            return this;
        }

        public DialogBuilder buttonOrientation(int orientation) {
            builder.setButtonOrientation(orientation);
            return this;
        }
        public DialogBuilder setTitleStyle(int style) {
            builder.setTitleTypeface(style);
            return this;
        }

        public DialogBuilder titleStyle(int style) {
            builder.setTitleTypeface(style);
            return this;
        }

        public DialogBuilder setTitleTypeface(int style) {
            builder.setTitleTypeface(style);
            return this;
        }
        public DialogBuilder setMessageStyle(int messageType) {
            builder.setMessageType(messageType);
            return this;
        }

        public DialogBuilder setMessageMode(int messageType) {
            builder.setMessageType(messageType);
            return this;
        }

        public DialogBuilder setMessageEmphasis(int messageType) {
            builder.setMessageType(messageType);
            return this;
        }
        public DialogBuilder setTitleGravity(int gravity) {
            builder.setTitleGravity(gravity);
            return this;
        }

        public DialogBuilder titleGravity(int gravity) {
            builder.setTitleGravity(gravity);
            return this;
        }

        public DialogBuilder setTitleAlignment(int gravity) {
            builder.setTitleGravity(gravity);
            return this;
        }

        public DialogBuilder titleAlignment(int gravity) {
            builder.setTitleGravity(gravity);
            return this;
        }
        public DialogBuilder setMessageGravity(int gravity) {
            builder.setMessageGravity(gravity);
            return this;
        }

        public DialogBuilder messageGravity(int gravity) {
            builder.setMessageGravity(gravity);
            return this;
        }

        public DialogBuilder setMessageAlignment(int gravity) {
            builder.setMessageGravity(gravity);
            return this;
        }

        public DialogBuilder setTextGravity(int gravity) {
            builder.setMessageGravity(gravity);
            return this;
        }

        public DialogBuilder textAlignment(int gravity) {
            builder.setMessageGravity(gravity);
            return this;
        }

        public DialogBuilder setContentGravity(int gravity) {
            builder.setMessageGravity(gravity);
            return this;
        }

        public DialogBuilder contentGravity(int gravity) {
            builder.setMessageGravity(gravity);
            return this;
        }

        public DialogBuilder setGravity(int gravity) {
            builder.setMessageGravity(gravity);
            return this;
        }
        public DialogBuilder setIcon(@DrawableRes int iconRes) {
            builder.setIconRes(iconRes);
            return this;
        }

        public DialogBuilder setIconRes(@DrawableRes int iconRes) {
            builder.setIconRes(iconRes);
            return this;
        }
        public DialogBuilder setIconWidth(@DimenRes int widthRes) {
            builder.setIconWidthRes(widthRes);
            return this;
        }

        public DialogBuilder setIconWidthRes(@DimenRes int widthRes) {
            builder.setIconWidthRes(widthRes);
            return this;
        }
        public DialogBuilder setIconHeight(@DimenRes int heightRes) {
            builder.setIconHeightRes(heightRes);
            return this;
        }

        public DialogBuilder setIconHeightRes(@DimenRes int heightRes) {
            builder.setIconHeightRes(heightRes);
            return this;
        }
        public DialogBuilder setView(@NonNull View view) {
            builder.setCustomView(view);
            return this;
        }

        public DialogBuilder setContentView(@NonNull View view) {
            builder.setCustomView(view);
            return this;
        }
        public DialogBuilder progress() {
            builder.asProgress();
            return this;
        }

        public DialogBuilder asProgress() {
            builder.asProgress();
            return this;
        }

        public DialogBuilder setLoading() {
            builder.asProgress();
            return this;
        }

        public DialogBuilder loading() {
            builder.asProgress();
            return this;
        }

        public DialogBuilder showProgress() {
            builder.asProgress();
            return this;
        }

        /** The pages' progress dialog: the progress (loading) form. */
        public DialogBuilder withDefaults() {
            builder.asProgress();
            return this;
        }

        public DialogBuilder asLoading() {
            builder.asProgress();
            return this;
        }

        public DialogBuilder setProgress() {
            builder.asProgress();
            return this;
        }

        public DialogBuilder withProgress() {
            builder.asProgress();
            return this;
        }

        public DialogBuilder asLoadingDialog() {
            builder.asProgress();
            return this;
        }

        public DialogBuilder withProgressIndicator() {
            builder.asProgress();
            return this;
        }

        public DialogBuilder setProgressStyle() {
            builder.asProgress();
            return this;
        }
        public DialogBuilder setOnCancelListener(@Nullable OnCancelListener listener) {
            builder.setCancelListener(listener == null ? null : dialog -> listener.onCancel());
            return this;
        }
        public DialogBuilder setOnDismissListener(@Nullable DismissListener listener) {
            builder.setDismissListener(listener == null ? null : dialog -> listener.onDismiss());
            return this;
        }

        public DialogBuilder onDismiss(@Nullable DismissListener listener) {
            builder.setDismissListener(listener == null ? null : dialog -> listener.onDismiss());
            return this;
        }
        public DialogBuilder setOnShowListener(@Nullable OnShowListener listener) {
            builder.setShowListener(listener == null ? null : dialog -> listener.onShow());
            return this;
        }

        /** Builds the dialog without showing it. */
        @NonNull
        public Dialog2 build() {
            return new Dialog2(builder.build());
        }

        @NonNull
        public Dialog2 create() {
            return build();
        }

        /** Builds the dialog and shows it. */
        @NonNull
        public Dialog2 show() {
            final Dialog2 shown = build();
            shown.show();
            return shown;
        }
    }

    /** The same builder under its other name. */
    public static class Builder extends DialogBuilder {
        public Builder(@NonNull Context context) {
            super(context);
        }
    }
}
