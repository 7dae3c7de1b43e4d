/*
 * vipPlans' main-thread callback, with the plan list or failure text.
 */
package com.peldeza.lqvx.ui.listener;

import com.peldeza.lqvx.ui.entity.VipPlan;
import java.util.List;

public interface OnVipPlanListener {
    void onVipPlanSuccess(List<VipPlan.MsgBean> list);

    void onVipPlanFail(String error);
}
