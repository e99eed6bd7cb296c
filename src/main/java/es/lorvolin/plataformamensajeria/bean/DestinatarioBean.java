/*
 * Holds one email recipient as an address and a type string; TIPO_TO is the only type constant
 * defined here, and the setter accepts any string.
 */
package es.lorvolin.plataformamensajeria.bean;

public class DestinatarioBean {

	public static final String TIPO_TO = "TO";

	private String emailDestinatario;
	private String tipoDestinatario;

	public String getEmailDestinatario() {
		return emailDestinatario;
	}

	public void setEmailDestinatario(String emailDestinatario) {
		this.emailDestinatario = emailDestinatario;
	}

	public String getTipoDestinatario() {
		return tipoDestinatario;
	}

	public void setTipoDestinatario(String tipoDestinatario) {
		this.tipoDestinatario = tipoDestinatario;
	}
}
