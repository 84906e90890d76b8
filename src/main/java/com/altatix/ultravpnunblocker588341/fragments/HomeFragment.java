/*
 * Builds the home screen: inflates the layout, binds the connect circle, six site tiles and a
 * settings icon to one click handler, and loads a banner ad. A stored index under the key "pos"
 * selects one entry from parallel country, IP and port string arrays for display. The country name
 * at that index picks a per-country string array, and each site tile reads its URL from that array
 * by a fixed index. Tapping connect shows a progress bar, then after three seconds shows one of
 * three messages at random. Only the success branch loads a full-screen ad and marks the circle as
 * connected, and onResume resets that look.
 */
package com.altatix.ultravpnunblocker588341.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.altatix.ultravpnunblocker588341.GoogleAds.GoogleAds;
import com.altatix.ultravpnunblocker588341.R;
import com.altatix.ultravpnunblocker588341.SettingActivity;
import com.altatix.ultravpnunblocker588341.SharedPreferencesUtilone;
import com.altatix.ultravpnunblocker588341.VPNWebViewone;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sdsmdg.tastytoast.TastyToast;

import java.util.Random;

/**
 * Acts as its own click listener, so onClick tells the registered views apart by id.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    TextView ipTxt,portTxt,countryTxt,txtConnect;
    FrameLayout llConnect;
    LinearLayout llFacebook,llVimeo,llYoutube,llGoogle,llDailymotion,llTwitter;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;

    private AdView mAdView;
    /**
     * Static, so one interstitial is shared by every instance of this fragment and replaced
     * whenever a new one is built.
     */
    public static InterstitialAd mInterstitialAd;
    public static GoogleAds googleAds;
    ImageView imageViewSetting;

    ProgressBar progressBar;
    /**
     * Parallel arrays: the same index gives a country name, its IP text and its port text.
     */
    String[] countryNames,ipaddress,port;
    private boolean networkCheck=false;
    /**
     * Per-country URL list chosen in setDataToUI; stays null when the country name matches none of
     * the compared names.
     */
    private String[] websitedata=null;

    String[] siteName;
    private boolean check;

    /**
     * Index read from SharedPreferencesUtilone under "pos"; used both to choose the country and as
     * the row in the parallel arrays.
     */
    private int pos;
    private View rootView;
    private Random random;
    /**
     * Runs the delayed connect result; it is created with the fragment, so it uses the looper of
     * the constructing thread, and onDestroy clears its queue.
     */
    private Handler handler = new Handler();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null parent, so the XML root gets no layout params from the container.
        rootView = View.inflate(getActivity(), R.layout.home_activity, null);

        // Views must be found first, because setDataToUI writes into countryTxt, ipTxt and
        // portTxt.
        initUIListeners();
        setDataToUI();
        loadBanner(rootView);
        return rootView;
    }

    private void loadBanner(View v) {
        mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Keeps the banner hidden unless a load succeeds, so a failed request leaves no empty
        // space in the layout.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mAdView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                mAdView.setVisibility(View.GONE);
            }
        });
        mAdView.loadAd(adRequest);
    }

    /**
     * Builds a fresh interstitial and shows it from its listener as soon as it finishes loading.
     */
    private void RequestAdviewInterstials(View v) {
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Loads a new interstitial without a listener, so nothing shows it automatically.
     */
    protected void requestNewInterstitial() {
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void initUIListeners() {

        llConnect = rootView.findViewById(R.id.connected_layout);

        llFacebook = rootView.findViewById(R.id.facebook_layout);
        llVimeo = rootView.findViewById(R.id.vimeo_layout);
        llYoutube = rootView.findViewById(R.id.youtube_layout);
        llGoogle = rootView.findViewById(R.id.google_layout);
        llDailymotion = rootView.findViewById(R.id.dailymotion_layout);
        llTwitter = rootView.findViewById(R.id.twitter_layout);
        imageViewSetting = rootView.findViewById(R.id.setting_img);

        txtConnect=rootView.findViewById(R.id.connect_txt);
        countryTxt = rootView.findViewById(R.id.country_txt);
        ipTxt = rootView.findViewById(R.id.ip_txt);
        portTxt = rootView.findViewById(R.id.port_txt);
        progressBar = rootView.findViewById(R.id.progressbar);
        llConnect.setOnClickListener(this);
        llFacebook.setOnClickListener(this);
        llVimeo.setOnClickListener(this);
        llYoutube.setOnClickListener(this);
        llGoogle.setOnClickListener(this);
        llDailymotion.setOnClickListener(this);
        llTwitter.setOnClickListener(this);
        imageViewSetting.setOnClickListener(this);

    }


    private void setDataToUI() {
        siteName = getResources().getStringArray(R.array.websites);
        // init runs before any getInt call in this method.
        SharedPreferencesUtilone.init(getActivity());
        countryNames = getResources().getStringArray(R.array.countries);
        ipaddress = getResources().getStringArray(R.array.ipaddresses);
        port=getResources().getStringArray(R.array.port);
        pos=SharedPreferencesUtilone.getInt("pos");

        websitedata=null;
        // Clamp for the name lookup only. For example, with 9 countries a stored pos of 12 becomes
        // 0 here, so the comparisons read the first country.
        if(pos>=countryNames.length)
        {
            pos=0;
        }
            // Exact, case-sensitive matches against the stored names. The first match picks the
            // per-country array, and any other name leaves websitedata null.
            if(countryNames[pos].equals("Canada"))
            {
                websitedata=getResources().getStringArray(R.array.canada);
            }else  if(countryNames[pos].equals("Korea"))
            {
                websitedata=getResources().getStringArray(R.array.korea);
            }else  if(countryNames[pos].equals("USA"))
            {
                websitedata=getResources().getStringArray(R.array.usa);
            }else  if(countryNames[pos].equals("Australia"))
            {
                websitedata=getResources().getStringArray(R.array.australia);
            }else  if(countryNames[pos].equals("France"))
            {
                websitedata=getResources().getStringArray(R.array.france);
            }else  if(countryNames[pos].equals("Germany"))
            {
                websitedata=getResources().getStringArray(R.array.germany);
            } else  if(countryNames[pos].equals("Russia"))
            {
            websitedata=getResources().getStringArray(R.array.russia);
        } else  if(countryNames[pos].equals("Suid Arabia"))
        {
            websitedata=getResources().getStringArray(R.array.sudi);
        } else  if(countryNames[pos].equals("qatar"))
        {
            websitedata=getResources().getStringArray(R.array.qatar);
        }

        random=new Random();
        // Re-read from preferences, replacing the clamped value above, so each display below has
        // its own fallback. An index past the end throws, and entry 0 is shown instead.
        pos = SharedPreferencesUtilone.getInt("pos");
        try {
            countryTxt.setText(countryNames[pos]);
        } catch (Exception e) {
            countryTxt.setText(countryNames[0]);
        }
        try {
            ipTxt.setText(ipaddress[pos]);
        } catch (Exception e) {
            ipTxt.setText(ipaddress[0]);
        }
        try {
            portTxt.setText(port[pos]);
        } catch (Exception e) {
            portTxt.setText(port[0]);
        }
    }




    @Override
    public void onClick(View view) {

        // Branches on the clicked view's id; every target is registered in initUIListeners.
        int i = view.getId();
        if (i == R.id.connected_layout) {

            try {
                progressBar.setVisibility(View.VISIBLE);
                // After a delay, pick a random connection result and show it
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);

                        // nextInt(3) returns 0, 1 or 2 with equal chance, so each outcome is
                        // equally likely. The branches then compare the chosen text, not the
                        // index.
                        String vpnMessag[] = {"Internet Error", "VPN Connected", "Check Proxy Setting"};
                        int value = random.nextInt(vpnMessag.length);
                        if (vpnMessag[value].equals("Internet Error")) {
                            TastyToast.makeText(getActivity(), vpnMessag[value], TastyToast.LENGTH_SHORT, TastyToast.ERROR).show();
                        } else if (vpnMessag[value].equals("VPN Connected")) {
                            // Loads a new interstitial, which its listener shows once loaded.
                            RequestAdviewInterstials(rootView);
                            TastyToast.makeText(getActivity(), vpnMessag[value], TastyToast.LENGTH_LONG, TastyToast.SUCCESS).show();
                            llConnect.setBackgroundResource(R.drawable.circle_blue);
                            txtConnect.setText("Connected");
                            // Disabling the circle stops further taps from posting more delayed
                            // results until onResume re-enables it.
                            llConnect.setEnabled(false);
                            txtConnect.setTextColor(Color.parseColor("#ffffff"));


                            // Reads pos again; only the port lookup has a fallback, and it uses
                            // index 2 rather than the index 0 used in setDataToUI.
                            pos = SharedPreferencesUtilone.getInt("pos");
                            countryTxt.setText(countryNames[pos]);
                            ipTxt.setText(ipaddress[pos]);
                            try {
                                portTxt.setText(port[pos]);
                            } catch (Exception e) {
                                portTxt.setText(port[2]);
                            }

                        } else if (vpnMessag[value].equals("Check Proxy Setting")) {
                            TastyToast.makeText(getActivity(), vpnMessag[value], TastyToast.LENGTH_SHORT, TastyToast.WARNING).show();
                        }
                    }
                }, 3000);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (i == R.id.facebook_layout) {
            try {
                Intent it = new Intent(getContext(), VPNWebViewone.class);
                it.putExtra("website", websitedata[1]);
                startActivity(it);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (i == R.id.vimeo_layout) {
            try {
                Intent it = new Intent(getContext(), VPNWebViewone.class);
                it.putExtra("website", websitedata[5]);
                startActivity(it);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        } else if (i == R.id.youtube_layout) {
            try {
            Intent it = new Intent(getContext(), VPNWebViewone.class);
            it.putExtra("website", websitedata[2]);
            startActivity(it);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        } else if (i == R.id.google_layout) {
            try {
            Intent it = new Intent(getContext(), VPNWebViewone.class);
            it.putExtra("website", websitedata[0]);
            startActivity(it);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        } else if (i == R.id.dailymotion_layout) {
            try {
            Intent it = new Intent(getContext(), VPNWebViewone.class);
            it.putExtra("website", websitedata[3]);
            startActivity(it);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        } else if (i == R.id.twitter_layout) {
            try {
            Intent it = new Intent(getContext(), VPNWebViewone.class);
            it.putExtra("website", websitedata[4]);
            startActivity(it);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        } else if (i == R.id.setting_img) {
            // Any exception from starting the settings screen is caught and nothing is reported.
            try {
            Intent it = new Intent(getContext(), SettingActivity.class);
            startActivity(it);
        }catch (Exception e)
        {
        }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so a delayed connect result
        // cannot run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every return to the foreground, including after the web view or settings screen
        // closes, so the connected look set in onClick is reset each time and the circle can be
        // tapped again.
        llConnect.setEnabled(true);
        llConnect.setBackgroundResource(R.drawable.circle);
        txtConnect.setText("Connect");
        txtConnect.setTextColor(Color.parseColor("#000000"));
    }
}
