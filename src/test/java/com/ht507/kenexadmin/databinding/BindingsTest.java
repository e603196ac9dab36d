/*
 * Checks by reflection that each listed view binding class can inflate its layout and that none of
 * its bound views comes back null. For each class it calls the static inflate(LayoutInflater)
 * method, checks the root, then reads every public instance field. A null field fails with the
 * class and field name as the message.
 */
package com.ht507.kenexadmin.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every binding class inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Only the classes listed here are checked, so a new layout's binding must be added to the
     * list.
     */
    private static final Class<?>[] BINDINGS = {
            AsignarUsuariosBinding.class, BoxDetailsNocbBinding.class, BultosDetallesBinding.class,
            FragmentDeliveryBinding.class, FragmentPendientesBinding.class, FragmentProgressBinding.class,
            FragmentSummaryBinding.class, ItemsLayoutBinding.class, ListaDetallesBinding.class,
            ListaLayoutBinding.class, PaginaUsuarioBinding.class, PedidosPrepBinding.class,
            PreguntarBinding.class, ReporteCompletoBinding.class, ReporteDetallesBinding.class,
            ReporteDetallesCompletoBinding.class, RetryAssignBinding.class, ScanBoxesBinding.class,
            SignatureCaptureBinding.class, UsuariosTabletsBinding.class};

    @Test
    public void eachBindingInflatesItsLayoutWithEveryView() throws Exception {
        // The inflater comes from a running AppCompatActivity, so layouts inflate with an activity
        // context and its theme.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        for (Class<?> type : BINDINGS) {
            // inflate is static, hence the null receiver; any reflection or inflation exception
            // propagates and fails the test.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            for (Field field : type.getFields()) {
                // Static fields are skipped because only instance fields hold bound views.
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
