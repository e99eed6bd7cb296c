/*
 * Describes one SMS batch for EnviosImpl.enviarSMS. That method rejects the batch before any
 * remote call when servicio, usuario or password is null or blank, or when mensajes is empty.
 */
package es.lorvolin.plataformamensajeria.bean;

import java.util.ArrayList;
import java.util.List;

public class EnvioSMSBean {

	private String nombreLote;
	private String servicio;
	private String usuario;
	private String password;
	/**
	 * Created here and never replaced, so addMensaje and getMensajes work on the same live list.
	 */
	private List<MensajeSMSBean> mensajes = new ArrayList<MensajeSMSBean>();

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

	public List<MensajeSMSBean> getMensajes() {
		return mensajes;
	}

	public void addMensaje(MensajeSMSBean mensaje) {
		mensajes.add(mensaje);
	}
}
