package com.zalrelix.smsads.network;

import app.network.model.AssignPlanRequest;
import app.network.model.DashboardResponse;
import app.network.model.LoginRequest;
import app.network.model.ManagerStatusResponse;
import app.network.model.RegisterUserRequest;

import com.zalrelix.klib.network.CommonResponse;

import io.reactivex.Observable;

import o.l0.o_2;

public interface APIInterface {

    @o_2("/api/login")
    Observable<ManagerStatusResponse> callLogin(@o.l0.a LoginRequest loginRequest);

    @o_2("/api/registration")
    Observable<ManagerStatusResponse> callSignUp(@o.l0.a RegisterUserRequest loginRequest);

    @o_2("/api/getmanagerdetails")
    Observable<DashboardResponse> callGetMangerDetails(@o.l0.a AssignPlanRequest baseRequest);

    @o_2("/api/planupdate")
    Observable<CommonResponse> callPlanUpdate(@o.l0.a AssignPlanRequest baseRequest);

    @o_2("/api/changepaymentstatus")
    Observable<CommonResponse> callPaymnet(@o.l0.a AssignPlanRequest baseRequest);

    @o_2("/api/resetdevice")
    Observable<CommonResponse> callReset(@o.l0.a AssignPlanRequest baseRequest);

    @o_2("/api/setactiveflag")
    Observable<CommonResponse> callSetActive(@o.l0.a AssignPlanRequest baseRequest);

}
