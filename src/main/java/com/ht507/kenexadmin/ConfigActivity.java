/*
 * Lets the user enter the server address and port that LoginActivity reads, keeping them in the
 * app's private preferences file under the keys "ipaddress" and "port". On creation, saved values
 * are loaded into the fields. Saving first checks that both fields are filled, then stores them
 * and opens a new login screen before closing this one.
 */
package com.ht507.kenexadmin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class ConfigActivity extends AppCompatActivity {
    EditText mEtIPAddress;
    EditText mEtPort;
    Button mBtSaveExit;
    String ipaddress;
    String port;

    SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        // Same preferences file and keys as LoginActivity, which reads these values when its
        // screen is created.
        sharedPreferences=this.getSharedPreferences("com.ht507.kenexadmin", Context.MODE_PRIVATE);
        mEtIPAddress = findViewById(R.id.etIPAddress);
        mEtPort = findViewById(R.id.etPort);
        mBtSaveExit = findViewById(R.id.btSaveExit);
        // If reading the preferences fails, the fields are left blank and the screen still opens.
        try {
            ipaddress = sharedPreferences.getString("ipaddress", "");
            port = sharedPreferences.getString("port", "");
            if (!TextUtils.isEmpty(ipaddress)) mEtIPAddress.setText(ipaddress);
            if (!TextUtils.isEmpty(port)) mEtPort.setText(port);
        } catch (Exception e) { }

        mBtSaveExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndExit();
            }
        });
    }

    /**
     * Checks the address first and stops at the first empty field, so the port error only shows
     * once an address is entered; earlier errors are cleared with setError(null).
     */
    private void saveAndExit() {
        ipaddress = mEtIPAddress.getText().toString();
        port = mEtPort.getText().toString();

        if (TextUtils.isEmpty(ipaddress)){
            mEtIPAddress.setError("Obligatorio");
            return;
        } else{
            mEtIPAddress.setError(null);
        }

        if (TextUtils.isEmpty(port)){
            mEtPort.setError("Obligatorio");
            return;
        } else{
            mEtPort.setError(null);
        }

        // apply() writes in the background, so the new LoginActivity started just below can
        // already read the values from memory.
        sharedPreferences.edit().putString("ipaddress", ipaddress).apply();
        sharedPreferences.edit().putString("port", port).apply();

        Toast.makeText(getApplicationContext(), "Los cambios fueron salvados", Toast.LENGTH_SHORT).show();
        // A fresh login screen is started because LoginActivity reads server and port only in
        // onCreate.
        Intent intent = new Intent(ConfigActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
