/*
 * Runs EnviosImpl against the simulated platform started by PlataformaPrueba. Builders create
 * complete email and SMS batches keyed by external ids. Each test checks the returned result bean
 * and, through estado, the state the platform stored for an id. Assertions on consecutive ids
 * assume that no other send happens between the ones compared.
 */
package es.lorvolin.plataformamensajeria.ws.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.lorvolin.plataformamensajeria.bean.AdjuntosBean;
import es.lorvolin.plataformamensajeria.bean.DestinatarioBean;
import es.lorvolin.plataformamensajeria.bean.EnvioEmailBean;
import es.lorvolin.plataformamensajeria.bean.EnvioSMSBean;
import es.lorvolin.plataformamensajeria.bean.MensajeSMSBean;
import es.lorvolin.plataformamensajeria.bean.MensajesEmailBean;
import es.lorvolin.plataformamensajeria.bean.ResultadoEnvioEmailBean;
import es.lorvolin.plataformamensajeria.bean.ResultadoEnvioSMSBean;
import es.lorvolin.plataformamensajeria.test.TestClient;
import es.lorvolin.plataformamensajeria.util.PlataformaClientUtil;
import es.lorvolin.plataformamensajeria.ws.exceptions.IncompleteMessageException;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class EnviosImplTest extends PlataformaPrueba {

	/**
	 * Writes the bytes to a temporary file and reads them back, so the content comes through
	 * getBytesFromFile; deleteOnExit removes the file only when the JVM ends.
	 */
	private static AdjuntosBean adjunto(String nombre, byte[] contenido) throws Exception {
		File fichero = File.createTempFile("adjunto", ".doc");
		fichero.deleteOnExit();
		Files.write(fichero.toPath(), contenido);
		AdjuntosBean adjunto = new AdjuntosBean();
		adjunto.setNombre(nombre);
		adjunto.setContenido(PlataformaClientUtil.getBytesFromFile(fichero));
		return adjunto;
	}

	/**
	 * Every message gets one TO recipient and a 1-byte attachment, and the batch gets one 3-byte
	 * general attachment, so only the ids change between calls.
	 */
	private static EnvioEmailBean loteEmail(String... idsExternos) throws Exception {
		EnvioEmailBean envio = new EnvioEmailBean();
		envio.setServicio("253");
		envio.setUsuario("usuario");
		envio.setPassword("PASSWORD");
		envio.addAdjuntoGeneral(adjunto("general.doc", new byte[] { 1, 2, 3 }));
		for (String idExterno : idsExternos) {
			MensajesEmailBean mensaje = new MensajesEmailBean();
			mensaje.setIdExterno(idExterno);
			DestinatarioBean destinatario = new DestinatarioBean();
			destinatario.setEmailDestinatario("prueba@empresa.example");
			destinatario.setTipoDestinatario(DestinatarioBean.TIPO_TO);
			mensaje.addDestinatario(destinatario);
			mensaje.addAdjunto(adjunto("individual.doc", new byte[] { 4 }));
			envio.addMensaje(mensaje);
		}
		return envio;
	}

	@Test
	public void enviaUnLoteDeEmails() throws Exception {
		ResultadoEnvioEmailBean resultado = EnviosImpl.getInstance().enviarEmail(loteEmail("EMAIL_1", "EMAIL_2"));
		assertNotNull(resultado.getIdLote());
		assertTrue(resultado.getListadoErroresGeneral().isEmpty());
		assertEquals("PENDIENTE", estado("EMAIL_1").getEstado());
		// Messages in one batch are numbered consecutively: if EMAIL_1 is 10, EMAIL_2 must be 11.
		assertEquals(estado("EMAIL_1").getIdMensaje() + 1, estado("EMAIL_2").getIdMensaje().intValue());
	}

	@Test
	public void enviaUnLoteDeSMS() throws Exception {
		ResultadoEnvioSMSBean primero = EnviosImpl.getInstance().enviarSMS(loteSMS("SMS_1", "SMS_2"));
		ResultadoEnvioSMSBean segundo = EnviosImpl.getInstance().enviarSMS(loteSMS("SMS_3"));
		assertTrue(primero.getListadoErroresGeneral().isEmpty());
		// Batch ids also go up by one per send, and message numbering carries on across batches
		// from SMS_2 to SMS_3.
		assertEquals(primero.getIdLote() + 1, segundo.getIdLote().intValue());
		assertEquals("PENDIENTE", estado("SMS_2").getEstado());
		assertEquals(estado("SMS_2").getIdMensaje() + 1, estado("SMS_3").getIdMensaje().intValue());
	}

	@Test
	public void unAdjuntoSinContenidoVuelveComoErrorGeneral() throws Exception {
		EnvioEmailBean envio = loteEmail("EMAIL_SIN_ADJUNTO");
		AdjuntosBean vacio = new AdjuntosBean();
		vacio.setNombre("perdido.doc");
		// With contenido left null, toXML writes no contenido element. The platform reports this
		// in listadoErroresGeneral instead of faulting, and still stores the message as PENDIENTE.
		envio.getMensajes().get(0).addAdjunto(vacio);
		ResultadoEnvioEmailBean resultado = EnviosImpl.getInstance().enviarEmail(envio);
		assertEquals(Arrays.asList("Adjunto sin contenido: perdido.doc"), resultado.getListadoErroresGeneral());
		assertEquals("PENDIENTE", estado("EMAIL_SIN_ADJUNTO").getEstado());
	}

	@Test
	public void rechazaAntesDeLlamarUnEnvioIncompleto() throws Exception {
		EnvioEmailBean sinServicio = loteEmail("X");
		// Blank rather than null, so the trim check is exercised.
		sinServicio.setServicio("");
		EnvioSMSBean sinPassword = loteSMS("X");
		sinPassword.setPassword(null);
		// With no ids, the batch has an empty message list.
		EnvioSMSBean sinMensajes = loteSMS();
		EnvioSMSBean sinDestinatario = loteSMS("X");
		// A second, bare message with no recipients follows a valid one, so the per-message loop
		// has to reach it.
		sinDestinatario.addMensaje(new MensajeSMSBean());
		EnvioEmailBean emailSinDestinatario = loteEmail("X");
		emailSinDestinatario.addMensaje(new MensajesEmailBean());
		for (Object envio : new Object[] { sinServicio, sinPassword, sinMensajes, sinDestinatario, emailSinDestinatario }) {
			try {
				if (envio instanceof EnvioEmailBean) {
					EnviosImpl.getInstance().enviarEmail((EnvioEmailBean) envio);
				} else {
					EnviosImpl.getInstance().enviarSMS((EnvioSMSBean) envio);
				}
				// fail throws AssertionError, which the catch below does not intercept, so a send
				// that does not throw fails the test.
				fail();
			} catch (IncompleteMessageException e) {
				assertNotNull(e.getMessage());
			}
		}
	}

	@Test
	public void elEjemploEnviaSuLoteDeEmails() throws Exception {
		// Runs TestClient's main directly, then expects MSG_PRUEBA to be stored as PENDIENTE.
		TestClient.main(new String[0]);
		assertEquals("PENDIENTE", estado("MSG_PRUEBA").getEstado());
	}
}
