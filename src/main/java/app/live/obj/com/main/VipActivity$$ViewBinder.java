package app.live.obj.com.main;

import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

/**
 * Generic over T, so subclasses of VipActivity can reuse this one binder.
 */
public class VipActivity$$ViewBinder<T extends VipActivity>
  implements ButterKnife.ViewBinder<T>
{
  static
  {
    fixHelper.fixfunc(new int[] { 3400, 3401, 3402, 3403 });
  }

  @Override
  public void bind(ButterKnife.Finder paramFinder, final T paramT, Object paramObject) {
    View view;
    view = paramFinder.findRequiredView(paramObject, R.id.titleLayout, "field 'titleLayout'");
    paramT.titleLayout = paramFinder.castView(view, R.id.titleLayout, "field 'titleLayout'");
    view = paramFinder.findRequiredView(paramObject, R.id.selfActivationLayout, "field 'selfActivationLayout'");
    paramT.selfActivationLayout = paramFinder.castView(view, R.id.selfActivationLayout, "field 'selfActivationLayout'");
    view = paramFinder.findRequiredView(paramObject, R.id.enjoyPreferentialTV, "field 'enjoyPreferentialTV'");
    paramT.enjoyPreferentialTV = paramFinder.castView(view, R.id.enjoyPreferentialTV, "field 'enjoyPreferentialTV'");
    view = paramFinder.findRequiredView(paramObject, R.id.openMemberTV, "field 'openMemberTV' and method 'onClick'");
    paramT.openMemberTV = paramFinder.castView(view, R.id.openMemberTV, "field 'openMemberTV'");
    view.setOnClickListener(new VipActivity$$ViewBinder$3(this, paramT));
    view = paramFinder.findRequiredView(paramObject, R.id.memberChoiceOne, "field 'memberChoiceOne' and method 'onClick'");
    paramT.memberChoiceOne = paramFinder.castView(view, R.id.memberChoiceOne, "field 'memberChoiceOne'");
    view.setOnClickListener(new VipActivity$$ViewBinder$4(this, paramT));
    view = paramFinder.findRequiredView(paramObject, R.id.memberDetailsOne, "field 'memberDetailsOne'");
    paramT.memberDetailsOne = paramFinder.castView(view, R.id.memberDetailsOne, "field 'memberDetailsOne'");
    view = paramFinder.findRequiredView(paramObject, R.id.memberNameOne, "field 'memberNameOne'");
    paramT.memberNameOne = paramFinder.castView(view, R.id.memberNameOne, "field 'memberNameOne'");
    view = paramFinder.findRequiredView(paramObject, R.id.memberMoneyOne, "field 'memberMoneyOne'");
    paramT.memberMoneyOne = paramFinder.castView(view, R.id.memberMoneyOne, "field 'memberMoneyOne'");
    view = paramFinder.findRequiredView(paramObject, R.id.memberChoiceTwo, "field 'memberChoiceTwo' and method 'onClick'");
    paramT.memberChoiceTwo = paramFinder.castView(view, R.id.memberChoiceTwo, "field 'memberChoiceTwo'");
    view.setOnClickListener(new VipActivity$$ViewBinder$5(this, paramT));
    view = paramFinder.findRequiredView(paramObject, R.id.memberDetailsTwo, "field 'memberDetailsTwo'");
    paramT.memberDetailsTwo = paramFinder.castView(view, R.id.memberDetailsTwo, "field 'memberDetailsTwo'");
    view = paramFinder.findRequiredView(paramObject, R.id.memberNameTwo, "field 'memberNameTwo'");
    paramT.memberNameTwo = paramFinder.castView(view, R.id.memberNameTwo, "field 'memberNameTwo'");
    view = paramFinder.findRequiredView(paramObject, R.id.memberMoneyTwo, "field 'memberMoneyTwo'");
    paramT.memberMoneyTwo = paramFinder.castView(view, R.id.memberMoneyTwo, "field 'memberMoneyTwo'");
    view = paramFinder.findRequiredView(paramObject, R.id.zfb_pay_Layout, "field 'zfb_pay_Layout' and method 'onClick'");
    paramT.zfb_pay_Layout = paramFinder.castView(view, R.id.zfb_pay_Layout, "field 'zfb_pay_Layout'");
    view.setOnClickListener(new VipActivity$$ViewBinder$6(this, paramT));
    view = paramFinder.findRequiredView(paramObject, R.id.weixin_pay_Layout, "field 'weixin_pay_Layout' and method 'onClick'");
    paramT.weixin_pay_Layout = paramFinder.castView(view, R.id.weixin_pay_Layout, "field 'weixin_pay_Layout'");
    view.setOnClickListener(new VipActivity$$ViewBinder$7(this, paramT));
    view = paramFinder.findRequiredView(paramObject, R.id.payLayoutOne, "field 'payLayoutOne' and method 'onClick'");
    paramT.payLayoutOne = paramFinder.castView(view, R.id.payLayoutOne, "field 'payLayoutOne'");
    view.setOnClickListener(new VipActivity$$ViewBinder$1(this, paramT));
    view = paramFinder.findRequiredView(paramObject, R.id.payLayoutTwo, "field 'payLayoutTwo' and method 'onClick'");
    paramT.payLayoutTwo = paramFinder.castView(view, R.id.payLayoutTwo, "field 'payLayoutTwo'");
    view.setOnClickListener(new VipActivity$$ViewBinder$2(this, paramT));
    view = paramFinder.findRequiredView(paramObject, R.id.explain1, "field 'explain1'");
    paramT.explain1 = paramFinder.castView(view, R.id.explain1, "field 'explain1'");
    view = paramFinder.findRequiredView(paramObject, R.id.explain2, "field 'explain2'");
    paramT.explain2 = paramFinder.castView(view, R.id.explain2, "field 'explain2'");
    view = paramFinder.findRequiredView(paramObject, R.id.explain3, "field 'explain3'");
    paramT.explain3 = paramFinder.castView(view, R.id.explain3, "field 'explain3'");
    view = paramFinder.findRequiredView(paramObject, R.id.explain4, "field 'explain4'");
    paramT.explain4 = paramFinder.castView(view, R.id.explain4, "field 'explain4'");
    view = paramFinder.findRequiredView(paramObject, R.id.explain5, "field 'explain5'");
    paramT.explain5 = paramFinder.castView(view, R.id.explain5, "field 'explain5'");
  }

  @Override
  public void unbind(T paramT) {
    paramT.titleLayout = null;
    paramT.selfActivationLayout = null;
    paramT.enjoyPreferentialTV = null;
    paramT.openMemberTV = null;
    paramT.memberChoiceOne = null;
    paramT.memberDetailsOne = null;
    paramT.memberNameOne = null;
    paramT.memberMoneyOne = null;
    paramT.memberChoiceTwo = null;
    paramT.memberDetailsTwo = null;
    paramT.memberNameTwo = null;
    paramT.memberMoneyTwo = null;
    paramT.zfb_pay_Layout = null;
    paramT.weixin_pay_Layout = null;
    paramT.payLayoutOne = null;
    paramT.payLayoutTwo = null;
    paramT.explain1 = null;
    paramT.explain2 = null;
    paramT.explain3 = null;
    paramT.explain4 = null;
    paramT.explain5 = null;
  }
}
