/*
 * Holds one user name in a public field that has no accessors.
 */
package com.ht507.kenexadmin.classes;

public class AssignedClass {
    public String USUARIO;
}
