/*
 * Drives MainActivity under Robolectric by clicking its Start button and then inspecting the views
 * held by the shadow window manager, treating the last view added as the current overlay. start()
 * sets the overlay permission that the shadow settings report, clicks, and idles the main looper
 * so that posted work runs. openPanel() taps the icon and checks that its window is replaced by
 * one holding the panel layout. find() searches the activity's view tree for a TextView with
 * exactly the given text.
 */
package vp.fan.com.lyl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // each test runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launch() {
        TextView ad = activity.findViewById(R.id.adview);
        assertEquals("Ad", ad.getText().toString());
        assertTrue(find("Start").isShown());
    }

    @Test
    public void startWithoutPermissionOffersSettings() {
        start(false);
        // Only one view stays in the window manager, which means no overlay icon was added without
        // the permission.
        assertEquals(1, windows().size());
        assertTrue(find(activity.getString(R.string.snack_mes)).isShown());
        find(activity.getString(R.string.snack_bu)).performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void startWithPermissionShowsIcon() {
        ImageView icon = (ImageView) start(true);
        assertTrue(find(activity.getString(R.string.snack_mes2)).isShown());
        assertEquals(R.drawable.icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) icon.getLayoutParams();
        assertEquals(100, params.width);
        assertEquals(100, params.height);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0);
        // A second start must replace the first icon rather than add another one beside it.
        View again = start(true);
        assertFalse(windows().contains(icon));
        assertTrue(windows().contains(again));
    }

    @Test
    public void dragMovesIcon() {
        View icon = start(true);
        long now = SystemClock.uptimeMillis();
        // Expected positions are the offset from this down point: moving to (80,110) gives x 30
        // and y 60.
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 80, 110, 0));
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) icon.getLayoutParams();
        assertEquals(30, params.x);
        assertEquals(60, params.y);
        // The second move is also measured from the down point and not from the previous move, so
        // (20,20) gives -30 and -30, and negative values are kept.
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 20, 20, 0));
        assertEquals(-30, params.x);
        assertEquals(-30, params.y);
    }

    @Test
    public void tapOpensPanel() {
        ViewGroup linear = openPanel(start(true));
        assertEquals(3, linear.getChildCount());
        assertEquals("Back", text(linear.getChildAt(0)));
        assertEquals("beep", text(linear.getChildAt(1)));
        assertEquals("drum", text(linear.getChildAt(2)));
    }

    @Test
    public void soundButtonPlaysItsFile() throws Exception {
        // The one-slot array lets the lambda hand out the shadow of the player that the click
        // creates.
        final ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);
        // Gives every source a media info of 300 ms duration with no preparation delay, which the
        // shadow player needs before it can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Maps a file descriptor to its start offset, so the recorded data source shows which
        // asset's byte range was passed in.
        DataSource.setFileDescriptorTransform((fd, offset) -> String.valueOf(offset));
        // Child 2 is the drum button, as tapOpensPanel shows.
        openPanel(start(true)).getChildAt(2).performClick();
        long offset = activity.getAssets().openFd("sounds/drum.mp3").getStartOffset();
        assertEquals(DataSource.toDataSource(String.valueOf(offset)), player[0].getDataSource());
        // STARTED shows that prepare() and start() both ran and that the player has not yet been
        // released.
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
    }

    @Test
    public void backShowsIconAgain() {
        View icon = start(true);
        ViewGroup linear = openPanel(icon);
        linear.getChildAt(0).performClick();
        assertFalse(windows().contains(linear));
        assertTrue(windows().contains(icon));
    }

    @Test
    public void longPressClosesIcon() {
        View icon = start(true);
        icon.performLongClick();
        assertFalse(windows().contains(icon));
        assertEquals(1, windows().size());
    }

    private View start(boolean canDrawOverlays) {
        ShadowSettings.setCanDrawOverlays(canDrawOverlays);
        find("Start").performClick();
        // idle() runs only the tasks already due, so the snackbar's delayed removal does not fire
        // and its text can still be found.
        shadowOf(Looper.getMainLooper()).idle();
        return windows().get(windows().size() - 1);
    }

    private ViewGroup openPanel(View icon) {
        icon.performClick();
        assertFalse(windows().contains(icon));
        ViewGroup linear = windows().get(windows().size() - 1).findViewById(R.id.float_linear);
        assertNotNull(linear);
        return linear;
    }

    private List<View> windows() {
        ShadowWindowManagerImpl windowManager = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private View find(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // The search is depth-first and the first exact match wins; it returns null when nothing
        // in the tree matches.
        if (view instanceof TextView && text.equals(text(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
