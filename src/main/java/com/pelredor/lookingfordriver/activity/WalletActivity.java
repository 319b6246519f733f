package com.pelredor.lookingfordriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.adapter.OrderPagerAdapter;
import com.pelredor.lookingfordriver.application.MyApplication;
import com.pelredor.lookingfordriver.entity.ClientDTO;
import com.pelredor.lookingfordriver.utils.SharedPrefs;

import java.util.Arrays;

/**
 * 钱包：充值和提现两页。Both pages find their views through this activity, so their layouts
 * live inside the ViewPager here.
 */
public class WalletActivity extends AppCompatActivity {
    private ImageView returnButton;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top-up page reads the client id, so a logged-out user goes to LoginActivity.
        if (MyApplication.currentClient == null) {
            MyApplication.currentClient = new SharedPrefs(this, "client").get("clientDTO", ClientDTO.class);
        }
        if (MyApplication.currentClient == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_wallet);
        returnButton = (ImageView) findViewById(R.id.wallet_return);
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = (ViewPager) findViewById(R.id.wallet_pager);
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(), Arrays.asList("充值", "提现")));
    }
}
