/*
 * Tests the sending proxy against the simulated platform. It checks the default endpoint, then a
 * successful SMS send whose reply XML contains an idLote element. Finally it points the proxy at
 * port 1 with setEndpoint and expects the call to fail with RemoteException.
 */
package es.lorvolin.plataformamensajeria.ws.envio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.lorvolin.plataformamensajeria.util.PlataformaClientUtil;
import es.lorvolin.plataformamensajeria.ws.impl.PlataformaPrueba;

import java.rmi.RemoteException;

import org.junit.Test;

public class IEnvioMensajesServiceProxyTest extends PlataformaPrueba {

	@Test
	public void llamaALaDireccionDeLaConfiguracionOALaQueSeLeFija() throws Exception {
		IEnvioMensajesServiceProxy proxy = new IEnvioMensajesServiceProxy();
		assertEquals("http://localhost:18080/PlataformaMensajeriaWS/EnvioMensajes", proxy.getEndpoint());
		assertTrue(proxy.enviarMensaje(PlataformaClientUtil.toXML(loteSMS("PROXY"))).contains("<idLote>"));
		proxy.setEndpoint("http://localhost:1/PlataformaMensajeriaWS/EnvioMensajes");
		try {
			proxy.enviarMensaje(PlataformaClientUtil.toXML(loteSMS("PROXY")));
			fail();
		} catch (RemoteException e) {
			// This lookup goes through SeguimientoImpl's own address, so it still reaches the
			// platform and finds the message stored by the first send.
			assertEquals("PENDIENTE", estado("PROXY").getEstado());
		}
	}
}
