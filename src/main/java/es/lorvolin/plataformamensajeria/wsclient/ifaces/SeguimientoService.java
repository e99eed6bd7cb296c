package es.lorvolin.plataformamensajeria.wsclient.ifaces;

import es.lorvolin.plataformamensajeria.bean.FiltroEstado;
import es.lorvolin.plataformamensajeria.bean.FiltroHistorial;
import es.lorvolin.plataformamensajeria.bean.ResultadoConsultaEstado;
import es.lorvolin.plataformamensajeria.bean.ResultadoConsultaHistorial;
import es.lorvolin.plataformamensajeria.ws.exceptions.PlataformaBusinessException;

/**
 * Client interface for tracking sends. Both queries take a filter bean and return the platform's
 * result object; processing failures surface as PlataformaBusinessException.
 */
public interface SeguimientoService {

	/**
	 * @param filtroHistorial - Filtro de seleccion de datos
	 * @return ResultadoConsultaHistorial, con la informacion de los eventos que coinciden con el filtro informado
	 * @throws PlataformaBusinessException - Excepcion en el procesamiento del servicio
	 */
	public ResultadoConsultaHistorial consultarHistorial(FiltroHistorial filtroHistorial) throws PlataformaBusinessException;
	
	/**
	 * @param filtroEstado - Filtro de seleccion de datos
	 * @return ResultadoConsultaEstado, con la informacion del estado del mensaje o lote que coincide con el filtro informado
	 * @throws PlataformaBusinessException - Excepcion en el procesamiento del servicio
	 */
	public ResultadoConsultaEstado consultarEstado(FiltroEstado filtroEstado) throws PlataformaBusinessException;
}
