/*
 * Places one view in a system overlay window above other apps and lets the user drag it. show
 * stores the context, view and window manager in fields, builds the layout parameters and adds the
 * view. The touch listener it installs rewrites those same parameters on each move and sends them
 * back to the window manager. hide removes the stored view only while the attached flag is set, so
 * calling it when nothing is shown does nothing.
 */
package overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public class FloatWindow {

    private WindowManager windowManager;
    private Context context;
    private View view;
    /**
     * Set by show and cleared by hide after removal, so hide never tries to remove a view that is
     * not in the window.
     */
    private boolean attached = false;


    public void show(Context context, View viewInput, boolean move) {
        attached = true;
        this.context = context;
        this.view = viewInput;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Android O and later require the application-overlay type for windows drawn over other
        // apps; older releases use the system-alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // A movable window gets a fixed 100 by 100 pixel size; otherwise the window sizes itself
        // to its content.
        if (move) {
            params.width = 100;
            params.height = 100;
        } else {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.TOP | Gravity.CENTER;
        // Not focusable, so key input keeps going to whatever app is underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.x = 0;

        viewInput.setOnTouchListener(new View.OnTouchListener() {
            private float startTouchX;
            private float startTouchY;
            private int startWindowX;
            private int startWindowY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Records where the finger and the window were at the press; every later move
                    // is measured from these four values.
                    case MotionEvent.ACTION_DOWN: {
                        startTouchX = event.getRawX();
                        startTouchY = event.getRawY();
                        startWindowX = params.x;
                        startWindowY = params.y;
                        break;
                    }
                    // For example, a press at raw x 300 with the window at x 0, followed by a move
                    // to raw x 340, sets x to 40.
                    case MotionEvent.ACTION_MOVE: {
                        // moves the window as far as the finger has moved on the screen since the press
                        params.x = (int) (startWindowX + event.getRawX() - startTouchX);
                        params.y = (int) (startWindowY + event.getRawY() - startTouchY);
                        if (view != null) {
                            windowManager.updateViewLayout(view, params);
                        }
                        break;
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own click and
                // long-click listeners still receive it.
                return false;
            }
        });
        // The listener captures the same params object that is passed here, so its moves change
        // this window's layout.
        windowManager.addView(this.view, params);
    }

    public void hide() {
        if (attached) {
            if (windowManager != null) {
                windowManager.removeView(view);
                attached = false;
            }
        }
    }

}
