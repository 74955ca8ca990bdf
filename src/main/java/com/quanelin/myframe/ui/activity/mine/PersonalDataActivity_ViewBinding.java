/*
 * Looks up the personal-data screen's views inside a source view, stores them into the activity's
 * fields, and attaches click listeners to four of them; unbind later reverses both steps. The
 * constructor does every lookup at once, so each listed id must be present under source before the
 * binding is built. Between the two calls this object holds the target and the four clicked views.
 * Unbind may run at most once, because a second call finds target already null and throws.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import fdjskt.lmxeye.rnwaqr.R;

import app.ui2.PersonalDataClickListener;

import binding.ViewFinder;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks this binding as already released.
   */
  public PersonalDataActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for the other three view
   * fields below.
   */
  public View viewBack;

  public View viewSex;

  public View viewBoth;

  public View viewHeadRight;

  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // The text passed with each id names the field that the lookup serves and, for clickable
    // views, the click handler as well.
    view = ViewFinder.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ViewFinder.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Each of the four clickable views gets its own listener holding the activity and a distinct
    // index: 0 here, then 1, 2 and 3 for the sex, both and head-right views.
    view.setOnClickListener(new PersonalDataClickListener(target, 0));
    target.headTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.tvAccount = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_account, source, "field 'tvAccount'"), R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.etNicheng = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_nicheng, source, "field 'etNicheng'"), R.id.et_nicheng, "field 'etNicheng'", EditText.class);
    target.etName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_name, source, "field 'etName'"), R.id.et_name, "field 'etName'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.tv_sex, source, "field 'tvSex' and method 'onClick'");
    target.tvSex = ViewFinder.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    viewSex = view;
    view.setOnClickListener(new PersonalDataClickListener(target, 1));
    view = ViewFinder.findRequiredView(R.id.tv_both, source, "field 'tvBoth' and method 'onClick'");
    target.tvBoth = ViewFinder.castView(view, R.id.tv_both, "field 'tvBoth'", TextView.class);
    viewBoth = view;
    view.setOnClickListener(new PersonalDataClickListener(target, 2));
    target.etEmail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_email, source, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPhone = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_phone, source, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etQq = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_qq, source, "field 'etQq'"), R.id.et_qq, "field 'etQq'", EditText.class);
    target.etWechar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_wechar, source, "field 'etWechar'"), R.id.et_wechar, "field 'etWechar'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.head_right, source, "field 'headRight' and method 'onClick'");
    target.headRight = ViewFinder.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
    viewHeadRight = view;
    view.setOnClickListener(new PersonalDataClickListener(target, 3));
    target.parentLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.parentLayout, source, "field 'parentLayout'"), R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    PersonalDataActivity target = this.target;
    // A second unbind call ends here with IllegalStateException, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer references any of the views after
    // unbinding.
    target.back = null;
    target.headTitle = null;
    target.tvAccount = null;
    target.etNicheng = null;
    target.etName = null;
    target.tvSex = null;
    target.tvBoth = null;
    target.etEmail = null;
    target.etPhone = null;
    target.etQq = null;
    target.etWechar = null;
    target.headRight = null;
    target.parentLayout = null;

    // Detaching the listeners removes each view's reference to a listener that holds the activity,
    // and the four view fields are then nulled as well.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSex.setOnClickListener(null);
    viewSex = null;
    viewBoth.setOnClickListener(null);
    viewBoth = null;
    viewHeadRight.setOnClickListener(null);
    viewHeadRight = null;
  }
}
