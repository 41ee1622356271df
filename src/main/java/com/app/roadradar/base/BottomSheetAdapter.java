/*
 * Shows a list of strings in a RecyclerView, one item_bottom_sheet row per string. Taps go to the
 * listener with the row position and the type given at construction, so one listener can serve
 * several sheets. updateData replaces the whole list and redraws every row.
 */
package com.app.roadradar.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.roadradar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per string; a tap reports its position and the sheet's type.
 */
public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.ViewHolder> {

    private final BottomSheetType type;
    private final IBottomSheetClickListener listener;
    /**
     * Owned by the adapter: updateData copies entries in, so later changes to the caller's list
     * are not seen.
     */
    private final List<String> data = new ArrayList<>();

    public BottomSheetAdapter(BottomSheetType type, IBottomSheetClickListener listener) {
        this.type = type;
        this.listener = listener;
    }

    public void updateData(List<String> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_sheet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvItem.setText(data.get(position));
        // getAdapterPosition is read at tap time rather than capturing position, so the index
        // follows rows that shift after binding. It can be NO_POSITION (-1) during a layout
        // change.
        holder.itemView.setOnClickListener(v -> listener.onBottomSheetItemClicked(holder.getAdapterPosition(), type));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvItem;

        ViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_item);
        }
    }
}
