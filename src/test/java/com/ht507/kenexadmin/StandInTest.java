package com.ht507.kenexadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/**
 * Starts the API stand-in on a free port and points the app at it the way the config screen does,
 * then drives the app's screens through Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
public abstract class StandInTest {
    protected ApiServer api;
    protected SharedPreferences prefs;

    @Before
    public void startStandIn() throws Exception {
        api = ApiServer.start(0);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.ht507.kenexadmin", Context.MODE_PRIVATE);
        prefs.edit().putString("ipaddress", "127.0.0.1").putString("port", String.valueOf(api.getPort())).commit();
    }

    @After
    public void stopStandIn() {
        api.stop();
    }

    /** Runs the main looper, where Volley posts its answers, until the condition holds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** MainActivity as LoginActivity.logIn opens it, after a good login. */
    protected MainActivity openMain() {
        prefs.edit().putString("logIn", "in").putString("userId", "supervisor")
                .putString("userName", "ANA CASTILLO").commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Moves an order to another status on the server, as another client of the API would. */
    protected void moveOrder(String pedido, String estado) throws Exception {
        URL url = new URL("http://127.0.0.1:" + api.getPort() + "/status?opc=2&no_factu=" + pedido + "&estado=" + estado);
        try (InputStream in = url.openStream()) {
            in.readAllBytes();
        }
    }

    /** The dialog shown last, once it shows the given view. */
    public static Dialog dialogWith(int viewId) {
        waitUntil("a dialog with " + viewId, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a toast with exactly this text. */
    public static void waitForToast(String text) {
        waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** From an open boxes dialog, a good code registers the box; returns the scan dialog. */
    protected Dialog scanBox(Dialog boxes, String code, String pedido, int box) {
        boxes.findViewById(R.id.fabCapture).performClick();
        Dialog scanner = dialogWith(R.id.etCodigoBarra);
        scan(scanner, code);
        TextView confirm = scanner.findViewById(R.id.tvConfirm);
        waitUntil("the registration", () -> confirm.getText().toString().equals("BULTO REGISTRADO"));
        assertEquals(String.valueOf(box), ((TextView) scanner.findViewById(R.id.tvLastBox)).getText().toString());
        assertEquals(pedido, ((TextView) scanner.findViewById(R.id.tvLastFactu)).getText().toString());
        assertEquals("", ((EditText) scanner.findViewById(R.id.etCodigoBarra)).getText().toString());
        assertEquals("supervisor", api.scannedBy(pedido, box));
        return scanner;
    }

    /** From an open boxes dialog, a drawn signature is sent and stored with the order. */
    protected void registerSignature(Dialog boxes, String pedido) {
        boxes.findViewById(R.id.btRegSig).performClick();
        Dialog form = dialogWith(R.id.svFirma);
        fillSignature(form, "MARTA ROJAS", "8-123-456", true);
        form.findViewById(R.id.btSigSubmit).performClick();
        waitForToast("FIRMA REGISTRADA");
        assertFalse(form.isShowing());
        byte[] png = api.signaturePng(pedido);
        assertNotNull(BitmapFactory.decodeByteArray(png, 0, png.length));
    }

    /** From an open boxes dialog: a malformed code, missing fields and a blank pad are refused. */
    protected void assertScanAndSignatureRefusals(Dialog boxes, String pedido) {
        boxes.findViewById(R.id.fabCapture).performClick();
        Dialog scanner = dialogWith(R.id.etCodigoBarra);
        for (String code : new String[] {pedido + "-1-3", pedido + "-1-X-3"}) {
            int shown = ShadowToast.shownToastCount();
            scan(scanner, code);
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals("CODIGO BARRA INCORRECTO", ShadowToast.getTextOfLatestToast());
        }
        assertNull(api.scannedBy(pedido, 1));
        scanner.findViewById(R.id.btCloseScan).performClick();

        boxes.findViewById(R.id.btRegSig).performClick();
        Dialog form = dialogWith(R.id.svFirma);
        fillSignature(form, "", "", false);
        form.findViewById(R.id.btSigSubmit).performClick();
        assertEquals("DEBE LLENAR TODOS LOS CAMPOS", ShadowToast.getTextOfLatestToast());
        assertEquals("OBLIGATORIO", String.valueOf(((EditText) form.findViewById(R.id.etSigName)).getError()));
        assertEquals("OBLIGATORIO", String.valueOf(((EditText) form.findViewById(R.id.etSigID)).getError()));

        fillSignature(form, "MARTA ROJAS", "8-123-456", false);
        form.findViewById(R.id.btSigSubmit).performClick();
        assertEquals("FIRMA VACIA", ShadowToast.getTextOfLatestToast());
        fillSignature(form, "MARTA ROJAS", "8-123-456", true);
        form.findViewById(R.id.btClearSig).performClick();
        form.findViewById(R.id.btSigSubmit).performClick();
        assertEquals("FIRMA VACIA", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, form.findViewById(R.id.progBarSig).getVisibility());
        assertNull(api.signaturePng(pedido));
        form.findViewById(R.id.btSigClose).performClick();
        boxes.findViewById(R.id.btCloseLayout).performClick();
    }

    /** Types a code in the scan dialog and presses Enter, as the scanner does. */
    private static void scan(Dialog scanner, String code) {
        EditText field = scanner.findViewById(R.id.etCodigoBarra);
        field.setText(code);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Fills the signature form; a finger stroke across the pad when sign is set. */
    private static void fillSignature(Dialog form, String name, String id, boolean sign) {
        ((EditText) form.findViewById(R.id.etSigName)).setText(name);
        ((EditText) form.findViewById(R.id.etSigID)).setText(id);
        View pad = form.findViewById(R.id.svFirma);
        waitUntil("the pad's layout", () -> pad.getWidth() > 0);
        if (sign) {
            long t = SystemClock.uptimeMillis();
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
            for (int i = 1; i <= 10; i++) {
                pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 20 + 20 * i, 20 + 8 * i, 0));
            }
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 220, 100, 0));
        }
    }

    /** The texts of each row the list shows, a row's TextViews joined by spaces. */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(text(adapter.getView(i, null, list)).trim());
        }
        return rows;
    }

    /** Taps the first row whose text starts with the given text. */
    public static void clickRow(ListView list, String start) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith(start)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                return;
            }
        }
        fail("no row starting with " + start + " in " + rows);
    }

    public static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString().replaceAll(" +", " ");
    }
}
