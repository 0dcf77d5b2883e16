/*
 * The main screen, which inherits the return-splash and banner behaviour from BaseActivity and
 * hosts MainFragment.
 */
package com.junior.jucent.main.activity;

import android.os.Bundle;

import com.junior.jucent.R;
import com.junior.jucent.base.BaseActivity;
import com.junior.jucent.main.fragment.MainFragment;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // When the activity is recreated, the fragment manager restores MainFragment itself;
        // adding it again here would put a second instance in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_fragment_container, new MainFragment())
                    .commit();
        }
        // Must run after setContentView, because showSelfBanner looks up the banner views in this
        // layout.
        showSelfBanner();
    }
}
