/*
 * Receives a tapped row's index and the type of the sheet it came from.
 */
package com.app.roadradar.base;

public interface IBottomSheetClickListener {
    void onBottomSheetItemClicked(int position, BottomSheetType type);
}
