/*
 * Confirmation screen shown after a card design is chosen. It is a ScrollView that inflates its
 * layout into itself and binds its widgets in the constructor. showReviewPageData fills the card
 * image, the art name, the annual fee and the delivery address from the review data. The return
 * button navigates to CardHubFragment. If the review data has no selected card art, nothing is
 * filled in and the layout keeps its defaults.
 */
package com.sytarix.mbl.pncpay.ui.carddesign;

import androidx.annotation.NonNull;
import SelvoFen.cardart.CardArtImages;
import SelvoFen.image.ImageCallback;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.PncpayAddress;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.model.PncpayCardDesignReviewPageData;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;

public class PncpayCardDesignAllDoneView extends ScrollView implements CardDesignAllDoneContract.View2 {

    @BindView(R.id.card_design_confirmation_new_card_image)
    ImageView newCardArtImgView;
    @BindView(R.id.card_design_confirmation_return_to_cards)
    RippleButton returnToCardsView;
    @BindView(R.id.card_design_confirmation_selected_art)
    TextView selectedCardArtName;
    @BindView(R.id.card_design_confirmation_annual_fee)
    TextView annualFeeView;
    /**
     * Shows either a zip-code address or a full formatted address, depending on the country.
     */
    @BindView(R.id.card_design_confirmation_deliver_to)
    TextView addressView;

    public PncpayCardDesignAllDoneView( Context context ) {
        super( context );
        initView( context );
    }

    @Override
    public void showReviewPageData( @NonNull PncpayCardDesignReviewPageData pageData ) {
        PncpayCardDesignReviewPageData cardDesignReviewPageData = pageData;
        if ( cardDesignReviewPageData.getSelectedCardDesignCardArt() != null ) {
            String imgPath = cardDesignReviewPageData.getSelectedCardDesignCardArt().getImgPath();
            // The digital image path is preferred when it is non-empty. For example, an empty
            // digital path keeps the plain path, while a digital path "b" replaces it with "b".
            if ( !android.text.TextUtils.isEmpty( cardDesignReviewPageData.getSelectedCardDesignCardArt()
                    .getDigitalImgPath() ) ) {
                imgPath = cardDesignReviewPageData.getSelectedCardDesignCardArt()
                        .getDigitalImgPath();
            }
            // If both paths are absent (null plain path and empty digital path), no image load is
            // attempted.
            if ( imgPath != null ) {
                CardArtImages.loadCardImageFromUrl( newCardArtImgView,
                        imgPath, new ImageCallback() {
                            @Override
                            public void onSuccess() {
                                // no-op
                            }

                            @Override
                            public void onError() {
                                // If the first load fails, the plain image path is loaded instead.
                                // No callback is passed, so a failure of this second load starts
                                // nothing further.
                                CardArtImages.loadCardImageFromUrl( newCardArtImgView,
                                        cardDesignReviewPageData.getSelectedCardDesignCardArt()
                                                .getImgPath(), null );
                            }

                            @Override
                            public void onComplete() {
                                // no-op
                            }
                        }
                );
            }
            // TextUtils.isEmpty treats null as empty, so a missing name is shown as an empty
            // string.
            selectedCardArtName.setText( TextUtils.isEmpty( cardDesignReviewPageData.getSelectedCardDesignCardArt()
                    .getImgName() ) ?
                            "" :
                            cardDesignReviewPageData.getSelectedCardDesignCardArt()
                                    .getImgName() );
            // The fee is shown as given, and a null or empty fee is shown as an empty string.
            annualFeeView.setText( !TextUtils.isEmpty( cardDesignReviewPageData.getSelectedCardDesignCardArt()
                    .getFee() ) ?
                            cardDesignReviewPageData.getSelectedCardDesignCardArt()
                                    .getFee() :
                            "" );
            // Only a US country, matched case-insensitively (so "us" counts), gets the zip-code
            // form. A null country or any other country gets the full formatted address.
            if ( cardDesignReviewPageData.getCardHolderDetails().getAddress().getCountry() != null &&
                    "US".equalsIgnoreCase( cardDesignReviewPageData.getCardHolderDetails().getAddress()
                            .getCountry() ) ) {
                addressView.setText( PncpayAddress.getZipCodeAddress( cardDesignReviewPageData.getCardHolderDetails()
                        .getAddress() ) );
            } else {
                addressView.setText( PncpayAddress.getFormattedAddress( cardDesignReviewPageData.getCardHolderDetails()
                        .getAddress() ) );
            }

        }
    }

    @Override
    public void setPresenter( @NonNull CardDesignAllDoneContract.Presenter presenter ) {
    }

    @Override
    public void setLoading( boolean isLoading ) {
        // ViewHelper applies the loading state to this whole scroll view.
        ViewHelper.setViewLoading( this, isLoading );
    }

    @Override
    public String getString( int resId, Object... formatArgs ) {
        return ViewHelper.getString( this, resId, formatArgs );
    }

    /**
     * The layout is inflated with this view as parent, and binding follows, so the bound ids exist
     * when ButterKnife looks them up.
     */
    private void initView( Context context ) {
        LayoutInflater.from( context ).inflate( R.layout.pncpay_card_design_confirmation_screen, this );
        ButterKnife.bind( this );
    }

    @OnClick( {R.id.card_design_confirmation_return_to_cards} )
    public void onSubmit() {
        // Leaving the confirmation navigates to the card hub page.
        NavigationEngine.getInstance().newRequest().destination( CardHubFragment.class ).start();
    }

}
