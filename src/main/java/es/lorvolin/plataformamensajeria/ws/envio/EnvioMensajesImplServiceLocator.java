/*
 * Builds Apache Axis SOAP stubs for the message-sending port, taking the endpoint from the
 * servicioEnvioMensajes property and falling back to a localhost address. The address and the port
 * name live in mutable fields, so setEndpointAddress and the WSDD name setter only affect stubs
 * created later. Each lookup, by interface or by port name, makes a new
 * EnvioMensajesImplServiceSoapBindingStub bound to this locator, and EnvioMensajesImplPort is the
 * only port name it recognises.
 */
package es.lorvolin.plataformamensajeria.ws.envio;

import es.lorvolin.plataformamensajeria.ws.conf.PlataformaMensajeriaWSProperties;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;

public class EnvioMensajesImplServiceLocator extends Service implements es.lorvolin.plataformamensajeria.ws.envio.EnvioMensajesImplService {

    
    /**
     * This field must stay above the address field. Instance initializers run in source order
     * after super(), and the address initializer reads this field, so declaring it lower would
     * leave it null there.
     */
    PlataformaMensajeriaWSProperties properties = new PlataformaMensajeriaWSProperties();

    public EnvioMensajesImplServiceLocator() {
    }


    /**
     * This constructor still runs the field initializers, so the address comes from the properties
     * file whatever engine configuration is passed.
     */
    public EnvioMensajesImplServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public EnvioMensajesImplServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for EnvioMensajesImplPort
    private String EnvioMensajesImplPort_address = properties.getProperty("servicioEnvioMensajes", "http://localhost:8080/PlataformaMensajeriaWS/EnvioMensajes");

    public String getEnvioMensajesImplPortAddress() {
        return EnvioMensajesImplPort_address;
    }

    // The WSDD service name defaults to the port name.
    private String EnvioMensajesImplPortWSDDServiceName = "EnvioMensajesImplPort";

    public String getEnvioMensajesImplPortWSDDServiceName() {
        return EnvioMensajesImplPortWSDDServiceName;
    }

    public void setEnvioMensajesImplPortWSDDServiceName(String name) {
        EnvioMensajesImplPortWSDDServiceName = name;
    }

    /**
     * A malformed configured address, for example one lacking a protocol, is wrapped in
     * ServiceException before any stub is built.
     */
    public IEnvioMensajesService getEnvioMensajesImplPort() throws ServiceException {
        URL endpoint;
        try {
            endpoint = new URL(EnvioMensajesImplPort_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getEnvioMensajesImplPort(endpoint);
    }

    /**
     * An AxisFault while building the stub yields null, not an exception, so callers must check
     * the result, as the proxy class does.
     */
    public IEnvioMensajesService getEnvioMensajesImplPort(URL portAddress) throws ServiceException {
        try {
            EnvioMensajesImplServiceSoapBindingStub _stub = new EnvioMensajesImplServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getEnvioMensajesImplPortWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Only stubs created after this call see the new address; a stub already handed out keeps the
     * URL it was built with.
     */
    public void setEnvioMensajesImplPortEndpointAddress(String address) {
        EnvioMensajesImplPort_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Accepts IEnvioMensajesService or any interface that extends it; a null argument
            // makes isAssignableFrom throw, and the catch below turns that into ServiceException.
            if (es.lorvolin.plataformamensajeria.ws.envio.IEnvioMensajesService.class.isAssignableFrom(serviceEndpointInterface)) {
                EnvioMensajesImplServiceSoapBindingStub _stub = new EnvioMensajesImplServiceSoapBindingStub(new URL(EnvioMensajesImplPort_address), this);
                _stub.setPortName(getEnvioMensajesImplPortWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            // Any failure here, including a bad address or an AxisFault, is rethrown wrapped,
            // unlike the URL overload, which returns null.
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so the namespace of portName plays no role.
        if ("EnvioMensajesImplPort".equals(inputPortName)) {
            return getEnvioMensajesImplPort();
        }
        else  {
            // Any other name still gets the port stub, relabelled with the caller's QName.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://envio.ws.plataformamensajeria.lorvolin.es/", "EnvioMensajesImplService");
    }

    private java.util.HashSet ports = null;

    /**
     * The set is built on first call and reused; it holds the single port this service exposes.
     */
    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://envio.ws.plataformamensajeria.lorvolin.es/", "EnvioMensajesImplPort"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        // The name must match exactly; any other value, null included, throws.
        if ("EnvioMensajesImplPort".equals(portName)) {
            setEnvioMensajesImplPortEndpointAddress(address);
        }
        else { // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, String address) throws ServiceException {
        // Only the local part is passed on, and a null QName throws NullPointerException here.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
