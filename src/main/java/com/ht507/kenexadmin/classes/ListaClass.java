/*
 * Mutable list line: a range given by BULTOINI and BULTOFIN, a reference, a code, a description
 * and a quantity. The constructor sets every field, and each field has its own getter and setter.
 */
package com.ht507.kenexadmin.classes;

public class ListaClass {

    private String BULTOINI;
    private String BULTOFIN;
    private String REFERENCIA;
    private String CODIGO;
    private String DESCRIPCION;
    /**
     * CANTIDAD is an Integer and may be null, so reading it into an int without a check throws
     * NullPointerException.
     */
    private Integer CANTIDAD;

    public ListaClass(String BULTOINI, String BULTOFIN, String REFERENCIA, String CODIGO, String DESCRIPCION, Integer CANTIDAD){
        this.BULTOINI = BULTOINI;
        this.BULTOFIN = BULTOFIN;
        this.REFERENCIA = REFERENCIA;
        this.CODIGO = CODIGO;
        this.DESCRIPCION = DESCRIPCION;
        this.CANTIDAD = CANTIDAD;
    }

    public String getBULTOINI() {
        return BULTOINI;
    }

    /**
     * Each setter changes only its own field, so BULTOINI and BULTOFIN can be updated separately,
     * and nothing keeps the two consistent.
     */
    public void setBULTOINI(String BULTOINI) {
        this.BULTOINI = BULTOINI;
    }

    public String getBULTOFIN() {
        return BULTOFIN;
    }

    public void setBULTOFIN(String BULTOFIN) {
        this.BULTOFIN = BULTOFIN;
    }

    public String getREFERENCIA() { return REFERENCIA; }

    public void setREFERENCIA(String REFERENCIA) {
        this.REFERENCIA = REFERENCIA;
    }

    public String getCODIGO() {
        return CODIGO;
    }

    public void setCODIGO(String CODIGO) {
        this.CODIGO = CODIGO;
    }

    public String getDESCRIPCION() {
        return DESCRIPCION;
    }

    public void setDESCRIPCION(String DESCRIPCION) {
        this.DESCRIPCION = DESCRIPCION;
    }

    public Integer getCANTIDAD() {
        return CANTIDAD;
    }

    public void setCANTIDAD(Integer CANTIDAD) {
        this.CANTIDAD = CANTIDAD;
    }
}
