/*
 * Listener for the positive button of the self-activation dialog. It reads the code from the
 * fragment's activationCode field, trims surrounding whitespace and hands the result to
 * MineFragment.activate.
 */
package app.live.obj.com.fragment;

import android.content.DialogInterface;

import com.ali.fixHelper;

class MineFragment$2 implements DialogInterface.OnClickListener {
    final MineFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{42, 1});
    }

    MineFragment$2(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    /** The self-activation dialog's activate button: sends the typed code. */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // activationCode is the EditText made by the latest showActivationDialog; a blank entry is
        // still sent, as an empty string.
        fragment.activate(fragment.activationCode.getText().toString().trim());
    }
}
