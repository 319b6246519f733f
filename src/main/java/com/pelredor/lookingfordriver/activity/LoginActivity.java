/*
 * Phone-number login screen: the user requests a verification code, enters it and logs in, with
 * the work handed to LoginPresenter through the inherited presenter field. ButterKnife delivers
 * clicks to onViewClicked, which checks the input, calls sendCode or register, and starts a
 * 60-second CodeCountDownTimer that locks the code button. The presenter answers through onData,
 * which stores the returned ClientDTO and opens MainActivity, or through showMessage, which ends
 * the countdown at once. A Timer shows the keyboard shortly after creation, dispatchTouchEvent
 * hides it when a touch lands outside the focused EditText, and onDestroy cancels both timers.
 */
package com.pelredor.lookingfordriver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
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
import com.pelredor.lookingfordriver.application.MyApplication;
import com.pelredor.lookingfordriver.presenter.LoginPresenter;
import com.pelredor.lookingfordriver.presenter.view.SimpleMessageView;
import com.pelredor.lookingfordriver.entity.ClientDTO;
import com.pelredor.lookingfordriver.utils.FormValidator;
import com.pelredor.lookingfordriver.utils.SharedPrefs;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;

import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity implements SimpleMessageView {

    @BindView(R.id.account_return)
    ImageView accountReturn;
    @BindView(R.id.ed_phone_number)
    EditText edPhoneNumber;
    @BindView(R.id.ed_phone_code)
    EditText edPhoneCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.tv_logIn)
    TextView tvLogIn;
    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    /**
     * Null until the first valid code request; each later request replaces it with a new instance.
     */
    private CodeCountDownTimer countDownTimer;
    private Timer timer;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        //显示软键盘
        timer = new Timer();
        // Runs once, 200 ms after onCreate, on the Timer's own thread; onDestroy cancels it if it
        // has not fired yet.
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) edPhoneNumber.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edPhoneNumber, 0);
            }
        }, 200);


    }

    protected LoginPresenter newPresenter() {
        return new LoginPresenter();
    }

    /**
     * 触摸时隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //获得当前得到焦点的View
        View v = getCurrentFocus();
        // On ACTION_DOWN the keyboard check runs first and the touch is still passed on afterward,
        // so hiding the keyboard never swallows the tap. v may be null, but shouldHideKeyboard
        // then returns false, so v is never dereferenced while null.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //根据坐标，判断是否想进行隐藏键盘，如果点击的是输入框区域，则不隐藏
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // All other actions go straight to the window and then to onTouchEvent, the same path
        // Activity.dispatchTouchEvent takes apart from its ACTION_DOWN handling.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判定是否要隐藏键盘
     */
    public boolean shouldHideKeyboard(View v, MotionEvent ev) {
        // Only a focused EditText can trigger hiding; any other focused view, or none at all,
        // returns false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Bounds come from window coordinates, matching the coordinates of the event the
            // activity receives. Example: an EditText at left 40 and top 300, 600 wide and 100
            // high, spans x 40–640 and y 300–400. A touch at (100, 350) keeps the keyboard and one
            // at (100, 450) hides it. The comparisons are strict, so a touch exactly on an edge
            // also hides it.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框位置
                return false;
            } else {

                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.account_return, R.id.tv_getCode, R.id.tv_logIn,R.id.tv_info_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_return:
                finish();
                break;
            case R.id.tv_getCode:
                // An invalid number is cleared, and no code is requested and no countdown is
                // started.
                if (!FormValidator.isPhoneNumber(edPhoneNumber.getText().toString())) {
                    edPhoneNumber.setText("");
                    Toast.makeText(activity, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else {
                    ((LoginPresenter) presenter).sendCode(edPhoneNumber.getText().toString());
                    // 60,000 ms counted down in one-second ticks.
                    countDownTimer = new CodeCountDownTimer(1 * 60 * 1000, 1000);
                    countDownTimer.start();
                }
                break;
            case R.id.tv_logIn:
                // The device token is checked first. Login then needs both fields to be non-empty,
                // but the number is not rechecked with FormValidator on this path.
                if (MyApplication.getDeviceToken()==null) {
                    Toast.makeText(activity,"获取channelId失败,请稍后重试",Toast.LENGTH_SHORT).show();
                }else {
                    if (edPhoneNumber.getText().length()==0||edPhoneCode.getText().length()==0)
                        Toast.makeText(activity,"请填写正确的验证码",Toast.LENGTH_SHORT).show();
                    else
                        ((LoginPresenter) presenter).register(edPhoneNumber.getText().toString(), edPhoneCode.getText().toString(),MyApplication.getDeviceToken());
                }
                break;
            case R.id.tv_info_name:
                startActivity(new Intent(this,AgreementActivity.class));
                break;
        }
    }


    class CodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive onTick callbacks.
         */
        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 45,300 ms left shows "45s 后重试". The button
            // stays unclickable until onFinish.
            tvGetCode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.red));
            tvGetCode.setClickable(false);
            tvGetCode.setText(millisUntilFinished / 1000 + "s 后重试");
        }

        @Override
        public void onFinish() {
            // Restores the button and clears any entered code, whether the countdown ran out or
            // showMessage called this method.
            tvGetCode.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.sky_blue));
            tvGetCode.setText("重新获取");
            tvGetCode.setClickable(true);
            edPhoneCode.setText("");
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onData(Object object) {
        super.onData(object);
        // The presenter's data must be a ClientDTO; anything else throws ClassCastException here.
        ClientDTO clientDTO = (ClientDTO) object;
        // Saved under preference file "client" with key "clientDTO". It is also kept in
        // MyApplication.currentClient, which OrderListActivity reads for the client id.
        new SharedPrefs(this, "client").putObject("clientDTO", clientDTO);
        MyApplication.currentClient = clientDTO;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // cancel alone stops the ticks without calling onFinish, so onFinish is called
            // directly to unlock the code button at once.
            countDownTimer.onFinish();
        }
    }

    @Override
    protected void onDestroy() {
        // onCreate always sets timer, so it is non-null here; countDownTimer exists only after a
        // code was requested.
        timer.cancel();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
