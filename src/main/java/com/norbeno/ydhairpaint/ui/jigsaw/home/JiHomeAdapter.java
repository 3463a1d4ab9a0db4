/*
 * RecyclerView adapter that shows puzzles as thumbnails, with the row layout left to subclasses.
 * It copies items from setItems into its own list and tags each row's piece view with its
 * PuzzleItem. Every row click goes through one onClick, which debounces, clears the memory cache
 * and hands the item to the listener. The clicked item's position in enum order is saved under
 * "key_click_anim_index", and the constructor reads it back, so the next adapter built highlights
 * that row and the fragment scrolls to it.
 */
package com.norbeno.ydhairpaint.ui.jigsaw.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import lib.core.app.feature.jigsaw.model.PuzzleItem;
import app.util.anim.AgreementTips;
import app.util.LoginState;
import app.util.MemoryHelper;
import app.prefs.PrefsUtil;

import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.yandi.nglreand.R;

import java.util.ArrayList;
import java.util.List;

public abstract class JiHomeAdapter extends RecyclerView.Adapter<JiHomeAdapter.JiItemHolder> implements View.OnClickListener {
    private int animIndex = 0;
    private OnPieceSelectedListener listener;
    private ArrayList<PuzzleItem> items = new ArrayList<>();
    private Context context;

    public JiHomeAdapter(Context context) {
        this.context = context;
        // Read only here. A later click saves a new value, but this instance keeps highlighting
        // the old row until a new adapter is made.
        animIndex = PrefsUtil.getInt2("key_click_anim_index", 0);
    }

    protected abstract int getItemLayoutId();

    /**
     * Linear scan of PuzzleItem.values() for the first matching id. If none matches, the result is
     * values.length, one past the last position.
     */
    private int findPosition(int id) {
        int index = 0;
        PuzzleItem[] values = PuzzleItem.values();
        for (PuzzleItem item : values) {
            if (item.getId() == id) {
                break;
            }

            index++;
        }

        return index;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    public void setListener(OnPieceSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(JiItemHolder holder, int position) {
        PuzzleItem item = items.get(position);
        holder.pieceView.setTag(item);

        ImageLoader.loadWithThumbnail(context, holder.imageView, 0.2F, item.getId());

        if (position == animIndex) {
            AgreementTips.show(holder.pieceView);
        }
    }

    public void setItems(List<PuzzleItem> items) {
        // Passing null leaves the list empty. Nothing is notified here, so callers must call
        // notifyDataSetChanged.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public JiItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        JiItemHolder holder = new JiItemHolder(view);
        holder.pieceView.setOnClickListener(this);
        return holder;
    }

    public int getAnimIndex() {
        return animIndex;
    }

    @Override
    public void onClick(View v) {
        if (!LoginState.isFastClick() && listener != null) {
            MemoryHelper.getInstance().clearCache();

            Object tag = v.getTag();
            if (tag instanceof PuzzleItem) {
                PuzzleItem item = (PuzzleItem) tag;
                listener.onPieceSelected(item);
                // Saved after the listener runs, as a position in enum order, which is also the
                // order of JiPuzzleList.getAll.
                PrefsUtil.putInt2("key_click_anim_index", findPosition(item.getId()));
            }
        }
    }

    protected class JiItemHolder extends RecyclerView.ViewHolder {
        private View pieceView;
        private ImageView imageView;

        public JiItemHolder(View itemView) {
            super(itemView);
            pieceView = itemView.findViewById(R.id.view_ji_item);
            imageView = itemView.findViewById(R.id.iv_img);
        }
    }

    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzleItem item);
    }
}
