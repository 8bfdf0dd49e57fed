package com.bridalio.adirgant.onebountypiece;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Menu screen with two click handlers that each open the camera screen, plus a nested ad fragment.
 */
public class MyActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Menu key presses are consumed here and in onKeyUp, so they never reach the superclass.
        if ((keyCode == KeyEvent.KEYCODE_MENU)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_MENU)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finish() after super.onBackPressed() ends this activity even if the superclass
        // handling left it running.
        this.finish();

    }


    public void bukaLaki(View view)
    {
        startActivity(new Intent(this, captureImage.class));
    }

    public void bukaPerempuan(View view)
    {
        startActivity(new Intent(this, captureImage.class));
    }

    public static class AdFragment extends Fragment {

        private AdView adView;

        public AdFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Inflated without attaching to container, because the framework attaches the returned
            // view itself.
            return inflater.inflate(R.layout.fragment_ad, container, false);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            // Looks up the ad view by its id.
            adView = (AdView) getActivity().findViewById(R.id.adView);

            // Builds a request with the emulator as a test device, then loads it into adView.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .build();

            adView.loadAd(adRequest);
        }

        @Override
        public void onResume() {
            super.onResume();
            // adView is set only in onActivityCreated, so these null checks cover calls that come
            // before onActivityCreated has run.
            if (adView != null) {
                adView.resume();
            }
        }

        @Override
        public void onPause() {
            // Here adView is handled before super.onPause(), whereas onResume calls super first.
            if (adView != null) {
                adView.pause();
            }
            super.onPause();
        }

        @Override
        public void onDestroy() {
            if (adView != null) {
                adView.destroy();
            }
            super.onDestroy();
        }
    }
}
