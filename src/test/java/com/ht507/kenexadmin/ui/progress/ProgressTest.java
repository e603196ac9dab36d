/*
 * Drives the in-progress tab of MainActivity against the ApiServer in api. Each test opens the
 * app, switches the bottom navigation to the progress item and waits for the count of orders in
 * progress. An order opens into a users dialog that already lists the users the server has for it.
 * For an order with more than one page, saving that dialog opens a page dialog that starts from
 * the current page owners. Outcomes are checked through toasts and through api.assignment and
 * api.priority, and the reset test also goes back to the pending tab to find the order there.
 */
package com.ht507.kenexadmin.ui.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ht507.kenexadmin.MainActivity;
import com.ht507.kenexadmin.R;
import com.ht507.kenexadmin.StandInTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Changing the users and pages of an order in progress, and resetting it. */
public class ProgressTest extends StandInTest {

    private MainActivity main;

    private ListView orders() {
        return main.findViewById(R.id.lvItems);
    }

    private String status() {
        return ((TextView) main.findViewById(R.id.tvStatus)).getText().toString();
    }

    /**
     * Opens the app, selects the progress item and polls until the status line reports exactly
     * count orders in progress.
     */
    private void openProgress(int count) {
        main = openMain();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_progress);
        waitUntil("orders in progress", () -> status().equals("Pedidos en progreso: " + count));
    }

    /**
     * Clicks the order's row, takes the dialog holding the assigned-users list, and waits until
     * its order field names this order before returning it.
     */
    private Dialog openOrder(String pedido) {
        clickRow(orders(), pedido);
        Dialog dialog = dialogWith(R.id.lvAsginados);
        waitUntil("the dialog of " + pedido, () ->
                pedido.equals(((TextView) dialog.findViewById(R.id.tvPedido)).getText().toString()));
        return dialog;
    }

    private static List<String> list(Dialog dialog, int id) {
        return rows(dialog.findViewById(id));
    }

    @Test
    public void progressListAndItsFilter() {
        // Three orders are in progress; "azuero" matches only the row of 5012, and ivClear brings
        // back all three.
        openProgress(3);
        assertTrue(rows(orders()).get(0).startsWith("5010 COMERCIAL ATLANTICO PREPARACIÓN"));
        EditText filter = main.findViewById(R.id.etFilter);
        filter.setText("azuero");
        assertEquals("Pedidos en progreso: 1", status());
        assertTrue(rows(orders()).get(0).startsWith("5012"));
        main.findViewById(R.id.ivClear).performClick();
        assertEquals("Pedidos en progreso: 3", status());
    }

    @Test
    public void changeTheUserOfOnePageOrdersOneAfterTheOther() {
        openProgress(3);
        // 5011 has one page owned by T03, so T03 must be taken off before T04 can be added; adding
        // a second user is refused, as the refusal test shows.
        Dialog dialog = openOrder("5011");
        assertEquals(List.of("T03 ANA MORALES"), list(dialog, R.id.lvAsginados));
        assertEquals("1", ((TextView) dialog.findViewById(R.id.tvUsuarios)).getText().toString());
        assertEquals(5, list(dialog, R.id.lvNoAsginados).size());
        clickRow(dialog.findViewById(R.id.lvAsginados), "T03");
        clickRow(dialog.findViewById(R.id.lvNoAsginados), "T04");
        // btFive picks priority 5, which is polled below because the server writes it only through
        // the separate update request.
        dialog.findViewById(R.id.btFive).performClick();
        dialog.findViewById(R.id.btSave).performClick();
        waitForToast("Se asignó el pedido con exito: 5011");
        assertEquals("A 1 [T04] {1=T04}", api.assignment("5011"));
        waitUntil("the picked priority", () -> api.priority("5011") == 5);

        // the second save sends only its own page
        waitUntil("the reload", () -> rows(orders()).size() == 3);
        // a dialog left with Back and opened again shows the server's users once
        openOrder("5012").onBackPressed();
        // The first open was left with Back, so this second dialog must not add the server's T05
        // to one already listed.
        dialog = openOrder("5012");
        assertEquals(List.of("T05 ROSA VEGA"), list(dialog, R.id.lvAsginados));
        clickRow(dialog.findViewById(R.id.lvAsginados), "T05");
        clickRow(dialog.findViewById(R.id.lvNoAsginados), "T06");
        dialog.findViewById(R.id.btSave).performClick();
        waitForToast("Se asignó el pedido con exito: 5012");
        assertEquals("A 1 [T06] {1=T06}", api.assignment("5012"));
    }

    @Test
    public void changeTheUsersAndPagesOfAMultiPageOrder() {
        openProgress(3);
        // 5010 spans two pages owned by T01 and T02; T02 is swapped for T03 before going on to the
        // pages.
        Dialog users = openOrder("5010");
        assertEquals("2 / 32", ((TextView) users.findViewById(R.id.tvPaginasRef)).getText().toString());
        assertEquals("Siguiente", ((Button) users.findViewById(R.id.btSave)).getText().toString());
        assertEquals(List.of("T01 CARLOS RIOS", "T02 LUIS HERRERA"), list(users, R.id.lvAsginados));
        clickRow(users.findViewById(R.id.lvAsginados), "T02");
        clickRow(users.findViewById(R.id.lvNoAsginados), "T03");
        users.findViewById(R.id.btSave).performClick();

        Dialog pages = dialogWith(R.id.lvPagesNotAssigned);
        // page 1 keeps its owner; page 2 belonged to the user who was taken off
        assertEquals(List.of("Página: 1 Usuario: T01 Nombre: CARLOS RIOS"), list(pages, R.id.lvPagesAssigned));
        assertEquals(List.of("Página: 2 Usuario: T02 Nombre: LUIS HERRERA"), list(pages, R.id.lvPagesNotAssigned));
        // Page 2 goes to the new user T03, so the server stores users T01 and T03 with one page
        // each.
        clickRow(pages.findViewById(R.id.lvUsers), "T03");
        clickRow(pages.findViewById(R.id.lvPagesNotAssigned), "Página: 2");
        pages.findViewById(R.id.btSave).performClick();

        waitForToast("Se asignó el pedido con exito: 5010");
        assertFalse(pages.isShowing());
        assertFalse(users.isShowing());
        assertEquals("A 1 [T01, T03] {1=T01, 2=T03}", api.assignment("5010"));
    }

    @Test
    public void resetSendsTheOrderBackToPending() {
        openProgress(3);
        Dialog dialog = openOrder("5011");
        // btReset is visible in the dialog of an order in progress.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btReset).getVisibility());
        dialog.findViewById(R.id.btReset).performClick();
        waitForToast("Se reinició el pedido con exito: 5011");
        // the toast does not wait for the status update
        waitUntil("the reset", () -> api.assignment("5011").equals("R 0 [] {}"));

        main.findViewById(R.id.fabRefresh).performClick();
        // After the refresh 5011 has left the progress list (3 to 2).
        waitUntil("the reload", () -> status().equals("Pedidos en progreso: 2"));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_pending);
        // Pending now holds 5: the four pending orders plus 5011.
        waitUntil("pending orders", () -> status().equals("Pedidos pendientes: 5"));
        assertTrue(rows(orders()).stream().anyMatch(row -> row.startsWith("5011")));
    }

    @Test
    public void progressDialogRefusals() {
        openProgress(3);
        Dialog users = openOrder("5011");
        // 5011 already has T03 on its only page, so T01 is refused. With T03 then removed, saving
        // is refused for having no user, and Cancel closes the dialog without saving.
        clickRow(users.findViewById(R.id.lvNoAsginados), "T01");
        assertEquals("No puede asignar mas usuarios que la cantidad de paginas", ShadowToast.getTextOfLatestToast());
        clickRow(users.findViewById(R.id.lvAsginados), "T03");
        users.findViewById(R.id.btSave).performClick();
        assertEquals("Debe asignar al menos 1 usuario", ShadowToast.getTextOfLatestToast());
        users.findViewById(R.id.btCancel).performClick();

        // Waits for the list to show its three rows again before opening the next order.
        waitUntil("the reload", () -> rows(orders()).size() == 3);
        users = openOrder("5010");
        // With both previous owners of 5010 removed, no page keeps an owner, and clicking a page
        // before picking a user is refused.
        clickRow(users.findViewById(R.id.lvAsginados), "T01");
        clickRow(users.findViewById(R.id.lvAsginados), "T02");
        clickRow(users.findViewById(R.id.lvNoAsginados), "T04");
        users.findViewById(R.id.btSave).performClick();
        Dialog pages = dialogWith(R.id.lvPagesNotAssigned);
        assertEquals(0, list(pages, R.id.lvPagesAssigned).size());
        clickRow(pages.findViewById(R.id.lvPagesNotAssigned), "Página: 1");
        assertEquals("Debe seleccionar 1 usuario primero", ShadowToast.getTextOfLatestToast());
        pages.findViewById(R.id.btSave).performClick();
        assertEquals("Debe asignar al menos 1 pagina", ShadowToast.getTextOfLatestToast());

        // a user picked before the page dialog was closed is not picked when it opens again
        clickRow(pages.findViewById(R.id.lvUsers), "T04");
        pages.findViewById(R.id.btCancel).performClick();
        users.findViewById(R.id.btSave).performClick();
        pages = dialogWith(R.id.lvPagesNotAssigned);
        clickRow(pages.findViewById(R.id.lvPagesNotAssigned), "Página: 1");
        assertEquals(0, list(pages, R.id.lvPagesAssigned).size());
    }
}
