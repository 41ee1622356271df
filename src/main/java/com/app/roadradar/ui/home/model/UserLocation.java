/*
 * Holds one location record filled by Gson: the JSON key _id goes into locationId, other fields
 * map by their own names, and geoLocation is a float list.
 */
package com.app.roadradar.ui.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserLocation implements Serializable {

    @SerializedName("_id")
    public String locationId;
    public String location;
    public String subLocation;
    public String message;
    public String speedLimit;
    public List<Float> geoLocation;
    public boolean isFire;
    public Integer status;
    public String updated;
    public String created;
    public Integer v;


}
