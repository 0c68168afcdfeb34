/*
 * A scroll view that inflates the large-ad layout, binds the ad container, a height view and the
 * GAM360View, and holds the listener that reacts to ad results. On load, the listener hides
 * loading, slides the ad in, sends impression feedback for any CIM proposition and reports a shown
 * impression. On an ad event, it hides loading, leaves the page and reports a failed impression.
 * The presenter arrives through setPresenter and must be set before the listener fires.
 */
package com.sytarix.mbl.pncautoloan.ux.largepod;

import SelvoFen.accessibility.AnimationUtil;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import SelvoFen.ads.AbstractAdListener;
import SelvoFen.ads.AdEventListener;
import SelvoFen.ads.PromoAdHelper;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimProposition;
import com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.FeedbackProposition;
import com.sytarix.mbl.gam.GAM360View;

/**
 * View for showing inside the large ad page.
 *
 */
public class LargeAdView extends ScrollView implements LargeAdContract.View<LargeAdContract.Presenter> {

    public static final String TAG = "LargeAdOfferView";

    @BindView(R.id.ad_banner_view) ViewGroup containerView;
    @BindView(R.id.height_view) View heightView;
    @BindView(R.id.adView) GAM360View gam360View;

    /**
     * Non-null only between showLoading and hideLoading; hideLoading nulls it, so a second call
     * does nothing.
     */
    public GenericDialog loadingDialog;
    public LargeAdContract.Presenter presenter;

    /**
     * Created in initViews and used only by the load callback to send impression feedback.
     */
    public PromoAdHelper feedbackBuilder;

    /**
     * This initializer runs after super(context), so getContext() is valid, but before initViews,
     * so gam360View and feedbackBuilder are still null; the callbacks read them only when they
     * fire later.
     */
    public AbstractAdListener adEventListener = new AbstractAdListener(getContext()) {
        @Override
        public void onAdLoaded(GAM360View view) {
            LargeAdView.this.hideLoading();
            // Slides the bound ad view in over 300 ms.
            ValueAnimator slideAnimator = AnimationUtil.createSlideInAnimator( gam360View, 3 );
            slideAnimator.setDuration( 300 );
            slideAnimator.start();
            // Feedback is sent only when the loaded view carries a proposition, tagged with the
            // MyOffersLarge location and an IMPRESSION action.
            CimProposition proposition = view.getCimProposition();
            if ( proposition != null ) {
                FeedbackProposition feedbackProposition = feedbackBuilder.createFeedbackProposition(
                        proposition.propositionId(), proposition.propositionName(), proposition.rank(),  "MyOffersLarge", "IMPRESSION" );
                feedbackBuilder.sendFeedback(view.getCimLocation(), feedbackProposition);
            }

            // Reports the large-pod ID that the page set before loading as a shown impression.
            presenter.recordPromoImpression( view.getLargePodOfferId(), true );
        }

        @Override
        public void onAdEvent(GAM360View view, String errorMessage, int errorCode, boolean success) {
            String errorInfo = "errorCode: " + errorCode + ", errorDescription: " + errorMessage;
            new StringBuilder().append("onFail: ").append(errorInfo);
            LargeAdView.this.hideLoading();
            exitLargeAd();
            // Reads the ID from the bound field rather than from the callback's view argument.
            presenter.recordPromoImpression( gam360View.getLargePodOfferId(), false );
        }

        @Keep
        public final void exitLargeAd() {
            NavigationEngine.getInstance().clearEntryOfClass( LargeAdPage.class );
            // Same exit as the page's exitLargeAd, but this action allows concurrent navigation.
            NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction().setAllowConcurrent(true).asBackward().withEnterAnimationFlag(true);
            navigationAction.navigate();
        }
    };


    public LargeAdView(Context context) {
        super( context );
        initViews();
    }

    public LargeAdView( Context context, AttributeSet attrs ) {
        super( context, attrs );
        initViews();
    }

    public LargeAdView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        initViews();
    }

    @Override
    public void setPresenter( @NonNull LargeAdContract.Presenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public void setLoading( boolean shouldLoad ) {
        ViewHelper.setViewLoading( this, shouldLoad );
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    @Override
    public void showLoading() {
        loadingDialog = new GenericDialog.Builder( getContext() ).asProgress().setCanceledOnTouchOutside( false ).setCancelable(false).build();
    }

    @Override
    public void hideLoading() {
        if ( loadingDialog != null ) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public String getString2( int resourceId, Object... args ) {
        return ViewHelper.getString( this, resourceId, args );
    }

    @Override
    public AdEventListener getCimEventListener() {
        return adEventListener;
    }

    @Override
    public GAM360View getGam360View() {
        return gam360View;
    }

    @Override
    public void refreshAd() {
        // The field is null after the binding's unbind, so reset is skipped then.
        if (gam360View != null) {
            gam360View.reset();
        }
    }

    public void initViews() {
        // Inflation must come before ButterKnife.bind, and bind before the gam360View call, since
        // the bound fields are null until then.
        LayoutInflater.from( getContext() ).inflate( R.layout.gam_view_large, this );
        ButterKnife.bind( this );
        gam360View.setAutoImpressionEnabled(true);

        feedbackBuilder = new PromoAdHelper( getContext());
    }
}
