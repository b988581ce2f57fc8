/*
 * Shows a centered dialog with two touch targets: a close icon that only dismisses it, and a video
 * area that dismisses it and then runs the listener given to setRewardClickListener. The listener
 * may be set before or after the dialog is built, because it is read on each click and a null
 * listener is skipped.
 */
package com.ixvidor.com.ads;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixvidor.com.R;

public class RewardDialogFragment extends DialogFragment {
    View.OnClickListener rewardClickListener;
    AlertDialog dialog;
    ImageView closeButton;
    LinearLayout viewVideoLayout;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_reward, null);

        closeButton = view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireDialog().dismiss();
            }
        });

        viewVideoLayout = view.findViewById(R.id.viewVideo);
        viewVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireDialog().dismiss();
                if (rewardClickListener != null) {
                    rewardClickListener.onClick(v);
                }
            }
        });
        builder.setView(view);
        dialog = builder.create();
        // The transparent window background lets the inflated layout's own shape show in place of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }


    public void setRewardClickListener(View.OnClickListener rewardClickListener) {
        this.rewardClickListener = rewardClickListener;
    }
}
