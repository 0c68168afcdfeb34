package com.talratia.otrf.fingerprint;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import SelvoFen.zM.Logger2;
import com.talratia.otrf.text.Strings2;

import java.util.List;

/**
 * The param is a decimal index into the list of enabled accessibility services of all feedback
 * types. The result is cached for each thread.
 */
class AccessibilityProbe extends Probe
{
	static ThreadLocal<String> last = new ThreadLocal<String>();
	static ThreadLocal<Object>cachedObject = new ThreadLocal<Object>();

	public AccessibilityProbe(Context _context)
	{
		super( _context );
	}

	@Override
	public synchronized Object fetch(String param)
	{
		AccessibilityServiceInfo resp = null;
		if ( param.equals( last.get() ) )
		{
			resp = (AccessibilityServiceInfo)cachedObject.get();
		} else
		{
			AccessibilityManager accessibilityManager = (AccessibilityManager)context
					.getSystemService( Context.ACCESSIBILITY_SERVICE );
			if ( accessibilityManager != null )
			{
				List<AccessibilityServiceInfo> infoList = accessibilityManager
						.getEnabledAccessibilityServiceList( AccessibilityServiceInfo.FEEDBACK_ALL_MASK );

				try
				{
					// A non-numeric param throws NumberFormatException, which propagates to the
					// caller because it is not caught here.
					int index = Integer.parseInt( param );
					resp = infoList.get( index );

					last.set( param );
					cachedObject.set( resp );
				}
				catch ( IndexOutOfBoundsException e )
				{
					Logger2.e( String.format( 	Strings2.ACCESSIBILITY_ERROR.get(), param, e.getMessage() ) );
					// An out-of-range index returns null and clears the cached name.
					last.set( "" );
				}

			}
		}
		return resp;
	}
}
