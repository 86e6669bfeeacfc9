/*
 * Fills UserFeedbackActivity's five bound fields from its layout, each view required and cast to
 * the field's type. No listeners are attached here: the activity sets its own text watcher and
 * click listeners in initListeners, which uses these fields and so needs bind to have run first.
 */
package app.live.obj.com.main;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class UserFeedbackActivity$$ViewBinder<T extends UserFeedbackActivity>
  implements ButterKnife.ViewBinder<T>
{
  static
  {
    fixHelper.fixfunc(new int[] { 2989, 2990, 2991, 2992 });
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.titleLayout = finder.castView(finder.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'"), R.id.titleLayout, "field 'titleLayout'");
    target.remainingQuantity = finder.castView(finder.findRequiredView(source, R.id.remainingQuantity, "field 'remainingQuantity'"), R.id.remainingQuantity, "field 'remainingQuantity'");
    target.sendButtonInfo = finder.castView(finder.findRequiredView(source, R.id.sendButtonInfo, "field 'sendButtonInfo'"), R.id.sendButtonInfo, "field 'sendButtonInfo'");
    target.userFeedback = finder.castView(finder.findRequiredView(source, R.id.userFeedback, "field 'userFeedback'"), R.id.userFeedback, "field 'userFeedback'");
    target.sendButton = finder.castView(finder.findRequiredView(source, R.id.sendButton, "field 'sendButton'"), R.id.sendButton, "field 'sendButton'");
  }

  @Override
  public void unbind(T target) {
    // UserFeedbackActivity$4 checks userFeedback for null before it touches the screen, so
    // clearing it here tells that callback the screen is gone.
    target.titleLayout = null;
    target.remainingQuantity = null;
    target.sendButtonInfo = null;
    target.userFeedback = null;
    target.sendButton = null;
  }
}
