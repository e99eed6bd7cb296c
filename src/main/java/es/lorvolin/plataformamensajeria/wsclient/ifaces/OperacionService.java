package es.lorvolin.plataformamensajeria.wsclient.ifaces;

import es.lorvolin.plataformamensajeria.bean.ResultadoOperacion;
import es.lorvolin.plataformamensajeria.ws.exceptions.PlataformaBusinessException;

/**
 * Client interface for operations on messages already submitted to the platform. Every call
 * carries the access user and key, so callers must supply credentials per request rather than per
 * session.
 */
public interface OperacionService {
	/**
	 * Re envio de un mensaje.
	 * @param idMensaje - identificador del mensaje
	 * @param usuario - usuario de acceso
	 * @param clave - clave de acceso
	 * @return ResultadoOperacion con informacion sobre la operacion de reenvio.
	 * @throws PlataformaBusinessException - Excepcion en el procesamiento del reenvio
	 */
	public ResultadoOperacion reenviarMensaje(Integer idMensaje, String usuario, String clave) throws PlataformaBusinessException;
	
	/**
	 * Anula un mensaje.
	 * @param idMensaje - identificador del mensaje
	 * @param usuario - usuario de acceso
	 * @param clave - clave de acceso
	 * @return ResultadoOperacion con informacion sobre la operacion de anulacion.
	 * @throws PlataformaBusinessException - Excepcion en el procesamiento de la anulacion
	 */
	public ResultadoOperacion anularMensaje(Integer idMensaje, String usuario, String clave) throws PlataformaBusinessException;

	/**
	 * Lot counterparts of the message operations: the identifier names a lot, not a single
	 * message, and uses the same credentials and result type.
	 */
	public ResultadoOperacion reenviarLote(Integer idLote, String usuario, String clave) throws PlataformaBusinessException;
	public ResultadoOperacion anularLote(Integer idLote, String usuario, String clave) throws PlataformaBusinessException;

}
