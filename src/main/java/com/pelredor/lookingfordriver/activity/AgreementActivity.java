/*
 * Shows the user agreement from the activity_agreement layout as a static screen; its only
 * behaviour is the top return image, which closes the activity and goes back to the screen that
 * opened it.
 */
package com.pelredor.lookingfordriver.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.pelredor.lookingfordriver.R;

/**
 * 用户协议
 */
public class AgreementActivity extends AppCompatActivity {
    private ImageView returnButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        returnButton = findViewById(R.id.agreement_return);
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes this screen without sending any result back to the caller.
                finish();
            }
        });
    }
}
