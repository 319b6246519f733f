/*
 * Shows a flat list of city names in a RecyclerView and passes a tapped name to the host
 * CityPickerActivity through finishWithCity. Rows are inflated from view_normal_city into
 * SearchCityAdapterViewHolder and filled by bindCity. The adapter keeps the list it was given, and
 * setCities replaces it and rebinds every row.
 */
package com.pelredor.lookingfordriver.city_picker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelredor.lookingfordriver.R;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter {

    private List<City> cities;
    private CityPickerActivity activity;
    private LayoutInflater inflater;

    public CityAdapter(CityPickerActivity activity, List<City> cities) {
        this.activity = activity;
        this.cities = cities;
        // Built once from the activity, so every created row reuses the same inflater.
        inflater = LayoutInflater.from(this.activity);
    }

    public void setCities(List<City> cities){
        this.cities=cities;
        notifyDataSetChanged();
    }

    public SearchCityAdapterViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view_normal_city, parent, false);
        return new SearchCityAdapterViewHolder(view);
    }

    public void bindCity(SearchCityAdapterViewHolder holder, final int position) {
        // Hidden on every row, so only the name shows.
        holder.textLetter.setVisibility(View.GONE);
        //开始显示匹配到得名字
        holder.textName.setText(cities.get(position).getName());
        holder.textName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list when the row is tapped, so it takes whatever list is current at
                // that index.
                activity.finishWithCity(cities.get(position).getName());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SearchCityAdapterViewHolder.
        bindCity((SearchCityAdapterViewHolder) holder, position);
    }
    @Override
    public int getItemCount() {
        return cities.size();
    }
}
