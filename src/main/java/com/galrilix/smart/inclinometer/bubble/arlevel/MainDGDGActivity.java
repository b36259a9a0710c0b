/*
 * Runs the main screen: it hosts an Inclinometer fragment and a Level fragment, switched from the
 * bottom navigation, plus a side drawer of share, rate, contact, upgrade and promotion links. The
 * static flag AppDGController.isPurchased decides whether banners, interstitials, the upgrade item
 * and the promotion items appear, and updateAdVisibility and refreshPurchaseState apply that flag
 * to the views. onCreate builds the views, the billing connection and the exit dialog. onResume
 * starts the SensorTracker and the shared TiltSensorListener, whose readings reach onTilt and are
 * passed on to the Inclinometer fragment. onPause releases what onResume registered.
 */
package com.galrilix.smart.inclinometer.bubble.arlevel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.AppDGController;

import app.main.ActivityButtonClickListener;
import app.main.BaseActivity;
import app.main.BillingSetupListener;
import app.main.DismissDialogClickListener;
import app.main.NavButtonClickListener;
import app.main.NoOpDialogClickListener;
import app.main.NotificationPermissionClickListener;
import app.main.PurchaseDialog;
import app.main.PurchasesUpdatedListener;
import app.main.RatingPromptTask;
import app.main.RefreshRunnable;
import app.main.ValueHolder;

import com.google.android.gms.internal.ads.mw0;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import fragments.InclinoFragment;
import fragments.LevelFragment;

import tilt.Orientation;
import tilt.TiltCallback;
import tilt.TiltSensorListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

import sensors.SensorTracker;

import k4.g_2;

import r2.j_2;
import r2.k_2;

import q5.d0_2;

/**
 * Acts as the item listener for both the drawer and the bottom navigation, and as the TiltCallback
 * that receives tilt readings once the tilt listener has registered.
 */
public class MainDGDGActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener, TiltCallback {

    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public ImageView navButton;
    public TextView titleTextView;
    /**
     * Static, so the last activity to run onCreate owns it; onBackPressed shows it and
     * refreshPurchaseState clears its banner slot.
     */
    public static Dialog exitDialog;
    public InclinoFragment inclinoFragment;
    public LevelFragment levelFragment;
    /**
     * Created with the activity and cancelled in onDestroy, which also drops the rating prompt
     * task if it has not yet run.
     */
    public final Timer timer = new Timer();
    public Handler handler;
    public SensorTracker sensorTracker;
    public Menu navMenu;
    /**
     * Points to the most recently created instance, since onCreate overwrites it.
     */
    public static MainDGDGActivity instance;
    public TiltSensorListener sensorListener;


    /**
     * Kept as one field so onPause can remove the same object from the tracker that onResume
     * added.
     */
    public final ValueHolder sensorCallback = new ValueHolder(this, 0);
    public List items;
    public r2.b_2 billingClient;
    /**
     * Posted to handler in onResume and removed in onPause through
     * removeCallbacksAndMessages(null).
     */
    public RefreshRunnable refreshRunnable;


    /**
     * Builds the screen in a fixed order: banner, timer and handler, drawer, first fragment,
     * billing connection, optional purchase dialog, exit dialog, ad visibility and a one-time
     * notification prompt. navMenu must be set before updateAdVisibility runs near the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_dga);
        instance = this;

        FrameLayout adViewContainer = findViewById(R.id.adViewContainer);
        if (!AppDGController.isPurchased) {
            // Anchored adaptive banner size for the current screen width
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // Screen width in dp, which is what the height table below is keyed on.
            int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
            g_2 defaultSize = g_2.i;
            mw0 adsConfig = vs.b;
            // Uses the application context when there is one and falls back to the activity for
            // resources.
            Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
            DisplayMetrics displayMetrics;
            int screenHeightDp;
            if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                    && resources.getConfiguration() != null) {
                screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            } else {
                // -1 marks a screen height that could not be read, so the fixed size below is used
                // instead.
                screenHeightDp = -1;
            }
            g_2 adSize;
            if (screenHeightDp == -1) {
                adSize = g_2.m;
            } else {
                // The height is capped at 15% of the screen height and at 90, then floored at 50.
                // For example, a width of 360 dp is not above 432, so it takes round(360/320*50) =
                // 56; on a 640 dp tall screen the cap is min(90, 96) = 90, and the result is
                // max(min(56, 90), 50) = 56.
                int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
                // With a width of 800 dp the first branch gives round(800/728*90) = 99; a 400 dp
                // tall screen caps that at round(60) = 60, so the height becomes 60.
                int adHeight = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                        : adWidth > 632 ? 81
                        : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F)
                        : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F),
                        maxHeight), 50);
                adSize = new g_2(adWidth, adHeight);
            }
            adSize.d = true;
            AppDGController.loadBannerAd(adViewContainer, AppDGController.getBannerAdUnitId(), adSize);
        }
        handler = new Handler();
        refreshRunnable = new RefreshRunnable(this, 15);


        long notificationInterval = 30000;
        // Timer.schedule with a single delay runs the rating prompt task once, 30 seconds after
        // creation.
        timer.schedule(new RatingPromptTask(this), notificationInterval);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navMenu = navigationView.getMenu();
        navButton = findViewById(R.id.navibtn);
        drawerLayout = findViewById(R.id.drawerLayout);
        // A transparent scrim leaves the main content undimmed while the drawer is open.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        titleTextView = findViewById(R.id.titleTextView);
        inclinoFragment = new InclinoFragment();
        levelFragment = new LevelFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Only the inclino fragment is added at start; handleMenuItem adds "level" on first use,
        // and the tags here must match the ones it searches for.
        fragmentTransaction.add(R.id.frameLayout, inclinoFragment, "inclino");
        fragmentTransaction.commit();


        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        navButton.setOnClickListener(new NavButtonClickListener(this, 2));

        items = new ArrayList<>();

        // The purchases listener is attached when the client is created, before the connection
        // attempt below.
        billingClient = new r2.b_2(this, new PurchasesUpdatedListener(this, 14));
        BillingSetupListener setupListener = new BillingSetupListener(this, 19);
        r2.b_2 client = billingClient;
        // Connect to the Play billing service
        startConnection:
        {
            // When client.a() reports a valid connection, as the log states, the listener gets the
            // success result at once and nothing is rebound.
            if (client.a()) {
                p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                client.f.M(d0_2.C(6));
                setupListener.onBillingSetupFinished(k_2.i);
            } else if (client.a == 1) {
                p_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                r2.f_2 result = k_2.d;
                client.f.L(d0_2.B(37, 6, result));
                setupListener.onBillingSetupFinished(result);
            } else if (client.a == 3) {
                p_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                r2.f_2 result = k_2.j;
                client.f.L(d0_2.B(38, 6, result));
                setupListener.onBillingSetupFinished(result);
            } else {
                // Moves to state 1 before binding, so a second call arriving meanwhile takes the
                // "already connecting" branch.
                client.a = 1;
                p_2.d("BillingClient", "Starting in-app billing setup.");
                client.h = new j_2(client, setupListener);
                // The implicit bind intent is only used to find the service; an explicit copy
                // aimed at the resolved component is what gets bound.
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                int errorCode = 41;
                // The code reported below depends on which check fails: 41 when no service
                // resolves, 1 when the first match has no serviceInfo, 40 when the package or
                // class does not match, and 39 when bindService returns false.
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent explicitIntent = new Intent(intent);
                            explicitIntent.setComponent(component);
                            explicitIntent.putExtra("playBillingLibraryVersion", client.b);
                            if (client.e.bindService(explicitIntent, client.h, Context.BIND_AUTO_CREATE)) {
                                p_2.d("BillingClient", "Service was bonded successfully.");
                                // A successful bind leaves the labelled block, skipping the
                                // failure handling, and does not call the listener here.
                                break startConnection;
                            }
                            p_2.e("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        } else {
                            p_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    } else {
                        errorCode = 1;
                    }
                }
                // Every failure path returns the client to state 0, so a later attempt can try the
                // bind again.
                client.a = 0;
                p_2.d("BillingClient", "Billing service unavailable on device.");
                r2.f_2 result = k_2.c;
                client.f.L(d0_2.B(errorCode, 6, result));
                setupListener.onBillingSetupFinished(result);
            }
        }
        // The upgrade dialog opens at start only for users who have not purchased and only when
        // this preference flag is set.
        boolean shouldShowPurchaseDialog = prefsHelper.getBoolean(self, "shouldShowPurchaseDialog");
        if (!AppDGController.isPurchased) {
            if (shouldShowPurchaseDialog) {
                PurchaseDialog.show(MainDGDGActivity.this);
            }
        }
        exitDialog = new Dialog(MainDGDGActivity.this);
        // The feature must be requested before setContentView below.
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The exit dialog's layout is inflated once here and reused by every back press that shows
        // the dialog.
        View dialogView = View.inflate(this, R.layout.exit_dg_dialog, null);
        TextView exitBtn = dialogView.findViewById(R.id.tvExit);
        TextView rateBtn = dialogView.findViewById(R.id.tvRate);
        TextView cancelBtn = dialogView.findViewById(R.id.tvCancel);
        FrameLayout exitDialogBanner = dialogView.findViewById(R.id.avQCExitDialog);
        // The dialog's own banner loads with a fixed size, unlike the adaptive size computed for
        // the main banner.
        if (!AppDGController.isPurchased) {
            AppDGController.loadBannerAd(exitDialogBanner, AppDGController.getBannerAdUnitId(),
                    g_2.k);
        }

        exitBtn.setOnClickListener(new ActivityButtonClickListener(this, 0));
        cancelBtn.setOnClickListener(new DismissDialogClickListener());

        rateBtn.setOnClickListener(new ActivityButtonClickListener(this, 1));

        exitDialog.setContentView(dialogView);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.GRAY));
        }
        // Runs after the purchase dialog and exit dialog are set up, so drawer items match the
        // purchase flag right away.
        updateAdVisibility();
        // The flag is written as true below whatever happens here, so this block can run only on
        // the first creation, even on devices below API 33 that never see the prompt.
        if (!prefsHelper.getBoolean(self, "isFirstRunNotificationsPermissionPromptShown")) {
            if (Build.VERSION.SDK_INT >= 33) {
                // Prompt once on Android 13+ when notifications are not allowed yet
                int permissionStatus =  ContextCompat.checkSelfPermission(MainDGDGActivity.this, "android.permission.POST_NOTIFICATIONS");
                if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                    // Create an AlertDialog
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            MainDGDGActivity.this);
                    builder.setMessage("Please allow notifications permission for un-interrupted notifications. You can toggle permissions in app settings section of your phone.")
                            .setNegativeButton("Cancel", new NoOpDialogClickListener())
                            .setPositiveButton("Allow",
                                    new NotificationPermissionClickListener(MainDGDGActivity.this, 3))
                    .show();
                }
            }
        }
        prefsHelper.putBoolean(this, "isFirstRunNotificationsPermissionPromptShown", true);
    }


    @Override
    public final void onBackPressed() {
        // Back closes an open start drawer first and only otherwise shows the exit dialog.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            if (exitDialog != null && !exitDialog.isShowing()) exitDialog.show();
        }
    }

    /**
     * Cancelling the timer discards its still-pending task, so the rating prompt cannot fire after
     * the activity is gone.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Undoes onResume in reverse: it stops the tilt listener, detaches the tracker's callback and
     * listener, and clears queued handler work.
     */
    @Override
    public final void onPause() {
        super.onPause();
        TiltSensorListener listener = this.sensorListener;
        // The listening flag is cleared before unregistering, so a second pause does nothing, and
        // a failure to unregister is ignored.
        if (listener.listening) {
            listener.listening = false;
            try {
                SensorManager sensorManager = listener.sensorManager;
                if (sensorManager != null) {
                    sensorManager.unregisterListener(listener);
                }
            } catch (Exception e) {
            }
        }
        // onResume makes a new SensorTracker each time, so this one must be released here or it
        // would keep delivering to sensorCallback.
        sensorTracker.callbackRegistry.callbacks.remove(sensorCallback);
        sensorTracker.sensorManager.unregisterListener(sensorTracker.eventListener);
        // A null token removes every queued message and runnable, including the posted
        // refreshRunnable.
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Creates a new SensorTracker and starts periodic refreshes, then sets up the shared tilt
     * listener, which needs an accelerometer to deliver readings.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // A fresh tracker per resume pairs with the unregister in onPause.
        sensorTracker = new SensorTracker(self);
        sensorTracker.addCallback(sensorCallback);
        sensorTracker.start();
        handler.post(refreshRunnable);

        // The tilt listener is process-wide; it is created only if absent and is reused by later
        // resumes.
        if (TiltSensorListener.instance == null) {
            TiltSensorListener.instance = new TiltSensorListener(this);
        }
        TiltSensorListener listener = TiltSensorListener.instance;
        sensorListener = listener;
        // Check once whether the device has an accelerometer
        Boolean available = listener.accelerometerAvailable;
        boolean isAvailable;
        // accelerometerAvailable is null until the first check; the result is cached on the
        // listener so later resumes skip the sensor query.
        if (available == null && listener.context != null) {
            listener.sensorManager = (SensorManager) listener.context.getSystemService(Context.SENSOR_SERVICE);
            isAvailable = true;
            for (Integer type : Collections.singletonList(Sensor.TYPE_ACCELEROMETER)) {
                isAvailable = listener.sensorManager.getSensorList(type).size() > 0 && isAvailable;
            }
            listener.accelerometerAvailable = isAvailable;
        } else {
            isAvailable = available;
        }
        if (isAvailable) {
            // Load the saved calibration offsets
            float[] pitchOffsets = listener.pitchOffsets;
            Arrays.fill(pitchOffsets, 0.0F);
            float[] rollOffsets = listener.rollOffsets;
            Arrays.fill(rollOffsets, 0.0F);
            float[] balanceOffsets = listener.balanceOffsets;
            Arrays.fill(balanceOffsets, 0.0F);
            SharedPreferences preferences = listener.activity.getPreferences(Context.MODE_PRIVATE);
            // Each orientation's pitch, roll and balance offsets come from the activity's private
            // preferences under keys such as "pitch." plus the orientation name, stored in the
            // slot given by Orientation.index.
            for (int orientation : Orientation.values(5)) {
                pitchOffsets[Orientation.index(orientation)] = preferences.getFloat("pitch.".concat(Orientation.name(orientation)), 0.0F);
                rollOffsets[Orientation.index(orientation)] = preferences.getFloat("roll.".concat(Orientation.name(orientation)), 0.0F);
                balanceOffsets[Orientation.index(orientation)] = preferences.getFloat("balance.".concat(Orientation.name(orientation)), 0.0F);
            }
            listener.sensorManager = (SensorManager) listener.context.getSystemService(Context.SENSOR_SERVICE);
            // Starts as true and is ANDed with each registration result, so one failed
            // registration leaves listening false.
            listener.listening = true;
            for (Integer type : Collections.singletonList(Sensor.TYPE_ACCELEROMETER)) {
                List<Sensor> sensorList = listener.sensorManager.getSensorList(type);
                if (sensorList.size() > 0) {
                    Sensor sensor = sensorList.get(0);
                    listener.listening = listener.sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL) && listener.listening;
                }
            }
            // The callback is attached only when registration succeeded, so onTilt never runs for
            // a listener that is not receiving events.
            if (listener.listening) {
                listener.callback = this;
            }
        } else {
            // Shown when the device reports no accelerometer; no sensor listener is registered
            // then.
            Toast.makeText(self, getText(R.string.save), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Both navigation views route here; returning true for every item lets the bottom navigation
     * mark the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        handleMenuItem(item);
        return true;
    }

    /** Re-applies the purchase state: a buyer loses the banners and the drawer's upgrade and promotion items. */
    public final void refreshPurchaseState() {
        if (AppDGController.isPurchased) {
            for (FrameLayout banner : new FrameLayout[]{findViewById(R.id.adViewContainer), exitDialog.findViewById(R.id.avQCExitDialog)}) {
                // A banner still loading lands after this, so the slot itself is hidden too.
                banner.removeAllViews();
                banner.setVisibility(View.GONE);
            }
        }
        // Runs whatever the flag is, so fragment banners and drawer items always match the current
        // purchase state.
        updateAdVisibility();
    }

    /** Each tilt reading goes to the Inclinometer screen. */
    @Override
    public void onTilt(int orientation, float pitch, float roll, float balance) {
        inclinoFragment.showAngles(pitch, roll, balance);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * The market: link opens the store app; if starting it throws, because nothing handles that
     * scheme, the https store page is opened instead.
     */
    public final void openPlayStore() {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" +
                    MainDGDGActivity.this.getPackageName())));
        } catch (Exception e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" +
                    MainDGDGActivity.this.getPackageName())));
        }
    }

    /**
     * Hides each fragment found under the given tags, each in its own transaction; tags with no
     * fragment are skipped.
     */
    public static void hideFragments(String[] tags, FragmentManager fragmentManager) {
        for (String tag : tags) {
            if (fragmentManager.findFragmentByTag(tag) != null) {
                fragmentManager.beginTransaction().hide(fragmentManager.findFragmentByTag(tag)).commit();
            }
        }
    }

    public void consumeDGPurchase(View view) {
    }

    /**
     * Tab items show or add their fragment and hide the other; drawer items start an external
     * action or dialog and then close the drawer. tabSwitched is reset to false first and set to
     * true only for the tab and settings items.
     */
    public final void handleMenuItem(MenuItem menuItem) {
        AppDGController.tabSwitched = false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        int itemId = menuItem.getItemId();
          if (fragmentManager != null) {
            if (itemId == R.id.inclino_fragment) {
                // The interstitial is checked before the count is incremented, so it shows when
                // the count is 5, 10, 15 and so on at tap time; a count of 0 never triggers it.
                if (AppDGController.clickCount > 0 && AppDGController.clickCount % 5 == 0) {
                    AppDGController.showInterstitialAd(MainDGDGActivity.this);
                }
                AppDGController.clickCount++;
                AppDGController.tabSwitched = true;
                titleTextView.setText("Inclinometer");
                if (fragmentManager.findFragmentByTag("inclino") != null) {
                    fragmentManager.beginTransaction().show(fragmentManager.findFragmentByTag("inclino")).commit();
                } else {
                    // The first visit adds the prebuilt fragment under its tag; later visits find
                    // it and only show it, which keeps its state.
                    fragmentManager.beginTransaction().add(R.id.frameLayout, inclinoFragment, "inclino").commit();
                }
                // Hiding the other tag keeps just one of the two fragments visible inside
                // frameLayout.
                hideFragments(new String[]{"level"}, fragmentManager);
            } else if (itemId == R.id.level_fragment) {
                if (AppDGController.clickCount > 0 && AppDGController.clickCount % 5 == 0) {
                    AppDGController.showInterstitialAd(MainDGDGActivity.this);
                }
                AppDGController.clickCount++;
                AppDGController.tabSwitched = true;
                titleTextView.setText("Level");
                if (fragmentManager.findFragmentByTag("level") != null) {
                    fragmentManager.beginTransaction().show(fragmentManager.findFragmentByTag("level")).commit();
                } else {
                    fragmentManager.beginTransaction().add(R.id.frameLayout, levelFragment, "level").commit();
                }
                hideFragments(new String[]{"inclino"}, fragmentManager);
            }
             else if (itemId == R.id.nav_settings) {
                 // Settings adds to the same click count as the tabs, so it moves the next
                 // interstitial closer without showing one itself.
                 AppDGController.clickCount++;
                 AppDGController.tabSwitched = true;
                 drawerLayout.closeDrawer(Gravity.START);
            }
             else if (itemId == R.id.nav_share) {
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    // The shared text is the app name, a blank line and the store link for this
                    // package; any failure is swallowed and the drawer still closes.
                    String shareText = getResources().getString(R.string.app_name) + "\n\n";
                    intent.putExtra("android.intent.extra.TEXT", shareText + "https://play.google.com/store/apps/details?id=" + MainDGDGActivity.this.getPackageName());
                    // resolveActivity checks that some app can take the intent before the chooser
                    // starts, and shows a toast when none can.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(intent, "choose one"));
                    } else {
                        showToast("No app found to start share process");
                    }
                } catch (Exception e) {
                }
                drawerLayout.closeDrawer(Gravity.START);
            } else if (itemId == R.id.rating) {
                // Same market-first order as openPlayStore, but the web fallback is checked with
                // resolveActivity before it is started.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    if (webIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(webIntent);
                    } else {
                        showToast("No app found to open play store");
                    }
                }
                drawerLayout.closeDrawer(Gravity.START);
            } else if (itemId == R.id.contactus) {
                // ACTION_SENDTO with a mailto: URI limits the chooser to email apps; the subject
                // is preset and the body left empty.
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contact@mail.example"));
                email.putExtra(Intent.EXTRA_SUBJECT, "Inclinometer Team");
                email.putExtra(Intent.EXTRA_TEXT, "");
                if (email.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(email, "Choose an email client from..."));
                } else {
                    showToast("No email app found");
                }
                drawerLayout.closeDrawer(Gravity.START);
            } else if (itemId == R.id.more_app) {
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Example+Apps+Studio")));
                } catch (Exception e) {
                    Intent webIntent = new Intent("android.intent.action.VIEW");
                    webIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps+Studio"));
                    if (webIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(webIntent);
                    } else {
                        showToast("No app found to open play store");
                    }
                }
                drawerLayout.closeDrawer(Gravity.START);
            } else if (itemId == R.id.actionUpgrade) {
                // Opens the same purchase dialog that onCreate may show at start.
                PurchaseDialog.show(MainDGDGActivity.this);
                drawerLayout.closeDrawer(Gravity.START);
            } else if (itemId == R.id.ad1) {

                // The three promotion items below repeat one pattern: a market: link first, then a
                // resolved https link, then a toast when neither can open.
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.dma" +
                            ".smart.gps.altimeter.altitude" + ".app")));
                } catch (Exception e) {
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dma.smart.gps.altimeter" +
                            ".altitude.app&hl=en"));
                    if (webIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(webIntent);
                    } else {
                        Toast.makeText(self, "No app found to open play store", Toast.LENGTH_LONG).show();
                    }
                }
                drawerLayout.closeDrawer(Gravity.START);
            } else if (itemId == R.id.ad2) {
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" +
                            "com.galrilix.smart.gpscamera.timestamp.newfree")));
                } catch (Exception e) {
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.galrilix.smart.gpscamera" +
                            ".timestamp.newfree&hl=en"));
                    if (webIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(webIntent);
                    } else {
                        Toast.makeText(self, "No app found to open play store", Toast.LENGTH_LONG).show();
                    }
                }
                drawerLayout.closeDrawer(Gravity.START);
            } else if (itemId == R.id.ad3) {
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.galrilix" +
                            ".smart.gpslocation.share" + ".photostamp")));
                } catch (Exception e) {
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.galrilix.smart.gpslocation" +
                            ".share.photostamp&hl=en"));
                    if (webIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(webIntent);
                    } else {
                        Toast.makeText(self, "No app found to open play store", Toast.LENGTH_LONG).show();
                    }
                }
                drawerLayout.closeDrawer(Gravity.START);
            }
        }
    }


    /**
     * Brings the ad views in line with the purchase flag: the image banner inside each fragment
     * that exists and the upgrade and three promotion items in the drawer. Callable at any time
     * after onCreate has set navMenu.
     */
    public final void updateAdVisibility() {
        Fragment fragment = fragmentManager.findFragmentByTag("level");
        // instanceof also rejects null, so a fragment not yet added is simply skipped.
        if (fragment instanceof LevelFragment) {
            ImageView adBanner = ((LevelFragment) fragment).adBannerView;
            if (AppDGController.isPurchased) {
                if (adBanner != null) {
                    adBanner.setVisibility(View.GONE);
                }
            } else {
                if (adBanner != null) {
                    adBanner.setVisibility(View.VISIBLE);
                }
            }
        }
        fragment = fragmentManager.findFragmentByTag("inclino");
        if (fragment instanceof InclinoFragment) {
            ImageView adBanner = ((InclinoFragment) fragment).adBannerView;
            if (AppDGController.isPurchased) {
                if (adBanner != null) {
                    adBanner.setVisibility(View.GONE);
                }
            } else {
                if (adBanner != null) {
                    adBanner.setVisibility(View.VISIBLE);
                }
            }
        }
        // These drawer items are hidden exactly when the user has purchased and shown again when
        // the flag is false.
        navMenu.findItem(R.id.actionUpgrade).setVisible(!AppDGController.isPurchased);
        navMenu.findItem(R.id.ad1).setVisible(!AppDGController.isPurchased);
        navMenu.findItem(R.id.ad2).setVisible(!AppDGController.isPurchased);
        navMenu.findItem(R.id.ad3).setVisible(!AppDGController.isPurchased);

    }

}
