/*
 * Routes every backend endpoint through one helper, call. Each public method supplies a path, a
 * TypeToken for the envelope's msg, and two lambdas that adapt the private Ok and Fail callbacks
 * to its listener. call builds the URL from the base_url string resource and queues the request on
 * the shared client. The reply is parsed on OkHttp's worker thread and then posted to the
 * main-thread Handler before any listener runs. userInfo also updates Constant.isMember.
 */
package com.peldeza.lqvx.ui.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.peldeza.lqvx.App;
import com.peldeza.lqvx.R;
import com.peldeza.lqvx.ui.entity.Ad;
import com.peldeza.lqvx.ui.entity.BannerContent;
import com.peldeza.lqvx.ui.entity.Chapter;
import com.peldeza.lqvx.ui.entity.Login;
import com.peldeza.lqvx.ui.entity.Novel;
import com.peldeza.lqvx.ui.entity.Pay;
import com.peldeza.lqvx.ui.entity.Recommend;
import com.peldeza.lqvx.ui.entity.Search;
import com.peldeza.lqvx.ui.entity.UserInfo;
import com.peldeza.lqvx.ui.entity.VipPlan;
import com.peldeza.lqvx.ui.listener.*;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.LogUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * All server calls. Each one is async; its listener is called on the main thread: success with the
 * envelope's "msg", fail with "message" when code != 200, or with "网络请求失败" when the call fails.
 */
public class RequestManager {
    /**
     * Created lazily by getInstance; the synchronized lock keeps two threads from each creating
     * one.
     */
    private static RequestManager sInstance;
    /**
     * One client serves all calls, so its connection pool and dispatcher threads are shared.
     */
    private final OkHttpClient mClient = new OkHttpClient();
    private final Gson mGson = new Gson();
    /**
     * Bound to the main Looper. Every listener callback is posted here, because enqueue delivers
     * results on a background thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Receives the decoded msg plus the whole envelope, so adapters can also read top-level fields
     * such as message, access and refresh.
     */
    private interface Ok<T> {
        void on(T msg, JsonObject body);
    }

    /**
     * code is the server's code, or -1 when the request failed or the reply could not be read.
     */
    private interface Fail {
        void on(String message, int code);
    }

    public static synchronized RequestManager getInstance() {
        if (sInstance == null) {
            sInstance = new RequestManager();
        }
        return sInstance;
    }

    /** kv: name, value pairs, sent as a form when post, else as the query. */
    private <T> void call(boolean post, String path, TypeToken<T> type, Ok<T> ok, Fail fail, Object... kv) {
        // base_url and path are joined as plain strings, so the resource must end with a slash. A
        // malformed result makes HttpUrl.get throw on the caller's thread.
        HttpUrl.Builder url = HttpUrl.get(App.getContext().getString(R.string.base_url) + path).newBuilder();
        FormBody.Builder form = new FormBody.Builder();
        // kv is read in pairs. For ("book_id", "7", "chapter_id", 3), i takes the values 0 and 2,
        // giving book_id=7 and chapter_id=3. An odd count throws ArrayIndexOutOfBoundsException,
        // and a name that is not a String throws ClassCastException.
        for (int i = 0; i < kv.length; i += 2) {
            // A null value is sent as an empty string instead of being dropped.
            String value = kv[i + 1] == null ? "" : String.valueOf(kv[i + 1]);
            if (post) form.add((String) kv[i], value);
            else url.addQueryParameter((String) kv[i], value);
        }
        Request.Builder request = new Request.Builder().url(url.build());
        // Without this call the builder stays GET and the form built above is never used.
        if (post) request.post(form.build());
        mClient.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(path + " 失败: " + e);
                // -1 lets listeners that receive the code tell a transport failure apart from a
                // server reply.
                mHandler.post(() -> fail.on("网络请求失败", -1));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Reading the body and decoding msg both happen inside the try, so a non-JSON
                    // reply or a missing code field goes to the catch.
                    JsonObject body = mGson.fromJson(response.body().string(), JsonObject.class);
                    int code = body.get("code").getAsInt();
                    // Any code other than 200 is a failure: msg is not decoded, and the listener
                    // gets the message text. If message is itself missing, message() throws and
                    // the catch reports the generic failure instead.
                    if (code != 200) {
                        String message = message(body);
                        mHandler.post(() -> fail.on(message, code));
                        return;
                    }
                    T msg = mGson.fromJson(body.get("msg"), type.getType());
                    mHandler.post(() -> ok.on(msg, body));
                } catch (Exception e) {
                    // Reuses the transport-failure path, so a malformed reply reaches the listener
                    // as the generic text with code -1.
                    onFailure(call, new IOException(e));
                } finally {
                    // Runs on every path, including the early return, so the connection is always
                    // released.
                    response.close();
                }
            }
        });
    }

    /**
     * Reads the top-level message string. It serves as failure text, and as success text for
     * login, code, register and forget.
     */
    private static String message(JsonObject body) {
        return body.get("message").getAsString();
    }

    public void search(String keyword, OnSearchListener l) {
        // Only search and getAd pass the code through to their listeners; every other endpoint
        // wraps Fail and drops it.
        call(false, "search", new TypeToken<List<Search.MsgBean>>() {
        }, (d, b) -> l.onSearchSuccess(d), l::onSearchFail, "keyword", keyword);
    }

    public void getAd(String userId, OnAdListener l) {
        call(true, "ad", TypeToken.get(Ad.MsgBean.class), (d, b) -> l.onAdSuccess(d), l::onAdFail, "user_id", userId);
    }

    /** type 1 password, 2 code. */
    public void login(int type, String phone, String pwdOrCode, OnLoginListener l) {
        // The one password field carries either the password or the code, and type tells the
        // server which.
        call(true, "login", TypeToken.get(Login.MsgBean.class), loggedIn(l), (m, c) -> l.onLoginFail(m),
                "type", type, "phone", phone, "password", pwdOrCode);
    }

    /** Logs in with the code of WeChat's SendAuth answer; the server takes it to WeChat. */
    public void wxLogin(String code, OnLoginListener l) {
        call(true, "wxLogin", TypeToken.get(Login.MsgBean.class), loggedIn(l), (m, c) -> l.onLoginFail(m), "code", code);
    }

    private static Ok<Login.MsgBean> loggedIn(OnLoginListener l) {
        // access and refresh are read from the envelope beside msg, not from inside it.
        return (d, b) -> l.onLoginSuccess(message(b), d, b.get("access").getAsString(), b.get("refresh").getAsString());
    }

    public void code(String phone, OnCodeListener l) {
        // msg is decoded as a raw JsonElement only to satisfy call, then ignored; register and
        // forget work the same way.
        call(true, "code", TypeToken.get(JsonElement.class), (d, b) -> l.onCodeSuccess(message(b)),
                (m, c) -> l.onCodeFail(m), "phone", phone);
    }

    public void register(String phone, String code, String password, OnRegisterListener l) {
        call(true, "register", TypeToken.get(JsonElement.class), (d, b) -> l.onRegisterSuccess(message(b)),
                (m, c) -> l.onRegisterFail(m), "phone", phone, "code", code, "password", password);
    }

    public void forget(String phone, String code, String password, OnForgetListener l) {
        call(true, "forget", TypeToken.get(JsonElement.class), (d, b) -> l.onForgetSuccess(message(b)),
                (m, c) -> l.onForgetFail(m), "phone", phone, "code", code, "password", password);
    }

    public void banner(int sex, OnBannerContentListener l) {
        call(false, "banner", new TypeToken<List<BannerContent.MsgBean>>() {
        }, (d, b) -> l.onSuccess(d), (m, c) -> l.onFail(m), "sex", sex);
    }

    public void recommend(Context context, String appid, String imei, int sex, OnRecommendListener l) {
        call(false, "recommend", new TypeToken<List<Recommend.MsgBean>>() {
        }, (d, b) -> l.onRecommendSuccess(d), (m, c) -> l.onRecommendFail(m), "appid", appid, "imei", imei, "sex", sex);
    }

    /** sex 0 all, 1 girl, 2 boy; status 0 all, 1 finished, 2 serialising; genre "" = all. */
    public void category(int sex, int status, String genre, OnBookListListener l) {
        call(false, "category", new TypeToken<List<Recommend.MsgBean>>() {
        }, (d, b) -> l.onBookListSuccess(d), (m, c) -> l.onBookListFail(m), "sex", sex, "status", status, "genre", genre);
    }

    /** type rank, finish, like (genres comma-separated, "" = all), hot or serial. */
    public void bookList(String type, int sex, String genres, OnBookListListener l) {
        call(false, "bookList", new TypeToken<List<Recommend.MsgBean>>() {
        }, (d, b) -> l.onBookListSuccess(d), (m, c) -> l.onBookListFail(m), "type", type, "sex", sex, "genres", genres);
    }

    public void novel(String bookId, OnNovelListener l) {
        call(false, "novel", TypeToken.get(Novel.MsgBean.class), (d, b) -> l.onNovelSuccess(d),
                (m, c) -> l.onNovelFail(m), "book_id", bookId);
    }

    public void chapterList(String bookId, OnChapterListListener l) {
        call(false, "chapterList", new TypeToken<List<Chapter>>() {
        }, (d, b) -> l.onChapterListSuccess(d), (m, c) -> l.onChapterListFail(m), "book_id", bookId);
    }

    /** chapterId counts from 1. */
    public void chapterContent(String bookId, int chapterId, OnChapterContentListener l) {
        // msg stays a JsonObject, and its chapter_name and content strings are read directly.
        call(false, "chapterContent", TypeToken.get(JsonObject.class),
                (d, b) -> l.onContentSuccess(d.get("chapter_name").getAsString(), d.get("content").getAsString()),
                (m, c) -> l.onContentFail(m), "book_id", bookId, "chapter_id", chapterId);
    }

    public void userInfo(String userId, OnUserInfoListener l) {
        call(false, "userInfo", TypeToken.get(UserInfo.MsgBean.class), (d, b) -> {
            // Runs before the listener, so the listener already sees the new flag. A member_end of
            // "0" gives 0 > now, which is false; an end time one day ahead gives true.
            Constant.isMember = Long.parseLong(d.getMember_end()) > System.currentTimeMillis();
            l.onUserInfoSuccess(d);
        }, (m, c) -> l.onUserInfoFail(m), "user_id", userId);
    }

    public void vipPlans(OnVipPlanListener l) {
        // No pairs are passed, so the loop is skipped and a bare GET is sent.
        call(false, "vipPlans", new TypeToken<List<VipPlan.MsgBean>>() {
        }, (d, b) -> l.onVipPlanSuccess(d), (m, c) -> l.onVipPlanFail(m));
    }

    /** payType 1 WeChat, 2 Alipay. The order comes back unpaid until the billing side pays it. */
    public void pay(String userId, int planId, int payType, OnPayListener l) {
        call(true, "pay", TypeToken.get(Pay.MsgBean.class), (d, b) -> l.onPaySuccess(d), (m, c) -> l.onPayFail(m),
                "user_id", userId, "plan_id", planId, "pay_type", payType);
    }
}
