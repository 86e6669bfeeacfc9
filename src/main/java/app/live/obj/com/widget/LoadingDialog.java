package app.live.obj.com.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhxs.dmepay.R;

public class LoadingDialog {

    /**
     * A single dialog is shared by every caller while it shows; a cancelled one is replaced by the
     * next show call, and dismissLoading clears it.
     */
    private static Dialog dialog = null;

    public static void showLoadingWithText(Activity activity, String text, boolean cancelable) {
        final View v = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        TextView hintText = (TextView) v.findViewById(R.id.id_tv_loading_dialog_text);
        hintText.setText(text);
        // A showing dialog takes the new text and cancelable flag.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(activity, R.style.CustomProgressDialog);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setCancelable(cancelable);
        dialog.setContentView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.show();
    }

    /**
     * Always cancelable. After a cancel by the user, the next call builds a new dialog.
     */
    public static void showLoading(Context context) {
        final View v = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView hintText = (TextView) v.findViewById(R.id.id_tv_loading_dialog_text);
        hintText.setText("加载中...");
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(context, R.style.CustomProgressDialog);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setCancelable(true);
        dialog.setContentView(v, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.show();
    }

    /**
     * Clearing the field makes the next show call build a new dialog with the new context and
     * text. The method does nothing when no dialog exists.
     */
    public static void dismissLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }
}
