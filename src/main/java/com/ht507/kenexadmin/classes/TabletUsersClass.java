/*
 * Holds a tablet user's id and name, set once in the constructor and read by TabletUsersAdapter.
 */
package com.ht507.kenexadmin.classes;

public class TabletUsersClass {

    private String ID;
    private String NOMBRE;

    public TabletUsersClass(String ID, String NOMBRE){
        this.ID = ID;
        this.NOMBRE = NOMBRE;
    }

    public String getID() {
        return ID;
    }

    public String getNOMBRE() {
        return NOMBRE;
    }

}
