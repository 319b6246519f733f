/*
 * Holds the seven views of an in-progress order row. ButterKnife.bind runs right after super, so
 * every annotated field is set before IngOrderAdapter.bindOrder reads it.
 */
package com.pelredor.lookingfordriver.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.lookingfordriver.R;
import com.six.fastlibrary.base.BaseViewHolder;

class IngOrderAdapterViewHolder extends BaseViewHolder {
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.number)
    TextView number;
    /**
     * The field name differs from its id, so the id in this annotation and the one in the binder
     * must change together.
     */
    @BindView(R.id.close_or_finish)
    TextView finish;
    @BindView(R.id.state_pay)
    TextView payState;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.price_yuan)
    TextView payYuan;
    @BindView(R.id.click_pay_layout)
    RelativeLayout payLayout;

    public IngOrderAdapterViewHolder(View view) {
        super(view);
        // This uses the row view as the source, so the ids are looked up inside this row only.
        ButterKnife.bind(this, view);
    }
}
