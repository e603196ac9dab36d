/*
 * Drives the pending-orders tab of MainActivity under Robolectric against the ApiServer held in
 * api, and checks list text, toasts and what the server stored. Most tests open the app and wait
 * for the status line to report the pending count. They then click an order to open its users
 * dialog. Saving that dialog either stores the order at once or, for an order with more than one
 * page, opens a page dialog whose save stores users and page owners together. Results are read
 * back through api.assignment, whose string gives status, assigned flag, users and page owners,
 * and through api.priority. PendingFragment.aPagesAssigned is static, and the one test that edits
 * it puts it back before finishing.
 */
package com.ht507.kenexadmin.ui.pending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ht507.kenexadmin.MainActivity;
import com.ht507.kenexadmin.R;
import com.ht507.kenexadmin.StandInTest;
import com.ht507.kenexadmin.classes.PaginaUsuarioClass;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apistub.ApiServer;

/** Pending orders, assigning one-page orders to users and multi-page orders by page. */
public class PendingTest extends StandInTest {

    /**
     * Set by openPending or openMain at the start of each test, so every view lookup goes through
     * the activity of the current test.
     */
    private MainActivity main;

    private ListView orders() {
        return main.findViewById(R.id.lvItems);
    }

    /**
     * Polls until the status line names exactly count pending orders, so the list has finished
     * loading before any row is read.
     */
    private void openPending(int count) {
        main = openMain();
        waitUntil("pending orders", () -> status().equals("Pedidos pendientes: " + count));
    }

    private String status() {
        return ((TextView) main.findViewById(R.id.tvStatus)).getText().toString();
    }

    /**
     * Returns the dialog that holds the unassigned-users list, after asserting that its order
     * field shows pedido, so a step never works on the dialog of another order.
     */
    private static Dialog usersDialog(String pedido) {
        Dialog dialog = dialogWith(R.id.lvNoAsginados);
        assertEquals(pedido, ((TextView) dialog.findViewById(R.id.tvPedido)).getText().toString());
        return dialog;
    }

    private static List<String> list(Dialog dialog, int id) {
        return rows(dialog.findViewById(id));
    }

    @Test
    public void pendingOrdersFilterClearAndReload() throws Exception {
        // Four orders are pending at the start; the server returns them sorted by priority and
        // then by order number.
        openPending(4);
        List<String> rows = rows(orders());
        assertTrue(rows.get(0), rows.get(0).startsWith("5001 DISTRIBUIDORA EL SOL RECIBIDO"));
        assertTrue(rows.get(3).startsWith("5004"));

        EditText filter = main.findViewById(R.id.etFilter);
        filter.setText("ferre");
        // The filter runs on each setText with no wait and ignores case: "ferre" matches only the
        // client of 5002, and "5003" matches by order number.
        assertEquals(1, rows(orders()).size());
        assertTrue(rows(orders()).get(0).startsWith("5002 FERRETERIA CENTRAL"));
        filter.setText("5003");
        assertEquals("Pedidos pendientes: 1", status());
        // ivClear empties the field and brings all four rows back without asking the server again.
        main.findViewById(R.id.ivClear).performClick();
        assertEquals("", filter.getText().toString());
        assertEquals("Pedidos pendientes: 4", status());

        // Status Y takes 5004 out of the server's pending selection, which filters on assigned
        // flag and status, so only a reload can show 3.
        moveOrder("5004", "Y");
        long dispatchers = volleyDispatchers();
        main.findViewById(R.id.fabRefresh).performClick();
        waitUntil("the reload", () -> status().equals("Pedidos pendientes: 3"));
        main.findViewById(R.id.fabRefresh).performClick();
        // The second reload leaves the count at 3, so waiting on the text would not show that it
        // ended; the test waits for the progress bar to hide instead.
        waitUntil("the second reload", () -> !main.findViewById(R.id.progBarRep).isShown());
        // reloads reuse the app's request queue instead of starting threads of their own
        assertEquals(dispatchers, volleyDispatchers());
    }

    /**
     * Counts live threads that are Volley NetworkDispatcher instances; starting another
     * RequestQueue adds its own dispatchers, so a higher count after reloading means a new queue.
     */
    private static long volleyDispatchers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void noPendingOrders() throws Exception {
        // With all four pending orders moved out, the pending query selects nothing, and the
        // server then answers with the single row {"resp":"zero"} rather than an empty array.
        for (String pedido : new String[]{"5001", "5002", "5003", "5004"}) {
            moveOrder(pedido, "A");
        }
        main = openMain();
        waitForToast("No hay pedidos pendientes");
        // On that answer the fragment shows the toast and sets no adapter, so getAdapter() is null
        // rather than an empty list.
        assertNull(orders().getAdapter());
    }

    @Test
    public void assignOnePageOrderToAUser() {
        openPending(4);
        // a user moved across in a dialog left with Back is not carried to the next order
        clickRow(orders(), "5001");
        clickRow(usersDialog("5001").findViewById(R.id.lvNoAsginados), "T02");
        usersDialog("5001").onBackPressed();
        clickRow(orders(), "5002");
        Dialog dialog = usersDialog("5002");
        // 5002 saves straight from this dialog (Guardar), unlike the two-page 5001, whose button
        // reads Siguiente and leads to a page dialog.
        assertEquals("1 / 4", ((TextView) dialog.findViewById(R.id.tvPaginasRef)).getText().toString());
        assertEquals("Guardar", ((Button) dialog.findViewById(R.id.btSave)).getText().toString());
        assertEquals(6, list(dialog, R.id.lvNoAsginados).size());

        ((EditText) dialog.findViewById(R.id.etFilter)).setText("rosa");
        // "rosa" matches by name and ignores case, leaving only T05; clearing the filter restores
        // the six rows.
        assertEquals(List.of("T05 ROSA VEGA"), list(dialog, R.id.lvNoAsginados));
        ((EditText) dialog.findViewById(R.id.etFilter)).setText("");

        Spinner priority = dialog.findViewById(R.id.spPrioridad);
        // The priority spinner starts at 100, and btTen and btTwo pick 10 and then 2; the value
        // picked last is the one saved.
        assertEquals(100, priority.getSelectedItem());
        dialog.findViewById(R.id.btTen).performClick();
        assertEquals(10, priority.getSelectedItem());
        dialog.findViewById(R.id.btTwo).performClick();
        assertEquals(2, priority.getSelectedItem());

        // Clicking an unassigned user moves it to the assigned list, sets the counter to 1 and
        // leaves five unassigned.
        clickRow(dialog.findViewById(R.id.lvNoAsginados), "T01");
        assertEquals(List.of("T01 CARLOS RIOS"), list(dialog, R.id.lvAsginados));
        assertEquals("1", ((TextView) dialog.findViewById(R.id.tvUsuarios)).getText().toString());
        assertEquals(5, list(dialog, R.id.lvNoAsginados).size());

        dialog.findViewById(R.id.btSave).performClick();
        waitForToast("Se asignó el pedido con exito: 5002");
        assertFalse(dialog.isShowing());
        // Status A, assigned flag 1, user T01, and page 1 owned by T01.
        assertEquals("A 1 [T01] {1=T01}", api.assignment("5002"));
        // Priority is polled because in the server only the opc=3 update writes it, apart from
        // insertUsersAndPages, so it may land after the success toast.
        waitUntil("the picked priority", () -> api.priority("5002") == 2);
        // The save triggers a reload, and 5002 has left the pending selection because its status
        // changed.
        waitUntil("the reload", () -> status().equals("Pedidos pendientes: 3"));
        assertTrue(rows(orders()).stream().noneMatch(row -> row.startsWith("5002")));

        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_progress);
        // The progress tab held three orders before this save and now also lists 5002.
        waitUntil("orders in progress", () -> status().equals("Pedidos en progreso: 4"));
        assertTrue(rows(orders()).stream().anyMatch(row -> row.startsWith("5002")));
    }

    @Test
    public void assignThePagesOfAMultiPageOrder() {
        openPending(4);
        // 5001 spans two pages, so it can take two users, and Siguiente opens the page dialog
        // instead of saving.
        clickRow(orders(), "5001");
        Dialog users = usersDialog("5001");
        assertEquals("2 / 31", ((TextView) users.findViewById(R.id.tvPaginasRef)).getText().toString());
        assertEquals("Siguiente", ((Button) users.findViewById(R.id.btSave)).getText().toString());
        clickRow(users.findViewById(R.id.lvNoAsginados), "T01");
        clickRow(users.findViewById(R.id.lvNoAsginados), "T02");
        users.findViewById(R.id.btSave).performClick();

        Dialog pages = dialogWith(R.id.lvPagesNotAssigned);
        ListView notAssigned = pages.findViewById(R.id.lvPagesNotAssigned);
        // A page is given by first picking a user in lvUsers, which is echoed in tvUserSelected,
        // and then clicking a page; the page goes to whichever user is picked at that moment.
        clickRow(pages.findViewById(R.id.lvUsers), "T01");
        assertEquals("T01", ((TextView) pages.findViewById(R.id.tvUserSelected)).getText().toString());
        assertEquals(2, rows(notAssigned).size());
        clickRow(notAssigned, "Página: 1");
        clickRow(pages.findViewById(R.id.lvUsers), "T02");
        clickRow(notAssigned, "Página: 2");
        assertEquals(List.of("Página: 1 Usuario: T01 Nombre: CARLOS RIOS", "Página: 2 Usuario: T02 Nombre: LUIS HERRERA"),
                list(pages, R.id.lvPagesAssigned));
        assertEquals(0, rows(notAssigned).size());

        // One save stores both users and both page owners and closes the page dialog and the users
        // dialog behind it.
        pages.findViewById(R.id.btSave).performClick();
        waitForToast("Se asignó el pedido con exito: 5001");
        assertFalse(pages.isShowing());
        assertFalse(users.isShowing());
        assertEquals("A 1 [T01, T02] {1=T01, 2=T02}", api.assignment("5001"));
    }

    @Test
    public void assignmentRefusals() {
        openPending(4);
        clickRow(orders(), "5003");
        Dialog users = usersDialog("5003");
        // Saving with nobody assigned is refused locally with a toast.
        users.findViewById(R.id.btSave).performClick();
        assertEquals("Debe asignar al menos 1 usuario", ShadowToast.getTextOfLatestToast());

        // 5003 has a single page, so a second user is refused and T03 stays alone; clicking an
        // assigned user moves it back to the unassigned list.
        clickRow(users.findViewById(R.id.lvNoAsginados), "T03");
        clickRow(users.findViewById(R.id.lvNoAsginados), "T04");
        assertEquals("No puede asignar mas usuarios que la cantidad de paginas", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("T03 ANA MORALES"), list(users, R.id.lvAsginados));
        clickRow(users.findViewById(R.id.lvAsginados), "T03");
        assertEquals(0, list(users, R.id.lvAsginados).size());
        assertEquals(6, list(users, R.id.lvNoAsginados).size());
        assertEquals("0", ((TextView) users.findViewById(R.id.tvUsuarios)).getText().toString());
        users.findViewById(R.id.btCancel).performClick();

        clickRow(orders(), "5001");
        users = usersDialog("5001");
        // One user is enough to reach the page dialog of 5001, but saving it with no page assigned
        // is refused.
        clickRow(users.findViewById(R.id.lvNoAsginados), "T01");
        users.findViewById(R.id.btSave).performClick();
        Dialog pages = dialogWith(R.id.lvPagesNotAssigned);
        pages.findViewById(R.id.btSave).performClick();
        assertEquals("Debe asignar al menos 1 pagina", ShadowToast.getTextOfLatestToast());

        clickRow(pages.findViewById(R.id.lvUsers), "T01");
        // Unassigning page 2 puts it back among the unassigned pages with an empty user and name.
        // The server's page-owner rows give the same empty fields for a page with no owner.
        clickRow(pages.findViewById(R.id.lvPagesNotAssigned), "Página: 2");
        clickRow(pages.findViewById(R.id.lvPagesAssigned), "Página: 2");
        assertEquals(0, list(pages, R.id.lvPagesAssigned).size());
        assertEquals(List.of("Página: 1 Usuario: Nombre:", "Página: 2 Usuario: Nombre:"), list(pages, R.id.lvPagesNotAssigned));
    }

    @Test
    public void aServerRefusalOpensRetryWithItsMessage() throws Exception {
        openPending(4);
        clickRow(orders(), "5001");
        Dialog users = usersDialog("5001");
        clickRow(users.findViewById(R.id.lvNoAsginados), "T01");
        users.findViewById(R.id.btSave).performClick();
        Dialog pages = dialogWith(R.id.lvPagesNotAssigned);
        clickRow(pages.findViewById(R.id.lvUsers), "T01");
        clickRow(pages.findViewById(R.id.lvPagesNotAssigned), "Página: 1");
        // a page owned by a user the order does not have: the server refuses the assignment
        PaginaUsuarioClass stray = new PaginaUsuarioClass("2", "T06", "JORGE DIAZ");
        // The test writes into the static list directly to send a page owned by a user the UI
        // never added. insertUsersAndPages checks every owner against the users sent and throws
        // before storing anything.
        PendingFragment.aPagesAssigned.add(stray);
        pages.findViewById(R.id.btSave).performClick();

        Dialog retry = dialogWith(R.id.btRetry);
        // The retry dialog shows the plain-text body of the 400 answer, which is the ApiError
        // message word for word.
        assertEquals("La página 2 es de T06, que no está entre los usuarios del pedido 5001",
                ((TextView) retry.findViewById(R.id.tvMessage)).getText().toString());
        // Nothing was stored for 5001: no users, no owners, assigned flag 0.
        assertEquals("R 0 [] {}", api.assignment("5001"));

        // no answer at all, as when the connection is lost: the retry dialog shows the error
        int port = api.getPort();
        // The port is kept so the restarted server listens where the app sends its requests.
        api.stop();
        retry.findViewById(R.id.btRetry).performClick();
        waitUntil("the retry dialog again", retry::isShowing);
        assertTrue(((TextView) retry.findViewById(R.id.tvMessage)).getText().toString().contains("NoConnectionError"));
        // A new server reads seed.json again, so every order starts from its seeded state once
        // more.
        api = ApiServer.start(port);

        // Without the stray page, the retry sends only page 1 owned by T01, which the server
        // accepts; page 2 keeps no owner.
        PendingFragment.aPagesAssigned.remove(stray);
        retry.findViewById(R.id.btRetry).performClick();
        waitForToast("Se asignó el pedido con exito: 5001");
        assertFalse(retry.isShowing());
        assertEquals("A 1 [T01] {1=T01}", api.assignment("5001"));
    }
}
