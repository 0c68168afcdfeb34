package com.qualevik.fido.client.sdk.discover;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorData;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorHandle.AuthenticatorType;
import com.qualevik.fido.client.sdk.authMan.AuthenticatorRecord;
import com.qualevik.fido.client.sdk.model.Authenticator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide cache of authenticator records keyed by AAID. Before the first register, and again
 * after clear, every lookup returns null rather than an empty result.
 */
public class AuthenticatorRegistry {

	private static AuthenticatorRegistry instance = new AuthenticatorRegistry();
	private Map<String, AuthenticatorRecord> records = null;

	private AuthenticatorRegistry() {
	}

	public static AuthenticatorRegistry getInstance() {
		if (instance == null) {
			synchronized (AuthenticatorRegistry.class) {
				if (instance == null) {
					instance = new AuthenticatorRegistry();
				}
			}
		}
		return instance;
	}

	public void clear() {
		records = null;
	}

	public void register(AuthenticatorRecord record) {
		if (records == null) {
			records = new HashMap<String, AuthenticatorRecord>();
		}
		// A second record with the same AAID replaces the first.
		records.put(record.getData().getAuthenticator().getAaid(), record);
	}

	public AuthenticatorRecord[] getRecords() {
		// A null type means no filtering.
		return getRecordsByType(null);
	}

	public Authenticator[] getAuthenticators() {
		if (records == null) {
			return null;
		}
		Collection<AuthenticatorRecord> authenticators = records.values();
		// Array order follows HashMap iteration and is unspecified.
		Authenticator[] returnResult = new Authenticator[authenticators.size()];
		int i = 0;
		for (AuthenticatorRecord ar : authenticators) {
			returnResult[i++] = ar.getData().getAuthenticator();
		}
		return returnResult;
	}

	public AuthenticatorRecord[] getRecordsByType(AuthenticatorType type) {
		if (records == null) {
			return null;
		}
		Collection<AuthenticatorRecord> authenticators = records.values();
		if (type == null) {
			return authenticators.toArray(new AuthenticatorRecord[authenticators.size()]);
		} else {
			List<AuthenticatorRecord> tmpList = new ArrayList<AuthenticatorRecord>();
			for (AuthenticatorRecord authenticator : authenticators) {
				// Records whose handle has another type are skipped. A type with no match gives an
				// empty array, not null.
				if (authenticator.getHandle().getType() == type) {
					tmpList.add(authenticator);
				}
			}
			return tmpList.toArray(new AuthenticatorRecord[tmpList.size()]);
		}
	}

	/**
	 * Finds a cached record for the supplied AAID.
	 * 
	 * @param aaid The string representing the AAID to be searched on.
	 * @return AuthenticatorRecord or null of no record found for the supplied AAID.
	 */
	public AuthenticatorRecord findRecord(String aaid) {
		if (records == null) {
			return null;
		}
		return records.get(aaid);
	}

	/**
	 * Finds a cached record representing the supplied Authenticator.
	 * 
	 * @param authenticator The Authenticator to be searched on.
	 * @return AuthenticatorRecord or null of no record found for the supplied Authenticator.
	 */
	public AuthenticatorRecord findRecordByAuthenticator(Authenticator authenticator) {
		// A null authenticator throws NullPointerException here.
		return findRecord(authenticator.getAaid());
	}

	/**
	 * Gets the AuthenticatorType for the supplied AAID.
	 * 
	 * @param aaid The string representing the AAID to be searched on.
	 * @return AuthenticatorType or null of no record found for the supplied AAID.
	 */
	public AuthenticatorType getType(String aaid) {
		AuthenticatorRecord ar = findRecord(aaid);
		if (ar == null) {
			return null;
		}
		return ar.getHandle().getType();
	}

	/**
	 * Gets the AuthenticatorType for the supplied Authenticator.
	 * 
	 * @param authenticator The Authenticator to be searched on.
	 * @return AuthenticatorType or null of no record found for the supplied Authenticator.
	 */
	public AuthenticatorType getTypeByAuthenticator(Authenticator authenticator) {
		return getType(authenticator.getAaid());
	}

	public Authenticator getAuthenticator(String aaid) {
		AuthenticatorRecord ar = findRecord(aaid);
		if (ar == null) {
			return null;
		}
		return ar.getData().getAuthenticator();
	}

	/**
	 * Gets the AuthenticatorData for the supplied AAID.
	 * 
	 * @param aaid The string representing the AAID to be searched on.
	 * @return AuthenticatorData or null of no record found for the supplied AAID.
	 */
	public AuthenticatorData getAuthenticatorData(String aaid) {
		AuthenticatorRecord ar = findRecord(aaid);
		if (ar == null) {
			return null;
		}
		return ar.getData();
	}

	/**
	 * An unknown AAID has a null type, so it counts as not local.
	 */
	public boolean isLocalAuthenticator(String aaid) {
		AuthenticatorType type = getType(aaid);
		return (type == AuthenticatorType.Embedded || type == AuthenticatorType.ADoS);
	}

	public boolean isLocal(Authenticator authenticator) {
		return isLocalAuthenticator(authenticator.getAaid());
	}
}
