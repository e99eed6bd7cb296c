/*
 * Wraps the SOAP stub for the sending service behind IEnvioMensajesService and creates it through
 * EnvioMensajesImplServiceLocator. The constructor makes one attempt, and both call methods and
 * getIEnvioMensajesService try again while the delegate is still null. When both exist, the
 * endpoint held in _endpoint is pushed onto the stub.
 */
package es.lorvolin.plataformamensajeria.ws.envio;

public class IEnvioMensajesServiceProxy implements es.lorvolin.plataformamensajeria.ws.envio.IEnvioMensajesService {
  /**
   * The endpoint to force on the stub; it stays null until it is given or read back from a created
   * stub.
   */
  private String _endpoint = null;
  private es.lorvolin.plataformamensajeria.ws.envio.IEnvioMensajesService iEnvioMensajesService = null;
  /**
   * The last ServiceException from initialisation, used as the cause when a call finds no
   * delegate.
   */
  private javax.xml.rpc.ServiceException errorInicio = null;
  
  public IEnvioMensajesServiceProxy() {
    _initIEnvioMensajesServiceProxy();
  }
  
  public IEnvioMensajesServiceProxy(String endpoint) {
    _endpoint = endpoint;
    _initIEnvioMensajesServiceProxy();
  }
  
  /**
   * A ServiceException leaves the delegate null, and the call methods retry initialisation on the
   * next use, and throw a RemoteException with that cause if it fails again. A preset endpoint
   * overrides the stub's address; otherwise the stub's address is recorded.
   */
  private void _initIEnvioMensajesServiceProxy() {
    try {
      // A new locator is created on each attempt, so every retry reads the properties file again.
      iEnvioMensajesService = (new es.lorvolin.plataformamensajeria.ws.envio.EnvioMensajesImplServiceLocator()).getEnvioMensajesImplPort();
      // Null here means the locator swallowed an AxisFault; no error is recorded in that case, so
      // a later RemoteException may carry a null or earlier cause.
      if (iEnvioMensajesService != null) {
        if (_endpoint != null)
          ((javax.xml.rpc.Stub)iEnvioMensajesService)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((javax.xml.rpc.Stub)iEnvioMensajesService)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (javax.xml.rpc.ServiceException serviceException) { errorInicio = serviceException; }
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  /**
   * With no delegate yet, the value is only stored, and the next successful initialisation applies
   * it to the stub.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (iEnvioMensajesService != null)
      ((javax.xml.rpc.Stub)iEnvioMensajesService)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  /**
   * This can still return null if the retry fails.
   */
  public es.lorvolin.plataformamensajeria.ws.envio.IEnvioMensajesService getIEnvioMensajesService() {
    if (iEnvioMensajesService == null)
      _initIEnvioMensajesServiceProxy();
    return iEnvioMensajesService;
  }
  
  public String enviarMensaje(String arg0) throws java.rmi.RemoteException{
    if (iEnvioMensajesService == null)
      _initIEnvioMensajesServiceProxy();
    // The delegate is checked again because the retry above can leave it null.
    if (iEnvioMensajesService == null)
      throw new java.rmi.RemoteException("No se pudo crear el puerto de envio", errorInicio);
    return iEnvioMensajesService.enviarMensaje(arg0);
  }
  
  public String enviarEmail(String arg0) throws java.rmi.RemoteException{
    if (iEnvioMensajesService == null)
      _initIEnvioMensajesServiceProxy();
    if (iEnvioMensajesService == null)
      throw new java.rmi.RemoteException("No se pudo crear el puerto de envio", errorInicio);
    return iEnvioMensajesService.enviarEmail(arg0);
  }
  
  
}
