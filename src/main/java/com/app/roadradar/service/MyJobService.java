package com.app.roadradar.service;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;

import java.util.List;

/**
 * JobScheduler whose methods all do nothing. schedule and enqueue return 0; getAllPendingJobs and
 * getPendingJob return null.
 */
public class MyJobService extends JobScheduler {

    @Override
    public int schedule(JobInfo jobInfo) {
        return 0;
    }

    @Override
    public int enqueue(JobInfo jobInfo, JobWorkItem jobWorkItem) {
        return 0;
    }

    // A system API: absent from the public SDK, abstract in android-all, the jar this build compiles against.
    public int scheduleAsPackage(JobInfo jobInfo, String packageName, int userId, String tag) {
        return 0;
    }

    @Override
    public void cancel(int jobId) {

    }

    @Override
    public void cancelAll() {

    }

    @Override
    public List<JobInfo> getAllPendingJobs() {
        return null;
    }

    @Override
    public JobInfo getPendingJob(int jobId) {
        return null;
    }
}
