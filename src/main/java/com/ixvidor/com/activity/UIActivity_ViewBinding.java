/*
 * Looks up each view the UIActivity screen needs by resource id, casts it to the declared widget
 * type and stores it in the activity's fields, then attaches click listeners that forward four of
 * those views to handler methods on the activity. Every lookup goes through the required-view
 * helpers, so a layout missing any of these ids makes construction throw with the field
 * description instead of leaving a field null. All work happens in the constructor, so source must
 * already hold the inflated layout when this class is created.
 */
package com.ixvidor.com.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvidor.com.R;

public class UIActivity_ViewBinding implements Unbinder {
    /**
     * Each of these four fields keeps a view that is given a click listener in the constructor.
     */
    private View imageGifView;

    private View imageGif1View;

    private View tapToStop2View;

    private View tapToStopView;

    public UIActivity_ViewBinding(final UIActivity target, View source) {
        View view;
        target.timerTextView = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'timerTextView'", TextView.class);
        target.tvTapToConnect = Utils.findRequiredViewAsType(source, R.id.tvTapToConnect, "field 'tvTapToConnect'", TextView.class);
        target.textviews = Utils.findRequiredViewAsType(source, R.id.textviews, "field 'textviews'", LinearLayout.class);
        target.layout_speed = Utils.findRequiredViewAsType(source, R.id.layout_speed, "field 'layout_speed'", LinearLayout.class);
        // Views that are both a field and a click target are found untyped first, so the same View
        // can be cast for the field and then given its listener.
        view = Utils.findRequiredView(source, R.id.image_gif, "field 'imgGif' and method 'onConnectBtnClick'");
        target.imgGif = Utils.castView(view, R.id.image_gif, "field 'imgGif'", ImageView.class);
        imageGifView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a fast double tap reaches onConnectBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConnectBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_gif1, "field 'image_gif1' and method 'onConnectBtnClick1'");
        target.image_gif1 = Utils.castView(view, R.id.image_gif1, "field 'image_gif1'", LinearLayout.class);
        imageGif1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConnectBtnClick1(v);
            }
        });
        // Bound as a field only, with no listener.
        target.image_gif12 = Utils.findRequiredViewAsType(source, R.id.image_gif12, "field 'image_gif12'", LinearLayout.class);
        // Handler names do not follow field names here: tapToStop2 calls onConnectBtnClick11 and
        // tapToStop calls onConnectBtnClick2, so check this mapping before renaming either.
        view = Utils.findRequiredView(source, R.id.tapToStop2, "field 'tapToStop2' and method 'onConnectBtnClick11'");
        target.tapToStop2 = Utils.castView(view, R.id.tapToStop2, "field 'tapToStop2'", Button.class);
        tapToStop2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConnectBtnClick11(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tapToStop, "field 'tapToStop' and method 'onConnectBtnClick2'");
        target.tapToStop = Utils.castView(view, R.id.tapToStop, "field 'tapToStop'", Button.class);
        tapToStopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConnectBtnClick2(v);
            }
        });
        target.speed_up1 = Utils.findRequiredViewAsType(source, R.id.speed_up1, "field 'speed_up1'", RelativeLayout.class);
        target.serverUp = Utils.findRequiredViewAsType(source, R.id.serverUp, "field 'serverUp'", TextView.class);
        target.serverDown = Utils.findRequiredViewAsType(source, R.id.serverDown, "field 'serverDown'", TextView.class);
    }

    public void unbind() {
    }
}
