/*
 * Renders the review screen from page data. It loads the current and selected card images with a
 * fallback, and fills the art name, fee, address, fee notes, employee note, accessibility
 * description and address link. It also plays the view side of the contract. The positive button
 * shows processing through the listener and asks the presenter to submit through onCancel. The
 * negative button hides processing and navigates back to card actions. On success the presenter
 * calls showCardArtConfirm, which forwards the same data to the all-done page. bindViews,
 * setLoadingListener and setPresenter must all run before showCardArtReview or any click.
 */
package SelvoFen.cardDesign2;

import androidx.annotation.NonNull;
import SelvoFen.binding3.CardDesignReviewScreenBinding;
import SelvoFen.cardart.CardArtDesign;
import SelvoFen.cardart.CardArtImages;
import SelvoFen.image.ImageCallback;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.PncpayAddress;
import com.sytarix.mbl.pncpay.model.PncpayCardDesignReviewPageData;
import com.sytarix.mbl.pncpay.ui.cardsettings.cardaction.PncpayCardActionPageController;

import java.util.Objects;

/**
 * Where the user can view:
 *     Old Design
 *     New Design
 *     Regular Address
 *     Annual Fees
 */

public class CardDesignReviewView extends LinearLayout implements
        CardDesignContract.Presenter {

    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    /**
     * Compared case-insensitively; it decides whether the fee note is hidden and whether the
     * employee note may show.
     */
    public static final String ZERO_FEE_TEXT = "$0";

    /**
     * Null until bindViews runs, so showCardArtReview must not be called before it.
     */
    public CardDesignReviewScreenBinding binding;

    /**
     * showEmptyState and hideEmptyState dereference this listener without a check.
     */
    public Listener loadingListener;
    /**
     * Despite its name, this value is compared against the selected art's plastic type, not
     * against a country.
     */
    public static final String COUNTRY_US = "USA";

    public CardDesignContract.Listener presenter;

    public CardDesignReviewView(final Context context) {
        super(context);
    }

    /**
     * Null and "" both count as no text.
     */
    public final boolean hasText(final String text) {
        return !TextUtils.isEmpty(text);
    }

    public final boolean isZeroFee(final String text) {
        // text must be non-null; the only caller checks hasText first.
        return text.equalsIgnoreCase(ZERO_FEE_TEXT);
    }

    public void bindViews(final ViewGroup container) {
        binding = CardDesignReviewScreenBinding.bind(container);
    }

    @Override
    public String getString(int id, Object... params) {
        return ViewHelper.getString(this, id, params);
    }

    private void openCardActions() {
        // Names are inverted: showEmptyState hides the screen's processing overlay before the
        // backward navigation.
        showEmptyState();
        NavigationEngine.newAction().backward().page(PncpayCardActionPageController.class).start();
    }

    private void submitChanges() {
        // Shows the processing overlay, then starts the submission through the presenter's
        // onCancel; the screen clears the overlay again in onAnimationPrepared.
        hideEmptyState();
        this.presenter.onCancel();
    }

    @Override
    public void showEmptyState() {
        // Maps to the listener's onCancel, which in the screen hides processing.
        loadingListener.onCancel();
    }

    @Override
    public void hideEmptyState() {
        // Maps to the listener's onConfirm, which in the screen shows processing.
        loadingListener.onConfirm();
    }

    @Override
    public void setLoading(final boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    public void setLoadingListener(final Listener loadingListener) {
        this.loadingListener = loadingListener;
    }

    @Override
    public void setPresenter(@NonNull final CardDesignContract.Listener presenter) {
        this.presenter = presenter;
    }

    /**
     * Only call this method after {@link #bindViews(ViewGroup)}.
     *
     * @param pageData may be null
     */
    @Override
    public void showCardArtReview(final PncpayCardDesignReviewPageData pageData) {

        // The buttons are wired even when pageData is null, so submit and cancel still respond.
        this.binding.pncpayCardReplacementContainer.getPositiveButton().setOnClickListener(this::onPositiveButtonClick);
        this.binding.pncpayCardReplacementContainer.getNegativeButton().setOnClickListener(this::onNegativeButtonClick);

        if (pageData != null) {
            if (pageData.getCurrentCardDesignCardArt() != null) {
                String imgPath;
                // Prefers the digital image path: a null or empty digital path falls back to
                // imgPath, for example digital "" with imgPath "a.png" loads "a.png".
                if (TextUtils.isEmpty(pageData.getCurrentCardDesignCardArt().getDigitalImgPath())) {
                    imgPath = pageData.getCurrentCardDesignCardArt().getImgPath();
                } else {
                    imgPath = pageData.getCurrentCardDesignCardArt().getDigitalImgPath();
                }
                if (imgPath != null) {
                    CardArtImages.loadCardImageFromUrl(this.binding.reviewOldCardImage, imgPath, new ImageCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            // Retries once with the plain imgPath and no callback, so a second
                            // failure is not retried again.
                            CardArtImages.loadCardImageFromUrl(binding.reviewOldCardImage, pageData.getCurrentCardDesignCardArt().getImgPath(), null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }
            if (pageData.getSelectedCardDesignCardArt() != null) {
                String imgPath;
                if (TextUtils.isEmpty(pageData.getSelectedCardDesignCardArt().getDigitalImgPath())) {
                    imgPath = pageData.getSelectedCardDesignCardArt().getImgPath();
                } else {
                    imgPath = pageData.getSelectedCardDesignCardArt().getDigitalImgPath();
                }
                if (imgPath != null) {
                    CardArtImages.loadCardImageFromUrl(this.binding.reviewNewCardImage, imgPath, new ImageCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            // Same single fallback to the plain image path as for the current
                            // design.
                            CardArtImages.loadCardImageFromUrl(binding.reviewNewCardImage, pageData.getSelectedCardDesignCardArt().getImgPath(), null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
                // A null or empty image name shows as an empty label.
                this.binding.reviewSelectedArt.setText(TextUtils.isEmpty(pageData.getSelectedCardDesignCardArt().getImgName()) ? "" :
                        pageData.getSelectedCardDesignCardArt().getImgName());
                // An empty fee shows the "none" resource text, which the employee-note check later
                // reads back from this view.
                this.binding.reviewAnnualFee.setText(TextUtils.isEmpty(pageData.getSelectedCardDesignCardArt().getFee()) ? getContext().getString(R.string.pncpay_card_design_review_annual_fee_none) :
                        pageData.getSelectedCardDesignCardArt().getFee());
                // Only a country equal to "US", ignoring case, gets the zip-code format; any other
                // country, including null, gets the full formatted address. The address itself is
                // assumed non-null.
                if (pageData.getCardHolderDetails() != null && pageData.getCardHolderDetails().getAddress().getCountry() != null &&
                        "US".equalsIgnoreCase(pageData.getCardHolderDetails().getAddress().getCountry())) {
                    this.binding.reviewAddress.setText(PncpayAddress.getZipCodeAddress(pageData.getCardHolderDetails().getAddress()));
                } else if (pageData.getCardHolderDetails() != null) {
                    this.binding.reviewAddress.setText(PncpayAddress.getFormattedAddress(pageData.getCardHolderDetails().getAddress()));
                }
                // The fee container is shown whenever the fee has text, even "$0". The note is
                // shown only for a non-zero fee, and the heart note is added when the plastic type
                // is also "USA".
                if (hasText(pageData.getSelectedCardDesignCardArt().getFee())) {
                    if (isZeroFee(pageData.getSelectedCardDesignCardArt().getFee())) {
                        this.binding.reviewAnnualFeeNote.setVisibility(View.GONE);
                    } else {
                        this.binding.reviewAnnualFeeNote.setVisibility(View.VISIBLE);
                        if (pageData.getSelectedCardDesignCardArt().getPlasticType().equals(COUNTRY_US)) {
                            this.binding.reviewHeartCardAnnualFee.setVisibility(View.VISIBLE);
                            // Fills the heart note with the fee and the image name, in that order.
                            this.binding.reviewHeartCardAnnualFee.setText(getContext().getString(R.string.pncpay_card_design_review_annual_fee_note_heart,
                                    pageData.getSelectedCardDesignCardArt().getFee(), pageData.getSelectedCardDesignCardArt().getImgName()));
                        }
                    }
                    this.binding.annualFeeContainer.setVisibility(View.VISIBLE);
                } else {
                    this.binding.reviewAnnualFeeNote.setVisibility(View.GONE);
                    this.binding.annualFeeContainer.setVisibility(View.GONE);
                }
            }
            if (pageData.getCurrentCardDesignCardArt() != null && pageData.getCurrentCardDesignCardArt().getPlasticType() != null) {
                // The description is built only when both plastic types map to label resources;
                // requireNonNull below therefore cannot fail on this path.
                if (CardArtDesign.Companion.getValueForKey(pageData.getCurrentCardDesignCardArt().getPlasticType()) != null &&
                        pageData.getSelectedCardDesignCardArt().getPlasticType() != null &&
                        CardArtDesign.Companion.getValueForKey(pageData.getSelectedCardDesignCardArt().getPlasticType()) != null) {

                    int currentLabelId = Objects.requireNonNull(CardArtDesign.Companion
                            .getValueForKey(pageData.getCurrentCardDesignCardArt().getPlasticType()));
                    int newLabelId = Objects.requireNonNull(CardArtDesign.Companion
                            .getValueForKey(pageData.getSelectedCardDesignCardArt().getPlasticType()));

                    // Produces a description of the form "<current label>: <current>, <new label>:
                    // <new>" for accessibility services.
                    this.binding.designChangeGroup.setContentDescription(String.format("%s: %s, %s: %s",
                            getContext().getString(R.string.pncpay_card_design_review_current_design_text),
                            getContext().getString(currentLabelId),
                            getContext().getString(R.string.pncpay_card_design_review_new_design_text),
                            getContext().getString(newLabelId)
                    ));
                }
            }

            if (pageData.getCardHolderDetails() != null) {
                // Reads the fee back from the displayed text, not from the card art. When the fee
                // was empty, the text is the "none" resource, and this branch also dereferences
                // the selected art and its plastic type.
                if (pageData.getCardHolderDetails().isEmployee() &&
                        !ZERO_FEE_TEXT.equalsIgnoreCase(this.binding.reviewAnnualFee.getText().toString()) &&
                        !pageData.getSelectedCardDesignCardArt().getPlasticType().equals(COUNTRY_US)) {
                    this.binding.reviewEmployeeNote.setVisibility(View.VISIBLE);
                } else {
                    this.binding.reviewEmployeeNote.setVisibility(View.GONE);
                }
            }

            // The link needs the activity; the movement method below is set regardless, so
            // existing link spans stay clickable.
            if (NavigationEngine.getInstance().getActivity() != null) {
                this.binding.reviewAddressText.setText(PaymentTextUtil.createCardAddressLink(
                        NavigationEngine.getInstance().getActivity(), pageData.getPncpayPaymentDetails().getSelectedPaymentCard()));

            }

            this.binding.reviewAddressText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void showCardArtConfirm(final PncpayCardDesignReviewPageData pageData) {
        // Forwards the same page data the presenter stored to the all-done page.
        NavigationEngine.newAction().forward().page(CardDesignAllDonePage.class).withData(pageData).start();
    }

    // region listeners

    /**
     * Submit Changes Button.
     *
     * @param view the clicked button
     */
    public final void onPositiveButtonClick(final View view) {
        // Starts the submit path through submitChanges.
        submitChanges();
    }

    /**
     * Cancel button click
     *
     * @param view the clicked button
     */
    public final void onNegativeButtonClick(final View view) {
        // Leaves the flow without submitting anything.
        openCardActions();
    }
}
