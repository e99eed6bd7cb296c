package es.lorvolin.plataformamensajeria.ws.exceptions;

/** La plataforma rechaza la llamada, o no se puede llegar a ella. */
public class PlataformaBusinessException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Carries only the message. The original exception is not kept.
	 */
	public PlataformaBusinessException(String mensaje) {
		super(mensaje);
	}
}
