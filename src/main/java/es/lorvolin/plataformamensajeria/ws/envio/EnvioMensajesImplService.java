/*
 * Declares the JAX-RPC service for the message-sending port, with its address and factories that
 * return an IEnvioMensajesService stub for the default or a given URL.
 */
package es.lorvolin.plataformamensajeria.ws.envio;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface EnvioMensajesImplService extends Service {
    public String getEnvioMensajesImplPortAddress();

    public IEnvioMensajesService getEnvioMensajesImplPort() throws ServiceException;

    public IEnvioMensajesService getEnvioMensajesImplPort(URL portAddress) throws ServiceException;
}
