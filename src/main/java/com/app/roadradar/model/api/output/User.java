package com.app.roadradar.model.api.output;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user. paymentExpired: 0 not paid, 1 paid, 2 expired.
 */
public class User {
    @SerializedName("_id")
    public String userId;
    public String fullName;
    public String email;
    public String phoneNumber;
    public int paymentExpired;
}
