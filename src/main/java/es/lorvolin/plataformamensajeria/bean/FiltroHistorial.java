package es.lorvolin.plataformamensajeria.bean;

/** Lleva los mismos datos que FiltroEstado. */
public class FiltroHistorial extends FiltroEstado {
}
