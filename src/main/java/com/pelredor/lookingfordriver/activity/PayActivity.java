/*
 * Lets the user pick one of two payment channels and pay an order amount through BCPay. onCreate
 * reads the order number and amount from the Intent and writes the amount, in yuan with two
 * decimals, into tvAddMoney. That label then serves as the amount for both the wallet request and
 * the BCPay request. The pay click shows a progress dialog and asks WalletPayPresenter for a
 * transaction, and showWalletPay receives it and starts the channel's payment with callback.
 * callback turns the BCPay result into text in the shared message field and posts it to handler,
 * which toasts it.
 */
package com.pelredor.lookingfordriver.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.beecloud.BCPay;
import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCPayResult;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.application.MyApplication;
import com.pelredor.lookingfordriver.presenter.WalletPayPresenter;
import com.pelredor.lookingfordriver.presenter.view.WalletPayView;
import com.pelredor.lookingfordriver.entity.WalletPay;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PayActivity extends BaseActivity implements WalletPayView {


    /**
     * Order amount in hundredths, from the allAmount extra. A value of 0 means the extra was
     * absent or zero, and money is shown instead.
     */
    int allAmount;
    /**
     * Fallback amount in hundredths, from the Money extra, used only when allAmount is 0.
     */
    double money;

    String orderSequence;
    @BindView(R.id.payFor_return)
    ImageView payForReturn;
    @BindView(R.id.tv_add_money)
    TextView tvAddMoney;
    @BindView(R.id.checked_pic)
    ImageView checkedPic;
    @BindView(R.id.checked_normal_pic)
    ImageView checkedNormalPic;
    @BindView(R.id.zhifubao_layout)
    RelativeLayout zhifubaoLayout;
    @BindView(R.id.weixin_layout)
    RelativeLayout weixinLayout;
    @BindView(R.id.pay_money)
    Button payMoney;


    /**
     * Channel code sent to the presenter. The zhifubaoLayout click switches it to ALI and the
     * weixinLayout click to WX.
     */
    String payType = "ALI";
    private ProgressDialog payProgressDialog;
    /**
     * callback writes this just before it posts to handler, and handler reads it to build the
     * toast, so the write must stay ahead of the send.
     */
    private String message;

    @Override
    protected BasePresenter createPresenter() {
        return createPayPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        orderSequence = intent.getStringExtra("orderSequence");
        allAmount = intent.getIntExtra("allAmount", 0);
        // For example, allAmount 1234 gives 12.34, which shows as "12.34".
        Double d = Double.valueOf((double) allAmount / 100);
        money = intent.getDoubleExtra("Money", 0.00);
        // A dot whatever the locale, since the pay click reads the label back with Double.valueOf.
        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
        double unpaidMoney = money / 100;
        // When allAmount is 0 the Money extra is used instead: Money 500 shows "5.00", and with
        // both extras absent the label shows "0.00".
        if (allAmount == 0) {
            tvAddMoney.setText(df.format(unpaidMoney));
        } else {
            tvAddMoney.setText(df.format(d));
        }

        // Registers WeChat payment with BCPay. A non-null return carries the failure reason, shown
        // in a long toast, and the activity carries on.
        String errInfo = BCPay.initWechatPay(this, "YOUR_WECHAT_APP_ID");
        if (null != errInfo) {
            Toast.makeText(this, "微信初始化失败：" + errInfo, Toast.LENGTH_LONG).show();
        }

        // One dialog is reused for every payment attempt. It is shown on the pay click and
        // dismissed in showWalletPay or in callback, depending on the channel. Because it is
        // cancelable, the user can also close it with back.
        payProgressDialog = new ProgressDialog(this);
        payProgressDialog.setMessage("处理中，请稍候...");
        payProgressDialog.setIndeterminate(true);
        payProgressDialog.setCancelable(true);


    }

    protected WalletPayPresenter createPayPresenter() {
        return new WalletPayPresenter();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @OnClick({R.id.payFor_return, R.id.zhifubao_layout, R.id.weixin_layout, R.id.pay_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payFor_return:
                finish();
                break;
            case R.id.zhifubao_layout:
                // Both icons are swapped so that exactly one shows as checked, and payType follows
                // the checked icon.
                checkedPic.setImageResource(R.mipmap.ic_image_checked);
                checkedNormalPic.setImageResource(R.mipmap.ic_image_check_normal);
                payType = "ALI";
                break;
            case R.id.weixin_layout:
                checkedNormalPic.setImageResource(R.mipmap.ic_image_checked);
                checkedPic.setImageResource(R.mipmap.ic_image_check_normal);
                payType = "WX";
                break;
            case R.id.pay_money:
                payProgressDialog.show();
                // The label text is the amount source. It is scaled back to hundredths and rounded,
                // so "12.34" sends 1234 and "0.29" sends 29. Any new label format must still parse
                // with Double.valueOf.
                Double d = Double.valueOf(tvAddMoney.getText().toString()) * 100;
                ((WalletPayPresenter) presenter).payByWallet(orderSequence, (int) Math.round(d), payType, MyApplication.currentClient.getClientId());
                break;
        }
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showWalletPay(WalletPay walletPay) {
        // The amount is read from the label again rather than taken from walletPay. It uses the
        // same scaling and rounding as the pay click, so both requests carry the same number while
        // the label is unchanged.
        Double d = Double.valueOf(tvAddMoney.getText().toString()) * 100;

        // Any channel type other than ALI is treated as WeChat. For ALI the dialog stays open, and
        // callback closes it when BCPay reports back.
        if (walletPay.getChannelType().equals("ALI")) {
            BCPay.getInstance(PayActivity.this).reqAliPaymentAsync("支付宝支付", (int) Math.round(d), walletPay.getTransactionId(), null, callback);
        } else {
            // WeChat needs the app installed and a version that supports payment. Otherwise only a
            // toast is shown and no request is made.
            if (BCPay.isWXAppInstalledAndSupported() && BCPay.isWXPaySupported()) {
                BCPay.getInstance(PayActivity.this).reqWXPaymentAsync("微信支付", (int) Math.round(d), walletPay.getTransactionId(), null, callback);
                payProgressDialog.dismiss();
            } else {
                Toast.makeText(PayActivity.this, "您尚未安装微信或者安装的微信版本不支持", Toast.LENGTH_LONG).show();
                payProgressDialog.dismiss();
            }

        }
    }


    /**
     * Receives the BCPay outcome and maps each known result string to a user message. FAIL also
     * logs the error code, message and detail, and any other result gets a fixed text.
     */
    BCCallback callback = new BCCallback() {

        @Override
        public void done(final BCResult bcResult) {
            final BCPayResult bcPayResult = (BCPayResult) bcResult;
            payProgressDialog.dismiss();
            String result = ((BCPayResult) bcResult).getResult();
            // Display goes through handler. A Handler built without a Looper uses the looper of
            // the thread that constructed it, here the one creating the activity, so the toast
            // does not run on whatever thread calls done.
            Message m = handler.obtainMessage();
            // 2 is the only what code that handler acts on.
            m.what = 2;
            if (result.equals("SUCCESS")) {
                message = "支付成功";
            } else if (result.equals("CANCEL")) {
                message = "用户取消支付";
            } else if (result.equals("FAIL")) {
                message = "支付失败, 原因: " + bcPayResult.getErrCode() +
                        " # " + bcPayResult.getErrMsg() +
                        " # " + bcPayResult.getDetailInfo();
                Log.e("PayActivity", message);
            } else if (result.equals("UNKNOWN")) {
                message = "订单状态未知";
            } else {
                message = "invalid return";
            }
            handler.sendMessage(m);
        }

    };


    /**
     * Returns true for every message, so no message falls through to Handler.handleMessage.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    Toast.makeText(PayActivity.this, message, Toast.LENGTH_SHORT).show();
                    break;
            }
            return true;
        }
    });

    @Override
    protected void onDestroy() {
        // Releases BCPay's WeChat link and state once the activity is destroyed.
        super.onDestroy();
        BCPay.detachWechat();
        BCPay.clear();
    }
}
