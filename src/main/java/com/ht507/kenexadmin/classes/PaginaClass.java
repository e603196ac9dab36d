/*
 * Holds a single PAGINA value as text in a public field.
 */
package com.ht507.kenexadmin.classes;

public class PaginaClass {
    public String PAGINA;
}
