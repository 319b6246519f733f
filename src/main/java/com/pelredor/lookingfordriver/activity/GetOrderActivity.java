/*
 * Shows a map that follows the user's own position, next to the destination and driver phone
 * number passed in the launching intent, and lets the user dial the driver or cancel the order.
 * onCreate sets up the map layer, a LocationClient and an orientation sensor. The sensor writes
 * its heading into mCurrentDirection, and each location fix delivered to LocationReceiver combines
 * that heading with the coordinates into the marker. Updates run only between onStart and onStop,
 * so both the client and the sensor must exist by the end of onCreate. Cancelling goes through the
 * presenter, whose results come back through the OrderActionView callbacks as toasts.
 */
package com.pelredor.lookingfordriver.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.application.MyApplication;
import com.pelredor.lookingfordriver.presenter.view.OrderActionView;
import com.pelredor.lookingfordriver.presenter.PayPasswordPresenter;
import com.pelredor.lookingfordriver.utils.OrientationSensor;
import com.six.fastlibrary.base.BaseActivity;

public class GetOrderActivity extends BaseActivity implements OrderActionView {

    @BindView(R.id.call_bmapView)
    MapView callBmapView;
    @BindView(R.id.get_driver_return)
    ImageView getDriverReturn;
    @BindView(R.id.tv_driver_position)
    TextView tvDriverPosition;
    @BindView(R.id.tv_driver_number)
    TextView tvDriverNumber;
    @BindView(R.id.cancel_order)
    TextView cancelOrder;

    /**
     * Map controller taken from mapView in onCreate; every location fix is pushed into it.
     */
    private BaiduMap mBaiduMap;

    /**
     * Refers to the same view as callBmapView, looked up again by id; LocationReceiver treats null
     * here as no map to draw on.
     */
    MapView mapView = null;
    // 定位图标描述
    BitmapDescriptor mCurrentMarker;
    public LocationClient mLocationClient = null;
    /**
     * Registered with mLocationClient in onCreate, so fixes reach LocationReceiver only after
     * onStart starts the client.
     */
    public BDLocationListener myListener = new LocationReceiver();
    private MyLocationData locData;
    private OrientationSensor mOrientation;
    /**
     * Latest heading reported by mOrientation; each location fix copies it into the marker, so the
     * marker turns only when a fix arrives.
     */
    private float mCurrentDirection;
    /**
     * True until the first location fix, which is the only one that moves the camera; later fixes
     * move only the marker.
     */
    boolean isFirst = true;
    /**
     * Order identifier from the intent, sent together with the client id when the user confirms
     * cancelling.
     */
    String orderSequence;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_order);
        // Fields must be bound before the intent extras below are written into tvDriverPosition
        // and tvDriverNumber.
        ButterKnife.bind(this);
        //获取地图控件引用
        mapView = findViewById(R.id.call_bmapView);
        mBaiduMap = mapView.getMap();
        mLocationClient = new LocationClient(getApplicationContext());

        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mCurrentMarker = BitmapDescriptorFactory.fromResource(0);
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker));
        // 注册定位监听
        mLocationClient.registerLocationListener(myListener);
        // Must run here, before onStart, because it creates mOrientation and sets the client
        // options that onStart relies on.
        initLocation();
        Intent intent = getIntent();
        String endLocation = intent.getStringExtra("address");
        String driverPhone = intent.getStringExtra("driverPhone");
        orderSequence = intent.getStringExtra("orderSequence");
        // A missing extra leaves the layout's own text in place.
        if (endLocation != null)
            tvDriverPosition.setText(endLocation);
        if (driverPhone != null)
            tvDriverNumber.setText(driverPhone);

    }

    @Override
    protected PayPasswordPresenter createPresenter() {
        // The base class keeps this object as presenter, so the cancel handler casts it back to
        // PayPasswordPresenter.
        return new PayPasswordPresenter();
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
//可选，是否需要位置描述信息，默认为不需要，即参数为false
//如果开发者需要获得当前点的位置信息，此处必须为true
        option.setIsNeedLocationDescribe(true);
        // Coordinates come back in bd09ll, the latitude and longitude system the map layer draws
        // in.
        option.setCoorType("bd09ll");
//可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        // A fix is requested every 1000 ms, so LocationReceiver runs about once a second while the
        // client is started.
        option.setScanSpan(1000);
        option.setNeedDeviceDirect(true);
        mLocationClient.setLocOption(option);

        // 初始化方向传感器
        mOrientation = new OrientationSensor(GetOrderActivity.this);
        // The listener only stores the heading; nothing is redrawn until the next location fix
        // uses it.
        mOrientation.setOrientationListener(new OrientationSensor.OrientationListener() {
            @Override
            public void onOrientationChanged(float direction) {
                mCurrentDirection = direction;
            }
        });
    }


    @OnClick({R.id.get_driver_return, R.id.tv_driver_number, R.id.cancel_order})
    public void onViewClicked(View view) {
        // One handler serves the three bound views and tells them apart by id.
        switch (view.getId()) {
            case R.id.get_driver_return:
                finish();
                break;
            case R.id.tv_driver_number:
                // The user confirms first; the number in both the message and the dial intent is
                // read from tvDriverNumber, so it is whatever the intent or the layout put there.
                Dialog dialog = new AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("是否呼叫司机" + tvDriverNumber.getText().toString() + "?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // ACTION_DIAL opens the dialer with the number filled in and
                                // leaves placing the call to the user.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + tvDriverNumber.getText().toString());
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                // Tapping outside the dialog does not dismiss it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
            case R.id.cancel_order:
                Dialog cancelDialog = new AlertDialog.Builder(this).setTitle("提示")
                        .setMessage("订单取消后将无法恢复，是否确定取消订单？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((PayPasswordPresenter) presenter).cancelOrder(orderSequence, MyApplication.currentClient.getClientId());
                                // The screen closes right after the request is sent, without
                                // waiting for onSuccess or an error callback.
                                finish();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                cancelDialog.setCanceledOnTouchOutside(false);
                cancelDialog.show();
                break;
        }
    }


    /**
     * Presenter messages are ignored on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onSuccess() {
        // Shown through the base class's activity reference once the cancel request succeeds.
        Toast.makeText(activity, "取消订单成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showOrderNotFound() {
        Toast.makeText(activity, "该订单不存在", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showOrderNotCancellable() {
        Toast.makeText(activity, "该订单无法取消", Toast.LENGTH_SHORT).show();
    }

    class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A fix can arrive with no location, or after the map is gone, and both cases are
            // skipped.
            if (location == null || mapView == null) {
                return;
            }
            // The marker takes the fix's accuracy radius and the latest sensor heading along with
            // its coordinates.
            locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            mBaiduMap.setMyLocationData(locData);
            // Example: the first fix sets isFirst to false and animates the camera to that point
            // at zoom level 18. Every later fix leaves the camera where the user left it.
            if (isFirst) {
                isFirst = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                        .target(ll).zoom(18.0f).build());
                mBaiduMap.animateMapStatus(u);

                mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {

                    }

                });
            }
        }

        @Override
        public void onConnectHotSpotMessage(String hotSpotMessage, int hotSpotState) {

        }

    }

    /**
     * Location updates and the heading sensor start each time the activity becomes visible, and
     * stop when it is no longer visible.
     */
    @Override
    protected void onStart() {
        // 开启定位
        mLocationClient.start();
        //开启方向传感器
        mOrientation.start();
        super.onStart();
    }

    @Override
    protected void onStop() {
        mLocationClient.stop();
        mOrientation.stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The map view is released before the base class tears down the activity.
        mapView.onDestroy();
        super.onDestroy();
    }
}
