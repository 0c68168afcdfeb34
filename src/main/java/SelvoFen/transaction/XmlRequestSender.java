/*
 * Builds and posts XML service requests. submitAction and submitQuery copy a URL and payload into
 * the shared ServiceRequest and call send. send stores that request, wraps the payload into a full
 * request document, builds a user agent and posts through the XmlSender. An exception thrown in
 * any of these steps reaches the callback as status -2 instead of propagating. Because the single
 * request object is mutable, calls made on one instance overwrite each other's URL and payload.
 */
package SelvoFen.transaction;

import SelvoFen.crypto2.DeviceInfo2;
import SelvoFen.crypto2.HashUtils;
import SelvoFen.crypto2.StringUtils;
import SelvoFen.crypto2.XmlUtils;
import SelvoFen.crypto2.XmlValueReader;
import SelvoFen.https.XmlSender;

import android.os.Build;

import java.util.UUID;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class XmlRequestSender implements RequestSender
{
	public final XmlSender config;
	public ServiceRequest request;
	
	public XmlRequestSender(XmlSender config)
	{
		this(config, new ServiceRequest());
	}
	
	public XmlRequestSender(XmlSender config, ServiceRequest request)
	{
		this.config = config;
		this.request = request;
	}
	
	@Override
	public void submitAction(String action, ResponseCallback callback)
	{
		try
		{
			request.url = request.actionUrl;
			request.payloadXml = action;
			send(request, callback);
		}
		catch(Exception ex)
		{
			callback.onError(-2, "Error forming request");
		}
	}
	
	@Override
	public void submitQuery(String query, ResponseCallback callback)
	{
		try
		{
			request.url = request.queryUrl;
			request.payloadXml = query;
			send(request, callback);
		}
		catch(Exception ex)
		{
			callback.onError(-2, "Error forming request");
		}
	}
	
	@Override
	public void send(ServiceRequest serviceRequest, ResponseCallback callback)
	{
		// Stored first because getUserAgent, buildRequestXml, getAuxDocument and isInteractive all
		// read this.request, not the argument.
		request = serviceRequest;
		
		// configure the request and send it.
		try
		{
			final String body = buildRequestXml(serviceRequest.payloadXml);
			final String userAgent = getUserAgent();
			
			config.post(serviceRequest.url, body, userAgent, callback);
		}
		catch(Exception ex)
		{
			callback.onError(-2, "Error forming request");
		}
	}
	
	public final String getUserAgent()
	{
		// A blank name or version falls back to a built-in default, and the OS release string
		// fills both OS slots.
		String applicationName = StringUtils.isBlank(request.applicationName) ? "AndroidMobileLibrary" : request.applicationName;
		String libVersion = StringUtils.isBlank(request.libraryVersion) ? "1.20.100.1001" : request.libraryVersion;
		String clientOs = Build.VERSION.RELEASE;
		
		return applicationName + "/" + libVersion + "+Volley/" +
				clientOs + "+OS/" +
				clientOs;
	}
	
	public final String buildRequestXml(String payloadXml) throws Exception
	{
		final Document document = XmlUtils.parseDocument(payloadXml); //parse the payload
		Node auxNode;
		String senderHash;
		
		XmlUtils.setOrAddElement("RNID", this.request.rnId, document);
		
		// choose one of cert or thumbprint
		if(this.request.rnCert != null && this.request.rnCert.length() > 0)
			XmlUtils.setOrAddElement("RNCERT", this.request.rnCert, document);
		else if(this.request.certificate != null && this.request.certificate.length() > 0)
		{
			// Used only when rnCert is empty: the certificate is hashed and sent as RNCERT. If
			// both are empty, RNCERT is left alone.
			senderHash = HashUtils.decodeAndHash(this.request.certificate);
			XmlUtils.setOrAddElement("RNCERT", senderHash, document);
		}
		
		XmlUtils.setOrAddElement("ACTIVATIONSC", this.request.activationScheme, document);
		XmlUtils.setOrAddElement("STATIONIDENT", DeviceInfo2.getDeviceModel(), document);
		XmlUtils.setOrAddElement("ENCODING", "UTF-8", document);
		// A new random GUID is generated for every build, so each send carries a distinct
		// transaction id.
		XmlUtils.setOrAddElement("CLIENTTXNGUID", UUID.randomUUID().toString(), document);
		XmlUtils.setOrAddElement("SESSIONIDGUID", this.request.sessionId, document);
		
		// interactive actions carry no aux block.
		if(!this.isInteractive())
		{
			auxNode = getAuxDocument();
			
			if(auxNode != null)
			{
				// A deep copy of the aux root is adopted and appended under the payload's root
				// element.
				document.getFirstChild().appendChild(document.adoptNode(auxNode.getFirstChild().cloneNode(true)));
			}
		}
		
		// Serialises the root element rather than the Document node.
		return XmlUtils.nodeToString(document.getFirstChild());
	}
	
	// reformat aux into what it really should be in the request.
	public final Document getAuxDocument() throws Exception
	{
		// Reads the text under /TRANSACTION of auxXml, or empty when it is absent; that text is
		// itself parsed as XML.
		XmlValueReader reader = new XmlValueReader(request.auxXml, "/TRANSACTION");
		String xml = reader.getTextOrDefault("");
		
		if(!xml.isEmpty())
		{
			Document auxDocument = XmlUtils.parseDocument(xml);
			
			// A TRANSACTION root is renamed AUXXML with no namespace, and any other root is left
			// unchanged.
			if(auxDocument != null && "TRANSACTION".equals(auxDocument.getFirstChild().getNodeName()))
			{
				// rename to AUXXML as necessary.
				auxDocument.renameNode(auxDocument.getFirstChild(), null, "AUXXML");
			}
			
			return auxDocument;
		}
		
		// With no aux text, the result is null and buildRequestXml appends nothing.
		return null;
	}
	
	// these actions are sent without the aux block.
	public final boolean isInteractive()
	{
		// Matches three types case-insensitively. A null transactionType throws here, which send
		// reports as -2.
		return this.request.transactionType.equalsIgnoreCase("INTERACTIVEINITIALIZE") || this.request.transactionType.equalsIgnoreCase("INTERACTIVEACTIVATE") || this.request.transactionType.equalsIgnoreCase("IQGETCHECKIMAGEDATA");
	}
}
