/*
 * A card-free ATM access code panel built from CfaCodeExpireBinding. Each constructor inflates the
 * layout into this LinearLayout, hides the title card's title and removes its margins. Callers
 * then fill it with setCodeWithExpirationTime and reach the fast-cash amount row through
 * getFastCashAmountView.
 */
package com.sytarix.mbl.cfa.cardfree.view;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.binding3.CfaCodeExpireBinding;
import SelvoFen.uihelpers.CardFreeAtmHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmAccessCodeResponse;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;

public class CardFreeAtmCodeView extends LinearLayout
{
    /**
     * Assigned in initLayout by every constructor; the getter and setter below expect it to be
     * set.
     */
    public CfaCodeExpireBinding binding;
    
    public CardFreeAtmCodeView( Context context )
    {
        super( context );
        initLayout( context );
    }
    
    public CardFreeAtmCodeView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        initLayout( context );
    }
    
    public CardFreeAtmCodeView( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        initLayout( context );
    }
    
    public final void initLayout( Context context )
    {
        // Passing true attaches the inflated views to this layout, so there is no separate root to
        // add.
        binding = CfaCodeExpireBinding.inflate( LayoutInflater.from( context ), this, true );
        binding.titleCardView.getTitleView().setVisibility( GONE );
        ViewUtil.setMargins(binding.titleCardView, 0, 0, 0, 0 );
    }
    
    public LabelWithTextView getFastCashAmountView()
    {
        return binding.fastCashAmntView;
    }
    
    /**
     * Sets current access code with expiration time.
     *
     * @param cfaCode The current code
     */
    public void setCodeWithExpirationTime( final CardFreeAtmAccessCodeResponse cfaCode )
    {
        // cfaCode must not be null; the code text comes from CardFreeAtmHelper.formatAccessCode
        // applied to the raw access code.
        binding.cfaCodeLabel.setText(
                CardFreeAtmHelper.formatAccessCode( cfaCode.accessCode() ) );
        
        final String expireResId = getContext().getString( R.string.cfa_expires_at );
        // Joins the expires-at string resource, a single space and the time from
        // DateUtils2.formatTimeLowerCase into one label text.
        String expireTime =
                expireResId + " " + DateUtils2.formatTimeLowerCase( cfaCode.expiration() );
        binding.cfaExpTime.setText( expireTime );
    }
}
