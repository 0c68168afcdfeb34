/*
 * A scroll view that renders the open-account offers screen and carries out the presenter's
 * display requests. Construction inflates the screen layout into the view itself, binds the header
 * and product containers, and adds the header. showProducts then appends a card with one tile per
 * product plus a see-all button, followed by an appointment tile. Taps on product tiles, see-all
 * and the appointment tile open web pages. Every alert's OK button calls presenter.onContinue, so
 * setPresenter must have been called before any alert is dismissed.
 */
package com.sytarix.mbl.functionality.ux.openaccount.accounttemplates;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.api2.ApiClient;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.customtabs.PhoneUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import androidx.core.view.ViewCompat;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model.OpenAccountProduct;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.accounttemplates.model.OpenAccountProductsResponse;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenAccountTemplateView extends ScrollView implements OpenAccountTemplateContract.View2
{
    /**
     * Key and value of the tracking parameter attached to both product links and the see-all link.
     */
    public static final String WEBTRENDS_CHANNEL_KEY = "WT.ac";
    public static final String ANALYTICS_PAGE_ID = "welcome_moba_home";

    @BindView( R.id.header_view_container )
    FrameLayout headerViewContainer;
    @BindView( R.id.product_views_container_layout )
    LinearLayout productViewsContainer;
    /**
     * Set by showLoading and read by hideLoading; null until the first showLoading.
     */
    public GenericDialog loadingDialog;
    public OpenAccountTemplateContract.Presenter presenter;

    public OpenAccountTemplateView( final Context context )
    {
        super( context );
        setupView();
    }

    private void setupView()
    {
        final LayoutInflater inflater = LayoutInflater.from( getContext() );
        // The two-argument inflate attaches the layout to this view, so ButterKnife.bind(this)
        // below finds the ids among its children.
        inflater.inflate( R.layout.open_account_template_screen, this );
        ButterKnife.bind( this );

        // Runs after binding because headerViewContainer is null before it.
        addHeader( headerViewContainer );
    }

    public void addProductTiles( @NonNull final ViewGroup container, final OpenAccountProductsResponse offersResponse )
    {
        // All tiles and the see-all button go into this one card, which is appended to the
        // container once, at the end.
        final TitleCardView cardView = new TitleCardView( getContext() );
        cardView.setTitleHidden( false );
        cardView.applyPadding();

        final List<OpenAccountProduct> products = offersResponse.products();
        for ( int i = 0; i < products.size(); i++ )
        {
            final OpenAccountProduct product = products.get( i );
            final View offerTile = LayoutInflater.from( getContext() ).inflate( R.layout.open_account_product_offer_tile_layout, cardView, false );
            final TextView titleView = offerTile.findViewById( R.id.title_textview );
            titleView.setText( product.title() );
            final TextView messageView = offerTile.findViewById( R.id.message_textview );
            messageView.setText( product.description() );
            final ImageView imageView = offerTile.findViewById( R.id.right_image_icon );
            // Without an image URL the icon is hidden at once. With one, it is made visible when
            // Picasso finishes loading and hidden if the load fails.
            if ( !TextUtils.isEmpty( product.imageUrl() ) )
            {
                Picasso.get()
                       .load( product.imageUrl() )
                       .into( imageView, new Callback()
                       {
                           @Override
                           public void onSuccess()
                           {
                               imageView.setVisibility( View.VISIBLE );
                           }

                           @Override
                           public void onError( final Exception e )
                           {
                               // Load failures are logged and otherwise ignored, leaving the tile
                               // without an icon.
                               UndeliverableErrorLogger.logUndeliverable( e );
                               imageView.setVisibility( View.GONE );
                           }
                       } );
            }
            else
            {
                imageView.setVisibility( View.GONE );
            }
            // product is captured per iteration, so each tile opens its own product's url.
            offerTile.setOnClickListener( ( view ) ->
                                          {
                                              onProductClicked( product, view );
                                          } );
            cardView.addView( offerTile );
            // Chooses the separator after each tile. With three products, tiles 0 and 1 get the
            // padded divider image, and tile 2 gets a plain divider just before the see-all
            // button.
            cardView.addView( i < products.size() - 1 ? ViewFactory.createIconImageView( getContext(), R.drawable.divider_horizontal_padding )
                    : ViewFactory.createDivider( getContext() ) );
        }

        addSeeAllButton( cardView );
        container.addView( cardView );
    }

    @Override
    public void showProducts( @NonNull final OpenAccountProductsResponse products )
    {
        // Each call appends another card and appointment tile; nothing removes earlier ones.
        addProductTiles( productViewsContainer, products );
        addScheduleAppointmentTile();
    }

    public final void addHeader( @NonNull final ViewGroup container )
    {
        final View header = LayoutInflater.from( getContext() ).inflate( R.layout.open_account_product_offer_header_layout, container, false );
        final ImageView headerImage = header.findViewById( R.id.header_image_view );
        headerImage.setImageResource( R.drawable.ic_great_news_icon );
        final TextView title = header.findViewById( com.qualtrics.R.id.header_title );
        title.setText( R.string.zip_based_product_header_title );
        // Marks the title as a heading so accessibility services can jump to it.
        ViewCompat.setAccessibilityHeading( title, true );
        final TextView subTitle = header.findViewById( R.id.header_sub_title );
        subTitle.setText( R.string.zip_based_product_header_message );
        container.addView( header );
    }

    @Override
    public String getString2( final int resId, final Object... args )
    {
        return ViewHelper.getString10( this, resId, args );
    }

    public final void addScheduleAppointmentTile()
    {
        final LayoutInflater inflater = LayoutInflater.from( getContext() );
        final View appointmentTileLayout = inflater.inflate( R.layout.open_account_schedule_appointment_tile, productViewsContainer, false );
        final ActionTile actionTile = appointmentTileLayout.findViewById( R.id.schedule_an_appointment_tile );
        actionTile.setTileClickListener( this::onScheduleAppointmentClicked );
        // The spacer image keeps the appointment tile apart from the product card above it.
        productViewsContainer.addView(
                ViewFactory.createIconImageView( getContext(), R.drawable.transparent_message_divider_14dp ) );
        productViewsContainer.addView( appointmentTileLayout );
    }

    public final void addSeeAllButton( @NonNull final ViewGroup container )
    {
        final View seeAllButtonLayout = LayoutInflater.from( getContext() ).inflate( R.layout.global_see_all_button, container, false );
        final RippleButton seeAllButton = seeAllButtonLayout.findViewById( R.id.see_all_button );
        seeAllButton.setText( R.string.see_all_pnc_products );
        // getDimension returns pixels, so the unit is given as px to keep the size from being
        // scaled twice.
        seeAllButton.setTextSize( TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension( R.dimen.text_size_14 ) );
        seeAllButton.setTextStyle( Typeface.defaultFromStyle( Typeface.NORMAL ) );
        seeAllButton.setOnClickListener( this::onSeeAllClicked );
        container.addView( seeAllButtonLayout );
    }

    @Override
    public void showErrorResId( @StringRes final int errorResId )
    {
        // All three error variants end in showAlert; only showTitledError supplies a title.
        showAlert( null, getContext().getString( errorResId ) );
    }

    @Override
    public void showError( @NonNull final String error )
    {
        showAlert( null, error );
    }

    @Override
    public void showTitledError( @StringRes final int errorTitle, @StringRes final int errorMessage )
    {
        showAlert( getContext().getString( errorTitle ), getContext().getString( errorMessage ) );
    }

    @Override
    public void setLoading( final boolean isLoading )
    {
        ViewHelper.setViewLoading( this, isLoading );
    }

    @Override
    public void showLoading()
    {
        // Each call builds and shows a new dialog and replaces the stored reference, so
        // hideLoading dismisses only the latest one.
        loadingDialog = new GenericDialog.Builder( getContext() )
                .setMessageRes2( R.string.loading )
                .asProgress()
                .setCanceledOnTouchOutside( false )
                .setCancelable2( false )
                .show();
    }

    @Override
    public void hideLoading()
    {
        // Guards against calls made before any showLoading.
        if ( loadingDialog != null )
        {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setPresenter( @NonNull final OpenAccountTemplateContract.Presenter presenter )
    {
        this.presenter = presenter;
    }

    @Override
    public ViewGroup getPageView()
    {
        // The scroll view itself serves as both the page view and the child container.
        return this;

    }

    @Override
    public ViewGroup getPageViewChild()
    {
        return this;
    }

    public final void onScheduleAppointmentClicked()
    {
        final String url = ApiClient.getInstance().getPreAuthScheduleAppointmentUrl();
        // The URL comes from the shared ApiClient and opens in a custom browser tab.
        CustomBrowserTabs.openUrl( getContext(), url );
    }

    public final void onSeeAllClicked( final View view )
    {
        final Map<String, String> tracking = new HashMap<>();
        tracking.put( WEBTRENDS_CHANNEL_KEY, ANALYTICS_PAGE_ID );

        // Opens a fixed site address with the same tracking parameter the product tiles use.
        PhoneUtils.callWithTracking( getContext(), "https://www.bank.example/en/personal-banking.html", tracking );
    }

    public final void onProductClicked( final OpenAccountProduct product, final View view )
    {
        final String url = product.url();
        // Tapping a product without a URL does nothing.
        if ( url == null )
        {
            return;
        }

        final Map<String, String> tracking = new HashMap<>();
        tracking.put( WEBTRENDS_CHANNEL_KEY, ANALYTICS_PAGE_ID );

        PhoneUtils.callWithTracking( getContext(), url, tracking );
    }

    public final void showAlert( @Nullable final String title, @NonNull final String error )
    {
        // The only action wired up is the positive button, whose press goes to onErrorDismissed.
        new GenericDialog.Builder( getContext() ).setTitle( title )
                                                 .setTitleLayoutType( 1 )
                                                 .setMessage( error )
                                                 .setButtonMode( 1 )
                                                 .setCancelable2( false )
                                                 .setCanceledOnTouchOutside( false )
                                                 .setPositiveButton( com.qualevik.fidosdklib.R.string.ok, this::onErrorDismissed )
                                                 .show();
    }

    public final void onErrorDismissed( final GenericDialog dialog )
    {
        // Every error alert leads here, so dismissing any error runs the navigation engine's
        // pending action through the presenter.
        presenter.onContinue();
    }
}
