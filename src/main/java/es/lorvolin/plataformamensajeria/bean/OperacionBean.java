/*
 * Holds a message id, a batch id, and the user name and password for an operation, exposed through
 * plain getters and setters that do no checking, so any field may stay null.
 */
package es.lorvolin.plataformamensajeria.bean;

/**
 * Datos que se envian en una operacion sobre un mensaje o un lote.
 */
public class OperacionBean {

	private Integer idMensaje;
	private Integer idLote;
	private String usuario;
	private String password;

	public Integer getIdMensaje() {
		return idMensaje;
	}

	public void setIdMensaje(Integer idMensaje) {
		this.idMensaje = idMensaje;
	}

	public Integer getIdLote() {
		return idLote;
	}

	public void setIdLote(Integer idLote) {
		this.idLote = idLote;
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
