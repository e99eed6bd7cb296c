/*
 * Base class for the integration tests. It starts the simulated platform once per JVM and offers
 * helpers to build an SMS batch and to look up a message's state by external id.
 */
package es.lorvolin.plataformamensajeria.ws.impl;

import es.lorvolin.plataformamensajeria.bean.EnvioSMSBean;
import es.lorvolin.plataformamensajeria.bean.FiltroEstado;
import es.lorvolin.plataformamensajeria.bean.MensajeSMSBean;
import es.lorvolin.plataformamensajeria.bean.ResultadoConsultaEstado;

import org.junit.BeforeClass;

import plataforma.PlataformaSimulada;

/** Arranca una vez la plataforma simulada en el puerto de src/test/resources/ws-pm-config.properties. */
public abstract class PlataformaPrueba {

	private static boolean arrancada;

	@BeforeClass
	public static synchronized void arrancar() throws Exception {
		// @BeforeClass runs for every subclass; the static flag, guarded by the synchronized
		// method, stops later classes from starting a second platform on port 18080.
		if (!arrancada) {
			PlataformaSimulada.main(new String[] { "18080" });
			arrancada = true;
		}
	}

	protected static EnvioSMSBean loteSMS(String... idsExternos) {
		EnvioSMSBean envio = new EnvioSMSBean();
		envio.setServicio("254");
		envio.setUsuario("usuario");
		envio.setPassword("PASSWORD");
		for (String idExterno : idsExternos) {
			MensajeSMSBean sms = new MensajeSMSBean();
			sms.setIdExterno(idExterno);
			sms.setCuerpo("Prueba");
			sms.addDestinatario("600000000");
			envio.addMensaje(sms);
		}
		return envio;
	}

	protected static ResultadoConsultaEstado estado(String idExterno) throws Exception {
		FiltroEstado filtro = new FiltroEstado();
		// Only idExterno is set, so the filter XML carries only that element.
		filtro.setIdExterno(idExterno);
		return SeguimientoImpl.getInstance().consultarEstado(filtro);
	}
}
