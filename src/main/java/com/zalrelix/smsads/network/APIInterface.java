/*
 * Declares the server's POST endpoints as a Retrofit service. Each method sends its argument as
 * the request body and returns an RxJava Observable of the parsed reply, which LocalRepository
 * subscribes to. The five calls after signup all take an AssignPlanRequest.
 */
package com.zalrelix.smsads.network;

import app.network.model.AssignPlanRequest;
import app.network.model.DashboardResponse;
import app.network.model.LoginRequest;
import app.network.model.ManagerStatusResponse;
import app.network.model.RegisterUserRequest;

import com.zalrelix.klib.network.CommonResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface APIInterface {

    /**
     * A leading slash makes each path replace any path part of the base URL, keeping only its
     * host.
     */
    @POST("/api/login")
    Observable<ManagerStatusResponse> callLogin(@Body LoginRequest loginRequest);

    @POST("/api/registration")
    Observable<ManagerStatusResponse> callSignUp(@Body RegisterUserRequest registerUserRequest);

    @POST("/api/getmanagerdetails")
    Observable<DashboardResponse> callGetMangerDetails(@Body AssignPlanRequest baseRequest);

    @POST("/api/planupdate")
    Observable<CommonResponse> callPlanUpdate(@Body AssignPlanRequest baseRequest);

    @POST("/api/changepaymentstatus")
    Observable<CommonResponse> callPayment(@Body AssignPlanRequest baseRequest);

    @POST("/api/resetdevice")
    Observable<CommonResponse> callReset(@Body AssignPlanRequest baseRequest);

    @POST("/api/setactiveflag")
    Observable<CommonResponse> callSetActive(@Body AssignPlanRequest baseRequest);

}
