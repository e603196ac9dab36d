/*
 * Carries the full name read from the login answer; getFULLNAME supplies the name passed to
 * LoginActivity.logIn.
 */
package com.ht507.kenexadmin.classes;

public class UserClass {

    private String FULLNAME;

    public UserClass(String FULLNAME){
        this.FULLNAME = FULLNAME;
    }

    public String getFULLNAME() {
        return FULLNAME;
    }

    public void setFULLNAME(String FULLNAME) {
        this.FULLNAME = FULLNAME;
    }

}
