/*
 * Shows a map centred on the device's live position, places a driver marker for each result of a
 * nearby radar search, and lets a logged-in client place an order or open a side drawer of account
 * pages. onCreate wires the views, starts periodic location updates and an orientation sensor, and
 * registers the radar listener; LocationReceiver then fills the position fields that
 * showBefOrder's confirm button submits with the order. Each protected action first reads the
 * stored ClientDTO, sends the user to LoginActivity when there is none, and otherwise copies it to
 * MyApplication.currentClient. Presenter results come back through the BefOrderView callbacks, and
 * onDestroy stops location, sensor, map and radar in turn.
 */
package com.pelredor.lookingfordriver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.radar.RadarNearbyResult;
import com.baidu.mapapi.radar.RadarNearbySearchOption;
import com.baidu.mapapi.radar.RadarSearchError;
import com.baidu.mapapi.radar.RadarSearchListener;
import com.baidu.mapapi.radar.RadarSearchManager;
import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.application.MyApplication;
import com.pelredor.lookingfordriver.presenter.view.BefOrderView;
import com.pelredor.lookingfordriver.presenter.BefOrderPresenter;
import com.pelredor.lookingfordriver.entity.BefOrder;
import com.pelredor.lookingfordriver.entity.ClientDTO;
import com.pelredor.lookingfordriver.utils.OrientationSensor;
import com.pelredor.lookingfordriver.utils.RepeatClickChecker;
import com.pelredor.lookingfordriver.utils.SharedPrefs;
import com.six.fastlibrary.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.Log;

import rx.functions.Action1;

//主界面
public class MainActivity extends BaseActivity implements BefOrderView {
    //地图view
    MapView mapView = null;
    //定位类
    public LocationClient locationClient = null;
    //定位结果监听器
    public BDLocationListener locationListener = new LocationReceiver();
    //百度地图
    private BaiduMap baiduMap;
    //地图是否第一次定位
    boolean firstFix = true;
    //主界面右上角按钮
    private ImageView actionImage;
    //侧栏导航
    private DrawerLayout drawerLayout;
    //呼叫代驾view
    private Button callButton;
    //立即下单button
    private Button orderButton;
    //联系电话textview
    private TextView callPhoneText;
    /**
     * Its click shows a confirmation dialog whose confirm button clears the stored client and
     * closes the drawer.
     */
    private Button exitButton;

    //定位图标
    BitmapDescriptor positionBitmap;

    //权限申请助手
    com.a.a.b helper;
    //定位数据
    private MyLocationData myLocationData;

    //周边搜索
    private RadarSearchManager manager;
    //周边搜索结果监听器
    RadarSearchListener radarListener = new RadarListener();

    /**
     * The inherited presenter field is cast to BefOrderPresenter further down, which only holds
     * while this method returns that type.
     */
    @Override
    protected BefOrderPresenter createPresenter() {
        return new BefOrderPresenter();
    }

    //下单view监听器
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both buttons share this listener and branch on the view id; the stored ClientDTO is
            // read again on every click, so a logout takes effect on the next tap.
            switch (v.getId()) {
                case R.id.btn_order:
                    SharedPrefs prefs = new SharedPrefs(MainActivity.this, "client");
                    ClientDTO clientDTO = prefs.get("clientDTO", ClientDTO.class);
                    if (clientDTO == null) {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        // currentClient must be set before loadBefOrder, because the confirm
                        // button in showBefOrder later reads its phone and id for submitOrder.
                        MyApplication.currentClient = clientDTO;
                        // loadBefOrder runs only when RepeatClickChecker.isRepeatClick returns
                        // false for this button id.
                        if (!RepeatClickChecker.isRepeatClick(R.id.btn_order))
                            ((BefOrderPresenter) presenter).loadBefOrder(clientDTO.getClientId(), 0);
                    }
                    break;
                case R.id.btn_call:
                    SharedPrefs prefs1 = new SharedPrefs(MainActivity.this, "client");
                    ClientDTO clientDTO1 = prefs1.get("clientDTO", ClientDTO.class);
                    if (clientDTO1 == null) {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else { //登录后才可以下单
                        MyApplication.currentClient = clientDTO1;
                        // Unlike btn_order, this path makes no presenter call and goes straight to
                        // ForCallActivity.
                        startActivity(new Intent(MainActivity.this, ForCallActivity.class));
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawer_main_slide);
        // Binding has to follow setContentView, since it looks up the annotated views in the
        // layout just set.
        ButterKnife.bind(this);

        callPhoneText = findViewById(R.id.Tv_call);
        exitButton = findViewById(R.id.btn_exit);
        orderButton = findViewById(R.id.btn_order);
        callButton = findViewById(R.id.btn_call);
        mapView = findViewById(R.id.bmapView);
        // The MapView gets the activity lifecycle by hand here and in onResume, onPause and
        // onDestroy.
        mapView.onCreate(this, savedInstanceState);
        actionImage = findViewById(R.id.action_image);

        orderButton.setOnClickListener(listener);
        callButton.setOnClickListener(listener);

        // The drawer starts locked closed so an edge swipe cannot open it; actionImage, which
        // checks login first, is the way in. The listener below unlocks it while open so it can be
        // swiped shut, and locks it again once closed.
        drawerLayout = findViewById(R.id.drawer_layout);
        //默认滑动锁定
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //设置监听
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //侧滑栏滑动
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // A clickable drawer consumes touches, so taps on its empty areas do not fall
                // through to the map beneath.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        //注销按钮
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog();
            }

            private void showLogoutDialog() {
                Dialog dialog = new AlertDialog.Builder(MainActivity.this)
                        .setIcon(R.mipmap.ic_image_head)
                        .setTitle("提示")
                        .setMessage("是否退出登录?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes the clientDTO key under the client name, the same name
                                // and key the login checks pass to SharedPrefs; commit writes
                                // before returning, so the next check already finds no client.
                                SharedPreferences.Editor editor = getSharedPreferences("client", MODE_PRIVATE).edit();
                                editor.remove("clientDTO");
                                editor.commit();
                                drawerLayout.closeDrawer(Gravity.LEFT);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                // Touching outside does not dismiss the dialog; the user must pick one of the two
                // buttons.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });

        //定位—————————————————————————————————————————————————————
        //用于显示定位图标，让用户知道自己的位置，让地图移动到定位成功的位置
        baiduMap = mapView.getMap();

        //初始化定位客户端类
        locationClient = new LocationClient(getApplicationContext());
        //地图是否允许显示定位数据
        baiduMap.setMyLocationEnabled(true);
        //定位图标
        positionBitmap = BitmapDescriptorFactory.fromResource(0);
        //设置定位配置信息（普通模式）
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, positionBitmap));
        //给定位客户端对象设置定位监听
        locationClient.registerLocationListener(locationListener);


        //初始化定位参数设置
        initLocationClient();
        //权限申请
        helper = new com.a.a.b(this);
        //请求定位权限
        requestLocationPermission();
        //开启定位
        locationClient.start();
        //启动方向传感器
        orientationHelper.start();

        // RadarSearchManager comes from getInstance and is shared; onDestroy removes this listener
        // and destroys it. Its one search request is sent from LocationReceiver on the first fix.
        manager = RadarSearchManager.getInstance();
        //引导用户自己的userID传入即可，也可不传入
        manager.setUserID(null);
        manager.addNearbyInfoListener(radarListener);

        // Opens the drawer only for a logged-in client, and refreshes the contact phone shown in
        // it from the stored ClientDTO on each open.
        actionImage.setOnClickListener(new View.OnClickListener() {
            //右上角按钮点击：登录后打开侧栏
            @Override
            public void onClick(View v) {
                SharedPrefs prefs = new SharedPrefs(MainActivity.this, "client");
                ClientDTO clientDTO = prefs.get("clientDTO", ClientDTO.class);
                if (clientDTO == null) {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    MyApplication.currentClient = clientDTO;
                    drawerLayout.openDrawer(GravityCompat.START);
                    callPhoneText.setText(clientDTO.getLinkPhone()); //显示联系电话
                }
            }
        });
    }


    //请求定位权限
    private void requestLocationPermission() {
        // Passes coarse location, fine location and external storage. The callback gets whether
        // all of them are granted.
        helper.b(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .a(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            // On grant the location options are applied again, and the
                            // sensor that initLocationClient replaces is swapped for the new one.
                            orientationHelper.stop();
                            initLocationClient();
                            orientationHelper.start();
                        } else {
                            // On refusal the dialog can ask again, which calls this method for a
                            // fresh request and callback; the other button only closes the dialog.
                            new AlertDialog.Builder(MainActivity.this)
                                    .setTitle("提示")
                                    .setMessage("拒绝定位权限,样例出行将不能为您进行定位服务,无法获取到订单哦")
                                    .setPositiveButton("重新获取", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            requestLocationPermission();
                                        }
                                    }).setNegativeButton("仍然拒绝", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                                    .create().show();
                        }
                    }
                });
    }

    /**
     * Applies the location options to locationClient, which must already exist, and creates a new
     * OrientationSensor whose readings go into direction. Because this replaces orientationHelper,
     * the grant callback stops the old sensor before calling here and starts the new one after.
     */
    private void initLocationClient() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");// 设置返回值的坐标类型
        option.setOpenGps(true);    //打开GPS
        option.setIsNeedAddress(true);
        // setScanSpan asks for periodic fixes rather than a single one, so LocationReceiver is
        // called again and again while the client runs.
        option.setScanSpan(1000);
        option.setIsNeedLocationDescribe(true);   //是否需要地址描述
        option.setNeedDeviceDirect(true); //是否需要设备方向结果
        locationClient.setLocOption(option);

        orientationHelper = new OrientationSensor(this);
        orientationHelper.setOrientationListener(new OrientationSensor.OrientationListener() {
            @Override
            public void onOrientationChanged(float x) {
                // direction is only stored here; it reaches the map the next time LocationReceiver
                // builds MyLocationData.
                direction = x;
            }
        });
    }

    /**
     * Shows the locked icon, switches the map to FOLLOWING mode and unregisters locationListener,
     * so after this click LocationReceiver gets no more fixes and the position fields keep their
     * last values.
     */
    @OnClick(R.id.nav_image)
    public void onViewClicked() {
        navImage.setImageResource(R.drawable.navi_locked_src);
        //设置定位的状态
        //跟随
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null));
        locationClient.unRegisterLocationListener(locationListener);
    }

    @Override
    public void onSuccess() {
        Toast.makeText(activity, "下单成功，请耐心等待司机接单……", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPrompt(String message) {   //显示提示信息
        // Shows the message in a dialog that only the confirm button closes.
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
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Values saved by showBefOrder: the price and mileage fields feed the dialog text, and
     * weatherType is read again by the confirm handler.
     */
    private Integer weatherType;
    private Double startPrice;
    private Double outPrice;
    private Double startMileage;
    private Double outMileage;
    private int orderCount;

    @Override
    public void showBefOrder(BefOrder order) {
        //下单前信息
        if (order.getWeatherState() == 1) {
            weatherType = 2;
        } else {
            weatherType = 0;
        }
        startPrice = order.getStartPrice();
        outPrice = order.getOutPrice();
        startMileage = order.getStartMileage();
        outMileage = order.getOutMileage();
        orderCount = order.getCount();
        // Prices are divided by 100 for display, so a startPrice of 3900.0 with startMileage 5.0
        // reads 起步价：39.0元(包含5.0公里).
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("确定一键下单？")
                .setMessage("您可以叫一单代驾\n普通代驾价格\n起步价：" + startPrice / 100 + "元(包含" + startMileage + "公里)\n里程费："
                        + outPrice / 100 + "元/" + outMileage + "公里")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An order needs the location description set by LocationReceiver; before
                        // the first fix it is null and nothing is sent. Longitude and latitude go
                        // out as strings from the latest received fix.
                        if (locationDescription == null) {
                            Toast.makeText(activity, "无法获取到位置信息", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("token", MyApplication.getDeviceToken());
                            ((BefOrderPresenter) presenter).submitOrder(MyApplication.currentClient.getLinkPhone(),
                                    String.valueOf(MyApplication.currentClient.getClientId()),
                                    String.valueOf(longitude), String.valueOf(latitude), MyApplication.getDeviceToken(),
                                    locationDescription, weatherType);
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /*定位好以后的位置图标，和位置*/
    class LocationReceiver implements BDLocationListener {
        /**
         * Runs for every periodic fix; each one refreshes the stored position and the map's
         * location data, and the first one also centres the map and starts the radar search.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            //位置或地图为空时不处理
            if (bdLocation == null || mapView == null) {
                return;
            }
            // These fields are the only source of the position that showBefOrder submits and of
            // the city that the table entry passes to TableListActivity.
            locationDescription = bdLocation.getLocationDescribe();
            longitude = bdLocation.getLongitude();
            latitude = bdLocation.getLatitude();
            city = bdLocation.getCity();

            //添加定位图标
            myLocationData = new MyLocationData.Builder()
                    .accuracy(0)
                    .direction(direction)
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();

            //设置定位数据
            baiduMap.setMyLocationData(myLocationData);

            //第一次定位时，设置地图状态
            if (firstFix) {
                // Cleared first so the radar request and camera move below happen on the first fix
                // only, not on each periodic update.
                firstFix = false;
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());

                //启动周边雷达
                RadarNearbySearchOption searchOption = new RadarNearbySearchOption().centerPt(latLng).pageNum(0).radius(2000);
                // Searches around the first fix with page 0 and radius 2000; the results arrive in
                // RadarListener.onGetNearbyInfoList.
                manager.nearbyInfoRequest(searchOption);
                //地图缩放
                MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(
                        new MapStatus.Builder().target(latLng).zoom(18).build()
                );
                //移动地图到当前位置
                baiduMap.animateMapStatus(status);
                baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                    }
                });
            }
            //定位成功在textview显示位置
            new Thread() {
                @Override
                public void run() {
                    // The thread only posts back to the UI thread, so the TextView is set there
                    // with whatever locationDescription holds when the post runs.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null description shows a fallback message instead of an empty
                            // label.
                            if (locationDescription != null) {
                                tvMyposition.setText(locationDescription);
                            } else {
                                tvMyposition.setText("无法获取到位置信息");
                            }
                        }
                    });
                }
            }.start();
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    /**
     * Only the nearby-list callback acts; the upload and clear states are ignored.
     */
    private class RadarListener implements RadarSearchListener {

        @Override
        public void onGetNearbyInfoList(RadarNearbyResult radarNearbyResult, RadarSearchError radarSearchError) {
            // On success each entry in infoList becomes one marker at its pt, using the driver
            // icon.
            if (radarSearchError == RadarSearchError.RADAR_NO_ERROR) {
                //查询周边成功，在地图上标记司机
                for (int i = 0; i < radarNearbyResult.infoList.size(); i++) {
                    MarkerOptions options = new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_image_driver))
                            .position(radarNearbyResult.infoList.get(i).pt);
                    baiduMap.addOverlay(options);
                }
            } else {
                Toast.makeText(MainActivity.this, "查询周边失败", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onGetUploadState(RadarSearchError radarSearchError) {
        }

        @Override
        public void onGetClearInfoState(RadarSearchError radarSearchError) {
        }
    }

    // 返回键
    private long lastBackPressTime = 0;   //上次按返回键的时间


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop(); //在后台
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * A back press within 2000 ms of the previous one exits. With a first press at 10000 ms the
     * toast shows and that time is stored; a second press at 11500 (1500 later) finishes the
     * activity and ends the process, while one at 12500 (2500 later) only shows the toast again.
     * The starting value 0 makes the first press always show the toast.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Returning true consumes the back key so the default handling does not also close the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Teardown releases location, sensor, map and radar in turn; the radar listener is removed
        // before the shared manager is destroyed.
        super.onDestroy();
        //停止定位
        locationClient.stop();
        //停止监听方向传感器
        orientationHelper.stop();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();

        //取消监听SDK广播
        manager.removeNearbyInfoListener(radarListener);
        // After its user info is cleared and the manager destroyed, the field is nulled so this
        // activity cannot reach it again.
        manager.clearUserInfo();
        manager.destroy();
        manager = null;
    }


    /*绑定写的代码*/
    private float direction;
    /**
     * locationDescription, longitude, latitude and city are filled by LocationReceiver and stay
     * null until the first fix.
     */
    private String locationDescription;
    private Double longitude;
    private Double latitude;

    private String city;   //定位获取城市
    //方向传感器
    private OrientationSensor orientationHelper;
    /**
     * The fields below are assigned by ButterKnife.bind in onCreate, which sets them directly, so
     * they must not be private.
     */
    @BindView(R.id.naviga_order)
    LinearLayout navigaOrder;
    @BindView(R.id.naviga_Ingorder)
    LinearLayout navigaIngOrder;
    @BindView(R.id.naviga_account)
    LinearLayout navigaAccount;
    @BindView(R.id.naviga_table)
    LinearLayout navigaTable;
    @BindView(R.id.naviga_appply)
    LinearLayout navigaAppply;
    @BindView(R.id.naviga_hotline)
    LinearLayout navigaHotline;
    @BindView(R.id.naviga_agreement)
    LinearLayout navigaAgreement;
    @BindView(R.id.naviga_share)
    LinearLayout navigaShare;
    @BindView(R.id.nav_image)
    ImageButton navImage;
    @BindView(R.id.tv_Myposition)
    TextView tvMyposition;
    @BindView(R.id.header_layout)
    LinearLayout headerLayout;

    /**
     * Handles the eight drawer entries by view id; nav_image goes to the no-argument overload
     * instead.
     */
    @OnClick({R.id.naviga_order, R.id.naviga_table, R.id.naviga_appply, R.id.naviga_hotline,
            R.id.naviga_agreement, R.id.naviga_share, R.id.naviga_account, R.id.naviga_Ingorder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.naviga_order:
                startActivity(new Intent(MainActivity.this, OrderListActivity.class));
                break;
            case R.id.naviga_Ingorder:
                startActivity(new Intent(MainActivity.this, IngOrderActivity.class));
                break;
            case R.id.naviga_account:
                startActivity(new Intent(MainActivity.this, TakeMoneyActivity.class));
                break;
            case R.id.naviga_table:
                Intent tableIntent = new Intent(MainActivity.this, TableListActivity.class);
                // TextUtils.isEmpty treats null and "" alike, so until a fix supplies a city no
                // cityName extra is sent.
                if (!TextUtils.isEmpty(city)) {
                    tableIntent.putExtra("cityName", city);
                }

                startActivity(tableIntent);
                break;
            case R.id.naviga_appply:
                startActivity(new Intent(MainActivity.this, ApplyActivity.class));
                break;
            case R.id.naviga_hotline:
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                dialIntent.setData(Uri.parse("tel:" + "400-000-0000"));
                startActivity(dialIntent);
                break;
            case R.id.naviga_agreement:
                startActivity(new Intent(MainActivity.this, AgreementActivity.class));
                break;
            case R.id.naviga_share:
                UMWeb web = new UMWeb("http://203.0.113.15:8080/xiazai/contact.html");        //网址地址
                web.setTitle("欢迎使用【示例出行】");//标题
                web.setDescription("一个为您提供优质代驾服务的APP");//描述
                UMImage umimage = new UMImage(MainActivity.this, R.mipmap.ic_image_wx);
                web.setThumb(umimage);
                // Opens a share panel limited to three targets; the outcome comes back through
                // onActivityResult below.
                new ShareAction(MainActivity.this)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .open();
                break;
        }
    }

    /**
     * The share API needs each activity result forwarded here so it can deliver its share
     * callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //分享结果回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
