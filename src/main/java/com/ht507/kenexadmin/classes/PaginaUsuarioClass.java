/*
 * Immutable record pairing a PAGINA with a USUARIO and a NOMBRE. All three are set by the
 * constructor and exposed only through getters.
 */
package com.ht507.kenexadmin.classes;

public class PaginaUsuarioClass {

    private String PAGINA;
    private String USUARIO;
    private String NOMBRE;


    public PaginaUsuarioClass(String PAGINA, String USUARIO, String NOMBRE){
        this.PAGINA = PAGINA;
        this.USUARIO = USUARIO;
        this.NOMBRE = NOMBRE;
    }

    public String getPAGINA() {
        return PAGINA;
    }

    public String getUSUARIO() {
        return USUARIO;
    }

    public String getNOMBRE() {
        return NOMBRE;
    }

}
