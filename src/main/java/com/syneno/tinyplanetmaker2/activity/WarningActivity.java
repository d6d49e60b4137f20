package com.syneno.tinyplanetmaker2.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.tinyplanetmaker.planetical.R;

/**
 * Shown instead of the app when access is not allowed and the install is not valid.
 */
public class WarningActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.warning_text);
        setContentView(text);
    }
}
