/*
 * Hosts a HomeFragment in the activity's root content view.
 */
package com.altatix.ultravpnunblocker588341;

import android.app.Activity;
import android.os.Bundle;

import com.altatix.ultravpnunblocker588341.fragments.HomeFragment;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, where the fragment manager restores the fragment itself and
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commit();
        }
    }
}
