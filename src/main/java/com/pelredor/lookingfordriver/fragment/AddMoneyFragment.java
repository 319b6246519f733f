/*
 * Top-up screen. On start it loads the client's balance and lets the user pick Alipay ("ALI") or
 * WeChat ("WX"). On pay it registers a top-up order with the server through
 * WalletPresenter.payOut. When the server returns a WalletIn, showWalletIn starts the matching
 * BeeCloud payment with the same order number. The click handler and that later callback share
 * state through the fields orderNo and channelType. The amount is read from the edit field at each
 * step. The SDK's payment result is only logged.
 */
package com.pelredor.lookingfordriver.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.beecloud.BCPay;
import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.application.MyApplication;
import com.pelredor.lookingfordriver.presenter.WalletPresenter;
import com.pelredor.lookingfordriver.presenter.view.WalletInView;
import com.pelredor.lookingfordriver.entity.WalletIn;
import com.pelredor.lookingfordriver.utils.OrderNoUtils;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.base.BasePresenter;

import java.util.Locale;

public class AddMoneyFragment extends BaseFragment implements WalletInView {
    /**
     * The selected channel, which is sent to payOut. It stays "ALI" until the WeChat row is
     * tapped.
     */
    String channelType = "ALI";
    private Button payButton;
    private ImageView aliCheckedIcon, wxCheckedIcon;
    private RelativeLayout aliLayout, wxLayout;
    private TextView balanceText;
    private EditText amountEdit;
    /**
     * Order number of the latest top-up: sent with payOut, then given to the SDK payment.
     */
    private String orderNo;

    @Override
    protected BasePresenter createPresenter() {
        // Presenter calls in this class cast presenter to WalletPresenter, so the two must stay
        // matched.
        return createWalletPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.page_add_money,null,false);
    }

    @Override
    public void showCount(Integer data) {
        // The balance is in cents and shows in yuan; null is shown as "0.00".
        if (data == null) {
            balanceText.setText("0.00");
        } else {
            // For example, 12345 cents gives "123.45". Locale.US keeps the decimal point a dot
            // whatever the device locale is.
            balanceText.setText(String.format(Locale.US, "%.2f", data / 100.0));
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(activity, "获取账户余额失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are found through the activity, not the fragment's own view. These ids must be
        // present in the activity's hierarchy once it is created.
        payButton = getActivity().findViewById(R.id.pay_money);
        aliCheckedIcon = getActivity().findViewById(R.id.checked_pic);
        wxCheckedIcon = getActivity().findViewById(R.id.checked_normal_pic);
        aliLayout = getActivity().findViewById(R.id.zhifubao_layout);
        wxLayout = getActivity().findViewById(R.id.weixin_layout);
        balanceText = getActivity().findViewById(R.id.tv_add_money);
        amountEdit = getActivity().findViewById(R.id.add_money_count);

        // One listener serves the pay button and both channel rows and tells them apart by view
        // id.
        PayClickListener payClickListener = new PayClickListener();
        payButton.setOnClickListener(payClickListener);
        aliLayout.setOnClickListener(payClickListener);
        wxLayout.setOnClickListener(payClickListener);

        ((WalletPresenter) presenter).loadBalance(MyApplication.currentClient.getClientId());
        // WeChat payment is set up each time the activity is created. A non-null return is an
        // error message, shown as a long toast.
        String errMsg = BCPay.initWechatPay(getActivity(), "YOUR_WECHAT_APP_ID");
        if(errMsg != null){
            Toast.makeText(getActivity(), "微信初始化失败：" + errMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shared by both payment requests. It only writes the result to the log and changes no UI or
     * state.
     */
    BCCallback payCallback = new BCCallback() {
        @Override
        public void done(BCResult bcResult) {
            Log.e("AddMoneyFragment",bcResult.toString());
        }
    };

    @Override
    public void showWalletIn(WalletIn data) {
        // The channel comes from the server's reply, not from the channelType field. Any value
        // other than "ALI" takes the WeChat path. getChannelType must not be null.
        if (data.getChannelType().equals("ALI")) {

            // The amount is parsed again from the edit field at this moment, in the same units
            // that were sent to payOut. orderNo is the number stored when the pay button was
            // clicked.
            BCPay.getInstance(getActivity()).reqAliPaymentAsync(
                    "支付宝支付",
                    Integer.parseInt(amountEdit.getText().toString()),
                    orderNo,
                    null,
                    payCallback
            );
        } else {
            // The WeChat payment is requested only if the WeChat app is installed and supports
            // payment. Otherwise a toast is shown and no payment starts.
            if (BCPay.isWXAppInstalledAndSupported() &&
                    BCPay.isWXPaySupported()) {
                BCPay.getInstance(getActivity()).reqWXPaymentAsync(
                   "微信支付",
                    Integer.parseInt(amountEdit.getText().toString()),
                    orderNo,
                    null,
                    payCallback);
            } else {
                Toast.makeText(getActivity(),
                        "您尚未安装微信或者安装的微信版本不支持",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void showError(String message) {

    }

    class PayClickListener implements  View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The case labels are layout ids and must match the ids the listener was attached to.
            switch (v.getId()) {
                case R.id.zhifubao_layout:
                    aliCheckedIcon.setImageResource(R.mipmap.ic_image_checked);
                    wxCheckedIcon.setImageResource(R.mipmap.ic_image_check_normal);
                    channelType = "ALI";
                    break;
                case R.id.weixin_layout:
                    aliCheckedIcon.setImageResource(R.mipmap.ic_image_check_normal);
                    wxCheckedIcon.setImageResource(R.mipmap.ic_image_checked);
                    channelType = "WX";
                    break;
                case R.id.pay_money:
                    // Only an empty field or the exact text "0" is rejected. parseInt throws
                    // NumberFormatException for text that is not an int, e.g. anything above
                    // 2147483647. A new order number goes with the fixed title "PAY OUT", and the
                    // SDK payment later uses the same number.
                    if (amountEdit.getText().length() == 0 || amountEdit.getText().toString().equals("0")) {
                        Toast.makeText(AddMoneyFragment.this.activity, "请输入正确的金额", Toast.LENGTH_SHORT).show();
                    } else {
                        orderNo = OrderNoUtils.createOrderNo();
                        ((WalletPresenter) presenter).payOut(MyApplication.currentClient.getClientId(), Integer.parseInt(amountEdit.getText().toString()), orderNo, "PAY OUT", channelType);
                    }

                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Protected, so a subclass can supply its own WalletPresenter.
     */
    protected WalletPresenter createWalletPresenter() {
        return new WalletPresenter();
    }
}
