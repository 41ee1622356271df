package com.app.roadradar.model.base;

/**
 * Body of a call that answers with a message only.
 */
public class CommonApiResponse {
    public String message;
}
