package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

/**
 * Generic over subclasses of UserFeedbackActivity, so one binder serves them all.
 */
public class UserFeedbackActivity$$ViewBinder<T extends UserFeedbackActivity>
  implements ButterKnife.ViewBinder<T>
{
  static
  {
    fixHelper.fixfunc(new int[] { 2989, 2990, 2991, 2992 });
  }

  @Override
  public void bind(ButterKnife.Finder paramFinder, T paramT, Object paramObject) {
    paramT.titleLayout = paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
    paramT.remainingQuantity = paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.remainingQuantity, "field 'remainingQuantity'"), R.id.remainingQuantity, "field 'remainingQuantity'");
    paramT.sendButtonInfo = paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.sendButtonInfo, "field 'sendButtonInfo'"), R.id.sendButtonInfo, "field 'sendButtonInfo'");
    paramT.userFeedback = paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.userFeedback, "field 'userFeedback'"), R.id.userFeedback, "field 'userFeedback'");
    paramT.sendButton = paramFinder.castView(paramFinder.findRequiredView(paramObject, R.id.sendButton, "field 'sendButton'"), R.id.sendButton, "field 'sendButton'");
  }

  @Override
  public void unbind(T paramT) {
    paramT.titleLayout = null;
    paramT.remainingQuantity = null;
    paramT.sendButtonInfo = null;
    paramT.userFeedback = null;
    paramT.sendButton = null;
  }
}
