/*
 * Describes one email batch for EnviosImpl.enviarEmail: the servicio, usuario and password that
 * EnviosImpl requires to be non-blank, attachments shared by every message, and the messages
 * themselves.
 */
package es.lorvolin.plataformamensajeria.bean;

import java.util.ArrayList;
import java.util.List;

public class EnvioEmailBean {

	private String nombreLote;
	private String servicio;
	private String usuario;
	private String password;
	/**
	 * Both lists are created here and have no setters, so their getters never return null. toXML
	 * reads them through the getters and writes one element per item.
	 */
	private List<AdjuntosBean> adjuntosGenerales = new ArrayList<AdjuntosBean>();
	private List<MensajesEmailBean> mensajes = new ArrayList<MensajesEmailBean>();

	public String getNombreLote() {
		return nombreLote;
	}

	public void setNombreLote(String nombreLote) {
		this.nombreLote = nombreLote;
	}

	public String getServicio() {
		return servicio;
	}

	public void setServicio(String servicio) {
		this.servicio = servicio;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/** Adjuntos comunes a todos los mensajes del lote. */
	public List<AdjuntosBean> getAdjuntosGenerales() {
		return adjuntosGenerales;
	}

	public void addAdjuntoGeneral(AdjuntosBean adjunto) {
		adjuntosGenerales.add(adjunto);
	}

	public List<MensajesEmailBean> getMensajes() {
		return mensajes;
	}

	public void addMensaje(MensajesEmailBean mensaje) {
		mensajes.add(mensaje);
	}
}
