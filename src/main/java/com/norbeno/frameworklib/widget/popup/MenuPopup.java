/*
 * A focusable popup whose content is a vertical list of text rows built by addItem. Each row's
 * click handler captures its position when the row is added and reports it to the listener. show()
 * drops the popup below an anchor view.
 */
package com.norbeno.frameworklib.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yandi.nglreand.R;

/**
 * Drop-down menu under a "more" button: one row per added item; a tap reports the row's index.
 */
public class MenuPopup extends PopupWindow {
    private final Activity activity;
    private final OnMenuItemSelectedListener listener;
    private final LinearLayout itemsView;

    public MenuPopup(Activity activity, OnMenuItemSelectedListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        itemsView = new LinearLayout(activity);
        itemsView.setOrientation(LinearLayout.VERTICAL);
        // Rows are appended to this vertical layout, so they show in the order addItem is called.
        setContentView(itemsView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.menu_popup_bg)));
        setFocusable(true);
        // Being focusable and touchable outside, the window takes input, and a touch outside it
        // dismisses it.
        setOutsideTouchable(true);
    }

    /**
     * icon may be null: the row then shows its text only.
     */
    public void addItem(String text, Drawable icon) {
        // The index is the child count before this row is added: the first row is 0 and the third
        // is 2. This class never removes rows, so the indices keep the order rows were added.
        final int index = itemsView.getChildCount();
        TextView item = new TextView(activity);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.menu_popup_padding);
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setTextColor(activity.getResources().getColor(R.color.colorTextBlack));
        item.setText(text);
        // A null icon leaves the left drawable empty.
        item.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does not dismiss the popup; a null listener makes taps do nothing.
                if (listener != null) {
                    listener.onMenuItemSelected(index);
                }
            }
        });
        itemsView.addView(item);
    }

    public void show(View anchor) {
        // Shows the popup under the anchor, lined up with the anchor's left edge.
        showAsDropDown(anchor);
    }

    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(int index);
    }
}
