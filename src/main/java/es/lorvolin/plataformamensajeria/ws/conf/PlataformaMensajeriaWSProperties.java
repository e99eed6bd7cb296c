/*
 * Loads ws-pm-config.properties through the thread's context class loader and answers lookups,
 * using a default supplied by the caller for keys that are missing.
 */
package es.lorvolin.plataformamensajeria.ws.conf;

import java.io.InputStream;
import java.util.Properties;

public class PlataformaMensajeriaWSProperties {

    
    private Properties configProp = new Properties();
    private boolean fileFound = false;
    
    public static void main(String[] args) {
        PlataformaMensajeriaWSProperties sample = new PlataformaMensajeriaWSProperties();
        sample.loadDBProps();
    }
    
    public PlataformaMensajeriaWSProperties(){
        loadDBProps();
    }
    
    public void loadDBProps() {
        
            
            // A missing resource gives a null stream, so load throws; the empty catch then leaves
            // fileFound false and every lookup returns its default.
            try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("ws-pm-config.properties")) {
                configProp.load(in);
                fileFound = true;

            } catch (Exception e) {

            }


    }
    
    public boolean isFileFound() {
        return fileFound;
    }
    
    public String getProperty(String property, String defProperty){
        String prop = configProp.getProperty(property);
        if(prop == null) {
            prop = defProperty;
        }
        return prop;
    }

    
}
