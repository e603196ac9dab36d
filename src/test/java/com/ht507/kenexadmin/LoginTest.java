/*
 * Robolectric tests of the config screen, the login and the main screen, run against the local API
 * server that StandInTest starts and stores in the preferences. Each test builds the activities it
 * needs, fills in fields and clicks buttons, then uses waitUntil to pump the main looper until the
 * server's answer has arrived. Started activities are not launched by themselves: the tests take
 * each intent from the shadow and build the next activity from it.
 */
package com.ht507.kenexadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/** The config screen, login, the main screen's bottom bar and logout. */
public class LoginTest extends StandInTest {

    /**
     * setup() runs create, start and resume, so views and listeners are ready; a null intent gives
     * the default launch.
     */
    private static LoginActivity loginScreen(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /**
     * Empty strings are passed through unchanged so the required-field checks can be exercised.
     */
    private static void logIn(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.etEmail)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btLogin).performClick();
    }

    /**
     * The answer comes back asynchronously, so the intent appears only after the looper has run;
     * peek leaves it in place and get then consumes it.
     */
    private static Intent waitForStart(LoginActivity login) {
        waitUntil("the next screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void configSavesTheServerThatTheNextLoginScreenUses() {
        // Clearing everything, including the server that setup stored, shows that address and port
        // come from the config screen alone.
        prefs.edit().clear().commit();
        LoginActivity login = loginScreen(null);
        login.findViewById(R.id.ivGear).performClick();
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) config.findViewById(R.id.etIPAddress)).setText("127.0.0.1");
        ((EditText) config.findViewById(R.id.etPort)).setText(String.valueOf(api.getPort()));
        // Saving closes the config screen and starts a login screen, whose intent is then built
        // into a fresh LoginActivity.
        config.findViewById(R.id.btSaveExit).performClick();

        assertTrue(config.isFinishing());
        LoginActivity fresh = loginScreen(shadowOf(config).getNextStartedActivity());
        logIn(fresh, "supervisor", "bodega2026");
        assertEquals(MainActivity.class.getName(), waitForStart(fresh).getComponent().getClassName());
    }

    @Test
    public void backFromTheNewLoginScreenLogsInOnTheEarlierOne() {
        // earlier is kept as a controller so it can be paused, stopped and later restarted, as
        // happens when another screen covers it.
        ActivityController<LoginActivity> earlier = Robolectric.buildActivity(LoginActivity.class).setup();
        earlier.get().findViewById(R.id.ivGear).performClick();
        earlier.pause().stop();
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class,
                shadowOf(earlier.get()).getNextStartedActivity()).setup().get();
        config.findViewById(R.id.btSaveExit).performClick();
        // The newer login screen is destroyed; after earlier is restarted, logging in on it must
        // still reach the main screen.
        Robolectric.buildActivity(LoginActivity.class, shadowOf(config).getNextStartedActivity())
                .setup().pause().stop().destroy();

        earlier.restart().resume();
        logIn(earlier.get(), "supervisor", "bodega2026");
        assertEquals(MainActivity.class.getName(), waitForStart(earlier.get()).getComponent().getClassName());
    }

    @Test
    public void configRefusesAnEmptyField() {
        prefs.edit().clear().commit();
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        EditText address = config.findViewById(R.id.etIPAddress);
        EditText port = config.findViewById(R.id.etPort);

        // With both fields empty, only the address error is checked; the port error is checked
        // once the address is filled.
        config.findViewById(R.id.btSaveExit).performClick();
        assertEquals("Obligatorio", String.valueOf(address.getError()));
        address.setText("127.0.0.1");
        config.findViewById(R.id.btSaveExit).performClick();
        assertEquals("Obligatorio", String.valueOf(port.getError()));

        // After refusals nothing is saved and the screen stays open.
        assertFalse(config.isFinishing());
        assertFalse(prefs.contains("ipaddress"));
        assertFalse(prefs.contains("port"));
    }

    @Test
    public void goodLoginStoresTheSessionAndOpensTheMainScreen() {
        LoginActivity login = loginScreen(null);
        assertEquals("1.0.38", ((TextView) login.findViewById(R.id.tvVersion)).getText().toString());
        logIn(login, "supervisor", "bodega2026");

        assertEquals(MainActivity.class.getName(), waitForStart(login).getComponent().getClassName());
        // The login screen stays open beneath the main screen, and logout returns to it.
        assertFalse(login.isFinishing());
        assertEquals("in", prefs.getString("logIn", ""));
        assertEquals("supervisor", prefs.getString("userId", ""));
        assertEquals("ANA CASTILLO", prefs.getString("userName", ""));
        assertEquals(View.INVISIBLE, login.findViewById(R.id.progBarRep).getVisibility());
        // a later login screen starts with the last user filled in
        assertEquals("supervisor", ((EditText) loginScreen(null).findViewById(R.id.etEmail)).getText().toString());
    }

    @Test
    public void passwordSwitchShowsAndHidesAndTheClearIconEmptiesIt() {
        LoginActivity login = loginScreen(null);
        EditText password = login.findViewById(R.id.etPassword);
        Switch show = login.findViewById(R.id.swPass);
        password.setText("secreto");

        show.setChecked(true);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals("Ocultar contraseña", show.getText().toString());
        show.setChecked(false);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        login.findViewById(R.id.ivClear).performClick();
        assertEquals("", password.getText().toString());
    }

    @Test
    public void loginRefusals() throws Exception {
        LoginActivity login = loginScreen(null);
        EditText email = login.findViewById(R.id.etEmail);
        EditText password = login.findViewById(R.id.etPassword);

        logIn(login, "", "bodega2026");
        assertEquals("Obligatorio", String.valueOf(email.getError()));
        logIn(login, "supervisor", "");
        assertEquals("Obligatorio", String.valueOf(password.getError()));
        assertNull(shadowOf(login).getNextStartedActivity());

        // A wrong password gives a toast and selects the whole user field, from 0 to its length,
        // so new typing replaces it.
        logIn(login, "supervisor", "otra");
        waitUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("El usuario o contraseña son incorrectos, verifique", ShadowToast.getTextOfLatestToast());
        assertEquals(0, email.getSelectionStart());
        assertEquals(email.length(), email.getSelectionEnd());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNotEquals("in", prefs.getString("logIn", ""));

        // Port 0 asks the system for a free port; closing the socket at once leaves a port nobody
        // listens on, so the request fails to connect.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Only the port changes, and a new login screen is built after the change.
        prefs.edit().putString("port", String.valueOf(closedPort)).commit();
        LoginActivity offline = loginScreen(null);
        logIn(offline, "supervisor", "bodega2026");
        waitUntil("the connection error", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error de conexión"));
        // The progress bar is hidden again after the failure.
        assertEquals(View.INVISIBLE, offline.findViewById(R.id.progBarRep).getVisibility());
        assertNull(shadowOf(offline).getNextStartedActivity());
    }

    @Test
    public void bottomBarOpensEachScreenAndLogoutReturnsToLogin() {
        MainActivity main = openMain();
        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        TextView status = main.findViewById(R.id.tvStatus);
        // Pending opens first, showing 4 orders from the server's data, with its title taken from
        // the menu item.
        waitUntil("pending orders", () -> status.getText().toString().equals("Pedidos pendientes: 4"));
        assertEquals("Pendientes", main.getTitle().toString());

        bar.setSelectedItemId(R.id.navigation_progress);
        // The view is looked up inside the loop because each selection replaces the fragment,
        // which leaves the earlier tvStatus detached.
        waitUntil("orders in progress", () -> ((TextView) main.findViewById(R.id.tvStatus)).getText().toString()
                .equals("Pedidos en progreso: 3"));
        assertEquals("En progreso", main.getTitle().toString());

        bar.setSelectedItemId(R.id.navigation_summary);
        waitUntil("the summary", () -> ((TextView) main.findViewById(R.id.tvStatus)).getText().toString()
                .equals("Total de pedidos: 13"));

        bar.setSelectedItemId(R.id.navigation_delivery);
        // lvReadyDocs is null until the Delivery fragment's view exists, hence the check before
        // rows.
        waitUntil("the delivery board", () -> main.findViewById(R.id.lvReadyDocs) != null
                && rows(main.findViewById(R.id.lvReadyDocs)).size() == 2);
        assertEquals(2, rows((ListView) main.findViewById(R.id.lvBilledDocs)).size());
        assertEquals("Despacho", main.getTitle().toString());

        // Clicking through the shadow calls onOptionsItemSelected; the activity must finish and
        // the session flag must no longer be "in".
        shadowOf(main).clickMenuItem(R.id.action_logout);
        assertTrue(main.isFinishing());
        assertNotEquals("in", prefs.getString("logIn", ""));
    }
}
