/*
 * Shows the review step for a CcaTransferMapper-built transfer: it inflates the review page
 * layout, fills its detail card from a TransferDetails, and turns button and disclaimer taps into
 * presenter calls or navigation. showTransferDetails wires the confirm button and the disclaimer
 * row, and a tap on that row is reported to the presenter. The two disclaimer methods open a
 * bottom sheet whose callback retints the tapped indicator image and then runs the action the
 * caller supplied. The root view is inflated but not attached, so the caller must add
 * getRootView() to its container.
 */
package com.sytarix.mbl.functionality.ux.account.cca.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.accessibility.DrawableUtils;
import com.sytarix.mbl.framework.ux.components.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.data.transfer.model.TransferDetails;
import com.sytarix.mbl.functionality.ux.account.cca.CcaTransferMapper;
import com.sytarix.mbl.functionality.ux.account.cca.confirmation.CcaConfirmationView2;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

class CcaReviewView implements CcaReviewContract.ConfirmationView {
    /**
     * Bound fields stay null until ButterKnife.bind runs in the constructor, so nothing may use
     * them before that.
     */
    @BindView(R.id.review_contents)
    TransferDetailCardView detailCardView;
    @BindView(R.id.review_horizontal_button_bar)
    HorizontalButtonBar horizontalButtonBar;
    @BindView(R.id.transfer_disclaimer_view)
    View transferDisclaimerView;

    @BindView(R.id.instructional_text)
    TextView reviewInstructionTextView;
    @BindView(R.id.disclaimer_text)
    TextView disclaimerTextView;
    @BindView(R.id.indicator_alert_button)
    View indicatorIcon;
    @BindView(R.id.paper_bill_timeline_text)
    TextView footerInfoTextView;

    /**
     * Inflated with attachToRoot false: rootContainer only supplies layout parameters.
     */
    private ViewGroup rootView;
    private final Context context;
    private final CcaReviewContract.Presenter presenter;

    CcaReviewView(Context context, ViewGroup rootContainer, CcaReviewContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;

        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.global_review_page, rootContainer, false);
        // Must run before the listener and text setup below, which dereference bound fields.
        ButterKnife.bind(this, rootView);

        // Only the cancel button is wired here; the positive button waits for showTransferDetails,
        // because it needs the details to pass on.
        horizontalButtonBar.getNegativeButton().setOnClickListener(v -> onCancelClicked(presenter, v));
        indicatorIcon.setVisibility(View.GONE);

        reviewInstructionTextView.setText(R.string.review_info_text);
        disclaimerTextView.setText(R.string.disclaimer_text);
        footerInfoTextView.setText(R.string.review_transfer_details);
    }

    /**
     * text is the body message; the dialog callback receives a View and goes through
     * invokeConsumer, which casts it to ImageView for submitImageConsumer.
     */
    private void showDisclaimerDialog(@StringRes int text, Context context, boolean toCheck, Consumer<ImageView> submitImageConsumer) {
        BottomSheetFactory.show(context
                , R.string.cca_disclaimer_title
                , text
                , R.string.cca_disclaimer_secondary_message
                , true
                , toCheck
                , null
                , (v) -> invokeConsumer(submitImageConsumer, v));
    }

    /**
     * Pushes CcaConfirmationView2 onto the back stack with the same TransferDetails shown here, so
     * going back returns to this review; the clicked view is not used.
     */
    private static void navigateToConfirmation(TransferDetails transferDetails, View v) {
        Navigator.getInstance().newRequest().target(CcaConfirmationView2.class)
                .addToBackStack(true)
                .withData(transferDetails)
                .navigate();
    }

    private static void onCancelClicked(CcaReviewContract.Presenter presenter, View v) {
        presenter.onCancel();
    }

    /**
     * The cast and the consumer call both sit inside the try, so a non-ImageView argument or a
     * failing consumer, including a failing action, is printed and does not propagate out of the
     * dialog callback.
     */
    private static void invokeConsumer(Consumer tConsumer, View v) {
        try {
            tConsumer.accept((ImageView) v);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * For example, check true gives the circle drawable tinted light grey, and check false gives
     * the check-mark drawable tinted blue base. The icon is updated before the action runs, so it
     * changes even if the action throws.
     */
    private void updateIndicatorIcon(boolean check, Action action, ImageView indicatorDisclaimer) throws Exception {
        int drawable = check ? R.drawable.circle : R.drawable.submit_edit_text_ic_check;
        int color = check ? ContextCompat.getColor(context, R.color.pnc_grey_light) : ContextCompat.getColor(context, R.color.pnc_blue_base);

        indicatorDisclaimer.setImageDrawable(DrawableUtils.getTintedDrawable(context, drawable, color));
        action.run();
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public void showTransferDetails(TransferDetails transferDetails) {
        // Tapping the disclaimer row only reports to the presenter; this class opens no dialog
        // from that tap itself.
        transferDisclaimerView.setVisibility(View.VISIBLE);
        transferDisclaimerView.setOnClickListener(v -> onTransferDetailsClicked(transferDetails, v));

        // Comparing from the literal keeps a null schedule type from throwing; only the exact
        // value recurring hides the footer.
        if ("recurring".equals(transferDetails.getScheduleType())) {
            footerInfoTextView.setVisibility(View.GONE);
        }

        List<TransferDetailCardView.DetailRow> detailRows = CcaTransferMapper.toDetailRows(transferDetails, context);

        // Cleared first, so rows from an earlier call are removed before the new rows are set up.
        detailCardView.removeAllViews();
        detailCardView.setUpTransferView(detailRows);

        // Each call replaces the listener, so confirmation receives the details from the most
        // recent call.
        horizontalButtonBar.getPositiveButton().setOnClickListener(v -> navigateToConfirmation(transferDetails, v));
    }

    private void onTransferDetailsClicked(TransferDetails transferDetails, View view) {
        presenter.onTransferDisclaimerClicked(transferDetails);
    }

    @Override
    public void showTransferDisclaimer(TransferDetails transferDetails, boolean toCheck, Action action) {
        // Both disclaimer methods share one dialog path and differ only in message text and the
        // wrapper they pass; transferDetails is not used here.
        showDisclaimerDialog(R.string.transfer_disclaimer_txt, context, toCheck, (v) -> refreshDisclaimerIcon(toCheck, action, v));
    }

    /**
     * refreshIndicatorIcon and refreshDisclaimerIcon both forward unchanged to
     * updateIndicatorIcon.
     */
    private void refreshIndicatorIcon(boolean check, Action action, ImageView view) throws Exception {
        updateIndicatorIcon(check, action, view);
    }

    private void refreshDisclaimerIcon(boolean toCheck, Action action, ImageView view) throws Exception {
        updateIndicatorIcon(toCheck, action, view);
    }

    @Override
    public void showOneTimePaymentDisclaimer(TransferDetails transferDetails, boolean toCheck, Action action) {
        // Same flow as showTransferDisclaimer, with the one-time payment message.
        showDisclaimerDialog(R.string.cca_disclaimer_message_one_time_payment, context, toCheck, (v) -> refreshIndicatorIcon(toCheck, action, v));
    }
}
