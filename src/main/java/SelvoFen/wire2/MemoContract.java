/*
 * Pairs the presenter actions and the view operations for a wire transfer memo screen; each side
 * extends the matching wire-transfer base interface.
 */
package SelvoFen.wire2;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;

public interface MemoContract {

    /**
     * Presenter side: submit, retry, reset, clear, cancel and done events, plus progress, error
     * and keyboard toggles.
     */
    public interface MemoActions extends WireTransferConstants.WireTransferPresenter {
        void hideError();

        void hideKeyboard();

        void hideProgress();

        void onCancel2();

        void onClear();

        void onDone();

        void onReset();

        void onRetry2();

        void onSubmit2();

        void showError();

        void showKeyboard();

        void showProgress();
    }

    /**
     * View side: clearing, previewing, confirming and detailing a memo, and showing memo error
     * text. The string parameters are unnamed, so their meaning and order are fixed only by
     * callers and implementations.
     */
    public interface MemoDisplay extends WireTransferConstants.WireTransferView {
        void clearMemo();

        void setMemoToolTipAndMemoHelperTextVisibility(@NotNull PncTextInputLayout.ViewState viewState);

        void showMemoConfirmation(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4);

        void showMemoDetails(@NotNull String str, @NotNull String str2, @NotNull String str3);

        void showMemoError(@NotNull String str);

        void showMemoPreview(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4);
    }
}
