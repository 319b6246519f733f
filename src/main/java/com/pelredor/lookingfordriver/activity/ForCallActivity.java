/*
 * Lets the user order a driver on someone else's behalf. Tapping either row opens a picker screen
 * for a result, and onActivityResult stores each returned string in a field and shows it on its
 * row. Submit passes both fields to the BefOrderPresenter only when both are non-empty. The
 * presenter answers through the BefOrderView callbacks: onSuccess and showMessage show toasts, and
 * showPrompt shows a dialog.
 */
package com.pelredor.lookingfordriver.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.application.MyApplication;
import com.pelredor.lookingfordriver.entity.BefOrder;
import com.pelredor.lookingfordriver.presenter.BefOrderPresenter;
import com.pelredor.lookingfordriver.presenter.view.BefOrderView;
import com.six.fastlibrary.base.BaseActivity;

/**
 * 代叫代驾：为他人叫代驾。乘车人电话来自 CallNumberActivity ("data_return")，出发地点来自
 * CallPositionActivity ("position_return")。MainActivity sets MyApplication.currentClient before
 * opening this screen.
 */
public class ForCallActivity extends BaseActivity implements BefOrderView {
    /**
     * Request codes let onActivityResult tell which picker answered; results under any other code
     * are ignored there.
     */
    private static final int REQUEST_NUMBER = 1;
    private static final int REQUEST_POSITION = 2;

    private ImageView returnButton;
    private LinearLayout numberLayout;
    private LinearLayout positionLayout;
    private TextView numberText;
    private TextView positionText;
    private Button submitButton;

    //乘车人电话
    private String callNumber;
    //出发地点
    private String callPosition;

    @Override
    protected BefOrderPresenter createPresenter() {
        return new BefOrderPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_call);
        returnButton = findViewById(R.id.for_call_return);
        numberLayout = findViewById(R.id.for_call_number_layout);
        positionLayout = findViewById(R.id.for_call_position_layout);
        numberText = findViewById(R.id.for_call_number);
        positionText = findViewById(R.id.for_call_position);
        submitButton = findViewById(R.id.for_call_submit);

        returnButton.setOnClickListener(listener);
        numberLayout.setOnClickListener(listener);
        positionLayout.setOnClickListener(listener);
        submitButton.setOnClickListener(listener);
    }

    /**
     * One listener serves all four views and dispatches on the view id. As a field initialiser it
     * already exists when the activity object is built, so it is ready when onCreate wires the
     * views.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.for_call_return:
                    finish();
                    break;
                case R.id.for_call_number_layout:
                    startActivityForResult(new Intent(ForCallActivity.this, CallNumberActivity.class), REQUEST_NUMBER);
                    break;
                case R.id.for_call_position_layout:
                    startActivityForResult(new Intent(ForCallActivity.this, CallPositionActivity.class), REQUEST_POSITION);
                    break;
                case R.id.for_call_submit:
                    // TextUtils.isEmpty treats null and "" alike, so this guard also stops a
                    // submit when a picker was never opened or returned no extra.
                    if (TextUtils.isEmpty(callNumber) || TextUtils.isEmpty(callPosition)) {
                        Toast.makeText(activity, "请填写乘车人电话和出发地点", Toast.LENGTH_SHORT).show();
                    } else {
                        // No location fix on this screen, so longitude and latitude go empty.
                        ((BefOrderPresenter) presenter).submitOrder(callNumber,
                                String.valueOf(MyApplication.currentClient.getClientId()),
                                "", "", MyApplication.getDeviceToken(), callPosition, 0);
                    }
                    break;
            }
        }
    };

    /**
     * A cancelled picker (any resultCode other than RESULT_OK) or a reply with no Intent leaves
     * the earlier value and label as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_NUMBER) {
            // getStringExtra returns null when the key is missing, and that null then fails the
            // submit guard.
            callNumber = data.getStringExtra("data_return");
            numberText.setText(callNumber);
        } else if (requestCode == REQUEST_POSITION) {
            callPosition = data.getStringExtra("position_return");
            positionText.setText(callPosition);
        }
    }

    /**
     * Called by the presenter once the order call succeeds; the screen stays open with the same
     * number and place filled in.
     */
    @Override
    public void onSuccess() {
        Toast.makeText(activity, "下单成功，请耐心等待司机接单……", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * This screen shows no price information, so the callback does nothing.
     */
    @Override
    public void showBefOrder(BefOrder data) {
    }

    /**
     * Modal notice that only its confirm button closes.
     */
    @Override
    public void showPrompt(String message) {
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        // Keeps a tap outside the dialog from closing it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
