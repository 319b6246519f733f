/*
 * Collects a phone number typed by the user and hands it back to the calling screen. onCreate
 * binds the views and schedules the keyboard to open 200 ms later on a Timer. The finish label and
 * the back key both return the text under "data_return" with RESULT_OK. The back icon closes the
 * screen without setting a result. onDestroy cancels the timer.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.lookingfordriver.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 输入电话号码
 */


public class CallNumberActivity extends AppCompatActivity {
    @BindView(R.id.number_call_return)
    ImageView numberCallReturn;
    @BindView(R.id.edit_callNumber)
    EditText editCallNumber;
    @BindView(R.id.call_number_finish)
    TextView callNumberFinish;

    private String callNumber;
    /**
     * Created in onCreate and cancelled in onDestroy. It runs the single delayed keyboard task.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_number);
        ButterKnife.bind(this);

        //延迟键盘弹出
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)
                        editCallNumber.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // This runs on the Timer's own thread, not the main thread.
                inputManager.showSoftInput(editCallNumber, 0);
            }
        };
        // The timer is cancelled when the screen is destroyed, so a close within 200 ms skips it.
        timer.schedule(task, 200);


    }

    @OnClick({R.id.number_call_return, R.id.call_number_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.number_call_return:
                finish();
                break;
            case R.id.call_number_finish:
                // The text is not checked, so an empty string is returned when the field is blank.
                callNumber = editCallNumber.getText().toString();
                Intent intent = new Intent();
                // The caller reads the number from the "data_return" extra.
                intent.putExtra("data_return",callNumber);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        //返回
        callNumber = editCallNumber.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("data_return",callNumber);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // timer is always set in onCreate, so it is not null here.
        timer.cancel();
        super.onDestroy();
    }
}
