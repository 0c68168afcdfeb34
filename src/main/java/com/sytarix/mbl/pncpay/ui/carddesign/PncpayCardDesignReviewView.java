/*
 * Shows a review of a card design change: the current and newly chosen card art, the chosen art's
 * name, its annual fee, the cardholder address, an employee note and a linked address note.
 * bindViews attaches the layout fields, then showPageData fills them from a
 * PncpayCardDesignReviewPageData. The submit and cancel buttons first tell the LoadingListener.
 * Submit then passes the request to the presenter, and cancel navigates back to the card action
 * page. bindViews must run before showPageData, and setLoadingListener and setPresenter before any
 * button tap, because those paths use the fields without null checks.
 */
package com.sytarix.mbl.pncpay.ui.carddesign;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.NavigationController;
import com.sytarix.mbl.android.module.models.PncpayAddress;
import com.sytarix.mbl.pncpay.util.image.CardImageLoader;
import com.sytarix.mbl.pncpay.model.PncpayCardDesignReviewPageData;
import com.sytarix.mbl.pncpay.model.PncpayImageInfo;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.cardsettings.PncpayCardActionPageController;

public class PncpayCardDesignReviewView extends LinearLayout implements TermsContract.AccountsSummaryView {
    @BindView(R.id.card_design_review_old_card_image)
    ImageView oldCardArtImgView;
    @BindView(R.id.card_design_review_new_card_image)
    ImageView newCardArtImgView;
    @BindView(R.id.card_design_review_selected_art)
    TextView selectedCardArtName;
    @BindView(R.id.card_design_review_annual_fee)
    TextView annualFeeView;
    @BindView(R.id.card_design_review_annual_fee_note)
    TextView feeNoteView;
    @BindView(R.id.card_design_review_employee_note)
    TextView employeeNoteView;
    @BindView(R.id.card_design_review_address)
    TextView addressView;
    @BindView(R.id.card_design_review_address_text)
    TextView addressNoteView;
    /**
     * Holds the fee display and is hidden entirely when the selected art carries no fee string.
     */
    @BindView(R.id.card_design_annual_fee_container)
    LinearLayout annualFeeContainer;

    /**
     * Receives notifySubmit when the positive button is tapped; it is set through setPresenter.
     */
    private TermsContract.PersonalInfoPresenter presenter;
    /**
     * Notified before either navigation or the presenter call; a null listener makes both button
     * handlers throw.
     */
    private LoadingListener loadingListener;

    public PncpayCardDesignReviewView(Context context) {
        super(context);
    }

    private boolean hasFee(String fee) {
        return !TextUtils.isEmpty(fee);
    }

    /**
     * Matches only the literal "$0", ignoring case, so "$0.00" is treated as a real fee;
     * showPageData calls this only after hasFee, so fee is never null here.
     */
    private boolean isNoFee(String fee) {
        if(fee.equalsIgnoreCase("$0")) {
            return true;
        }

        return false;
    }

    public void notifySubmit() {
        loadingListener.onSubmitted();
    }
    /**
     * Attaches the bound fields from the holder's hierarchy; showPageData writes to those fields
     * and needs this call first.
     */
    public void bindViews(final ViewGroup holder) {
        ButterKnife.bind(this, holder);
    }

    /**
     * A null pageData leaves every view unchanged; the card art, fee and address views are touched
     * only when a selected design is present.
     */
    public void showPageData(final PncpayCardDesignReviewPageData pageData) {
        if(null != pageData) {

            if(null != pageData.getCurrentCardDesignCardArt()) {
                String imgPath = null;
                // Prefers the digital image path and uses the plain path only when the digital one
                // is null or empty; if both are null, no image is requested.
                if(TextUtils.isEmpty(pageData.getCurrentCardDesignCardArt().getDigitalImgPath())) {
                    imgPath = pageData.getCurrentCardDesignCardArt().getImgPath();
                }
                else {
                    imgPath = pageData.getCurrentCardDesignCardArt().getDigitalImgPath();
                }

                if (imgPath != null) {
                    CardImageLoader.load(oldCardArtImgView, imgPath, new PncpayImageInfo.Callback() {
                        @Override
                        public void onSuccess() {
                            //do nothing
                        }

                        @Override
                        public void onError() {

                            // A failed load is retried once with the plain path and a null
                            // callback, so a second failure stops there; if the plain path was the
                            // one that failed, the same path is simply loaded again.
                            CardImageLoader.load(oldCardArtImgView, pageData.getCurrentCardDesignCardArt().getImgPath(), null);

                        }

                        @Override
                        public void onComplete() {
                            //do nothing
                        }
                    });
                }
            }

            if(null != pageData.getSelectedCardDesignCardArt()) {
                String imgPath = null;
                if(TextUtils.isEmpty(pageData.getSelectedCardDesignCardArt().getDigitalImgPath())) {
                    imgPath = pageData.getSelectedCardDesignCardArt().getImgPath();
                }
                else {
                    imgPath = pageData.getSelectedCardDesignCardArt().getDigitalImgPath();
                }

                if (imgPath != null) {
                    CardImageLoader.load(newCardArtImgView, imgPath, new PncpayImageInfo.Callback() {
                        @Override
                        public void onSuccess() {
                            //do nothing
                        }

                        @Override
                        public void onError() {

                            CardImageLoader.load(newCardArtImgView, pageData.getSelectedCardDesignCardArt().getImgPath(), null);

                        }

                        @Override
                        public void onComplete() {
                            //do nothing
                        }
                    });
                }

                selectedCardArtName.setText(TextUtils.isEmpty(pageData.getSelectedCardDesignCardArt().getImgName()) ? ""
                        : pageData.getSelectedCardDesignCardArt().getImgName());

                // An empty or missing fee shows the localized "none" text instead of a blank.
                annualFeeView.setText(TextUtils.isEmpty(pageData.getSelectedCardDesignCardArt().getFee()) ? getContext().getString(R.string.pncpay_card_design_review_annual_fee_none)
                        : pageData.getSelectedCardDesignCardArt().getFee());

                // A US address is shown in its zip code form and any other country in the full
                // formatted form; without cardholder details the address view keeps its previous
                // text.
                if(null != pageData.getCardHolderDetails() && null != pageData.getCardHolderDetails().getAddress().country && pageData.getCardHolderDetails().getAddress().country.equals("US")) {
                    addressView.setText(PncpayAddress.getZipCodeAddress(pageData.getCardHolderDetails().getAddress()));
                }
                else if(null != pageData.getCardHolderDetails()) {
                    addressView.setText(PncpayAddress.getFormattedAddress(pageData.getCardHolderDetails().getAddress()));
                }

                // Fee cases: empty hides the note and the container; "$0" shows the container
                // without the note; "$95" shows both.
                if(hasFee(pageData.getSelectedCardDesignCardArt().getFee())) {

                    if(isNoFee(pageData.getSelectedCardDesignCardArt().getFee())) {
                      feeNoteView.setVisibility(View.GONE);
                    }
                    else {
                        feeNoteView.setVisibility(View.VISIBLE);
                    }
                    annualFeeContainer.setVisibility(View.VISIBLE);
                }
                else {
                    feeNoteView.setVisibility(View.GONE);
                    annualFeeContainer.setVisibility(View.GONE);
                }
            }
        }

        if(null == pageData) {
            return;
        }

        // The employee note is switched only when cardholder details exist; otherwise its
        // visibility is left as it was.
        if(null != pageData.getCardHolderDetails()) {
            if(pageData.getCardHolderDetails().isEmployee()) {
                employeeNoteView.setVisibility(View.VISIBLE);
            }
            else {
                employeeNoteView.setVisibility(View.GONE);
            }
        }

        // The note text is built with the current activity as context. LinkMovementMethod is set
        // afterwards so that links inside that text respond to taps.
        addressNoteView.setText(ViewTextUtils.getAddressNote(NavigationController.getInstance().getCurrentActivity(), (pageData.getPncpayPaymentDetails().getSelectedPaymentCard())));
        addressNoteView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void notifyCancel() {
        loadingListener.onCancelled();
    }

    /**
     * Moves forward to the ChangeUserIdContract page and carries the given page data along.
     */
    public void navigateToReview(final PncpayCardDesignReviewPageData currentTransferDetails){
        NavigationController.navigator()
                .forward()
                .to(ChangeUserIdContract.class)
                .withData(currentTransferDetails)
                .go();
    }

    @OnClick(R.id.pncpay_horizontal_button_bar_negative)
    protected void onCancel() {
        // The listener is told before the back navigation starts, so it can react while this page
        // is still showing.
        notifyCancel();
        NavigationController.navigator()
                .back()
                .to(PncpayCardActionPageController.class)
                .go();
    }


    @OnClick(R.id.pncpay_horizontal_button_bar_positive)
    protected void onSubmit() {
        // The listener hears first, then the presenter handles the actual submission.
        notifySubmit();
        presenter.notifySubmit();
    }

    /**
     * Sets the listener notified when the review is submitted or cancelled.
     *
     * @param loadingListener listener to set
     */
    public void setLoadingListener(final LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void setPresenter(final TermsContract.PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Callbacks for the two button outcomes, each fired before the matching action proceeds.
     */
    interface LoadingListener {
        void onSubmitted();

        void onCancelled();
    }
}
