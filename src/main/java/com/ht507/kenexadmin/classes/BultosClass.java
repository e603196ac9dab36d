/*
 * Immutable record of a range from BULTOINI to BULTOFIN, with a reference count and a total
 * quantity, all set only by the constructor.
 */
package com.ht507.kenexadmin.classes;

public class BultosClass {

    private String BULTOINI;
    private String BULTOFIN;
    /**
     * These counts are Integer, so they may be null, and unboxing them needs a check first.
     */
    private Integer REFERENCIAS;
    private Integer TOTALCANT;

    public BultosClass(String BULTOINI, String BULTOFIN, Integer REFERENCIAS, Integer TOTALCANT){
        this.BULTOINI = BULTOINI;
        this.BULTOFIN = BULTOFIN;
        this.REFERENCIAS = REFERENCIAS;
        this.TOTALCANT = TOTALCANT;
    }

    public String getBULTOINI() {
        return BULTOINI;
    }

    public String getBULTOFIN() {
        return BULTOFIN;
    }

    public Integer getREFERENCIAS() {
        return REFERENCIAS;
    }

    public Integer getTOTALCANT() {
        return TOTALCANT;
    }
}
