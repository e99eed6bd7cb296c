package es.lorvolin.plataformamensajeria.ws.exceptions;

/** No esta ws-pm-config.properties en el classpath. */
public class ConfigFileNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Thrown by PlataformaClientUtil.leerConfiguracion on the first getInstance().
	 */
	public ConfigFileNotFoundException(String mensaje) {
		super(mensaje);
	}
}
