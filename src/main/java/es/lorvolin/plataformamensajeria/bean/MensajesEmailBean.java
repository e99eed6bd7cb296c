/*
 * One email in a batch: asunto, cuerpo, idExterno, modo, its recipients, and attachments of its
 * own kept apart from the batch-level ones in EnvioEmailBean.
 */
package es.lorvolin.plataformamensajeria.bean;

import java.util.ArrayList;
import java.util.List;

public class MensajesEmailBean {

	private String asunto;
	private String cuerpo;
	private String idExterno;
	private String modo;
	/**
	 * Both lists start empty and have no setters. EnviosImpl requires destinatarios to be
	 * non-empty, and its error message names the message by idExterno, which prints as "null" when
	 * unset.
	 */
	private List<DestinatarioBean> destinatarios = new ArrayList<DestinatarioBean>();
	private List<AdjuntosBean> adjuntos = new ArrayList<AdjuntosBean>();

	public String getAsunto() {
		return asunto;
	}

	public void setAsunto(String asunto) {
		this.asunto = asunto;
	}

	public String getCuerpo() {
		return cuerpo;
	}

	public void setCuerpo(String cuerpo) {
		this.cuerpo = cuerpo;
	}

	public String getIdExterno() {
		return idExterno;
	}

	public void setIdExterno(String idExterno) {
		this.idExterno = idExterno;
	}

	public String getModo() {
		return modo;
	}

	public void setModo(String modo) {
		this.modo = modo;
	}

	public List<DestinatarioBean> getDestinatarios() {
		return destinatarios;
	}

	public void addDestinatario(DestinatarioBean destinatario) {
		destinatarios.add(destinatario);
	}

	public List<AdjuntosBean> getAdjuntos() {
		return adjuntos;
	}

	public void addAdjunto(AdjuntosBean adjunto) {
		adjuntos.add(adjunto);
	}
}
