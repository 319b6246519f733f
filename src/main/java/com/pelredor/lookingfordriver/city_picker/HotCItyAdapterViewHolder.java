/*
 * A RecyclerView row holder for a hot city; its single name TextView is filled through the
 * matching ViewBinder, not by the constructor.
 */
package com.pelredor.lookingfordriver.city_picker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelredor.lookingfordriver.R;

class HotCItyAdapterViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_hot_city_name)
    TextView tvHotCityName;

    protected HotCItyAdapterViewHolder(View itemView) {
        super(itemView);
    }
}
