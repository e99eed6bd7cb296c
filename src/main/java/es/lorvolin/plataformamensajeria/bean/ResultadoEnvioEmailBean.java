/*
 * Reply to an email batch. fromXML sets idLote through its setter; the list has no setter, so each
 * listadoErroresGeneral element is appended to this list, which must already be initialized.
 */
package es.lorvolin.plataformamensajeria.bean;

import java.util.ArrayList;
import java.util.List;

public class ResultadoEnvioEmailBean {

	private Integer idLote;
	private List<String> listadoErroresGeneral = new ArrayList<String>();

	public Integer getIdLote() {
		return idLote;
	}

	public void setIdLote(Integer idLote) {
		this.idLote = idLote;
	}

	public List<String> getListadoErroresGeneral() {
		return listadoErroresGeneral;
	}
}
