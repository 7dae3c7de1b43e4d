/*
 * Runs the reading screen for one book: it shows chapters through a PageView driven by the shared
 * PageFactory, with slide-in top and bottom menus, a chapter drawer, brightness and eye-filter
 * controls, night mode and ads. initData reads the start position and book from the intent, takes
 * the chapter list from ChapterUtils, rewrites the book's shelf row and prepares the overlay, the
 * banner placeholder and the ad cover page. initWidget then attaches the page view and opens the
 * book, and initClick wires touch, dialogs and the seek bar. initWidget uses the chapter list that
 * initData loads, and initClick uses the dialogs that initWidget builds, so the three must run in
 * that order. bannerContainer, mImageView and isBannerShow are shared by the background setter,
 * the banner loader and the banner callbacks.
 */
package com.peldeza.lqvx.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.peldeza.lqvx.R;
import com.peldeza.lqvx.bean.BookShelf;
import com.peldeza.lqvx.comfig.TTAdManagerHolder;
import com.peldeza.lqvx.db.DbController;
import com.peldeza.lqvx.ui.activity.login.LoginActivity;
import com.peldeza.lqvx.ui.activity.mine.MemberCenterActivity;
import com.peldeza.lqvx.ui.adapter.listView.LateralSpreadsMenuAdapter;
import com.peldeza.lqvx.ui.base.BaseActivity;
import com.peldeza.lqvx.ui.entity.Chapter;
import com.peldeza.lqvx.ui.entity.Novel;
import com.peldeza.lqvx.ui.event.UpdateShelfEvent;
import com.peldeza.lqvx.utils.ChapterUtils;
import com.peldeza.lqvx.utils.Config;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.LogUtils;
import com.peldeza.lqvx.utils.ScreenUtils;
import com.peldeza.lqvx.utils.SharedPreUtils;
import com.peldeza.lqvx.utils.SystemBarUtils;
import com.peldeza.lqvx.utils.Tool;
import com.peldeza.lqvx.widget.diolog.DislikeDialog;
import com.peldeza.lqvx.widget.diolog.ReadLightDialog;
import com.peldeza.lqvx.widget.diolog.ReadSettingDialog;
import com.peldeza.lqvx.widget.view.PageFactory;
import com.peldeza.lqvx.widget.view.PageView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ReadActivity extends BaseActivity {

    @BindView(R.id.page_view)
    PageView mPageView;

    @BindView(R.id.top_menu)
    AppBarLayout mTopMenu;
    @BindView(R.id.bottom_menu)
    LinearLayout mBottomMenu;
    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.chapter_progress)
    SeekBar mChapterProgress;

    @BindView(R.id.ll_drawerLayout)
    LinearLayout llDrawerLayout;
    @BindView(R.id.list_view)
    ListView mListView;

    @BindView(R.id.tv_novel_name)
    TextView mNovelName;
    @BindView(R.id.tv_novel_chapter_total)
    TextView mNovelChapterTotal;
    @BindView(R.id.tv_novel_status)
    TextView mNovelStatus;
    @BindView(R.id.ll_novel_order)
    LinearLayout llNovelOrder;
    @BindView(R.id.tv_night_mode)
    TextView mNightMode;

    @BindView(R.id.banner_container)
    FrameLayout bannerContainer;

    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    /**
     * Shared singleton from PageFactory.getInstance(); it does the paging and chapter switching,
     * calls back here for ads and chapter changes, and is torn down in onDestroy.
     */
    private PageFactory mPageFactory;

    private Animation mTopInAnim;
    private Animation mTopOutAnim;
    private Animation mBottomInAnim;
    private Animation mBottomOutAnim;

    private ReadSettingDialog mSettingDialog;
    private ReadLightDialog mLightDialog;

    private Config mConfig;
    private Novel.MsgBean mBookBean;
    List<Chapter> mChapterList;
    private LateralSpreadsMenuAdapter mMenuAdapter;

    /**
     * mCurPage, mCurChapterPos, mChapterContent and mChapterName hold the starting point from the
     * intent and are only passed on to openBook.
     */
    private int mCurPage;
    private int mCurChapterPos;
    private String mChapterContent;
    private String mChapterName;

    /**
     * Full-window tint layer for eye-protection mode. It is attached to mDrawerLayout while the
     * mode is on and removed while it is off or while the chapter drawer is open.
     */
    private FrameLayout mEyeView;
    /**
     * Kept as a field so the same non-touchable, match-parent params are used each time mEyeView
     * is attached again.
     */
    private WindowManager.LayoutParams params;
    /**
     * Chooses whether the bottom menu gets a navigation-bar margin and whether the navigation bar
     * is shown and hidden with the menus.
     */
    private boolean isFullScreen = false;
    private DbController mDbController;
    private BookShelf mBookShelf;
    private String userId;
    private Button mBtnVideo;
    /**
     * Toggled only by changeDayOrNight, which writes the new value to Config and PageFactory each
     * time.
     */
    private Boolean mDayOrNight = false;

    private View coverPageView;
    private FrameLayout mFrameLayout;
    private int screenWidth;
    private ImageView mImageView;
    /**
     * True once a banner ad view has rendered into bannerContainer, false again after a dislike.
     * setLayoutBg checks it so it does not swap the placeholder over a live ad.
     */
    private boolean isBannerShow = false;
    /**
     * Set when the drawer is opened from the menu (which detaches the eye overlay). The
     * chapter-change callback re-attaches the overlay only while this is set, then clears it.
     */
    private boolean isClose = false;
    /**
     * Created without a Looper, so it posts to the thread that builds the activity, which is the
     * main thread. The banner Timer thread sends it empty messages, and any message received
     * reloads the banner ad on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            loadExpressAd();
        }
    };

    /**
     * Set on the first download-progress callback of a banner ad and not reset in this class.
     */
    private boolean mBannerHasShowDownloadActive = false;
    private TTNativeExpressAd mBannerTTAd;
    private Timer mBannerTimer;

    /**
     * Stamped just before the feed ad's render() call.
     */
    private long startTime = 0;
    /**
     * Set on the first download-progress callback of a feed ad and not reset in this class.
     */
    private boolean mExpressHasShowDownloadActive = false;
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mExpressTTAd;

    @Override
    protected int getContentId() {
        return R.layout.activity_read;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The base setup runs first, so the views bound with @BindView are used below, for example
        // when mEyeView is added to mDrawerLayout.
        super.initData(savedInstanceState);
        //step1:初始化sdk
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);

        //step2:申请部分权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);

        Intent intent = getIntent();
        // Missing extras default to chapter 0, page 0, and null content and name.
        mCurChapterPos = intent.getIntExtra("pos", 0);
        mCurPage = intent.getIntExtra("page", 0);
        mChapterContent = intent.getStringExtra("content");
        mChapterName = intent.getStringExtra("name");
        mBookBean = (Novel.MsgBean) intent.getSerializableExtra("bookBean");

        // The chapter list comes from a static holder that must be filled before this activity
        // starts, because initWidget sizes the seek bar from it and openBook pages through it.
        mChapterList = ChapterUtils.getmChapterList();

        mDbController = DbController.getInstance(this);
        // The row is looked up by the book id as a string and its fields are read directly, so a
        // shelf row for this book must already exist.
        BookShelf bookShelf = mDbController.searchById(mBookBean.getBook_id() + "");
        // The stored row is deleted, then every field read below is copied into a fresh BookShelf
        // that is inserted again. mBookShelf keeps this in-memory copy, and the back handling
        // reads its isAddShelf flag.
        mDbController.delete(bookShelf.getBookId());//先删除
        mBookShelf = new BookShelf();
        mBookShelf.setCurChapterPos(bookShelf.getCurChapterPos());
        mBookShelf.setCurPage(bookShelf.getCurPage());
        mBookShelf.setChapterName(bookShelf.getChapterName());
        mBookShelf.setIsAddShelf(bookShelf.getIsAddShelf());
        mBookShelf.setIsReader(bookShelf.getIsReader());
        mBookShelf.setIsUpdate(bookShelf.getIsUpdate());
        mBookShelf.setIcon(bookShelf.getIcon());
        mBookShelf.setBookId(bookShelf.getBookId());
        mBookShelf.setBookName(bookShelf.getBookName());//重新添加
        mDbController.insert(mBookShelf);
        mConfig = Config.getInstance();
        mPageFactory = PageFactory.getInstance();


        //护眼模式
        mEyeView = new FrameLayout(this);
        //护眼模式设置为透明
        mEyeView.setBackgroundColor(Color.TRANSPARENT);
        //初始化参数
        params = new WindowManager.LayoutParams();
        // Not focusable and not touchable, so taps and swipes fall through the tint layer to the
        // page view and menus below it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Always attached here. initLight detaches it again when eye mode is off.
        mDrawerLayout.addView(mEyeView, params);

        // Needs mConfig and the attached mEyeView, so it must follow both lines above.
        initLight();

        screenWidth = Tool.getScreenWidth(this);
        // The banner slot spans the full width at one sixth of it; a 1080 px wide screen gives a
        // 1080 × 180 px container.
        bannerContainer.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth / 6));
        LogUtils.e("screenWidth / 6 = "+screenWidth / 6);
        //设置页面背景
        setLayoutBg(mConfig.getBookBgType());
        userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);

        // Inflated with no parent and handed to the page view as its ad page below; mFrameLayout
        // inside it receives each rendered feed ad.
        coverPageView = LayoutInflater.from(this).inflate(R.layout.layout_cover_view, null, false);
        mFrameLayout = coverPageView.findViewById(R.id.frame_ad);

        //开通会员点击事件
        coverPageView.findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is read again at click time, so a login made after the screen opened
                // sends the user to the member center instead of login.
                userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
                if (!TextUtils.isEmpty(userId)) {
                    startActivity(new Intent(ReadActivity.this, MemberCenterActivity.class));
                } else {
                    startActivity(new Intent(ReadActivity.this, LoginActivity.class));
                }

            }
        });
        //看视频免广告
        mBtnVideo = coverPageView.findViewById(R.id.btn_look_video);
        mBtnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad-free end time is stored as a string of epoch milliseconds; a value that
                // is not a decimal number makes parseLong throw. While the current time is before
                // it, a toast is shown instead of opening the reward video.
                long endTime = Long.parseLong(SharedPreUtils.getInstance().getEndTime(Constant.END_TIME));
                if (System.currentTimeMillis() < endTime) {
                    Toast.makeText(ReadActivity.this, "当前免广告时间还未用完", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(ReadActivity.this, RewardVideoActivity.class));
                }

            }
        });
        // PageFactory calls this whenever it wants a fresh feed ad; each call issues a new
        // request, and its render replaces the frame's content.
        mPageFactory.setAdListener(new PageFactory.AdListener() {
            @Override
            public void loadAd() {
                //加载小说页面广告
                loadInfoAd();
            }
        });

        loadInfoAd();
        loadExpressAd();
        // The first timed banner reload fires 45 seconds after this call, after the immediate load
        // just above.
        startBannerTimerTask();

        // The page view pulls its ad page from here, and it gets the same coverPageView instance
        // each time.
        mPageView.setReaderAdListener(new PageView.ReaderAdListener() {
            @Override
            public View getAdView() {
                return coverPageView;
            }
        });

    }

    /**
     * The Timer runs on its own thread, so it only posts a message and lets mHandler do the UI
     * work. With a 45000 ms delay and period, the banner reloads at 45 s, 90 s, 135 s and so on
     * until onDestroy cancels the timer. Calling this again adds a second task to the same timer.
     */
    private void startBannerTimerTask() {
        if (mBannerTimer == null) {
            mBannerTimer = new Timer();
        }
        mBannerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The message carries no data; mHandler reacts to any message the same way.
                Message msg = mHandler.obtainMessage();
                msg.sendToTarget();
            }
        }, 45 * 1000, 45 * 1000);
    }

    /**
     * Maps a background type 0–5 to a page colour and a matching banner placeholder; type 2, for
     * example, gives pageview_bg_3 and banner3. Any other value leaves the background unchanged
     * and the new image empty.
     */
    private void setLayoutBg(int bookBgType) {
        // A new ImageView replaces the field each call. The banner loader and the dislike handlers
        // re-add whichever instance is current.
        mImageView = new ImageView(this);
        mImageView.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenWidth / 6));
        switch (bookBgType) {
            case 0:
                rlLayout.setBackgroundResource(R.color.pageview_bg_1);
                mImageView.setImageResource(R.drawable.banner1);
                break;
            case 1:
                rlLayout.setBackgroundResource(R.color.pageview_bg_2);
                mImageView.setImageResource(R.drawable.banner2);
                break;
            case 2:
                rlLayout.setBackgroundResource(R.color.pageview_bg_3);
                mImageView.setImageResource(R.drawable.banner3);
                break;
            case 3:
                rlLayout.setBackgroundResource(R.color.pageview_bg_4);
                mImageView.setImageResource(R.drawable.banner4);
                break;
            case 4:
                rlLayout.setBackgroundResource(R.color.pageview_bg_5);
                mImageView.setImageResource(R.drawable.banner5);
                break;
            case 5:
                rlLayout.setBackgroundResource(R.color.pageview_bg_6);
                mImageView.setImageResource(R.drawable.banner6);
                break;
        }
        // A new placeholder image is built on every call, but it replaces the old one in the
        // container only while no banner ad is shown. Otherwise it would go next to the ad view.
        if (!isBannerShow){
            bannerContainer.removeAllViews();
            bannerContainer.addView(mImageView);
        }
    }

    /**
     * Applies the saved brightness choice: the system level, or the app's own stored level. It
     * then either tints the overlay with the eye-filter colour or detaches it.
     */
    private void initLight() {
        boolean systemLight = mConfig.isSystemLight();
        boolean eyeLight = mConfig.isEyeLight();
        if (systemLight) {
            setSystemLight();
        } else {
            float light = mConfig.getLight();
            setLight(light);
        }
        if (eyeLight) {
            mEyeView.setBackgroundColor(Tool.getFilterColor(40));
        } else {
            mDrawerLayout.removeView(mEyeView);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // Menus start hidden; the first centre tap slides them in.
        mTopMenu.setVisibility(View.GONE);
        mBottomMenu.setVisibility(View.GONE);
        // The max equals the chapter count, so the thumb can reach size(), one past the last
        // index; onStopTrackingTouch clamps that case.
        mChapterProgress.setMax(mChapterList.size());

        initMenuAnim();
        initMenu();

        // 关闭硬件加速
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mPageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // 防止锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mSettingDialog = new ReadSettingDialog(this);
        mLightDialog = new ReadLightDialog(this);
        // The saved page-turn mode is applied before the book is opened.
        mPageView.setPageMode(mConfig.getPageMode());
        setUpLateralSpreadsMenu();

        // The page view is attached before openBook, which opens at the intent's chapter and page
        // and uses the content and name passed in.
        mPageFactory.setPageWidget(mPageView);
        mPageFactory.openBook(mBookBean, mChapterList, mCurChapterPos, mCurPage, mChapterName, mChapterContent);
    }

    @Override
    protected void initClick() {
        super.initClick();
        // A centre tap toggles the menus with animation. prePage and nextPage move the factory
        // first and then return false when it reports the first or last page, true otherwise.
        mPageView.setTouchListener(new PageView.TouchListener() {

            @Override
            public void center() {
                toggleMenu(true, 1);
            }

            @Override
            public Boolean prePage() {
                mPageFactory.prePage();
                if (mPageFactory.isFirstPage()) {
                    return false;
                }
                return true;
            }

            @Override
            public Boolean nextPage() {
                mPageFactory.nextPage();
                if (mPageFactory.isLastPage()) {
                    return false;
                }
                return true;
            }

            @Override
            public void cancel() {
                mPageFactory.cancelPage();
            }

        });

        // A background change updates both the layout and banner placeholder here and the page
        // rendering in the factory. Font size and spacing are saved to Config here, while typeface
        // and page mode are only applied.
        mSettingDialog.setSettingListener(new ReadSettingDialog.SettingListener() {
            @Override
            public void changeBookBg(int type) {
                setLayoutBg(type);
                mPageFactory.changeBookBg(type);
            }

            @Override
            public void changeBookTypeface(Typeface typeface) {
                mPageFactory.changeTypeface(typeface);
            }

            @Override
            public void changeFontSize(int fontSize) {
                mConfig.setFontSize(fontSize);
                mPageFactory.changeFontSize(fontSize);
            }

            @Override
            public void changeFontSpace(int fontSpace) {
                mConfig.setFontSpace(fontSpace);
                mPageFactory.changeFontSpace(fontSpace);
            }

            @Override
            public void changePageMode(int pageModel) {
                mPageView.setPageMode(pageModel);
            }

        });

        mChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is read only when the thumb is released. With 120 chapters the max is
                // 120; dragging to the end gives 120, which is clamped to index 119.
                int pro = mChapterProgress.getProgress();
                if (pro == mChapterList.size()) {
                    pro = mChapterList.size() - 1;
                }
                // The factory is not asked to reload when the chosen chapter is already the
                // current one.
                if (pro != mPageFactory.getCurChapterPos())
                {
                    mPageFactory.pointChapter(pro);
                }

            }


            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
        });

        mLightDialog.setOnLightChangeListener(new ReadLightDialog.OnLightChangeListener() {
            @Override
            public void onLightChange(float light) {
                // setLight also saves the level to Config.
                setLight(light);
            }

            @Override
            public void isSystem(boolean isSystem) {
                // The flag is saved first, then either the system level or the last stored app
                // level is applied to the window.
                mConfig.setSystemLight(isSystem);
                if (isSystem) {
                    setSystemLight();
                } else {
                    setLight(mConfig.getLight());
                }
            }

            @Override
            public void isEye(boolean isOpen) {
                // The choice is saved, then the overlay is attached and tinted or detached to
                // match.
                mConfig.setEyeLight(isOpen);
                if (isOpen) {
                    mDrawerLayout.addView(mEyeView, params);
                    mEyeView.setBackgroundColor(Tool.getFilterColor(40));
                } else {
                    mDrawerLayout.removeView(mEyeView);
                }
            }
        });

    }

    /**
     * Handles the menu buttons. Actions that open a dialog or the drawer also hide the menus
     * without animation by passing 2 to toggleMenu.
     */
    @OnClick({R.id.iv_on_back, R.id.tv_category, R.id.tv_setting, R.id.pre_chapter, R.id.next_chapter, R.id.tv_light, R.id.tv_vip, R.id.tv_night_mode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_on_back:
                // A book already on the shelf just closes; otherwise the user is asked whether to
                // add it first.
                if (mBookShelf.getIsAddShelf()) {
                    finish();
                } else {
                    showDialog();
                }
                break;
            case R.id.tv_category:
                // The overlay is detached while the drawer is open. isClose marks that the
                // chapter-change callback should re-attach it.
                isClose = true;
                toggleMenu(true, 2);
                mDrawerLayout.openDrawer(Gravity.START);
                mDrawerLayout.removeView(mEyeView);
                break;
            case R.id.tv_setting:
                mSettingDialog.show();
                toggleMenu(true, 2);
                break;
            case R.id.pre_chapter:
                mPageFactory.preChapter();
                break;
            case R.id.next_chapter:
                mPageFactory.nextChapter();
                break;
            case R.id.tv_light:
                mLightDialog.show();
                toggleMenu(true, 2);
                break;
            case R.id.tv_vip:
                // This local copy shadows the userId field and is read fresh on each click.
                String userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
                if (!TextUtils.isEmpty(userId)) {
                    startActivity(new Intent(ReadActivity.this, MemberCenterActivity.class));
                } else {
                    startActivity(new Intent(ReadActivity.this, LoginActivity.class));
                }
                break;
            case R.id.tv_night_mode:
                //夜间模式
                changeDayOrNight();
                break;
        }
    }

    //修改夜间模式
    private void changeDayOrNight() {
        if (mDayOrNight) {
            mDayOrNight = false;
            mNightMode.setText(getResources().getString(R.string.read_setting_night));
            setDrawablePng(R.drawable.icon_night);
        } else {
            mDayOrNight = true;
            mNightMode.setText(getResources().getString(R.string.read_setting_day));
            setDrawablePng(R.drawable.icon_daytime);
        }
        mConfig.setDayOrNight(mDayOrNight);
        mPageFactory.setDayOrNight(mDayOrNight);
    }

    //设置图标Compound drawable
    private void setDrawablePng(int id) {
        // setCompoundDrawables draws nothing without bounds, so the drawable is given its minimum
        // size before being placed above the text.
        Drawable drawable = getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mNightMode.setCompoundDrawables(null, drawable, null, null); // 设置上方的图标
    }

    //设置侧滑菜单
    private void setUpLateralSpreadsMenu() {
        //禁用侧滑手势
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mNovelName.setText(mBookBean.getBook_name());
        mNovelChapterTotal.setText("共" + mBookBean.getAllChapter() + "章");
        int status = mBookBean.getBook_complete();
        mNovelStatus.setText(status == 0 ? "连载中" : "已完结");

        mMenuAdapter = new LateralSpreadsMenuAdapter(mChapterList, this);
        mListView.setAdapter(mMenuAdapter);
        mListView.setFastScrollEnabled(true);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List rows are in chapter order, so the tapped row index is used directly as the
                // chapter index.
                mPageFactory.pointChapter(position);
            }
        });
        // Every chapter switch, whether from a list tap, the seek bar, the prev/next buttons or
        // paging, comes back here. It syncs the list highlight, scroll position and seek bar, and
        // closes the drawer.
        mPageFactory.setOnChapterChangeListener(new PageFactory.OnChapterChangeListener() {
            @Override
            public void OnChapterChange(int pos) {
                mMenuAdapter.setPosition(pos);
                mMenuAdapter.notifyDataSetChanged();
                mListView.setSelection(pos);
                mChapterProgress.setProgress(pos);
                mDrawerLayout.closeDrawers();
                //刷新护眼模式
                if (isClose && mConfig.isEyeLight() && mEyeView.getParent() == null) {
                    mDrawerLayout.addView(mEyeView, params);
                }
                isClose = false;
            }
        });

    }

    /**
     * mTopInAnim serves as the loaded-once guard for all four animations.
     */
    private void initMenuAnim() {
        if (mTopInAnim != null) return;

        mTopInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_in);
        mTopOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_top_out);
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);

        //退出的速度要快
        mTopOutAnim.setDuration(200);
        mBottomOutAnim.setDuration(200);
    }

    private void initMenu() {
        // From KitKat on, the top menu is padded by the status-bar height so its content sits
        // below the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mTopMenu.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }
        // Sets the bottom margin to the navigation-bar height when isFullScreen is true, and
        // resets it to 0 otherwise.
        if (isFullScreen) {  // 有导航栏的情况
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBottomMenu
                    .getLayoutParams();
            params.bottomMargin = ScreenUtils.getNavigationBarHeight();
            mBottomMenu.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBottomMenu
                    .getLayoutParams();
            params.bottomMargin = 0;
            mBottomMenu.setLayoutParams(params);
        }
    }

    /**
     * The top menu's visibility decides the direction. Only show == 1 animates; any other value
     * switches instantly. Hiding hides the status bar only when hideStatusBar is true, while
     * showing always shows it. For example, with the menus visible, a centre tap (true, 1) slides
     * both out and hides the bar.
     */
    private void toggleMenu(boolean hideStatusBar, int show) {
        if (mTopMenu.getVisibility() == View.VISIBLE) {
            if (show == 1) {
                mTopMenu.startAnimation(mTopOutAnim);
                mBottomMenu.startAnimation(mBottomOutAnim);
            }
            mTopMenu.setVisibility(View.GONE);
            mBottomMenu.setVisibility(View.GONE);
            if (hideStatusBar) {
                hideSystemBar();
            }
        } else {
            if (show == 1) {
                mTopMenu.startAnimation(mTopInAnim);
                mBottomMenu.startAnimation(mBottomInAnim);
            }
            mTopMenu.setVisibility(View.VISIBLE);
            mBottomMenu.setVisibility(View.VISIBLE);
            showSystemBar();
        }
    }


    /**
     * The navigation bar is only shown when isFullScreen is true.
     */
    private void showSystemBar() {
        SystemBarUtils.showUnStableStatusBar(this);
        if (isFullScreen) {
            SystemBarUtils.showUnStableNavBar(this);
        }
    }

    /**
     * The navigation bar is only hidden when isFullScreen is true.
     */
    private void hideSystemBar() {
        SystemBarUtils.hideStableStatusBar(this);
        if (isFullScreen) {
            SystemBarUtils.hideStableNavBar(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The factory is a shared singleton, so its state is released here along with this screen.
        mPageFactory.destroy();
        if (mBannerTimer != null) {
            // Cancelling stops further banner reloads. The handler is then cleared of messages
            // already queued, so no load runs after destroy.
            mBannerTimer.cancel();
            mBannerTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    //设置系统亮度
    private void setSystemLight() {
        //获取系统亮度
        float systemBrightness = Tool.getSystemBrightness(this);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = systemBrightness;
        getWindow().setAttributes(lp);
    }

    //设置应用亮度
    private void setLight(float light) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = light;
        getWindow().setAttributes(lp);
        mConfig.setLight(light);
    }

    /**
     * Uses the same rule as the back icon: close if the book is on the shelf, else ask.
     */
    @Override
    public void onBackPressed() {
        if (mBookShelf.getIsAddShelf()) {
            finish();
        } else {
            showDialog();
        }
    }

    /**
     * Asks whether to add the book to the shelf; either answer closes the reader. The dialog is
     * shown first and then its window resized to four fifths of the screen width, using integer
     * math: a 1080 px screen gives 1080 / 5 * 4 = 864 px.
     */
    private void showDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_add_shelf, null);
        TextView tvLike = view.findViewById(R.id.tv_dialog_like);
        TextView tvCancel = view.findViewById(R.id.tv_dialog_cancel);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(this) / 5 * 4;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_common_dialog);
        tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shelf flag is written to the database and UpdateShelfEvent is posted on the
                // default EventBus so subscribers can refresh. mBookShelf in memory is not
                // changed, but the activity finishes right after.
                mDbController.updateShelfStatus(mBookBean.getBook_id(), true);
                Toast.makeText(ReadActivity.this, "加入书架成功", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new UpdateShelfEvent(""));
                dialog.dismiss();
                finish();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * 加载Banner广告 Express样式
     */
    public void loadExpressAd() {
        //不是会员，加载广告
        long endTime = Long.parseLong(SharedPreUtils.getInstance().getEndTime(Constant.END_TIME));
        // Members, and users still inside the ad-free window, get the static placeholder and no ad
        // request. The call returns early here, but the 45 s timer keeps calling and re-checks
        // each time.
        if (Constant.isMember || System.currentTimeMillis() < endTime) {
            try {
                // Clearing the container first lets mImageView be re-added even if it is already
                // its child; the catch keeps a failed swap from breaking the timed reload.
                bannerContainer.removeAllViews();
                bannerContainer.addView(mImageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        try {
            //step4:创建广告请求参数AdSlot,具体参数含义参考文档
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(Constant.CHUANSHANJIA_BANNER_ID) //广告位id
                    .setSupportDeepLink(true)
                    .setNativeAdType(AdSlot.TYPE_BANNER) //模板Banner广告
                    .setExpressViewAcceptedSize(600, 60) //期望模板广告view的size,单位dp
                    .setImageAcceptedSize(640, 320)
                    .build();
            //step5:请求广告，对请求回调的广告作渲染处理
            mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // A null or empty result leaves the container showing whatever it had.
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    // Only the first ad is used; it rotates creatives every 15 s within this view,
                    // separate from the 45 s full reload.
                    mBannerTTAd = ads.get(0);
                    mBannerTTAd.setSlideIntervalTime(15 * 1000);
                    bindBannerAdListener(mBannerTTAd);
                    mBannerTTAd.render();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only render success does anything visible: the ad view replaces the container's content and
     * isBannerShow turns true. Dislike uses the SDK's default dialog, and a download listener is
     * attached only to download-type ads.
     */
    private void bindBannerAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                bannerContainer.removeAllViews();
                bannerContainer.addView(view);
                isBannerShow = true;
            }
        });
        //dislike设置
        bindBannerDislike(ad, false);
        //可选，下载回调设置
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }


            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mBannerHasShowDownloadActive) {
                    mBannerHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }
        });
    }

    /**
     * Both branches react to a dislike by putting the placeholder back and clearing isBannerShow,
     * so the next background change can swap the placeholder again. The custom branch gives up
     * when the ad has no filter words; this class always passes false.
     */
    private void bindBannerDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }
            DislikeDialog dislikeDialog = new DislikeDialog(this, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除view
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(mImageView);
                    isBannerShow = false;
                }
            });
            ad.setDislikeDialog(dislikeDialog);
        } else {
            ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                    //用户选择不喜欢原因后，移除view
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(mImageView);
                    isBannerShow = false;
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * 加载Info广告 Express样式
     */
    private void loadInfoAd() {
        int w = Tool.px2dip(this, screenWidth);
        LogUtils.e("laodAd = "+screenWidth);
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constant.CHUANSHANJIA_INFO_FLOW_ID)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(w - 30, 280)
                .setImageAcceptedSize(640, 320)//单位像素
                .build();
        //step5:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result leaves the cover page's frame showing the previous ad, if
                // any.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mExpressTTAd = ads.get(0);
                bindAdListener(mExpressTTAd);
                startTime = System.currentTimeMillis();
                mExpressTTAd.render();
            }
        });
    }

    /**
     * Wires the feed ad. Only render success changes the UI, the dislike uses the SDK's default
     * dialog, and a download listener is attached only to download-type ads.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The rendered feed ad replaces the last one in the frame inside the cover page,
                // and that cover page is what the page view shows as its ad page.
                mFrameLayout.removeAllViews();
                mFrameLayout.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mExpressHasShowDownloadActive) {
                    mExpressHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }
        });
    }

    /**
     * Both branches register handlers that do nothing, so a dislike here leaves the feed ad in the
     * cover frame. The custom branch gives up when the ad has no filter words; this class always
     * passes false.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            DislikeDialog dislikeDialog = new DislikeDialog(this, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                }
            });
            ad.setDislikeDialog(dislikeDialog);
        } else {
            ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

}
