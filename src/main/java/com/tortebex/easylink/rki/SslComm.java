/*
 * Supplies the SSL transport for CommChannel. loadCertFiles opens two asset files as trust-store
 * candidates, and setupClient builds an SSL client trusting the one at index indx, which
 * connectWithRetry sets to 0 and then 1 on retry.
 */
package com.tortebex.easylink.rki;

import android.content.Context;

import com.pax.gl.commhelper.ISslKeyStore;
import com.pax.gl.commhelper.impl.PaxGLComm;
import com.tortebex.easylink.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SslComm extends CommChannel{
	private final InputStream[] certStreams = new InputStream[2];
	private final Context context2;

	public SslComm(Context context, String host, int port, int connectTimeout) {
		super(context, host, port, connectTimeout);
		this.context2 = context;
	}

	/**
	 * certFiles needs at least two entries. On an IOException any stream already opened is closed
	 * and null is returned.
	 */
	public SslComm loadCertFiles(String[] certFiles) {
		try {
			LogUtils.i("fileName :"+ certFiles);
			LogUtils.i("context :"+ context2);
			certStreams[0] = new BufferedInputStream(context2.getAssets().open(certFiles[0]));
			certStreams[1] = new BufferedInputStream(context2.getAssets().open(certFiles[1]));
			return this;
		} catch (IOException e) {
			LogUtils.i("IOException :"+ e.getMessage());
			closeCertStreams();
			return null;
		}
	}

	/**
	 * Nulls each slot after closing it, so a second call does nothing.
	 */
	void closeCertStreams() {
		for (int i = 0; i < certStreams.length; i++) {
			if (certStreams[i] != null) {
				try {
					certStreams[i].close();
				} catch (IOException ignored) {
				}
				certStreams[i] = null;
			}
		}
	}

	@Override
	public int setupClient(PaxGLComm glComm, String hostAddress, int port, int indx) {
		ISslKeyStore sslKeyStore = glComm.createSslKeyStore();
		if (certStreams != null && certStreams.length >= 2) {
			LogUtils.i("setTrustStore :"+ certStreams);
			// indx selects the certificate stream; comm is assigned only when the trust store
			// accepts it, otherwise 1202 is returned.
			if (sslKeyStore.setTrustStore(certStreams[indx])) {
				// 创建SSL客户端
				comm = glComm.createSslClient(hostAddress, port, sslKeyStore);
				return 0;
			}
		}
		return 1202;
	}
}
