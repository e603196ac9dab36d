/*
 * Sends a login check and a status update to an HTTP server whose address is built from the given
 * host and port. getUserDetails makes a GET request with the encoded user and password and reports
 * the result to static LoginActivity methods. A first element whose resp is "zero" means an
 * invalid user, any other first element is read for the full name, and a failed request or
 * unreadable answer goes to ErrorConexion. setEstado sends an order number and a state, then hands
 * the raw text to ApiCallsPreparacion.rowCount. Both methods take their request queue from
 * ApiCallsPreparacion.sharedQueue.
 */
package com.ht507.kenexadmin.api;

import android.content.Context;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.ht507.kenexadmin.LoginActivity;
import com.ht507.kenexadmin.classes.ResponseClass;
import com.ht507.kenexadmin.classes.UserClass;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;

public class ApiCallsGeneral {

    /**
     * Start time of the newest getUserDetails call on this instance. A later call overwrites it,
     * so an earlier answer that arrives afterwards is timed from the newer start.
     */
    private long mRequestStartTime;
    Integer cantSess;
    Integer cant;

    public void getUserDetails(final String usuario, String password, final Context context, long initialTime, String sServer, String sPort) {

        mRequestStartTime = System.currentTimeMillis();

        cantSess = 0;

        String sQuery = null;
        try {
            // URLEncoder turns spaces into '+' and escapes reserved characters. A password such as
            // "a&b c" therefore travels as "a%26b+c" and cannot split into extra query parameters.
            sQuery = "admin/?opc=1" + "&usuario="+ URLEncoder.encode(usuario, "UTF-8") + "&password="+ URLEncoder.encode(password, "UTF-8") + "";

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String URL = "http://"+ sServer +":"+ sPort +"/"+sQuery;
        // The query carries the password, so only the endpoint is logged
        Log.e("URL", "http://"+ sServer +":"+ sPort +"/admin/?opc=1");
        final RequestQueue reqQueue = ApiCallsPreparacion.sharedQueue(context);
        final JsonArrayRequest JRquest = new JsonArrayRequest(URL,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        long responseTime = System.currentTimeMillis() - mRequestStartTime;
                        Log.e("responseTime", String.valueOf(responseTime));

                        try {
                            cantSess = response.length();
                            Gson gson = new Gson();
                            ResponseClass sessions = gson.fromJson(response.getString(0), ResponseClass.class);

                            // A null resp, which happens when element 0 has no "resp" key, falls
                            // through to the user branch. For example, [{"resp":"zero"}] calls
                            // UserInvalid, while [{"FULLNAME":"X"}] logs in with the name X.
                            if(sessions.resp != null && sessions.resp.equals("zero")){
                                LoginActivity.UserInvalid(context);
                            } else {
                                final UserClass user = gson.fromJson(response.getString(0), UserClass.class);
                                // The user name passed on is the one typed in. Only the full name
                                // comes from the response.
                                LoginActivity.logIn(usuario, user.getFULLNAME());

                            }

                        } catch (Exception e) {
                            // An empty or unreadable answer ends the attempt like a failed connection
                            e.printStackTrace();
                            LoginActivity.ErrorConexion(String.valueOf(e), context);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("resErrorgetPedidos", String.valueOf(error));

                        LoginActivity.ErrorConexion(String.valueOf(error), context);

                    }
                });
        // Caching is disabled for this request and the shared queue's whole cache is cleared, so
        // each login attempt reaches the server instead of replaying an earlier answer.
        JRquest.setShouldCache(false);
        reqQueue.getCache().clear();
        reqQueue.add(JRquest);
    }

    public void setEstado(String sPedido, String sEstado, final Context context, String sServer, String sPort){

        // sPedido and sEstado go into the query unencoded, so callers must pass values that are
        // already URL-safe.
        String sQuery = "?opc=2" + "&no_factu="+ sPedido + "&estado="+ sEstado +"";

        String URL = "http://"+ sServer +":"+ sPort +"/status"+sQuery;
        Log.e("URL", URL);
        RequestQueue requestQueue = ApiCallsPreparacion.sharedQueue(context);
        final StringRequest stringRequest = new StringRequest(URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        //This code is executed if the server responds, whether or not the response contains data.
                        //The String 'response' contains the server's response.
                        Log.e("respuesta", response);

                        // The raw text is passed on unparsed. Errors below are only logged and
                        // notify nothing else.
                        ApiCallsPreparacion.rowCount(response);

                    }
                }, new Response.ErrorListener() { //Create an error listener to handle errors appropriately.
            @Override
            public void onErrorResponse(VolleyError error) {
                //This code is executed if there is an error.
                Log.e("respuestaError", String.valueOf(error));

            }
        });
        requestQueue.add(stringRequest);

    }

}
