/*
 * Fills VipActivity's twenty-one bound fields from its layout and attaches seven debounced click
 * listeners: one each to the two plan rows, the two plan marks, the two pay way rows and the order
 * button. All seven forward to VipActivity.onClick, which tells them apart by view id, so which
 * numbered listener class sits on which view changes nothing. Each view is required and is cast to
 * the field's declared type; the description string names the field in ButterKnife's error when
 * either step fails.
 */
package app.live.obj.com.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class VipActivity$$ViewBinder<T extends VipActivity>
  implements ButterKnife.ViewBinder<T>
{
  static
  {
    fixHelper.fixfunc(new int[] { 3400, 3401, 3402, 3403 });
  }

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.titleLayout = finder.castView(view, R.id.titleLayout, "field 'titleLayout'");
    // The self activation row gets its click listener in VipActivity.initListeners, not here.
    view = finder.findRequiredView(source, R.id.selfActivationLayout, "field 'selfActivationLayout'");
    target.selfActivationLayout = finder.castView(view, R.id.selfActivationLayout, "field 'selfActivationLayout'");
    view = finder.findRequiredView(source, R.id.enjoyPreferentialTV, "field 'enjoyPreferentialTV'");
    target.enjoyPreferentialTV = finder.castView(view, R.id.enjoyPreferentialTV, "field 'enjoyPreferentialTV'");
    // The order button; its tap leads to loadPayOrders.
    view = finder.findRequiredView(source, R.id.openMemberTV, "field 'openMemberTV' and method 'onClick'");
    target.openMemberTV = finder.castView(view, R.id.openMemberTV, "field 'openMemberTV'");
    view.setOnClickListener(new VipActivity$$ViewBinder$3(this, target));
    // The plan marks and the plan rows both select their own plan, so tapping either one marks the
    // same plan.
    view = finder.findRequiredView(source, R.id.memberChoiceOne, "field 'memberChoiceOne' and method 'onClick'");
    target.memberChoiceOne = finder.castView(view, R.id.memberChoiceOne, "field 'memberChoiceOne'");
    view.setOnClickListener(new VipActivity$$ViewBinder$4(this, target));
    // Name, price and details views are written by refreshMemberList and are only text, so they
    // take no taps.
    view = finder.findRequiredView(source, R.id.memberDetailsOne, "field 'memberDetailsOne'");
    target.memberDetailsOne = finder.castView(view, R.id.memberDetailsOne, "field 'memberDetailsOne'");
    view = finder.findRequiredView(source, R.id.memberNameOne, "field 'memberNameOne'");
    target.memberNameOne = finder.castView(view, R.id.memberNameOne, "field 'memberNameOne'");
    view = finder.findRequiredView(source, R.id.memberMoneyOne, "field 'memberMoneyOne'");
    target.memberMoneyOne = finder.castView(view, R.id.memberMoneyOne, "field 'memberMoneyOne'");
    view = finder.findRequiredView(source, R.id.memberChoiceTwo, "field 'memberChoiceTwo' and method 'onClick'");
    target.memberChoiceTwo = finder.castView(view, R.id.memberChoiceTwo, "field 'memberChoiceTwo'");
    view.setOnClickListener(new VipActivity$$ViewBinder$5(this, target));
    view = finder.findRequiredView(source, R.id.memberDetailsTwo, "field 'memberDetailsTwo'");
    target.memberDetailsTwo = finder.castView(view, R.id.memberDetailsTwo, "field 'memberDetailsTwo'");
    view = finder.findRequiredView(source, R.id.memberNameTwo, "field 'memberNameTwo'");
    target.memberNameTwo = finder.castView(view, R.id.memberNameTwo, "field 'memberNameTwo'");
    view = finder.findRequiredView(source, R.id.memberMoneyTwo, "field 'memberMoneyTwo'");
    target.memberMoneyTwo = finder.castView(view, R.id.memberMoneyTwo, "field 'memberMoneyTwo'");
    // The two pay way rows change only payType and keep the chosen plan.
    view = finder.findRequiredView(source, R.id.zfb_pay_Layout, "field 'zfb_pay_Layout' and method 'onClick'");
    target.zfb_pay_Layout = finder.castView(view, R.id.zfb_pay_Layout, "field 'zfb_pay_Layout'");
    view.setOnClickListener(new VipActivity$$ViewBinder$6(this, target));
    view = finder.findRequiredView(source, R.id.weixin_pay_Layout, "field 'weixin_pay_Layout' and method 'onClick'");
    target.weixin_pay_Layout = finder.castView(view, R.id.weixin_pay_Layout, "field 'weixin_pay_Layout'");
    view.setOnClickListener(new VipActivity$$ViewBinder$7(this, target));
    view = finder.findRequiredView(source, R.id.payLayoutOne, "field 'payLayoutOne' and method 'onClick'");
    target.payLayoutOne = finder.castView(view, R.id.payLayoutOne, "field 'payLayoutOne'");
    view.setOnClickListener(new VipActivity$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.payLayoutTwo, "field 'payLayoutTwo' and method 'onClick'");
    target.payLayoutTwo = finder.castView(view, R.id.payLayoutTwo, "field 'payLayoutTwo'");
    view.setOnClickListener(new VipActivity$$ViewBinder$2(this, target));
    // The five explanation lines have no listener; initMemberView fills them from a string array
    // resource, and it reads these fields, so bind has to come first.
    view = finder.findRequiredView(source, R.id.explain1, "field 'explain1'");
    target.explain1 = finder.castView(view, R.id.explain1, "field 'explain1'");
    view = finder.findRequiredView(source, R.id.explain2, "field 'explain2'");
    target.explain2 = finder.castView(view, R.id.explain2, "field 'explain2'");
    view = finder.findRequiredView(source, R.id.explain3, "field 'explain3'");
    target.explain3 = finder.castView(view, R.id.explain3, "field 'explain3'");
    view = finder.findRequiredView(source, R.id.explain4, "field 'explain4'");
    target.explain4 = finder.castView(view, R.id.explain4, "field 'explain4'");
    view = finder.findRequiredView(source, R.id.explain5, "field 'explain5'");
    target.explain5 = finder.castView(view, R.id.explain5, "field 'explain5'");
  }

  @Override
  public void unbind(T target) {
    // Clears every one of the twenty-one fields bind set, so any later call into VipActivity that
    // touches them finds null.
    target.titleLayout = null;
    target.selfActivationLayout = null;
    target.enjoyPreferentialTV = null;
    target.openMemberTV = null;
    target.memberChoiceOne = null;
    target.memberDetailsOne = null;
    target.memberNameOne = null;
    target.memberMoneyOne = null;
    target.memberChoiceTwo = null;
    target.memberDetailsTwo = null;
    target.memberNameTwo = null;
    target.memberMoneyTwo = null;
    target.zfb_pay_Layout = null;
    target.weixin_pay_Layout = null;
    target.payLayoutOne = null;
    target.payLayoutTwo = null;
    target.explain1 = null;
    target.explain2 = null;
    target.explain3 = null;
    target.explain4 = null;
    target.explain5 = null;
  }
}
