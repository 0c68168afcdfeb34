package com.talratia.otrf.fingerprint;

import android.content.Context;

/**
 * A named data source. fetch obtains an object for a query, and extractValue turns one of its
 * fields into text.
 */
public abstract class Probe
{

	protected Context context;

	abstract public Object fetch(String param);

	public String extractValue(FieldReader reader, Object obj, String parameter)
	{
		String result = "";
		if ( reader != null )
		{
			result = reader.read( obj, parameter );
		}

		return result;
	}

	public String lookup(FieldReader reader, String parameter, String query)
	{
		String result = "";
		
		Object obj = fetch( query );
		// A null fetch gives an empty string, not null.
		if ( obj != null ) 
		{
			result = extractValue( reader, obj, parameter );
		}
		return result;
	}

	public Probe(Context _context)
	{
		context = _context;
	}
}
