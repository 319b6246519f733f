/*
 * Lets the user pick a bank and enter card details to bind a bank card. onCreate binds the views
 * and asks the BankPresenter to load banks, and the presenter answers through showBanks, which
 * builds the picker dialog. Choosing a bank fills textBank and bankId. The bind button checks the
 * form before calling addBank, and onSuccess closes the screen and posts a NextPageActivity event
 * on RxBus. dispatchTouchEvent hides the keyboard when a press lands outside the focused text
 * field.
 */
package com.pelredor.lookingfordriver.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.event.NextPageActivity;
import com.pelredor.lookingfordriver.application.MyApplication;
import com.pelredor.lookingfordriver.presenter.BankPresenter;
import com.pelredor.lookingfordriver.presenter.view.BankView;
import com.pelredor.lookingfordriver.entity.Bank;
import com.pelredor.lookingfordriver.other.ListDialog;
import com.pelredor.lookingfordriver.utils.FormValidator;
import com.six.fastlibrary.base.BaseActivity;
import com.six.fastlibrary.base.BasePresenter;
import com.six.fastlibrary.utils.RxBus;

import java.util.List;

public class BankCardActivity extends BaseActivity implements BankView {
    @BindView(R.id.bankCard_return)
    ImageView bankCardReturn;
    @BindView(R.id.text_name)
    EditText textName;
    @BindView(R.id.text_bank)
    TextView textBank;
    @BindView(R.id.bank_layout)
    LinearLayout bankLayout;
    @BindView(R.id.text_code)
    EditText textCode;
    @BindView(R.id.text_phone)
    EditText textPhone;
    @BindView(R.id.bind_card)
    Button bindCard;

    /**
     * Stays null until a bank is picked, and a null value blocks the bind button's check.
     */
    Integer bankId;
    /**
     * Stays null until showBanks runs, so tapping the bank row before the list arrives does
     * nothing.
     */
    ListDialog bankPicker;

    @Override
    protected BasePresenter createPresenter() {
        // The factory is split out so that a subclass can override newPresenter, and the presenter
        // it returns is later cast to BankPresenter.
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        // Views must be bound before loadBanks, because its answer fills textBank through the
        // picker.
        ButterKnife.bind(this);

        ((BankPresenter) presenter).loadBanks();
    }

    protected BankPresenter newPresenter(){
        return new BankPresenter();
    }

    @OnClick({R.id.bankCard_return, R.id.bank_layout, R.id.bind_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bankCard_return:
                finish();
                break;
            case R.id.bank_layout: // 选择银行
                if(bankPicker != null)
                    bankPicker.show();
                break;
            case R.id.bind_card: // 绑定银行卡
                // The check requires a client id, a valid card number, a chosen bank and a valid
                // phone number. The name field is passed through without a check.
                if (MyApplication.currentClient.getClientId() == null || !FormValidator.isBankCardNumber(textCode.getText().toString()) || bankId == null
                        || !FormValidator.isPhoneNumber(textPhone.getText().toString())) {
                    Toast.makeText(activity, "请确保信息填写正确", Toast.LENGTH_SHORT).show();
                    return;
                }

                ((BankPresenter)presenter).addBank(MyApplication.currentClient.getClientId(), textCode.getText().toString(), bankId, "DE", textPhone.getText().toString(), textName.getText().toString());
                break;
        }
    }

    @Override
    public void onSuccess() {
        // The event is posted after finish is called, so subscribers hear of the new card as this
        // screen closes.
        finish();
        RxBus.getInstance().post(new NextPageActivity());
    }

    @Override
    public void showBindPrompt(String msg) {


    }

    @Override
    public void showMessage(String msg) {



    }

    @Override
    public void showBanks(final List<Bank> banks) {
        // Each call builds a new dialog in place of the old one, so a reload replaces the choices
        // the user sees.
        bankPicker = new ListDialog(BankCardActivity.this);
        bankPicker.setTitleText("选择银行");
        bankPicker.setBankList(banks);
        bankPicker.setItemClickListener(new ListDialog.OnItemClickListener() { // 点击后的操作
            @Override
            public void onItemClick(View v, int pos) {
                bankPicker.dismiss();
                // pos indexes the same banks list the dialog was given, and that list is captured
                // as final for this listener.
                textBank.setText(banks.get(pos).getBankName());
                bankId = banks.get(pos).getBankId();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press that starts a gesture is checked, so drags and lifts never hide the
        // keyboard.
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutside(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // view is not null here, because isTouchOutside returns true only for a non-null
                // EditText.
                if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        else return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }
    public boolean isTouchOutside(View view, MotionEvent ev) {
        boolean isTouchOutside = false;
        if (view != null && view instanceof EditText) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop); //获取输入框控件的当前坐标值
            int left = leftTop[0], top = leftTop[1];
            int bottom = top + view.getHeight(); //控件在窗口中的边界
            int right = left + view.getWidth();
            // The bounds are strict. For a field whose left edge is at 100 and width is 200, right
            // is 300, so a touch at x=300 counts as outside.
            if (!(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom)) // 点击位置在控件以外
                isTouchOutside = true;
        }
        return isTouchOutside;
    }
}
