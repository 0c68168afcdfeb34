package com.talratia.otrf.fingerprint;

import android.content.Context;
import android.os.Build;

import SelvoFen.zM.Logger2;
import com.talratia.otrf.text.Strings2;

import java.lang.reflect.Field;
import java.util.Arrays;

class ReflectionProbe extends Probe
{

	public ReflectionProbe(Context context)
	{
		super( context );
	}

	@Override
	public synchronized Object fetch(String param)
	{
		// The Build fields are read from this instance by extractValue; each call creates a new
		// one.
		Build result = new Build();

		return result;
	}

	/**
	 * Replaces reader-based extraction, and the reader argument is ignored. "Inner.FIELD" reads a
	 * String or int field of a public nested class, e.g. "VERSION.SDK_INT" gives the int as text.
	 * A plain name reads a String or String[] field.
	 */
	@Override
	public String extractValue(FieldReader reader, Object obj, String param)
	{
		String result = null;
		try
		{
			String[] path = param.split( "\\." );
			if ( path.length == 2 )
			{
				String className = path[0];
				String fieldName = path[1];

				for ( Class<?> inner : obj.getClass().getClasses() )
				{
					if ( inner.getSimpleName().equals( className ) )
					{
						Field field = inner.getDeclaredField( fieldName );
						Class<?> cls = field.getType();
						if ( cls.equals( String.class ) )
						{
							result = (String)field.get( obj );
							break;
						}

						// Fields of any other type leave the result null.
						if ( cls.equals( int.class ) )
						{
							result = Integer.toString( field.getInt( obj ) );
							break;
						}
						break;
					}
				}
			} else
			{
				Field field = obj.getClass().getDeclaredField( param );
				Class<?> cls = field.getType();
				if ( cls.equals( String.class ) )
				{
					result = (String)field.get( obj );
				} else if ( cls.equals( String[].class ) )
				{
					Object[] data = (Object[])field.get( obj );
					String[] array = Arrays.copyOf( data, data.length, String[].class );
					StringBuilder builder = new StringBuilder();
					for ( String string : array )
					{
						// Array elements are joined with ';', e.g. {"a","b"} becomes "a;b". An
						// empty array gives "".
						builder.append( string + ";" );
					}
					if ( builder.length() > 0 )
					{
						builder.setLength( builder.length() - 1 );
					}
					result = builder.toString();
				}

			}
		}
		catch ( NoSuchFieldException e )
		{
			// Reflection failures are logged and return null.
			Logger2.e( Strings2.ERROR_PREFIX.get() + e.getMessage() );
		}
		catch ( IllegalAccessException e )
		{
			Logger2.e( Strings2.ERROR_PREFIX.get() + e.getMessage() );
		}
		catch ( IllegalArgumentException e )
		{
			Logger2.e( Strings2.ERROR_PREFIX.get() + e.getMessage() );
		}

		return result;
	}

}
