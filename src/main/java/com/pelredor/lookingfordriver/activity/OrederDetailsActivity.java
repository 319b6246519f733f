/*
 * Shows the cost breakdown of one order whose orderSequence arrives as an intent extra. onCreate
 * asks OrderDetailPresenter for the detail and shows a progress dialog. showOrderDetail then
 * dismisses the dialog and fills the views, dividing amounts by 100 and distance by 1000 and
 * printing each with two decimals. The distance charge is not read from the detail; it is what
 * remains of the total after the other three charges.
 */
package com.pelredor.lookingfordriver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.presenter.OrderDetailPresenter;
import com.pelredor.lookingfordriver.presenter.view.OrderDetailView;
import com.pelredor.lookingfordriver.entity.OrderDetail;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

public class OrederDetailsActivity extends BaseActivity implements OrderDetailView {


    @BindView(R.id.tV_price)
    TextView tVPrice;
    @BindView(R.id.tV_distance)
    TextView tVDistance;
    @BindView(R.id.tV_time)
    TextView tVTime;
    @BindView(R.id.distance_price_count)
    TextView distancePriceCount;
    @BindView(R.id.toolong_price_count)
    TextView toolongPriceCount;
    @BindView(R.id.wait_price_count)
    TextView waitPriceCount;
    @BindView(R.id.forCall_price_count)
    TextView forCallPriceCount;
    //订单详情页的返回键
    private ImageView detailsReturn;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oreder_details);
        ButterKnife.bind(this);
        detailsReturn = findViewById(R.id.details_return);
        detailsReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The key must match the extra that OrderListActivity puts.
        String orderSequence = getIntent().getStringExtra("orderSequence");
        ((OrderDetailPresenter) presenter).loadOrderDetail(orderSequence);
        createProgressDialog();
        progressDialog.show();
    }

    protected OrderDetailPresenter newPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public void showOrderDetail(OrderDetail orderDetail) {
        progressDialog.dismiss();
        //显示Price的数据
        double money = orderDetail.getAllAmount() / 100.0;
        DecimalFormat df = new DecimalFormat("######0.00");
        tVPrice.setText(df.format(money));
        //显示distance
        double distance = orderDetail.getDistance() / 1000.0;
        tVDistance.setText(df.format(distance));
        // The gap between the two timestamps, minus eight hours, is formatted as a date with only
        // H, m and s fields, so only hours, minutes and seconds appear. A zero total amount
        // replaces this with the fixed text 0时0分0秒.
        long durationTime = orderDetail.getEndDriveDate() - orderDetail.getStartDriveDate() - 8 * 60 * 60 * 1000;
        SimpleDateFormat format = new SimpleDateFormat("H时m分s秒");
        String time = format.format(durationTime);
        if (orderDetail.getAllAmount() == 0) {
            tVTime.setText("0时0分0秒");
        } else {
            tVTime.setText(time);
        }
        double tooLongMoney = orderDetail.getTooLongMoney() / 100.0;
        toolongPriceCount.setText(df.format(tooLongMoney));
        double waitPrice = orderDetail.getWaitPrice() / 100.0;
        waitPriceCount.setText(df.format(waitPrice));
        double helpCallAmount = orderDetail.getHelpCallAmount() / 100.0;
        forCallPriceCount.setText(df.format(helpCallAmount));
        // Example: total 5000, too-long 1000, wait 500 and call 300 leave 3200, shown as 32.00.
        double distanceMoney = (orderDetail.getAllAmount() - orderDetail.getTooLongMoney() - orderDetail.getWaitPrice() - orderDetail.getHelpCallAmount()) / 100.0;
        distancePriceCount.setText(df.format(distanceMoney));
    }

    @Override
    public void showMessage(String message) {

    }


    @OnClick(R.id.ratingBar)
    public void onViewClicked() {

    }
}
