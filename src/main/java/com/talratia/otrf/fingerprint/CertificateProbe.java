package com.talratia.otrf.fingerprint;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import SelvoFen.zM.Logger2;
import com.talratia.otrf.text.Strings2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Fetches the first signing certificate of the named package as an X509Certificate. The last name
 * and its result are cached for each thread.
 */
class CertificateProbe extends Probe
{
	static ThreadLocal<String> last = new ThreadLocal<String>();
	static ThreadLocal<Object>cachedObject = new ThreadLocal<Object>();

	public CertificateProbe(Context _context)
	{
		super( _context );
	}

	@Override
	public synchronized Object fetch(String param)
	{
		X509Certificate result = null;
		// The cache lives in ThreadLocals, so a different thread misses it and queries the package
		// manager again.
		if ( param.equals( last.get() ) )
		{
			result = (X509Certificate)cachedObject.get();
		} else
		{
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = null;
			try
			{
				// Every package info flag, signatures included
				packageInfo = pm.getPackageInfo( param, 65535 );
				last.set( param );
				cachedObject.set( null );
			}
			catch ( PackageManager.NameNotFoundException e )
			{
			}

			// An unknown package returns null, which Probe.lookup turns into an empty string.
			if ( packageInfo == null )
			{
				return null;
			}

			// Only the first signature is parsed; any others are ignored.
			Signature signature = packageInfo.signatures[0];
			byte[] rawCert = signature.toByteArray();

			InputStream certStream = new ByteArrayInputStream( rawCert );
			CertificateFactory certFactory = null;
			try
			{
				// The certificate type name is supplied by Strings2.
				certFactory = CertificateFactory.getInstance( Strings2.CERTIFICATE_TYPE.get() );
			}
			catch ( CertificateException e )
			{
				Logger2.e( Strings2.ERROR_PREFIX.get() + e.getMessage() );
			}
			try
			{
				result = (X509Certificate)certFactory.generateCertificate( certStream );
				cachedObject.set( result );
			}
			catch ( CertificateException e )
			{
				Logger2.e( Strings2.ERROR_PREFIX.get() + e.getMessage() );
			}
		}

		return result;
	}

}
