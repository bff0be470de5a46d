// Stand-in for the ad SDK (plain, no real ads): a dialog reading 广告; a tap closes it.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onAdClose();
            }
        });
        dialog.setContentView(view);
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
        }
    }

    /**
     * The SDK's listener also reports bar clicks, skips and video completion; only show and close
     * exist here.
     */
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }
}
