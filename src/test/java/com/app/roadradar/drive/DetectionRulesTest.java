/*
 * Checks AppUtil's detected-camera list: adding the same camera twice keeps one entry, and
 * resetOutofRangeLocation drops a fired camera and clears its isFire flag only once it lies beyond
 * the alert distance.
 */
package com.app.roadradar.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.roadradar.ui.home.model.UserLocation;
import com.app.roadradar.util.AppUtil;
import com.app.roadradar.util.PreferenceKeeper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The detected-camera list that the map and the overlay share. */
public class DetectionRulesTest extends DriveBase {

    @Test
    public void aFiredCameraIsResetOnlyBeyondTheAlertDistance() {
        // With the position at cam01, the cameras are 450 m and 550 m away.
        UserLocation near = camera("near", "60", 450), far = camera("far", "60", 550);
        near.isFire = far.isFire = true;
        List<UserLocation> all = Arrays.asList(near, far), detected = new ArrayList<>();
        AppUtil.addDetectedLocation(detected, near);
        AppUtil.addDetectedLocation(detected, far);
        AppUtil.addDetectedLocation(detected, near);
        assertEquals(Arrays.asList(near, far), detected);

        // Under the default distance only the 550 m camera is dropped, so the default lies between
        // 450 and 550.
        AppUtil.resetOutofRangeLocation(detected, all, fix(0, 0));
        assertEquals(Collections.singletonList(near), detected);
        assertTrue(near.isFire);
        assertFalse(far.isFire);

        // At 400 m, the 450 m camera is out of range too.
        PreferenceKeeper.getInstance().setDistance(400);
        AppUtil.resetOutofRangeLocation(detected, all, fix(0, 0));
        assertTrue(detected.isEmpty());
        assertFalse(near.isFire);
    }
}
