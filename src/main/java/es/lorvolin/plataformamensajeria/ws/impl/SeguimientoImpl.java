/*
 * Client for the tracking service. Both queries send their filter through
 * PlataformaClientUtil.llamar to the address fixed in getInstance and decode the reply:
 * consultarEstado into one state, consultarHistorial into the whole list of states.
 */
package es.lorvolin.plataformamensajeria.ws.impl;

import es.lorvolin.plataformamensajeria.bean.FiltroEstado;
import es.lorvolin.plataformamensajeria.bean.FiltroHistorial;
import es.lorvolin.plataformamensajeria.bean.ResultadoConsultaEstado;
import es.lorvolin.plataformamensajeria.bean.ResultadoConsultaHistorial;
import es.lorvolin.plataformamensajeria.util.PlataformaClientUtil;
import es.lorvolin.plataformamensajeria.ws.exceptions.ConfigFileNotFoundException;
import es.lorvolin.plataformamensajeria.ws.exceptions.PlataformaBusinessException;
import es.lorvolin.plataformamensajeria.wsclient.ifaces.SeguimientoService;

public class SeguimientoImpl implements SeguimientoService {

	private static final String ESPACIO = "http://seguimiento.ws.plataformamensajeria.lorvolin.es/";

	private static SeguimientoImpl instancia;

	private String direccion;

	public static synchronized SeguimientoImpl getInstance() throws ConfigFileNotFoundException {
		if (instancia == null) {
			instancia = new SeguimientoImpl();
			// Read once from servicioSeguimiento, with the localhost URL passed to getProperty as
			// the default.
			instancia.direccion = PlataformaClientUtil.leerConfiguracion().getProperty("servicioSeguimiento",
					"http://localhost:8080/PlataformaMensajeriaWS/Seguimiento");
		}
		return instancia;
	}

	public ResultadoConsultaHistorial consultarHistorial(FiltroHistorial filtroHistorial) throws PlataformaBusinessException {
		// FiltroHistorial has the same fields as FiltroEstado but is sent under the root element
		// filtroHistorial. Each listadoEstados element in the reply is appended to the result list
		// in turn.
		return PlataformaClientUtil.llamar(direccion, ESPACIO, "consultarHistorial", filtroHistorial, ResultadoConsultaHistorial.class);
	}

	public ResultadoConsultaEstado consultarEstado(FiltroEstado filtroEstado) throws PlataformaBusinessException {
		return PlataformaClientUtil.llamar(direccion, ESPACIO, "consultarEstado", filtroEstado, ResultadoConsultaEstado.class);
	}
}
