/*
 * Supplies rows to the location list in ViewLocationActivity: each holder inflates the
 * viewlocationadapter layout through data binding, binding leaves the row exactly as inflated, and
 * the row count is a constant.
 */
package com.app.roadradar.ui.viewlocation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.roadradar.R;
import com.app.roadradar.base.BaseActivity;
import com.app.roadradar.ui.region.SelectRegionModel;

import java.util.ArrayList;
import java.util.List;

public class ViewLocationAdapter extends RecyclerView.Adapter<ViewLocationAdapter.ViewLocationViewHolder> {

    private List<SelectRegionModel> models = new ArrayList<>();
    private BaseActivity activity;

    public ViewLocationAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewLocationAdapter.ViewLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; passing parent
        // still lets the row's layout params resolve against it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.viewlocationadapter, parent, false);
        return new ViewLocationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewLocationAdapter.ViewLocationViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Constant count, so the list always shows twenty rows.
        return 20;
    }


    public class ViewLocationViewHolder extends RecyclerView.ViewHolder {

        ViewLocationViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }

}
