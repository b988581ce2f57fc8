package com.ixvidor.com.ads;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.b_2;
import androidx.fragment.app.c_2;

import com.ixvidor.com.R;

/**
 * Dialog offering a reward video. Both actions close the dialog first.
 */
public class RewardDialogFragment extends c_2 {
    View.OnClickListener rewardClickListener;
    b_2 dialog;
    ImageView closeButton;
    LinearLayout viewVideoLayout;

    @Override
    public Dialog J1(Bundle savedInstanceState) {
        b_2.a_2 builder = new b_2.a_2(h());
        LayoutInflater inflater = h().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_reward, null);

        closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H1().dismiss();
            }
        });

        viewVideoLayout = view.findViewById(R.id.viewVideo);
        viewVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H1().dismiss();
                // The listener is optional; without one, tapping only closes the dialog.
                if (rewardClickListener != null) {
                    rewardClickListener.onClick(v);
                }
            }
        });
        builder.k(view);
        dialog = builder.a();
        // The transparent window background lets the custom layout set how the dialog looks.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }


    public void setRewardClickListener(View.OnClickListener rewardClickListener) {
        this.rewardClickListener = rewardClickListener;
    }
}
