/*
 * Shows the pending orders fetched from the server in a filterable list, and walks the user
 * through assigning tablet users, a priority and, for orders of more than one page, a page-to-user
 * mapping before the assignment is sent. Almost all state lives in static fields filled by
 * onCreateView, so the public static methods act on the views and lists of the last created
 * instance and need onCreateView to have run first. A tap on an order requests its items, and
 * AsignarUsuarios opens the users dialog. Its save either builds a single page record or requests
 * the order's pages and hands them to AsignarPaginas. Both paths end in InsertarUsuarios, which
 * sends aUsersAssigned and aPagesAssigned together; errorAndRetry resends them, and
 * pedidoActualizado or ActualizarPedido close the dialogs and reload the users and orders.
 */
package com.ht507.kenexadmin.ui.pending;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ht507.kenexadmin.R;
import com.ht507.kenexadmin.adapters.PaginaUsersAdapter;
import com.ht507.kenexadmin.adapters.PreparacionAdapter;
import com.ht507.kenexadmin.adapters.TabletUsersAdapter;
import com.ht507.kenexadmin.api.ApiCallsGeneral;
import com.ht507.kenexadmin.api.ApiCallsPreparacion;
import com.ht507.kenexadmin.api.ApiCallsUsuarios;
import com.ht507.kenexadmin.classes.PaginaClass;
import com.ht507.kenexadmin.classes.PaginaUsuarioClass;
import com.ht507.kenexadmin.classes.PreparacionClass;
import com.ht507.kenexadmin.classes.TabletUsersClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PendingFragment extends Fragment {

    /**
     * Static so the static methods below can reach the views; each new onCreateView overwrites
     * them, leaving them pointing at the newest instance.
     */
    static View view;
    static ProgressBar mProgBar, mProgUsers, mProgPages;
    static ApiCallsPreparacion apiCallsPreparacion;
    static ApiCallsUsuarios apiCallsUsuarios;
    static ApiCallsGeneral apiCallsGeneral;
    /**
     * Connection settings and login come from shared preferences; sUserID and sNombre hold the
     * user last picked in the pages dialog and label every page assigned after that pick.
     */
    static String server, port, userName, userId, sUserID, sNombre;
    /**
     * aUsersAll is the full list from the server; the other two split a shallow copy of it between
     * users not yet picked and users picked for the open order.
     */
    static ArrayList<TabletUsersClass> aUsersAll, aUsersNoAssigned, aUsersAssigned;
    /**
     * Pages of the open order, split the same way; aPagesAssigned is what InsertarUsuarios and
     * ActualizarUsuariosPorPagina send.
     */
    static ArrayList<PaginaUsuarioClass> aPagesNotAssigned, aPagesAssigned;
    static ArrayList<PreparacionClass> aPrepa;
    static SharedPreferences sharedPreferences;
    FloatingActionButton fab;
    static ListView mLvPending;
    static TextView mTvStatus;
    static EditText mEtFilter;
    static ImageView mIvClear;
    /**
     * itemsPerPage starts at 30 and can be replaced through SetItemsPerPage; paginas is recomputed
     * on each AsignarUsuarios; prioridadPedido is read from the spinner on save and used by
     * pedidoActualizado.
     */
    static Integer itemsPerPage, paginas, prioridadPedido;
    /**
     * Created once per onCreateView and reused, so each open calls setContentView again and
     * rebinds its widgets and listeners.
     */
    static Dialog dialogUsers, dialogPages, dialogRetry;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pendientes, container, false);

        sharedPreferences = getActivity().getSharedPreferences("com.ht507.kenexadmin", Context.MODE_PRIVATE);

        mLvPending = view.findViewById(R.id.lvItems);
        mTvStatus = view.findViewById(R.id.tvStatus);
        mEtFilter = view.findViewById(R.id.etFilter);
        mIvClear = view.findViewById(R.id.ivClear);
        dialogUsers = new Dialog(getActivity());
        dialogPages = new Dialog(getActivity());
        dialogRetry = new Dialog(getActivity());
        fab = view.findViewById(R.id.fabRefresh);

        mProgBar = view.findViewById(R.id.progBarRep);
        mProgBar.setVisibility(View.INVISIBLE);

        apiCallsPreparacion = new ApiCallsPreparacion();
        apiCallsUsuarios = new ApiCallsUsuarios();
        apiCallsGeneral = new ApiCallsGeneral();

        aPrepa = new ArrayList<>();

        aUsersAll = new ArrayList<>();
        aUsersNoAssigned = new ArrayList<>();
        aUsersAssigned = new ArrayList<>();

        aPagesNotAssigned = new ArrayList<>();
        aPagesAssigned = new ArrayList<>();

        // getString throws if a key holds a non-string value; the catch leaves the remaining
        // fields as they were, which is null on the first creation.
        try {
            server = sharedPreferences.getString("ipaddress", "");
            port = sharedPreferences.getString("port", "");
            userId = sharedPreferences.getString("userId", "");
            userName = sharedPreferences.getString("userName", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        itemsPerPage = 30;

        // Loads users and pending orders right away; the same call runs on the refresh button.
        BuscarUsuarios(getContext());

        // Reads the order number from the tapped row's own views rather than from aPrepa, so it
        // also works on a filtered list where positions differ; only the order number is used in
        // the request.
        mLvPending.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                TextView mTvPedido = view.findViewById(R.id.tvPedido);
                TextView mTvNoCia = view.findViewById(R.id.tvNoCia);
                TextView mTvCentroD = view.findViewById(R.id.tvCentroD);
                TextView mTvPrioridad = view.findViewById(R.id.tvPrioridad);

                String noCia = mTvNoCia.getText().toString();
                String centroD = mTvCentroD.getText().toString();
                String pedido = mTvPedido.getText().toString();
                String prioridad = mTvPrioridad.getText().toString();

                // The bar stays visible until ShowPedidos, NoHayPedidos or AsignarUsuarios hides
                // it.
                mProgBar.setVisibility(View.VISIBLE);

                apiCallsPreparacion.getItemsPerOrder(pedido, itemsPerPage, "pre", getContext(), server, port);

            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Rebuilds the shown list on every keystroke with a case-insensitive substring match
            // on order number or client, e.g. typing "ab" keeps an order "CAB-12". Empty text
            // shows aPrepa itself; if aPrepa is empty the loop never runs and an empty list is
            // shown, which looks the same.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    ArrayList<PreparacionClass> filtro = new ArrayList<>();
                    String sBus = String.valueOf(charSequence);

                    for (PreparacionClass pClass : aPrepa) {
                        if (!TextUtils.isEmpty(sBus)) {
                            if (pClass.getPEDIDO().toUpperCase().contains(sBus.toUpperCase())) {
                                filtro.add(pClass);
                            } else if (pClass.getCLIENTE().toUpperCase().contains(sBus.toUpperCase())) {
                                filtro.add(pClass);
                            }
                        } else {
                            filtro = aPrepa;
                        }
                    }

                    ShowPedidos(filtro, getContext());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        mEtFilter.addTextChangedListener(textWatcher);

        // Clearing the text fires onTextChanged with an empty string, so the full order list comes
        // back.
        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtFilter.setText("");
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuscarUsuarios(getContext());
            }
        });

        // Asks the server for the page size; until a value arrives itemsPerPage stays 30.
        apiCallsPreparacion.getItemsPerPage(getContext(), server, port);

        return view;
    }

    /**
     * Fires the users request and then the orders request back to back without waiting for either;
     * the start timestamp is passed along with each.
     */
    private static void BuscarUsuarios(Context context) {

        mProgBar.setVisibility(View.VISIBLE);
        long initialTime = System.currentTimeMillis();
        apiCallsUsuarios.getUsuarios(0, context, initialTime, server, port);
        BuscarDatos(context);

    }

    /**
     * Requests orders with status "R" starting from index 0, showing the progress bar meanwhile.
     */
    private static void BuscarDatos(Context context) {

        mProgBar.setVisibility(View.VISIBLE);
        long initialTime = System.currentTimeMillis();
        apiCallsPreparacion.getPedidos(0, "R", context, initialTime, server, port);

    }

    /**
     * clone gives a shallow copy of the list, so later removals from aUsersNoAssigned leave
     * aUsersAll complete and every order starts from the full user list.
     */
    private static void InitArrays() {
        aUsersNoAssigned = (ArrayList<TabletUsersClass>) aUsersAll.clone();
        aUsersAssigned.clear();

    }

    /**
     * Clears the stored orders and the list view so a later filter has nothing old to match.
     */
    public static void NoHayPedidos(Context context) {
        mProgBar.setVisibility(View.INVISIBLE);
        aPrepa.clear();
        mLvPending.setAdapter(null);
        Toast.makeText(context, "No hay pedidos pendientes", Toast.LENGTH_SHORT).show();
    }

    /**
     * Keeps the same list object, not a copy, so the filter searches exactly what was received.
     */
    public static void ArrayDataPedidos(ArrayList<PreparacionClass> aPrep, Context context) {
        aPrepa = aPrep;
        ShowPedidos(aPrep, context);
    }

    /**
     * Storing a new user list also resets the picked and unpicked split through InitArrays.
     */
    public static void ArrayDataUsuarios(ArrayList<TabletUsersClass> aUsers, Context context) {
        aUsersAll = aUsers;
        InitArrays();
    }

    /**
     * Builds a new adapter each time; the count shown is the size of the list passed in, so while
     * filtering it counts only matches.
     */
    private static void ShowPedidos(ArrayList<PreparacionClass> aPrep, Context context) {
            PreparacionAdapter preparacionAdapter = new PreparacionAdapter(context, R.layout.pedidos_prep, aPrep);

            mLvPending.setAdapter(preparacionAdapter);

            String pendQty = String.valueOf(aPrep.size());
            mTvStatus.setText("Pedidos pendientes: " + pendQty);

            mProgBar.setVisibility(View.INVISIBLE);

    }

    public static void SetItemsPerPage(Integer _itemsPerPage){
        itemsPerPage = _itemsPerPage;
    }

    /**
     * Opens the users dialog for one order; items is the order's item count and prioridad, if
     * present and above zero, preselects the spinner.
     */
    public static void AsignarUsuarios(String pedido, Integer items, Integer itemsPerPage, Integer prioridad, Context context) {

        mProgBar.setVisibility(View.INVISIBLE);
        // Each opening starts with no user assigned, even after the last dialog was left with Back.
        InitArrays();

        // setContentView on the reused dialog replaces its views, so the listeners below are bound
        // to fresh widgets on each open.
        dialogUsers.setContentView(R.layout.asignar_usuarios);
        Window window = dialogUsers.getWindow();

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        Spinner mSpPrioridad = dialogUsers.findViewById(R.id.spPrioridad);
        TextView mTvPedido = dialogUsers.findViewById(R.id.tvPedido);
        TextView mTvUsuarios = dialogUsers.findViewById(R.id.tvUsuarios);
        TextView mTvPagRef = dialogUsers.findViewById(R.id.tvPaginasRef);
        Button mBtSave = dialogUsers.findViewById(R.id.btSave);
        Button mBtCancel = dialogUsers.findViewById(R.id.btCancel);
        Button mBtReset = dialogUsers.findViewById(R.id.btReset);
        Button mBtOne = dialogUsers.findViewById(R.id.btOne);
        Button mBtTwo = dialogUsers.findViewById(R.id.btTwo);
        Button mBtThree = dialogUsers.findViewById(R.id.btThree);
        Button mBtFour = dialogUsers.findViewById(R.id.btFour);
        Button mBtFive = dialogUsers.findViewById(R.id.btFive);
        Button mBtTen = dialogUsers.findViewById(R.id.btTen);
        mProgUsers = dialogUsers.findViewById(R.id.progBarUsers);
        mProgUsers.setVisibility(View.INVISIBLE);
        EditText mEtFilter = dialogUsers.findViewById(R.id.etFilter);

        ListView mLvNoAsignados = dialogUsers.findViewById(R.id.lvNoAsginados);
        ListView mLvAsignados = dialogUsers.findViewById(R.id.lvAsginados);

        mBtReset.setVisibility(View.INVISIBLE);

        ArrayList<Integer> aInt = new ArrayList<>();

        // Filters both lists by ID or name with a case-insensitive substring match; empty text
        // shows both full lists. The filtered lists are snapshots, so a click rebuilds the
        // adapters from the full lists and the filter no longer applies.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                ArrayList<TabletUsersClass> filtro1 = new ArrayList<>();
                String sBus1 = String.valueOf(charSequence);

                for (TabletUsersClass taClass : aUsersNoAssigned) {
                    if (!TextUtils.isEmpty(sBus1)) {
                        if (taClass.getID().toUpperCase().contains(sBus1.toUpperCase())) {
                            filtro1.add(taClass);
                        } else if (taClass.getNOMBRE().toUpperCase().contains(sBus1.toUpperCase())) {
                            filtro1.add(taClass);
                        }
                    } else {
                        filtro1 = aUsersNoAssigned;
                    }
                }

                ArrayList<TabletUsersClass> filtro2 = new ArrayList<>();
                String sBus2 = String.valueOf(charSequence);

                for (TabletUsersClass tanClass : aUsersAssigned) {
                    if (!TextUtils.isEmpty(sBus2)) {
                        if (tanClass.getID().toUpperCase().contains(sBus2.toUpperCase())) {
                            filtro2.add(tanClass);
                        } else if (tanClass.getNOMBRE().toUpperCase().contains(sBus2.toUpperCase())) {
                            filtro2.add(tanClass);
                        }
                    } else {
                        filtro2 = aUsersAssigned;
                    }
                }

                TabletUsersAdapter ta = new TabletUsersAdapter(context, R.layout.usuarios_tablets, filtro1);
                mLvNoAsignados.setAdapter(ta);

                TabletUsersAdapter tan = new TabletUsersAdapter(context, R.layout.usuarios_tablets, filtro2);
                mLvAsignados.setAdapter(tan);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        mEtFilter.addTextChangedListener(textWatcher);


        String UserAssigned = String.valueOf(aUsersAssigned.size());

        // Number of pages the order is split into
        paginas = (int) Math.ceil(Double.valueOf(items) / Double.valueOf(itemsPerPage));

        if (paginas > 1) {
            mBtSave.setText("Siguiente");
        }

        String pagRef = paginas + " / " + items;

        mTvPagRef.setText(pagRef);
        mTvUsuarios.setText(UserAssigned);
        mTvPedido.setText(pedido);

        // Priorities 1 to 100; value n sits at position n minus 1.
        for (Integer i = 1; i < 101; i++) {
            aInt.add(i);
        }

        final ArrayAdapter aPriori = new ArrayAdapter(dialogUsers.getContext(), R.layout.spinner_item, aInt);
        mSpPrioridad.setAdapter(aPriori);

        final ArrayAdapter myAdap = (ArrayAdapter) mSpPrioridad.getAdapter();
        int spinnerPosition;

        // getPosition matches by Integer equality and returns -1 for a value outside 1 to 100.
        if (prioridad != null) {
            if (prioridad.intValue() > 0) {
                spinnerPosition = myAdap.getPosition(prioridad);
                Log.e("SP", String.valueOf(spinnerPosition));
                mSpPrioridad.setSelection(spinnerPosition);
            }
        }

        TabletUsersAdapter tabletUsersAdapter = new TabletUsersAdapter(context, R.layout.usuarios_tablets, aUsersNoAssigned);

        mLvNoAsignados.setAdapter(tabletUsersAdapter);

        TabletUsersAdapter tabletUsersAdapter1 = new TabletUsersAdapter(context, R.layout.usuarios_tablets, aUsersAssigned);

        mLvAsignados.setAdapter(tabletUsersAdapter1);

        // Moving a user back puts a new object with the row's ID and name into the unassigned list
        // and sorts it by ID as strings, so "10" sorts before "9".
        mLvAsignados.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                TextView mTvID = view.findViewById(R.id.tvID);
                TextView mTvNombre = view.findViewById(R.id.tvNombre);

                String sID = mTvID.getText().toString();
                String sNombre = mTvNombre.getText().toString();

                TabletUsersClass tuc = new TabletUsersClass(sID, sNombre);
                aUsersNoAssigned.add(tuc);

                Collections.sort(aUsersNoAssigned, new Comparator<TabletUsersClass>() {
                    @Override
                    public int compare(TabletUsersClass lhs, TabletUsersClass rhs) {
                        return lhs.getID().compareTo(rhs.getID());
                    }
                });

                TabletUsersAdapter tua = new TabletUsersAdapter(context, R.layout.usuarios_tablets, aUsersNoAssigned);

                mLvNoAsignados.setAdapter(tua);

                // Removes the entry whose ID matches the tapped row; the count label is then
                // refreshed.
                for (int h = 0; h < aUsersAssigned.size(); h++) {
                    if (aUsersAssigned.get(h).getID().equals(sID)) {
                        aUsersAssigned.remove(h);

                        TabletUsersAdapter tuan = new TabletUsersAdapter(context, R.layout.usuarios_tablets, aUsersAssigned);

                        mLvAsignados.setAdapter(tuan);
                    }
                }

                String UserAssigned = String.valueOf(aUsersAssigned.size());

                mTvUsuarios.setText(UserAssigned);

            }
        });

        // A user is added only while fewer users are picked than there are pages, so each user can
        // take at least one page; picked users stay in click order, and the first one gets the
        // page when the order has a single page.
        mLvNoAsignados.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                TextView mTvID = view.findViewById(R.id.tvID);
                TextView mTvNombre = view.findViewById(R.id.tvNombre);

                String sID = mTvID.getText().toString();
                String sNombre = mTvNombre.getText().toString();

                if (aUsersAssigned.size() < paginas) {

                    TabletUsersClass tuc = new TabletUsersClass(sID, sNombre);
                    aUsersAssigned.add(tuc);

                    TabletUsersAdapter tua = new TabletUsersAdapter(context, R.layout.usuarios_tablets, aUsersAssigned);

                    mLvAsignados.setAdapter(tua);

                    String UserAssigned = String.valueOf(aUsersAssigned.size());

                    mTvUsuarios.setText(UserAssigned);

                    for (int h = 0; h < aUsersNoAssigned.size(); h++) {
                        if (aUsersNoAssigned.get(h).getID().equals(sID)) {
                            aUsersNoAssigned.remove(h);

                            TabletUsersAdapter tuan = new TabletUsersAdapter(context, R.layout.usuarios_tablets, aUsersNoAssigned);

                            mLvNoAsignados.setAdapter(tuan);
                        }
                    }
                } else {
                    Toast.makeText(context, "No puede asignar mas usuarios que la cantidad de paginas", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Shortcut buttons jump the spinner to fixed priorities; getPosition(1) boxes to Integer 1
        // and returns position 0.
        mBtOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int sel = myAdap.getPosition(1);
                mSpPrioridad.setSelection(sel);
            }
        });

        mBtTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int sel = myAdap.getPosition(2);
                mSpPrioridad.setSelection(sel);
            }
        });

        mBtThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int sel = myAdap.getPosition(3);
                mSpPrioridad.setSelection(sel);
            }
        });

        mBtFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int sel = myAdap.getPosition(4);
                mSpPrioridad.setSelection(sel);
            }
        });

        mBtFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int sel = myAdap.getPosition(5);
                mSpPrioridad.setSelection(sel);
            }
        });

        mBtTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int sel = myAdap.getPosition(10);
                mSpPrioridad.setSelection(sel);
            }
        });

        // Reloading users and orders resets the picked users before the dialog closes.
        mBtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuscarUsuarios(context);
                dialogUsers.dismiss();
            }
        });

        // Needs at least one picked user. With one page the first picked user gets page "1" and
        // the assignment is sent at once; with more pages the dialog stays open behind its
        // progress bar while the pages are requested, and AsignarPaginas later hides that bar.
        mBtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (aUsersAssigned.size() > 0) {

                    mProgUsers.setVisibility(View.VISIBLE);
                    prioridadPedido = (Integer) mSpPrioridad.getSelectedItem();

                    if (paginas == 1) {
                        aPagesAssigned.clear();
                        aPagesAssigned.add(new PaginaUsuarioClass("1", aUsersAssigned.get(0).getID(), aUsersAssigned.get(0).getNOMBRE()));
                        InsertarUsuarios(pedido, context);
                        dialogUsers.dismiss();
                    } else if (paginas > 1) {

                        apiCallsPreparacion.getPagesPerOrder(pedido, context, server, port);

                    }
                } else {
                    Toast.makeText(context, "Debe asignar al menos 1 usuario", Toast.LENGTH_LONG).show();
                }
            }
        });

        dialogUsers.show();

    }

    /**
     * Sends users and pages together in one request with fixed state and flag arguments;
     * errorAndRetry calls this again with the same static lists.
     */
    public static void InsertarUsuarios(String pedido, Context context) {

        apiCallsPreparacion.insertAllUserPerPage(pedido, "A", 1, "new", aUsersAssigned, aPagesAssigned, context, server, port);

    }

    public static void InsertarUsuariosOld(String pedido, Context context) {

        for (int h = 0; h < aUsersAssigned.size(); h++) {

            long initialTime = System.currentTimeMillis();

        }

    }

    /**
     * Updates the order with a fixed priority of 100 and the picked user count, sets its state to
     * "A", then stores each page's user.
     */
    public static void ActualizarPedido(String pedido, Context context) {

        long initialTime = System.currentTimeMillis();

        apiCallsPreparacion.updatePedido(pedido, 100, 1, aUsersAssigned.size(), context, initialTime, server, port);
        apiCallsGeneral.setEstado(pedido, "A", context, server, port);
        ActualizarUsuariosPorPagina(pedido, context);

    }

    /**
     * Issues one request per assigned page without waiting for any of them, so the dialogs close
     * and the success toast appears once they are sent, not once they finish.
     */
    public static void ActualizarUsuariosPorPagina(String pedido, Context context){

        for (int i=0; i<aPagesAssigned.size(); i++) {

            apiCallsPreparacion.updateUsuarioPorPagina(pedido, aPagesAssigned.get(i).getPAGINA(), aPagesAssigned.get(i).getUSUARIO(), context, server, port);
        }

        if (dialogUsers.isShowing()) {
            dialogUsers.dismiss();
        }

        if (dialogPages.isShowing()) {
            dialogPages.dismiss();
        }

        BuscarUsuarios(context);
        Toast.makeText(context, "Se asignó el pedido con exito: " + pedido, Toast.LENGTH_LONG).show();

    }

    /**
     * Closes whichever dialogs are open before the order update so the user sees the list again
     * while the request runs.
     */
    public static void pedidoActualizado(String pedido, Context context){

        if (dialogUsers.isShowing()) {
            dialogUsers.dismiss();
        }

        if (dialogPages.isShowing()) {
            dialogPages.dismiss();
        }

        // The priority picked in the dialog goes once the users and pages are stored.
        apiCallsPreparacion.updatePedido(pedido, prioridadPedido, 1, aUsersAssigned.size(), context, System.currentTimeMillis(), server, port);
        BuscarUsuarios(context);
        Toast.makeText(context, "Se asignó el pedido con exito: " + pedido, Toast.LENGTH_LONG).show();

    }

    /**
     * Opens the page dialog over the still-open users dialog. Every page starts unassigned with
     * empty user fields, and the assigned list starts empty.
     */
    public static void AsignarPaginas(ArrayList<PaginaClass> aPages, String pedido, Context context){

        // mProgUsers is set by AsignarUsuarios, so this method needs that dialog to have been
        // built first.
        mProgUsers.setVisibility(View.INVISIBLE);
        
        dialogPages.setContentView(R.layout.asignar_paginas);
        
        Window window = dialogPages.getWindow();

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        Button mBtSave = dialogPages.findViewById(R.id.btSave);
        Button mBtCancel = dialogPages.findViewById(R.id.btCancel);
        mBtCancel.setText("Regresar");

        ListView mLvUsers = dialogPages.findViewById(R.id.lvUsers);
        ListView mLvPagesNotAssigned = dialogPages.findViewById(R.id.lvPagesNotAssigned);
        ListView mLvPagesAssigned = dialogPages.findViewById(R.id.lvPagesAssigned);

        TextView mTvUserSelected = dialogPages.findViewById(R.id.tvUserSelected);
        TextView mTvUserName = dialogPages.findViewById(R.id.tvUserName);

        mProgPages = dialogPages.findViewById(R.id.progBarPages);
        mProgPages.setVisibility(View.INVISIBLE);

        mTvUserSelected.setText("");
        mTvUserName.setText("");

        TabletUsersAdapter tabletUsersAdapter = new TabletUsersAdapter(context, R.layout.usuarios_tablets, aUsersAssigned);

        mLvUsers.setAdapter(tabletUsersAdapter);

        aPagesNotAssigned.clear();

        for(int i=0; i<aPages.size(); i++){

            String sID = aPages.get(i).PAGINA;
            String sUser = "";
            String sNombre = "";

            aPagesNotAssigned.add(new PaginaUsuarioClass(sID, sUser, sNombre));

        }

        aPagesAssigned.clear();

        // Picking a user only sets the current user and shows the unassigned pages; until then
        // that list has no adapter, so no page can be assigned without a user.
        mLvUsers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                TextView mTvID = view.findViewById(R.id.tvID);
                TextView mTvNombre = view.findViewById(R.id.tvNombre);

                sUserID = mTvID.getText().toString();
                sNombre = mTvNombre.getText().toString();

                mTvUserSelected.setText(sUserID);
                mTvUserName.setText(sNombre);

                PaginaUsersAdapter paginaUsersAdapter = new PaginaUsersAdapter(context, R.layout.pagina_usuario, aPagesNotAssigned);

                mLvPagesNotAssigned.setAdapter(paginaUsersAdapter);

            }
        });

        // Returns a page to the unassigned list with empty user fields. Both page sorts parse
        // PAGINA as an int, so page values must be numeric and sort as numbers, e.g. 9 before 10.
        mLvPagesAssigned.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                TextView mTvID = view.findViewById(R.id.tvID);
                String sID = mTvID.getText().toString();

                PaginaUsuarioClass pucn = new PaginaUsuarioClass(sID, "", "");
                aPagesNotAssigned.add(pucn);

                Collections.sort(aPagesNotAssigned, new Comparator<PaginaUsuarioClass>() {

                    @Override
                    public int compare(final PaginaUsuarioClass lhs, PaginaUsuarioClass rhs) {
                        return Integer.valueOf(lhs.getPAGINA()).compareTo(Integer.valueOf(rhs.getPAGINA()));
                    }

                });

                PaginaUsersAdapter pnaua = new PaginaUsersAdapter(context, R.layout.pagina_usuario, aPagesNotAssigned);

                mLvPagesNotAssigned.setAdapter(pnaua);

                for (int h = 0; h < aPagesAssigned.size(); h++) {
                    if (aPagesAssigned.get(h).getPAGINA().equals(sID)) {
                        aPagesAssigned.remove(h);

                        PaginaUsersAdapter pua = new PaginaUsersAdapter(context, R.layout.pagina_usuario, aPagesAssigned);
                        mLvPagesAssigned.setAdapter(pua);

                    }
                }

            }
        });

        // Assigns the tapped page to the user picked last; choosing another user and more pages
        // lets one user take several pages and others take the rest.
        mLvPagesNotAssigned.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                TextView mTvID = view.findViewById(R.id.tvID);
                String sID = mTvID.getText().toString();

                Log.e("SID", sID);

                PaginaUsuarioClass puc = new PaginaUsuarioClass(sID, sUserID, sNombre);
                aPagesAssigned.add(puc);

                Collections.sort(aPagesAssigned, new Comparator<PaginaUsuarioClass>() {

                    @Override
                    public int compare(final PaginaUsuarioClass lhs, PaginaUsuarioClass rhs) {
                        return Integer.valueOf(lhs.getPAGINA()).compareTo(Integer.valueOf(rhs.getPAGINA()));
                    }

                });

                PaginaUsersAdapter pua = new PaginaUsersAdapter(context, R.layout.pagina_usuario, aPagesAssigned);

                mLvPagesAssigned.setAdapter(pua);

                for (int h = 0; h < aPagesNotAssigned.size(); h++) {
                    if (aPagesNotAssigned.get(h).getPAGINA().equals(sID)) {

                        Log.e("here", aPagesNotAssigned.get(h).getPAGINA());

                        aPagesNotAssigned.remove(h);

                        PaginaUsersAdapter puan = new PaginaUsersAdapter(context, R.layout.pagina_usuario, aPagesNotAssigned);
                        mLvPagesNotAssigned.setAdapter(puan);

                    }
                }

            }
        });

        // Only one assigned page is needed to send; pages left unassigned are not part of
        // aPagesAssigned and so are not sent.
        mBtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (aPagesAssigned.size() > 0) {
                    mProgPages.setVisibility(View.VISIBLE);
                    InsertarUsuarios(pedido, context);
                } else {
                    Toast.makeText(context, "Debe asignar al menos 1 pagina", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Closes only the page dialog; the users dialog underneath stays open with its picks, so
        // save there requests the pages again.
        mBtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogPages.dismiss();
            }
        });

        dialogPages.show();

    }

    /**
     * Shows the error message in a dialog that Back cannot close, so the user must choose retry or
     * cancel; the page progress bar is hidden first so it does not keep spinning behind it.
     */
    public static void errorAndRetry(String message, String pedido, Context context){

        if (dialogPages.isShowing()) {
            mProgPages.setVisibility(View.INVISIBLE);
        }

        dialogRetry.setContentView(R.layout.retry_assign);
        dialogRetry.setCancelable(false);
        dialogRetry.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView mTvTitle = dialogRetry.findViewById(R.id.tvTitle);
        TextView mTvMessage = dialogRetry.findViewById(R.id.tvMessage);
        Button mBtRetry = dialogRetry.findViewById(R.id.btRetry);
        Button mBtCancel = dialogRetry.findViewById(R.id.btCancel);

        String title = "Ha habido un error, Por favor revise y vuelva a intentar";

        mTvTitle.setText(title);
        mTvMessage.setText(message);

        // Retry resends the current static user and page lists, so it must run before anything
        // resets them, such as a reload through BuscarUsuarios.
        mBtRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InsertarUsuarios(pedido, context);
                dialogRetry.dismiss();
            }
        });

        // Cancel only closes this dialog and leaves any users or page dialog open for changes.
        mBtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogRetry.dismiss();
            }
        });

        dialogRetry.show();

    }
}
