/*
 * Query filter that SeguimientoImpl sends as XML. Fields left null produce no element, so a lookup
 * by idExterno alone sends only that value.
 */
package es.lorvolin.plataformamensajeria.bean;

public class FiltroEstado {

	/**
	 * Boxed Integer, so it can stay null and be left out of the request.
	 */
	private Integer idMensaje;
	private String idExterno;
	private String usuario;
	private String password;

	public Integer getIdMensaje() {
		return idMensaje;
	}

	public void setIdMensaje(Integer idMensaje) {
		this.idMensaje = idMensaje;
	}

	public String getIdExterno() {
		return idExterno;
	}

	public void setIdExterno(String idExterno) {
		this.idExterno = idExterno;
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
}
