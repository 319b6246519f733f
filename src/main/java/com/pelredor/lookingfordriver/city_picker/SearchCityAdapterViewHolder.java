/*
 * Holds the letter and name text views of one city row, bound from the item view as soon as the
 * base constructor has stored it.
 */
package com.pelredor.lookingfordriver.city_picker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.lookingfordriver.R;

class SearchCityAdapterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_letter) TextView textLetter;
    @BindView(R.id.text_name) TextView textName;

    public SearchCityAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
