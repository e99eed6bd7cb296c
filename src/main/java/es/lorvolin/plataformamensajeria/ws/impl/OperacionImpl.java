/*
 * Client for the operations service, which cancels or resends a single message or a whole batch.
 * The four public methods differ only in the operation name and in which id they fill. operar
 * packs that id and the credentials into an OperacionBean, sends it through
 * PlataformaClientUtil.llamar and returns the resulting state.
 */
package es.lorvolin.plataformamensajeria.ws.impl;

import es.lorvolin.plataformamensajeria.bean.OperacionBean;
import es.lorvolin.plataformamensajeria.bean.ResultadoOperacion;
import es.lorvolin.plataformamensajeria.util.PlataformaClientUtil;
import es.lorvolin.plataformamensajeria.ws.exceptions.ConfigFileNotFoundException;
import es.lorvolin.plataformamensajeria.ws.exceptions.PlataformaBusinessException;
import es.lorvolin.plataformamensajeria.wsclient.ifaces.OperacionService;

public class OperacionImpl implements OperacionService {

	private static final String ESPACIO = "http://operacion.ws.plataformamensajeria.lorvolin.es/";

	private static OperacionImpl instancia;

	private String direccion;

	public static synchronized OperacionImpl getInstance() throws ConfigFileNotFoundException {
		if (instancia == null) {
			instancia = new OperacionImpl();
			// The address is fixed when the singleton is first built, read from the
			// servicioOperacion key with the localhost URL passed as the default; later changes to
			// the file do not reach an existing instance.
			instancia.direccion = PlataformaClientUtil.leerConfiguracion().getProperty("servicioOperacion",
					"http://localhost:8080/PlataformaMensajeriaWS/Operacion");
		}
		return instancia;
	}

	public ResultadoOperacion reenviarMensaje(Integer idMensaje, String usuario, String clave) throws PlataformaBusinessException {
		return operar("reenviarMensaje", idMensaje, null, usuario, clave);
	}

	public ResultadoOperacion anularMensaje(Integer idMensaje, String usuario, String clave) throws PlataformaBusinessException {
		return operar("anularMensaje", idMensaje, null, usuario, clave);
	}

	public ResultadoOperacion reenviarLote(Integer idLote, String usuario, String clave) throws PlataformaBusinessException {
		return operar("reenviarLote", null, idLote, usuario, clave);
	}

	public ResultadoOperacion anularLote(Integer idLote, String usuario, String clave) throws PlataformaBusinessException {
		return operar("anularLote", null, idLote, usuario, clave);
	}

	private ResultadoOperacion operar(String operacion, Integer idMensaje, Integer idLote, String usuario, String clave)
			throws PlataformaBusinessException {
		OperacionBean datos = new OperacionBean();
		// The unused id stays null and toXML leaves it out, so anularLote(7, ...) sends idLote 7
		// with no idMensaje element.
		datos.setIdMensaje(idMensaje);
		datos.setIdLote(idLote);
		datos.setUsuario(usuario);
		datos.setPassword(clave);
		return PlataformaClientUtil.llamar(direccion, ESPACIO, operacion, datos, ResultadoOperacion.class);
	}
}
