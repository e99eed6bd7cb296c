/*
 * Client entry point for sending SMS and email batches. Each send first validates the batch
 * locally, throwing IncompleteMessageException before any network traffic. It then serializes the
 * batch with toXML, passes the text to the proxy and deserializes the reply into the matching
 * result bean. One lazily created instance, and with it one proxy, is shared by all callers.
 */
package es.lorvolin.plataformamensajeria.ws.impl;

import es.lorvolin.plataformamensajeria.bean.EnvioEmailBean;
import es.lorvolin.plataformamensajeria.bean.EnvioSMSBean;
import es.lorvolin.plataformamensajeria.bean.MensajeSMSBean;
import es.lorvolin.plataformamensajeria.bean.MensajesEmailBean;
import es.lorvolin.plataformamensajeria.bean.ResultadoEnvioEmailBean;
import es.lorvolin.plataformamensajeria.bean.ResultadoEnvioSMSBean;
import es.lorvolin.plataformamensajeria.util.PlataformaClientUtil;
import es.lorvolin.plataformamensajeria.ws.envio.IEnvioMensajesServiceProxy;
import es.lorvolin.plataformamensajeria.ws.exceptions.ConfigFileNotFoundException;
import es.lorvolin.plataformamensajeria.ws.exceptions.IncompleteMessageException;
import es.lorvolin.plataformamensajeria.ws.exceptions.PlataformaBusinessException;
import es.lorvolin.plataformamensajeria.wsclient.ifaces.EnvioService;

import java.rmi.RemoteException;
import java.util.List;

public class EnviosImpl implements EnvioService {

	private static EnviosImpl instancia;

	private IEnvioMensajesServiceProxy proxy = new IEnvioMensajesServiceProxy();

	public static synchronized EnviosImpl getInstance() throws ConfigFileNotFoundException {
		if (instancia == null) {
			// The returned properties are discarded; the call only throws if the configuration
			// file is absent. Because it runs before the assignment, a failure leaves instancia
			// null and a later call tries again.
			PlataformaClientUtil.leerConfiguracion();
			instancia = new EnviosImpl();
		}
		return instancia;
	}

	public ResultadoEnvioEmailBean enviarEmail(EnvioEmailBean envio) throws PlataformaBusinessException,
			IncompleteMessageException {
		// Checks run in a fixed order: credentials, then a non-empty batch, then each message's
		// recipients. All of them finish before toXML, so an incomplete batch never reaches the
		// platform.
		validar(envio.getServicio(), envio.getUsuario(), envio.getPassword(), envio.getMensajes());
		for (MensajesEmailBean mensaje : envio.getMensajes()) {
			validarDestinatarios(mensaje.getDestinatarios(), mensaje.getIdExterno());
		}
		try {
			return PlataformaClientUtil.fromXML(proxy.enviarEmail(PlataformaClientUtil.toXML(envio)), ResultadoEnvioEmailBean.class);
		} catch (RemoteException e) {
			// Only the message is kept; the RemoteException is not attached as a cause.
			throw new PlataformaBusinessException(e.getMessage());
		}
	}

	public ResultadoEnvioSMSBean enviarSMS(EnvioSMSBean envio) throws PlataformaBusinessException,
			IncompleteMessageException {
		validar(envio.getServicio(), envio.getUsuario(), envio.getPassword(), envio.getMensajes());
		for (MensajeSMSBean mensaje : envio.getMensajes()) {
			validarDestinatarios(mensaje.getDestinatarios(), mensaje.getIdExterno());
		}
		try {
			return PlataformaClientUtil.fromXML(proxy.enviarMensaje(PlataformaClientUtil.toXML(envio)), ResultadoEnvioSMSBean.class);
		} catch (RemoteException e) {
			throw new PlataformaBusinessException(e.getMessage());
		}
	}

	private void validar(String servicio, String usuario, String password, List<?> mensajes) throws IncompleteMessageException {
		// Fields are checked in this order and the first failure wins: servicio set to "" gives
		// "Falta el dato obligatorio servicio". A value of only spaces also counts as missing
		// because of trim.
		String[][] obligatorios = { { "servicio", servicio }, { "usuario", usuario }, { "password", password } };
		for (String[] dato : obligatorios) {
			if (dato[1] == null || dato[1].trim().isEmpty()) {
				throw new IncompleteMessageException("Falta el dato obligatorio " + dato[0]);
			}
		}
		if (mensajes.isEmpty()) {
			throw new IncompleteMessageException("El lote no tiene mensajes");
		}
	}

	private void validarDestinatarios(List<?> destinatarios, String idExterno) throws IncompleteMessageException {
		// The list is only tested for emptiness, not for blank entries; a message without
		// idExterno produces "El mensaje null no tiene destinatarios".
		if (destinatarios.isEmpty()) {
			throw new IncompleteMessageException("El mensaje " + idExterno + " no tiene destinatarios");
		}
	}
}
