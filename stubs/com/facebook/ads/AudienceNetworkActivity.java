// Stand-in for the ad SDK's full-screen ad activity. Its API object runs the activity's own
// lifecycle steps through the static access$NNN forwarders, each of which runs the Activity
// (super) step through a superX method.
package com.facebook.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Lifecycle methods are not overridden here, so Android calls reach Activity directly, while the
 * real activity hands them to its AudienceNetworkActivityApi object.
 */
public class AudienceNetworkActivity extends Activity {
    void superOnCreate(Bundle state) {
        super.onCreate(state);
    }

    void superOnStart() {
        super.onStart();
    }

    void superOnPause() {
        super.onPause();
    }

    void superOnResume() {
        super.onResume();
    }

    void superOnStop() {
        super.onStop();
    }

    void superOnSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
    }

    void superFinish() {
        super.finish();
    }

    void superOnDestroy() {
        super.onDestroy();
    }

    void superOnBackPressed() {
        super.onBackPressed();
    }

    void superOnConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    void superDump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
    }

    public static void access$001(AudienceNetworkActivity activity, Bundle state) {
        activity.superOnCreate(state);
    }

    public static void access$101(AudienceNetworkActivity activity) {
        activity.superOnStart();
    }

    public static void access$201(AudienceNetworkActivity activity) {
        activity.superOnPause();
    }

    public static void access$301(AudienceNetworkActivity activity) {
        activity.superOnResume();
    }

    public static void access$401(AudienceNetworkActivity activity) {
        activity.superOnStop();
    }

    public static void access$501(AudienceNetworkActivity activity, Bundle state) {
        activity.superOnSaveInstanceState(state);
    }

    public static void access$601(AudienceNetworkActivity activity) {
        activity.superFinish();
    }

    public static void access$701(AudienceNetworkActivity activity) {
        activity.superOnDestroy();
    }

    public static void access$801(AudienceNetworkActivity activity) {
        activity.superOnBackPressed();
    }

    public static void access$901(AudienceNetworkActivity activity, Configuration configuration) {
        activity.superOnConfigurationChanged(configuration);
    }

    public static boolean access$1001(AudienceNetworkActivity activity, MotionEvent event) {
        return activity.superOnTouchEvent(event);
    }

    public static void access$1101(AudienceNetworkActivity activity, int requestCode, int resultCode, Intent data) {
        activity.superOnActivityResult(requestCode, resultCode, data);
    }

    public static void access$1201(AudienceNetworkActivity activity, String prefix, FileDescriptor fd,
            PrintWriter writer, String[] args) {
        activity.superDump(prefix, fd, writer, args);
    }
}
