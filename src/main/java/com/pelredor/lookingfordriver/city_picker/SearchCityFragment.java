/*
 * Lists a given set of cities in a vertical RecyclerView inside the host CityPickerActivity.
 * newInstance packs the list and a city name into the fragment's arguments, onCreate unpacks them,
 * and onCreateView binds the views and builds the CityAdapter over that list. onAttach rejects any
 * host that does not implement OnCitySelectedListener. getCityAdapter gives the host the adapter
 * so it can swap in new lists, and it returns null until onCreateView has run.
 */
package com.pelredor.lookingfordriver.city_picker;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.lookingfordriver.R;

import java.util.ArrayList;
import java.util.List;

public class SearchCityFragment extends Fragment {

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.text_view) TextView textView;

    private OnCitySelectedListener listener;
    private List<City> cities;
    private CityAdapter cityAdapter;

    private String cityName;

    public CityAdapter getCityAdapter() {
        return cityAdapter;
    }

    /**
     * Android recreates fragments through this constructor, which is why the data travels in the
     * arguments Bundle.
     */
    public SearchCityFragment() {
        // Required empty public constructor
    }

    public static SearchCityFragment newInstance(List<City> cities, String cityName) {
        SearchCityFragment fragment = new SearchCityFragment();
        Bundle args = new Bundle();
        // The cast requires the caller's list to be an ArrayList; any other List type throws
        // ClassCastException.
        args.putParcelableArrayList("param1", (ArrayList) cities);
        args.putString("param2", cityName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cities = getArguments().getParcelableArrayList("param1");
            cityName = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search_city, container, false);
        ButterKnife.bind(this, rootView);
        // The host must be a CityPickerActivity, or this cast throws.
        cityAdapter = new CityAdapter((CityPickerActivity) getActivity(), cities);
        recyclerView.setAdapter(cityAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnCitySelectedListener) {
            listener = (OnCitySelectedListener) context;
        } else {
            // Fails at attach time rather than on later use.
            throw new RuntimeException(context.toString() + " must implement OnCitySelectedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public interface OnCitySelectedListener {

    }
}
