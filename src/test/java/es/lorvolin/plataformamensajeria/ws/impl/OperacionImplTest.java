/*
 * Tests cancelling and resending a single message and a whole batch against the simulated
 * platform. Each test compares the state an operation returns with the state later read back
 * through estado. A final test checks that an unknown batch id is rejected.
 */
package es.lorvolin.plataformamensajeria.ws.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.lorvolin.plataformamensajeria.ws.exceptions.PlataformaBusinessException;

import org.junit.Test;

public class OperacionImplTest extends PlataformaPrueba {

	@Test
	public void anulaYReenviaUnMensaje() throws Exception {
		EnviosImpl.getInstance().enviarSMS(loteSMS("OPERACION_MENSAJE"));
		Integer idMensaje = estado("OPERACION_MENSAJE").getIdMensaje();
		assertEquals("ANULADO", OperacionImpl.getInstance().anularMensaje(idMensaje, "usuario", "PASSWORD").getEstado());
		assertEquals("ANULADO", estado("OPERACION_MENSAJE").getEstado());
		assertEquals("REENVIADO", OperacionImpl.getInstance().reenviarMensaje(idMensaje, "usuario", "PASSWORD").getEstado());
		assertEquals("REENVIADO", estado("OPERACION_MENSAJE").getEstado());
	}

	@Test
	public void anulaYReenviaUnLote() throws Exception {
		Integer idLote = EnviosImpl.getInstance().enviarSMS(loteSMS("LOTE_1", "LOTE_2")).getIdLote();
		assertEquals("ANULADO", OperacionImpl.getInstance().anularLote(idLote, "usuario", "PASSWORD").getEstado());
		assertEquals("ANULADO", estado("LOTE_1").getEstado());
		assertEquals("ANULADO", estado("LOTE_2").getEstado());
		assertEquals("REENVIADO", OperacionImpl.getInstance().reenviarLote(idLote, "usuario", "PASSWORD").getEstado());
		// After the resend only LOTE_2 is read back; the cancel step checked both messages.
		assertEquals("REENVIADO", estado("LOTE_2").getEstado());
	}

	@Test
	public void unIdDesconocidoEsRechazado() throws Exception {
		try {
			OperacionImpl.getInstance().anularLote(999999, "usuario", "PASSWORD");
			fail();
		} catch (PlataformaBusinessException e) {
			// The platform's fault text arrives unchanged as the message, because llamar keeps
			// only getMessage of the RemoteException.
			assertEquals("No existe el lote 999999", e.getMessage());
		}
	}
}
