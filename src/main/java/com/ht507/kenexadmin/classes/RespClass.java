/*
 * Reads the resp key of a server answer; ApiCallsUsuarios treats "zero" as meaning no data.
 */
package com.ht507.kenexadmin.classes;

public class RespClass {
    public String resp;
}
