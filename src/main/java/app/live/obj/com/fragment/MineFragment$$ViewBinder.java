/*
 * Connects MineFragment's fourteen view fields to the views with matching ids in its layout. Eight
 * of those views also get a click listener that forwards to MineFragment.onClick. bind must run
 * once the layout exists and before any field is read. unbind sets every field back to null, and
 * MineFragment checks userName against null to learn that its views are gone before it touches
 * them.
 */
package app.live.obj.com.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

/**
 * T may be MineFragment or any subclass, because only its fields and onClick are used.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {

    static {
        fixHelper.fixfunc(new int[]{1199, 1200, 1201, 1202});
    }

    /**
     * Binds views for the specified target.
     *
     * @param finder The object to use for finding views.
     * @param target The target object.
     * @param source The source used for finding views (a view for view-based binding or an activity
     *               for activity-based binding).
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; the clickable rows need the found view itself to
        // attach their listener.
        View view;
        // findRequiredView throws if the layout has no view with this id; the description string
        // only names the field in that error.
        view = finder.findRequiredView(source, R.id.user_profile, "field 'img_user_head'");
        // castView converts the view to the field's declared type and fails with the same
        // description if the view is of another class.
        target.img_user_head = finder.castView(view, R.id.user_profile, "field 'img_user_head'");
        view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
        target.userName = finder.castView(view, R.id.userName, "field 'userName'");
        view = finder.findRequiredView(source, R.id.view_Quantity, "field 'view_Quantity'");
        target.view_Quantity = finder.castView(view, R.id.view_Quantity, "field 'view_Quantity'");
        // The description names both the field and onClick, because this view is stored and also
        // made clickable.
        view = finder.findRequiredView(source, R.id.boutiqueRecommendation, "field 'boutiqueRecommendation' and method 'onClick'");
        target.boutiqueRecommendation = finder.castView(view, R.id.boutiqueRecommendation, "field 'boutiqueRecommendation' and method 'onClick'");
        // The listener numbers do not follow the layout order; each one only forwards to onClick,
        // so which numbered class a row gets makes no difference.
        view.setOnClickListener(new MineFragment$$ViewBinder$8(this, target));
        view = finder.findRequiredView(source, R.id.mySettingsLayout, "field 'mySettingsLayout' and method 'onClick'");
        target.mySettingsLayout = finder.castView(view, R.id.mySettingsLayout, "field 'mySettingsLayout' and method 'onClick'");
        view.setOnClickListener(new MineFragment$$ViewBinder$7(this, target));
        // openVip is only stored, with no listener; setUserInfo writes the member or open-member
        // text into it.
        view = finder.findRequiredView(source, R.id.openVip, "field 'openVip'");
        target.openVip = finder.castView(view, R.id.openVip, "field 'openVip'");
        view = finder.findRequiredView(source, R.id.userLayout, "field 'userLayout' and method 'onClick'");
        target.userLayout = finder.castView(view, R.id.userLayout, "field 'userLayout' and method 'onClick'");
        view.setOnClickListener(new MineFragment$$ViewBinder$1(this, target));
        view = finder.findRequiredView(source, R.id.watch, "field 'watch'");
        // watch gets the collection count and view_Quantity the history count, both through
        // updateCounts.
        target.watch = finder.castView(view, R.id.watch, "field 'watch'");
        view = finder.findRequiredView(source, R.id.myCollectionLayout, "field 'myCollectionLayout' and method 'onClick'");
        target.myCollectionLayout = finder.castView(view, R.id.myCollectionLayout, "field 'myCollectionLayout' and method 'onClick'");
        view.setOnClickListener(new MineFragment$$ViewBinder$2(this, target));
        view = finder.findRequiredView(source, R.id.myCustomerLayout, "field 'myCustomerLayout' and method 'onClick'");
        target.myCustomerLayout = finder.castView(view, R.id.myCustomerLayout, "field 'myCustomerLayout' and method 'onClick'");
        view.setOnClickListener(new MineFragment$$ViewBinder$3(this, target));
        view = finder.findRequiredView(source, R.id.memberInformationDisplay, "field 'memberInformationDisplay' and method 'onClick'");
        target.memberInformationDisplay = finder.castView(view, R.id.memberInformationDisplay, "field 'memberInformationDisplay' and method 'onClick'");
        view.setOnClickListener(new MineFragment$$ViewBinder$4(this, target));
        // expirationDate shows the expiry text for members and the not-member text for everyone
        // else.
        view = finder.findRequiredView(source, R.id.expirationDate, "field 'expirationDate'");
        target.expirationDate = finder.castView(view, R.id.expirationDate, "field 'expirationDate'");
        view = finder.findRequiredView(source, R.id.selfActivationLayout, "field 'selfActivationLayout' and method 'onClick'");
        target.selfActivationLayout = finder.castView(view, R.id.selfActivationLayout, "field 'selfActivationLayout' and method 'onClick'");
        // This row's listener leads to showActivationDialog through onClick.
        view.setOnClickListener(new MineFragment$$ViewBinder$6(this, target));
        view = finder.findRequiredView(source, R.id.browseLogLayout, "field 'browseLogLayout' and method 'onClick'");
        target.browseLogLayout = finder.castView(view, R.id.browseLogLayout, "field 'browseLogLayout' and method 'onClick'");
        view.setOnClickListener(new MineFragment$$ViewBinder$5(this, target));
    }

    /**
     * Reset the target views to their state on creation.
     * <p>
     *
     * @param target The target object.
     */
    @Override
    public void unbind(T target) {
        // Clearing the fields releases the views, and it is also the null that showLoadError and
        // setUserInfo test before they do anything.
        target.img_user_head = null;
        target.userName = null;
        target.view_Quantity = null;
        target.boutiqueRecommendation = null;
        target.mySettingsLayout = null;
        target.openVip = null;
        target.userLayout = null;
        target.watch = null;
        target.myCollectionLayout = null;
        target.myCustomerLayout = null;
        target.memberInformationDisplay = null;
        target.expirationDate = null;
        target.selfActivationLayout = null;
        // The last field is cleared too; after this, all fourteen fields are null until the next
        // bind.
        target.browseLogLayout = null;
    }
}
