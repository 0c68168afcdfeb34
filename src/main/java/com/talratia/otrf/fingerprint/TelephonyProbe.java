package com.talratia.otrf.fingerprint;

import android.content.Context;
import android.telephony.TelephonyManager;

class TelephonyProbe extends Probe
{

	public TelephonyProbe(Context context)
	{
		super( context );
	}

	/**
	 * The param is ignored. Each call returns the TelephonyManager system service, and nothing is
	 * cached.
	 */
	@Override
	public synchronized Object fetch(String param)
	{
		TelephonyManager result = (TelephonyManager)context.getSystemService( Context.TELEPHONY_SERVICE );
		return result;
	}

}
