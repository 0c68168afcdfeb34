/*
 * Holds a status number, description and version, and exposes them by index 0 to 2 for generic
 * get, set and describe calls. The constructor taking n fills the fields from named values and
 * keeps the defaults when anything fails.
 */
package SelvoFen.deviceconfig;

import SelvoFen.x2.m;
import SelvoFen.x2.n;
import SelvoFen.x2.p;

import java.util.Hashtable;

public class ScraStatus extends DeviceConfigConstants {
	public ScraStatus()
	{
		number = 0;
		description = "";
		version = "";
	}
	public ScraStatus(final n soapObject)
	{
		
		try
		{
			// Defaults are set first, so a failed parse, such as Number "abc", leaves 0 and empty
			// strings.
			number = 0;
			description = "";
			version = "";
			number = Integer.parseInt(soapObject.V("Number"));
			// Description and Version are read only when the object reports more than one entry.
			if(soapObject.c() > 1)
			{
				description = soapObject.V("Description");
				version = soapObject.V("Version");
			}
		}
		catch (final Exception exception)
		{
		}
	}

	public void write(final p soapOut) {
		soapOut.q("http://ns.syvivia.com/deviceconfig/", "StatusCode", getClass());
		
	}

	@Override
	public Object a(final int i)
	{
		switch(i)
		{
		case 0: // '\0'
			return this.number;

		case 1: // '\001'
			return this.description;

		case 2: // '\002'
			return this.version;
		}
		return null;
	}

	@Override
	public void c(final int index, final Hashtable hashtable, final m info)
	{
		switch(index)
		{
		case 0: // '\0'
			info.k0 = "Number";
			info.o0 = Integer.TYPE;
			break;

		case 1: // '\001'
			info.k0 = "Description";
			// The type comes from the current value, so description must not be null here.
			info.o0 = description.getClass();
			break;

		case 2: // '\002'
			info.k0 = "Version";
			info.o0 = version.getClass();
			break;
		}
	}

	@Override
	public void a(final int index, final Object value)
	{
		switch(index)
		{
		case 0: // '\0'
			// Accepts any value whose text is an integer, such as Integer 5 or "5"; any other text
			// throws.
			this.number = Integer.parseInt(value.toString());
			break;

		case 1: // '\001'
			this.description = (String)value;
			break;

		case 2: // '\002'
			this.version = (String)value;
			break;
		}
	}

	@Override
	public int c()
	{
		return 3;
	}

	public int number;
	public String description;
	public String version;
	public static final int INDEX_NUMBER = 0;
	public static final int INDEX_DESCRIPTION = 1;
	public static final int INDEX_VERSION = 2;
}
