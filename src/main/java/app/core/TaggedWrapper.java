/*
 * Pairs one target object with an integer kind and implements many unrelated callback, factory and
 * logging interfaces, each method casting target to the type it needs and delegating to it. Only
 * createHasher, toString and the int constructor look at kind; every other method trusts that the
 * caller paired the wrapper with the matching target, and a wrong pairing fails with
 * ClassCastException. target is mutable, so register can re-point an existing wrapper at a
 * breadcrumb receiver after construction. The roles cover analytics logging and timing, query-URL
 * storage with expiry, lifecycle forwarding to an ad activity, purchase handling, install-result
 * logging and content-info access.
 */
package app.core;

import ads.BannerAd;

import android.app.Application;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModelProvider;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.AppDGController;

import billing.AcknowledgeAction;
import billing.BillingClientWrapper;
import billing.BillingResult;
import billing.PurchaseParams;
import billing.ResponseCode;

import com.android.billingclient.api.Purchase;
import com.galrilix.smart.inclinometer.bubble.arlevel.MainDGDGActivity;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.google.android.gms.internal.ads.f21;
import com.google.android.gms.internal.ads.tv0;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import config.Config;

import crashlog.Breadcrumb;
import crashlog.Receiver;
import crashlog.Service;
import crashlog.Tracker;

import encoding.Encoder;

import entries.Info;

import factory.Factory;

import hashing.Hasher;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.List;

import loader.Creator;
import loader.Logger;
import loader.SessionConfig;
import loader.SessionHandle;
import loader.SessionImpl;
import loader.Sink;

import measurement.Analytics;
import measurement.Core;
import measurement.EventLogger;
import measurement.EventType;
import measurement.Flags;
import measurement.Storage;
import measurement.Worker;

import mediation.Client;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuBuilder.Callback;
import menu.TaggedListener;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsHelper;

import record.Recorder;

import reporting.Reporter;

import app.main.BaseActivity;

import setup.Options;

import support.ConsentHolder;
import support.Provider;
import support.ResultFactory;

import widget.Loader;
import widget.Resettable;
import widget.TimeoutTask;

public final class TaggedWrapper
	implements Resettable,
			   Loader,
			   Factory,
			   Recorder,
			   dispatch.Dispatcher,
			   callbacks.Listener,
			   Creator,
			   Sink,
			   Logger,
			   com.bumptech.glide.load.data.g_2,
			   AudienceNetworkActivityApi,
			   tv0,
			   f21,
			   ConsentInformation.OnConsentInfoUpdateFailureListener,
			   Callback,
			   store.Reader,
			   events.Emitter {
	/**
	 * Fixed at construction; besides the constructors, only createHasher and toString branch on
	 * it.
	 */
	public final int kind;
	/**
	 * Its runtime type depends on the role in use; register replaces it later.
	 */
	public Object target;

	public TaggedWrapper(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Produces an object with the event name and a nested parameters object, e.g. name "open" with
	 * bundle {id=5} gives {"name":"open","parameters":{"id":5}}. An empty bundle yields an empty
	 * parameters object.
	 */
	public static String toJson(Bundle bundle, String name) throws JSONException {
		JSONObject event = new JSONObject();
		JSONObject parameters = new JSONObject();
		for (String key : bundle.keySet()) {
			parameters.put(key, bundle.get(key));
		}
		event.put("name", name);
		event.put("parameters", parameters);
		return event.toString();
	}

	/**
	 * Chooses a logger from the mapped severity and the two source flags, then passes at most
	 * three args along with the message.
	 */
	public final void logEvent(int level, String message, List args, boolean fromService, boolean internal) {
		int mapped;
		EventLogger eventLogger;
		int[] levels = EventType.levels;
		// level is 1-based into EventType.levels: zero throws a NullPointerException, and a value
		// past the table's length throws ArrayIndexOutOfBoundsException.
		if (level == 0) {
			throw null;
		}
		mapped = levels[level - 1];
		// Mapped 3 and 2 split three ways (service, plain, internal), and fromService wins over
		// internal when both are set; any unlisted mapped value falls through to the debug log.
		switch (mapped) {
			case 3:
				if (fromService) {
					eventLogger = ((Analytics) this.target).getLogs().serviceErrorLog;
				} else if (!internal) {
					eventLogger = ((Analytics) this.target).getLogs().errorLog;
				} else {
					eventLogger = ((Analytics) this.target).getLogs().internalErrorLog;
				}
				break;
			case 2:
				if (fromService) {
					eventLogger = ((Analytics) this.target).getLogs().serviceWarnLog;
				} else if (!internal) {
					eventLogger = ((Analytics) this.target).getLogs().warnLog;
				} else {
					eventLogger = ((Analytics) this.target).getLogs().internalWarnLog;
				}
				break;
			case 1:
				eventLogger = ((Analytics) this.target).getLogs().traceLog;
				break;
			case 4:
				eventLogger = ((Analytics) this.target).getLogs().infoLog;
				break;
			default:
				eventLogger = ((Analytics) this.target).getLogs().debugLog;
				break;
		}

		// Zero args, or more than three, log the message alone and drop every arg.
		int size = args.size();
		switch (size) {
			case 2:
				eventLogger.logWithTwoArgs(args.get(0), args.get(1), message);
				break;
			case 1:
				eventLogger.logWithArg(args.get(0), message);
				break;
			case 3:
				// With three args the message goes second, between the first arg and the other
				// two.
				eventLogger.logWithThreeArgs(args.get(0), message, args.get(1), args.get(2));
				break;
			default:
				eventLogger.logMessage(message);
				break;
		}
	}

	@Override
	public void recordTiming(int code, long startTime) {
		Reporter reporter = (Reporter) this.target;
		reporter.metrics.recordTiming(code, System.currentTimeMillis() - startTime);
	}

	@Override
	public void recordEvent(int code, long startTime, String message) {
		Reporter reporter = (Reporter) this.target;
		reporter.metrics.recordEvent(code, System.currentTimeMillis() - startTime, null, null, message);
	}

	/**
	 * Builds a relative URI from the path and bundle entries, then stores it together with the
	 * current time, which is what hasStoredTime and isSessionExpired read later.
	 */
	public void storeQueryUrl(Bundle bundle, String path) {
		String queryUrl;
		Worker worker = ((Core) this.target).worker;
		Core.checkWorker(worker);
		// The thread check comes before the disabled test, so it applies even when nothing will be
		// stored.
		worker.assertOnThread();
		Core core = (Core) this.target;
		boolean disabled = core.isDisabled();
		if (disabled) {
			return;
		}
		// An empty bundle leaves queryUrl null, so the isEmpty test below skips both writes and
		// the previously stored URL and time are kept.
		if (bundle.isEmpty()) {
			queryUrl = null;
		} else {
			// A null or empty path becomes "auto", e.g. path "" with {src=ad} yields
			// "auto?src=ad".
			String root = TextUtils.isEmpty(path) ? "auto" : path;
			Uri.Builder builder = new Uri.Builder();
			builder.path(root);
			for (String key : bundle.keySet()) {
				builder.appendQueryParameter(key, bundle.getString(key));
			}
			queryUrl = builder.build().toString();
		}
		// The URL is written first and its timestamp second.
		if (!TextUtils.isEmpty(queryUrl)) {
			Storage storage = ((Core) this.target).storage;
			Core.checkStorage(storage);
			storage.queryUrl.set(queryUrl);
			Storage timeStorage = ((Core) this.target).storage;
			Core.checkStorage(timeStorage);
			long now = System.currentTimeMillis();
			timeStorage.queryTime.set(now);
		}
	}

	/**
	 * Any stored value of zero or less counts as nothing stored.
	 */
	public boolean hasStoredTime() {
		Storage storage = ((Core) this.target).storage;
		Core.checkStorage(storage);
		long storedTime = storage.queryTime.get();
		return storedTime > 0L;
	}

	/**
	 * Returns false when nothing is stored; otherwise compares the time since the last store with
	 * the configured timeout.
	 */
	public boolean isSessionExpired() {
		boolean stored = this.hasStoredTime();
		if (!stored) {
			return false;
		}
		long now = System.currentTimeMillis();
		Storage storage = ((Core) this.target).storage;
		Core.checkStorage(storage);
		long storedTime = storage.queryTime.get();
		long elapsed = now - storedTime;
		// The comparison is strict: with a 60000 ms timeout, exactly 60000 ms elapsed is not yet
		// expired.
		long timeout = ((Core) this.target).settings.getLong(null, Flags.QUERY_URL_TIMEOUT);
		return elapsed > timeout;
	}

	@Override
	public final void a() {
	}

	@Override
	public final BannerAd loadBanner() {
		// Creates a component for the client's ad config with format "BANNER" and returns whatever
		// its banner source currently holds.
		Client client = (Client) this.target;
		return ((BannerAd) client.createComponent(client.adConfig, null, "BANNER", null, null).bannerSource.get());
	}

	@Override
	public final Class getStreamClass() {
		return InputStream.class;
	}

	@Override
	public final ClipData getClip2() {
		return ((ContentInfo) this.target).getClip();
	}

	@Override
	public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
		// Lifecycle and input calls below all forward to the wrapped activity through its static
		// access methods, passing arguments unchanged.
		AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.target, prefix, fileDescriptor, printWriter, args);
	}

	@Override
	public final Object e() {
		// Rewinds the buffer to position 0 and returns the same buffer object, so the reader
		// starts from the first byte.
		ByteBuffer byteBuffer = (ByteBuffer) this.target;
		byteBuffer.position(0);
		return this.target;
	}

	@Override
	public void finish(int code) {
		// The code argument is ignored.
		AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.target);
	}

	public TaggedWrapper(ContentInfo contentInfo) {
		super();
		this.kind = 6;
		// Forces a NullPointerException on null before it can be stored.
		contentInfo.getClass();
		this.target = contentInfo;
	}

	@Override
	public final void onMenuModeChange(MenuBuilder menu) {
	}

	@Override
	public final Object createFactory() {
		// The factory is built from the provider's Application; the cast fails if getApplication
		// returns any other type.
		Application application = (Application) ((Provider) this.target).getApplication();
		return new ViewModelProvider.AndroidViewModelFactory(application);
	}

	@Override
	public final boolean onMenuItemSelected(MenuBuilder status, MenuItem menuItem) {
		boolean handled;
		NavigationView navigationView = (NavigationView) this.target;
		NavigationView.OnNavigationItemSelectedListener listener;
		try {
			// The navigation view's listener is read through its private field; a missing or
			// inaccessible field surfaces as IllegalStateException.
			java.lang.reflect.Field field = NavigationView.class.getDeclaredField("listener");
			field.setAccessible(true);
			listener = (NavigationView.OnNavigationItemSelectedListener) field.get(navigationView);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		if (listener != null) {
			// Any non-null listener is assumed to be the main activity and is cast to it; a
			// missing listener reports the item as unhandled.
			MainDGDGActivity mainDGDGActivity = (MainDGDGActivity) listener;
			mainDGDGActivity.handleMenuItem(menuItem);
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public Object createHasher() {
		// kind 9 expects a Pair of config and options; every other kind returns a SHA-256 hasher
		// and never reads target.
		switch (this.kind) {
			case 9: {
				Pair pair = (Pair) this.target;
				return new Encoder((Config) pair.first, (Options) pair.second);
			}
			default:
				try {
					return new Hasher(MessageDigest.getInstance("SHA-256"));
				} catch (NoSuchAlgorithmException e) {
					throw new RuntimeException(e);
				}
		}
	}

	@Override
	public void recordBreadcrumb(Bundle bundle, String name) {
		// Does nothing until register has supplied a receiver.
		Receiver receiver = (Receiver) this.target;
		if (receiver != null) {
			try {
				// The "$A$:" prefix is prepended to the serialized event before it is queued.
				String entry = "$A$:" + toJson(bundle, name);
				Tracker tracker = receiver.tracker;
				// The breadcrumb carries the time since the tracker started, not the wall-clock
				// time.
				long elapsed = System.currentTimeMillis() - tracker.startTime;
				Service service = tracker.service;
				Breadcrumb breadcrumb = new Breadcrumb(service, elapsed, entry);
				service.queue.submit(breadcrumb);
			} catch (JSONException e) {
				// A serialization failure only logs a warning; that event is dropped.
				Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
			}
		}
	}

	@Override
	public void logDiagnostic() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public void onInstallResult(int result, Object error) {
		String message;
		// Codes without a case log an empty message.
		switch (result) {
			case 11: {
				message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
				break;
			}
			case 10: {
				message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			}
			case 8: {
				message = "RESULT_PARSE_EXCEPTION";
				break;
			}
			case 7: {
				message = "RESULT_IO_EXCEPTION";
				break;
			}
			case 6: {
				message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			}
			case 5: {
				message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			}
			case 4: {
				message = "RESULT_NOT_WRITABLE";
				break;
			}
			case 3: {
				message = "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			}
			case 2: {
				message = "RESULT_ALREADY_INSTALLED";
				break;
			}
			case 1: {
				message = "RESULT_INSTALL_SUCCESS";
				break;
			}
			default: {
				message = "";
			}
		}
		// Codes 6, 7 and 8 log as errors with error cast to Throwable; every other code logs at
		// debug. The receiver's result code is set in both branches.
		if (result != 6 && result != 7 && result != 8) {
			Log.d("ProfileInstaller", message);
		} else {
			Log.e("ProfileInstaller", message, (Throwable) error);
		}
		((ProfileInstallReceiver) this.target).setResultCode(result);
	}

	@Override
	public final int getEntryCount(Object object) {
		return ((Info) object).entryCount;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.target, requestCode, resultCode, intent);
	}

	@Override
	public void onBackPressed() {
		AudienceNetworkActivity.access$801((AudienceNetworkActivity) this.target);
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.target, configuration);
	}

	@Override
	public void onConsentInfoUpdateFailure(FormError formError) {
		ConsentHolder holder = (ConsentHolder) this.target;
		// The pending flag is cleared while holding the holder's lock.
		synchronized (holder.lock) {
			holder.requestPending = false;
		}
	}

	@Override
	public void onCreate(Bundle out) {
		AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.target, out);
	}

	@Override
	public void onDestroy() {
		AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.target);
	}

	@Override
	public void onPause() {
		AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.target);
	}

	@Override
	public void onResume() {
		AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.target);
	}

	@Override
	public void onSaveInstanceState(Bundle out) {
		AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.target, out);
	}

	@Override
	public void onStart() {
		AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.target);
	}

	@Override
	public void onStop() {
		AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.target);
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.target, motionEvent);
	}

	@Override
	public void register(Receiver receiver) {
		// Replaces target, so later recordBreadcrumb calls go to this receiver.
		this.target = receiver;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("Registered Firebase Analytics event receiver for breadcrumbs");
		// 3 is Log.DEBUG, so the message appears only when debug logging is enabled for the tag.
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", stringBuilder.toString(), null);
		}
	}

	@Override
	public final Object openStream(byte[] byArray) {
		return new ByteArrayInputStream(byArray);
	}

	@Override
	public final boolean isEnabled(Object object) {
		return ((Info) object).enabled;
	}

	@Override
	public final com.bumptech.glide.load.data.e_2 openDataFetcher(Uri uri) {
		return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
	}

	/**
	 * Updates the stored purchase flag for each matching purchase and starts acknowledgement for
	 * unacknowledged ones; nothing happens unless the result is a success with a list.
	 */
	public final void handlePurchases(BillingResult billingResult, List list) {
		if (billingResult.responseCode == 0 && list != null) {
			for (Purchase purchase : (List<Purchase>) list) {
				purchase.a();
				// Only purchases whose first product is "remove_ads" are handled; all others are
				// skipped.
				if (purchase.a().get(0) != null && ((String) purchase.a().get(0)).equals("remove_ads")) {
					MainDGDGActivity activity = (MainDGDGActivity) this.target;
					JSONObject purchaseJson = purchase.c;
					// state 4 is a pending purchase
					if (purchaseJson.optInt("purchaseState", 1) != 4) {
						// The flag is persisted, mirrored in the static field and shown before
						// acknowledging, so the purchase counts even if acknowledgement later
						// fails.
						PrefsHelper prefsHelper = activity.prefsHelper;
						BaseActivity self = activity.self;
						prefsHelper.putBoolean(self, "is_in_app_purchased", true);
						AppDGController.isPurchased = true;
						activity.refreshPurchaseState();
						// A missing acknowledged field is read as true, so no acknowledgement is
						// attempted.
						if (!purchaseJson.optBoolean("acknowledged", true)) {
							// Prefers "token" and falls back to "purchaseToken"; a missing token
							// becomes empty and is rejected by the isEmpty check below.
							String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
							if (token == null) {
								throw new IllegalArgumentException("Purchase token must be set");
							}
							PurchaseParams purchaseParams = new PurchaseParams();
							purchaseParams.purchaseToken = token;
							TaggedListener listener = new TaggedListener(activity, 16);
							BillingClientWrapper billingClient = activity.billingClient;
							// Each check that can't proceed logs a result, still notifies the
							// listener, and moves on to the next purchase.
							if (!billingClient.isReady()) {
								billingClient.logger.log(ResultFactory.build(2, 3, ResponseCode.NOT_READY));
								listener.onResult();
								continue;
							}
							if (TextUtils.isEmpty(purchaseParams.purchaseToken)) {
								com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
										"Please provide a valid purchase token.");
								billingClient.logger.log(ResultFactory.build(26, 3, ResponseCode.INVALID_TOKEN));
								listener.onResult();
								continue;
							}
							if (!billingClient.acknowledgeSupported) {
								billingClient.logger.log(ResultFactory.build(27, 3, ResponseCode.UNSUPPORTED));
								listener.onResult();
								continue;
							}
							// Acknowledgement runs asynchronously with a 30000 ms timeout handled
							// by the TimeoutTask; a null return means it couldn't be scheduled, so
							// the connection result is logged instead.
							if (billingClient.runAsync(new AcknowledgeAction(billingClient, purchaseParams, listener, 1), 30000L,
									new TimeoutTask(billingClient, listener, 12), billingClient.getCallbackHandler()) == null) {
								BillingResult connectionResult = billingClient.getConnectionResult();
								billingClient.logger.log(ResultFactory.build(25, 3, connectionResult));
								listener.onResult();
							}
						}
					} else {
						// Pending purchases clear both the stored and static flag.
						PrefsHelper prefsHelper = activity.prefsHelper;
						BaseActivity self = activity.self;
						prefsHelper.putBoolean(self, "is_in_app_purchased", false);
						AppDGController.isPurchased = false;
					}
				}
			}
		}
	}

	@Override
	public final int getSource2() {
		return ((ContentInfo) this.target).getSource();
	}

	@Override
	public final int getFlags2() {
		return ((ContentInfo) this.target).getFlags();
	}

	@Override
	public final ContentInfo getContentInfo() {
		// Returns the wrapped object itself.
		return (ContentInfo) this.target;
	}

	@Override
	public final String toString() {
		String s;
		// Only kind 6 gets the wrapped form; every other kind uses Object.toString.
		switch (this.kind) {
			case 6: {
				ContentInfo contentInfo = (ContentInfo) this.target;
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append("ContentInfoCompat{");
				stringBuilder.append(contentInfo);
				stringBuilder.append("}");
				s = stringBuilder.toString();
				return s;
			}
		}
		return super.toString();
	}

	@Override
	public final SessionHandle createSession(SessionConfig config) {
		return new SessionImpl(this);
	}

	public TaggedWrapper(int kind) {
		super();
		this.kind = kind;
		// kind 16 sets target to null and kind 29 leaves it null; every other kind starts with an
		// empty ArrayDeque.
		if (kind != 16) {
			if (kind != 29) {
				this.target = new ArrayDeque();
				return;
			}
			return;
		}
		this.target = null;
	}
}
