package es.lorvolin.plataformamensajeria.bean;

/** Estado en que la operacion deja el mensaje, o los mensajes del lote. */
public class ResultadoOperacion {

	/**
	 * For example ANULADO or REENVIADO, as the tests expect.
	 */
	private String estado;

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}
}
