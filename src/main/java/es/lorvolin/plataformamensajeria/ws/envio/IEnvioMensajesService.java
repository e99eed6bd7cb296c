/*
 * Remote contract for sending: one method takes an SMS request and the other an email request,
 * each as an XML string, and both return a String.
 */
package es.lorvolin.plataformamensajeria.ws.envio;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IEnvioMensajesService extends Remote {
       
	public String enviarMensaje(String envioSMSXML) throws RemoteException;
	
	public String enviarEmail(String envioEmailXML) throws RemoteException;
    
}
