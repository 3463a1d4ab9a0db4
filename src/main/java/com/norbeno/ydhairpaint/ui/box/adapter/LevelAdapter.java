/*
 * A RecyclerView adapter with one item per entry in the levels array. Each item shows position + 1
 * and an open or locked background. The adapter itself listens for clicks on every item and finds
 * the position from the view's tag.
 */
package com.norbeno.ydhairpaint.ui.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yandi.nglreand.R;

/**
 * 选关格子：显示关卡号，已解锁和未解锁的关卡底色不同
 */
public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.ViewHolder> implements View.OnClickListener {
    private final LayoutInflater inflater;
    /**
     * Entries are unboxed when read, so none may be null.
     */
    private Boolean[] levels;
    private OnLevelClickListener listener;

    public LevelAdapter(Context context, Boolean[] levels) {
        inflater = LayoutInflater.from(context);
        this.levels = levels;
    }

    public void setOnLevelClickListener(OnLevelClickListener listener) {
        this.listener = listener;
    }

    public void setLevels(Boolean[] levels) {
        this.levels = levels;
        // Every item is rebound, because the whole array may have changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_box_level, parent, false);
        // One listener serves every item; the position comes from the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.levelText.setText(Integer.toString(position + 1));
        holder.levelText.setBackgroundResource(levels[position] ? R.drawable.box_level_open : R.drawable.box_level_lock);
        // The tag is set again on each bind, because a recycled view may have shown a different
        // position before.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return levels.length;
    }

    @Override
    public void onClick(View v) {
        // The tag holds an Integer, which the cast unboxes.
        int idx = (int) v.getTag();
        if (listener != null) {
            // Locked levels are reported too, with unlock false, so the listener decides what to
            // do with them.
            listener.onLevelClick(idx, levels[idx]);
        }
    }

    public interface OnLevelClickListener {
        void onLevelClick(int idx, boolean unlock);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView levelText;

        ViewHolder(View view) {
            super(view);
            levelText = view.findViewById(R.id.tv_level);
        }
    }
}
