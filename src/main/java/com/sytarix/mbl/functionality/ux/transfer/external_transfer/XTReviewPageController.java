/*
 * Submits an external transfer when the review page is first shown. While the request runs, the
 * page contents are hidden and a looping circular progress animation is shown in their place.
 * setUp must run before the first show, because editMode picks the request type (edit or new) and
 * the title. On success, any returned reference and transfer dates are copied onto the transfer
 * model, the progress view fades out and the detail rows are built from that model. On failure the
 * error is mapped and the user goes backward to an edit page that carries it. The toolbar, model
 * and progress views are captured on the first show and reused by both result paths.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindDimen;
import butterknife.BindString;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.TransferActions;
import com.sytarix.analytics.pages.TransferPages;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.config.flags.FeatureFlags;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.Animation.AnimatorUtils;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.ux.animation.AnimatedDrawable;
import com.sytarix.mbl.framework.ux.animation.drawables.CircleProgressDrawable;
import com.sytarix.mbl.framework.ux.components.BottomSheetFactory;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import SelvoFen.util.CurrencyFormatter;
import com.sytarix.mbl.functionality.common.ServiceError;
import com.sytarix.mbl.functionality.common.transfer.TransferModel;
import com.sytarix.mbl.functionality.common.transfer.api.TransferResponse;
import com.sytarix.mbl.functionality.ux.transfer.TransferReviewPageController;
import com.sytarix.mbl.functionality.ux.transfer.request.EditTransferRequest;
import com.sytarix.mbl.functionality.ux.transfer.request.NewTransferRequest;

import androidx.core.content.ContextCompat;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import org.e.a.k;

public class XTReviewPageController extends TransferReviewPageController {

    /**
     * Width and height in pixels of the progress drawable; the view binding fills it from the same
     * dimension resource.
     */
    @BindDimen(R.dimen.full_page_loading_icon_size)
    int iconSizePx;

    /**
     * Shown in the toolbar while the request is in flight, and also used as the page title in edit
     * mode; the view binding sets it.
     */
    @BindString(R.string.verifying_transfer)
    String TITLE;

    /**
     * Overlay holding the progress animation; created in submitTransfer and faded out on success.
     */
    private View processView;
    private ImageView successAnimationView;
    /**
     * Stays null until submitTransfer runs, so isLoading reports false before the first show.
     */
    private AnimatedDrawable progressDrawable;
    private Toolbar toolbar;
    /**
     * Read from the base controller on the first show; setTransferResult writes the server's dates
     * back into this same object.
     */
    private TransferModel transfer;
    /**
     * Chooses edit or new submission, the page title, the status row, whether the disclaimer link
     * shows, and which page an error returns to.
     */
    private boolean editMode;

    // region Controller Life Cycle

    @Override
    public String getPageTitle() {
        // Edit mode keeps the verifying title as the page title; otherwise the title given to
        // setUp is used.
        return editMode ? TITLE : pageTitle;
    }

    @Override
    protected void trackPageView() {
        AnalyticsTracker.track(TransferPages.externalTransferReview(null));
    }

    @Override
    public void onPageShown(Page lastPage, boolean firstShow) {
        trackPageView();

        // Only the first show clears the details, reads the model and submits, so showing the page
        // again re-tracks the view without resending.
        if (firstShow) {
            clearTransferDetails();

            transfer = (TransferModel) getTransferModel();
            // The toolbar must be captured before submitTransfer, which animates it straight away.
            toolbar = Navigator.getInstance().getHost().getToolbar();

            submitTransfer();
        }
    }

    @Override
    public boolean managesToolbar() {
        return true;
    }

    // True while the submit progress animation is still running
    @Override
    public boolean isLoading() {
        return progressDrawable != null && progressDrawable.getAnimator().isRunning();
    }

    // endregion


    // region Set-Up

    public void setUp(String instructions, String title, boolean editMode) {
        // Must be called before the page is first shown, because onPageShown submits right away
        // using editMode.
        this.instructionText = instructions;
        this.pageTitle = title;
        this.editMode = editMode;
    }

    @Override
    protected void populateTransferReview() {
        // Rows go in display order: from, to, amount and send date always, then delivery date,
        // memo and status only when each is present.
        List<TransferDetailCardView.DetailRow> data = new ArrayList<>();
        // formatAccount returns a two-element array whose entries become the row's main and
        // secondary text.
        String[] fromFormatted = CurrencyFormatter.formatAccount(transfer.getDetails().getFromAccount(),
                editMode);
        data.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.from_),
                fromFormatted[0],
                fromFormatted[1]));

        String[] toFormatted = CurrencyFormatter.formatAccount(transfer.getDetails().getToAccount(), editMode);
        data.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.to_), toFormatted[0], toFormatted[1]));

        data.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.amount),
                CurrencyFormatter.formatAmount(
                        transfer.getAmount()), null));
        data.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.send_on),
                DateFormats.getDisplayFormatter().a(
                        transfer.getSendDate()),
                null));
        if (transfer.getDetails().getDeliveryDate() != null) {
            data.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.delivery_on),
                    DateFormats.getDisplayFormatter().a(transfer.getDetails().getDeliveryDate())
                    , null));
        }

        if (!TextUtils.isEmpty(transfer.getMemo())) {
            data.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.memo_), transfer.getMemo(), null));
        }

        // The status row needs both edit mode and a non-empty status string.
        if (editMode && !TextUtils.isEmpty(transfer.getStatus())) {
            data.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.status_),
                    CurrencyFormatter.formatStatus(getContext(), transfer.getStatus()), null));
        }

        transferDetailsCard.setUpTransferView(data);

        // The disclaimer link is visible only in edit mode, and the paper biller layout is always
        // hidden here; tapping the link opens the same dialog that edit mode can open
        // automatically.
        transferDisclaimerView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        paperBillerTextLayout.setVisibility(View.GONE);
        transferDisclaimerView.setOnClickListener(this::onPaperBillerTooltipClicked);
    }

    // endregion

    @Override
    protected void navigateToConfirmation() {
        XTConfirmationPageController controller;
        TransferRequest request;
        // The request type follows editMode; here it is built with false, while submitTransfer
        // builds it with true.
        if (!editMode) {
            controller = ControllerFactory.create(XTConfirmationPageController.class);
            request = new NewTransferRequest(false);
        } else {
            controller = ControllerFactory.create(XTConfirmationPageController.class);
            request = new EditTransferRequest(false);

        }
        controller.setTransferRequest(request);
        Navigator.navigate().forward().to(controller).go();

    }

    private void submitTransfer() {
        toolbar.animateTransition(TITLE, 3, 2);
        // INVISIBLE keeps the layout's space while the overlay covers it; onTransferComplete makes
        // the contents visible again.
        pageContents.setVisibility(View.INVISIBLE);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without attaching, so it can be added to the container below once its animation
        // is set up.
        processView = inflater.inflate(R.layout.animate_process_view, container, false);


        successAnimationView = ((ImageView) processView.findViewById(R.id.transfer_confirm_success_animation_view));
        successAnimationView.setVisibility(View.VISIBLE);
        progressDrawable = new CircleProgressDrawable(iconSizePx, iconSizePx);
        // One cycle lasts 500 ms and repeats without end; the success and error paths drop the
        // repeat count to 0 so the animator finishes instead of looping, and isLoading then turns
        // false.
        progressDrawable.getAnimator().setDuration(500);
        successAnimationView.setImageDrawable(progressDrawable);
        progressDrawable.getAnimator().setRepeatCount(ValueAnimator.INFINITE);
        processView.setVisibility(View.VISIBLE);
        container.addView(processView);
        progressDrawable.getAnimator().start();

        Single<TransferResponse> single;
        DisposableSingleObserver<TransferResponse> observer;
        // The two branches attach the same handlers; only the request class changes with editMode.
        if (editMode) {
            single = new EditTransferRequest(true).submit(transfer);

            observer = new DisposableSingleObserver<TransferResponse>() {
                @Override
                public void onSuccess(TransferResponse response) {
                    // A null response still completes the flow; the model's dates just stay as
                    // they were.
                    if (response != null) {
                        setTransferResult(response.getReferenceDate(), response.getTransferDate());
                    }

                    onTransferComplete();
                }

                @Override
                public void onError(Throwable e) {
                    ErrorLogger.log(e);
                    handleTransferError(e);
                }
            };
        } else {
            single = new NewTransferRequest(true).submit(transfer);

            observer = new DisposableSingleObserver<TransferResponse>() {
                @Override
                public void onSuccess(TransferResponse response) {
                    if (response != null) {
                        setTransferResult(response.getReferenceDate(), response.getTransferDate());
                    }
                    onTransferComplete();
                }

                @Override
                public void onError(Throwable e) {
                    ErrorLogger.log(e);
                    handleTransferError(e);
                }
            };

        }
        // The request starts on subscription, and the overlay and looping animation stay up until
        // a callback arrives.
        single.subscribe(observer);
    }

    private void onTransferComplete() {
        // Stops the loop and hides the spinner at once, then fades the whole overlay out over 300
        // ms.
        progressDrawable.getAnimator().setRepeatCount(0);
        successAnimationView.setVisibility(View.GONE);

        ValueAnimator processFadeOut = AnimatorUtils
                .createFadeAnimator(processView, true, true);
        processFadeOut.setDuration(300);
        processFadeOut.start();

        // Restores the title from setUp and shows the contents, then builds the rows from the
        // model that setTransferResult may have just updated.
        toolbar.animateTransition(pageTitle, 2, 2);
        pageContents.setVisibility(View.VISIBLE);
        populateTransferReview();

        // Opens the disclaimer automatically only in edit mode, and only until the user marks it
        // dismissed.
        if (!FeatureFlags.isDisclaimerDismissed() && editMode) {
            showDisclaimerDialog();
        }
    }


    private void onPaperBillerTooltipClicked(View v) {
        showDisclaimerDialog();
    }


    @Override
    protected void showDisclaimerDialog() {
        // Every opening is tracked, whether it was automatic or came from a tap on the link.
        trackReviewEvent();

        // The dismissed flag is read when the dialog opens, to set its starting state; tapping the
        // indicator flips it through toggleIndicatorIcon.
        BottomSheetFactory.showDisclaimer(getContext(), R.string.transfer_review_title, R.string
                        .xt_disclaimer_txt, R.string.transfer_disclaimer_sub_txt, true,
                FeatureFlags.isDisclaimerDismissed(), null, (view) -> toggleIndicatorIcon(view));
    }

    private void trackReviewEvent() {
        AnalyticsTracker.track(TransferActions.disclaimerOpened(null));
    }

    // Toggles the stored disclaimer flag and updates the check icon to match
    private void toggleIndicatorIcon(View view) {
        ImageView indicatorView = (ImageView) view;
        // Each call flips the stored flag: dismissed turns into false with a grey circle,
        // otherwise it turns into true with a blue check, so repeated taps alternate.
        if (FeatureFlags.isDisclaimerDismissed()) {
            indicatorView.setImageDrawable(DrawableUtils.getTintedDrawable(getContext(), R.drawable
                    .circle, ContextCompat.getColor(getContext(), R.color.pnc_grey_light)));
            FeatureFlags.setDisclaimerDismissed(false);
        } else {
            FeatureFlags.setDisclaimerDismissed(true);
            indicatorView.setImageDrawable(DrawableUtils.getTintedDrawable(getContext(), R.drawable
                    .submit_edit_text_ic_check, ContextCompat.getColor(getContext(), R
                    .color.pnc_blue_base)));

        }
    }

    private void handleTransferError(Throwable throwable) {
        // Stops the spinner the same way the success path does, but does not fade the overlay,
        // because the page is left straight away.
        progressDrawable.getAnimator().setRepeatCount(0);
        successAnimationView.setVisibility(View.GONE);

        // The mapped ServiceError reaches the target edit page through setError before navigation.
        ServiceError error = ErrorMapper.map(throwable);
        BaseController controller;

        // Edit mode goes back to the external transfer edit page; otherwise it goes to
        // PayFlowEditView. Both use backward navigation.
        if (editMode) {
            ExternalTransferFlowEditPageController flowController = ControllerFactory
                    .create(ExternalTransferFlowEditPageController.class);
            controller = flowController;
            flowController.setError(error);
        } else {
            PayFlowEditView flowController = ControllerFactory.create(PayFlowEditView.class);
            controller = flowController;
            flowController.setError(error);
        }

        Navigator.navigate().backward().to(controller).go();
    }

    private void setTransferResult(k referenceId, k transferDate) {
        try {
            // Each date is copied only when it is non-null, so a partial response keeps the
            // model's existing values; an exception here is printed and swallowed, and completion
            // still goes ahead.
            if (referenceId != null) {
                transfer.getDetails().setReferenceDate(referenceId);
            }
            if (transferDate != null) {
                transfer.setTransferDate(transferDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
