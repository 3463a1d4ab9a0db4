/*
 * Concrete puzzle-list fragment that shows items in a three-column, vertically scrolling staggered
 * grid using the game-item adapter, and opens the game screen for the picked puzzle.
 */
package com.norbeno.ydhairpaint.ui.jigsaw.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norbeno.ydhairpaint.ui.jigsaw.home.JiGameItemAdapter;
import com.norbeno.ydhairpaint.ui.jigsaw.home.JiHomeAdapter;
import com.norbeno.ydhairpaint.ui.jigsaw.play.JigsawGameActivity;
import com.yandi.nglreand.R;

import lib.core.app.feature.jigsaw.model.PuzzleItem;

public class JiHomeHorizontalFragment extends JiHomeFragmentBase {

    @Override
    public void onPieceSelected(PuzzleItem item) {
        // The name goes into the game screen's "key_name" extra, which it reads to choose the
        // puzzle to load.
        String puzzleName = item.getName();
        JigsawGameActivity.start(getActivity(), puzzleName);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected JiHomeAdapter createAdapter() {
        return new JiGameItemAdapter(getContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ji_home;
    }
}
