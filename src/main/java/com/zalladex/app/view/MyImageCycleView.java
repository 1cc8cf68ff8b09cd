/*
 * Stacks a ViewFlipper of images under a row of dots and turns the flipper on a self-rescheduling
 * timer. setImageResources rebuilds images and dots in step, one dot per image, and lets the
 * caller's listener load each image and receive taps by position. startImageCycle starts the
 * timer, and detaching from the window stops it; markDot fades every dot except the one at the
 * displayed child's index.
 */
package com.zalladex.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import java.util.ArrayList;

/**
 * Banner carousel: one image per address, turned every few seconds, with a row of dots at the
 * bottom marking the image shown. A tap on an image goes to the listener with its position.
 */
public class MyImageCycleView extends FrameLayout {

    public enum CYCLE_T {
        CYCLE_VIEW_NORMAL
    }

    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);

        void displayImage(String imageURL, MyClickableImageView imageView);
    }

    /**
     * Delay between turns in milliseconds, as postDelayed takes it: four seconds.
     */
    private static final int PERIOD = 4000;

    private final ViewFlipper flipper;
    private final LinearLayout dots;
    /**
     * Each run shows the next image, updates the dots and posts itself again, so the loop ends
     * only through removeCallbacks.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            flipper.showNext();
            markDot();
            postDelayed(this, PERIOD);
        }
    };

    public MyImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flipper = new ViewFlipper(context);
        addView(flipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /** The carousel turns one way only (CYCLE_VIEW_NORMAL). */
    public void setCycle_T(CYCLE_T cycle) {
    }

    /**
     * The images of these addresses; links pair up with them by position and stay with the
     * caller, who gets the position of a tapped image.
     */
    public void setImageResources(ArrayList<String> urls, ArrayList<String> links,
                                  final ImageCycleViewListener listener) {
        flipper.removeAllViews();
        dots.removeAllViews();
        // The dot size is 6 dp in pixels: at density 2 that is 12 px, with 6 px side margins and
        // 12 px above and below.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < urls.size(); i++) {
            // A final copy so each tap listener reports its own position.
            final int position = i;
            MyClickableImageView image = new MyClickableImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            // The listener decides what each image shows.
            listener.displayImage(urls.get(i), image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(position, v);
                }
            });
            flipper.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            View dot = new View(getContext());
            dot.setBackgroundColor(Color.WHITE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            dots.addView(dot, params);
        }
        // Marks the dot for whichever image the flipper now displays.
        markDot();
    }

    public void hideBottom(boolean hide) {
        dots.setVisibility(hide ? GONE : VISIBLE);
    }

    public void startImageCycle() {
        // Cancelling first keeps a repeated start from running two timer chains, which would turn
        // images twice as often.
        removeCallbacks(turn);
        // A single image, or none, never turns.
        if (flipper.getChildCount() > 1) {
            postDelayed(turn, PERIOD);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so the posted runnable no longer fires for a detached view.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private void markDot() {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Example: with three images and the second one shown, the alphas are 0.4, 1 and 0.4.
            dots.getChildAt(i).setAlpha(i == flipper.getDisplayedChild() ? 1f : 0.4f);
        }
    }
}
