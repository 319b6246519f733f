/*
 * Shows the conditions and contact details for becoming a driver from the activity_apply layout;
 * it keeps no data and only wires the return image to close the screen.
 */
package com.pelredor.lookingfordriver.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.pelredor.lookingfordriver.R;

/**
 * 申请成为代驾司机：说明申请条件和联系方式
 */
public class ApplyActivity extends AppCompatActivity {
    private ImageView returnButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        returnButton = findViewById(R.id.apply_return);
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes this screen without sending any result back to the caller.
                finish();
            }
        });
    }
}
