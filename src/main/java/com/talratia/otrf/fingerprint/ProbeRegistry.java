package com.talratia.otrf.fingerprint;

import android.content.Context;

import java.util.HashMap;

public class ProbeRegistry
{
	private HashMap<String, Probe>probes;
	private FieldReader reader;
	private static Object lock = new Object();
	private static ProbeRegistry instance;

	public static ProbeRegistry getInstance(Context context) 
	{
		synchronized ( lock )
		{
			// Instance is assigned before registerAll, so the nested getInstance call returns it
			// instead of recursing.
			if ( instance == null )
			{
				instance = new ProbeRegistry();
				ProbeRegistrar.registerAll( context );
			}			
		}
		return instance;
	}

	private ProbeRegistry()
	{
		probes = new HashMap<String, Probe>();
		setReader( new ReflectUtilsReader() );
	}

	public String query(String target, String parameter, String query)
	{
		String result = "";

		// An unregistered target name gives an empty string.
		Probe probe = probes.get( target );
		if ( probe != null )
		{
			result = probe.lookup( reader, parameter, query );
		}
		return result;
	}

	public void setReader(FieldReader _reader)
	{
		reader = _reader;
	}

	public void register(String name, Probe probe)
	{
		probes.put( name, probe );
	}	
}
