/*
 * Holds one item count in a public Integer field, which may be null.
 */
package com.ht507.kenexadmin.classes;

public class ItemsPerPages {

    public Integer ITEMS;
}
