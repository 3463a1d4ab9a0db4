/*
 * Holds the study records in its own list and shows each one as a line of text in the platform's
 * single-text row. setItems replaces the records, addItems appends to them, and both redraw the
 * whole list.
 */
package app.core.game.ui.child.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.ydhairpaint.ui.rq.bean.GamePassLevelInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习记录列表：每行一条记录（游戏、年龄、关卡、日期）
 */
public class StudyProgressAdapter extends RecyclerView.Adapter<StudyProgressAdapter.Holder> {

    /**
     * The adapter owns this list. Callers' lists are copied in, so later changes to those lists do
     * not show until they are set or added again.
     */
    private final List<GamePassLevelInfo> items = new ArrayList<>();

    public void setItems(List<GamePassLevelInfo> list) {
        items.clear();
        // A null list therefore leaves the records empty but still redraws.
        addItems(list);
    }

    public void addItems(List<GamePassLevelInfo> list) {
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public int getItemSize() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GamePassLevelInfo info = items.get(position);
        // The fields are joined by two spaces, the age followed by 岁 and the level wrapped as 第…关.
        // String.format uses the default locale.
        holder.text.setText(String.format("%s  %d岁  第%d关  %s", info.getGame(), info.getAge(), info.getLevel(),
                info.getCompleteTime()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            // simple_list_item_1 is a single TextView with the id text1.
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
