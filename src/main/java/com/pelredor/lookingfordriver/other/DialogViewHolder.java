/*
 * Row holder for ListDialog's bank list: the constructor binds textView and layout from the row
 * view through ButterKnife, so both are set once construction returns.
 */
package com.pelredor.lookingfordriver.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.lookingfordriver.R;

class DialogViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view) TextView textView;
    @BindView(R.id.layout) LinearLayout layout;
    public DialogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
