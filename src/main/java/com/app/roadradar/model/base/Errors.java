package com.app.roadradar.model.base;

/**
 * Error body of a failed call; errorMessage is what the screens show.
 */
public class Errors {
    public String errorMessage;

    public Errors(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
