/*
 * Collects a position as free text and returns it to the caller under "position_return" with
 * RESULT_OK. onCreate binds the views and schedules the keyboard to open 200 ms later. The finish
 * label refuses blank input with a toast. The back icon and the default back key close the screen
 * without setting a result. onDestroy cancels the keyboard timer.
 */
package com.pelredor.lookingfordriver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.lookingfordriver.R;

import java.util.Timer;
import java.util.TimerTask;

public class CallPositionActivity extends AppCompatActivity {

    @BindView(R.id.position_call_return)
    ImageView positionCallReturn;
    @BindView(R.id.edit_callPosition)
    EditText editCallPosition;
    @BindView(R.id.call_position_finish)
    TextView callPositionFinish;

    /**
     * Set only when the finish label is tapped with non-blank text.
     */
    private String positionText;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_position);
        ButterKnife.bind(this);


        //延迟键盘弹出
        timer = new Timer();
        // The keyboard is requested from the Timer's thread 200 ms after onCreate. The timer is
        // cancelled when the screen is destroyed.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)
                        editCallPosition.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editCallPosition, 0);
            }
        };
        timer.schedule(task, 200);
    }

    @OnClick({R.id.position_call_return, R.id.call_position_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.position_call_return:
                finish();
                break;
            case R.id.call_position_finish:
                // Trimming makes input made only of spaces count as empty, and the screen stays
                // open.
                if ("".equals(editCallPosition.getText().toString().trim())) {
                    Toast.makeText(CallPositionActivity.this, "位置不能为空！", Toast.LENGTH_SHORT).show();
                } else {
                    // The stored text is not trimmed, so "  A " is returned with its spaces.
                    positionText = editCallPosition.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("position_return", positionText);

                    // RESULT_OK is set only on this branch. Every other way out leaves the default
                    // result.
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // onCreate always assigns timer, so cancel has a timer to act on.
        timer.cancel();
        super.onDestroy();
    }
}
