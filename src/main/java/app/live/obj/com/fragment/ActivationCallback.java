package app.live.obj.com.fragment;

import app.live.obj.com.bean.pay.SelfActivation;
import app.live.obj.com.widget.ToastHelper;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.zhxs.dmepay.R;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The answer to a self-activation code: a refusal shows the server's message; an activation
 * reloads the user, whose member state then shows it.
 */
class ActivationCallback extends StringCallback {
    final MineFragment fragment;

    ActivationCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String text, Call call, Response response) {
        SelfActivation answer;
        try {
            answer = new Gson().fromJson(text, SelfActivation.class);
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null) {
            onError(call, null);
        } else if (answer.code == 200) {
            ToastHelper.showShort(fragment.activity.getString(R.string.mine_activated));
            if (fragment.isAdded()) fragment.loadUserInfo();
        } else {
            ToastHelper.showShort(answer.data != null ? answer.data : fragment.activity.getString(R.string.mine_activate_failed));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        ToastHelper.showShort(fragment.activity.getString(R.string.mine_activate_failed));
    }
}
