/*
 * Hosts the wallet's two pages, top-up and withdraw, in a ViewPager below a return image that
 * closes the screen.
 */
package com.pelredor.lookingfordriver.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.adapter.OrderPagerAdapter;

import java.util.Arrays;

/**
 * 钱包：充值和提现两页。Both pages find their views through this activity, so their layouts
 * live inside the ViewPager here. The top-up page reads MyApplication.currentClient.
 */
public class WalletActivity extends AppCompatActivity {
    private ImageView returnButton;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        returnButton = findViewById(R.id.wallet_return);
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = findViewById(R.id.wallet_pager);
        // The adapter gets the activity's support FragmentManager and the two page titles in tab
        // order, so the first page is top-up and the second is withdraw.
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(), Arrays.asList("充值", "提现")));
    }
}
