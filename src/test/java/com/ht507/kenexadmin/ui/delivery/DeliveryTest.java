/*
 * Tests the Delivery screen against the local API server: its two lists of ready and finished
 * orders with their shared filter and counts, reloading, the dialogs that drill from orders to
 * boxes to lines, and box scanning and signatures through StandInTest's helpers. Each test starts
 * with openDelivery and waits on the main looper for server answers before comparing row texts
 * built by rows.
 */
package com.ht507.kenexadmin.ui.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ht507.kenexadmin.MainActivity;
import com.ht507.kenexadmin.R;
import com.ht507.kenexadmin.StandInTest;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The Delivery board with the same drill-down, scan and signature as the Summary. */
public class DeliveryTest extends StandInTest {

    /**
     * Set anew by openDelivery in each test; the helpers below read views from it.
     */
    private MainActivity main;

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * The adapter is read on each call, so the result reflects the latest filter or reload.
     */
    private List<String> ready() {
        return rows(main.findViewById(R.id.lvReadyDocs));
    }

    private List<String> finished() {
        return rows(main.findViewById(R.id.lvBilledDocs));
    }

    private void openDelivery() {
        main = openMain();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_delivery);
        // Two ready rows show the first load is done; the list view is null until the fragment's
        // view exists.
        waitUntil("the delivery board", () -> main.findViewById(R.id.lvReadyDocs) != null && ready().size() == 2);
    }

    /** The boxes of a ready order: "show" on the ready list, then the order. */
    private Dialog boxesOf(String pedido) {
        // The orders dialog is recognised by btClose and the boxes dialog by btRegSig, since
        // dialogWith waits for a view id.
        main.findViewById(R.id.tvDespacharShow).performClick();
        Dialog orders = dialogWith(R.id.btClose);
        clickRow(orders.findViewById(R.id.lvItems), pedido);
        return dialogWith(R.id.btRegSig);
    }

    @Test
    public void boardListsFilterAndReload() throws Exception {
        openDelivery();
        // Ready and finished counts joined by a space, so one assertion checks both.
        assertEquals("2 2", text(R.id.tvDespacharQty) + " " + text(R.id.tvTerminadoQty));
        assertEquals(List.of("5040 TRANSPORTES ISTMO 2026-12-05", "5041 TALLER CALLE 41 2026-12-06"), finished());

        EditText filter = main.findViewById(R.id.etFilter);
        filter.setText("41"); // both the order number and the client match: listed once
        assertEquals(List.of("5041 TALLER CALLE 41 2026-12-06"), finished());
        // No ready order matches "41", so the counts fall to 0 and 1.
        assertEquals("0 1", text(R.id.tvDespacharQty) + " " + text(R.id.tvTerminadoQty));
        // Matching ignores case: "lubri" finds LUBRICENTRO.
        filter.setText("lubri");
        assertEquals(List.of("5031 LUBRICENTRO LA PAZ 2026-12-09"), ready());
        main.findViewById(R.id.ivClear).performClick();
        assertEquals("2 2", text(R.id.tvDespacharQty) + " " + text(R.id.tvTerminadoQty));

        // The server changes 5020 to state L on its own; the board shows it only after fabShow
        // reloads, giving 3 ready orders.
        moveOrder("5020", "L");
        main.findViewById(R.id.fabShow).performClick();
        waitUntil("the reload", () -> ready().size() == 3);
        assertEquals("3", text(R.id.tvDespacharQty));
    }

    @Test
    public void finishedOrdersThenBoxesThenLines() {
        openDelivery();
        main.findViewById(R.id.tvTerminadoShow).performClick();
        // The toast appears as soon as the click is handled, before the dialog is checked.
        assertEquals("Buscar terminados", ShadowToast.getTextOfLatestToast());
        Dialog orders = dialogWith(R.id.btClose);
        TextView status = orders.findViewById(R.id.tvStatus);
        assertEquals("Total de pedidos en TERMINADO: 2", status.getText().toString());
        ((EditText) orders.findViewById(R.id.etFilter)).setText("41");
        assertEquals("Total de pedidos en TERMINADO: 1", status.getText().toString());
        orders.findViewById(R.id.ivClear).performClick();

        clickRow(orders.findViewById(R.id.lvItems), "5041");
        Dialog boxes = dialogWith(R.id.btRegSig);
        assertEquals("Bultos del pedido 5041", ((TextView) boxes.findViewById(R.id.tvStatus)).getText().toString());
        ListView boxList = boxes.findViewById(R.id.lvItems);
        assertEquals(List.of("Bulto: 1 / 1 Refs: 2 Cant: 16 Marcas: BOSCH, VICTOR REINZ"), rows(boxList));

        clickRow(boxList, "Bulto: 1");
        // The lines dialog is read from DeliveryFragment's static dialogLista field rather than
        // from the latest dialog.
        waitUntil("the box's lines", () -> DeliveryFragment.dialogLista.isShowing());
        assertEquals(List.of("BOS-01201 C001201 FILTRO DE COMBUSTIBLE Cant: 10 Bultos: 1 - 1",
                "VIC-01202 C001202 EMPAQUE DE CULATA Cant: 6 Bultos: 1 - 1"), rows(DeliveryFragment.dialogLista.findViewById(R.id.lvItems)));
        assertNotEquals(View.VISIBLE, DeliveryFragment.dialogLista.findViewById(R.id.progBarLista).getVisibility());
        DeliveryFragment.dialogLista.findViewById(R.id.btCloseLayout).performClick();

        // "show all" answers on this screen
        boxes.findViewById(R.id.btShowAll).performClick();
        waitUntil("all lines", () -> DeliveryFragment.dialogLista.isShowing());
        assertEquals(2, rows(DeliveryFragment.dialogLista.findViewById(R.id.lvItems)).size());
        // The boxes dialog hides its own progress bar once the lines are shown.
        assertEquals(View.INVISIBLE, boxes.findViewById(R.id.progBarItems).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanABoxAndRegisterTheSignature() {
        openDelivery();
        Dialog boxes = boxesOf("5031");
        // The code registers box 1 of order 5031; the scan dialog is closed before the signature
        // is registered.
        scanBox(boxes, "5031-1-3-16", "5031", 1).findViewById(R.id.btCloseScan).performClick();
        registerSignature(boxes, "5031");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanSignatureAndEmptyListRefusals() throws Exception {
        openDelivery();
        // Order 5030 refuses the bad codes and the empty signature, and nothing is stored.
        assertScanAndSignatureRefusals(boxesOf("5030"), "5030");

        // Moving both ready orders to state T empties the ready list, so "show" answers with the
        // no-orders toast and hides the progress bar.
        moveOrder("5030", "T");
        moveOrder("5031", "T");
        main.findViewById(R.id.tvDespacharShow).performClick();
        waitForToast("No hay pedidos en este momento");
        assertEquals(View.INVISIBLE, main.findViewById(R.id.progBarDel).getVisibility());
    }
}
