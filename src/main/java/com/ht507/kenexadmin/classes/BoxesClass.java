/*
 * Immutable record of one box in an order. Its identifiers are text and its three totals are int;
 * all values are set once by the constructor and read through getters.
 */
package com.ht507.kenexadmin.classes;

public class BoxesClass {

    private String ORDERNUMBER;
    private String BOXNUMBER;
    /**
     * The totals are primitive int, so they default to 0 and are never null, unlike the Integer
     * counts in the other record classes.
     */
    private int TOTALBOXES;
    private int TOTALREF;
    private int TOTALQTY;
    private String BRANDS;

    public BoxesClass(String ORDERNUMBER, String BOXNUMBER, int TOTALBOXES, int TOTALREF, int TOTALQTY, String BRANDS){
        this.ORDERNUMBER = ORDERNUMBER;
        this.BOXNUMBER = BOXNUMBER;
        this.TOTALBOXES = TOTALBOXES;
        this.TOTALREF = TOTALREF;
        this.TOTALQTY = TOTALQTY;
        this.BRANDS = BRANDS;
    }

    public String getORDERNUMBER() {
        return ORDERNUMBER;
    }

    public String getBOXNUMBER() {
        return BOXNUMBER;
    }

    public int getTOTALBOXES() {
        return TOTALBOXES;
    }

    public int getTOTALREF() {
        return TOTALREF;
    }

    public int getTOTALQTY() {
        return TOTALQTY;
    }

    public String getBRANDS() {
        return BRANDS;
    }

}
