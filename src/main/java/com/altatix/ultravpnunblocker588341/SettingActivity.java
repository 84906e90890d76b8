/*
 * Lists the countries from R.array.countries, and on a tap saves that row's position under "pos"
 * in shared preferences and closes.
 */
package com.altatix.ultravpnunblocker588341;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class SettingActivity extends ListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before putInt, which uses the preferences set up here.
        SharedPreferencesUtilone.init(this);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.countries)));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // The position indexes the countries array, so tapping the third row saves 2.
        SharedPreferencesUtilone.putInt("pos", position);
        finish();
    }
}
