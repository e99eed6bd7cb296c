package es.lorvolin.plataformamensajeria.bean;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class OperacionBean {
}
