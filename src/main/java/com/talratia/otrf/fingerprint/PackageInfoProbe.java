package com.talratia.otrf.fingerprint;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import SelvoFen.zM.Logger2;
import com.talratia.otrf.text.Strings2;

/**
 * Fetches PackageInfo with components, permissions and signatures for a package name. The last
 * name and its result are cached for each thread.
 */
class PackageInfoProbe extends Probe
{
	static ThreadLocal<String> last = new ThreadLocal<String>();
	static ThreadLocal<Object>cachedObject = new ThreadLocal<Object>();

	public PackageInfoProbe(Context _context)
	{
		super( _context );
	}

	@Override
	public synchronized Object fetch(String param)
	{
		PackageInfo result;
		// The cache is per thread, so another thread misses it and queries again.
		if ( param.equals( last.get() ) )
		{
			result = (PackageInfo)cachedObject.get();			
		} else
		{
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = null;
			try
			{
				packageInfo = pm.getPackageInfo( param, PackageManager.GET_ACTIVITIES |
						PackageManager.GET_CONFIGURATIONS | PackageManager.GET_GIDS |
						PackageManager.GET_INSTRUMENTATION | PackageManager.GET_PERMISSIONS |
						PackageManager.GET_PROVIDERS | PackageManager.GET_RECEIVERS |
						PackageManager.GET_SERVICES | PackageManager.GET_SIGNATURES );
				
				last.set( param );
				cachedObject.set( packageInfo );
				result = packageInfo;
			}
			catch ( PackageManager.NameNotFoundException e )
			{
				Logger2.e( String.format( Strings2.PACKAGE_INFO_ERROR.get(), param, e.getMessage() ) );
				// Clearing the cached name makes the next call for any package query again.
				last.set( "" );
				result = null;
			}
			catch ( Exception e )
			{
				Logger2.e( String.format( Strings2.PACKAGE_INFO_ERROR.get(), param, e.getMessage() ) );
				Logger2.e( Strings2.PACKAGE_INFO_RETRY.get() );
				// Retry with the flags split over two smaller queries
				try
				{
					PackageManager pm1 = context.getPackageManager();
					PackageInfo packageInfo1 = pm1.getPackageInfo( param, PackageManager.GET_ACTIVITIES |
							PackageManager.GET_CONFIGURATIONS | PackageManager.GET_GIDS |
							PackageManager.GET_PERMISSIONS );
					PackageInfo packageInfo2 = pm1.getPackageInfo( param, PackageManager.GET_INSTRUMENTATION |
							PackageManager.GET_PROVIDERS | PackageManager.GET_RECEIVERS |
							PackageManager.GET_SERVICES | PackageManager.GET_SIGNATURES );
					// Copy the second query's fields onto the first so the merged result carries
					// the same fields as the single combined query.
					packageInfo1.instrumentation = packageInfo2.instrumentation;
					packageInfo1.providers = packageInfo2.providers;
					packageInfo1.receivers = packageInfo2.receivers;
					packageInfo1.services = packageInfo2.services;
					packageInfo1.signatures = packageInfo2.signatures;

					packageInfo = packageInfo1;
					last.set( param );
					cachedObject.set( packageInfo );
					result = packageInfo;
				}
				catch ( Exception f )
				{
					Logger2.e( String.format( Strings2.PACKAGE_INFO_ERROR.get(), param, f.getMessage() ) );
					// If the split retry also fails, the cache is cleared and the result is null.
					last.set( "" );
					result = null;
				}
			}
		}
		return result;
	}

}
