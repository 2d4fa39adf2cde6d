/*
 * Builds the binding for AddressBookActivity: it looks up its root layout, view pager, back image,
 * add image and the two CheckBox tabs, and puts them in fields. Clicks on back, both tabs and add
 * all go to the same onClick, which tells them apart by the view's id. Each click view is also
 * kept here, because unbind must remove its listener after the activity's fields are cleared. A
 * required id missing from the layout throws during the lookup. A second unbind throws.
 */
package com.selnerex.plum.activity.geek.addressbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnerex.plum.R;

/**
 * Binds the views of AddressBookActivity to its fields and click handlers, and clears them in unbind().
 */
public class AddressBookActivity_ViewBinding implements Unbinder {
  private AddressBookActivity target;

  private View viewIvBack;

  private View viewTvBookMessage;

  private View viewTvBookPerson;

  private View viewIvBookAdd;

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
    this.target = target;

    View view;
    // Bound only as a field; this layout gets no click listener.
    target.activityAddressBook = Utils.findRequiredViewAsType(source, R.id.activity_address_book, "field 'activityAddressBook'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message tab is a CheckBox, so it is looked up as a plain view first and then cast; a
    // view of another type makes the cast throw.
    view = Utils.findRequiredView(source, R.id.tv_book_message, "field 'tvBookMessage' and method 'onClick'");
    target.tvBookMessage = Utils.castView(view, R.id.tv_book_message, "field 'tvBookMessage'", CheckBox.class);
    viewTvBookMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_book_person, "field 'tvBookPerson' and method 'onClick'");
    target.tvBookPerson = Utils.castView(view, R.id.tv_book_person, "field 'tvBookPerson'", CheckBox.class);
    viewTvBookPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager is bound as a field and gets no listener here.
    target.vPagerBook = Utils.findRequiredViewAsType(source, R.id.vPager_book, "field 'vPagerBook'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_book_add, "field 'ivBookAdd' and method 'onClick'");
    target.ivBookAdd = Utils.castView(view, R.id.iv_book_add, "field 'ivBookAdd'", ImageView.class);
    viewIvBookAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before setting the field to null lets the rest of unbind still
    // reach the activity's fields.
    AddressBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityAddressBook = null;
    target.ivBack = null;
    target.tvBookMessage = null;
    target.tvBookPerson = null;
    target.vPagerBook = null;
    target.ivBookAdd = null;

    // Listeners are removed in the same order they were set, each followed by dropping the view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBookMessage.setOnClickListener(null);
    viewTvBookMessage = null;
    viewTvBookPerson.setOnClickListener(null);
    viewTvBookPerson = null;
    viewIvBookAdd.setOnClickListener(null);
    viewIvBookAdd = null;
  }
}
