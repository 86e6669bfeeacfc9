/*
 * Posts an activation code with the current user id to the server's /activate endpoint and
 * interprets the JSON reply. Code 200 shows a success toast and then runs onActivated; any other
 * code shows the reply's data text or a generic failure. Replies that cannot be read go through
 * onError, so they give the same generic failure as a network error.
 */
package app.live.obj.com.callback;

import android.content.Context;

import app.live.obj.com.bean.pay.SelfActivation;
import app.live.obj.com.media.UserSession;
import app.live.obj.com.widget.ToastHelper;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.zhxs.dmepay.R;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Self activation (the mine tab and the membership screen): the code goes to the server; a refusal
 * shows the server's message, an activation says so and runs onActivated.
 */
public class ActivationCallback extends StringCallback {
    final Context context;
    final Runnable onActivated;

    ActivationCallback(Context context, Runnable onActivated) {
        this.context = context;
        this.onActivated = onActivated;
    }

    public static void send(Context context, String code, Runnable onActivated) {
        // Tagging with the context lets the request be cancelled by that tag; NO_CACHE keeps an
        // earlier answer from being replayed for a new code.
        OkGo.post(context.getString(R.string.server_url) + "/activate").tag(context).cacheMode(CacheMode.NO_CACHE)
                .params("userId", UserSession.getUserId()).params("code", code)
                .execute(new ActivationCallback(context, onActivated));
    }

    @Override
    public void onSuccess(String text, Call call, Response response) {
        SelfActivation answer;
        // Gson throws on malformed text and returns null for empty text; both end as null and
        // reach onError's generic message.
        try {
            answer = new Gson().fromJson(text, SelfActivation.class);
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null) {
            onError(call, null);
        } else if (answer.code == 200) {
            ToastHelper.showShort(context.getString(R.string.mine_activated));
            onActivated.run();
        } else {
            // A refusal's data field carries the server's explanation; when it is absent the
            // generic failure string is shown instead, and onActivated does not run.
            ToastHelper.showShort(answer.data != null ? answer.data : context.getString(R.string.mine_activate_failed));
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        ToastHelper.showShort(context.getString(R.string.mine_activate_failed));
    }
}
