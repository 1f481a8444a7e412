package com.zalrelix.smsads.network;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.di.DaggerAppComponent;
import app.ui.helper.AppUtils2;
import app.ui.helper.TopicSubscribeListener;
import app.network.model.AssignPlanRequest;
import app.network.model.DashboardResponse;
import app.network.model.LoginRequest;
import app.network.model.ManagerStatusResponse;
import app.network.model.RegisterUserRequest;
import b.e.a.b.c.g.i_2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zalrelix.klib.network.BaseLocalRepository;
import com.zalrelix.klib.network.BaseLocalRepository_MembersInjector;
import com.zalrelix.klib.network.CommonResponse;
import com.zalrelix.smsads.HostApp;
import com.zalrelix.smsads.db.MyDatabase;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

@SuppressWarnings({"unchecked", "unused", "ConstantConditions"})
public class LocalRepository extends BaseLocalRepository {
	public MyDatabase myDatabase;

	public LocalRepository() {
		// Inject the base repository's dependencies from the application's component
		DaggerAppComponent appComponent = (DaggerAppComponent) HostApp.appComponent;
		BaseLocalRepository_MembersInjector.injectRetrofit(this, appComponent.provideRetrofitProvider.get());
		BaseLocalRepository_MembersInjector.injectApplication(this, appComponent.provideApplicationProvider.get());
	}

	public void callLogin(final Activity activity, final LoginRequest request, final DataWithErrorCallback<ManagerStatusResponse, String> callback) {
		if (!request.isNoUiBlock())
			startProgress(activity);
		RoomDatabase.Builder<MyDatabase> builder = Room.databaseBuilder(activity, MyDatabase.class, "app_db");
		builder.b();
		builder.g = true;
		myDatabase = builder.a();
		retrofit.create(APIInterface.class).callLogin(request)
				.h(g.a.n.a.b_4)
				.e(AndroidSchedulers.mainThread())
		.a(new Observer<ManagerStatusResponse>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(ManagerStatusResponse response) {
				stopProgress(activity);
				if (response.isStatus()) {
					try{
						myDatabase.daoServiceResponse().insert(response);
					}catch(Exception e){
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
					}
					i_2.T0(activity, "s", response.isFree());
					i_2.S0(activity, "pp", response.getPlanAmount());
					i_2.S0(activity, "r", response.getReferalCode());
					i_2.S0(activity, "pm", response.getPlanMonths());
					i_2.S0(activity, "ped", response.getPlanEndDate());
					i_2.S0(activity, "ps", response.getPaymentStatus());
					i_2.S0(activity, "mn", response.getManager());
					i_2.S0(activity, "mnb", response.getManagerMobile());
					i_2.S0(activity, "um", response.getUserMessage());
					i_2.S0(activity, "hw", response.getFaq());
					i_2.T0(activity, "isM", response.isManager());
					i_2.S0(activity, "pmr", response.getManagerAdminUrl());
					i_2.R0(activity, "rb", response.getReferralBonus());
					i_2.T0(activity, "hpr", response.isHidePlanReferral());
					i_2.S0(activity, "pt", response.getPlanType());

					i_2.S0(activity, "p", request.getPassword());
					i_2.S0(activity, "u", request.getMobileNumber());
					i_2.S0(activity, "freeUsrMessage", response.getFreeUserMessage());
					i_2.S0(activity, null, response.getManagerRights());
					i_2.S0(activity, null, response.getUserRights());
					i_2.S0(activity, null, response.getDownloadUrl());
					i_2.R0(activity, null, response.getAppVersion());
					i_2.T0(activity, null, response.isForceUpdate());
					i_2.T0(activity, null, response.isUpdate());
					i_2.T0(activity, "AUTO_LOGIN", true);
					i_2.T0(activity, "offline", true);
					String mmn = (response.getManager() + response.getManagerMobile()).replaceAll("\\s", "");
					FirebaseMessaging.getInstance().subscribeToTopic(mmn)
							.addOnCompleteListener(new TopicSubscribeListener(mmn));
					callback.onDataReceived(response);
				} else {
					AppUtils2.showInfoToast(activity, response.getMessage() + " Code:" + response.getErrorCode());
					callback.onErrorReceived(response.getMessage());
				}
			}

			@Override
			public void onError(Throwable e) {
				stopProgress(activity);
				AppUtils2.showGenericError(activity, "ERROR: " + e.getMessage());
				e.printStackTrace();
				FirebaseCrashlytics.getInstance().recordException(e);
				AppUtils2.showAlertDialog(activity, activity.getString(2131755053), activity.getString(2131755335), 2131558400, new DialogInterface.OnClickListener() {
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

	public void callSignUp(final Activity activity, final RegisterUserRequest request, final DataCallback<ManagerStatusResponse> callback) {
		if (!request.isNoUiBlock())
			startProgress(activity);
		retrofit.create(APIInterface.class).callSignUp(request)
				.h(g.a.n.a.b_4)
				.e(AndroidSchedulers.mainThread())
				.a(new Observer<ManagerStatusResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(ManagerStatusResponse response) {
						stopProgress(activity);
						if (response.isStatus()) {
							callback.onDataReceived(response);
						} else {
							AppUtils2.showInfoToast(activity, response.getMessage() + " Code:" + response.getErrorCode());
						}
					}

					@Override
					public void onError(Throwable e) {
						stopProgress(activity);
						AppUtils2.showGenericError(activity, "ERROR: " + e.getMessage());
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
						AppUtils2.showAlertDialog(activity, activity.getString(2131755053), activity.getString(2131755335), 2131558400, new DialogInterface.OnClickListener() {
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

	public void callGetMangerDetails(final Activity activity, final AssignPlanRequest request, final DataCallback<DashboardResponse> callback) {
		if (!request.isNoUiBlock())
			startProgress(activity);
		retrofit.create(APIInterface.class).callGetMangerDetails(request)
				.h(g.a.n.a.b_4)
				.e(AndroidSchedulers.mainThread())
				.a(new Observer<DashboardResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(DashboardResponse response) {
						stopProgress(activity);
						if (response.isStatus()) {
							callback.onDataReceived(response);
						} else {
							AppUtils2.showInfoToast(activity, response.getMessage() + " Code:" + response.getErrorCode());
						}
					}

					@Override
					public void onError(Throwable e) {
						stopProgress(activity);
						AppUtils2.showGenericError(activity, "ERROR: " + e.getMessage());
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
						AppUtils2.showAlertDialog(activity, activity.getString(2131755053), activity.getString(2131755335), 2131558400, new DialogInterface.OnClickListener() {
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

	public void callPlanUpdate(final Activity activity, final AssignPlanRequest request, final DataCallback<CommonResponse> callback) {
		if (!request.isNoUiBlock())
			startProgress(activity);
		retrofit.create(APIInterface.class).callPlanUpdate(request)
				.h(g.a.n.a.b_4)
				.e(AndroidSchedulers.mainThread())
				.a(new Observer<CommonResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(CommonResponse response) {
						stopProgress(activity);
						if (response.isStatus()) {
							callback.onDataReceived(response);
						} else {
							AppUtils2.showInfoToast(activity, response.getMessage() + " Code:" + response.getErrorCode());
						}
					}

					@Override
					public void onError(Throwable e) {
						stopProgress(activity);
						AppUtils2.showGenericError(activity, "ERROR: " + e.getMessage());
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
						AppUtils2.showAlertDialog(activity, activity.getString(2131755053), activity.getString(2131755335), 2131558400, new DialogInterface.OnClickListener() {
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

	public void callPayment(final Activity activity, final AssignPlanRequest request, final DataCallback<CommonResponse> callback) {
		if (!request.isNoUiBlock())
			startProgress(activity);
		retrofit.create(APIInterface.class).callPaymnet(request)
				.h(g.a.n.a.b_4)
				.e(AndroidSchedulers.mainThread())
				.a(new Observer<CommonResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(CommonResponse response) {
						stopProgress(activity);
						if (response.isStatus()) {
							callback.onDataReceived(response);
						} else {
							AppUtils2.showInfoToast(activity, response.getMessage() + " Code:" + response.getErrorCode());
						}
					}

					@Override
					public void onError(Throwable e) {
						stopProgress(activity);
						AppUtils2.showGenericError(activity, "ERROR: " + e.getMessage());
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
						AppUtils2.showAlertDialog(activity, activity.getString(2131755053), activity.getString(2131755335), 2131558400, new DialogInterface.OnClickListener() {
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

	public void callReset(final Activity activity, final AssignPlanRequest request, final DataCallback<CommonResponse> callback) {
		if (!request.isNoUiBlock())
			startProgress(activity);
		retrofit.create(APIInterface.class).callReset(request)
				.h(g.a.n.a.b_4)
				.e(AndroidSchedulers.mainThread())
				.a(new Observer<CommonResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(CommonResponse response) {
						stopProgress(activity);
						if (response.isStatus()) {
							callback.onDataReceived(response);
						} else {
							AppUtils2.showInfoToast(activity, response.getMessage() + " Code:" + response.getErrorCode());
						}
					}

					@Override
					public void onError(Throwable e) {
						stopProgress(activity);
						AppUtils2.showGenericError(activity, "ERROR: " + e.getMessage());
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
						AppUtils2.showAlertDialog(activity, activity.getString(2131755053), activity.getString(2131755335), 2131558400, new DialogInterface.OnClickListener() {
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

	public void callSetActive(final Activity activity, final AssignPlanRequest request, final DataCallback<CommonResponse> callback) {
		if (!request.isNoUiBlock())
			startProgress(activity);
		retrofit.create(APIInterface.class).callSetActive(request)
				.h(g.a.n.a.b_4)
				.e(AndroidSchedulers.mainThread())
				.a(new Observer<CommonResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(CommonResponse response) {
						stopProgress(activity);
						if (response.isStatus()) {
							callback.onDataReceived(response);
						} else {
							AppUtils2.showInfoToast(activity, response.getMessage() + " Code:" + response.getErrorCode());
						}
					}

					@Override
					public void onError(Throwable e) {
						stopProgress(activity);
						AppUtils2.showGenericError(activity, "ERROR: " + e.getMessage());
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().recordException(e);
						AppUtils2.showAlertDialog(activity, activity.getString(2131755053), activity.getString(2131755335), 2131558400, new DialogInterface.OnClickListener() {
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
