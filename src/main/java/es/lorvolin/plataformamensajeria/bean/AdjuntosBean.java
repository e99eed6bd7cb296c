/*
 * Holds one attachment as a name and its whole content in memory; the tests fill the content from
 * PlataformaClientUtil.getBytesFromFile.
 */
package es.lorvolin.plataformamensajeria.bean;

public class AdjuntosBean {

	private String nombre;
	private byte[] contenido;

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	/** Viaja en base64. */
	public byte[] getContenido() {
		return contenido;
	}

	public void setContenido(byte[] contenido) {
		this.contenido = contenido;
	}
}
