/*
 * Keeps its own copy of the games and binds each game to a tile's picture and name. setGames only
 * replaces the data, so refresh must be called afterwards for the grid to redraw. Taps go to
 * whichever listener is held at tap time, so a listener set after binding still gets them. With no
 * listener set, taps are ignored.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.ydhairpaint.ui.rq.bean.MainGameInfo;
import com.yandi.nglreand.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home game grid: one tile per game, its picture and name; a tap hands the game to the listener.
 */
public class GameAdapter extends RecyclerView.Adapter<GameAdapter.GameHolder> {

    public interface OnItemClickListener {
        void onItemClick(MainGameInfo info);
    }

    private final Context context;
    private final List<MainGameInfo> games = new ArrayList<>();
    /**
     * May stay null; it is checked on every tap.
     */
    private OnItemClickListener listener;

    public GameAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setGames(List<MainGameInfo> list) {
        games.clear();
        // A null list throws NullPointerException from addAll after the old games have already
        // been cleared.
        games.addAll(list);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given at construction rather than the parent's.
        return new GameHolder(LayoutInflater.from(context).inflate(R.layout.item_main_game, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GameHolder holder, int position) {
        MainGameInfo info = games.get(position);
        holder.iconView.setImageResource(info.getDrawableId());
        holder.nameView.setText(info.getName());
        // The lambda keeps the game bound at this position; rebinding a recycled tile replaces it
        // with the new one.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(info);
        });
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    static class GameHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView nameView;

        GameHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_item_game);
            nameView = itemView.findViewById(R.id.tv_item_game);
        }
    }
}
