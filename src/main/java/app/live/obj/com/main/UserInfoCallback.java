/*
 * Handles the user page's profile request. On success it copies the nickname into the activity's
 * text view and the avatar URL into the activity, then asks the activity to refresh. On failure it
 * shows a short toast.
 */
package app.live.obj.com.main;

import app.live.obj.com.callback2.BaseDataCallback;
import app.live.obj.com.widget.ToastHelper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhxs.dmepay.R;

import okhttp3.Call;
import okhttp3.Response;

/** The user page's /user answer: the nickname and the server's avatar. */
class UserInfoCallback extends BaseDataCallback {
    final UserActivity activity;

    UserInfoCallback(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStringResponse(String text, Call call, Response response) {
        if (activity.userNickname == null) return; // the page is gone
        // Expects a JSON object whose data member holds string nickname and avatar fields.
        // avatarUrl is set before updateUserInfo so that call sees the new value.
        JsonObject user = JsonParser.parseString(text).getAsJsonObject().getAsJsonObject("data");
        activity.userNickname.setText(user.get("nickname").getAsString());
        activity.avatarUrl = user.get("avatar").getAsString();
        activity.updateUserInfo();
    }

    @Override
    public void onError(Call call, Exception e) {
        ToastHelper.showShort(activity.getString(R.string.mine_load_failed));
    }
}
