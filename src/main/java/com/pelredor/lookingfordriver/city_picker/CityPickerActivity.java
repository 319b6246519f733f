/*
 * Lets the user pick a city from a scrollable list or by search, and returns the choice to the
 * caller. onCreate binds views, then initViews loads cities through CityDataLoader into a
 * CityListAdapter and hooks a letter sidebar that scrolls the list. setupSearch sends every edit
 * of the search box to the loader and pushes the results into the search fragment's adapter.
 * Tapping the search bar adds that fragment over frame_layout, and the back arrow clears the text
 * and removes it. A city click ends the activity with the name as the "city_result" extra.
 */
package com.pelredor.lookingfordriver.city_picker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.utils.LogUtil;

import java.util.List;

/**
 * 城市选择
 */

public class CityPickerActivity extends AppCompatActivity implements EasyRecyclerViewSidebar.OnTouchSectionListener, SearchCityFragment.OnCitySelectedListener {

    /**
     * These fields are set by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.city_close_picker)
    ImageView cityClosePicker;
    @BindView(R.id.search_back_img)
    ImageView searchBackImg;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.search_hide_box)
    LinearLayout searchHideBox;
    @BindView(R.id.search_box)
    RelativeLayout searchBox;
    @BindView(R.id.side_letter_bar)
    EasyRecyclerViewSidebar sideLetterBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.activity_city_picker)
    RelativeLayout activityCityPicker;
    CityListAdapter cityAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Read from the "city_name" extra of the starting intent and handed to the adapter; it is null
     * when the caller sends no such extra.
     */
    private String cityName;
    private CityDataLoader cityDataLoader;
    private List<City> cities;
    /**
     * A new instance is created on every tap of the search bar. It stays null until the first tap,
     * and until then text changes update nothing.
     */
    SearchCityFragment searchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. Binding looks up ids in the inflated layout, so setContentView must
        // come first. initViews needs the bound views, and setupSearch uses the cityDataLoader
        // that initViews creates.
        setContentView(R.layout.activity_city_picker);
        ButterKnife.bind(this);
        initViews();
        setupSearch();
    }

    private void setupSearch() {
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including the clear done by the back arrow. Results are
                // shown only once the fragment and its adapter exist.
                List<City> cities = cityDataLoader.searchCities(s.toString());
                if (null != searchFragment && null != searchFragment.getCityAdapter()) {
                    searchFragment.getCityAdapter().setCities(cities);
                    LogUtil.log("setdatas" + cities.size());
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sets RESULT_OK with the city under "city_result" and closes. A caller that used
     * startActivityForResult reads it in onActivityResult.
     */
    public void finishWithCity(String cityName) {
        Intent intent = new Intent();
        intent.putExtra("city_result", cityName);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initViews() {
        cityName = this.getIntent().getStringExtra("city_name");
        cityDataLoader = new CityDataLoader(this);
        // load must run before getCities so that the adapter, and the sections built from it, see
        // the loaded list.
        cityDataLoader.load();
        cities = cityDataLoader.getCities();
        cityAdapter = new CityListAdapter(this, cities, cityName);
// bind city click listener
        cityAdapter.setListener(new CityListAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(String name) {
                finishWithCity(name);
            }

            @Override
            public void onLocationClick() {
                Log.e("onLocateClick", "重新定位...");
            }
        });
        // Kept as a field because onSectionSelected scrolls through it rather than through the
        // RecyclerView.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
//使用llm显示集合数据
        recyclerView.setLayoutManager(layoutManager);
        // The sidebar receives sections built from the adapter's own data, so the sidebar letters
        // line up with the adapter's section positions.
        recyclerView.setAdapter(cityAdapter);
// bind sidebar touch listener
        sideLetterBar.setOnTouchSectionListener(this);
// config sidebar
        sideLetterBar.setFloatView(tvLetterOverlay);
// bind sections data to side bar

        sideLetterBar.setSections(cityAdapter.buildSections());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSectionTouched(int sectionPosition, EasyImageSection section) {

    }

    /**
     * Shows the touched letter in the overlay, then maps the section index to an adapter row and
     * pins that row to the top with offset 0. For example, if getSectionPosition(2) returns 15,
     * row 15 becomes the first visible row.
     */
    @Override
    public void onSectionSelected(int sectionPosition, LetterGroup section) {
// display touched letter in the float view
        tvLetterOverlay.setVisibility(View.VISIBLE);
        tvLetterOverlay.setText(section.letter);
// scroll recycler's data to same letter position
        int position = cityAdapter.getSectionPosition(sectionPosition);
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @OnClick({R.id.city_close_picker, R.id.search_back_img, R.id.search_layout})
    public void onViewClicked(View view) {
        // Chooses the action by the clicked view's id; the three cases match the three ids given
        // listeners at bind time.
        switch (view.getId()) {
            case R.id.city_close_picker:
                finish();
                break;
            case R.id.search_back_img:
                // Clearing the text fires onTextChanged with an empty query while the fragment is
                // still attached.
                editSearch.setText("");
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
                searchLayout.setVisibility(View.VISIBLE);
                searchHideBox.setVisibility(View.GONE);
              /*移除fragment*/
                FragmentManager fm = getSupportFragmentManager();
                // Finds the fragment by the class-name tag it was added with in the search_layout
                // branch.
                Fragment fragment = fm.findFragmentByTag(searchFragment.getClass()
                        .getName());
                FragmentTransaction transactions = fm.beginTransaction();

                transactions.remove(fragment);
                transactions.commit();
                break;
            case R.id.search_layout:
                //获取edittext的焦点
                editSearch.requestFocus();
                //授予焦点后，打开软键盘
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//显示输入法
                // SHOW_FORCED keeps the keyboard up for the edit box that was just focused.
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);

                editSearch.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        return false;
                    }
                });
                searchLayout.setVisibility(View.GONE);
                searchHideBox.setVisibility(View.VISIBLE);
                //动态加载搜索显示结果
                searchFragment = SearchCityFragment.newInstance(cityDataLoader.getCities(), "");
                // The fragment is added with its class name as the tag so the back-arrow branch
                // can find and remove it. It starts with the full city list and an empty second
                // argument.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.frame_layout, searchFragment,searchFragment.getClass().getName());
                transaction.commit();
                break;
        }
    }
    /**
     * On ACTION_DOWN, hides the keyboard if the press lands outside the focused EditText, then
     * dispatches normally. Later events of the gesture go straight to the window, and to
     * onTouchEvent only if the window does not consume them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean flag;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            flag = super.dispatchTouchEvent(ev);
        } else if (getWindow().superDispatchTouchEvent(ev)) {
            flag = true;
        } else {
            flag = onTouchEvent(ev);
        }
        return flag;
    }

    /**
     * Returns false for a null or non-EditText focus. Otherwise it compares the touch point with
     * the view's bounds, measured from getLocationInWindow plus its width and height.
     */
    public boolean isTouchOutside(View v, MotionEvent ev) {
        if (v == null || !(v instanceof EditText)) {
            return false;
        }
        int[] pos = new int[]{0, 0};
        v.getLocationInWindow(pos);
        int left = pos[0];
        int top = pos[1];
        int bottom = top + v.getHeight();
        int right = left + v.getWidth();
        // Edges count as outside. For a field at left 20, top 100, width 300 and height 50, the
        // bounds are right 320 and bottom 150: a touch at (320, 120) returns true, and one at (21,
        // 101) returns false.
        if (ev.getX() <= left || ev.getX() >= right || ev.getY() <= top || ev.getY() >= bottom) {
            return true;
        }
        return false;
    }
}
