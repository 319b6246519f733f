/*
 * Shows the current client's balance next to a take_money button that only shows a toast. onCreate
 * binds the views, makes the amount field read-only and asks WalletPresenter for the balance of
 * MyApplication.currentClient. showCount then writes the result into tvTakeMoney. The other view
 * callbacks do nothing.
 */
package com.pelredor.lookingfordriver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.application.MyApplication;
import com.pelredor.lookingfordriver.presenter.WalletPresenter;
import com.pelredor.lookingfordriver.presenter.view.WalletInView;
import com.pelredor.lookingfordriver.entity.WalletIn;
import com.six.fastlibrary.base.BasePresenter;
import com.six.fastlibrary.base.BaseActivity;

import java.util.Locale;

public class TakeMoneyActivity extends BaseActivity implements WalletInView {


    @BindView(R.id.account_return)
    ImageView accountReturn;
    @BindView(R.id.tv_take_money)
    TextView tvTakeMoney;
    @BindView(R.id.take_money)
    Button takeMoney;
    @BindView(R.id.take_money_count)
    EditText takeMoneyCount;

    @Override
    protected BasePresenter createPresenter() {
        return createTakeMoneyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_take_money2);
        // Binding comes after setContentView so that the ids can be found in the inflated layout.
        ButterKnife.bind(this);
        takeMoney.setBackgroundResource(R.drawable.shape_pressed);
        // A null key listener stops keyboard input, so the amount field cannot be typed into. The
        // balance request that follows needs MyApplication.currentClient to be non-null.
        takeMoneyCount.setKeyListener(null);
        ((WalletPresenter) presenter).loadBalance(MyApplication.currentClient.getClientId());
    }

    protected WalletPresenter createTakeMoneyPresenter() {
        return new WalletPresenter();
    }

    @OnClick({R.id.account_return, R.id.take_money})
    public void onViewClicked(View view) {
        // Dispatches on the view id. Only the two ids bound for clicks reach this method.
        switch (view.getId()) {
            case R.id.account_return:
                finish();
                break;
            case R.id.take_money:
                Toast.makeText(this, "暂未开通", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void showMessage(String message) {
    }


    @Override
    public void showWalletIn(WalletIn walletIn) {

    }

    @Override
    public void showCount(Integer count) {
        // count is in cents and shows in yuan: null shows "0.00", 5 shows "0.05".
        if (count == null) {
            tvTakeMoney.setText("0.00");
        } else {
            tvTakeMoney.setText(String.format(Locale.US, "%.2f", count / 100.0));
        }
    }



    /**
     * Errors are not shown, so a failed balance load leaves tvTakeMoney as the layout set it.
     */
    @Override
    public void showError(String message) {
    }

}
