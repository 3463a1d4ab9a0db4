/*
 * Shows count tiles for a counting exercise, and count is both the item count and the Operand
 * value. Each setter stores a display flag and calls notifyDataSetChanged. onBindViewHolder then
 * derives each tile's picture, number, mark, transparency and size from those flags on every bind.
 * highlight() rebinds only the given position instead, so on a completed question, calls with
 * rising indices leave each earlier tile marked from its own earlier bind.
 */
package lib.shared.child.ui.game.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.model.Operand;

import com.yandi.nglreand.R;

/**
 * 数数用的图片格子：count 个相同的图片（猫，或 setBaseValue 给的水果），可带序号
 */
public class CountAdapter extends RecyclerView.Adapter<CountAdapter.Holder> implements Operand {

    /**
     * Scale of a dimmed item; the screens grow each item from here when they show a new question.
     */
    public float scale = 0.6f;
    /** true: the picture set by setBaseValue; false: cats, grey and white in turn */
    private final boolean picture;
    private int baseValue = R.drawable.ic_cat_grey;
    private int count;
    private boolean dimmed;
    private boolean completed;
    private boolean numbered;
    /**
     * -1 lies below every position, so no tile counts as marked until highlight() is called.
     */
    private int highlighted = -1;

    public CountAdapter() {
        this(false);
    }

    public CountAdapter(boolean picture) {
        this.picture = picture;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int getValue() {
        return count;
    }

    public void setOperand(int count) {
        setAnswer(count, false);
    }

    /**
     * With numbered, each picture shows its number (a help for small counts).
     */
    public void setAnswer(int count, boolean numbered) {
        this.count = count;
        this.numbered = numbered;
        // A new count starts with no tile marked.
        this.highlighted = -1;
        notifyDataSetChanged();
    }

    public void setBaseValue(int drawableRes) {
        this.baseValue = drawableRes;
        notifyDataSetChanged();
    }

    public void setDimmed(boolean dimmed) {
        this.dimmed = dimmed;
        notifyDataSetChanged();
    }

    /**
     * A solved question: the pictures that highlight() reaches are marked and numbered.
     */
    public void setCompleted(boolean completed) {
        this.completed = completed;
        this.highlighted = -1;
        notifyDataSetChanged();
    }

    public void highlight(int index) {
        this.highlighted = index;
        notifyItemChanged(index);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_count, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // A tile is marked only on a completed question and only up to the highlighted index
        // inclusive: with highlighted 2, positions 0, 1 and 2 are marked.
        boolean marked = completed && position <= highlighted;
        // Without a picture, even positions get the grey cat and odd ones the white cat.
        holder.image.setImageResource(picture ? baseValue : (position % 2 == 0 ? R.drawable.ic_cat_grey : R.drawable.ic_cat_white2));
        holder.number.setText(String.valueOf(position + 1));
        // INVISIBLE keeps the number's space in the layout, so a tile has the same size whether or
        // not it shows its number.
        holder.number.setVisibility(numbered || marked ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setBackgroundColor(marked ? Color.parseColor("#FFEB3B") : Color.TRANSPARENT);
        // Each state sets alpha and scale explicitly, because recycled holders would otherwise
        // keep another tile's values.
        holder.itemView.setAlpha(dimmed ? 0.5f : 1f);
        holder.itemView.setScaleX(dimmed ? scale : 1f);
        holder.itemView.setScaleY(dimmed ? scale : 1f);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView number;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_count);
            number = itemView.findViewById(R.id.tv_count);
        }
    }
}
