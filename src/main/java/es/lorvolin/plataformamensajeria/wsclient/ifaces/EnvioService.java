package es.lorvolin.plataformamensajeria.wsclient.ifaces;

import es.lorvolin.plataformamensajeria.bean.EnvioEmailBean;
import es.lorvolin.plataformamensajeria.bean.EnvioSMSBean;
import es.lorvolin.plataformamensajeria.bean.ResultadoEnvioEmailBean;
import es.lorvolin.plataformamensajeria.bean.ResultadoEnvioSMSBean;
import es.lorvolin.plataformamensajeria.ws.exceptions.IncompleteMessageException;
import es.lorvolin.plataformamensajeria.ws.exceptions.PlataformaBusinessException;

/**
 * Interfaz publica del servicio de envio de mensajes de la Plataforma de Mensajeria.
 *
 */
public interface EnvioService {
	
	/**
	 * Envio de un EMAIL
	 * @param envio - datos del email a enviar
	 * @return ResultadoEnvioEmailBean con los datos del resultado del envio
	 * @throws PlataformaBusinessException - Excepcion en el procesamiento del envio
	 * @throws IncompleteMessageException - Datos obligatorios del envio incompletos
	 */
	public ResultadoEnvioEmailBean enviarEmail(EnvioEmailBean envio) throws PlataformaBusinessException,
			IncompleteMessageException;
	
	/**
	 * Envio de un SMS
	 * @param envio - datos del SMS a enviar
	 * @return ResultadoEnvioSMSBean con los datos del resultado del envio
	 * @throws PlataformaBusinessException - Excepcion en el procesamiento del envio
	 * @throws IncompleteMessageException - Datos obligatorios del envio incompletos
	 */

	public ResultadoEnvioSMSBean enviarSMS(EnvioSMSBean envio) throws PlataformaBusinessException,
		IncompleteMessageException;

}
