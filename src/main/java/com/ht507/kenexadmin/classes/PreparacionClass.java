/*
 * Immutable row of eleven values, all set once by the constructor in declaration order and read
 * only through getters, with no setters.
 */
package com.ht507.kenexadmin.classes;

public class PreparacionClass {

    private String NO_CIA;
    private String CENTROD;
    private String PEDIDO;
    private String ESTADO;
    private String CLIENTE;
    private String PAIS;
    private String FECHA;
    /**
     * PRIORIDAD and USUARIOS are Integer and may be null, so comparing or adding them needs a null
     * check before unboxing.
     */
    private Integer PRIORIDAD;
    private Integer USUARIOS;
    /**
     * PAGINAS is a String, unlike the two Integer fields above, so it is stored and returned
     * without any numeric conversion.
     */
    private String PAGINAS;
    private String IND_PAIS_ORIGEN;

    /**
     * Nine of the eleven parameters are String, so swapping two text arguments at a call site
     * compiles without error.
     */
    public PreparacionClass(String NO_CIA, String CENTROD, String PEDIDO, String ESTADO, String CLIENTE, String PAIS, String FECHA, Integer PRIORIDAD, Integer USUARIOS, String PAGINAS, String IND_PAIS_ORIGEN){
        this.NO_CIA = NO_CIA;
        this.CENTROD = CENTROD;
        this.PEDIDO = PEDIDO;
        this.ESTADO = ESTADO;
        this.CLIENTE = CLIENTE;
        this.PAIS = PAIS;
        this.FECHA = FECHA;
        this.PRIORIDAD = PRIORIDAD;
        this.USUARIOS = USUARIOS;
        this.PAGINAS = PAGINAS;
        this.IND_PAIS_ORIGEN = IND_PAIS_ORIGEN;
    }

    public String getNO_CIA() {
        return NO_CIA;
    }

    public String getCENTROD() {
        return CENTROD;
    }

    public String getPEDIDO() {
        return PEDIDO;
    }

    public String getESTADO() {
        return ESTADO;
    }

    public String getCLIENTE() {
        return CLIENTE;
    }

    public String getPAIS() {
        return PAIS;
    }

    public String getFECHA() {
        return FECHA;
    }

    public Integer getPRIORIDAD() {
        return PRIORIDAD;
    }

    public Integer getUSUARIOS() {
        return USUARIOS;
    }

    public String getPAGINAS() {
        return PAGINAS;
    }

    public String getIND_PAIS_ORIGEN() {
        return IND_PAIS_ORIGEN;
    }

}
