/*
 * Receives WeChat's callback intent, passes it to the shared App.mWxApi handler, and turns the
 * answer into a server login or a failure toast. Every path ends by finishing the activity. onResp
 * hands the code to RequestManager.wxLogin with this as listener, so the result arrives in
 * onLoginSuccess or onLoginFail.
 */
package com.peldeza.lqvx.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.peldeza.lqvx.App;
import com.peldeza.lqvx.ui.entity.Login;
import com.peldeza.lqvx.ui.event.MessageEvent;
import com.peldeza.lqvx.ui.http.RequestManager;
import com.peldeza.lqvx.ui.listener.OnLoginListener;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.SharedPreUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat starts this screen with its answer to LoginActivity's SendAuth request. An accepted answer's
 * code is sent to the server, which logs the user in as LoginActivity's login does; then it closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, OnLoginListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent returning false means neither callback will run, so finishing here keeps an
        // empty screen from staying open.
        if (!App.mWxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that WeChat starts are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only an OK SendAuth answer whose state equals "diandi_wx_login" reaches the server. Any
        // other type, error code or state falls to the failure branch.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK
                && "diandi_wx_login".equals(((SendAuth.Resp) resp).state)) {
            RequestManager.getInstance().wxLogin(((SendAuth.Resp) resp).code, this);
        } else {
            // A user cancel gets its own message; every other case gets the generic failure text.
            onLoginFail(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消微信登录" : "微信登录失败");
        }
    }

    @Override
    public void onLoginSuccess(String message, Login.MsgBean msg, String access, String refresh) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // msg is used without a null check, so the login listener caller must pass a non-null
        // MsgBean.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, msg.getUser_id());
        // Posted after USER_ID is written, so a subscriber that reads it on this event sees the
        // new id.
        EventBus.getDefault().post(new MessageEvent(""));
        finish();
    }

    @Override
    public void onLoginFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        finish();
    }
}
