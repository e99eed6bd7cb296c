/*
 * Axis stub for the sending port. The constructor stores the endpoint URL and the service in
 * Stub's inherited fields, and each operation passes its XML string to
 * PlataformaClientUtil.invocar at that address under the envio namespace. EnviosImpl uses
 * enviarMensaje for SMS batches and enviarEmail for email batches.
 */
package es.lorvolin.plataformamensajeria.ws.envio;

import es.lorvolin.plataformamensajeria.util.PlataformaClientUtil;

import java.net.URL;
import java.rmi.RemoteException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Stub;

/**
 * Llama al puerto de envio en la direccion del stub, la que fija
 * _setProperty("javax.xml.rpc.service.endpoint.address").
 */
public class EnvioMensajesImplServiceSoapBindingStub extends Stub implements IEnvioMensajesService {

	private static final String ESPACIO = "http://envio.ws.plataformamensajeria.lorvolin.es/";

	public EnvioMensajesImplServiceSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
		super.cachedEndpoint = endpointURL;
		super.service = service;
	}

	public String enviarMensaje(String arg0) throws RemoteException {
		return PlataformaClientUtil.invocar(service, cachedEndpoint.toString(), ESPACIO, "enviarMensaje", arg0);
	}

	public String enviarEmail(String arg0) throws RemoteException {
		return PlataformaClientUtil.invocar(service, cachedEndpoint.toString(), ESPACIO, "enviarEmail", arg0);
	}
}
