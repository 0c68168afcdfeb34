/*
 * A vertical LinearLayout that inflates the confirmation layout into itself, starts the success
 * image's animation and forwards the done button to the presenter's onContinue. The presenter
 * drives the view by calling one of the three content methods. Each one sets both the instruction
 * text and the title that the fragment then reads through getTitleText.
 */
package SelvoFen.zelle.preferences3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.binding3.ZellePreferencesConfirmationBinding;
import SelvoFen.viewhelpers.ViewHelper;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

public class ZellePreferencesView extends LinearLayout implements ZellePreferencesContract.View
{
    public ZellePreferencesConfirmationBinding binding;
    public ZellePreferencesContract.Presenter  presenter;

    /**
     * Empty until one of the content methods runs. An unmatched type leaves it empty, and the
     * fragment still copies it to the toolbar.
     */
    public String titleText = "";

    public ZellePreferencesView( Context context )
    {
        super( context );
        // Every constructor ends in initViews, so the binding exists however the view is created.
        initViews();
    }

    public ZellePreferencesView( Context context, @Nullable AttributeSet attrs )
    {
        super( context, attrs );
        initViews();
    }

    public ZellePreferencesView( Context context, @Nullable AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        initViews();
    }

    @TargetApi( Build.VERSION_CODES.LOLLIPOP )
    public ZellePreferencesView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes )
    {
        super( context, attrs, defStyleAttr, defStyleRes );
        initViews();
    }

    private void initViews()
    {
        // Inflates with this view as parent, so the layout's children become children of this
        // LinearLayout.
        binding = ZellePreferencesConfirmationBinding.inflate( LayoutInflater.from( getContext() ), this );

        setOrientation( LinearLayout.VERTICAL );

        // A click before setPresenter has run would find presenter null. The presenter's
        // constructor sets it right after the view is created.
        binding.zellePreferencesConfirmationDone.setOnClickListener( this::onContinueClicked );

        // The success image's drawable must implement Animatable, or this cast fails during
        // construction.
        Drawable successImageDrawable = binding.successView.getDrawable();
        ( (Animatable) successImageDrawable ).start();
    }

    private void onContinueClicked( View view )
    {
        // Navigation on continue is left entirely to the presenter.
        presenter.onContinue();
    }

    @Override
    public String getFormattedString( @StringRes final int id, final Object... formatArgs )
    {
        return ViewHelper.getFormattedString( this, id, formatArgs );
    }

    @Override
    public void showAccountConfirmation()
    {
        titleText = getContext().getString( R.string.zelle_preferences_accounts_page_title );
        // getText keeps any styling in the string resource, unlike the plain strings the other two
        // content methods use for the title.
        binding.zellePreferencesConfirmationInstructions.setText( getContext().getText( R.string.zelle_preferences_confirmation_instructions_account ) );
    }

    @Override
    public String getTitleText()
    {
        return titleText;
    }

    @Override
    public void setContentToEmailConfirmation( final @StringRes int resId )
    {
        titleText = getContext().getString( R.string.zelle_preferences_email_page_title );
        // Here the resource id chosen by the presenter is set directly, while the title resource
        // is fixed for the email page.
        binding.zellePreferencesConfirmationInstructions.setText( resId );
    }

    @Override
    public void setContentToPhoneConfirmation( final @StringRes int resId )
    {
        titleText = getContext().getString( R.string.zelle_preferences_phone_page_title );
        // Here the resource id chosen by the presenter is set directly, while the title resource
        // is fixed for the phone page.
        binding.zellePreferencesConfirmationInstructions.setText( resId );
    }

    @Override
    public void setLoading( final boolean isLoading )
    {
        ViewHelper.setViewLoading( this, isLoading );
    }

    @Override
    public void setPresenter( @NonNull final ZellePreferencesContract.Presenter presenter )
    {
        this.presenter = presenter;
    }
}
