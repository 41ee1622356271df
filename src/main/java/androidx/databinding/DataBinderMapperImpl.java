/*
 * Maps a layout resource id to the binding object for a view inflated from that layout. Data
 * binding calls getDataBinder with the root view and the layout id. The id is compared with each
 * known layout in turn, and the first match builds that layout's binding class around the view,
 * which looks up its child views by id. An id that matches no entry yields null, and the
 * multi-view overload, the tag lookup and the BR name lookup give no answer for any input.
 */
package androidx.databinding;

import android.view.View;

import com.app.roadradar.R;
import com.app.roadradar.databinding.ActivityEmailBinding;
import com.app.roadradar.databinding.ActivityForgotPasswordBinding;
import com.app.roadradar.databinding.ActivityHelpUsBinding;
import com.app.roadradar.databinding.ActivityHomeBinding;
import com.app.roadradar.databinding.ActivityLoginBinding;
import com.app.roadradar.databinding.ActivityMapBinding;
import com.app.roadradar.databinding.ActivityPDFViewBinding;
import com.app.roadradar.databinding.ActivityPaymentBinding;
import com.app.roadradar.databinding.ActivityResetPasswordBinding;
import com.app.roadradar.databinding.ActivitySelectYourRegionBinding;
import com.app.roadradar.databinding.ActivitySettingBinding;
import com.app.roadradar.databinding.ActivitySignupBinding;
import com.app.roadradar.databinding.ActivitySplashBinding;
import com.app.roadradar.databinding.ActivityTestBinding;
import com.app.roadradar.databinding.ActivityVideoBinding;
import com.app.roadradar.databinding.ActivityViewLocationBinding;
import com.app.roadradar.databinding.ActivityWebViewBinding;
import com.app.roadradar.databinding.BottomSheetAddLocationBinding;
import com.app.roadradar.databinding.BottomSheetListBinding;
import com.app.roadradar.databinding.OverlayRadarBinding;
import com.app.roadradar.databinding.RoadeyeLoginDialogBinding;
import com.app.roadradar.databinding.ViewlocationadapterBinding;

/**
 * Hand-written stand-in for the mapper the data binding compiler would generate. DataBindingUtil
 * instantiates this class by name and asks it for the binding of each inflated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Receives one root view per inflation; no branch reads component.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The checks run in order and return on the first match, so each layout id needs exactly
        // one entry. For example, a layoutId equal to R.layout.activity_login fails the first
        // three checks, then returns a new ActivityLoginBinding that wraps the view.
        if (layoutId == R.layout.activity_splash) return new ActivitySplashBinding(view);
        if (layoutId == R.layout.activity_test) return new ActivityTestBinding(view);
        if (layoutId == R.layout.activity_video) return new ActivityVideoBinding(view);
        if (layoutId == R.layout.activity_login) return new ActivityLoginBinding(view);
        if (layoutId == R.layout.activity_forgot_password) return new ActivityForgotPasswordBinding(view);
        if (layoutId == R.layout.activity_reset_password) return new ActivityResetPasswordBinding(view);
        if (layoutId == R.layout.activity_signup) return new ActivitySignupBinding(view);
        if (layoutId == R.layout.activity_email) return new ActivityEmailBinding(view);
        if (layoutId == R.layout.activity_web_view) return new ActivityWebViewBinding(view);
        if (layoutId == R.layout.activity_p_d_f_view) return new ActivityPDFViewBinding(view);
        if (layoutId == R.layout.activity_payment) return new ActivityPaymentBinding(view);
        if (layoutId == R.layout.activity_map) return new ActivityMapBinding(view);
        if (layoutId == R.layout.activity_home) return new ActivityHomeBinding(view);
        if (layoutId == R.layout.activity_select_your_region) return new ActivitySelectYourRegionBinding(view);
        if (layoutId == R.layout.activity_setting) return new ActivitySettingBinding(view);
        if (layoutId == R.layout.activity_view_location) return new ActivityViewLocationBinding(view);
        if (layoutId == R.layout.activity_help_us) return new ActivityHelpUsBinding(view);
        if (layoutId == R.layout.bottom_sheet_list) return new BottomSheetListBinding(view);
        if (layoutId == R.layout.bottom_sheet_add_location) return new BottomSheetAddLocationBinding(view);
        if (layoutId == R.layout.roadeye_login_dialog) return new RoadeyeLoginDialogBinding(view);
        if (layoutId == R.layout.overlay_radar) return new OverlayRadarBinding(view);
        if (layoutId == R.layout.viewlocationadapter) return new ViewlocationadapterBinding(view);
        // Reached for any id not listed above, including 0, so such layouts get no binding from
        // this mapper.
        return null;
    }

    /**
     * Returns null whatever the views array or the layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Returns 0 for every tag, including null.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Returns null for every local id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
