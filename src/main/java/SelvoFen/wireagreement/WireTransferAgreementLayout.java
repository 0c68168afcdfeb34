/*
 * Custom layout for the wire-transfer agreement: it shows the agreement checkbox and a pair of
 * buttons, and reports problems through modal dialogs. Its content is inflated lazily through
 * BindingInitializer, but the constructor forces that inflation at once so it can attach
 * listeners. The checkbox can stay checked only after lastPageViewed has been set; until then any
 * check is undone and a warning is shown. The positive button submits the presenter's version code
 * only while the box is checked, and the negative button leaves without agreeing. setPresenter
 * must be called before either button is clicked, because both listeners dereference presenter
 * directly.
 */
package SelvoFen.wireagreement;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import SelvoFen.binding3.WireTransferAgreementBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.core.content.ContextCompat;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtons;

public final class WireTransferAgreementLayout extends RelativeLayout implements WireTransferAgreementContract.View {

    /**
     * Holds a Kotlin Lazy value; reading it for the first time inflates and binds the layout.
     */
    @NotNull
    public final Lazy binding;
    public WireTransferAgreementContract.Presenter presenter;

    @Nullable
    public GenericDialog dialog;
    /**
     * False by default, so the checkbox is blocked until setLastPageViewed(true) is called from
     * outside.
     */
    public boolean lastPageViewed;

    public WireTransferAgreementLayout( @NotNull final Context context ) {
        super( context );
        Intrinsics.checkNotNullParameter( context, "context" );
        this.binding = LazyKt.lazy( new BindingInitializer( context, this ) );
        // This first read of the binding triggers inflation inside the constructor, so the views
        // exist before listeners are attached.
        final WireTransferAgreementBinding wireTransferLayout = getWireTransferAgreementLayoutBinding();
        wireTransferLayout.checkbox.setOnCheckedChangeListener( (buttonView, isChecked)->{
            // Each toggle resets the label to a normal typeface.
            wireTransferLayout.text.setTypeface( null, Typeface.NORMAL );
            if( getLastPageViewed() ) {
                // Calling setChecked with the state the box already has does not fire the listener
                // again, so this does not recurse.
                wireTransferLayout.checkbox.setChecked( isChecked );
                // Restores a transparent background and black text once a valid check or uncheck
                // happens.
                updateColors( R.color.transparent, R.color.black );
            } else {
                wireTransferLayout.checkbox.setChecked( false );
                showErrorResId( com.sytarix.ecommerce.mobile.R.string.pdf_warning_message );
            }
        } );
        final HorizontalButtons horizontalButtons = wireTransferLayout.buttons;
        // Declining skips submission and navigates back with the agreement result false.
        horizontalButtons.getNegativeBtn().setOnClickListener( v->presenter.navigateWithAgreement( false ) );
        horizontalButtons.getPositiveBtn().setOnClickListener( v->{
            wireTransferLayout.text.setTypeface( null, Typeface.NORMAL );
            if( wireTransferLayout.checkbox.isChecked() ) {
                // getVersionCode may return null, so setVersionCode must have supplied a code
                // first; submitAgreement rejects null.
                presenter.submitAgreement( presenter.getVersionCode() );
            } else {
                wireTransferLayout.checkbox.setChecked( false );
                showErrorResId(
                        getLastPageViewed() ? com.sytarix.ecommerce.mobile.R.string.pdf_warning_message_acknowledge : com.sytarix.ecommerce.mobile.R.string.pdf_warning_message );
            }
        } );
    }

    /**
     * Runs when OK is pressed on an error dialog. The message is matched by its text, so any error
     * whose text equals the acknowledge message returns focus to the checkbox.
     */
    public static final void onAcknowledgeDialogClosed( String message, WireTransferAgreementLayout this$0, GenericDialog it ) {
        Intrinsics.checkNotNullParameter( message, "$message" );
        Intrinsics.checkNotNullParameter( this$0, "this$0" );
        Intrinsics.checkNotNullParameter( it, "it" );
        if ( message.equals( this$0.getString( com.sytarix.ecommerce.mobile.R.string.pdf_warning_message_acknowledge ) ) ) {
            // Points accessibility services back at the agreement checkbox
            this$0.getWireTransferAgreementLayoutBinding().checkbox.sendAccessibilityEvent( 128 );
        }
    }

    /**
     * Forwards the OK press on the download-error dialog to the caller's listener, passing the
     * dialog along.
     */
    public static final void onDownloadRetryClicked( GenericDialog.PositiveButtonListener positiveButtonListener, GenericDialog it ) {
        Intrinsics.checkNotNullParameter( positiveButtonListener, "$positiveButtonClickListener" );
        Intrinsics.checkNotNullParameter( it, "it" );
        positiveButtonListener.onClick( it );
    }


    @Override
    public String getString( int i, Object... objArr ) {
        // Strings are resolved through ViewHelper with this view as the source, with optional
        // format arguments.
        return ViewHelper.getString( this, i, objArr );
    }

    @Override
    public void showError( @NotNull String message ) {
        Intrinsics.checkNotNullParameter( message, "message" );
        GenericDialog.Builder builder = new GenericDialog.Builder( getContext() );
        builder.setMessage( message );
        builder.setButtonMode( 1 );
        // Back and outside touches are disabled, so the OK button is the only exit offered here.
        builder.setCancelable( false );
        builder.setCanceledOnTouchOutside( false );
        builder.setPositiveButton( R.string.ok, ( GenericDialog genericDialog ) -> {
            onAcknowledgeDialogClosed( message, WireTransferAgreementLayout.this, genericDialog );
        } );
        builder.show();
    }

    @Override
    public void showErrorResId( @StringRes int i ) {
        // The resource is resolved to text first, so the dialog later compares messages by text.
        String string2 = getString( i );
        Intrinsics.checkNotNullExpressionValue( string2, "getString(...)" );
        showError( string2 );
    }

    public final void updateColors( @ColorRes int colorResId, @ColorRes int fonttColorResId ) {
        final WireTransferAgreementBinding wireTransferLayout = getWireTransferAgreementLayoutBinding();
        // Colors the agreement container's background and the label's text, resolving both
        // resources against the current context.
        wireTransferLayout.layout.setBackgroundColor( ContextCompat.getColor( getContext(), colorResId ) );
        wireTransferLayout.text.setTextColor( ContextCompat.getColor( getContext(), fonttColorResId ) );

    }

    @Override
    public void showDownloadErrorDialog( @NotNull final GenericDialog.PositiveButtonListener positiveButtonClickListener ) {
        Intrinsics.checkNotNullParameter( positiveButtonClickListener, "positiveButtonClickListener" );
        final GenericDialog.Builder genericDialog = new GenericDialog.Builder( getContext() );
        genericDialog.setMessageRes( com.sytarix.ecommerce.mobile.R.string.pdf_download_error_message );
        genericDialog.setPositiveButton( R.string.ok,
                ( GenericDialog genericDialog1 ) -> {
                    onDownloadRetryClicked( positiveButtonClickListener, genericDialog1 );
                } );
        // This button, labeled as a download, gets no listener here.
        genericDialog.setNegativeButton( com.sytarix.ecommerce.mobile.R.string.download, null );
        genericDialog.setButtonMode( 1 );
        genericDialog.setCancelable( false );
        genericDialog.setCanceledOnTouchOutside( false );
        genericDialog.show();

    }

    @Override
    public boolean getLastPageViewed() {
        return this.lastPageViewed;
    }

    @Override
    @NotNull
    public WireTransferAgreementBinding getWireTransferAgreementLayoutBinding() {
        // Casts the lazily created value; the first call performs the inflation.
        return (WireTransferAgreementBinding) this.binding.getValue();
    }

    @Override
    public void setLastPageViewed( boolean z ) {
        this.lastPageViewed = z;
    }

    @Override
    public void setLoading( boolean z ) {
        ViewHelper.setViewLoading( this, z );
    }

    @Override
    public void setPdfButtonContainerVisibility( boolean z ) {
        View view;
        int i;
        // Shown uses 0 (View.VISIBLE); hidden uses 8 (View.GONE), which removes the views from the
        // layout.
        if ( z ) {
            view = getWireTransferAgreementLayoutBinding().buttons;
            i = 0;
        } else {
            view = getWireTransferAgreementLayoutBinding().buttons;
            i = 8;
        }
        view.setVisibility( i );
        // The agreement container always gets the same visibility as the button bar.
        getWireTransferAgreementLayoutBinding().layout.setVisibility( i );
    }

    @Override
    public void setPresenter( @NotNull WireTransferAgreementContract.Presenter presenter2 ) {
        Intrinsics.checkNotNullParameter( presenter2, "presenter" );
        // This assignment is what the button listeners need before they can work.
        this.presenter = presenter2;
    }

}
