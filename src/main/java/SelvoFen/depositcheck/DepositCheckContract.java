/*
 * Declares the contract between a check-deposit presenter and its loadable view. The presenter
 * side handles only retry and the choice of a deposit image. The view side covers camera display
 * and capture, flash, the crop animation, progress, transaction images, the check image,
 * confirmation and errors.
 */
package SelvoFen.depositcheck;

import org.jetbrains.annotations.NotNull;
import SelvoFen.deposit8.DepositDetail;
import SelvoFen.viewhelpers.LoadableView;

import android.animation.Animator;
import android.graphics.Rect;

import com.sytarix.mbl.android.module.models.app.model.deposit.DepositTransactionImagesResponse;

public interface DepositCheckContract {
  interface DepositCheckPresenter {

      void onRetry();

      void onImageSelected(@NotNull DepositDetail depositDetail);
  }

    interface DepositCheckView extends LoadableView<DepositCheckPresenter> {
        void showProgress();

        void setCaptureEnabled(boolean enabled);

        /**
         * Must return a non-null `Animator` for the given crop rectangle.
         */
        @NotNull
        Animator createCropAnimator(@NotNull Rect cropRect);

        void setDepositCheckImageVisibility(boolean imageVisible);

        void showCamera();

        void showCaptureGuide();

        void setFlashEnabled(boolean value);

        void showRetakeButton();

        void hideCamera();

        void setImageSize(int size, int size1);

        void hideProgress();

        void showTransactionImages(@NotNull DepositTransactionImagesResponse depositTransactionImagesResponse);

        void showConfirmation();

        /**
         * Receives both the deposit detail and a non-null image URL to display.
         */
        void showCheckImage(@NotNull DepositDetail depositDetail, @NotNull String imageUrl);

        void showError();
    }
}
