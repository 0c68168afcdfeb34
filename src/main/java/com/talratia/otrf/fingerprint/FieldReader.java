package com.talratia.otrf.fingerprint;

/**
 * Reads a value from an object by path text, using the subclass's readField for the actual lookup.
 */
public abstract class FieldReader
{
	protected final static int MODE_VALUE = 0;
	protected final static int MODE_ARRAY_LENGTH = 1;

	abstract public String readField(int opcode, Object obj, String path);

	private Object _obj;
	private String _path;

	private String readArrayLength()
	{
		String result = "";
		int pos = _path.indexOf( "[].length" );
		// A path such as "a.b[].length" reads the length of array "a.b" and then consumes the
		// path. A marker at index 0 is not treated as an array length.
		if ( pos > 0 )
		{
			String path = _path.substring( 0, pos );
			result = readField( MODE_ARRAY_LENGTH, _obj, path );
			if ( result == null )
			{
				result = "";
			}
			_path = "";
		}
		return result;
	}

	public String read(Object obj, String path)
	{
		_path = path;
		_obj = obj;
		String result = "";

		result += readArrayLength();

		if ( _path.length() > 0 )
		{
			String value = readField( MODE_VALUE, _obj, _path );
			// A null field value makes the whole read null, not an empty string.
			if ( value == null )
			{
				return null;
			}

			result += value;
		}

		return result;
	}
}
