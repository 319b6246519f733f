/*
 * Holds a card row's text view, radio button and layout, which CardAdapterViewHolder$$ViewBinder
 * fills from the ids in the annotations, while the constructor only passes the row view to
 * RecyclerView.ViewHolder.
 */
package com.pelredor.lookingfordriver.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelredor.lookingfordriver.R;

class CardAdapterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_view)
    TextView textView;
    @BindView(R.id.radio_button)
    RadioButton radioButton;
    @BindView(R.id.zfb_layout)
    RelativeLayout layout;

    protected CardAdapterViewHolder(View itemView) {
        super(itemView);
    }
}
