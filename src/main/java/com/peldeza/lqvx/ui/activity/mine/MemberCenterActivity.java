/*
 * Runs the membership purchase screen. processLogic requests the plan list once, onResume reloads
 * the user each time the screen comes to the front, and clicks choose a plan and a payment method
 * before the pay button sends userId, planId and payType. The chosen rows are marked with
 * setSelected and mirrored in planId and payType, which start at 1 to match the rows initWidget
 * preselects. A paid order triggers a fresh user request so the expiry line updates; each failure
 * only shows its message as a toast.
 */
package com.peldeza.lqvx.ui.activity.mine;

import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.peldeza.lqvx.R;
import com.peldeza.lqvx.ui.base.BaseActivity;
import com.peldeza.lqvx.ui.entity.Pay;
import com.peldeza.lqvx.ui.entity.UserInfo;
import com.peldeza.lqvx.ui.entity.VipPlan;
import com.peldeza.lqvx.ui.http.RequestManager;
import com.peldeza.lqvx.ui.listener.OnPayListener;
import com.peldeza.lqvx.ui.listener.OnUserInfoListener;
import com.peldeza.lqvx.ui.listener.OnVipPlanListener;
import com.peldeza.lqvx.utils.Constant;
import com.peldeza.lqvx.utils.SharedPreUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/** Member centre: user, plans (plan_id 1 week, 2 month, 3 year) and payment (1 WeChat, 2 Alipay). */
public class MemberCenterActivity extends BaseActivity implements OnUserInfoListener, OnVipPlanListener, OnPayListener {
    /**
     * Refreshed in onResume from the stored user id and reused by the pay request and by the
     * reload after payment.
     */
    private String userId;
    /**
     * 1, 2 or 3 for the first, second or third plan row; the default 1 matches llPayDay being
     * selected in initWidget.
     */
    private int planId = 1;
    /**
     * 1 for WeChat and 2 for Alipay; the default 1 matches llPayWx being preselected.
     */
    private int payType = 1;

    @Override
    protected int getContentId() {
        return R.layout.activity_member_center;
    }

    @Override
    protected void initWidget() {
        mTitle.setText("会员中心");
        llPayDay.setSelected(true);
        llPayWx.setSelected(true);
    }

    @Override
    protected void processLogic() {
        RequestManager.getInstance().vipPlans(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so both the id and the user details follow
        // whatever is stored when the screen comes back.
        userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        RequestManager.getInstance().userInfo(userId, this);
    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_pay_day, R.id.ll_pay_month, R.id.ll_pay_year, R.id.ll_pay_wx, R.id.ll_pay_zhifubao, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_pay_day:
            case R.id.ll_pay_month:
            case R.id.ll_pay_year:
                // The plan id is the row's index plus one: tapping llPayMonth matches index 1 and
                // sets planId to 2, while the other two rows are deselected.
                LinearLayout[] plans = {llPayDay, llPayMonth, llPayYear};
                for (int i = 0; i < plans.length; i++) {
                    plans[i].setSelected(plans[i] == view);
                    if (plans[i] == view) planId = i + 1;
                }
                break;
            case R.id.ll_pay_wx:
            case R.id.ll_pay_zhifubao:
                // Exactly one payment row stays selected, and payType becomes 1 for the WeChat row
                // and 2 for the other.
                llPayWx.setSelected(view == llPayWx);
                llPayZhifubao.setSelected(view == llPayZhifubao);
                payType = view == llPayWx ? 1 : 2;
                break;
            case R.id.btn_pay:
                // Sends the current selection; the result arrives in onPaySuccess or onPayFail.
                RequestManager.getInstance().pay(userId, planId, payType, this);
                break;
        }
    }

    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean info) {
        Glide.with(this).load(info.getIcon()).into(mUserIcon);
        mUserName.setText(info.getNickname());
        // member_end is taken as epoch milliseconds; a value that is not a decimal number makes
        // parseLong throw NumberFormatException.
        long end = Long.parseLong(info.getMember_end());
        boolean member = Constant.isMember; // RequestManager.userInfo sets it from member_end
        // Members see the end date formatted as yyyy-MM-dd and the badge; others see 暂未开通会员 and
        // the badge is hidden.
        mExpirationDate.setText(member ? "会员到期：" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(end)) : "暂未开通会员");
        ivMember.setVisibility(member ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onVipPlanSuccess(List<VipPlan.MsgBean> list) {
        // Row plan_id - 1 holds the title, price and old-price views for that plan, so plan_id
        // must lie in 1 to 3; plan_id 3, for example, fills the year row, and plans absent from
        // the list leave their row's text as laid out.
        TextView[][] views = {{tvPayTitleDay, mSevenPay, mSevenPayLine}, {tvPayTitleMonth, mMonthPay, mMonthPayLine}, {tvPayTitleYear, mYearPay, mYearPayLine}};
        for (VipPlan.MsgBean plan : list) {
            TextView[] v = views[plan.getPlan_id() - 1];
            v[0].setText(plan.getTitle());
            v[1].setText("￥" + plan.getPrice());
            v[2].setText("￥" + plan.getOld_price());
            // OR-ing the flag keeps the existing paint flags and adds the strike-through line to
            // the old price.
            v[2].setPaintFlags(v[2].getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    @Override
    public void onPaySuccess(Pay.MsgBean order) {
        // A success callback can still carry an unpaid order; only a paid one reloads the user so
        // the expiry date and badge refresh.
        if (order.isPaid()) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            RequestManager.getInstance().userInfo(userId, this);
        } else {
            Toast.makeText(this, "支付未完成", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUserInfoFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onVipPlanFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPayFail(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Injected by ButterKnife in BaseActivity.onCreate, before initWidget first touches them.
     */
    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.iv_user_icon)
    ImageView mUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.tv_expiration_date)
    TextView mExpirationDate;
    @BindView(R.id.tv_seven_pay)
    TextView mSevenPay;
    @BindView(R.id.tv_seven_pay_line)
    TextView mSevenPayLine;
    @BindView(R.id.tv_month_pay)
    TextView mMonthPay;
    @BindView(R.id.tv_month_pay_line)
    TextView mMonthPayLine;
    @BindView(R.id.tv_year_pay)
    TextView mYearPay;
    @BindView(R.id.tv_year_pay_line)
    TextView mYearPayLine;
    @BindView(R.id.tv_pay_wx)
    TextView mPayWx;
    @BindView(R.id.tv_pay_zhifubao)
    TextView mPayZhifubao;
    @BindView(R.id.ll_pay_day)
    LinearLayout llPayDay;
    @BindView(R.id.ll_pay_month)
    LinearLayout llPayMonth;
    @BindView(R.id.ll_pay_year)
    LinearLayout llPayYear;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.ll_pay_wx)
    LinearLayout llPayWx;
    @BindView(R.id.ll_pay_zhifubao)
    LinearLayout llPayZhifubao;
    @BindView(R.id.tv_pay_title_day)
    TextView tvPayTitleDay;
    @BindView(R.id.tv_pay_title_month)
    TextView tvPayTitleMonth;
    @BindView(R.id.tv_pay_title_year)
    TextView tvPayTitleYear;
}
