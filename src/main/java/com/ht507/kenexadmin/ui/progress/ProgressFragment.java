/*
 * Lists the orders in progress and lets an operator give one order a priority, a set of tablet
 * users and a user per page, through two full-screen dialogs. onCreateView reads server, port and
 * user from shared preferences, builds the API helpers and starts loading users and orders. The
 * public static methods let outside code feed results into the static state without a fragment
 * instance. Lists, dialogs, most views and settings are static fields, so every call shares them
 * and each new view replaces them. The user dialog caps users at the page count. Saving with one
 * page stores page 1 at once, while several pages call getUserAndPages and rely on the page
 * dialog's save to reach insertUsuarioPaginas.
 */
package com.ht507.kenexadmin.ui.progress;

import android.app.ActionBar;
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
import com.ht507.kenexadmin.classes.AssignedClass;
import com.ht507.kenexadmin.classes.PaginaUsuarioClass;
import com.ht507.kenexadmin.classes.PreparacionClass;
import com.ht507.kenexadmin.classes.TabletUsersClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ProgressFragment extends Fragment {

    /**
     * Created once per view; each opening calls setContentView again, so every dialog opening
     * starts from fresh views and fresh listeners.
     */
    static Dialog dialogUsuarios,dialogPaginas;
    /**
     * Full, unfiltered order list; the main filter always searches this list, never the one on
     * screen.
     */
    static ArrayList<PreparacionClass> aPrepa;
    /**
     * aUsersAll holds every known user; taps move users between the not-assigned and assigned
     * lists of the order being edited.
     */
    static ArrayList<TabletUsersClass> aUsersAll,aUsersNoAssigned,aUsersAssigned;
    /**
     * Pages of the current order, split by whether a picked user holds them; aPagesAssigned is
     * what gets sent on save.
     */
    static ArrayList<PaginaUsuarioClass> aPagesNotAssigned, aPagesAssigned;
    static SharedPreferences sharedPreferences;
    FloatingActionButton fab;
    /**
     * sUserID and sNombre hold the user picked in the page dialog; null or empty means no one is
     * picked yet.
     */
    static String userId, userName,server,port,sUserID,sNombre;
    static View view;
    static EditText mEtFilter;
    static ImageView mIvClear;
    static ListView mLvPending;
    static ApiCallsPreparacion apiCallsPreparacion;
    static ApiCallsUsuarios apiCallsUsuarios;
    static ApiCallsGeneral apiCallsGeneral;
    /**
     * prioridadPedido is captured from the spinner on save and read later by pedidoActualizado.
     */
    static Integer itemsPerPage, prioridadPedido;
    static TextView mTvStatus;
    /**
     * mProgUsers and mProgPages are found again each time their dialog opens, so they point at the
     * latest dialog views.
     */
    static ProgressBar mProgBar,mProgUsers,mProgPages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_progress, container, false);
        // Private preferences file named after the app package; its keys hold the server address,
        // port and logged-in user.
        sharedPreferences = this.getActivity().getSharedPreferences("com.ht507.kenexadmin", Context.MODE_PRIVATE);

        mLvPending = view.findViewById(R.id.lvItems);
        mTvStatus = view.findViewById(R.id.tvStatus);
        mEtFilter = view.findViewById(R.id.etFilter);
        mIvClear = view.findViewById(R.id.ivClear);
        fab = view.findViewById(R.id.fabRefresh);
        mProgBar = view.findViewById(R.id.progBarRep);

        // Helpers and lists are rebuilt on every onCreateView, dropping any state from an earlier
        // view.
        apiCallsPreparacion = new ApiCallsPreparacion();
        apiCallsUsuarios = new ApiCallsUsuarios();
        apiCallsGeneral = new ApiCallsGeneral();

        aPrepa = new ArrayList<>();
        aUsersAll = new ArrayList<>();
        aUsersNoAssigned = new ArrayList<>();
        aUsersAssigned = new ArrayList<>();
        aPagesNotAssigned = new ArrayList<>();
        aPagesAssigned = new ArrayList<>();

        dialogUsuarios = new Dialog(getContext());
        dialogPaginas = new Dialog(getContext());

        // Missing keys come back as empty strings; an exception is only printed, leaving unread
        // fields with their earlier static values.
        try {
            server = sharedPreferences.getString("ipaddress","");
            port = sharedPreferences.getString("port","");
            userId = sharedPreferences.getString("userId","");
            userName = sharedPreferences.getString("userName","");
        } catch (Exception e){
            e.printStackTrace();
        }
        // Fixed page size that is sent with getItemsPerOrder when an order is tapped.
        itemsPerPage = 30;
        // BuscarUsuarios also calls BuscarDatos, so this one call loads both users and orders.
        BuscarUsuarios(getContext());

        mLvPending.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Values are read from the tapped row's own TextViews, so the tap works the same
                // on a filtered list whose positions differ from aPrepa.
                TextView mTvPedido = view.findViewById(R.id.tvPedido);
                TextView mTvNoCia = view.findViewById(R.id.tvNoCia);
                TextView mTvCentroD = view.findViewById(R.id.tvCentroD);
                TextView mTvPrioridad = view.findViewById(R.id.tvPrioridad);

                String noCia = mTvNoCia.getText().toString();
                String centroD = mTvCentroD.getText().toString();
                String pedido = mTvPedido.getText().toString();
                String prioridad = mTvPrioridad.getText().toString();

                // AsignarUsuarios hides this spinner again when it opens the user dialog.
                mProgBar.setVisibility(View.VISIBLE);
                apiCallsPreparacion.getItemsPerOrder(pedido,itemsPerPage,"pro",getContext(),server,port);
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Case-insensitive substring match on PEDIDO first, then CLIENTE; the else-if adds
                // each order at most once. Example: typing "ab" keeps an order whose client is
                // "Tabasco". Empty text shows the full list.
                ArrayList<PreparacionClass> filtro = new ArrayList<>();

                String sBus = String.valueOf(s);

                for(PreparacionClass pClass: aPrepa){
                    if(!(TextUtils.isEmpty(sBus))) {
                        if (pClass.getPEDIDO().toUpperCase().contains(sBus.toUpperCase())) {
                            filtro.add(pClass);
                        } else if (pClass.getCLIENTE().toUpperCase().contains(sBus.toUpperCase())) {
                            filtro.add(pClass);
                        }
                    } else {filtro = aPrepa;}
                }
                // Runs on every keystroke and builds a new adapter each time.
                ShowPedidos(filtro,getContext());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mEtFilter.addTextChangedListener(textWatcher);

        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which puts the full order list back.
                mEtFilter.setText("");
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manual refresh reloads users and orders together.
                BuscarUsuarios(getContext());
            }
        });

        return view;
    }

    /**
     * Both requests go out back to back; the order request does not wait for the user request to
     * finish. The start time goes with the request.
     */
    private static void BuscarUsuarios(Context context){
        mProgBar.setVisibility(View.VISIBLE);
        long initialTime = System.currentTimeMillis();
        apiCallsUsuarios.getUsuarios(1,context,initialTime,server,port);
        BuscarDatos(context);
    }

    /**
     * Asks for page 1 of orders with status "A".
     */
    private static void BuscarDatos(Context context){
        mProgBar.setVisibility(View.VISIBLE);
        long initialTime = System.currentTimeMillis();
        apiCallsPreparacion.getPedidos(1,"A",context,initialTime,server,port);
    }

    /**
     * ArrayList.clone is a shallow copy: a new list holding the same user objects, so removing
     * from it never shrinks aUsersAll.
     */
    private static void InitArrays(){
        aUsersNoAssigned = (ArrayList) aUsersAll.clone();
        aUsersAssigned.clear();
    }

    public static void NoHayPedidos(Context context){
        mProgBar.setVisibility(View.INVISIBLE);
        Toast.makeText(context,"No hay pedidos pendientes",Toast.LENGTH_SHORT).show();
    }
    /**
     * Stored as the full list before display so the filter has something to search.
     */
    public static void ArrayDataPedidos(ArrayList<PreparacionClass> aPrep, Context context){
        aPrepa = aPrep;
        ShowPedidos(aPrep,context);
    }

    /**
     * Replacing the users also resets the split, dropping any assignment being built in the user
     * dialog.
     */
    public static void ArrayDataUsuarios(ArrayList<TabletUsersClass> aUsers, Context context){
        aUsersAll = aUsers;
        InitArrays();
    }

    /**
     * The status count is the size of the list passed in, so after filtering it shows how many
     * orders matched.
     */
    private static void ShowPedidos(ArrayList<PreparacionClass> aPrep, Context context){
        PreparacionAdapter preparacionAdapter = new PreparacionAdapter(context,R.layout.pedidos_prep
                ,aPrep);
        mLvPending.setAdapter(preparacionAdapter);

        String pendQty = String.valueOf(aPrep.size());
        mTvStatus.setText("Pedidos en progreso: "+pendQty);

        mProgBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens the user dialog for one order. items and itemsPerPage give the page count that caps
     * the users, prioridad preselects the spinner, and aAssigned lists users the order already
     * has.
     */
    public static void AsignarUsuarios(String pedido,Integer items,Integer itemsPerPage, Integer prioridad
            , ArrayList<AssignedClass> aAssigned, Context context){
        mProgBar.setVisibility(View.INVISIBLE);
        // The lists are rebuilt from the server's assignment, even after a dialog left with Back.
        InitArrays();
        dialogUsuarios.setContentView(R.layout.asignar_usuarios);
        Window window = dialogUsuarios.getWindow();
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        Spinner mSpPrioridad = dialogUsuarios.findViewById(R.id.spPrioridad);
        TextView mTvPedido = dialogUsuarios.findViewById(R.id.tvPedido);
        TextView mTvUsuarios = dialogUsuarios.findViewById(R.id.tvUsuarios);
        TextView mTvPagRef = dialogUsuarios.findViewById(R.id.tvPaginasRef);
        Button mBtSave = dialogUsuarios.findViewById(R.id.btSave);
        Button mBtCancel = dialogUsuarios.findViewById(R.id.btCancel);
        Button mBtReset = dialogUsuarios.findViewById(R.id.btReset);
        Button mBtOne = dialogUsuarios.findViewById(R.id.btOne);
        Button mBtTwo = dialogUsuarios.findViewById(R.id.btTwo);
        Button mBtThree = dialogUsuarios.findViewById(R.id.btThree);
        Button mBtFour = dialogUsuarios.findViewById(R.id.btFour);
        Button mBtFive = dialogUsuarios.findViewById(R.id.btFive);
        Button mBtTen = dialogUsuarios.findViewById(R.id.btTen);
        // Local filter box of the dialog; it hides the static main-screen field of the same name
        // inside this method.
        EditText mEtFilter = dialogUsuarios.findViewById(R.id.etFilter);
        ListView mLvNoAsignados = dialogUsuarios.findViewById(R.id.lvNoAsginados);
        ListView mLvAsignados = dialogUsuarios.findViewById(R.id.lvAsginados);
        mProgUsers = dialogUsuarios.findViewById(R.id.progBarUsers);

        mProgUsers.setVisibility(View.INVISIBLE);

        ArrayList<Integer> aInt = new ArrayList<>();


        // Filters both user lists with the same text, matching ID first, then NOMBRE,
        // case-insensitive; empty text shows both lists whole.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ArrayList<TabletUsersClass> filtro1 = new ArrayList<>();

                String sBus1 = String.valueOf(s);

                for(TabletUsersClass taClass: aUsersNoAssigned){
                    if(!(TextUtils.isEmpty(sBus1))) {

                        if (taClass.getID().toUpperCase().contains(sBus1.toUpperCase())) {
                            filtro1.add(taClass);
                        } else if (taClass.getNOMBRE().toUpperCase().contains(sBus1.toUpperCase())) {
                            filtro1.add(taClass);
                        }
                    } else {filtro1 = aUsersNoAssigned;}
                }

                ArrayList<TabletUsersClass> filtro2 = new ArrayList<>();

                String sBus2 = String.valueOf(s);

                for(TabletUsersClass tanClass: aUsersAssigned){
                    if(!(TextUtils.isEmpty(sBus2))) {

                        if (tanClass.getID().toUpperCase().contains(sBus2.toUpperCase())) {
                            filtro2.add(tanClass);
                        } else if (tanClass.getNOMBRE().toUpperCase().contains(sBus2.toUpperCase())) {
                            filtro2.add(tanClass);
                        }
                    } else {filtro2 = aUsersAssigned;}
                }

                TabletUsersAdapter ta = new TabletUsersAdapter(context,R.layout.usuarios_tablets,filtro1);
                mLvNoAsignados.setAdapter(ta);

                TabletUsersAdapter tan = new TabletUsersAdapter(context,R.layout.usuarios_tablets,filtro2);
                mLvAsignados.setAdapter(tan);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mEtFilter.addTextChangedListener(textWatcher);

        // Taken before the loop below adds the server's users; the label is updated as users move.
        String UserAssigned = String.valueOf(aUsersAssigned.size());
        // Worked example for the page count below: items = 65 and itemsPerPage = 30 gives 65 / 30
        // = 2.17, which rounds up to 3 pages. Items 60 gives exactly 2. Items 0 gives 0 pages, and
        // then no user can be added.
        // Una pagina por cada itemsPerPage articulos, redondeando hacia arriba
        Integer paginas = (int) Math.ceil(Double.valueOf(items) / Double.valueOf(itemsPerPage));

        // With more than one page, saving leads to the page dialog, hence the "next" label.
        if(paginas > 1){
            mBtSave.setText("Siguiente");
        }

        // Shows "pages / items", for example "3 / 65".
        String pagRef = paginas +" / "+items;
        mTvPagRef.setText(pagRef);
        mTvUsuarios.setText(UserAssigned);
        mTvPedido.setText(pedido);

        // Priorities 1 to 100, so each value sits at position value minus one.
        for (Integer i =1; i < 101;i++){
            aInt.add(i);
        }
        ArrayAdapter aPriori = new ArrayAdapter(dialogUsuarios.getContext(),R.layout.spinner_item,aInt);
        mSpPrioridad.setAdapter(aPriori);

        // Kept for the quick priority buttons below.
        ArrayAdapter myAdap = (ArrayAdapter) mSpPrioridad.getAdapter();

        // Null or zero leaves the spinner at its first entry, priority 1. Example: prioridad 7 is
        // found at position 6.
        if(prioridad != null) {
            if (prioridad > 0) {
                int spinnerPosition = myAdap.getPosition(prioridad);
                Log.e("SP", String.valueOf(spinnerPosition));
                mSpPrioridad.setSelection(spinnerPosition);
            }
        }

        // Server assignments are matched to known users by ID; an assigned ID missing from
        // aUsersAll is skipped. Each match gets a new object and is removed from the not-assigned
        // list.
        for(int l = 0 ; l < aAssigned.size(); l++ ){
            for(int k = 0 ; k < aUsersAll.size(); k++){
                if(aUsersAll.get(k).getID().equals(aAssigned.get(l).USUARIO)){
                    String sID = aUsersAll.get(k).getID();
                    String sNombre = aUsersAll.get(k).getNOMBRE();
                    TabletUsersClass tuc = new TabletUsersClass(sID,sNombre);
                    aUsersAssigned.add(tuc);
                    TabletUsersAdapter tua = new TabletUsersAdapter(context,R.layout.usuarios_tablets,aUsersAssigned);
                    mLvAsignados.setAdapter(tua);

                    String Assigned = String.valueOf(aUsersAssigned.size());
                    mTvUsuarios.setText(Assigned);

                    for(int h = 0 ; h < aUsersNoAssigned.size(); h++){
                        if(aUsersNoAssigned.get(h).getID().equals(sID)){
                            aUsersNoAssigned.remove(h);
                            TabletUsersAdapter tuan = new TabletUsersAdapter(context,R.layout.usuarios_tablets,aUsersNoAssigned);
                            mLvNoAsignados.setAdapter(tuan);
                        }
                    }
                }
            }
        }

        // String order on IDs, so "10" sorts before "9".
        Collections.sort(aUsersAssigned, new Comparator<TabletUsersClass>() {
            @Override
            public int compare(TabletUsersClass lhs, TabletUsersClass rhs) {
                return lhs.getID().compareTo(rhs.getID());
            }
        });

        // Final adapters show both lists after the sort.
        TabletUsersAdapter tabletUsersAdapter = new TabletUsersAdapter(context, R.layout.usuarios_tablets,aUsersNoAssigned);
        mLvNoAsignados.setAdapter(tabletUsersAdapter);
        TabletUsersAdapter tabletUsersAdapter1 = new TabletUsersAdapter(context, R.layout.usuarios_tablets,aUsersAssigned);
        mLvAsignados.setAdapter(tabletUsersAdapter1);

        // Tapping an assigned user moves it back to the not-assigned list, kept sorted by ID.
        mLvAsignados.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                TextView mTvID = view.findViewById(R.id.tvID);
                TextView mTvNombre = view.findViewById(R.id.tvNombre);

                String sID = mTvID.getText().toString();
                String sNombre = mTvNombre.getText().toString();

                TabletUsersClass tuc = new TabletUsersClass(sID,sNombre);
                aUsersNoAssigned.add(tuc);
                Collections.sort(aUsersNoAssigned, new Comparator<TabletUsersClass>() {
                    @Override
                    public int compare(TabletUsersClass lhs, TabletUsersClass rhs) {
                        return lhs.getID().compareTo(rhs.getID());
                    }
                });
                TabletUsersAdapter tua = new TabletUsersAdapter(context,R.layout.usuarios_tablets,aUsersNoAssigned);
                mLvNoAsignados.setAdapter(tua);

                // Removal goes by ID, read from the row, so it works on a filtered view too.
                for(int h = 0 ; h < aUsersAssigned.size(); h++){
                    if(aUsersAssigned.get(h).getID().equals(sID)){
                        aUsersAssigned.remove(h);
                        TabletUsersAdapter tuan = new TabletUsersAdapter(context,R.layout.usuarios_tablets,aUsersAssigned);
                        mLvAsignados.setAdapter(tuan);
                    }
                }

                String UserAssigned = String.valueOf(aUsersAssigned.size());
                mTvUsuarios.setText(UserAssigned);
            }
        });

        // Adds a user only while there are fewer users than pages, so each user can get at least
        // one page. Example: with 3 pages the fourth tap only shows the toast.
        mLvNoAsignados.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                TextView mTvID = view.findViewById(R.id.tvID);
                TextView mTvNombre = view.findViewById(R.id.tvNombre);

                String sID = mTvID.getText().toString();
                String sNombre = mTvNombre.getText().toString();

                if(aUsersAssigned.size() < paginas){
                    TabletUsersClass tuc = new TabletUsersClass(sID,sNombre);
                    aUsersAssigned.add(tuc);
                    Collections.sort(aUsersAssigned, new Comparator<TabletUsersClass>() {
                        @Override
                        public int compare(TabletUsersClass lhs, TabletUsersClass rhs) {
                            return lhs.getID().compareTo(rhs.getID());
                        }
                    });
                    TabletUsersAdapter tua = new TabletUsersAdapter(context,R.layout.usuarios_tablets,aUsersAssigned);
                    mLvAsignados.setAdapter(tua);

                    String UserAssigned = String.valueOf(aUsersAssigned.size());
                    mTvUsuarios.setText(UserAssigned);

                    for(int h = 0 ; h < aUsersNoAssigned.size(); h++){
                        if(aUsersNoAssigned.get(h).getID().equals(sID)){
                            aUsersNoAssigned.remove(h);
                            TabletUsersAdapter tuan = new TabletUsersAdapter(context,R.layout.usuarios_tablets,aUsersNoAssigned);
                            mLvNoAsignados.setAdapter(tuan);
                        }
                    }
                } else {
                    Toast.makeText(context,"No puede asignar mas usuarios que la cantidad de paginas",Toast.LENGTH_LONG).show();
                }
            }
        });

        // Quick picks map a priority to its spinner position; getPosition(1) is 0 and
        // getPosition(10) is 9.
        mBtOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sel = myAdap.getPosition(1);
                mSpPrioridad.setSelection(sel);
            }
        });

        mBtTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sel = myAdap.getPosition(2);
                mSpPrioridad.setSelection(sel);
            }
        });
        mBtThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sel = myAdap.getPosition(3);
                mSpPrioridad.setSelection(sel);
            }
        });

        mBtFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sel = myAdap.getPosition(4);
                mSpPrioridad.setSelection(sel);
            }
        });

        mBtFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sel = myAdap.getPosition(5);
                mSpPrioridad.setSelection(sel);
            }
        });

        mBtTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sel = myAdap.getPosition(10);
                mSpPrioridad.setSelection(sel);
            }
        });

        // Cancel reloads users and orders, which resets the user split through ArrayDataUsuarios's
        // InitArrays.
        mBtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuscarUsuarios(context);
                dialogUsuarios.dismiss();
            }
        });

        mBtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            // Verificar los usuarios seleccionados
                if(aUsersAssigned.size() > 0){
                    // The spinner's priority is saved in a static field because the order update
                    // happens later, in pedidoActualizado.
                    mProgUsers.setVisibility(View.VISIBLE);
                    prioridadPedido = (Integer) mSpPrioridad.getSelectedItem();
                    // One page allows only one user under the cap above, so get(0) is that user,
                    // and page "1" is built here without the page dialog.
                    if(paginas == 1){
                        aPagesAssigned.clear();
                        aPagesAssigned.add(new PaginaUsuarioClass("1"
                                ,aUsersAssigned.get(0).getID(),aUsersAssigned.get(0).getNOMBRE()));
                        insertUsuarioPaginas(pedido,context);
                    } else if (paginas > 1){
                        // With several pages, nothing is inserted here; the page dialog's save
                        // later calls insertUsuarioPaginas.
                        apiCallsPreparacion.getUserAndPages(pedido,context,server,port);
                    }
                } else {
                    Toast.makeText(context,"Debe asignar al menos 1 usuario",Toast.LENGTH_LONG).show();
                }
            }
        });

        // Reset drops the assigned users, empties the main list and asks the server to delete the
        // order's users with state "R"; the main list stays empty until the next load.
        mBtReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aUsersAssigned.clear();
                aPrepa.clear();
                mLvPending.setAdapter(null);
                apiCallsPreparacion.deleteUsers(pedido,"R",context,server,port);
                dialogUsuarios.dismiss();
            }
        });
        dialogUsuarios.show();
    }

    /**
     * Sends the order's users and pages in one request. Both lists must already be filled: the
     * one-page save fills aPagesAssigned itself, the page dialog fills it by taps.
     */
    public static void insertUsuarioPaginas(String pedido, Context context){
        apiCallsPreparacion.insertAllUserPerPage(pedido,
                "A",1,"update",
                aUsersAssigned,aPagesAssigned,
                context,server,port);
    }

    /**
     * Either dialog may be open; both are checked, then users and orders are reloaded.
     */
    public static void pedidoActualizado(String pedido,Context context){
        if (dialogUsuarios.isShowing()) {
            dialogUsuarios.dismiss();
        }
        if(dialogPaginas.isShowing()) {
            dialogPaginas.dismiss();
        }
        // The priority picked in the dialog goes once the users and pages are stored.
        apiCallsPreparacion.updatePedido(pedido,prioridadPedido,1,aUsersAssigned.size(),context,System.currentTimeMillis(),server,port);
        BuscarUsuarios(context);
        Toast.makeText(context,"Se asignó el pedido con exito: "+ pedido,Toast.LENGTH_LONG).show();
    }

    /**
     * One insert request per assigned user, each with its own start time; ActualizarPedido runs
     * right after, without waiting for the inserts.
     */
    public static void InsertarUsuarios(String pedido, Context context){

        for (int h = 0; h < aUsersAssigned.size();h++){
            long initialTime = System.currentTimeMillis();
             apiCallsPreparacion.insertUsuarios(pedido,aUsersAssigned.get(h).getID(),context,initialTime,server,port);
        }
        ActualizarPedido(pedido,1,context);
    }

    /**
     * Sends priority 100 with the assigned flag and user count. Flag 1 goes on to per-page
     * updates; any other value sets state "R" and reloads.
     */
    public static void ActualizarPedido(String pedido,Integer asignado,Context context){
        long initialTime = System.currentTimeMillis();
        apiCallsPreparacion.updatePedido(pedido
                ,100,asignado,aUsersAssigned.size(),context,initialTime,server,port);
        if(asignado == 1 ){
            ActualizarUsuariosPorPagina(pedido,context);
        } else {
            apiCallsGeneral.setEstado(pedido,"R",context,server,port);
            BuscarUsuarios(context);
            Toast.makeText(context,"Se reinició el pedido con exito: "+ pedido,Toast.LENGTH_LONG).show();
        }
    }

    /**
     * One update request per assigned page with its page number and user, then both dialogs close
     * and the lists reload.
     */
    public static void ActualizarUsuariosPorPagina(String pedido, Context context){
        for(int i = 0; i < aPagesAssigned.size();i++){
            apiCallsPreparacion.updateUsuarioPorPagina(pedido,aPagesAssigned.get(i).getPAGINA()
                    ,aPagesAssigned.get(i).getUSUARIO(),context,server,port);
        }
        if (dialogUsuarios.isShowing()) {
            dialogUsuarios.dismiss();
        }
        if(dialogPaginas.isShowing()) {
            dialogPaginas.dismiss();
        }
        BuscarUsuarios(context);
        Toast.makeText(context,"Se asignó el pedido con exito: "+ pedido,Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the page dialog. Needs AsignarUsuarios to have run first, since it hides that dialog's
     * spinner.
     */
    public static void AsignarPaginas(ArrayList<PaginaUsuarioClass> aUserPages,String pedido,Context context){
        mProgUsers.setVisibility(View.INVISIBLE);
        dialogPaginas.setContentView(R.layout.asignar_paginas);
        Window window = dialogPaginas.getWindow();
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        Button mBtSave = dialogPaginas.findViewById(R.id.btSave);
        Button mBtCancel = dialogPaginas.findViewById(R.id.btCancel);
        // Back only closes this dialog, leaving the user dialog open beneath it.
        mBtCancel.setText("Regresar");
        ListView mLvUsers = dialogPaginas.findViewById(R.id.lvUsers);
        ListView mLvPagesNotAssigned = dialogPaginas.findViewById(R.id.lvPagesNotAssigned);
        ListView mLvPagesAssigned = dialogPaginas.findViewById(R.id.lvPagesAssigned);
        TextView mTvUserSelected = dialogPaginas.findViewById(R.id.tvUserSelected);
        TextView mTvUserName = dialogPaginas.findViewById(R.id.tvUserName);
        mProgPages = dialogPaginas.findViewById(R.id.progBarPages);

        mProgPages.setVisibility(View.INVISIBLE);
        mTvUserSelected.setText("");
        mTvUserName.setText("");
        // No user is picked when the dialog opens, as the empty texts above show.
        sUserID = null;

        // Only the users picked in the user dialog can receive pages.
        TabletUsersAdapter tabletUsersAdapter = new TabletUsersAdapter(context, R.layout.usuarios_tablets,aUsersAssigned);
        mLvUsers.setAdapter(tabletUsersAdapter);

        // Cleared before rebuilding so pages from an earlier order are not mixed in.
        aPagesNotAssigned.clear();
        aPagesAssigned.clear();

        // A page stays assigned only if its user is among the picked users. Example: pages 1 (user
        // A), 2 (user B), 3 (no user) with only A picked give assigned [1] and not assigned [2,
        // 3].
        for(int i = 0; i < aUserPages.size();i++){
            String sID = aUserPages.get(i).getPAGINA();
            String sUser = aUserPages.get(i).getUSUARIO();
            String sNombre = aUserPages.get(i).getNOMBRE();
            Boolean userPicked = false;
            for(int h = 0; h < aUsersAssigned.size();h++){
                if(aUsersAssigned.get(h).getID().equals(sUser)){
                    userPicked = true;
                }
            }
            if(TextUtils.isEmpty(sUser) || !userPicked){
                aPagesNotAssigned.add(new PaginaUsuarioClass(sID,sUser,sNombre));
            } else {
                aPagesAssigned.add(new PaginaUsuarioClass(sID,sUser,sNombre));
            }

        }

        PaginaUsersAdapter paginaNotUsersAdapter = new PaginaUsersAdapter(context,R.layout.pagina_usuario,aPagesNotAssigned);
        mLvPagesNotAssigned.setAdapter(paginaNotUsersAdapter);
        PaginaUsersAdapter paginaUsersAdapter = new PaginaUsersAdapter(context,R.layout.pagina_usuario,aPagesAssigned);
        mLvPagesAssigned.setAdapter(paginaUsersAdapter);

        // The picked user is kept in static fields that the not-assigned page tap reads.
        mLvUsers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView mTvID = view.findViewById(R.id.tvID);
                TextView mTvNombre = view.findViewById(R.id.tvNombre);

                sUserID = mTvID.getText().toString();
                sNombre = mTvNombre.getText().toString();

                mTvUserSelected.setText(sUserID);
                mTvUserName.setText(sNombre);
            }
        });

        // An unassigned page goes back with empty user and name. Sorting parses page strings, so
        // "10" follows "9", and a non-numeric page makes Integer.valueOf throw.
        mLvPagesAssigned.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView mTvID = view.findViewById(R.id.tvID);

                String sID = mTvID.getText().toString();

                PaginaUsuarioClass pucn = new PaginaUsuarioClass(sID,"","");
                aPagesNotAssigned.add(pucn);
                Collections.sort(aPagesNotAssigned, new Comparator<PaginaUsuarioClass>() {
                    @Override
                    public int compare(PaginaUsuarioClass lhs, PaginaUsuarioClass rhs) {
                        return Integer.valueOf(lhs.getPAGINA()).compareTo(Integer.valueOf(rhs.getPAGINA()));
                    }
                });
                PaginaUsersAdapter pnaua = new PaginaUsersAdapter(context,R.layout.pagina_usuario,aPagesNotAssigned);
                mLvPagesNotAssigned.setAdapter(pnaua);

                for(int h = 0 ; h < aPagesAssigned.size(); h++){
                    if(aPagesAssigned.get(h).getPAGINA().equals(sID)){
                        aPagesAssigned.remove(h);
                        PaginaUsersAdapter pua = new PaginaUsersAdapter(context,R.layout.pagina_usuario,aPagesAssigned);
                        mLvPagesAssigned.setAdapter(pua);
                    }
                }

            }
        });

        // A user must be picked first; one user may take any number of pages.
        mLvPagesNotAssigned.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView mTvID = view.findViewById(R.id.tvID);

                String sID = mTvID.getText().toString();
                Log.e("SID",sID);

                if (TextUtils.isEmpty(sUserID)){
                    Toast.makeText(context, "Debe seleccionar 1 usuario primero", Toast.LENGTH_LONG).show();
                } else {
                    PaginaUsuarioClass puc = new PaginaUsuarioClass(sID,sUserID,sNombre);
                    aPagesAssigned.add(puc);
                    Collections.sort(aPagesAssigned, new Comparator<PaginaUsuarioClass>() {
                        @Override
                        public int compare(PaginaUsuarioClass lhs, PaginaUsuarioClass rhs) {
                            return Integer.valueOf(lhs.getPAGINA()).compareTo(Integer.valueOf(rhs.getPAGINA()));
                        }
                    });
                    PaginaUsersAdapter pua = new PaginaUsersAdapter(context,R.layout.pagina_usuario,aPagesAssigned);
                    mLvPagesAssigned.setAdapter(pua);

                    for(int h = 0 ; h < aPagesNotAssigned.size(); h++){
                        if(aPagesNotAssigned.get(h).getPAGINA().equals(sID)){
                            Log.e("here",aPagesNotAssigned.get(h).getPAGINA());
                            aPagesNotAssigned.remove(h);
                            PaginaUsersAdapter puan = new PaginaUsersAdapter(context,R.layout.pagina_usuario,aPagesNotAssigned);
                            mLvPagesNotAssigned.setAdapter(puan);
                        }
                    }
                }
            }
        });

        // Only pages in the assigned list are sent; pages left unassigned are not part of the
        // request.
        mBtSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(aPagesAssigned.size() > 0){
                    mProgPages.setVisibility(View.VISIBLE);
                    insertUsuarioPaginas(pedido,context);
                } else {
                    Toast.makeText(context,"Debe asignar al menos 1 pagina",Toast.LENGTH_LONG).show();
                }

            }
        });

        // Closing the page dialog leaves the user dialog's selection untouched.
        mBtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPaginas.dismiss();
            }
        });
        dialogPaginas.show();
    }
}
