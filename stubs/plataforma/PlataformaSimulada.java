// Stand-in for the messaging platform's web services (envio, operacion, seguimiento), for trying
// and testing the client: it keeps batches and messages in memory and sends no real email or SMS.
// Start it with: java stubs/plataforma/PlataformaSimulada.java [port]
package plataforma;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PlataformaSimulada {

	private static final String SOBRE = "http://schemas.xmlsoap.org/soap/envelope/";

	/** Direccion, espacio de nombres y operaciones de cada servicio. */
	private static final String[][] SERVICIOS = {
			{ "/PlataformaMensajeriaWS/EnvioMensajes", "http://envio.ws.plataformamensajeria.lorvolin.es/", "enviarEmail enviarMensaje" },
			{ "/PlataformaMensajeriaWS/Operacion", "http://operacion.ws.plataformamensajeria.lorvolin.es/", "anularMensaje reenviarMensaje anularLote reenviarLote" },
			{ "/PlataformaMensajeriaWS/Seguimiento", "http://seguimiento.ws.plataformamensajeria.lorvolin.es/", "consultarEstado consultarHistorial" } };

	static class Mensaje {
		int id;
		String idExterno;
		List<String[]> historial = new ArrayList<>();
	}

	static class Lote {
		String usuario;
		String servicio;
		List<Mensaje> mensajes = new ArrayList<>();
	}

	private final List<Lote> lotes = new ArrayList<>();
	private final List<Mensaje> mensajes = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		int puerto = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		PlataformaSimulada plataforma = new PlataformaSimulada();
		HttpServer servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0);
		for (String[] servicio : SERVICIOS) {
			servidor.createContext(servicio[0], intercambio -> plataforma.atender(intercambio, servicio));
		}
		servidor.start();
		System.out.println("Plataforma simulada en http://localhost:" + puerto + "/PlataformaMensajeriaWS/");
	}

	private synchronized void atender(HttpExchange intercambio, String[] servicio) throws java.io.IOException {
		String cuerpo;
		int codigo = 200;
		try {
			Element operacion = hijos((Element) leer(intercambio.getRequestBody()).getElementsByTagNameNS(SOBRE, "Body").item(0)).get(0);
			String nombre = operacion.getLocalName();
			if (!servicio[1].equals(operacion.getNamespaceURI()) || !Arrays.asList(servicio[2].split(" ")).contains(nombre)) {
				throw new IllegalArgumentException("Operacion desconocida: " + nombre);
			}
			Element datos = leer(new ByteArrayInputStream(hijos(operacion).get(0).getTextContent().getBytes(StandardCharsets.UTF_8)));
			String respuesta = responder(nombre, datos);
			System.out.println(nombre + " -> " + respuesta);
			cuerpo = "<ns:" + nombre + "Response xmlns:ns=\"" + servicio[1] + "\"><return>" + escapar(respuesta) + "</return></ns:" + nombre + "Response>";
		} catch (Exception e) {
			System.out.println("Fallo: " + e.getMessage());
			codigo = 500;
			cuerpo = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escapar(String.valueOf(e.getMessage())) + "</faultstring></soap:Fault>";
		}
		byte[] sobre = ("<soap:Envelope xmlns:soap=\"" + SOBRE + "\"><soap:Body>" + cuerpo
				+ "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		intercambio.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		intercambio.sendResponseHeaders(codigo, sobre.length);
		try (OutputStream salida = intercambio.getResponseBody()) {
			salida.write(sobre);
		}
	}

	private String responder(String operacion, Element datos) {
		switch (operacion) {
			case "enviarEmail":
			case "enviarMensaje":
				return enviar(datos);
			case "anularMensaje":
			case "reenviarMensaje":
				return operar(operacion, Collections.singletonList(buscar(texto(datos, "idMensaje"), null)));
			case "anularLote":
			case "reenviarLote":
				int idLote = Integer.parseInt(texto(datos, "idLote"));
				if (idLote < 1 || idLote > lotes.size()) {
					throw new IllegalArgumentException("No existe el lote " + idLote);
				}
				return operar(operacion, lotes.get(idLote - 1).mensajes);
			default:
				Mensaje mensaje = buscar(texto(datos, "idMensaje"), texto(datos, "idExterno"));
				if (operacion.equals("consultarEstado")) {
					return "<resultadoConsultaEstado>" + estado(mensaje, mensaje.historial.get(mensaje.historial.size() - 1)) + "</resultadoConsultaEstado>";
				}
				StringBuilder historial = new StringBuilder("<resultadoConsultaHistorial>");
				for (String[] paso : mensaje.historial) {
					historial.append("<listadoEstados>").append(estado(mensaje, paso)).append("</listadoEstados>");
				}
				return historial.append("</resultadoConsultaHistorial>").toString();
		}
	}

	private String enviar(Element datos) {
		Lote lote = new Lote();
		lote.usuario = texto(datos, "usuario");
		lote.servicio = texto(datos, "servicio");
		lotes.add(lote);
		StringBuilder errores = new StringBuilder();
		StringBuilder generales = new StringBuilder();
		for (Element hijo : hijos(datos)) {
			if (hijo.getTagName().equals("adjuntosGenerales")) {
				generales.append(adjunto(hijo, errores));
			} else if (hijo.getTagName().equals("mensajes")) {
				Mensaje mensaje = new Mensaje();
				mensaje.id = mensajes.size() + 1;
				mensaje.idExterno = texto(hijo, "idExterno");
				mensaje.historial.add(new String[] { "PENDIENTE", LocalDateTime.now().toString() });
				mensajes.add(mensaje);
				lote.mensajes.add(mensaje);
				StringBuilder destinatarios = new StringBuilder();
				StringBuilder adjuntos = new StringBuilder();
				for (Element parte : hijos(hijo)) {
					if (parte.getTagName().equals("destinatarios")) {
						String email = texto(parte, "emailDestinatario");
						destinatarios.append(' ').append(email != null ? email : parte.getTextContent());
					} else if (parte.getTagName().equals("adjuntos")) {
						adjuntos.append(adjunto(parte, errores));
					}
				}
				System.out.println("  mensaje " + mensaje.id + ", id externo " + mensaje.idExterno + ", para" + destinatarios + adjuntos);
			}
		}
		System.out.println("  lote " + lotes.size() + " del usuario " + lote.usuario + ", servicio " + lote.servicio + generales);
		return "<resultadoEnvio><idLote>" + lotes.size() + "</idLote>" + errores + "</resultadoEnvio>";
	}

	/** Nombre y tamaño del adjunto; el que llega sin contenido se anota como error general. */
	private static String adjunto(Element adjunto, StringBuilder errores) {
		String nombre = texto(adjunto, "nombre");
		String contenido = texto(adjunto, "contenido");
		if (contenido == null || contenido.isEmpty()) {
			errores.append("<listadoErroresGeneral>Adjunto sin contenido: ").append(escapar(nombre)).append("</listadoErroresGeneral>");
			return ", adjunto " + nombre + " sin contenido";
		}
		return ", adjunto " + nombre + " (" + Base64.getDecoder().decode(contenido).length + " bytes)";
	}

	private String operar(String operacion, List<Mensaje> afectados) {
		String estado = operacion.startsWith("anular") ? "ANULADO" : "REENVIADO";
		for (Mensaje mensaje : afectados) {
			mensaje.historial.add(new String[] { estado, LocalDateTime.now().toString() });
		}
		return "<resultadoOperacion><estado>" + estado + "</estado></resultadoOperacion>";
	}

	/** El mensaje con ese id o, sin id, el ultimo con ese id externo. */
	private Mensaje buscar(String idMensaje, String idExterno) {
		for (int i = mensajes.size() - 1; i >= 0; i--) {
			Mensaje mensaje = mensajes.get(i);
			if (idMensaje != null ? idMensaje.equals(String.valueOf(mensaje.id)) : mensaje.idExterno != null && mensaje.idExterno.equals(idExterno)) {
				return mensaje;
			}
		}
		throw new IllegalArgumentException("No existe el mensaje " + (idMensaje != null ? idMensaje : "con id externo " + idExterno));
	}

	private static String estado(Mensaje mensaje, String[] paso) {
		return "<idMensaje>" + mensaje.id + "</idMensaje><estado>" + paso[0] + "</estado><fecha>" + paso[1] + "</fecha>";
	}

	private static Element leer(InputStream entrada) throws Exception {
		DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
		fabrica.setNamespaceAware(true);
		return fabrica.newDocumentBuilder().parse(entrada).getDocumentElement();
	}

	private static List<Element> hijos(Element padre) {
		List<Element> hijos = new ArrayList<>();
		for (Node hijo = padre.getFirstChild(); hijo != null; hijo = hijo.getNextSibling()) {
			if (hijo instanceof Element) {
				hijos.add((Element) hijo);
			}
		}
		return hijos;
	}

	private static String texto(Element padre, String nombre) {
		for (Element hijo : hijos(padre)) {
			if (hijo.getTagName().equals(nombre)) {
				return hijo.getTextContent();
			}
		}
		return null;
	}

	private static String escapar(String texto) {
		return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
