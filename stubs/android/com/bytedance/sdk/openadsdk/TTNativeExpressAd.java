// Stand-in for the ad SDK (ad service), not the real one: no network, plain local ad views.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    private final AdSlot slot;
    private final TextView view;
    private ExpressAdInteractionListener l;

    TTNativeExpressAd(Context c, AdSlot s) {
        slot = s;
        view = new TextView(c);
        view.setText("广告");
        view.setTag("ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF5D4037);
        view.setBackgroundColor(0xFFFFE082);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, (int) (s.h * c.getResources().getDisplayMetrics().density)));
    }

    /**
     * Reports success at once at the slot's size and never calls onRenderFail, unlike the real
     * SDK, which renders the ad itself and can fail.
     */
    public void render() {
        l.onRenderSuccess(view, slot.w, slot.h);
    }

    public void setSlideIntervalTime(int ms) {
        // One fixed ad: nothing to rotate.
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) {
        this.l = l;
    }

    // A long press on the ad stands for the SDK's "close" button.
    public void setDislikeCallback(Activity a, TTAdDislike.DislikeInteractionCallback cb) {
        view.setOnLongClickListener(v -> {
            cb.onSelected(0, getFilterWords().get(0).getName());
            return true;
        });
    }

    public void setDislikeDialog(TTDislikeDialogAbstract d) {
        view.setOnLongClickListener(v -> {
            d.show();
            return true;
        });
    }

    public void setDownloadListener(TTAppDownloadListener d) {
        d.onIdle();
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public List<FilterWord> getFilterWords() {
        return Collections.singletonList(new FilterWord("不感兴趣"));
    }
}
