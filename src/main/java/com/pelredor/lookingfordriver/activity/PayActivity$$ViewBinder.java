/*
 * Wires PayActivity's views. bind looks each view up by id through the Finder and casts it into
 * the matching field of the target. The four clickable views are also kept and given a debouncing
 * listener that forwards to onViewClicked. The returned PayActivityBindings remembers those four
 * views, so unbind can detach their listeners and null every bound field. Binding has to happen
 * after the layout is set, because findRequiredView fails when an id is absent.
 */
package com.pelredor.lookingfordriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ViewBinder<T> {
  /**
   * The quoted description goes into the error raised when a required view is missing, and names
   * the field and method that needed it.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    PayActivityBindings<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.payFor_return, "field 'payForReturn' and method 'onViewClicked'");
    target.payForReturn = finder.castView(view, R.id.payFor_return, "field 'payForReturn'");
    viewBinding.returnView = view;
    // All four listeners call the same onViewClicked, which tells them apart by the view's id. The
    // debouncing wrapper suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvAddMoney, checkedPic and checkedNormalPic are only cast and stored. They get no listener,
    // so they are not kept in viewBinding.
    target.tvAddMoney = finder.castView(finder.findRequiredView(source, R.id.tv_add_money, "field 'tvAddMoney'"), R.id.tv_add_money, "field 'tvAddMoney'");
    view = finder.findRequiredView(source, R.id.zhifubao_layout, "field 'zhifubaoLayout' and method 'onViewClicked'");
    target.zhifubaoLayout = finder.castView(view, R.id.zhifubao_layout, "field 'zhifubaoLayout'");
    viewBinding.zhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.weixin_layout, "field 'weixinLayout' and method 'onViewClicked'");
    target.weixinLayout = finder.castView(view, R.id.weixin_layout, "field 'weixinLayout'");
    viewBinding.weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_money, "field 'payMoney' and method 'onViewClicked'");
    target.payMoney = finder.castView(view, R.id.pay_money, "field 'payMoney'");
    viewBinding.payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkedPic = finder.castView(finder.findRequiredView(source, R.id.checked_pic, "field 'checkedPic'"), R.id.checked_pic, "field 'checkedPic'");
    target.checkedNormalPic = finder.castView(finder.findRequiredView(source, R.id.checked_normal_pic, "field 'checkedNormalPic'"), R.id.checked_normal_pic, "field 'checkedNormalPic'");
    return viewBinding;
  }

  /**
   * Protected so that a subclass binder can return a subclass of PayActivityBindings.
   */
  protected PayActivityBindings<T> createUnbinder(T target) {
    return new PayActivityBindings<>(target);
  }

  /**
   * Holds the target until unbind, plus the four views that received listeners. bind writes those
   * package fields directly.
   */
  protected static class PayActivityBindings<T extends PayActivity> implements Unbinder {
    private T target;

    View returnView;

    View zhifubaoView;

    View weixinView;

    View payView;

    protected PayActivityBindings(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already released, so a second unbind throws instead
      // of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Each listener is removed from its view before the matching field is nulled. Afterwards every
     * bound field of the activity is null, so no click handling or field access may follow.
     */
    protected void releaseViews(T target) {
      returnView.setOnClickListener(null);
      target.payForReturn = null;
      target.tvAddMoney = null;
      zhifubaoView.setOnClickListener(null);
      target.zhifubaoLayout = null;
      weixinView.setOnClickListener(null);
      target.weixinLayout = null;
      payView.setOnClickListener(null);
      target.payMoney = null;
      target.checkedPic = null;
      target.checkedNormalPic = null;
    }
  }
}
