/*
 * Binds the level records to grid cells and turns cell taps into listener calls. Each cell is
 * drawn as cleared, playable (the first level or one right after a cleared level) or locked, and
 * its root view's tag records which: the record itself for cleared and playable cells, the Integer
 * list position for locked ones. onClick reads that tag to choose between the two listener
 * methods. getProgress and getItem let the activity find and open the next level after the last
 * cleared one.
 */
package com.norbeno.ydhairpaint.ui.xfer.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.LoginState;
import app.util.MemoryHelper;

import com.yandi.nglreand.R;

import java.util.ArrayList;
import java.util.List;

public class XferListAdapter extends RecyclerView.Adapter<XferListAdapter.ViewHolder> implements View.OnClickListener {
    private OnItemClickListener listener;
    /**
     * Filled only by setItems and never reassigned, so it is never null.
     */
    private ArrayList<XferListItemInfo> items = new ArrayList<>();

    public XferListAdapter(Context context) {

    }

    public void setListener(OnItemClickListener l) {
        listener = l;
    }

    @Override
    public void onBindViewHolder(XferListAdapter.ViewHolder viewHolder, int position) {
        XferListItemInfo info = items.get(position);
        // Every branch sets the tag, so a reused holder never keeps a tag from its previous
        // position.
        if (info.isSuccess()) {
            viewHolder.levelText.setBackgroundResource(R.drawable.bg_selector_circle_b);
            viewHolder.levelText.setTextColor(Color.WHITE);
            viewHolder.rootView.setTag(info);
        } else if (position == 0 || items.get(position - 1).isSuccess()) {
            // first level, or the one after a cleared level: playable
            viewHolder.levelText.setBackgroundResource(R.drawable.bg_selector_circle_b_light);
            viewHolder.levelText.setTextColor(Color.BLACK);
            viewHolder.rootView.setTag(info);
        } else {
            viewHolder.levelText.setBackground(null);
            viewHolder.levelText.setTextColor(Color.BLACK);
            // A locked cell carries its position instead of the record, so a tap on it reaches
            // onLevelSelected with that position.
            viewHolder.rootView.setTag(position);
        }
        // The shown number is one-based: level 0 reads 1.
        viewHolder.levelText.setText(Integer.toString(info.getLevel() + 1));
    }

    /**
     * Copies the references into the internal list, and null just empties it; it does not notify,
     * so an adapter that is already attached needs notifyDataSetChanged afterwards.
     */
    public void setItems(List<XferListItemInfo> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public XferListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View layoutView = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.view_xfer_list_adpter, viewGroup, false);
        ViewHolder holder = new ViewHolder(layoutView);
        holder.rootView.setOnClickListener(this);
        return holder;
    }

    /**
     * Returns null for any position outside 0 to size minus 1, such as the progress value once
     * every level is cleared.
     */
    public XferListItemInfo getItem(int position){
        if (items!=null && position<items.size() && position>=0){
            return items.get(position);
        }
        return null;
    }

    /**
     * Scans from the end and returns one past the last cleared index, ignoring gaps: cleared flags
     * true, false, true, false give 3; no cleared items, or no items, give 0.
     */
    public int getProgress() {
        if (items == null) { return 0; }

        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).isSuccess()) {
                return i + 1;
            }
        }

        return 0;
    }

    @Override
    public void onClick(View v) {
        // Fast repeated clicks are dropped.
        if (LoginState.isFastClick()) {
            return;
        }

        if (listener == null) {
            return;
        }

        MemoryHelper.getInstance().clearCache();
        Object tag = v.getTag();
        // A tag of any other type, or no tag, is ignored.
        if (tag instanceof XferListItemInfo) {
            listener.onItemSelected((XferListItemInfo) tag);
        } else if (tag instanceof Integer) {
            listener.onLevelSelected((int) tag);
        }
    }

    public interface OnItemClickListener{
        void onItemSelected(XferListItemInfo info);
        void onLevelSelected(int level);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        private TextView levelText;
        private View rootView;
        public ViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.lay_root);
            levelText = view.findViewById(R.id.tv_level);
        }

    }
}
