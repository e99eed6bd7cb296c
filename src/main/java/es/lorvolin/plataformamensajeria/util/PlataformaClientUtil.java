/*
 * Converts beans to XML, sends that XML as one string argument over SOAP with Apache Axis, and
 * converts the XML reply back into a bean; llamar chains these three steps. toXML walks readable
 * properties recursively, invocar posts the text to a named operation, and fromXML rebuilds the
 * target type by matching child element names to property names. Both directions assume the bean
 * style of the bean package: getter/setter pairs for scalars and getter-only, pre-initialized
 * lists.
 */
package es.lorvolin.plataformamensajeria.util;

import es.lorvolin.plataformamensajeria.ws.conf.PlataformaMensajeriaWSProperties;
import es.lorvolin.plataformamensajeria.ws.exceptions.ConfigFileNotFoundException;
import es.lorvolin.plataformamensajeria.ws.exceptions.PlataformaBusinessException;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.Base64;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.encoding.XMLType;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class PlataformaClientUtil {

	public static byte[] getBytesFromFile(File fichero) throws IOException {
		return Files.readAllBytes(fichero.toPath());
	}

	/** Lee ws-pm-config.properties, que cada getInstance() de ws/impl necesita. */
	public static PlataformaMensajeriaWSProperties leerConfiguracion() throws ConfigFileNotFoundException {
		PlataformaMensajeriaWSProperties properties = new PlataformaMensajeriaWSProperties();
		if (!properties.isFileFound()) {
			throw new ConfigFileNotFoundException("No se encuentra ws-pm-config.properties en el classpath");
		}
		return properties;
	}

	/**
	 * Llamada SOAP document/literal wrapped: un parametro arg0 con el XML de la peticion, y el XML
	 * de la respuesta en return.
	 */
	public static String invocar(javax.xml.rpc.Service servicio, String direccion, String espacio, String operacion,
			String xml) throws RemoteException {
		try {
			// A new Call is built on each invocation, so no settings carry over between calls; a
			// ServiceException from createCall is rethrown below as RemoteException.
			Call call = (Call) servicio.createCall();
			call.setTargetEndpointAddress(direccion);
			call.setOperationStyle(Style.WRAPPED);
			call.setOperationUse(Use.LITERAL);
			call.setOperationName(new QName(espacio, operacion));
			// The request XML goes as a single xsd:string named arg0, so it travels as escaped
			// text inside the SOAP body.
			call.addParameter("arg0", XMLType.XSD_STRING, ParameterMode.IN);
			call.setReturnType(XMLType.XSD_STRING);
			call.setReturnQName(new QName("return"));
			return (String) call.invoke(new Object[] { xml });
		} catch (ServiceException e) {
			throw new RemoteException(e.getMessage(), e);
		}
	}

	public static <T> T llamar(String direccion, String espacio, String operacion, Object datos, Class<T> tipo)
			throws PlataformaBusinessException {
		try {
			// Only RemoteException is converted, and only its message is kept, so a fault text
			// such as "No existe el lote 999999" becomes the exception message.
			// IllegalStateException from toXML or fromXML passes through unchanged.
			return fromXML(invocar(new Service(), direccion, espacio, operacion, toXML(datos)), tipo);
		} catch (RemoteException e) {
			throw new PlataformaBusinessException(e.getMessage());
		}
	}

	/** XML plano con un elemento por propiedad del bean, uno por elemento en las listas. */
	public static String toXML(Object bean) {
		try {
			Document documento = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			// The root element is named after the class: EnvioSMSBean gives envioSMSBean and
			// FiltroHistorial gives filtroHistorial.
			documento.appendChild(elemento(documento, Introspector.decapitalize(bean.getClass().getSimpleName()), bean));
			StringWriter xml = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(documento), new StreamResult(xml));
			return xml.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static Element elemento(Document documento, String nombre, Object valor) throws Exception {
		Element elemento = documento.createElement(nombre);
		// byte[] is tested first and written as Base64, so {1, 2, 3} becomes AQID. String and
		// Number use toString, and any other value is treated as a nested bean.
		if (valor instanceof byte[]) {
			elemento.setTextContent(Base64.getEncoder().encodeToString((byte[]) valor));
		} else if (valor instanceof String || valor instanceof Number) {
			elemento.setTextContent(valor.toString());
		} else {
			// Stopping at Object keeps getClass from being read as a property.
			for (PropertyDescriptor propiedad : Introspector.getBeanInfo(valor.getClass(), Object.class).getPropertyDescriptors()) {
				Object hijo = propiedad.getReadMethod().invoke(valor);
				// A list yields one sibling element per item, all named after the property, and
				// none when it is empty. Null scalars are skipped below, which is how
				// OperacionImpl sends only one id.
				if (hijo instanceof List) {
					for (Object item : (List<?>) hijo) {
						elemento.appendChild(elemento(documento, propiedad.getName(), item));
					}
				} else if (hijo != null) {
					elemento.appendChild(elemento(documento, propiedad.getName(), hijo));
				}
			}
		}
		return elemento;
	}

	public static <T> T fromXML(String xml, Class<T> tipo) {
		try {
			Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml))).getDocumentElement();
			// The name of the root element is never checked; only its children are matched.
			return tipo.cast(leer(raiz, tipo));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static Object leer(Element elemento, Type tipo) throws Exception {
		if (tipo == String.class) {
			return elemento.getTextContent();
		}
		// An empty or non-numeric element makes valueOf throw, and fromXML wraps that in
		// IllegalStateException.
		if (tipo == Integer.class) {
			return Integer.valueOf(elemento.getTextContent());
		}
		// Any other target type needs a public no-argument constructor.
		Object bean = ((Class<?>) tipo).getConstructor().newInstance();
		for (PropertyDescriptor propiedad : Introspector.getBeanInfo((Class<?>) tipo, Object.class).getPropertyDescriptors()) {
			// Children are scanned again for each property. Text nodes are named #text and never
			// match, and when there is a setter, a repeated element overwrites the earlier value.
			for (Node hijo = elemento.getFirstChild(); hijo != null; hijo = hijo.getNextSibling()) {
				if (!propiedad.getName().equals(hijo.getNodeName())) {
					continue;
				}
				if (propiedad.getWriteMethod() != null) {
					propiedad.getWriteMethod().invoke(bean, leer((Element) hijo, propiedad.getPropertyType()));
				} else {
					// Without a setter the property is taken to be an initialized List. The item
					// type comes from the getter's generic return type, such as String for
					// listadoErroresGeneral, and each matching child is appended.
					Type item = ((ParameterizedType) propiedad.getReadMethod().getGenericReturnType()).getActualTypeArguments()[0];
					((List<Object>) propiedad.getReadMethod().invoke(bean)).add(leer((Element) hijo, item));
				}
			}
		}
		return bean;
	}
}
