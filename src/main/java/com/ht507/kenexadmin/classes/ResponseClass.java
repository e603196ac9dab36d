/*
 * Reads the resp key of the login answer, where "zero" marks an invalid user.
 */
package com.ht507.kenexadmin.classes;

public class ResponseClass {
    public String resp;
}
