/*
 * Wires MainActivity's views to its fields and click handlers. bind looks up each required view in
 * source, casts it into the matching target field, and attaches a debouncing click listener to the
 * nine clickable ones. Every view that gets a listener is also kept in the returned ViewUnbinder,
 * so unbind can later detach those listeners and null all eleven target fields. bind must run
 * after the target's layout is in place, and unbind may run only once per binding.
 */
package com.pelredor.lookingfordriver.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored in it as soon
    // as it is found; createUnbinder is the hook a subclass can override to supply its own
    // ViewUnbinder.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the text names
    // the field and method for that failure message; the single view variable is reused for each
    // clickable view below.
    view = finder.findRequiredView(source, R.id.nav_image, "field 'navImage' and method 'onViewClicked'");
    target.navImage = finder.castView(view, R.id.nav_image, "field 'navImage'");
    unbinder.navImageView = view;
    // The nav_image listener calls the no-argument onViewClicked, while the eight naviga_
    // listeners below call onViewClicked(View) with the clicked view so the target can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These two views get no listener, so they are only cast into their fields and not kept in the
    // unbinder.
    target.tvMyposition = finder.castView(finder.findRequiredView(source, R.id.tv_Myposition, "field 'tvMyposition'"), R.id.tv_Myposition, "field 'tvMyposition'");
    target.headerLayout = finder.castView(finder.findRequiredView(source, R.id.header_layout, "field 'headerLayout'"), R.id.header_layout, "field 'headerLayout'");
    view = finder.findRequiredView(source, R.id.naviga_order, "field 'navigaOrder' and method 'onViewClicked'");
    target.navigaOrder = finder.castView(view, R.id.naviga_order, "field 'navigaOrder'");
    unbinder.naviOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.naviga_table, "field 'navigaTable' and method 'onViewClicked'");
    target.navigaTable = finder.castView(view, R.id.naviga_table, "field 'navigaTable'");
    unbinder.naviTableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.naviga_appply, "field 'navigaAppply' and method 'onViewClicked'");
    target.navigaAppply = finder.castView(view, R.id.naviga_appply, "field 'navigaAppply'");
    unbinder.naviApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.naviga_hotline, "field 'navigaHotline' and method 'onViewClicked'");
    target.navigaHotline = finder.castView(view, R.id.naviga_hotline, "field 'navigaHotline'");
    unbinder.naviHotlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.naviga_agreement, "field 'navigaAgreement' and method 'onViewClicked'");
    target.navigaAgreement = finder.castView(view, R.id.naviga_agreement, "field 'navigaAgreement'");
    unbinder.naviAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.naviga_share, "field 'navigaShare' and method 'onViewClicked'");
    target.navigaShare = finder.castView(view, R.id.naviga_share, "field 'navigaShare'");
    unbinder.naviShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.naviga_account, "field 'navigaAccount' and method 'onViewClicked'");
    target.navigaAccount = finder.castView(view, R.id.naviga_account, "field 'navigaAccount'");
    unbinder.naviAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.naviga_Ingorder, "field 'navigaIngOrder' and method 'onViewClicked'");
    target.navigaIngOrder = finder.castView(view, R.id.naviga_Ingorder, "field 'navigaIngOrder'");
    unbinder.naviIngOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this object to release the bindings later.
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view that received a listener; a null target marks the bindings as
   * already released.
   */
  protected static class ViewUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    View navImageView;

    View naviOrderView;

    View naviTableView;

    View naviApplyView;

    View naviHotlineView;

    View naviAgreementView;

    View naviShareView;

    View naviAccountView;

    View naviIngOrderView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is cleared at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      // Listeners are detached through the views stored at bind time, not through the target
      // fields, so clearing the fields alongside does not lose any view that still holds a
      // listener.
      navImageView.setOnClickListener(null);
      target.navImage = null;
      target.tvMyposition = null;
      target.headerLayout = null;
      naviOrderView.setOnClickListener(null);
      target.navigaOrder = null;
      naviTableView.setOnClickListener(null);
      target.navigaTable = null;
      naviApplyView.setOnClickListener(null);
      target.navigaAppply = null;
      naviHotlineView.setOnClickListener(null);
      target.navigaHotline = null;
      naviAgreementView.setOnClickListener(null);
      target.navigaAgreement = null;
      naviShareView.setOnClickListener(null);
      target.navigaShare = null;
      naviAccountView.setOnClickListener(null);
      target.navigaAccount = null;
      naviIngOrderView.setOnClickListener(null);
      target.navigaIngOrder = null;
    }
  }
}
