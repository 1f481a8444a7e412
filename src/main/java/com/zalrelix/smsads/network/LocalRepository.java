/*
 * Runs the app's server calls and turns each reply into UI feedback and a callback. Every public
 * method can show the base class's progress indicator, sends the matching APIInterface request on
 * an I/O thread, and handles the reply on the main thread. A true status goes to the caller's
 * callback, a false status shows its message and error code in a toast, and a failed request shows
 * an error plus an alert and is reported to Crashlytics. Login alone does more: it opens a fresh
 * Room database and stores the reply there and in PrefsHelper, then subscribes to a messaging
 * topic.
 */
package com.zalrelix.smsads.network;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.di.DaggerAppComponent;
import app.ui.helper.AppUtils;
import app.ui.helper.TopicSubscribeListener;
import app.network.model.AssignPlanRequest;
import app.network.model.DashboardResponse;
import app.network.model.LoginRequest;
import app.network.model.ManagerStatusResponse;
import app.network.model.RegisterUserRequest;
import app.util.PrefsHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zalrelix.klib.network.BaseLocalRepository;
import com.zalrelix.klib.network.BaseLocalRepository_MembersInjector;
import com.zalrelix.klib.network.CommonResponse;
import com.zalrelix.smsads.HostApp;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.db.MyDatabase;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@SuppressWarnings({"unchecked", "unused", "ConstantConditions"})
public class LocalRepository extends BaseLocalRepository {
	// Set by callLogin and replaced by each later login; it is null until the first login, and
	// nothing else in this class opens it.
	public MyDatabase myDatabase;

	// Pulls Retrofit and the Application out of HostApp.appComponent by hand, so that component
	// must already be built and be a DaggerAppComponent, or this throws.
	public LocalRepository() {
		// Inject the base repository's dependencies from the application's component
		DaggerAppComponent appComponent = (DaggerAppComponent) HostApp.appComponent;
		// Retrofit must be in place before any call method runs, since each one builds its
		// APIInterface from it.
		BaseLocalRepository_MembersInjector.injectRetrofit(this, appComponent.retrofitProvider.get());
		BaseLocalRepository_MembersInjector.injectApplication(this, appComponent.applicationProvider.get());
	}

	// Logs in, and on success stores the whole session locally before the callback hears of it; it
	// is the only method here that passes a false status to its callback, through onErrorReceived
	// with the server's message.
	public void callLogin(final Activity activity, final LoginRequest request, final DataWithErrorCallback<ManagerStatusResponse, String> callback) {
		// With noUiBlock set no progress indicator is started, though stopProgress still runs on
		// every outcome below.
		if (!request.isNoUiBlock())
			startProgress(activity);
		// The database of an earlier login is closed before this login builds its own.
		if (myDatabase != null)
			myDatabase.close();
		// The database named app_db is built before the request goes out, so myDatabase is ready
		// when onNext stores the reply.
		RoomDatabase.Builder<MyDatabase> builder = Room.databaseBuilder(activity, MyDatabase.class, "app_db");
		// When the schema version changes without a migration, Room drops and rebuilds the tables
		// instead of throwing, so stored rows can be lost after an upgrade.
		builder.fallbackToDestructiveMigration();
		// Needed because the insert in onNext runs on the main thread; without it Room throws an
		// IllegalStateException there.
		builder.allowMainThreadQueries();
		myDatabase = builder.build();
		// A new service proxy is made per call; the request runs on an I/O thread and every
		// callback below runs on the main thread, where the activity may be touched.
		retrofit.create(APIInterface.class).callLogin(request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
		.subscribe(new Observer<ManagerStatusResponse>() {
			// The Disposable is not kept, so nothing here cancels the request once it is sent.
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(ManagerStatusResponse response) {
				// The indicator is stopped first on both branches, before any toast or callback.
				stopProgress(activity);
				// Only a true status counts as success; a reply that arrives with a false status
				// takes the else branch.
				if (response.isStatus()) {
					try{
						// An insert failure is printed and sent to Crashlytics but does not stop
						// the login: the values below are still written and the callback still
						// fires.
						myDatabase.daoServiceResponse().insert(response);
					}catch(Exception e){
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
					}
					// Each reply field is written under the short key shown; anything reading it
					// must use the same key string and the same type, boolean, string or int.
					PrefsHelper.putBoolean(activity, "s", response.isFree());
					PrefsHelper.putString(activity, "pp", response.getPlanAmount());
					PrefsHelper.putString(activity, "r", response.getReferalCode());
					PrefsHelper.putString(activity, "pm", response.getPlanMonths());
					PrefsHelper.putString(activity, "ped", response.getPlanEndDate());
					PrefsHelper.putString(activity, "ps", response.getPaymentStatus());
					PrefsHelper.putString(activity, "mn", response.getManager());
					PrefsHelper.putString(activity, "mnb", response.getManagerMobile());
					PrefsHelper.putString(activity, "um", response.getUserMessage());
					PrefsHelper.putString(activity, "hw", response.getFaq());
					PrefsHelper.putBoolean(activity, "isM", response.isManager());
					PrefsHelper.putString(activity, "pmr", response.getManagerAdminUrl());
					PrefsHelper.putInt(activity, "rb", response.getReferralBonus());
					PrefsHelper.putBoolean(activity, "hpr", response.isHidePlanReferral());
					PrefsHelper.putString(activity, "pt", response.getPlanType());

					// These two come from the request, so they hold what the user entered rather
					// than anything the server returned.
					PrefsHelper.putString(activity, "p", request.getPassword());
					PrefsHelper.putString(activity, "u", request.getMobileNumber());
					PrefsHelper.putString(activity, "freeUsrMessage", response.getFreeUserMessage());
					PrefsHelper.putString(activity, "managerRights", response.getManagerRights());
					PrefsHelper.putString(activity, "userRights", response.getUserRights());
					PrefsHelper.putString(activity, "downloadUrl", response.getDownloadUrl());
					PrefsHelper.putInt(activity, "appVersion", response.getAppVersion());
					PrefsHelper.putBoolean(activity, "forceUpdate", response.isForceUpdate());
					PrefsHelper.putBoolean(activity, "isUpdate", response.isUpdate());
					// Both flags are set only here and only on success; nothing in this class
					// clears them.
					PrefsHelper.putBoolean(activity, "AUTO_LOGIN", true);
					PrefsHelper.putBoolean(activity, "offline", true);
					// A topic name holds only the characters Firebase allows in one; any other, such as a
					// space or an ampersand in the manager's name, is dropped.
					String topic = (response.getManager() + response.getManagerMobile()).replaceAll("[^a-zA-Z0-9-_.~%]", "");
					// With a manager of North Team and a mobile of +91 12345 the topic becomes
					// NorthTeam9112345; a null part would enter as the text null. The
					// subscription's outcome goes to TopicSubscribeListener, and the callback
					// below does not wait for it.
					FirebaseMessaging.getInstance().subscribeToTopic(topic)
							.addOnCompleteListener(new TopicSubscribeListener(topic));
					callback.onDataReceived(response);
				} else {
					// The user sees the server message with the error code appended, so a reply
					// with message Bad input and code 401 shows Bad input Code:401.
					AppUtils.showInfoToast(activity, response.getMessage() + " Code:" + response.getErrorCode());
					callback.onErrorReceived(response.getMessage());
				}
			}

			// Reached when the request or the handling of its reply fails; the callback hears of
			// neither case, so the caller gets no signal from here.
			@Override
			public void onError(Throwable e) {
				stopProgress(activity);
				// Two messages follow: the generic error with the exception text, then an alert
				// with the app name and a fixed server problem text whose listener only dismisses
				// it.
				AppUtils.showGenericError(activity, "ERROR: " + e.getMessage());
				e.printStackTrace();
				FirebaseCrashlytics.getInstance().recordException(e);
				AppUtils.showAlertDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.problem_reaching_server), R.mipmap.ic_launcher, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}, null);
			}

			// Retrofit's observable emits one reply, so all the work is done in onNext before this
			// runs.
			@Override
			public void onComplete() {
			}
		});
	}

	// Registers a user with the same flow as login minus the storage; a false status reaches the
	// user only as a toast, never the callback.
	public void callSignUp(final Activity activity, final RegisterUserRequest request, final DataCallback<ManagerStatusResponse> callback) {
		if (!request.isNoUiBlock())
			startProgress(activity);
		retrofit.create(APIInterface.class).callSignUp(request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ManagerStatusResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(ManagerStatusResponse response) {
						stopProgress(activity);
						if (response.isStatus()) {
							callback.onDataReceived(response);
						} else {
							AppUtils.showInfoToast(activity, response.getMessage() + " Code:" + response.getErrorCode());
						}
					}

					@Override
					public void onError(Throwable e) {
						stopProgress(activity);
						AppUtils.showGenericError(activity, "ERROR: " + e.getMessage());
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
						AppUtils.showAlertDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.problem_reaching_server), R.mipmap.ic_launcher, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}, null);
					}

					@Override
					public void onComplete() {
					}
				});
	}

	// Posts the AssignPlanRequest to getmanagerdetails and hands the DashboardResponse to the
	// callback only when its status is true.
	public void callGetMangerDetails(final Activity activity, final AssignPlanRequest request, final DataCallback<DashboardResponse> callback) {
		if (!request.isNoUiBlock())
			startProgress(activity);
		retrofit.create(APIInterface.class).callGetMangerDetails(request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<DashboardResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(DashboardResponse response) {
						stopProgress(activity);
						if (response.isStatus()) {
							callback.onDataReceived(response);
						} else {
							AppUtils.showInfoToast(activity, response.getMessage() + " Code:" + response.getErrorCode());
						}
					}

					@Override
					public void onError(Throwable e) {
						stopProgress(activity);
						AppUtils.showGenericError(activity, "ERROR: " + e.getMessage());
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
						AppUtils.showAlertDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.problem_reaching_server), R.mipmap.ic_launcher, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}, null);
					}

					@Override
					public void onComplete() {
					}
				});
	}

	// Posts a plan update; the callback gets the CommonResponse only on a true status, and every
	// other outcome ends in UI messages alone.
	public void callPlanUpdate(final Activity activity, final AssignPlanRequest request, final DataCallback<CommonResponse> callback) {
		if (!request.isNoUiBlock())
			startProgress(activity);
		retrofit.create(APIInterface.class).callPlanUpdate(request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CommonResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(CommonResponse response) {
						stopProgress(activity);
						if (response.isStatus()) {
							callback.onDataReceived(response);
						} else {
							AppUtils.showInfoToast(activity, response.getMessage() + " Code:" + response.getErrorCode());
						}
					}

					@Override
					public void onError(Throwable e) {
						stopProgress(activity);
						AppUtils.showGenericError(activity, "ERROR: " + e.getMessage());
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
						AppUtils.showAlertDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.problem_reaching_server), R.mipmap.ic_launcher, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}, null);
					}

					@Override
					public void onComplete() {
					}
				});
	}

	// Sends a payment status change, with the same request type and handling as callPlanUpdate.
	public void callPayment(final Activity activity, final AssignPlanRequest request, final DataCallback<CommonResponse> callback) {
		if (!request.isNoUiBlock())
			startProgress(activity);
		retrofit.create(APIInterface.class).callPayment(request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CommonResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(CommonResponse response) {
						stopProgress(activity);
						if (response.isStatus()) {
							callback.onDataReceived(response);
						} else {
							AppUtils.showInfoToast(activity, response.getMessage() + " Code:" + response.getErrorCode());
						}
					}

					@Override
					public void onError(Throwable e) {
						stopProgress(activity);
						AppUtils.showGenericError(activity, "ERROR: " + e.getMessage());
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
						AppUtils.showAlertDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.problem_reaching_server), R.mipmap.ic_launcher, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}, null);
					}

					@Override
					public void onComplete() {
					}
				});
	}

	// Asks the server to reset a device; handled like callPlanUpdate, differing only in the
	// endpoint.
	public void callReset(final Activity activity, final AssignPlanRequest request, final DataCallback<CommonResponse> callback) {
		if (!request.isNoUiBlock())
			startProgress(activity);
		retrofit.create(APIInterface.class).callReset(request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CommonResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(CommonResponse response) {
						stopProgress(activity);
						if (response.isStatus()) {
							callback.onDataReceived(response);
						} else {
							AppUtils.showInfoToast(activity, response.getMessage() + " Code:" + response.getErrorCode());
						}
					}

					@Override
					public void onError(Throwable e) {
						stopProgress(activity);
						AppUtils.showGenericError(activity, "ERROR: " + e.getMessage());
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
						AppUtils.showAlertDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.problem_reaching_server), R.mipmap.ic_launcher, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}, null);
					}

					@Override
					public void onComplete() {
					}
				});
	}

	// Sets the active flag through its own endpoint; success, false status and failure are handled
	// as in the other CommonResponse calls.
	public void callSetActive(final Activity activity, final AssignPlanRequest request, final DataCallback<CommonResponse> callback) {
		if (!request.isNoUiBlock())
			startProgress(activity);
		retrofit.create(APIInterface.class).callSetActive(request)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CommonResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(CommonResponse response) {
						stopProgress(activity);
						if (response.isStatus()) {
							callback.onDataReceived(response);
						} else {
							AppUtils.showInfoToast(activity, response.getMessage() + " Code:" + response.getErrorCode());
						}
					}

					@Override
					public void onError(Throwable e) {
						// Stopping progress comes first here too, so the indicator is stopped
						// before the error messages appear.
						stopProgress(activity);
						AppUtils.showGenericError(activity, "ERROR: " + e.getMessage());
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
						AppUtils.showAlertDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.problem_reaching_server), R.mipmap.ic_launcher, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}, null);
					}

					@Override
					public void onComplete() {
					}
				});
	}

}
