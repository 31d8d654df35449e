/*
 * Main screen that loads ads and drives a floating sound panel shown over other apps. start_float
 * checks the overlay permission, then shows a small draggable icon in the shared FloatWindow.
 * Tapping the icon swaps it for a panel built by createFloatView. The panel's first button swaps
 * back to the icon, and each other button plays one file from an asset folder through this
 * activity's onClick, which matches the button's tag to the file at that index in the asset
 * listing. A FloatWindow holds one view at a time, so each swap calls hide before show.
 */
package vp.fan.com.lyl;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;

import overlay.AudioPlayer;
import overlay.FloatWindow;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private FloatWindow floatWindow;
    private LayoutInflater inflater;
    /**
     * Holds the icon built in start_float so the panel's back button can show the same icon again;
     * it stays null until start_float passes the permission check.
     */
    private ImageView floatIcon;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        floatWindow = new FloatWindow();
        inflater = getLayoutInflater();

        AdView mAdView = findViewById(R.id.adview);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void start_float(View view) {
        // Without overlay permission, only a snackbar is shown, and its action opens the system
        // settings page where the permission can be granted.
        if (!Settings.canDrawOverlays(this)) {
            Snackbar.make(view, getString(R.string.snack_mes), Snackbar.LENGTH_SHORT).setAction(getString(R.string.snack_bu), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    startActivity(intent);
                }
            }).show();

        } else {
            Snackbar.make(view, getString(R.string.snack_mes2), Snackbar.LENGTH_SHORT).show();
            final ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.icon);
            imageView.setAdjustViewBounds(true);
            // Caps the icon at 100 pixels to match the fixed 100 by 100 window that show uses when
            // move is true.
            imageView.setMaxHeight(100);
            imageView.setMaxWidth(100);
            floatIcon = imageView;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    floatWindow.hide();
                    // The panel is shown not movable, so its window sizes itself to the inflated
                    // layout.
                    floatWindow.show(MainActivity.this, createFloatView(), false);
                }
            });
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // A long press removes the icon entirely; returning true keeps the tap
                    // listener from also firing.
                    floatWindow.hide();
                    return true;
                }
            });
            // Drops any icon or panel left from an earlier call, so pressing start twice does not
            // add a second view.
            floatWindow.hide();
            floatWindow.show(this, imageView, true);
        }

    }

    public View createFloatView() {
        View view = null;
        try {
            view = inflater.inflate(R.layout.floatlayout, null);
            LinearLayout linear = view.findViewById(R.id.float_linear);
            AssetManager assetManager = getAssets();
            // The buttons are built in this array's order, and onClick relies on that order to
            // find each file.
            final String[] files = assetManager.list(getString(R.string.pack_name));
            Button button = new Button(this);
            button.setText(getString(R.string.back_bu));
            linear.addView(button);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    floatWindow.hide();
                    floatWindow.show(MainActivity.this, floatIcon, true);
                }
            });
            for (int i = 0; i < files.length; i++) {
                Button bu = new Button(this);
                // The label drops the extension; for example, "bell.mp3" is shown as "bell".
                bu.setText(files[i].replaceAll(".mp3", ""));
                // The tag is the file's index in the listing; onClick reads it back to open that
                // file.
                bu.setTag(i);
                bu.setOnClickListener(this);
                linear.addView(bu);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // If listing the assets fails, null is returned instead of a partly built panel.
            view = null;
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        try {
            AssetManager assetManager = MainActivity.this.getAssets();
            // The folder is listed again here, so the lookup depends on this listing having the
            // same order as the one the buttons were built from.
            String name[] = assetManager.list(getString(R.string.pack_name));
            int idx = (int) view.getTag();
            // For example, a button tagged 2 opens the third listed file inside the folder named
            // by pack_name.
            AssetFileDescriptor fd = assetManager.openFd(getString(R.string.pack_name) + "/" + name[idx]);
            AudioPlayer.play(fd);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
