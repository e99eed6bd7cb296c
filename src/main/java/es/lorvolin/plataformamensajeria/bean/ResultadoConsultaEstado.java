/*
 * State of one message as returned by the tracking service; fromXML fills idMensaje through
 * Integer.valueOf and keeps estado and fecha as raw text.
 */
package es.lorvolin.plataformamensajeria.bean;

public class ResultadoConsultaEstado {

	private Integer idMensaje;
	private String estado;
	private String fecha;

	public Integer getIdMensaje() {
		return idMensaje;
	}

	public void setIdMensaje(Integer idMensaje) {
		this.idMensaje = idMensaje;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	/** Tal como la escribe la plataforma. */
	public String getFecha() {
		return fecha;
	}

	public void setFecha(String fecha) {
		this.fecha = fecha;
	}
}
