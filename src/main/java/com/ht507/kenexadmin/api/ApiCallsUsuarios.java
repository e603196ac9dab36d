/*
 * Fetches the user list from the server's usuarios endpoint and hands it to one of two fragments
 * chosen by asignado: 0 selects PendingFragment, and any other value selects ProgressFragment. If
 * the first element's resp is "zero", that fragment's NoHayPedidos is called. Otherwise every
 * element is parsed as TabletUsersClass, and the full list is passed to ArrayDataUsuarios once.
 * Failures are only logged or printed, so neither fragment hears of them.
 */
package com.ht507.kenexadmin.api;

import android.content.Context;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.gson.Gson;
import com.ht507.kenexadmin.classes.RespClass;
import com.ht507.kenexadmin.classes.TabletUsersClass;
import com.ht507.kenexadmin.ui.pending.PendingFragment;
import com.ht507.kenexadmin.ui.progress.ProgressFragment;

import java.util.ArrayList;

import org.json.JSONArray;

public class ApiCallsUsuarios {

    private long mRequestStartTime;
    Integer cantPeds;
    Integer cantObserv;

    public void getUsuarios(final Integer asignado, final Context context, long initialTime, String sServer, String sPort) {

        mRequestStartTime = System.currentTimeMillis();

        // cantPeds holds the element count of the latest response and is the target size that
        // decides when the list is complete.
        cantPeds = 0;

        String sQuery = "usuarios/?opc=1" + "";

        String URL = "http://"+ sServer +":"+ sPort +"/"+ sQuery;
        Log.e("URL", URL);
        final RequestQueue reqQueue = ApiCallsPreparacion.sharedQueue(context);
        final JsonArrayRequest JRquest = new JsonArrayRequest(URL,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(final JSONArray response) {
                        long responseTime = System.currentTimeMillis() - mRequestStartTime;
                        Log.e("responseTime", String.valueOf(responseTime));

                        try {
                            cantPeds = response.length();
                            ArrayList<TabletUsersClass> usuarios = new ArrayList<TabletUsersClass>();
                            Gson gson = new Gson();

                            // An empty array makes getString(0) throw. The catch only prints the
                            // error, so the fragment receives neither callback.
                            RespClass user = gson.fromJson(response.getString(0), RespClass.class);

                            if(user.resp != null && user.resp.equals("zero")){
                                if (asignado == 0){
                                    PendingFragment.NoHayPedidos(context);
                                } else {
                                    ProgressFragment.NoHayPedidos(context);
                                }
                            } else {

                                // The size check inside the loop is true only after the last
                                // element is added, so the fragment gets the list once. For
                                // example, three elements set cantPeds to 3, and the call happens
                                // when i is 2.
                                for (int i = 0; i<response.length();i++){
                                    TabletUsersClass usr = gson.fromJson(response.getString(i), TabletUsersClass.class);
                                    usuarios.add(usr);


                                    if (cantPeds == usuarios.size()){
                                        if (asignado == 0){
                                            PendingFragment.ArrayDataUsuarios(usuarios, context);
                                        } else {
                                            ProgressFragment.ArrayDataUsuarios(usuarios, context);
                                        }
                                    }
                                }

                            }



                        } catch (Exception e) {
                            // catches json exception
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("resErrorgetPedidos", String.valueOf(error));
                    }
                });
        // Caching is disabled and the shared queue's cache is cleared, so each request fetches a
        // fresh list.
        JRquest.setShouldCache(false);
        reqQueue.getCache().clear();
        reqQueue.add(JRquest);
    }
}
