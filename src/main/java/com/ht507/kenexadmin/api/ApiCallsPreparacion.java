/*
 * Wraps the preparation, report and delivery endpoints of an HTTP server reached at sServer and
 * sPort. Every request method sends its call through one process-wide Volley queue and delivers
 * the results to static methods of the pending, progress, summary and delivery fragments. Each of
 * these methods builds a GET query string or a POST JSON body, turns off caching, clears the
 * shared cache and enqueues the request. Answers arrive later in listeners, where Gson maps each
 * JSON element to a model class and the finished list goes to the screen picked by a mode
 * argument. Some calls chain: getItemsPerOrder can continue into getUserPerOrder, and deleteUsers
 * continues into initializeUsers once rows were deleted.
 */
package com.ht507.kenexadmin.api;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ht507.kenexadmin.classes.AssignedClass;
import com.ht507.kenexadmin.classes.BoxesClass;
import com.ht507.kenexadmin.classes.BultosClass;
import com.ht507.kenexadmin.classes.ItemsPerPages;
import com.ht507.kenexadmin.classes.ListaClass;
import com.ht507.kenexadmin.classes.PaginaClass;
import com.ht507.kenexadmin.classes.PaginaUsuarioClass;
import com.ht507.kenexadmin.classes.PreparacionClass;
import com.ht507.kenexadmin.classes.ReporteClass;
import com.ht507.kenexadmin.classes.RespClass;
import com.ht507.kenexadmin.classes.TabletUsersClass;
import com.ht507.kenexadmin.ui.delivery.DeliveryFragment;
import com.ht507.kenexadmin.ui.pending.PendingFragment;
import com.ht507.kenexadmin.ui.progress.ProgressFragment;
import com.ht507.kenexadmin.ui.summary.SummaryFragment;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server and port come with every call rather than being stored, so one instance can target any
 * host. The counter fields below are reused by every call made on the same instance.
 */
public class ApiCallsPreparacion {
    /**
     * Start time of the most recent getPedidos call. If a second call starts before the first
     * answer arrives, it overwrites this value, and the logged time is then measured from the
     * later call.
     */
    private long mRequestStartTime;
    /**
     * Row count of the last getPedidos answer. It is reset to 0 when the request is sent and set
     * from the array length in the listener.
     */
    Integer cantPeds;
    Integer cantObserv;
    /**
     * Element count of the last getUserPerOrder answer, used as the list size at which the users
     * are handed to the progress screen.
     */
    Integer cantUsers;
    /**
     * Shared by getPagesPerOrder, getUserAndPages, getAllPedidos and getAllPedidosByStatus as the
     * target size of whatever list that listener is building. Volley delivers answers one at a
     * time on the main thread, so each listener reads back the value it has just written.
     */
    Integer cantPaginas;
    Integer cantPaginaUsers;
    /**
     * Created lazily by sharedQueue and kept for the life of the process. Because it is static,
     * every instance of this class shares one queue and one cache.
     */
    private static RequestQueue shared;

    /** One queue for the whole app, so its dispatcher threads are started only once. */
    static synchronized RequestQueue sharedQueue(Context context) {
        // The method is synchronized on the class, so two threads arriving here at once cannot
        // each build a queue.
        if (shared == null) {
            // The application context lives as long as the process, so this long-lived queue keeps
            // no activity alive.
            shared = Volley.newRequestQueue(context.getApplicationContext());
        }
        return shared;
    }

    /** The count of changed rows that the server answers as text; any other answer counts as none. */
    static int rowCount(String response) {
        try {
            // Integer.valueOf accepts only an optional sign followed by digits. For example, "3"
            // gives 3 and "-1" gives -1. Answers such as "OK", "3 " with a trailing space, or an
            // empty body throw an exception and fall through to 0.
            return Integer.valueOf(response);
        } catch (NumberFormatException e) {
            // The unparsed answer is logged, so a server error text still shows up in the log even
            // though the caller only sees 0.
            Log.e("respuestaError", response);
            return 0;
        }
    }

    /**
     * Loads the orders filtered by assignment flag and state (opc=1), then shows them on the
     * pending screen or the in-progress screen.
     */
    public void getPedidos(Integer asignado, String estado, Context context, long initialTime, String sServer, String sPort) {
        mRequestStartTime = System.currentTimeMillis();

        // Reset before sending, so a count left by an earlier call does not survive if this
        // request never gets an answer.
        cantPeds = 0;
        // Values are placed into the query as given, with no encoding, so callers pass plain codes
        // and numbers.
        String sQuery = "preparacion/?opc=1&asignado=" + asignado + "&estado=" + estado;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        Log.e("URL",URL);
        RequestQueue reqQueue = sharedQueue(context);
        JsonArrayRequest JRquest = new JsonArrayRequest(URL, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Measured from mRequestStartTime, not from the initialTime argument, so the
                // logged value covers only this request's trip through the queue and the network.
                long totalRequestTime = System.currentTimeMillis() - mRequestStartTime;
                Log.e("responseTime",String.valueOf(totalRequestTime));
                try {
                    // Saved before parsing starts. The loop below hands the list over on the
                    // element whose addition makes the list reach this length.
                    cantPeds = response.length();
                    ArrayList<PreparacionClass> arrayList = new ArrayList<>();
                    Gson gson = new Gson();
                    // The server answers with a single {"resp":"zero"} element when there are no rows
                    RespClass respClass = gson.fromJson(response.getString(0),RespClass.class);
                    // Data rows have no resp field, so Gson leaves resp null and this branch is
                    // skipped. An empty array makes getString(0) throw; the catch below swallows
                    // that, and neither screen is updated.
                    if (respClass.resp != null && respClass.resp.equals("zero")) {
                        // The empty-list notice is routed by the state code, while the data below
                        // is routed by the assignment flag. With estado "R" the pending screen
                        // gets the notice; with any other state the progress screen gets it.
                        if (estado.equals("R")) {
                            PendingFragment.NoHayPedidos(context);
                        } else {
                            ProgressFragment.NoHayPedidos(context);
                        }
                    } else {
                        for (int i = 0; i < response.length(); i++) {
                            PreparacionClass preparacionClass = gson.fromJson(response.getString(i), PreparacionClass.class);
                            arrayList.add(preparacionClass);
                            // Example with 3 rows: the checks after rows 1 and 2 fail (3 != 1, 3
                            // != 2) and the check after row 3 passes. The fragment therefore
                            // receives the complete list exactly once.
                            if (cantPeds == arrayList.size()) {
                                // An asignado of 0 sends the list to the pending screen; any other
                                // value sends it to the progress screen.
                                if (asignado == 0) {
                                    PendingFragment.ArrayDataPedidos(arrayList, context);
                                } else {
                                    ProgressFragment.ArrayDataPedidos(arrayList, context);
                                }
                            }
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }}, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("resErrorgetPedidos",String.valueOf(error));
            }
        });
        // With caching off and the cache cleared, each call reaches the server. The clear acts on
        // the whole shared queue, so it also drops entries stored by any other request that uses
        // it.
        JRquest.setShouldCache(false);
        reqQueue.getCache().clear();
        reqQueue.add(JRquest);
    }

    /**
     * Sets the priority, assignment flag and user count of an order on the server (opc=3). The
     * screen is not told the outcome; only a non-numeric answer or a network error is logged.
     */
    public void updatePedido(String pedido, Integer prioridad, Integer asignado, Integer usuarios, Context context, long initialTime, String sServer, String sPort) {
        String sQuery = "preparacion/?opc=3&pedido=" + pedido + "&prioridad=" + prioridad + "&asignado=" + asignado + "&usuarios=" + usuarios;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        RequestQueue requestQueue = sharedQueue(context);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        rowCount(response);
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("respuestaError",String.valueOf(error));
                    }
                }
        );
        // Initial timeout 0 ms, one retry and a backoff multiplier of 0. The retry therefore runs
        // with the same timeout as the first attempt instead of a longer one.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 0));
        stringRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(stringRequest);
    }

    /**
     * Links one user to an order on the server (opc=4). As with updatePedido, no screen is
     * notified; only a non-numeric answer or a network error is logged.
     */
    public void insertUsuarios(String pedido, String usuario, Context context, long initialTime, String sServer, String sPort) {
        String sQuery = "preparacion/?opc=4&pedido=" + pedido + "&usuario=" + usuario;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        RequestQueue requestQueue = sharedQueue(context);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        rowCount(response);
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("respuestaError",String.valueOf(error));
                    }
                }
        );
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 0));
        stringRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(stringRequest);
    }

    /**
     * Reads the page size from the server (opc=13) and stores it through
     * PendingFragment.SetItemsPerPage.
     */
    public void getItemsPerPage(Context context, String sServer, String sPort) {
        String sQuery = "preparacion/?opc=13";
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        RequestQueue requestQueue = sharedQueue(context);

        JsonArrayRequest jRequest = new JsonArrayRequest(URL, response -> {
            try {
                Gson gson = new Gson();
                // Only element 0 is read, and any further elements are ignored. An empty array
                // throws here, and the stored page size stays as it was.
                ItemsPerPages itemsPerPages = gson.fromJson(response.getString(0),ItemsPerPages.class);
                Log.e("items",String.valueOf(itemsPerPages.ITEMS));
                PendingFragment.SetItemsPerPage(itemsPerPages.ITEMS);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.e("respuestaError", String.valueOf(error)));

        jRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 0));
        jRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(jRequest);
    }

    /**
     * Fetches the item count of an order (opc=12) and continues the assignment flow. Type "pre"
     * gives the count directly to the pending screen. Type "pro" first loads the order's assigned
     * users through getUserPerOrder. Any other type stops here.
     */
    public void getItemsPerOrder(String pedido, Integer itemsPerPage, String type, Context context, String sServer, String sPort) {
        String sQuery = "preparacion/?opc=12&pedido=" + pedido;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        RequestQueue requestQueue = sharedQueue(context);

        JsonArrayRequest jRequest = new JsonArrayRequest(URL, response -> {
            try {
                Gson gson = new Gson();
                ItemsPerPages itemsPerPages = gson.fromJson(response.getString(0),ItemsPerPages.class);
                Log.e("items",String.valueOf(itemsPerPages.ITEMS));
                if (type.equals("pre")) {
                    // The priority passed on is fixed at 100 on both paths; the caller does not
                    // supply it.
                    PendingFragment.AsignarUsuarios(pedido,itemsPerPages.ITEMS,itemsPerPage, 100, context);
                } else if (type.equals("pro")) {
                    // The item count and page size travel on as arguments, so getUserPerOrder can
                    // pass them on together with the user list.
                    getUserPerOrder(pedido, itemsPerPages.ITEMS,itemsPerPage, 100, context, sServer, sPort);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.e("respuestaError", String.valueOf(error)));

        jRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 0));
        jRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(jRequest);
    }

    /**
     * Fetches the users assigned to an order (opc=14) and gives them to the progress screen,
     * together with the item count, page size and priority received from the caller.
     */
    public void getUserPerOrder(String pedido, Integer items, Integer itemsPerPage, Integer prioridad, Context context, String sServer, String sPort) {
        String sQuery = "preparacion/?opc=14&pedido=" + pedido;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        RequestQueue requestQueue = sharedQueue(context);

        JsonArrayRequest jRequest = new JsonArrayRequest(URL, response -> {
            try {
                cantUsers = response.length();
                ArrayList<AssignedClass> aAssigned = new ArrayList<>();
                Gson gson = new Gson();
                RespClass respClass = gson.fromJson(response.getString(0),RespClass.class);
                // On the "zero" answer the order has no users, and no method is called, so the
                // progress screen gets no AsignarUsuarios call for this order.
                if (respClass.resp != null && respClass.resp.equals("zero")) {
                } else {
                    for (int i = 0; i < response.length(); i++) {
                        AssignedClass assignedClass = gson.fromJson(response.getString(i), AssignedClass.class);
                        aAssigned.add(assignedClass);
                        // Integer cantUsers is unboxed for the comparison, so this is a numeric
                        // match, and it fires only on the last element.
                        if (cantUsers == aAssigned.size()) {
                            ProgressFragment.AsignarUsuarios(pedido, items, itemsPerPage, prioridad,aAssigned,context);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.e("respuestaError", String.valueOf(error)));

        jRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 0));
        jRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(jRequest);
    }

    /**
     * Fetches how the pages of an order are split (opc=15), as PaginaClass rows for the pending
     * screen. A "zero" answer or an empty array leaves the screen uncalled.
     */
    public void getPagesPerOrder(String pedido, Context context, String sServer, String sPort) {
        String sQuery = "preparacion/?opc=15&pedido=" + pedido;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        RequestQueue requestQueue = sharedQueue(context);

        JsonArrayRequest jRequest = new JsonArrayRequest(URL, response -> {
            try {
                cantPaginas = response.length();
                ArrayList<PaginaClass> aPages = new ArrayList<>();
                Gson gson = new Gson();
                RespClass respClass = gson.fromJson(response.getString(0),RespClass.class);
                if (respClass.resp != null && respClass.resp.equals("zero")) {
                } else {
                    Log.e("repLength", String.valueOf(response.length()));
                    for (int i = 0; i < response.length(); i++) {
                        PaginaClass paginaClass = gson.fromJson(response.getString(i), PaginaClass.class);
                        aPages.add(paginaClass);
                        // This writes the shared cantPaginas field as its target size, exactly as
                        // the report loaders below do.
                        if (cantPaginas == aPages.size()) {
                            PendingFragment.AsignarPaginas(aPages, pedido ,context);

                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.e("respuestaError", String.valueOf(error)));

        jRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 0));
        jRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(jRequest);
    }

    /**
     * Same flow as getPagesPerOrder, but with opc=16. Its rows map to PaginaUsuarioClass and go to
     * the progress screen, and it writes the same cantPaginas field.
     */
    public void getUserAndPages(String pedido, Context context, String sServer, String sPort) {
        String sQuery = "preparacion/?opc=16&pedido=" + pedido;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        RequestQueue requestQueue = sharedQueue(context);

        JsonArrayRequest jRequest = new JsonArrayRequest(URL, response -> {
            try {
                cantPaginas = response.length();
                ArrayList<PaginaUsuarioClass> aPages = new ArrayList<>();
                Gson gson = new Gson();
                RespClass respClass = gson.fromJson(response.getString(0),RespClass.class);
                if (respClass.resp != null && respClass.resp.equals("zero")) {
                } else {
                    Log.e("repLength", String.valueOf(response.length()));
                    for (int i = 0; i < response.length(); i++) {
                        PaginaUsuarioClass paginaClass = gson.fromJson(response.getString(i), PaginaUsuarioClass.class);
                        aPages.add(paginaClass);
                        if (cantPaginas == aPages.size()) {
                            ProgressFragment.AsignarPaginas(aPages, pedido ,context);

                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.e("respuestaError", String.valueOf(error)));

        jRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 0));
        jRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(jRequest);
    }

    /**
     * Moves one page of an order to a user (opc=18). A positive changed-row count is only logged.
     * A count of 0 leaves no trace, and a non-numeric answer is logged by rowCount.
     */
    public void updateUsuarioPorPagina(String pedido, String pagina, String usuario, Context context, String sServer, String sPort) {
        String sQuery = "preparacion/?opc=18&pedido=" + pedido + "&pagina=" + pagina + "&usuario=" + usuario;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        Log.e("URL",URL);
        RequestQueue requestQueue = sharedQueue(context);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        int iResp = rowCount(response);
                        if (iResp > 0) Log.e("iResp",String.valueOf(iResp));
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("respuestaError",String.valueOf(error));
                    }
                }
        );
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 0));
        stringRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(stringRequest);

    }

    /**
     * First step of a two-request reset. It removes the users of the order (opc=19) and, only when
     * the server reports at least one deleted row, calls initializeUsers with the same order and
     * mode.
     */
    public void deleteUsers(String pedido, String modo, Context context, String sServer, String sPort) {
        String sQuery = "preparacion/?opc=19&pedido=" + pedido;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        Log.e("URL",URL);
        RequestQueue requestQueue = sharedQueue(context);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        int iResp = rowCount(response);
                        // A count of 0, or a non-numeric answer that rowCount also turns into 0,
                        // ends the chain here, and no screen is told.
                        if (iResp > 0) {
                            initializeUsers(pedido, modo, context, sServer, sPort);
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("respuestaError",String.valueOf(error));
                    }
                }
        );
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 0));
        stringRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(stringRequest);

    }

    /**
     * Second step after deleteUsers (opc=20), which can also be called on its own. On a positive
     * count, mode "S" asks the progress screen to insert users again, and mode "R" asks it to
     * update the order with 0 as its second argument. Any other mode, or a count of 0, stops here.
     */
    public void initializeUsers(String pedido, String modo, Context context, String sServer, String sPort) {
        String sQuery = "preparacion/?opc=20&pedido=" + pedido;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        Log.e("URL",URL);
        RequestQueue requestQueue = sharedQueue(context);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        int iResp = rowCount(response);
                        if (iResp > 0) {
                            if (modo.equals("S")) {
                                ProgressFragment.InsertarUsuarios(pedido,context);
                            } else if (modo.equals("R")) {
                                ProgressFragment.ActualizarPedido(pedido,0,context);
                            }
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("respuestaError",String.valueOf(error));
                    }
                }
        );
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 0));
        stringRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(stringRequest);

    }

    /**
     * Loads every order for the report screens (opc=24). An sType of "S" targets the summary
     * screen and "D" the delivery screen; any other value parses the rows but shows nothing.
     */
    public void getAllPedidos(String sType, Context context, String sServer, String sPort) {
        String sQuery = "preparacion/?opc=24";
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        RequestQueue requestQueue = sharedQueue(context);

        JsonArrayRequest jRequest = new JsonArrayRequest(URL, response -> {
            try {
                cantPaginas = response.length();
                ArrayList<ReporteClass> aReport = new ArrayList<>();
                Gson gson = new Gson();
                RespClass respClass = gson.fromJson(response.getString(0),RespClass.class);
                // The "zero" marker leads to the no-orders notice on the chosen screen. An empty
                // array instead throws at getString(0) and shows nothing.
                if (respClass.resp != null && respClass.resp.equals("zero")) {
                    if (sType.equals("S")) {
                        SummaryFragment.showNoPedidos(context);
                    } else if (sType.equals("D")) {
                        DeliveryFragment.showNoPedidos(context);
                    }
                } else {
                    Log.e("repLength", String.valueOf(response.length()));
                    for (int i = 0; i < response.length(); i++) {
                        ReporteClass reporteClass = gson.fromJson(response.getString(i), ReporteClass.class);
                        aReport.add(reporteClass);
                        // The same last-element check as in getPedidos, here comparing against the
                        // shared cantPaginas field set just above.
                        if (cantPaginas == aReport.size()) {
                            if (sType.equals("S")) {
                                SummaryFragment.showPedidos(aReport);
                            } else if (sType.equals("D")) {
                                DeliveryFragment.showPedidos(aReport);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.e("respuestaError", String.valueOf(error)));

        jRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 0));
        jRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(jRequest);
    }

    /**
     * Same as getAllPedidos but filtered by state (opc=25). The list goes to showPedidosByStatus,
     * which also receives the context.
     */
    public void getAllPedidosByStatus(String sType, String estado, Context context, String sServer, String sPort) {
        String sQuery = "preparacion/?opc=25&estado=" + estado;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        RequestQueue requestQueue = sharedQueue(context);

        JsonArrayRequest jRequest = new JsonArrayRequest(URL, response -> {
            try {
                cantPaginas = response.length();
                ArrayList<ReporteClass> aReport = new ArrayList<>();
                Gson gson = new Gson();
                RespClass respClass = gson.fromJson(response.getString(0),RespClass.class);
                if (respClass.resp != null && respClass.resp.equals("zero")) {
                    if (sType.equals("S")) {
                        SummaryFragment.showNoPedidos(context);
                    } else if (sType.equals("D")) {
                        DeliveryFragment.showNoPedidos(context);
                    }
                } else {
                    Log.e("repLength", String.valueOf(response.length()));
                    for (int i = 0; i < response.length(); i++) {
                        ReporteClass reporteClass = gson.fromJson(response.getString(i), ReporteClass.class);
                        aReport.add(reporteClass);
                        if (cantPaginas == aReport.size()) {
                            if (sType.equals("S")) {
                                SummaryFragment.showPedidosByStatus(aReport, context);
                            } else if (sType.equals("D")) {
                                DeliveryFragment.showPedidosByStatus(aReport, context);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.e("respuestaError", String.valueOf(error)));

        jRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 0));
        jRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(jRequest);
    }

    /**
     * Posts, in one request, the full user list and the page-to-user pairs of an order, with
     * state, assignment flag and tipo in the query string. A tipo of "new" reports success to the
     * pending screen and any other value to the progress screen, while every failure is reported
     * to the pending screen.
     */
    public void insertAllUserPerPage(String pedido,String estado,Integer asignado,String tipo, ArrayList<TabletUsersClass> aUsers, ArrayList<PaginaUsuarioClass> aPaginaUsuario, Context context, String sServer, String sPort) {
        String sQuery = "preparacion/insertUsersAndPages?pedido=" + pedido + "&estado=" + estado + "&asignado=" + asignado + "&tipo=" + tipo;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;

        // The body takes the form {"users":[{"userID":…}],"paginas":[{"userID":…,"pagina":…}]},
        // with one users entry per TabletUsersClass in list order.
        JSONArray jsonArrayUsers = new JSONArray();
        for (TabletUsersClass tuc : aUsers) {
            try {
                JSONObject jsonObjectUsuarios = new JSONObject();
                jsonObjectUsuarios.put("userID", tuc.getID());
                jsonArrayUsers.put(jsonObjectUsuarios);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JSONArray jsonArrayPaginas = new JSONArray();
        // One entry per element of aPaginaUsuario, in list order, with the user of the page stored
        // under the same userID key used in the users array.
        for (PaginaUsuarioClass puc : aPaginaUsuario) {
            try {
                JSONObject jsonObjectPaginas = new JSONObject();
                jsonObjectPaginas.put("userID", puc.getUSUARIO());
                jsonObjectPaginas.put("pagina", puc.getPAGINA());
                jsonArrayPaginas.put(jsonObjectPaginas);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // If both lists are empty, the body is still sent, as two empty arrays.
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("users",jsonArrayUsers);
            jsonBody.put("paginas", jsonArrayPaginas);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URL, jsonBody, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Only the number of keys in the answer is logged. Its content does not change
                // which screen is told.
                Log.e("response", String.valueOf(response.length()));
                if (tipo.equals("new")) {
                    PendingFragment.pedidoActualizado(pedido,context);
                } else {
                    ProgressFragment.pedidoActualizado(pedido,context);
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // When no text can be built, message stays null and errorAndRetry is not
                        // reached.
                        String message = null;
                        try {
                            // A timeout or a lost connection brings no server answer
                            message = error.networkResponse != null ? new String(error.networkResponse.data, "utf-8") : String.valueOf(error);
                            // The pending screen receives the error whatever tipo was, together
                            // with the order number.
                            PendingFragment.errorAndRetry(message, pedido, context);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
        // No retry policy is set for this request, so Volley's default applies, as in getPedidos
        // and registerSignature.
        RequestQueue queue = sharedQueue(context);
        request.setShouldCache(false);
        queue.getCache().clear();
        queue.add(request);
    }

    /**
     * Reads the package rows of an order into BultosClass objects.
     */
    public void getPedidoBultos_toBeDeleted(String pedido, String sType, Context context, String sServer, String sPort) {
        String sQuery = "preparacion/getListaBultos?pedido=" + pedido;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        RequestQueue requestQueue = sharedQueue(context);

        JsonArrayRequest jRequest = new JsonArrayRequest(URL, response -> {
            try {
                ArrayList<BultosClass> aReport = new ArrayList<>();
                Gson gson = new Gson();
                if (response.length() != 0) {
                    for (int i=0;i<response.length();i++) {
                        BultosClass bultosClass = gson.fromJson(response.getString(i), BultosClass.class);
                        aReport.add(bultosClass);
                    }
                        if (sType.equals("S")) {
                        } else if (sType.equals("D")) {
                        }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.e("respuestaError", String.valueOf(error)));

        jRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 0));
        jRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(jRequest);
    }

    /**
     * Loads the line items of an order and shows them on the summary screen ("S") or the delivery
     * screen ("D").
     */
    public void getPedidoDetails(String pedido, String sType, Context context, String sServer, String sPort) {
        String sQuery = "preparacion/getListaDetails?pedido=" + pedido;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        RequestQueue requestQueue = sharedQueue(context);

        JsonArrayRequest jRequest = new JsonArrayRequest(URL, response -> {
            try {
                ArrayList<ListaClass> aReport = new ArrayList<>();
                Gson gson = new Gson();
                // Emptiness is checked by length here, with no "zero" check, so an empty array is
                // skipped without a throw, and no screen is called.
                if (response.length() != 0) {
                    for (int i=0;i<response.length();i++) {
                        ListaClass listaClass = gson.fromJson(response.getString(i), ListaClass.class);
                        aReport.add(listaClass);
                        // The length is read again on each pass instead of from a saved count,
                        // with the same effect: the last element triggers the hand-off.
                        if (response.length() == aReport.size()) {
                            if (sType.equals("S")) {
                                SummaryFragment.showPedidoDetails(aReport,context);
                            } else if (sType.equals("D")) {
                                DeliveryFragment.showPedidoDetails(aReport,context);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.e("respuestaError", String.valueOf(error)));

        jRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 0));
        jRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(jRequest);
    }

    /**
     * Same as getPedidoDetails, but limited to one package through the bulto parameter. The result
     * goes to the same showPedidoDetails methods.
     */
    public void getPedidoDetailsByBulto(String pedido, String bulto, String sType, Context context, String sServer, String sPort) {
        String sQuery = "preparacion/getListaDetailsByBulto?pedido=" + pedido + "&bulto=" + bulto;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        RequestQueue requestQueue = sharedQueue(context);

        JsonArrayRequest jRequest = new JsonArrayRequest(URL, response -> {
            try {
                ArrayList<ListaClass> aReport = new ArrayList<>();
                Gson gson = new Gson();
                if (response.length() != 0) {
                    for (int i=0;i<response.length();i++) {
                        ListaClass listaClass = gson.fromJson(response.getString(i), ListaClass.class);
                        aReport.add(listaClass);
                        if (response.length() == aReport.size()) {
                            if (sType.equals("S")) {
                                SummaryFragment.showPedidoDetails(aReport,context);
                            } else if (sType.equals("D")) {
                                DeliveryFragment.showPedidoDetails(aReport,context);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.e("respuestaError", String.valueOf(error)));

        jRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 0));
        jRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(jRequest);
    }

    /**
     * Loads the boxes of an order from the print endpoint, which names its parameter orderNumber,
     * and shows them with the order number on the summary or delivery screen.
     */
    public void getBoxesDetails(String pedido, String sType, Context context, String sServer, String sPort) {
        String sQuery = "print/getBoxesInfo?orderNumber=" + pedido;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        Log.e("URL",URL);
        RequestQueue reqQueue = sharedQueue(context);
        JsonArrayRequest JRquest = new JsonArrayRequest(URL, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    ArrayList<BoxesClass> arrayList = new ArrayList<>();
                    Gson gson = new Gson();
                    // The raw array is logged before parsing, so the server's answer is visible
                    // even when a row fails to map.
                    Log.e("resp",String.valueOf(response));
                    if (response.length() != 0) {
                        for (int i = 0; i < response.length(); i++) {
                            BoxesClass boxesClass = gson.fromJson(response.getString(i), BoxesClass.class);
                            arrayList.add(boxesClass);
                            if (response.length() == arrayList.size()) {
                                if (sType.equals("S")) {
                                    SummaryFragment.showBultos(arrayList,pedido,context);
                                } else if (sType.equals("D")) {
                                    DeliveryFragment.showBultos(arrayList,pedido,context);
                                }
                            }
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }}, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("resErrorgetBoxesDetails",String.valueOf(error));
            }
        });
        // A fixed timeout of 30000 ms with no retries and no backoff: a slow answer fails once
        // after 30 seconds instead of being sent again.
        JRquest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 0));
        JRquest.setShouldCache(false);
        reqQueue.getCache().clear();
        reqQueue.add(JRquest);
    }

    /**
     * Records a checked box with its reference and quantity totals and the user
     * (delivery/validateBox). On "REGISTERED" it tells the chosen screen which order and box were
     * accepted; "NOT FOUND" and any other answer change nothing on screen.
     */
    public void validateBox(String pedido, String bulto, Integer totalref,Integer totalqty,String usuario, String sType, Context context, String sServer, String sPort) {
        String sQuery = "delivery/validateBox?pedido=" + pedido + "&bulto=" + bulto + "&totalref=" + totalref + "&totalqty=" + totalqty + "&usuario=" + usuario;
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;
        RequestQueue requestQueue = sharedQueue(context);

        // With a null body and no method argument, this JsonObjectRequest is sent as a GET.
        JsonObjectRequest jRequest = new JsonObjectRequest(URL, null, response -> {
            try {
                Log.e("respuesta", String.valueOf(response));
                Gson gson = new Gson();
                // The JSONObject is turned back into text so Gson can map it. An answer without
                // resp leaves resp null, and the equals call below then throws, which the catch
                // absorbs.
                RespClass respClass = gson.fromJson(String.valueOf(response),RespClass.class);
                if (respClass.resp.equals("REGISTERED")) {
                    Log.e("STATUS","REGISTERED");
                    if (sType.equals("S")) {
                        SummaryFragment.boxRegistered(pedido, bulto);
                    } else if (sType.equals("D")) {
                        DeliveryFragment.boxRegistered(pedido, bulto);
                    }
                } else if (respClass.resp.equals("NOT FOUND")) {

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> Log.e("respuestaError", String.valueOf(error)));

        // A timeout of 10000 ms with no retries, so a lost answer is reported through the error
        // listener after 10 seconds.
        jRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0));
        jRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(jRequest);
    }

    /**
     * Posts the signer's name, ID, phone, email and the image data under the server's field names,
     * with the order sent as no_factu. On "REGISTERED" it notifies the summary or delivery screen.
     */
    public void registerSignature(String pedido,String fullname,String personalID,String phone,String email,String image_data, String sType, Context context, String sServer, String sPort) {
        String sQuery = "delivery/registerSignature";
        String URL = "http://" + sServer + ":" + sPort + "/" + sQuery;

        JSONObject jsonBody = new JSONObject();
        try {
            // A failed put stops the block at that key, so later fields are left out, and the body
            // is still sent.
            jsonBody.put("no_factu", pedido);
            jsonBody.put("fullname", fullname);
            jsonBody.put("personal_id", personalID);
            jsonBody.put("phone", phone);
            jsonBody.put("email", email);
            jsonBody.put("image_data", image_data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URL, jsonBody, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Only the key count is logged; the decision below rests on the resp field
                        // alone.
                        Log.e("response", String.valueOf(response.length()));
                        Gson gson = new Gson();
                        RespClass respClass = gson.fromJson(String.valueOf(response),RespClass.class);
                        if (respClass.resp.equals("REGISTERED")) {
                            if (sType.equals("S")) {
                                SummaryFragment.signatureRegistered(context);
                            } else if (sType.equals("D")) {
                                DeliveryFragment.signatureRegistered(context);
                            }
                        } else if (respClass.resp.equals("NOT FOUND")) {

                        } else if (respClass.resp.equals("ERROR")) {

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                }
        );
        // Like insertAllUserPerPage, this POST keeps Volley's default retry policy.
        RequestQueue queue = sharedQueue(context);
        request.setShouldCache(false);
        queue.getCache().clear();
        queue.add(request);
    }

}
