package com.talratia.otrf.fingerprint;

import android.content.Context;

import com.talratia.otrf.text.Strings2;

class ProbeRegistrar
{

	/**
	 * This runs inside ProbeRegistry.getInstance while its lock is held. The lock is reentrant and
	 * the instance is already set, so the nested getInstance call returns the same registry.
	 */
	public static void registerAll(Context context)
	{
		ProbeRegistry registry = ProbeRegistry.getInstance( context );
		registry.register( Strings2.PACKAGE_INFO_PROBE.get(), new PackageInfoProbe( context ) );		
		registry.register( Strings2.TELEPHONY_PROBE.get(), new TelephonyProbe( context ) );
		registry.register( Strings2.CERTIFICATE_PROBE.get(), new CertificateProbe( context ) );		
		registry.register( Strings2.BUILD_PROBE.get(), new ReflectionProbe( context ) );
		registry.register( Strings2.ACCESSIBILITY_PROBE.get(), new AccessibilityProbe( context ) );
	}

}
