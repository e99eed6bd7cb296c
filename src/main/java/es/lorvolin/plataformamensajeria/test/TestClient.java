/*
 * Runs one client operation against the messaging platform. The local op picks a switch case, and
 * that case builds a request from literal values and calls the tracking, operation or sending
 * service. Each case catches the service's checked exceptions and only prints their stack traces,
 * so main ends normally whatever the outcome. The email case also reads attachment bytes from
 * local files before it builds the batch.
 */
package es.lorvolin.plataformamensajeria.test;

import es.lorvolin.plataformamensajeria.bean.AdjuntosBean;
import es.lorvolin.plataformamensajeria.bean.DestinatarioBean;
import es.lorvolin.plataformamensajeria.bean.EnvioEmailBean;
import es.lorvolin.plataformamensajeria.bean.EnvioSMSBean;
import es.lorvolin.plataformamensajeria.bean.FiltroEstado;
import es.lorvolin.plataformamensajeria.bean.FiltroHistorial;
import es.lorvolin.plataformamensajeria.bean.MensajeSMSBean;
import es.lorvolin.plataformamensajeria.bean.MensajesEmailBean;
import es.lorvolin.plataformamensajeria.bean.ResultadoEnvioEmailBean;
import es.lorvolin.plataformamensajeria.util.PlataformaClientUtil;
import es.lorvolin.plataformamensajeria.ws.exceptions.ConfigFileNotFoundException;
import es.lorvolin.plataformamensajeria.ws.exceptions.IncompleteMessageException;
import es.lorvolin.plataformamensajeria.ws.exceptions.PlataformaBusinessException;
import es.lorvolin.plataformamensajeria.ws.impl.EnviosImpl;
import es.lorvolin.plataformamensajeria.ws.impl.OperacionImpl;
import es.lorvolin.plataformamensajeria.ws.impl.SeguimientoImpl;
import es.lorvolin.plataformamensajeria.wsclient.ifaces.EnvioService;
import es.lorvolin.plataformamensajeria.wsclient.ifaces.OperacionService;
import es.lorvolin.plataformamensajeria.wsclient.ifaces.SeguimientoService;

import java.io.File;
import java.io.IOException;

public class TestClient {

	
	/**
	 * ConfigFileNotFoundException is the only checked exception main lets escape; every case
	 * catches and prints the business, incomplete-message and IO exceptions.
	 */
	public static void main(String[] args) throws ConfigFileNotFoundException {

		//OP=0	Historial
		//OP=1	Estado
		//OP=2	Anular Mensaje
		//OP=3	Reenviar Mensaje
		//OP=4	Anular Lote
		//OP=5	Reenviar Lote
		//OP=6	Envío Emails
		//OP=7	Envío SMS
		int op = 6;

		// All three services are fetched before the switch whatever op holds, so getInstance runs
		// even for services the chosen case never touches.
		SeguimientoService seguimiento = SeguimientoImpl.getInstance();
		OperacionService operacion = OperacionImpl.getInstance();
		EnvioService envio = EnviosImpl.getInstance();
		
		
		// With op set to 6 only the email case runs; a value outside 0 to 7 matches no case, and
		// main returns without calling anything.
		switch(op) {
		
			case 0: {
				//Consultar Historial
				FiltroHistorial filtroHistorial = new FiltroHistorial();
				// The filter uses the internal message id only; the external id is set to null on
				// purpose.
				filtroHistorial.setIdMensaje(130);
				filtroHistorial.setIdExterno(null);
				filtroHistorial.setUsuario("usuario");
				filtroHistorial.setPassword("PASSWORD");
				try {
					seguimiento.consultarHistorial(filtroHistorial);
				} catch (PlataformaBusinessException e1) {
					e1.printStackTrace();
				}
				break;
				
			}
			
			case 1: {
				//Consultar Estado
				FiltroEstado filtroEstado = new FiltroEstado();
				filtroEstado.setIdMensaje(130);
				filtroEstado.setIdExterno(null);
				filtroEstado.setUsuario("usuario");
				filtroEstado.setPassword("PASSWORD");
				try {
					seguimiento.consultarEstado(filtroEstado);
				} catch (PlataformaBusinessException e1) {
					e1.printStackTrace();
				}
				break;
				
			}
			
			case 2: {
				//Anular mensaje			
				try {
					// Cases 2 and 3 act on message 130, and cases 4 and 5 on batch 68, all with
					// the same credentials passed as separate arguments.
					operacion.anularMensaje(130,  "usuario", "PASSWORD");
				} catch (PlataformaBusinessException e1) {
					e1.printStackTrace();
				}
				break;
			}
			case 3: {
				//Reenviar mensaje			
				try {
					operacion.reenviarMensaje(130,  "usuario", "PASSWORD");
				} catch (PlataformaBusinessException e1) {
					e1.printStackTrace();
				}
				break;
			}
			case 4: {
				//Anular lote		
				try {
					operacion.anularLote(68,  "usuario", "PASSWORD");
				} catch (PlataformaBusinessException e1) {
					e1.printStackTrace();
				}
				break;
			}
			case 5: {
				//Reenviar lote			
				try {
					operacion.reenviarLote(68,  "usuario", "PASSWORD");
				} catch (PlataformaBusinessException e1) {
					e1.printStackTrace();
				}
				break;
			}
			case 6: {
				//Envío Emails
				EnvioEmailBean envioEmail = new EnvioEmailBean();
				envioEmail.setNombreLote("Lote Prueba 13/03/2012");
				// Service, user and password are set once on the batch and apply to every message
				// added to it.
				envioEmail.setServicio("253");
				envioEmail.setUsuario("USUARIO-PRUEBA");
				envioEmail.setPassword("PASSWORD");

				// General attachments are added to the batch bean, while the individual ones below
				// go onto a single message through addAdjunto.
				AdjuntosBean adjuntoGeneral1 = new AdjuntosBean();
				adjuntoGeneral1.setNombre("Fichero general - 1.doc");
				// On Windows this names a file at the root of drive C.
				File fichero = new File("C:\\Fichero general - 1.doc");
				// If the read fails, the exception is printed and setContenido is skipped, yet the
				// attachment is still added to the batch below carrying only its name.
				try {adjuntoGeneral1.setContenido(PlataformaClientUtil.getBytesFromFile(fichero));} 
				catch (IOException e) {e.printStackTrace();}
				
				AdjuntosBean adjuntoGeneral2 = new AdjuntosBean();
				adjuntoGeneral2.setNombre("Fichero general - 2.doc");
				File fichero2 = new File("C:\\Fichero general - 2.doc");
				try {adjuntoGeneral2.setContenido(PlataformaClientUtil.getBytesFromFile(fichero2));} 
				catch (IOException e) {e.printStackTrace();}
				
				envioEmail.addAdjuntoGeneral(adjuntoGeneral1);
				envioEmail.addAdjuntoGeneral(adjuntoGeneral2);

				
				//Ejemplo email 1
				MensajesEmailBean mensaje = new MensajesEmailBean();
				mensaje.setAsunto("Cabecera Mensaje");
				mensaje.setCuerpo("Envío de prueba a través del servicio web ");
				mensaje.setIdExterno("MSG_PRUEBA");
				mensaje.setModo("2");
				DestinatarioBean destinatario = new DestinatarioBean();
				destinatario.setEmailDestinatario("prueba@empresa.example");
				
				// Each recipient needs its type as well as its address; here it uses the TIPO_TO
				// constant.
				destinatario.setTipoDestinatario(DestinatarioBean.TIPO_TO);
				mensaje.addDestinatario(destinatario);
				
				AdjuntosBean adjunto1 = new AdjuntosBean();
				adjunto1.setNombre("Fichero individual-1.doc");
				File ficheroI1 = new File("C:\\Fichero individual-1.doc");
				try {adjunto1.setContenido(PlataformaClientUtil.getBytesFromFile(ficheroI1));} 
				catch (IOException e) {e.printStackTrace();}
				
				mensaje.addAdjunto(adjunto1);
				envioEmail.addMensaje(mensaje);

				
				//Ejemplo email 2
				MensajesEmailBean mensaje2 = new MensajesEmailBean();
				mensaje2.setAsunto("Cabecera Mensaje");
				mensaje2.setCuerpo("Envío de prueba a través del servicio web ");
				mensaje2.setIdExterno("MSG_PRUEBA");
				mensaje2.setModo("1");
				DestinatarioBean destinatario2 = new DestinatarioBean();
				destinatario2.setEmailDestinatario("prueba@empresa.example");
				
				destinatario2.setTipoDestinatario(DestinatarioBean.TIPO_TO);
				mensaje2.addDestinatario(destinatario2);
				
				AdjuntosBean adjunto2 = new AdjuntosBean();
				adjunto2.setNombre("Fichero individual-2.doc");
				File ficheroI2 = new File("C:\\Fichero individual-2.doc");
				try {adjunto2.setContenido(PlataformaClientUtil.getBytesFromFile(ficheroI2));} 
				catch (IOException e) {e.printStackTrace();}
				
				mensaje2.addAdjunto(adjunto2);
				envioEmail.addMensaje(mensaje2);
				
				ResultadoEnvioEmailBean resultadoEnvioEmail;
				try {
					// PlataformaBusinessException and IncompleteMessageException are caught
					// separately, but both only print the trace.
					resultadoEnvioEmail = envio.enviarEmail(envioEmail);
					resultadoEnvioEmail.getListadoErroresGeneral();
				} catch (PlataformaBusinessException e) {
					e.printStackTrace();
				} catch (IncompleteMessageException e) {
					e.printStackTrace();
				}

				break;
			}
			case 7: {
				//Envío SMS
				EnvioSMSBean envioSMS = new EnvioSMSBean();
				envioSMS.setNombreLote("LOTE-PRUEBA-SMS");
				envioSMS.setServicio("254");
				envioSMS.setUsuario("USUARIO-PRUEBA");
				envioSMS.setPassword("PASSWORD");

				MensajeSMSBean sms = new MensajeSMSBean();
				sms.setIdExterno("ID_SMS_PROVEEDOR");
				sms.setCuerpo("Mensaje de texto prueba proveedor");
				// An SMS recipient is given as a bare phone-number string, not as a
				// DestinatarioBean.
				sms.addDestinatario("600000000");
				envioSMS.addMensaje(sms);
				
				// The variable is pointed at a new bean, so the second message's fields are set on
				// an object separate from the first one already added.
				sms = new MensajeSMSBean();
				sms.setIdExterno("ID_SMS_PROVEEDOR_2");
				sms.setCuerpo("Mensaje de texto prueba proveedor 2");
				sms.addDestinatario("600000000");
				envioSMS.addMensaje(sms);
				
				try {
					// Unlike the email case, the result of enviarSMS is not kept.
					envio.enviarSMS(envioSMS);
				} catch (PlataformaBusinessException e) {
					e.printStackTrace();
				} catch (IncompleteMessageException e) {
					e.printStackTrace();
				}

				break;
			}

		

		}
		
	}
	
}
