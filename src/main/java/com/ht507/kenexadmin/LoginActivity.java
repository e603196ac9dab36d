/*
 * Shows the login form, checks that user and password are filled, and sends them with the saved
 * server address and port to ApiCallsGeneral.getUserDetails. The outcome is handled by the public
 * static methods logIn, UserInvalid and ErrorConexion, which act on whichever screen LA and the
 * static views point at. On a successful login, logIn stores the user in the shared preferences
 * and opens MainActivity. The saved userId is put back into the user field the next time this
 * screen is created. The gear opens ConfigActivity, and the switch shows or hides the password.
 */
package com.ht507.kenexadmin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ht507.kenexadmin.api.ApiCallsGeneral;

public class LoginActivity extends AppCompatActivity {
    /**
     * Static so the static result methods can reach the preferences, progress bar and fields
     * without an instance.
     */
    static SharedPreferences sharedPreferences;
    static ProgressBar progressBar;

    String server;
    String port;
    String user;

    ImageView mIvGear;
    ImageView mIvClear;
    static  EditText mEtEmail;
    static  EditText mEtPassword;
    Button mBtLogin;
    Switch mSwPass;
    TextView mTvVersion;
    static LoginActivity LA;
    ApiCallsGeneral apiCallsGeneral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        sharedPreferences=this.getSharedPreferences("com.ht507.kenexadmin", Context.MODE_PRIVATE);

        // LA and the static views are set here and again in onResume, so callbacks always use the
        // login screen in front, such as the one ConfigActivity starts after saving.
        LA = this;

        progressBar = findViewById(R.id.progBarRep);
        // Hidden until a login request is sent in Validate.
        progressBar.setVisibility(View.INVISIBLE);
        mBtLogin = findViewById(R.id.btLogin);
        mEtEmail = findViewById(R.id.etEmail);
        mEtPassword = findViewById(R.id.etPassword);
        mIvGear = findViewById(R.id.ivGear);
        mIvClear = findViewById(R.id.ivClear);
        mSwPass = findViewById(R.id.swPass);
        mTvVersion = findViewById(R.id.tvVersion);
        apiCallsGeneral = new ApiCallsGeneral();
        try {
            mTvVersion.setText(BuildConfig.VERSION_NAME);
        }catch (Exception e){ e.printStackTrace(); }

        // Server and port come from ConfigActivity and are read only here, so they are fixed for
        // the life of this screen.
        try {
            server = sharedPreferences.getString("ipaddress", "");
            port = sharedPreferences.getString("port", "");
            user = sharedPreferences.getString("userId", "");
            if (!TextUtils.isEmpty(user)) {
                mEtEmail.setText(user);
                mEtPassword.requestFocus();
            }
        } catch (Exception e){ e.printStackTrace(); }

        mBtLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Validate();
            }
        });

        mIvGear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ConfigActivity.class);
                startActivity(intent);
            }
        });

        mIvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtPassword.setText("");
            }
        });

        // Either way, the cursor is put back at the end of the text once the display changes.
        mSwPass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mSwPass.setText("Ocultar contraseña");
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mEtPassword.setSelection(mEtPassword.getText().length());
                }else{
                    mSwPass.setText("Mostrar contraseña");
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mEtPassword.setSelection(mEtPassword.getText().length());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a newer login screen brings this one to the front again.
        LA = this;
        progressBar = findViewById(R.id.progBarRep);
        mEtEmail = findViewById(R.id.etEmail);
        mEtPassword = findViewById(R.id.etPassword);
    }

    /**
     * Fields are checked in order and the first empty one stops the attempt, so the password error
     * only appears once the user is filled.
     */
    private void Validate() {
        String usuario = mEtEmail.getText().toString();
        String password = mEtPassword.getText().toString();
        if(TextUtils.isEmpty(usuario)){
            mEtEmail.setError("Obligatorio");
            return;
        }else {
            mEtEmail.setError(null);
        }

        if(TextUtils.isEmpty(password)){
            mEtPassword.setError("Obligatorio");
            return;
        }else {
            mEtPassword.setError(null);
        }
        // The text is set here too, because setChecked(false) does not call the listener when the
        // switch is already off.
        mSwPass.setText("Mostrar contraseña");
        mSwPass.setChecked(false);
        progressBar.setVisibility(View.VISIBLE);
        // Start time in milliseconds, passed along with the request.
        long initialTime = System.currentTimeMillis();

        apiCallsGeneral.getUserDetails(usuario,password, LA,initialTime,server, port);
    }

    /**
     * A userName that is null or empty counts as a wrong user, since TextUtils.isEmpty treats both
     * as empty. In that case nothing is stored and "Usuario incorrecto" is shown. Any exception
     * shows the connection message instead.
     */
    public static void logIn(String userId, String userName) {
        String strErr = null;
        try {
            // The saved userId is what onCreate puts back into the user field next time.
            if (!TextUtils.isEmpty(userName)) {
                sharedPreferences.edit().putString("logIn", "in").apply();
                sharedPreferences.edit().putString("userId", userId).apply();
                sharedPreferences.edit().putString("userName", userName).apply();
                Intent intent = new Intent(LA, MainActivity.class);
                LA.startActivity(intent);
            } else {
                strErr = "Usuario incorrecto";
            }
            // The spinner is hidden on both the success and failure paths.
            progressBar.setVisibility(View.INVISIBLE);
        }catch (Exception e){ // Error al hacer login
            strErr = "Error al conectar, vuelva a intentarlo";
            progressBar.setVisibility(View.INVISIBLE);
        }

        // strErr stays null on success, so a toast only shows on failure.
        if (!TextUtils.isEmpty(strErr)) showToast(strErr);
    }

    private static void showToast(String Error) {
        Toast.makeText(LA, Error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Selects the user text and focuses it so the user can retype it directly.
     */
    public static void UserInvalid(Context context) {
        Toast.makeText(context, "El usuario o contraseña son incorrectos, verifique", Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.INVISIBLE);
        mEtEmail.selectAll();
        mEtEmail.requestFocus();

    }

    /**
     * Adds the given error text to the message and hides the spinner; the fields are left
     * unchanged.
     */
    public static void ErrorConexion(String error, Context context) {
        Toast.makeText(context, "Error de conexión, Verifique: " + error, Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.INVISIBLE);
    }

}
