/*
 * Frame layout that inflates a fixed wave progress layout into itself and keeps the result in
 * layoutView. Because the inflate call attaches to this view, layoutView refers to this frame
 * itself.
 */
package com.zalrelix.klib.customviews.customui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zalrelix.klib.R;

public class WaveProgress extends FrameLayout {

    public View layoutView;

    public WaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_waveprogress, this, true);
    }

    public View getLayoutView() {
        return layoutView;
    }
}
