/*
 * Base fragment that lists every puzzle in a RecyclerView and acts as its adapter's selection
 * listener. initView takes the adapter and layout manager from the subclass and wires them up.
 * afterInit needs both fields set: it fills the adapter and scrolls to the item saved as last
 * clicked.
 */
package com.norbeno.ydhairpaint.ui.jigsaw.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.ydhairpaint.ui.jigsaw.home.JiHomeAdapter;
import com.norbeno.ydhairpaint.ui.jigsaw.home.JiPuzzleList;
import com.yandi.nglreand.R;

import lib.core.app.feature.jigsaw.model.PuzzleItem;
import app.ui.SimpleFragment;

import java.util.List;

public abstract class JiHomeFragmentBase extends SimpleFragment implements JiHomeAdapter.OnPieceSelectedListener {
    private RecyclerView recyclerView;
    private JiHomeAdapter adapter;

    @Override
    protected void afterInit() {
        List<PuzzleItem> items = JiPuzzleList.getAll();
        adapter.setItems(items);

        // setItems only replaces the adapter's list without notifying, so this call is what makes
        // the RecyclerView redraw.
        adapter.notifyDataSetChanged();
        int animIndex = adapter.getAnimIndex();
        if (animIndex < adapter.getItemCount()) {
            recyclerView.scrollToPosition(animIndex);
        }
    }

    @Override
    protected void initView() {
        recyclerView = rootView.findViewById(R.id.recycler_view);

        adapter = createAdapter();
        adapter.setListener(this);

        // set up recycler view
        RecyclerView.LayoutManager lm = createLayoutManager();
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter);
    }

    protected abstract JiHomeAdapter createAdapter();

    protected abstract RecyclerView.LayoutManager createLayoutManager();
}
