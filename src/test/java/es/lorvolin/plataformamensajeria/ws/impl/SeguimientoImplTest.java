/*
 * Exercises the tracking service end to end: it sends two SMS batches with the same external id,
 * cancels the latest message, then reads back its state and its ordered history. A second case
 * checks that an unknown external id raises a business exception with the expected text.
 */
package es.lorvolin.plataformamensajeria.ws.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.lorvolin.plataformamensajeria.bean.FiltroHistorial;
import es.lorvolin.plataformamensajeria.bean.ResultadoConsultaEstado;
import es.lorvolin.plataformamensajeria.ws.exceptions.PlataformaBusinessException;

import java.util.List;

import org.junit.Test;

public class SeguimientoImplTest extends PlataformaPrueba {

	@Test
	public void consultaElEstadoYElHistorialDeUnMensajeAnulado() throws Exception {
		EnviosImpl.getInstance().enviarSMS(loteSMS("SEGUIMIENTO"));
		// The second send leaves an older message with the same external id, and the last
		// assertion expects that message to stay untouched.
		EnviosImpl.getInstance().enviarSMS(loteSMS("SEGUIMIENTO"));
		ResultadoConsultaEstado ultimo = estado("SEGUIMIENTO");
		OperacionImpl.getInstance().anularMensaje(ultimo.getIdMensaje(), "usuario", "PASSWORD");
		assertEquals("ANULADO", estado("SEGUIMIENTO").getEstado());

		FiltroHistorial filtro = new FiltroHistorial();
		filtro.setIdMensaje(ultimo.getIdMensaje());
		List<ResultadoConsultaEstado> historial = SeguimientoImpl.getInstance().consultarHistorial(filtro).getListadoEstados();
		assertEquals(2, historial.size());
		assertEquals("PENDIENTE", historial.get(0).getEstado());
		assertEquals("ANULADO", historial.get(1).getEstado());
		// The date read before the cancel must match the first history step, so cancelling adds a
		// step rather than rewriting it.
		assertEquals(ultimo.getFecha(), historial.get(0).getFecha());

		filtro.setIdMensaje(ultimo.getIdMensaje() - 1);
		assertEquals(1, SeguimientoImpl.getInstance().consultarHistorial(filtro).getListadoEstados().size());
	}

	@Test
	public void unFiltroSinMensajeEsRechazado() throws Exception {
		try {
			estado("NO_EXISTE");
			fail();
		} catch (PlataformaBusinessException e) {
			assertEquals("No existe el mensaje con id externo NO_EXISTE", e.getMessage());
		}
	}
}
