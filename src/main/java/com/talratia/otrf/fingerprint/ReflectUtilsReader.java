package com.talratia.otrf.fingerprint;

import org.azeckoski.reflectutils.ClassFields;
import org.azeckoski.reflectutils.ReflectUtils;

/**
 * FieldReader backed by the reflectutils library, configured to look fields up directly as fields.
 */
public class ReflectUtilsReader extends FieldReader
{
	private ReflectUtils getUtils() throws Throwable
	{
		try
		{
			ReflectUtils reflectUtils = ReflectUtils.getInstance();
			reflectUtils.setFieldFindMode( ClassFields.FieldFindMode.FIELD );
			return reflectUtils;
		}
		catch ( Throwable e )
		{
			throw new Exception( e );
		}
	}

	@Override
	public String readField(int issue, Object obj, String field)
	{
		String result = null;
		try
		{
			ReflectUtils reflectUtils = getUtils();
			if ( issue == FieldReader.MODE_VALUE )
			{
				result = reflectUtils.getFieldValueAsString( obj, field, null );
			}else if ( issue == FieldReader.MODE_ARRAY_LENGTH )
			{
				Object[] data = (Object[])reflectUtils.getFieldValue( obj, field );
				// A null array reads as length 0, so "0" is returned rather than null.
				result = String.format( "%d", data != null ? data.length : 0 );
			}
		}
		catch ( Throwable e )
		{
		}
		return result;
	}

}
