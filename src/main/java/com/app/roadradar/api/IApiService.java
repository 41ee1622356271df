/*
 * Declares the Retrofit endpoints, relative to the base URL. Login, registration, password
 * recovery and password reset are form posts. Logout and profile send only the Authorization
 * header. There is one plan payment post and two queries of the user's activities. Each method
 * returns a Call that sends nothing until it is enqueued or executed.
 */
package com.app.roadradar.api;

import com.app.roadradar.model.api.output.UserProfile;
import com.app.roadradar.model.base.CommonApiResponse;
import com.app.roadradar.ui.home.model.UserLocationResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server's calls. Those that need the user carry the access token in the Authorization header.
 */
public interface IApiService {

    /**
     * FormUrlEncoded sends the Field values as an application/x-www-form-urlencoded body, and
     * Retrofit requires at least one Field on such a method.
     */
    @FormUrlEncoded
    @POST("user/login")
    Call<UserProfile> login(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("user/register")
    Call<UserProfile> register(@Field("fullName") String fullName, @Field("email") String email,
                               @Field("password") String password, @Field("phoneNumber") String phoneNumber);

    @FormUrlEncoded
    @POST("user/forgot-password")
    Call<CommonApiResponse> forgotPassword(@Field("email") String email);

    @FormUrlEncoded
    @POST("user/reset-password")
    Call<CommonApiResponse> resetPassword(@Field("email") String email, @Field("otp") String otp,
                                          @Field("newPassword") String newPassword);

    /**
     * Has no form fields, so this post carries no form encoding.
     */
    @POST("user/logout")
    Call<CommonApiResponse> logout(@Header("Authorization") String token);

    @GET("user/profile")
    Call<UserProfile> getUser(@Header("Authorization") String token);

    @FormUrlEncoded
    @POST("plan/payment")
    Call<CommonApiResponse> planPayment(@Header("Authorization") String token, @Field("planId") String planId,
                                        @Field("transactionId") String transactionId, @Field("purchaseTime") long purchaseTime);

    /**
     * Both overloads hit the same path: this one filters by a date range, the next pages with skip
     * and limit, and Java picks between them by argument types.
     */
    @GET("user/activities")
    Call<UserLocationResponse> userActivities(@Header("Authorization") String token,
                                              @Query("startDate") String startDate, @Query("endDate") String endDate);

    @GET("user/activities")
    Call<UserLocationResponse> userActivities(@Header("Authorization") String token,
                                              @Query("skip") int skip, @Query("limit") int limit);
}
