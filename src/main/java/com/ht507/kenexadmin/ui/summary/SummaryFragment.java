/*
 * Shows orders sorted into four status lists with a free-text filter, and lets the user open a
 * status to see its orders, an order to see its boxes and lines, and dialogs for scanning boxes
 * and capturing a signature. onCreateView wires the views and starts a load through
 * ApiCallsPreparacion. The public static methods take result lists and rebuild the views, so every
 * view, dialog, list and connection setting is kept in static fields shared by the instance and
 * those methods. Loaded orders go through showPedidos into bReport, then the filter and
 * filterByStatus split them by ESTADO into four lists and counters. The dialogs are created once
 * per onCreateView and refilled with setContentView on each use, so the static methods only work
 * after onCreateView has run.
 */
package com.ht507.kenexadmin.ui.summary;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ht507.kenexadmin.R;
import com.ht507.kenexadmin.adapters.BoxAdapter;
import com.ht507.kenexadmin.adapters.ListaAdapter;
import com.ht507.kenexadmin.adapters.ReporteAdapter;
import com.ht507.kenexadmin.adapters.ReporteCompletoAdapter;
import com.ht507.kenexadmin.api.ApiCallsPreparacion;
import com.ht507.kenexadmin.classes.BoxesClass;
import com.ht507.kenexadmin.classes.ListaClass;
import com.ht507.kenexadmin.classes.ReporteClass;
import com.ht507.kenexadmin.customViews.SignatureView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class SummaryFragment extends Fragment {
    FloatingActionButton fab;
    /**
     * A single client is created per onCreateView, and every request here and in the dialogs goes
     * through it together with server and port.
     */
    static ApiCallsPreparacion apiCallsPreparacion;
    private static Context mContext;
    static ListView mLvRecibido, mLvPreparacion, mLvRevisado, mLvLista;
    static EditText mEtFilter, mEtCodigoBarra, mEtSigName, mEtSigId, mEtSigPhone, mEtSigEmail;
    static ImageView mIvClear;
    static TextView mTvStatus, mTvRecibidoQty, mTvPreparacionQty, mTvRevisadoQty, mTvListaQty,
            mTvRecibidoView, mTvPreparacionView, mTvRevisadoView, mTvListaView, mTvConfirm,
            mTvLastBox, mTvLastFactu;
    static ProgressBar mProgressBar, mProgBarItems, mProgbarRep, mProgBarLista, mProgBarCapt, mProgBarSig;
    static View view;
    static Guideline guideline1, guideline2, guideline3;
    /**
     * Full order set from the last showPedidos; the main filter always searches this list, never
     * the per-status buckets.
     */
    static ArrayList<ReporteClass> bReport;
    /**
     * Buckets rebuilt by filterByStatus: aRec takes ESTADO R, aPre takes A, aRev takes Y and aLis
     * takes L.
     */
    static ArrayList<ReporteClass> aRec, aPre, aRev, aLis;
    /**
     * dialogPopup is shared by showCapture and showRegSignature, so opening either one replaces
     * the other's layout in the same window.
     */
    static Dialog dialogPedidos, dialogBultos, dialogLista, dialogPopup;
    static Button mBtCloseScan, mBtSigClose, mBtSigSubmit, mBtClearSig;
    /**
     * Read from shared preferences in onCreateView; a key that was never stored yields an empty
     * string.
     */
    static String server, port, userId, userName;
    static SharedPreferences sharedPreferences;
    static SignatureView mSvFirma;

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_summary, container, false);
        // This preferences file supplies the connection settings and user fields here, and also
        // holds lastBox and lastFactu, which boxRegistered writes and showCapture reads.
        sharedPreferences = getActivity().getSharedPreferences("com.ht507.kenexadmin", Context.MODE_PRIVATE);
        // Kept static so getFragmentContext can return it; each onCreateView overwrites it with
        // the newest view's context.
        mContext = view.getContext();
        mLvRecibido = view.findViewById(R.id.lvRecibido);
        mLvPreparacion = view.findViewById(R.id.lvPreparacion);
        mLvRevisado = view.findViewById(R.id.lvRevisado);
        mLvLista = view.findViewById(R.id.lvLista);
        mEtFilter = view.findViewById(R.id.etFilter);
        mIvClear = view.findViewById(R.id.ivClear);
        mTvStatus = view.findViewById(R.id.tvStatus);
        bReport = new ArrayList<>();
        aRec = new ArrayList<>();
        aPre = new ArrayList<>();
        aRev = new ArrayList<>();
        aLis = new ArrayList<>();
        guideline1 = view.findViewById(R.id.guideline1);
        guideline2 = view.findViewById(R.id.guideline2);
        guideline3 = view.findViewById(R.id.guideline3);
        // Created once per view and only refilled later, so showPedidosByStatus, showBultos,
        // showCapture and showPedidoDetails depend on this having run.
        dialogPedidos = new Dialog(getContext());
        dialogBultos = new Dialog(getContext());
        dialogLista = new Dialog(getContext());
        dialogPopup = new Dialog(getContext());
        fab = view.findViewById(R.id.fabRefresh);
        mTvRecibidoQty = view.findViewById(R.id.tvRecibidoQty);
        mTvPreparacionQty = view.findViewById(R.id.tvPreparacionQty);
        mTvRevisadoQty = view.findViewById(R.id.tvRevisadoQty);
        mTvListaQty = view.findViewById(R.id.tvListaQty);
        mTvRecibidoView = view.findViewById(R.id.tvRecibidoView);
        mTvPreparacionView = view.findViewById(R.id.tvPreparacionView);
        mTvRevisadoView = view.findViewById(R.id.tvRevisadoView);
        mTvListaView = view.findViewById(R.id.tvListaView);
        mProgressBar = view.findViewById(R.id.progBar);
        apiCallsPreparacion = new ApiCallsPreparacion();
        // Counters read zero until filterByStatus writes the first real counts.
        mTvRecibidoQty.setText("0");
        mTvPreparacionQty.setText("0");
        mTvRevisadoQty.setText("0");
        mTvListaQty.setText("0");
        // getString throws ClassCastException when a key holds a non-string value; the catch then
        // skips the remaining reads, and those fields keep their earlier static value, which is
        // null on first use.
        try {
            server = sharedPreferences.getString("ipaddress","");
            port = sharedPreferences.getString("port","");
            userId = sharedPreferences.getString("userId","");
            userName = sharedPreferences.getString("userName","");
        }catch (Exception e){
            e.printStackTrace();
        }
        // Each header requests the full list for the status its column shows; showPedidosByStatus
        // hides the progress bar that is shown here.
        mTvRecibidoView.setOnClickListener(view -> {
            mProgressBar.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(), "Buscar recibidos", Toast.LENGTH_SHORT).show();
            apiCallsPreparacion.getAllPedidosByStatus("S", "R", getContext(), server, port);
        });
        mTvPreparacionView.setOnClickListener(view -> {
            mProgressBar.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(), "Buscar en preparación", Toast.LENGTH_SHORT).show();
            apiCallsPreparacion.getAllPedidosByStatus("S", "A", getContext(), server, port);
        });
        mTvRevisadoView.setOnClickListener(view -> {
            mProgressBar.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(), "Buscar revisados", Toast.LENGTH_SHORT).show();
            apiCallsPreparacion.getAllPedidosByStatus("S", "Y", getContext(), server, port);
        });
        mTvListaView.setOnClickListener(view -> {
            mProgressBar.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(), "Buscar listos para despachar", Toast.LENGTH_SHORT).show();
            apiCallsPreparacion.getAllPedidosByStatus("S", "L", getContext(), server, port);
        });
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Case-insensitive substring match on invoice number first and client name second;
                // the else-if adds a record only once even when both fields match. For example,
                // "ab" matches NO_FACTU "F-AB1" and adds that record a single time.
                ArrayList<ReporteClass> filtro = new ArrayList<>();
                String sBus = String.valueOf(charSequence);

                // When bReport is empty the loop body never runs, so an empty search still yields
                // the new empty list.
                for (ReporteClass rClass : bReport) {
                    if (!TextUtils.isEmpty(sBus)) {

                        if (rClass.NO_FACTU.toUpperCase().contains(sBus.toUpperCase()))
                            filtro.add(rClass);

                        else if (rClass.NBR_CLIENTE.toUpperCase().contains(sBus.toUpperCase()))
                            filtro.add(rClass);

                    } else {
                        // With empty text filtro becomes bReport itself instead of a copy;
                        // filterByStatus only reads it, so the shared list is left unchanged.
                        filtro = bReport;
                    }
                }
                // The total counts every filtered record, including those whose ESTADO is none of
                // R, A, Y or L. With 10 matches of which 2 have another status, it reads 10 while
                // the four counters add up to 8.
                String completeStatus = "Total de pedidos: " + filtro.size();
                mTvStatus.setText(completeStatus);
                filterByStatus(filtro);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        // The watcher is attached to this view's field only; showPedidos does not reapply the
        // current text after a reload.
        mEtFilter.addTextChangedListener(textWatcher);

        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires onTextChanged with empty text, which restores the full bReport in
                // all four lists.
                mEtFilter.setText("");
            }
        });
        // Loads once on creation and again on each FAB press; filterByStatus hides the progress
        // bar when results arrive, and showNoPedidos hides it when none do.
        getPedidos();
        fab.setOnClickListener(view -> {
            getPedidos();
        });
        return view;
    }
    /**
     * Returns null until the first onCreateView; after that it returns the context of the most
     * recent view.
     */
    public static Context getFragmentContext() {
        return mContext;
    }

    private void getPedidos() {
        mProgressBar.setVisibility(View.VISIBLE);
        apiCallsPreparacion.getAllPedidos("S", getContext(), server, port);
    }

    /**
     * Replaces bReport's contents with the new orders, added one by one, so bReport stays a list
     * owned by this class. The status line shows the unfiltered total before the split.
     */
    public static void showPedidos(ArrayList<ReporteClass> aReport) {
        bReport.clear();
        String completeStatus = "Total de pedidos: " + aReport.size();
        mTvStatus.setText(completeStatus);
        for (ReporteClass reporteClass : aReport) {
            bReport.add(reporteClass);
        }
        filterByStatus(bReport);
    }

    /**
     * Rebuilds all four buckets from the given list and refreshes each ListView and counter.
     * Callers pass either bReport or a filtered subset of it.
     */
    private static void filterByStatus(ArrayList<ReporteClass> report) {
        aRec.clear();
        aPre.clear();
        aRev.clear();
        aLis.clear();
        // Each record lands in at most one bucket, chosen by the first matching ESTADO; records
        // with any other value are dropped from the lists.
        for(ReporteClass reps : report) {
            if (reps.ESTADO.equals("R"))
                aRec.add(reps);
            else if (reps.ESTADO.equals("A"))
                aPre.add(reps);
            else if (reps.ESTADO.equals("Y"))
                aRev.add(reps);
            else if (reps.ESTADO.equals("L"))
                aLis.add(reps);
        }
        // A new adapter is built for each list on every call; aRec and the other buckets are
        // reused and cleared in place, not reallocated.
        ReporteAdapter reporteAdapter = new ReporteAdapter(view.getContext(), R.layout.reporte_detalles, aRec);
        mLvRecibido.setAdapter(reporteAdapter);
        mTvRecibidoQty.setText(String.valueOf(aRec.size()));
        reporteAdapter = new ReporteAdapter(view.getContext(), R.layout.reporte_detalles, aPre);
        mLvPreparacion.setAdapter(reporteAdapter);
        mTvPreparacionQty.setText(String.valueOf(aPre.size()));
        reporteAdapter = new ReporteAdapter(view.getContext(), R.layout.reporte_detalles, aRev);
        mLvRevisado.setAdapter(reporteAdapter);
        mTvRevisadoQty.setText(String.valueOf(aRev.size()));
        reporteAdapter = new ReporteAdapter(view.getContext(), R.layout.reporte_detalles, aLis);
        mLvLista.setAdapter(reporteAdapter);
        mTvListaQty.setText(String.valueOf(aLis.size()));
        // This is where the fragment's progress bar is hidden after a successful full load or a
        // filter pass.
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens the list of orders for one status with its own filter. setContentView on each call
     * inflates fresh views, so the watcher and listeners below attach to this instance only, and
     * the previous instance's listeners go with its views.
     */
    public static void showPedidosByStatus(ArrayList<ReporteClass> aReport, Context context) {
        dialogPedidos.setContentView(R.layout.reporte_completo);
        Window window = dialogPedidos.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        ListView mLvPedidos = dialogPedidos.findViewById(R.id.lvItems);
        Button mBtClose = dialogPedidos.findViewById(R.id.btClose);
        TextView nTvStatus  = dialogPedidos.findViewById(R.id.tvStatus);
        mProgbarRep = dialogPedidos.findViewById(R.id.progBarRep);
        EditText nEtFilter = dialogPedidos.findViewById(R.id.etFilter);
        ImageView mIvClear = dialogPedidos.findViewById(R.id.ivClear);
        // Static so that an order-row click can show it and showBultos can hide it later.
        mProgbarRep.setVisibility(View.INVISIBLE);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ArrayList<ReporteClass> filtro = new ArrayList<>();
                String sBus = String.valueOf(charSequence);

                // Same matching rules as the main filter, applied to the orders passed in instead
                // of bReport.
                for (ReporteClass rClass : aReport) {
                    if (!TextUtils.isEmpty(sBus)) {

                        if (rClass.NO_FACTU.toUpperCase().contains(sBus.toUpperCase()))
                            filtro.add(rClass);

                        else if (rClass.NBR_CLIENTE.toUpperCase().contains(sBus.toUpperCase()))
                            filtro.add(rClass);

                    } else {
                        filtro = aReport;
                    }
                }
                // A new adapter is set on each keystroke, so row positions always refer to the
                // filtered list.
                ReporteCompletoAdapter reporteCompletoAdapter = new ReporteCompletoAdapter(context, R.layout.reporte_detalles_completo, filtro);
                mLvPedidos.setAdapter(reporteCompletoAdapter);
                // All orders in this dialog share one status, so the full list names it even when the filter matches none
                String status = aReport.get(0).NOM_ESTADO;
                String completeStatus = "Total de pedidos en " + status + ": " + filtro.size();
                nTvStatus.setText(completeStatus);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        nEtFilter.addTextChangedListener(textWatcher);

        mIvClear.setOnClickListener(view -> {
            nEtFilter.setText("");
        });
        // The initial title uses the unfiltered count; the watcher later shows the filtered count.
        String status = aReport.get(0).NOM_ESTADO;
        String completeStatus = "Total de pedidos en " + status + ": " + aReport.size();
        nTvStatus.setText(completeStatus);
        ReporteCompletoAdapter reporteCompletoAdapter = new ReporteCompletoAdapter(context, R.layout.reporte_detalles_completo, aReport);
        mLvPedidos.setAdapter(reporteCompletoAdapter);
        // The invoice number comes from the clicked row's TextView, not from aReport by position,
        // so it stays correct while a filter is active.
        mLvPedidos.setOnItemClickListener((adapterView, view, i, l) -> {
            mProgbarRep.setVisibility(View.VISIBLE);
            TextView mTvNoFactu = view.findViewById(R.id.tvNoFactu);
            String noFactu = mTvNoFactu.getText().toString();
            apiCallsPreparacion.getBoxesDetails(noFactu, "S", context, server, port);
        });
        mBtClose.setOnClickListener(view -> {
            dialogPedidos.dismiss();
        });
        dialogPedidos.show();
        // Hides the fragment-level bar that the status header click made visible.
        mProgressBar.setVisibility(View.INVISIBLE);
    }
    /**
     * Opens the boxes of one order with a box-number filter, buttons to show all lines or open a
     * single box, and entry points to scanning and signature capture. pedido is captured by the
     * listeners, so later requests from this dialog always use this order.
     */
    public static void showBultos(ArrayList<BoxesClass> bultos, String pedido, Context context){
        dialogBultos.setContentView(R.layout.items_layout);
        Window window = dialogBultos.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        ListView mLvItems = dialogBultos.findViewById(R.id.lvItems);
        Button mBtClose = dialogBultos.findViewById(R.id.btCloseLayout);
        Button mBtShowAll = dialogBultos.findViewById(R.id.btShowAll);
        Button mBtRegSig = dialogBultos.findViewById(R.id.btRegSig);
        EditText mEtFilter = dialogBultos.findViewById(R.id.etFilter);
        ImageView mIvClear = dialogBultos.findViewById(R.id.ivClear);
        FloatingActionButton mFabRefresh = dialogBultos.findViewById(R.id.fabRefresh);
        FloatingActionButton mFabCapture = dialogBultos.findViewById(R.id.fabCapture);
        String title = "Bultos del pedido " + pedido;
        TextView mTvStatus  = dialogBultos.findViewById(R.id.tvStatus);
        mTvStatus.setText(title);
        // Stored statically because showPedidoDetails and showNoPedidos hide it after a request
        // from this dialog.
        mProgBarItems = dialogBultos.findViewById(R.id.progBarItems);
        mProgBarItems.setVisibility(View.INVISIBLE);
        BoxAdapter boxAdapter = new BoxAdapter(context, R.layout.box_details_nocb, bultos);
        mLvItems.setAdapter(boxAdapter);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ArrayList<BoxesClass> filtro = new ArrayList<>();
                String sBus = String.valueOf(charSequence);

                // Case-insensitive substring match on the box number; for example, "a1" matches
                // "BA12". An empty text aliases filtro to bultos, the same way the order filters
                // do.
                for (BoxesClass bClass : bultos) {
                    if (!TextUtils.isEmpty(sBus)) {
                        if (bClass.getBOXNUMBER().toUpperCase().contains(sBus.toUpperCase()))
                            filtro.add(bClass);
                    } else {
                        filtro = bultos;
                    }
                }
                BoxAdapter boxAdapter1 = new BoxAdapter(context, R.layout.box_details_nocb, filtro);
                mLvItems.setAdapter(boxAdapter1);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        mEtFilter.addTextChangedListener(textWatcher);

        mIvClear.setOnClickListener(view -> {
            mEtFilter.setText("");
        });
        // The box number is read from the clicked row, so filtering does not shift which box is
        // requested.
        mLvItems.setOnItemClickListener((adapterView, view, i, l) -> {
            mProgBarItems.setVisibility(View.VISIBLE);
            TextView mTvBulto = view.findViewById(R.id.tvBoxNumber);
            String bulto = mTvBulto.getText().toString();
            apiCallsPreparacion.getPedidoDetailsByBulto(pedido, bulto, "S", context, server, port);
        });
        // Both actions open on dialogPopup, stacked above this dialog, which stays open
        // underneath.
        mFabCapture.setOnClickListener(view -> showCapture(context));
        mBtRegSig.setOnClickListener(view -> showRegSignature(pedido, context));
        mBtShowAll.setOnClickListener(view -> {
            mProgBarItems.setVisibility(View.VISIBLE);
            apiCallsPreparacion.getPedidoDetails(pedido, "S", context, server, port);
        });
        mBtClose.setOnClickListener(view -> {
            dialogBultos.dismiss();
        });
        dialogBultos.show();
        // mProgbarRep is the bar from the orders dialog, made visible there when an order row was
        // clicked.
        mProgbarRep.setVisibility(View.INVISIBLE);
    }
    /**
     * Builds the scan dialog: each Enter press in the barcode field parses the code and sends it
     * for validation, and the last registered box and invoice stored in preferences are shown for
     * reference.
     */
    private static void showCapture(Context context){
        dialogPopup.setContentView(R.layout.scan_boxes);
        Window window = dialogPopup.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        mBtCloseScan = dialogPopup.findViewById(R.id.btCloseScan);
        mTvConfirm = dialogPopup.findViewById(R.id.tvConfirm);
        mTvLastBox = dialogPopup.findViewById(R.id.tvLastBox);
        mTvLastFactu = dialogPopup.findViewById(R.id.tvLastFactu);
        mEtCodigoBarra = dialogPopup.findViewById(R.id.etCodigoBarra);
        mEtCodigoBarra.setText("");
        mTvConfirm.setText("");
        // Empty defaults stay in place if the preference reads throw.
        String lastBox = "";
        String lastFactu = "";
        try {
            lastBox = sharedPreferences.getString("lastBox", "");
            lastFactu = sharedPreferences.getString("lastFactu", "");
        }catch (Exception e){
            e.printStackTrace();
        }
        mTvLastBox.setText(lastBox);
        mTvLastFactu.setText(lastFactu);
        // Handles only the key-down of Enter, as sent by a keyboard or a scanner that ends its
        // input with Enter. Other keys fall through to normal text input.
        mEtCodigoBarra.setOnKeyListener((view, i, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                switch (i) {
                    case KeyEvent.KEYCODE_ENTER:
                        String codigoBarra = mEtCodigoBarra.getText().toString();
                        if (!TextUtils.isEmpty(codigoBarra)) {
                            Log.e("CODIGO BARRA", codigoBarra);
                            // Expected barcode format: pedido-bulto-referencias-cantidades
                            String[] parts = codigoBarra.split("-");
                            // The third and fourth parts are sent as integers, so a code is
                            // taken only when they are decimal digits.
                            if (parts.length == 4 && parts[2].matches("\\d{1,9}") && parts[3].matches("\\d{1,9}")) {
                                // For example, "1234-5-3-10" gives order 1234, box 5, 3 references
                                // and 10 units. An order containing a hyphen produces more than
                                // four parts and is rejected. String.split drops trailing empty
                                // strings, so "1-2-3-" gives three parts and is rejected as well.
                                String pedido = parts[0];
                                String bulto = parts[1];
                                String referencias = parts[2];
                                String cantidades = parts[3];
                                // At most nine digits keeps each value below Integer.MAX_VALUE, so
                                // Integer.valueOf cannot throw here.
                                apiCallsPreparacion.validateBox(pedido, bulto, Integer.valueOf(referencias), Integer.valueOf(cantidades), userId, "S", context, server, port);
                            } else {
                                Log.e("ERROR", "CODIGO BARRA INCORRECTO");
                                Toast.makeText(context, "CODIGO BARRA INCORRECTO", Toast.LENGTH_SHORT).show();
                                // Selecting the bad text lets the next scan overwrite it instead
                                // of appending to it.
                                mEtCodigoBarra.selectAll();
                            }
                        }
                        // Enter is consumed even when the field is empty, so no newline reaches
                        // the single field. The key-up of Enter and all other keys return false.
                        return true;
                    default:
                        break;
                }
            }
            return false;
        });
        mBtCloseScan.setOnClickListener(view -> dialogPopup.dismiss());
        dialogPopup.show();
        mEtCodigoBarra.requestFocus();
    }
    /**
     * Runs only while dialogPopup is showing. It clears and refocuses the field for the next scan
     * and stores the box and invoice so that showCapture can show them on its next opening.
     */
    public static void boxRegistered(String pedido, String bulto) {
        if(dialogPopup.isShowing()){
            mTvConfirm.setText("BULTO REGISTRADO");
            mEtCodigoBarra.setText("");
            mEtCodigoBarra.requestFocus();
            mTvLastBox.setText(bulto);
            mTvLastFactu.setText(pedido);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("lastBox", bulto);
            editor.putString("lastFactu", pedido);
            // apply() writes to disk asynchronously; the in-memory preferences already hold the
            // values for the next read.
            editor.apply();
        }
    }
    /**
     * Builds the signature dialog for one order; submitting checks the required fields and the
     * drawn signature before sending it.
     */
    private static void showRegSignature(String pedido, Context context){
        dialogPopup.setContentView(R.layout.signature_capture);
        Window window = dialogPopup.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        mBtSigClose = dialogPopup.findViewById(R.id.btSigClose);
        mBtSigSubmit = dialogPopup.findViewById(R.id.btSigSubmit);
        mBtClearSig = dialogPopup.findViewById(R.id.btClearSig);
        mSvFirma = dialogPopup.findViewById(R.id.svFirma);
        mEtSigName = dialogPopup.findViewById(R.id.etSigName);
        mEtSigId = dialogPopup.findViewById(R.id.etSigID);
        mEtSigPhone = dialogPopup.findViewById(R.id.etSigPhone);
        mEtSigEmail = dialogPopup.findViewById(R.id.etSigEmail);
        mProgBarSig = dialogPopup.findViewById(R.id.progBarSig);
        mProgBarSig.setVisibility(View.INVISIBLE);
        // The progress bar is shown first and hidden again on every rejecting branch, so it stays
        // visible only while a request is in flight.
        mBtSigSubmit.setOnClickListener(view -> {
            mProgBarSig.setVisibility(View.VISIBLE);
            String name = mEtSigName.getText().toString();
            String id = mEtSigId.getText().toString();
            String phone  = mEtSigPhone.getText().toString();
            String email = mEtSigEmail.getText().toString();
            // Only name and ID are required; phone and email are sent even when empty.
            if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(id)){
                Bitmap bitmap = mSvFirma.getSignatureBitmap();
                if (bitmap != null) {
                    int nonTransparentPixelCount = countNonTransparentPixels(bitmap);
                    // A drawing needs at least 100 non-transparent pixels to count as a signature;
                    // a single short stroke or tap can fall under this and is reported as empty.
                    int thresholdPixelCount = 100;
                    Log.e("FIRMA", "PIXELES: " + nonTransparentPixelCount);

                    if (nonTransparentPixelCount >= thresholdPixelCount) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // PNG is lossless and ignores the quality value. Base64.DEFAULT inserts
                        // line breaks into the encoded text.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        byte[] byteArray = stream.toByteArray();
                        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                        // The progress bar stays visible until signatureRegistered hides it.
                        apiCallsPreparacion.registerSignature(pedido, name, id, phone, email, encoded, "S", context, server, port);
                    } else {
                        mProgBarSig.setVisibility(View.INVISIBLE);
                        Toast.makeText(context, "FIRMA VACIA", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mProgBarSig.setVisibility(View.INVISIBLE);
                    Toast.makeText(context, "FIRMA VACIA", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Both empty fields are marked in one pass, so the user sees every missing field
                // at once.
                Toast.makeText(context, "DEBE LLENAR TODOS LOS CAMPOS", Toast.LENGTH_SHORT).show();
                if(TextUtils.isEmpty(name))
                    mEtSigName.setError("OBLIGATORIO");
                if(TextUtils.isEmpty(id))
                    mEtSigId.setError("OBLIGATORIO");
                mProgBarSig.setVisibility(View.INVISIBLE);
            }
        });
        mBtClearSig.setOnClickListener(view -> {
            mSvFirma.clearSignature();
        });
        mBtSigClose.setOnClickListener(view -> dialogPopup.dismiss());
        dialogPopup.show();
    }
    /**
     * Only acts while dialogPopup is showing; it hides the bar from the submit and closes the
     * dialog, returning to the boxes dialog beneath it.
     */
    public static void signatureRegistered(Context context){
        if(dialogPopup.isShowing()){
            mProgBarSig.setVisibility(View.INVISIBLE);
            Toast.makeText(context, "FIRMA REGISTRADA", Toast.LENGTH_SHORT).show();
            dialogPopup.dismiss();
        }
    }
    /**
     * Counts pixels whose color value is not 0, which is Color.TRANSPARENT, by calling getPixel on
     * every pixel. An 800 by 400 bitmap costs 320,000 calls on the thread that handles the submit
     * click.
     */
    private static int countNonTransparentPixels(Bitmap bitmap) {
        int count = 0;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    count++;
                }
            }
        }
        return count;
    }
    /**
     * Opens the item lines of an order, or of one box, with a filter on the reference. The same
     * layout serves both the show-all button and a box-row click in showBultos.
     */
    public static void showPedidoDetails(ArrayList<ListaClass> aLista, Context context){
        dialogLista.setContentView(R.layout.lista_layout);
        Window window = dialogLista.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        ListView mLvItems = dialogLista.findViewById(R.id.lvItems);
        Button mBtClose = dialogLista.findViewById(R.id.btCloseLayout);
        EditText mEtFilter = dialogLista.findViewById(R.id.etFilter);
        ImageView mIvClear = dialogLista.findViewById(R.id.ivClear);
        mProgBarLista = dialogLista.findViewById(R.id.progBarLista);
        mProgBarLista.setVisibility(View.INVISIBLE);
        ListaAdapter listaAdapter = new ListaAdapter(context, R.layout.lista_detalles, aLista);
        mLvItems.setAdapter(listaAdapter);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ArrayList<ListaClass> filtro = new ArrayList<>();
                String sBus = String.valueOf(charSequence);

                // Case-insensitive substring match on the reference; an empty text aliases filtro
                // to aLista.
                for (ListaClass lClass : aLista) {
                    if (!TextUtils.isEmpty(sBus)) {
                        if (lClass.getREFERENCIA().toUpperCase().contains(sBus.toUpperCase()))
                            filtro.add(lClass);
                    } else {
                        filtro = aLista;
                    }
                }
                ListaAdapter listaAdapter = new ListaAdapter(context, R.layout.lista_detalles, filtro);
                mLvItems.setAdapter(listaAdapter);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        mEtFilter.addTextChangedListener(textWatcher);

        mIvClear.setOnClickListener(view -> {
            mEtFilter.setText("");
        });
        mBtClose.setOnClickListener(view -> {
            dialogLista.dismiss();
        });
        dialogLista.show();
        // Hides the bar on the boxes dialog that showed it while this request was running.
        mProgBarItems.setVisibility(View.INVISIBLE);
    }
    /**
     * Reports an empty result and hides the fragment progress bar. The boxes dialog's bar is
     * touched only while that dialog is showing, because mProgBarItems is null until showBultos
     * has run.
     */
    public static void showNoPedidos(Context context){
        Toast.makeText(context, "No hay pedidos en este momento", Toast.LENGTH_SHORT).show();
        mProgressBar.setVisibility(View.INVISIBLE);
        if(dialogBultos.isShowing())
            mProgBarItems.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
