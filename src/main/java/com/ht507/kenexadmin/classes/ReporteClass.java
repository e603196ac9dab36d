/*
 * Field-only record with twelve public String fields and one Integer. Values are set and read
 * directly, with no constructor logic or checks, and IND_ORDEN may be null.
 */
package com.ht507.kenexadmin.classes;

public class ReporteClass {

    public String NO_FACTU;
    public String NO_CLIENTE;
    public String NBR_CLIENTE;
    public String ESTADO;
    public String NO_VENDEDOR;
    public String FECHA_RB;
    public String FECHA_DT;
    public String ASIGNADO;
    public String NOM_ESTADO;
    public String PAGINAS;
    public String TRASPASO_SALIDA;
    public String APROB_FACT;
    public Integer IND_ORDEN;

}
