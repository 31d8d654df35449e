/*
 * Shows a message bar at the bottom of the content until its action is tapped or the delay passes.
 */
package android.support.design.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the design support library's Snackbar: shows its message and its action button at
 * the bottom of the activity's content until the action is tapped or the duration has passed.
 */
public class Snackbar {
    /**
     * show() uses this as milliseconds for postDelayed; in the support library, LENGTH_SHORT is
     * the flag -1, not a time.
     */
    public static final int LENGTH_SHORT = 1500;

    private final ViewGroup content;
    private final LinearLayout bar;
    private final int duration;

    private Snackbar(View view, CharSequence text, int duration) {
        content = view.getRootView().findViewById(android.R.id.content);
        bar = new LinearLayout(view.getContext());
        bar.setBackgroundColor(Color.DKGRAY);
        TextView message = new TextView(view.getContext());
        message.setTextColor(Color.WHITE);
        message.setText(text);
        bar.addView(message);
        this.duration = duration;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    public Snackbar setAction(CharSequence text, final View.OnClickListener listener) {
        Button action = new Button(bar.getContext());
        action.setText(text);
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                content.removeView(bar);
                listener.onClick(view);
            }
        });
        bar.addView(action);
        return this;
    }

    public void show() {
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bar.postDelayed(new Runnable() {
            @Override
            public void run() {
                content.removeView(bar);
            }
        }, duration);
    }
}
