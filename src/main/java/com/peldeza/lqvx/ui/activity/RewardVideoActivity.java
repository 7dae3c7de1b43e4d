/*
 * Plays one rewarded video ad as soon as the screen opens; the activity sets no layout of its own.
 * When the viewer closes the ad, it tries to grant a 20-minute ad-free period. onCreate reads the
 * stored user id, asks for permissions and creates the ad loader, then calls loadAd. The SDK first
 * calls onRewardVideoAdLoad, which stores the ad and attaches its listeners, and then
 * onRewardVideoCached, which shows it. For a logged-in non-member, closing the ad asks the server
 * through RequestManager. The reply comes back in onAdSuccess or onAdFail, and both update
 * Constant.watching_time and can save the ad-free end time.
 */
package com.peldeza.lqvx.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.peldeza.lqvx.comfig.TTAdManagerHolder;
import com.peldeza.lqvx.ui.activity.login.LoginActivity;
import com.peldeza.lqvx.ui.entity.Ad;
import com.peldeza.lqvx.ui.http.RequestManager;
import com.peldeza.lqvx.ui.listener.OnAdListener;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.LogUtils;
import com.peldeza.lqvx.utils.SharedPreUtils;

public class RewardVideoActivity extends Activity implements OnAdListener {
    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mttRewardVideoAd;
    private boolean mHasShowDownloadActive;
    /**
     * Read once in onCreate; an empty value means the user is not logged in and selects the first
     * branch in onAdClose.
     */
    private String mUserId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHasShowDownloadActive = false;
        mUserId = SharedPreUtils.getInstance().getString(Constant.USER_ID);

        //初始化SDK
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //请求android权限（含动态权限申请）
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        //创建TTAdNative对象，用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(this);

        loadAd(Constant.CHUANSHANJIA_VIDEO_ID, 1);
    }

    /**
     * Builds the request from the given code id and orientation plus the stored user id. The
     * reward name and amount set here are only logged back in onRewardVerify; this class credits
     * no coins.
     */
    private void loadAd(String codeId, int orientation) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(mUserId)//用户id
                .setOrientation(orientation)//设置横竖屏
                .build();
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Any load error ends the activity after a toast, so no show or reward step
                // follows.
                Toast.makeText(RewardVideoActivity.this,"视频加载失败，请稍后再试",Toast.LENGTH_SHORT).show();
                finish();
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached() {
                // Shows the stored ad once, then drops the reference so that the same ad object
                // cannot be shown twice. If this callback arrives with no ad stored, the activity
                // only toasts and finishes.
                if (mttRewardVideoAd != null) {
                    //展示广告
                    mttRewardVideoAd.showRewardVideoAd(RewardVideoActivity.this);
                    mttRewardVideoAd = null;
                } else {
                    Toast.makeText(getApplicationContext(), "请先加载广告", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }


            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Toast.makeText(RewardVideoActivity.this, "加载中，请稍后", Toast.LENGTH_SHORT).show();
                LogUtils.e("rewardVideoAd loaded");
                // Stored here so that onRewardVideoCached can show it; the listeners are attached
                // before showing so that close and error events are caught.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        LogUtils.e("rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.e("rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.e("rewardVideoAd close");
                        // finish is requested first, but the code below still runs, so the toast,
                        // the login screen or the server request still follows as the activity
                        // closes.
                        finish();
                        if (TextUtils.isEmpty(mUserId)){
                            Toast.makeText(RewardVideoActivity.this,"请先登录，才能获取20分钟免广告特权",Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(RewardVideoActivity.this, LoginActivity.class));
                        }else if(Constant.isMember){//是会员
                            Toast.makeText(RewardVideoActivity.this,"您已获取会员免广告特权",Toast.LENGTH_SHORT).show();
                        }else {
                            // Only a logged-in non-member reaches the server; its reply is
                            // delivered to this activity through onAdSuccess or onAdFail.
                            RequestManager.getInstance().getAd(mUserId, RewardVideoActivity.this);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.e("rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        LogUtils.e("rewardVideoAd error");
                        // A playback error closes the screen without any reward request.
                        finish();
                    }


                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        LogUtils.e("verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName);
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.e("rewardVideoAd has onSkippedVideo");
                    }

                });

                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // The flag makes the active-download message log once per download run;
                        // onIdle resets it for the next run.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            LogUtils.e("下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtils.e("下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtils.e("下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        LogUtils.e("下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        LogUtils.e("安装完成，点击下载区域打开");
                    }
                });
            }
        });
    }


    //广告接口监听
    @Override
    public void onAdSuccess(Ad.MsgBean data) {
        // The server's count is stored globally before it is checked. For example, a count of 6
        // only shows the used-up toast and keeps the previously saved end time. A count of 5 or
        // less saves the server's free_end_time string.
        Constant.watching_time = data.getWatching_time();
        if (Constant.watching_time > 5){
            Toast.makeText(this,"今天免广告次数已用光",Toast.LENGTH_SHORT).show();
        }else {
            LogUtils.e("onAdSuccess ");
            LogUtils.e("Constant.free_end_time  = " + data.getFree_end_time());
            SharedPreUtils.getInstance().putString(Constant.END_TIME,data.getFree_end_time());
            Toast.makeText(this,"已获得20分钟免广告特权",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onAdFail(String msg, int code) {
        // A failed request still saves an end time of now plus 20 × 60 × 1000 = 1,200,000 ms as a
        // decimal string, and sets the shared count to 1.
        LogUtils.e("onAdFail = " + msg);
        //即使是广告失败，也要保存20分钟
        SharedPreUtils.getInstance().putString(Constant.END_TIME,System.currentTimeMillis() + 20 * 60 *1000+"");
        Constant.watching_time = 1;
    }
}
