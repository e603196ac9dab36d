/*
 * Shows delivery orders fetched from the server, split into a ready list ("L") and a finished list
 * ("T"), each with a live text filter, and opens full-screen dialogs that lead from an order
 * report to its boxes and then to item lists. Nearly all state lives in static fields, so the
 * public static methods can render results and confirmations without a fragment instance.
 * onCreateView must run first because it creates the dialogs, lists, preferences and views those
 * methods use. Every request goes through one shared ApiCallsPreparacion, using the server, port
 * and user read from shared preferences. A scan screen validates barcodes box by box, and a
 * signature screen sends a Base64 PNG; both use the same Dialog.
 */
package com.ht507.kenexadmin.ui.delivery;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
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

public class DeliveryFragment extends Fragment {

    /**
     * Root view of the fragment. filterByStatus takes its context for the adapters, so it must be
     * set before any list is rendered.
     */
    @SuppressLint("StaticFieldLeak")
    static View view;

    FloatingActionButton mFabShow;

    /**
     * Preferences file that holds the server address, port, user and the last scanned box and
     * order; boxRegistered writes to it.
     */
    static SharedPreferences sharedPreferences;

    /**
     * Created once per onCreateView. Each show method swaps in its layout with setContentView, so
     * showing a dialog again rebuilds its views and listeners from scratch.
     */
    static Dialog dialogReporte;
    static Dialog dialogBultos;
    static Dialog dialogLista;
    /**
     * Shared by the barcode scan screen and the signature screen; whichever was opened last owns
     * its content.
     */
    static Dialog dialogCaptura;
    static Button mBtCloseScan;
    static TextView mTvConfirm;
    static TextView mTvLastBox;
    static TextView mTvLastFactu;
    static EditText mEtCodigoBarra;
    /**
     * Single request helper used by every screen here.
     */
    static ApiCallsPreparacion apiCallsPreparacion;
    @SuppressLint("StaticFieldLeak")
    static ListView mLvReadyDocs;
    @SuppressLint("StaticFieldLeak")
    static ListView mLvBilledDocs;
    @SuppressLint("StaticFieldLeak")
    static TextView mTvDespacharQty;
    @SuppressLint("StaticFieldLeak")
    static TextView mTvTerminadoQty;
    @SuppressLint("StaticFieldLeak")
    static TextView mTvDespacharShow;
    @SuppressLint("StaticFieldLeak")
    static TextView mTvTerminadoShow;
    static EditText mEtFilter;
    @SuppressLint("StaticFieldLeak")
    static ImageView mIvClear;
    /**
     * Empty strings when the preferences hold no value; every request receives them unchanged.
     */
    static String server;
    static String port;
    /**
     * Each spinner is shown when a request starts and hidden by the method that renders its
     * result. They are reassigned whenever their dialog layout is rebuilt.
     */
    static ProgressBar mProgbarRep;
    static ProgressBar mProgBarDetails;
    static ProgressBar mProgBarItems;
    static ProgressBar mProgBarSig;
    static ProgressBar mProgBarCapt;
    static ProgressBar mProgBarDel;
    static Button mBtSigSubmit;
    static Button mBtClearSig;
    static Button mBtSigClose;
    static EditText mEtSigName;
    static EditText mEtSigId;
    static EditText mEtSigPhone;
    static EditText mEtSigEmail;
    static SignatureView mSvFirma;
    static String userId;
    static String userName;
    /**
     * Full last-fetched report; the main filter always works from this list.
     */
    static ArrayList<ReporteClass> bReport;
    /**
     * Subsets of the list being displayed, cleared and refilled by filterByStatus and handed
     * directly to the list adapters.
     */
    static ArrayList<ReporteClass> aReadyDocs;
    static ArrayList<ReporteClass> aBilledDocs;

    @SuppressLint("SetTextI18n")
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_delivery, container, false);
        // Same file that showCapture reads and boxRegistered writes.
        sharedPreferences = getActivity().getSharedPreferences("com.ht507.kenexadmin", Context.MODE_PRIVATE);
        dialogReporte = new Dialog(getContext());
        dialogBultos = new Dialog(getContext());
        dialogLista = new Dialog(getContext());
        dialogCaptura = new Dialog(getContext());
        mFabShow = view.findViewById(R.id.fabShow);
        apiCallsPreparacion = new ApiCallsPreparacion();
        mLvReadyDocs = view.findViewById(R.id.lvReadyDocs);
        mLvBilledDocs = view.findViewById(R.id.lvBilledDocs);
        mTvDespacharQty = view.findViewById(R.id.tvDespacharQty);
        mTvTerminadoQty = view.findViewById(R.id.tvTerminadoQty);
        mTvDespacharShow = view.findViewById(R.id.tvDespacharShow);
        mTvTerminadoShow = view.findViewById(R.id.tvTerminadoShow);
        mEtFilter = view.findViewById(R.id.etFilter);
        mIvClear = view.findViewById(R.id.ivClear);
        mProgBarDel = view.findViewById(R.id.progBarDel);
        bReport = new ArrayList<>();
        aReadyDocs = new ArrayList<>();
        aBilledDocs = new ArrayList<>();
        // getString returns the empty default for a missing key. It throws ClassCastException if a
        // key holds another type; that is caught here, and the fields after the failing one stay
        // unassigned.
        try {
            server = sharedPreferences.getString("ipaddress", "");
            port = sharedPreferences.getString("port", "");
            userId = sharedPreferences.getString("userId", "");
            userName = sharedPreferences.getString("userName", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Asks only for ready orders; "L" is the same code that filterByStatus uses for the ready
        // list.
        mTvDespacharShow.setOnClickListener(v -> {
            mProgBarDel.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(), "Buscar listos para despachar", Toast.LENGTH_SHORT).show();
            apiCallsPreparacion.getAllPedidosByStatus("D", "L", getContext(), server, port);
        });
        // "T" matches the code of the finished list.
        mTvTerminadoShow.setOnClickListener(v -> {
            mProgBarDel.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(), "Buscar terminados", Toast.LENGTH_SHORT).show();
            apiCallsPreparacion.getAllPedidosByStatus("D", "T", getContext(), server, port);
        });
        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Rebuilds the filter from bReport on every keystroke. A record matches when the typed
            // text occurs, ignoring case, in its invoice number or its client name, and else-if
            // keeps a record that matches both from being added twice. Example: typing "ab" keeps
            // invoice "XAB12" and also client "Abarrotes". With empty text the whole bReport is
            // passed on.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ArrayList<ReporteClass> filtro = new ArrayList<>();
                String sBus = String.valueOf(s);
                for (ReporteClass rClass : bReport) {
                    if (!TextUtils.isEmpty(sBus)) {
                        if (rClass.NO_FACTU.toUpperCase().contains(sBus.toUpperCase())) {
                            filtro.add(rClass);
                        } else if (rClass.NBR_CLIENTE.toUpperCase().contains(sBus.toUpperCase())) {
                            filtro.add(rClass);
                        }
                    } else {
                        // Assigned inside the loop, so with an empty bReport the fresh empty list
                        // is passed instead, which splits the same way.
                        filtro = bReport;
                    }
                }
                filterByStatus(filtro);
            }

            public void afterTextChanged(Editable s) {

            }
        };
        mEtFilter.addTextChangedListener(textWatcher);
        mIvClear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clearing fires onTextChanged with empty text, which restores the unfiltered
                // lists.
                mEtFilter.setText("");
            }
        });
        // Loads at once when the view is created; the FAB repeats the same request.
        getPedidos();
        mFabShow.setOnClickListener(v -> {
            getPedidos();
        });
        return view;
    }

    /**
     * The main spinner stays on until a result method such as filterByStatus or showNoPedidos
     * hides it.
     */
    private void getPedidos() {
        mProgBarDel.setVisibility(View.VISIBLE);
        apiCallsPreparacion.getAllPedidos("D", getContext(), server, port);
    }

    /**
     * Replaces the saved report with the new records; clearing first keeps repeated loads from
     * stacking copies. The split that follows ignores any text left in the filter box, so both
     * lists show everything until the filter text changes again.
     */
    public static void showPedidos(ArrayList<ReporteClass> aReport) {
        bReport.clear();
        for (ReporteClass reporteClass : aReport) {
            bReport.add(reporteClass);
        }
        filterByStatus(bReport);
    }

    /**
     * Splits records by ESTADO: "L" goes to the ready list, "T" to the finished list, and any
     * other value to neither. Example: states L, T, X, L give 2 ready and 1 finished, and X is
     * dropped. The argument must not be either output list, because both are cleared before it is
     * read.
     */
    private static void filterByStatus(ArrayList<ReporteClass> report) {
        aReadyDocs.clear();
        aBilledDocs.clear();
        for (ReporteClass reps : report) {
            if (reps.ESTADO.equals("L")) {
                aReadyDocs.add(reps);
            } else {
                if (reps.ESTADO.equals("T")) {
                    aBilledDocs.add(reps);
                }
            }
        }
        // Fresh adapters over the shared lists, followed by the counters, keep the counts equal to
        // what the lists show.
        ReporteAdapter reporteAdapter = new ReporteAdapter(view.getContext(), R.layout.reporte_detalles, aReadyDocs);
        mLvReadyDocs.setAdapter(reporteAdapter);
        mTvDespacharQty.setText(String.valueOf(aReadyDocs.size()));
        reporteAdapter = new ReporteAdapter(view.getContext(), R.layout.reporte_detalles, aBilledDocs);
        mLvBilledDocs.setAdapter(reporteAdapter);
        mTvTerminadoQty.setText(String.valueOf(aBilledDocs.size()));
        mProgBarDel.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("SetTextI18n")
    public static void showPedidosByStatus(ArrayList<ReporteClass> aReport, Context context) {
        dialogReporte.setContentView(R.layout.reporte_completo);
        Window window = dialogReporte.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        // Looked up again on each call because setContentView replaced the previous layout.
        final ListView mLvPedidos = dialogReporte.findViewById(R.id.lvItems);
        final Button mBtClose = dialogReporte.findViewById(R.id.btClose);
        final TextView nTvStatus = dialogReporte.findViewById(R.id.tvStatus);
        mProgbarRep = dialogReporte.findViewById(R.id.progBarRep);
        final EditText nEtFilter = dialogReporte.findViewById(R.id.etFilter);
        ImageView mIvClear = dialogReporte.findViewById(R.id.ivClear);
        mProgbarRep.setVisibility(View.INVISIBLE);
        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Uses the same case-insensitive invoice-or-client match as the main filter, over the
            // list given to this dialog; the header count follows the filtered size.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ArrayList<ReporteClass> filtro = new ArrayList<>();
                String sBus = String.valueOf(s);
                for (ReporteClass rClass : aReport) {
                    if (!TextUtils.isEmpty(sBus)) {
                        if (rClass.NO_FACTU.toUpperCase().contains(sBus.toUpperCase())) {
                            filtro.add(rClass);
                        } else if (rClass.NBR_CLIENTE.toUpperCase().contains(sBus.toUpperCase())) {
                            filtro.add(rClass);
                        }
                    } else {
                        filtro = aReport;
                    }
                }
                ReporteCompletoAdapter reporteCompletoAdapter = new ReporteCompletoAdapter(context,
                        R.layout.reporte_detalles_completo, filtro);
                mLvPedidos.setAdapter(reporteCompletoAdapter);
                // With no matches the status is taken from the full report
                String status = filtro.isEmpty() ? aReport.get(0).NOM_ESTADO : filtro.get(0).NOM_ESTADO;
                String completeStatus = "Total de pedidos en " + status + ": " + filtro.size();
                nTvStatus.setText(completeStatus);
            }

            public void afterTextChanged(Editable s) {

            }
        };
        nEtFilter.addTextChangedListener(textWatcher);
        mIvClear.setOnClickListener(v -> nEtFilter.setText(""));
        String status = aReport.get(0).NOM_ESTADO;
        String completeStatus = "Total de pedidos en " + status + ": " + aReport.size();
        nTvStatus.setText(completeStatus);
        ReporteCompletoAdapter reporteCompletoAdapter = new ReporteCompletoAdapter(context,
                R.layout.reporte_detalles_completo, aReport);
        mLvPedidos.setAdapter(reporteCompletoAdapter);
        // Reads the invoice number from the clicked row's tvNoFactu text, so the row layout must
        // show it. The lambda's view parameter is the row, not the static fragment view.
        mLvPedidos.setOnItemClickListener((parent, view, position, id) -> {
            mProgbarRep.setVisibility(View.VISIBLE);
            TextView mTvNoFactu = view.findViewById(R.id.tvNoFactu);
            String noFactu = mTvNoFactu.getText().toString();
            apiCallsPreparacion.getBoxesDetails(noFactu, "D", context, server, port);
        });
        mBtClose.setOnClickListener(v -> {
            dialogReporte.dismiss();
        });
        dialogReporte.show();
        // The dialog is now up, so the spinner started by the status buttons is hidden here.
        mProgBarDel.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows one order's boxes in a full-screen dialog. It offers a box-number filter, per-box item
     * lists, an all-items button, barcode capture and signature registration, all bound to the
     * given order.
     */
    public static void showBultos(ArrayList<BoxesClass> bultos, String pedido, Context context) {
        dialogBultos.setContentView(R.layout.items_layout);
        Window window = dialogBultos.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        final ListView mLvItems = dialogBultos.findViewById(R.id.lvItems);
        final Button mBtClose = dialogBultos.findViewById(R.id.btCloseLayout);
        final Button mBtShowAll = dialogBultos.findViewById(R.id.btShowAll);
        final Button mBtRegSig = dialogBultos.findViewById(R.id.btRegSig);
        EditText mEtFilter = dialogBultos.findViewById(R.id.etFilter);
        ImageView mIvClear = dialogBultos.findViewById(R.id.ivClear);
        FloatingActionButton mFabRefresh = dialogBultos.findViewById(R.id.fabRefresh);
        FloatingActionButton mFabCapture = dialogBultos.findViewById(R.id.fabCapture);
        String title = "Bultos del pedido " + pedido;
        TextView mTvStatus = dialogBultos.findViewById(R.id.tvStatus);
        mTvStatus.setText(title);
        mProgBarItems = dialogBultos.findViewById(R.id.progBarItems);
        mProgBarItems.setVisibility(View.INVISIBLE);

        BoxAdapter boxAdapter = new BoxAdapter(context, R.layout.box_details_nocb, bultos);
        mLvItems.setAdapter(boxAdapter);

        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Keeps boxes whose number contains the typed text, ignoring case; empty text shows
            // every box.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ArrayList<BoxesClass> filtro = new ArrayList<>();
                String sBus = String.valueOf(s);
                for (BoxesClass bClass : bultos) {
                    if (!TextUtils.isEmpty(sBus)) {
                        if (bClass.getBOXNUMBER().toUpperCase().contains(sBus.toUpperCase())) {
                            filtro.add(bClass);
                        }
                    } else {
                        filtro = bultos;
                    }
                }
                BoxAdapter boxAdapter = new BoxAdapter(context, R.layout.box_details_nocb, filtro);
                mLvItems.setAdapter(boxAdapter);
            }

            public void afterTextChanged(Editable s) {

            }
        };
        mEtFilter.addTextChangedListener(textWatcher);
        mIvClear.setOnClickListener(v -> mEtFilter.setText(""));
        // Requests the items of the clicked box, identified by the order and by the box number
        // read from the row's tvBoxNumber text.
        mLvItems.setOnItemClickListener((parent, view, position, id) -> {
            mProgBarItems.setVisibility(View.VISIBLE);
            TextView mTvBulto = view.findViewById(R.id.tvBoxNumber);
            String bulto = mTvBulto.getText().toString();
            apiCallsPreparacion.getPedidoDetailsByBulto(pedido, bulto, "D", context, server, port);
        }); // Cerrar evento cuando se hace clic en la lista de detalles.

        mFabCapture.setOnClickListener(v -> {
            showCapture(context);
        });

        mBtRegSig.setOnClickListener(v -> {
            showRegSignature(pedido, context);
        });

        // Requests every item of the order, across all of its boxes.
        mBtShowAll.setOnClickListener(v -> {
            mProgBarItems.setVisibility(View.VISIBLE);
            apiCallsPreparacion.getPedidoDetails(pedido, "D", context, server, port);
        });

        mBtClose.setOnClickListener(v -> {
            dialogBultos.dismiss();
        }); // Cerrar Evento clic del boton que regresa a la lista.

        dialogBultos.show();
        // mProgbarRep is assigned only in showPedidosByStatus, so this relies on the report dialog
        // having been built first. It stops the spinner that the row click started there.
        mProgbarRep.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens the scan screen in the shared dialog. It shows the last registered box and order from
     * preferences, so scanning can resume after the app restarts.
     */
    private static void showCapture(Context context) {
        dialogCaptura.setContentView(R.layout.scan_boxes);
        Window window = dialogCaptura.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        mBtCloseScan = dialogCaptura.findViewById(R.id.btCloseScan);
        mTvConfirm = dialogCaptura.findViewById(R.id.tvConfirm);
        mTvLastBox = dialogCaptura.findViewById(R.id.tvLastBox);
        mTvLastFactu = dialogCaptura.findViewById(R.id.tvLastFactu);
        mEtCodigoBarra = dialogCaptura.findViewById(R.id.etCodigoBarra);
        mEtCodigoBarra.setText("");
        mTvConfirm.setText("");
        String lastBox = "";
        String lastFactu = "";
        try {
            lastBox = sharedPreferences.getString("lastBox", "");
            lastFactu = sharedPreferences.getString("lastFactu", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTvLastBox.setText(lastBox);
        mTvLastFactu.setText(lastFactu);
        // Reacts only to ACTION_DOWN, so one Enter press triggers one validation rather than a
        // second one on key up. Returning true consumes Enter even when the field is empty.
        mEtCodigoBarra.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        String codigoBarra = mEtCodigoBarra.getText().toString();
                        if (!TextUtils.isEmpty(codigoBarra)) {
                            Log.e("CODIGO BARRA", codigoBarra);
                            // Expects exactly four dash-separated parts: order, box, then two
                            // integers. Example: "1234-2-5-40" sends order "1234", box "2", 5 and
                            // 40. An order or box containing a dash yields more than four parts
                            // and is rejected, and so is a count that is not a number.
                            String[] parts = codigoBarra.split("-");
                            // Limiting the counts to 1 to 9 digits keeps Integer.valueOf within
                            // int range: the largest, 999999999, is below 2147483647, so no
                            // NumberFormatException can occur.
                            if (parts.length == 4 && parts[2].matches("\\d{1,9}") && parts[3].matches("\\d{1,9}")) {
                                String pedido = parts[0];
                                String bulto = parts[1];
                                String referencias = parts[2];
                                String cantidades = parts[3];
                                apiCallsPreparacion.validateBox(pedido, bulto, Integer.valueOf(referencias),
                                        Integer.valueOf(cantidades), userId, "D", context, server, port);
                            } else {
                                Log.e("ERROR", "CODIGO BARRA INCORRECTO");
                                Toast.makeText(context, "CODIGO BARRA INCORRECTO", Toast.LENGTH_SHORT).show();
                                // Selecting the bad text lets the next entry overwrite it instead
                                // of appending to it.
                                mEtCodigoBarra.selectAll();
                            }
                        }
                        return true;
                    default:
                        break;
                }
            }
            return false;
        });

        mBtCloseScan.setOnClickListener(v -> dialogCaptura.dismiss());
        dialogCaptura.show();
        // Focus moves to the barcode field, so typed or scanned input lands there without a tap.
        mEtCodigoBarra.requestFocus();
    }

    /**
     * Acts only while the shared dialog is showing. It clears the field for the next scan, shows
     * the confirmation, and stores the box and order as the last ones; apply writes them in the
     * background.
     */
    public static void boxRegistered(String pedido, String bulto) {
        if (dialogCaptura.isShowing()) {
            mTvConfirm.setText("BULTO REGISTRADO");
            mEtCodigoBarra.setText("");
            mEtCodigoBarra.requestFocus();
            mTvLastBox.setText(bulto);
            mTvLastFactu.setText(pedido);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("lastBox", bulto);
            editor.putString("lastFactu", pedido);
            editor.apply();
        }
    }

    /**
     * Shows an item list in its own dialog. mProgBarItems is assigned in showBultos, so that
     * dialog must have been built before this runs.
     */
    public static void showPedidoDetails(ArrayList<ListaClass> aLista, Context context) {
        dialogLista.setContentView(R.layout.lista_layout);
        Window window = dialogLista.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        final ListView mLvItems = dialogLista.findViewById(R.id.lvItems);
        final Button mBtClose = dialogLista.findViewById(R.id.btCloseLayout);

        ListaAdapter listaAdapter = new ListaAdapter(context, R.layout.lista_detalles, aLista);
        mLvItems.setAdapter(listaAdapter);
        mBtClose.setOnClickListener(v -> {
            dialogLista.dismiss();
        }); // Cerrar Evento clic del boton que regresa a la lista.
        dialogLista.show();
        mProgBarItems.setVisibility(View.INVISIBLE);
    }

    /**
     * Ends the main loading state with a message when there is nothing to show.
     */
    public static void showNoPedidos(Context context) {
        Toast.makeText(context, "No hay pedidos en este momento", Toast.LENGTH_SHORT).show();
        mProgBarDel.setVisibility(View.INVISIBLE);
    }

    /**
     * Replaces the scan layout with the signature form in the same dialog, so the scan screen and
     * this form cannot be open together.
     */
    private static void showRegSignature(String pedido, Context context) {
        dialogCaptura.setContentView(R.layout.signature_capture);
        Window window = dialogCaptura.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        mBtSigClose = dialogCaptura.findViewById(R.id.btSigClose);
        mBtSigSubmit = dialogCaptura.findViewById(R.id.btSigSubmit);
        mBtClearSig = dialogCaptura.findViewById(R.id.btClearSig);
        mSvFirma = dialogCaptura.findViewById(R.id.svFirma);
        mEtSigName = dialogCaptura.findViewById(R.id.etSigName);
        mEtSigId = dialogCaptura.findViewById(R.id.etSigID);
        mEtSigPhone = dialogCaptura.findViewById(R.id.etSigPhone);
        mEtSigEmail = dialogCaptura.findViewById(R.id.etSigEmail);
        mProgBarSig = dialogCaptura.findViewById(R.id.progBarSig);

        mProgBarSig.setVisibility(View.INVISIBLE);

        mBtSigSubmit.setOnClickListener(v -> {
            mProgBarSig.setVisibility(View.VISIBLE);
            String name = mEtSigName.getText().toString();
            String id = mEtSigId.getText().toString();
            String phone = mEtSigPhone.getText().toString();
            String email = mEtSigEmail.getText().toString();
            // Name and ID are required; phone and email are sent even when empty.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(id)) {
                Bitmap bitmap = mSvFirma.getSignatureBitmap();
                if (bitmap != null) {
                    // A signature needs at least 100 drawn pixels, so a tap or stray dot is
                    // refused as empty. Example: a 3-pixel dot counts 3, which is below 100.
                    final int thresholdPixelCount = 100;
                    int nonTransparentPixelCount = countNonTransparentPixels(bitmap);
                    Log.e("FIRMA", "PIXELES: " + nonTransparentPixelCount);
                    if (nonTransparentPixelCount >= thresholdPixelCount) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value of 100 is ignored; Base64.DEFAULT
                        // wraps the output text with line breaks.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        byte[] byteArray = stream.toByteArray();
                        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                        // The spinner stays visible until signatureRegistered hides it and closes
                        // the dialog.
                        apiCallsPreparacion.registerSignature(pedido, name, id, phone, email,
                                encoded, "D", context, server, port);
                    } else {
                        mProgBarSig.setVisibility(View.INVISIBLE);
                        Toast.makeText(context, "FIRMA VACIA", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    mProgBarSig.setVisibility(View.INVISIBLE);
                    Toast.makeText(context, "FIRMA VACIA", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Each empty required field gets its own error mark.
                Toast.makeText(context, "DEBE LLENAR TODOS LOS CAMPOS", Toast.LENGTH_SHORT).show();
                if (TextUtils.isEmpty(name)) {
                    mEtSigName.setError("OBLIGATORIO");
                }
                if (TextUtils.isEmpty(id)) {
                    mEtSigId.setError("OBLIGATORIO");
                }
                mProgBarSig.setVisibility(View.INVISIBLE);
            }
        });

        mBtClearSig.setOnClickListener(v -> {
            mSvFirma.clearSignature();
        });

        mBtSigClose.setOnClickListener(v -> dialogCaptura.dismiss());
        dialogCaptura.show();
    }

    /**
     * Does nothing when the dialog has already been closed; otherwise it ends the spinner and
     * closes the form.
     */
    public static void signatureRegistered(Context context) {
        if (dialogCaptura.isShowing()) {
            mProgBarSig.setVisibility(View.INVISIBLE);
            Toast.makeText(context, "FIRMA REGISTRADA", Toast.LENGTH_SHORT).show();
            dialogCaptura.dismiss();
        }
    }

    /**
     * Counts pixels whose full ARGB value is non-zero. Color.TRANSPARENT is 0, so only pixels that
     * are zero in every channel are skipped. Cost grows with area: an 800 by 400 bitmap takes
     * 320,000 getPixel calls, run on the main thread from the submit click.
     */
    private static int countNonTransparentPixels(Bitmap bitmap) {
        int count = 0;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixelColor = bitmap.getPixel(x, y);
                if (pixelColor != Color.TRANSPARENT) {
                    count++;
                }
            }
        }
        return count;
    }
}
