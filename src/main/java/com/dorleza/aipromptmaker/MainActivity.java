/*
 * Builds the intro screen and sends the startup request. It sets the title font and fills a
 * ViewPager2 carousel with eight feature slides shown as peeking, spaced, scaled pages. It starts
 * Firebase, AppsFlyer and OneSignal, and records whether the app came from an approved installer.
 * If a mobile or Wi-Fi network is connected, it POSTs a JSON body through Volley; the URL and
 * every body value come from native methods. The response goes to CapturedCallback together with
 * the bottom button and Lottie view, and any failure goes to ConfigErrorListener. With no
 * connection it opens OfflineActivity instead.
 */
package com.dorleza.aipromptmaker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;
import com.dorleza.aipromptmaker.utils.TokenCompleteListener;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    static {
        // Runs once when the class is initialised, so the native getters declared below are bound
        // before onCreate can call them; if the library is absent, class initialisation fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("keys");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        TextView textView = findViewById(R.id.textWhereAreWe);
        // Loads the font from the APK assets on every onCreate; createFromAsset throws if no file
        // exists at this path under assets.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Lobster-Regular.ttf");
        textView.setTypeface(typeface);

        // The bottom button and animation are also handed to the network callback further down,
        // which receives them once the response arrives.
        AppCompatButton bottomTextView = findViewById(R.id.bottomText);
        LottieAnimationView bottomLottieAnimationView = findViewById(R.id.bottom_Loading);
        bottomTextView.setOnClickListener(new ActionClickListener2(this, 2));

        // Asks for the FCM registration token asynchronously; the shared TokenCompleteListener
        // instance handles the result, not this activity.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(TokenCompleteListener.INSTANCE);

        ViewPager2 viewPager = findViewById(R.id.locationViewPager);
        // Slides appear in insertion order (slide0, slide6, slide1, ...), not in drawable-number
        // order.
        List<LocationItem> locationItems = new ArrayList<>();

        LocationItem locationItem = new LocationItem();
        locationItem.imageResource = R.drawable.slide0;
        locationItem.name = "Exploring";
        locationItem.description = "Search for specific prompts by style, artist, or keyword.";
        locationItem.rating = 4.7f;
        locationItems.add(locationItem);

        locationItem = new LocationItem();
        locationItem.imageResource = R.drawable.slide6;
        locationItem.name = "Mix and Match";
        locationItem.description = "Create unique prompts by mixing different styles and artists.";
        locationItem.rating = 4.3f;
        locationItems.add(locationItem);

        locationItem = new LocationItem();
        locationItem.imageResource = R.drawable.slide1;
        locationItem.name = "Organizing";
        locationItem.description = "Save and organize your custom prompts in a personal library.";
        locationItem.rating = 4.9f;
        locationItems.add(locationItem);

        locationItem = new LocationItem();
        locationItem.imageResource = R.drawable.slide2;
        locationItem.name = "Sharing";
        locationItem.description = "Share your prompts with others through social media or email.";
        locationItem.rating = 4.5f;
        locationItems.add(locationItem);

        locationItem = new LocationItem();
        locationItem.imageResource = R.drawable.slide4;
        locationItem.name = "Gallery";
        locationItem.description = "Access to a large gallery of pre-made artworks from different styles and artists.";
        locationItem.rating = 4.2f;
        locationItems.add(locationItem);

        locationItem = new LocationItem();
        locationItem.imageResource = R.drawable.slide5;
        locationItem.name = "Editing";
        locationItem.description = "Use the built-in editor to fine-tune and personalize your prompts.";
        locationItem.rating = 4.3f;
        locationItems.add(locationItem);

        locationItem = new LocationItem();
        locationItem.imageResource = R.drawable.slide8;
        locationItem.name = "Inspiration";
        locationItem.description = "Get inspiration from a wide range of prompts and tips.";
        locationItem.rating = 4.4f;
        locationItems.add(locationItem);

        locationItem = new LocationItem();
        locationItem.imageResource = R.drawable.slide7;
        locationItem.name = "Compatible";
        locationItem.description = " Use prompts for all AI art platforms such as stable or midjourney anime.";
        locationItem.rating = 4.8f;
        locationItems.add(locationItem);

        LocationAdapter adapter = new LocationAdapter(locationItems);
        viewPager.setAdapter(adapter);

        // Turning off padding and child clipping lets neighbouring pages draw outside the current
        // page's bounds, so their edges show beside it.
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        // Keeps three pages laid out on each side, so the peeking neighbours already exist when
        // they scroll into view.
        viewPager.setOffscreenPageLimit(3);
        // Child 0 of a ViewPager2 is its internal RecyclerView; disabling overscroll there removes
        // the edge glow at the first and last slide.
        viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);


        // A composite transformer applies its parts in the order they are added: first the
        // 40-pixel margin, then the scale transformer.
        androidx.viewpager2.widget.CompositePageTransformer transformer = new androidx.viewpager2.widget.CompositePageTransformer();
        androidx.viewpager2.widget.MarginPageTransformer pageTransformer = new androidx.viewpager2.widget.MarginPageTransformer(40);
        transformer.addTransformer(pageTransformer);


        transformer.addTransformer(ScalePageTransformer.INSTANCE);
        viewPager.setPageTransformer(transformer);


        Window window = getWindow();
        // setStatusBarColor below only takes effect when this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#FFFFFF"));
        SharedPreferences sharedPreferences = getSharedPreferences("MyPref", MODE_PRIVATE);

        // Get a reference to the FirebaseAnalytics instance
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        OneSignal.logCatLevel = 7;
        OneSignal.visualLogLevel = 1;
        // init is called before start, the order the AppsFlyer SDK expects.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, MainActivity.this);

        // Start the AppsFlyer SDK
        AppsFlyerLib.getInstance().start(getApplicationContext(), "YOUR_APPSFLYER_DEV_KEY", new EmptyAttributionListener());


        // OneSignal Initialization
        OneSignal.initWithContext(this);
        // The app id is set after initWithContext, and the tag is sent only after both calls.
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.sendTag("com_example_aipromptmaker", "com.example.aipromptmaker");
        // Set up the list of approved stores
        List<String> approvedStores = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));

        // Check if the device has been installed from an approved store
        String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
        // True only when the installer package is known and is in the approved list; a null
        // installer, as with sideloaded or adb installs, gives false.
        io.perfmark.c.d_3 = installerPackageName != null && approvedStores.contains(installerPackageName);


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        // && binds tighter than ||, so each network type is null-checked before its state is read,
        // and one connected mobile or Wi-Fi network is enough. getNetworkInfo returns null on
        // devices that lack that network type.
        if(connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED){
            //we are connected to a network
            isConnected = true;
        }
        if (isConnected) {
            String requestUrl = getUri();


            // A new Volley queue is made on each onCreate, so recreating the activity, for example
            // on rotation, sends the request again.
            com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
            JSONObject jsonRequest = new JSONObject();
            try {
                // If any put throws, the stack trace is printed and the request still goes out
                // with only the fields added before the failure.
                jsonRequest.put("X_AUTHORIZATION", getAuthorization());
                jsonRequest.put("X_TOKEN", getToken());
                jsonRequest.put("X_API_KEY", getApiKey());
                jsonRequest.put("X_APP_ID", getAppId());
                jsonRequest.put("API_VERSION", getVersion());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Method 1 is Volley's POST, with jsonRequest as the body.
            com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(1, requestUrl, jsonRequest,
                    new CapturedCallback(this,
                            bottomTextView,
                            bottomLottieAnimationView),
                    new ConfigErrorListener());

            // Add the request to the RequestQueue.
            requestQueue.add(request);
        } else {
            // MainActivity is not finished here, so it stays beneath the offline screen on the
            // back stack.
            startActivitySafely(this, new Intent(this, OfflineActivity.class));
        }
    }

    /**
     * These six native methods are implemented in the library loaded by the static block; onCreate
     * reads the endpoint and the five request-body values from them.
     */
    private native String getAppId();

    private native String getApiKey();

    private native String getVersion();

    private native String getToken();

    private native String getAuthorization();

    private native String getUri();


    /**
     * Logs a fixed marker through Logger.d, silently ignores a null intent, and otherwise starts
     * the activity from the given context. A non-Activity context would need
     * FLAG_ACTIVITY_NEW_TASK on the intent.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);

    }
}
