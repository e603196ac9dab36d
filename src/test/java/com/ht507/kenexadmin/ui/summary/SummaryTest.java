/*
 * Drives the summary tab: a board of four status columns with counts and a filter, and the chain
 * of dialogs from a column to its orders, from an order to its boxes, and from a box to its lines.
 * The box dialog also leads to box scanning and signature capture. Each test opens the app,
 * selects the summary item and waits until the board exists and reports 13 orders. Box rows come
 * from the server's totals of references, quantity and brands over the lines whose box range
 * covers each box.
 */
package com.ht507.kenexadmin.ui.summary;

import static org.junit.Assert.assertEquals;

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

/** The Summary screen: the board, the drill-down, box scan and signature. */
public class SummaryTest extends StandInTest {

    private MainActivity main;

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void openSummary() {
        main = openMain();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_summary);
        // The null check comes first because the board's views exist only once the summary
        // fragment is created, and text() would throw on a missing view.
        waitUntil("the summary", () -> main.findViewById(R.id.tvRecibidoQty) != null
                && text(R.id.tvStatus).equals("Total de pedidos: 13"));
    }

    /**
     * Joins the four column counts so one assertion checks the whole board; for example "4 3 2 2"
     * adds up to 11 of the 13 orders in the total.
     */
    private String counts() {
        return text(R.id.tvRecibidoQty) + " " + text(R.id.tvPreparacionQty) + " "
                + text(R.id.tvRevisadoQty) + " " + text(R.id.tvListaQty);
    }

    /** The boxes of an order that is ready: column L, then the order. */
    private Dialog boxesOf(String pedido) {
        // tvListaView opens the orders of the last column; picking an order there opens its box
        // dialog, recognised by btRegSig.
        main.findViewById(R.id.tvListaView).performClick();
        Dialog orders = dialogWith(R.id.btClose);
        clickRow(orders.findViewById(R.id.lvItems), pedido);
        return dialogWith(R.id.btRegSig);
    }

    @Test
    public void boardCountsFilterAndReload() throws Exception {
        openSummary();
        assertEquals("4 3 2 2", counts());
        assertEquals(List.of("5030 AGROPARTES DAVID 2026-12-08", "5031 LUBRICENTRO LA PAZ 2026-12-09"),
                rows(main.findViewById(R.id.lvLista)));

        EditText filter = main.findViewById(R.id.etFilter);
        filter.setText("comercial");
        // "comercial" leaves only 5010, which is counted in the second column; "503" keeps 5030
        // and 5031, both in the last.
        assertEquals("Total de pedidos: 1", text(R.id.tvStatus));
        assertEquals("0 1 0 0", counts());
        filter.setText("503");
        assertEquals("0 0 0 2", counts());
        main.findViewById(R.id.ivClear).performClick();
        assertEquals("4 3 2 2", counts());

        // Moving 5004 to L moves one order from the first column to the last after the refresh: "3
        // 3 2 3".
        moveOrder("5004", "L");
        main.findViewById(R.id.fabRefresh).performClick();
        waitUntil("the reload", () -> counts().equals("3 3 2 3"));
    }

    @Test
    public void ordersOfAStatusThenBoxesThenLines() {
        openSummary();
        // A column's view shows a search toast and then a dialog of that column's orders only.
        main.findViewById(R.id.tvRecibidoView).performClick();
        assertEquals("Buscar recibidos", ShadowToast.getTextOfLatestToast());
        Dialog orders = dialogWith(R.id.btClose);
        TextView status = orders.findViewById(R.id.tvStatus);
        assertEquals("Total de pedidos en RECIBIDO: 4", status.getText().toString());
        ((EditText) orders.findViewById(R.id.etFilter)).setText("chiriqui");
        assertEquals("Total de pedidos en RECIBIDO: 1", status.getText().toString());
        orders.findViewById(R.id.ivClear).performClick();
        assertEquals(4, rows(orders.findViewById(R.id.lvItems)).size());

        clickRow(orders.findViewById(R.id.lvItems), "5003");
        Dialog boxes = dialogWith(R.id.btRegSig);
        assertEquals("Bultos del pedido 5003", ((TextView) boxes.findViewById(R.id.tvStatus)).getText().toString());
        ListView boxList = boxes.findViewById(R.id.lvItems);
        // Box 1 holds two lines totalling 10 units of GATES, and box 2 one line of 3 MONROE; the
        // server sorts brand names and joins them with ", ".
        assertEquals(List.of("Bulto: 1 / 2 Refs: 2 Cant: 10 Marcas: GATES",
                "Bulto: 2 / 2 Refs: 1 Cant: 3 Marcas: MONROE"), rows(boxList));
        ((EditText) boxes.findViewById(R.id.etFilter)).setText("2");
        assertEquals(1, rows(boxList).size());

        // Box 2's lines come from the by-box request, which keeps each line whose BULTOINI to
        // BULTOFIN range includes 2, here the single line spanning 2 - 2.
        clickRow(boxList, "Bulto: 2");
        Dialog lines = dialogWith(R.id.progBarLista);
        assertEquals(List.of("MON-00303 C000303 AMORTIGUADOR DELANTERO Cant: 3 Bultos: 2 - 2"),
                rows(lines.findViewById(R.id.lvItems)));
        lines.findViewById(R.id.btCloseLayout).performClick();

        boxes.findViewById(R.id.btShowAll).performClick();
        // Show all asks for every line of the order, three in all, and the test polls until the
        // lines dialog is showing again with them.
        waitUntil("all lines", () -> lines.isShowing() && rows(lines.findViewById(R.id.lvItems)).size() == 3);
        assertEquals(View.INVISIBLE, boxes.findViewById(R.id.progBarItems).getVisibility());
        ((EditText) lines.findViewById(R.id.etFilter)).setText("gat");
        // "gat" keeps the two GATES lines, the ones packed in box 1.
        assertEquals(2, rows(lines.findViewById(R.id.lvItems)).size());
    }

    @Test
    public void scanABoxOfTheOrder() {
        openSummary();
        Dialog boxes = boxesOf("5030");
        scanBox(boxes, "5030-1-3-19", "5030", 1).findViewById(R.id.btCloseScan).performClick();

        // the scanner shows the last box again when it is reopened
        boxes.findViewById(R.id.fabCapture).performClick();
        Dialog scanner = dialogWith(R.id.etCodigoBarra);
        // The last box and order stay on reopening, while the confirmation text starts empty.
        assertEquals("1", ((TextView) scanner.findViewById(R.id.tvLastBox)).getText().toString());
        assertEquals("5030", ((TextView) scanner.findViewById(R.id.tvLastFactu)).getText().toString());
        assertEquals("", ((TextView) scanner.findViewById(R.id.tvConfirm)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void registerADrawnSignature() {
        // Native graphics so the drawn signature becomes real image bytes; the server answers
        // ERROR unless the uploaded data decodes as an image.
        openSummary();
        registerSignature(boxesOf("5031"), "5031");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanSignatureAndEmptyListRefusals() throws Exception {
        openSummary();
        assertScanAndSignatureRefusals(boxesOf("5030"), "5030");

        // Moving 5020 and 5021 to L leaves the reviewed column's report empty, so its click shows
        // the no-orders toast and the progress bar goes back to invisible.
        moveOrder("5020", "L");
        moveOrder("5021", "L");
        main.findViewById(R.id.tvRevisadoView).performClick();
        waitForToast("No hay pedidos en este momento");
        assertEquals(View.INVISIBLE, main.findViewById(R.id.progBar).getVisibility());
    }
}
