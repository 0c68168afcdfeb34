/*
 * Edit text used in the threshold settings. When the user releases the back key while the keyboard
 * is open, it reports a push-toggle of false to its presenter. All other keys are handled in the
 * normal way.
 */
package SelvoFen.threshold;

import SelvoFen.lcm.LcmAccountSettingsContract;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ThresholdEditText extends AppCompatEditText {

    /**
     * Must be set through setParentPresenter before the back key can reach this view, because
     * onKeyPreIme calls it without a null check.
     */
    public LcmAccountSettingsContract.Presenter parentPresenter;

    public ThresholdEditText( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    public ThresholdEditText( Context context ) {
        super( context );

    }

    public ThresholdEditText( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
    }

    @Override
    public boolean onKeyPreIme( int keyCode, KeyEvent event ) {
        boolean result;
        // Only the key-up of back is handled, so one press triggers exactly one presenter call.
        // Returning false leaves the event unconsumed, so the system still handles it as usual.
        if ( ( keyCode == KeyEvent.KEYCODE_BACK ) && ( event.getAction() == KeyEvent.ACTION_UP ) ) {
            parentPresenter.onPushToggled( false );
            result = false;
        } else {
            result = super.onKeyPreIme( keyCode, event );
        }
        return result;
    }

    public void setParentPresenter( final LcmAccountSettingsContract.Presenter parentPresenter ) {
        this.parentPresenter = parentPresenter;
    }
}
