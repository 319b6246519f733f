/*
 * Shows one city's pricing as a two-column grid. onCreate takes the city from the Intent, sets up
 * the list, asks TablePricePresenter for that city's prices and shows a progress dialog.
 * showTablePrices turns the result into pairs of cells, one row per pair. Each of the three
 * presenter callbacks closes the dialog. Tapping the city label only shows a toast, and a result
 * for request 8000 changes the label's text.
 */
package com.pelredor.lookingfordriver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.adapter.TableAdapter;
import com.pelredor.lookingfordriver.presenter.TablePricePresenter;
import com.pelredor.lookingfordriver.presenter.view.TablePriceView;
import com.pelredor.lookingfordriver.entity.TablePrice;
import com.pelredor.lookingfordriver.model.NameCount;
import com.pelredor.lookingfordriver.utils.TableItemDecoration;
import com.six.fastlibrary.base.BasePresenter;
import com.six.fastlibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/***
 * 计价规则
 */

public class TableListActivity extends BaseActivity implements TablePriceView {

    private RecyclerView recyclerView;
    /**
     * Backing list shared with adapter. Cells are appended in row order, label then value, to fill
     * the two columns.
     */
    private List<NameCount> items;
    private TableAdapter adapter;
    private ImageView returnButton;
    private TextView cityView;
    private String cityName;
    private String selectedCity;


    @Override
    protected BasePresenter createPresenter() {
        return createTablePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table);
        //获取传递过来的城市参数
        cityName = getIntent().getStringExtra("cityName");
        // A missing or empty extra falls back to a fixed default city.
        if (TextUtils.isEmpty(cityName))
            cityName = "上海";
        // createProgressDialog has to run before the show below. initViews has to run before the
        // load, so items and adapter exist if prices arrive.
        createProgressDialog();
        initViews();
        ((TablePricePresenter) presenter).loadTablePrices(cityName);
        progressDialog.show();
    }

    protected TablePricePresenter createTablePresenter() {
        return new TablePricePresenter();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.table_recycle);
        items = new ArrayList<>();
        adapter = new TableAdapter(items, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new TableItemDecoration(this));
        returnButton = findViewById(R.id.table_return);
        cityView = findViewById(R.id.table_city);
        returnButton.setOnClickListener(clickListener);
        cityView.setOnClickListener(clickListener);
        cityView.setText(cityName);
    }

    /**
     * One listener serves both the return button and the city label, told apart by view id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.table_return:
                    //返回上一页面
                    finish();
                    break;
                case R.id.table_city:
                    Toast.makeText(activity, "其他城市暂未开通", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the label changes here. cityName and the table already loaded are left as they are.
        if (requestCode == 8000 && resultCode == Activity.RESULT_OK){
            selectedCity = data.getStringExtra("city_result");
            cityView.setText(selectedCity);
        }
    }

    @Override
    public void showMessage(String message) {
        // The presenter's text is not shown; a fixed message replaces it.
        Toast.makeText(activity, "获取价格表失败，请稍后再试", Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        progressDialog.dismiss();
    }

    @Override
    public void showTablePrices(List<TablePrice> tablePrices) {
        // Header row: two label cells, each flagged 0.
        items.add(new NameCount("开车时间",0));
        items.add(new NameCount("起步价",0));
        for (int i=0;i<(tablePrices.size());i++){
            // Each price adds one row: its time range flagged 0, then its start price divided by
            // 100 with the included mileage on a second line, flagged 1. For example, startTime
            // 06:00, endTime 22:00, startPrice 3900 and startMileage 5 give a range cell of
            // 06:00-22:00 and a price of 39 with 5 in the mileage text.
            items.add(new NameCount(tablePrices.get(i).getStartTime()+"-"+tablePrices.get(i).getEndTime(),0));
            items.add(new NameCount("¥ "+tablePrices.get(i).getStartPrice()/100+"\n(含"+tablePrices.get(i).getStartMileage()+"公里)",1));
        }
        adapter.setItems(items);
        progressDialog.dismiss();
    }
}
