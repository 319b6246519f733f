/*
 * Attaches a CityPickerActivity to its views. bind looks up each required view by id in source,
 * casts it into the matching field of the target, and gives three views (close icon, back arrow,
 * search bar) a click listener that forwards to target.onViewClicked. The returned unbinder keeps
 * those three views so that unbind can later detach their listeners and null every bound field.
 * unbind may succeed only once.
 */
package com.pelredor.lookingfordriver.city_picker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.pelredor.lookingfordriver.R;

public class CityPickerActivity$$ViewBinder<T extends CityPickerActivity> implements ViewBinder<T> {
  /**
   * Binds fields in a fixed order and records each clickable view in the unbinder as soon as its
   * listener is set. The first missing view stops binding, leaving later fields unset.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so each clickable view can be stored into it while binding
    // proceeds; createUnbinder can be overridden to supply a subclass.
    CityPickerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the method, and ButterKnife uses it in the error
    // findRequiredView raises when the id is absent from source.
    view = finder.findRequiredView(source, R.id.city_close_picker, "field 'cityClosePicker' and method 'onViewClicked'");
    target.cityClosePicker = finder.castView(view, R.id.city_close_picker, "field 'cityClosePicker'");
    unbinder.cityClosePickerView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks. All three listeners call
    // the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_back_img, "field 'searchBackImg' and method 'onViewClicked'");
    target.searchBackImg = finder.castView(view, R.id.search_back_img, "field 'searchBackImg'");
    unbinder.searchBackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to activityCityPicker get a field only and no listener, so the unbinder
    // keeps no reference to them.
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    view = finder.findRequiredView(source, R.id.search_hide_box, "field 'searchHideBox'");
    target.searchHideBox = finder.castView(view, R.id.search_hide_box, "field 'searchHideBox'");
    view = finder.findRequiredView(source, R.id.search_box, "field 'searchBox'");
    target.searchBox = finder.castView(view, R.id.search_box, "field 'searchBox'");
    view = finder.findRequiredView(source, R.id.side_letter_bar, "field 'sideLetterBar'");
    target.sideLetterBar = finder.castView(view, R.id.side_letter_bar, "field 'sideLetterBar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_letter_overlay, "field 'tvLetterOverlay'");
    target.tvLetterOverlay = finder.castView(view, R.id.tv_letter_overlay, "field 'tvLetterOverlay'");
    view = finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.frame_layout, "field 'frameLayout'");
    // The search bar is the third and last view with a listener, so it is also stored in the
    // unbinder.
    view = finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onViewClicked'");
    target.searchLayout = finder.castView(view, R.id.search_layout, "field 'searchLayout'");
    unbinder.searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_city_picker, "field 'activityCityPicker'");
    target.activityCityPicker = finder.castView(view, R.id.activity_city_picker, "field 'activityCityPicker'");
    return unbinder;
  }

  /**
   * bind always uses the returned object, so a subclass can change how unbinding behaves by
   * overriding this.
   */
  protected CityPickerUnbinder<T> createUnbinder(T target) {
    return new CityPickerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind runs. It keeps the three clickable views because nulling a field
   * on the target would not remove the listener from the view itself.
   */
  protected static class CityPickerUnbinder<T extends CityPickerActivity> implements Unbinder {
    private T target;

    View cityClosePickerView;

    View searchBackImgView;

    View searchLayoutView;

    protected CityPickerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first successful unbind, so any second call ends here with an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * For each clickable view, the listener is removed before its field is nulled. The other
     * fields are just nulled, in the same order bind set them.
     */
    protected void unbindViews(T target) {
      cityClosePickerView.setOnClickListener(null);
      target.cityClosePicker = null;

      searchBackImgView.setOnClickListener(null);
      target.searchBackImg = null;
      target.editSearch = null;
      target.searchHideBox = null;
      target.searchBox = null;
      target.sideLetterBar = null;
      target.recyclerView = null;
      target.tvLetterOverlay = null;
      target.frameLayout = null;
      searchLayoutView.setOnClickListener(null);
      target.searchLayout = null;
      target.activityCityPicker = null;
    }
  }
}
