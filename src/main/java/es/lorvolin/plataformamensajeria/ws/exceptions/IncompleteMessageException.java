/*
 * Checked exception that EnviosImpl throws before any remote call, with a message naming what is
 * missing.
 */
package es.lorvolin.plataformamensajeria.ws.exceptions;

/** Faltan datos obligatorios del envio. */
public class IncompleteMessageException extends Exception {

	private static final long serialVersionUID = 1L;

	public IncompleteMessageException(String mensaje) {
		super(mensaje);
	}
}
