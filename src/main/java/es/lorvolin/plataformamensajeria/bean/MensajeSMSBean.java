/*
 * One SMS in a batch: an external id, the text and the recipient phone numbers. EnviosImpl rejects
 * the whole batch if any message has no recipients.
 */
package es.lorvolin.plataformamensajeria.bean;

import java.util.ArrayList;
import java.util.List;

public class MensajeSMSBean {

	private String idExterno;
	private String cuerpo;
	/**
	 * getDestinatarios returns this same object, so callers can add to it directly.
	 */
	private List<String> destinatarios = new ArrayList<String>();

	public String getIdExterno() {
		return idExterno;
	}

	public void setIdExterno(String idExterno) {
		this.idExterno = idExterno;
	}

	public String getCuerpo() {
		return cuerpo;
	}

	public void setCuerpo(String cuerpo) {
		this.cuerpo = cuerpo;
	}

	/** Numeros de telefono. */
	public List<String> getDestinatarios() {
		return destinatarios;
	}

	public void addDestinatario(String telefono) {
		destinatarios.add(telefono);
	}
}
