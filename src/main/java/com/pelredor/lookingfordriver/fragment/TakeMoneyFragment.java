/*
 * Withdrawal screen that binds its views and sends clicks from the withdraw button and both
 * channel rows to one listener. Only the withdraw button reacts, showing a "not yet available"
 * toast. Clicks on the channel rows reach the default case, so icons and channelType never change.
 * The placeholder presenter loads no data, so the balance and amount views keep their layout
 * contents.
 */
package com.pelredor.lookingfordriver.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.presenter.PlaceholderPresenter;
import com.pelredor.lookingfordriver.presenter.view.PlaceholderView;
import com.six.fastlibrary.base.BaseFragment;
import com.six.fastlibrary.base.BasePresenter;

public class TakeMoneyFragment extends BaseFragment implements PlaceholderView {
    /**
     * Not read anywhere in this class, and no click changes it.
     */
    String channelType = "ALI";
    private Button takeButton;
    private ImageView takeCheckedIcon, takeNormalIcon;
    private TextView balanceText, takeMoneyText;
    private EditText amountEdit;
    private RelativeLayout zhifubaoLayout, weixinLayout;

    @Override
    protected BasePresenter createPresenter() {
        return createPlaceholderPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.page_take_money,null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looked up through the activity. The id is the same one AddMoneyFragment uses for its
        // balance text.
        balanceText = getActivity().findViewById(R.id.tv_add_money);
        takeMoneyText = getActivity().findViewById(R.id.tv_take_money);
        amountEdit = getActivity().findViewById(R.id.take_money_count);
        // A null key listener blocks typing into the field, while it can still display text.
        amountEdit.setKeyListener(null);
        takeCheckedIcon = getActivity().findViewById(R.id.take_checked_pic);
        takeNormalIcon = getActivity().findViewById(R.id.take_checked_normal_pic);
        zhifubaoLayout = getActivity().findViewById(R.id.zhifubao_take_layout);
        weixinLayout = getActivity().findViewById(R.id.weixin_take_layout);
        takeButton = getActivity().findViewById(R.id.take_money);
        // The background is set once here and is not changed by any click.
        takeButton.setBackgroundResource(R.drawable.shape_pressed);
        TakeMoneyClickListener takeMoneyClickListener = new TakeMoneyClickListener();
        takeButton.setOnClickListener(takeMoneyClickListener);
        zhifubaoLayout.setOnClickListener(takeMoneyClickListener);
        weixinLayout.setOnClickListener(takeMoneyClickListener);
    }

    class TakeMoneyClickListener implements  View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.take_money:
                    // The message is "not yet available". Nothing is sent to a server.
                    Toast.makeText(TakeMoneyFragment.this.activity,"暂未开通",Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }
    protected PlaceholderPresenter createPlaceholderPresenter() {
        return new PlaceholderPresenter();
    }

}
