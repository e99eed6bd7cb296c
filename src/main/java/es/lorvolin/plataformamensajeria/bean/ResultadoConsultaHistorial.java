package es.lorvolin.plataformamensajeria.bean;

import java.util.ArrayList;
import java.util.List;

public class ResultadoConsultaHistorial {

	/** Estados del mensaje, del mas antiguo al ultimo. */
	private List<ResultadoConsultaEstado> listadoEstados = new ArrayList<ResultadoConsultaEstado>();

	/**
	 * Filled through this getter, one entry per listadoEstados element, in document order.
	 */
	public List<ResultadoConsultaEstado> getListadoEstados() {
		return listadoEstados;
	}
}
