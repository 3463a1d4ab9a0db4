/*
 * RecyclerView adapter over one bill list. Callers change the data with clearData or addData and
 * then call refreshData, because neither change notifies the list by itself. getDataCount lets
 * callers check the current count, for example before loading a further page.
 */
package lib.core.app.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AmountFormatter;

import com.norbeno.ydhairpaint.ui.rq.bean.MineBillInfo;
import com.yandi.nglreand.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bills, one row each: description, time and amount (+ for a recharge).
 */
public class MineBillAdapter extends RecyclerView.Adapter<MineBillAdapter.BillHolder> {

    private final List<MineBillInfo> data = new ArrayList<>();

    public int getDataCount() {
        return data.size();
    }

    public void clearData() {
        data.clear();
    }

    public void addData(List<MineBillInfo> list) {
        data.addAll(list);
    }

    public void refreshData() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BillHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets the parent's layout params while RecyclerView does
        // the attaching.
        return new BillHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BillHolder holder, int position) {
        MineBillInfo info = data.get(position);
        holder.descView.setText(info.getDesc());
        holder.timeView.setText(info.getTime());
        // The sign comes only from isRecharge: a recharge row shows + before the formatted price,
        // and any other row shows -.
        holder.priceView.setText((info.isRecharge() ? "+" : "-") + AmountFormatter.format(info.getPrice()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the three text views once per row, so binding does no view lookups.
     */
    static class BillHolder extends RecyclerView.ViewHolder {
        final TextView descView;
        final TextView timeView;
        final TextView priceView;

        BillHolder(View itemView) {
            super(itemView);
            descView = itemView.findViewById(R.id.tv_bill_desc);
            timeView = itemView.findViewById(R.id.tv_bill_time);
            priceView = itemView.findViewById(R.id.tv_bill_price);
        }
    }
}
