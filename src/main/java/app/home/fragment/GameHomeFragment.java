/*
 * Home page that lists games in a three-column grid. initView takes the game list synchronously
 * from a GamePresenter built with a null view, gives it to the adapter and refreshes it. Tapping
 * an item passes its tag to ActivityRouter to open that game. The page index from newInstance
 * mirrors the bottom background on odd pages.
 */
package app.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.account.api.GamePresenter;
import app.audio.ActivityRouter;
import app.home.adapter.GameAdapter;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.util.DensityUtil;

import com.norbeno.frameworklib.widget.GridSpacingDecoration;
import com.norbeno.ydhairpaint.ui.rq.bean.MainGameInfo;
import com.yandi.nglreand.R;

public class GameHomeFragment extends BaseFragment
        implements GameAdapter.OnItemClickListener
{

    private RecyclerView recyclerView;
    private GameAdapter gameAdapter;

    public static GameHomeFragment newInstance(int sequence) {
        GameHomeFragment fragment = new GameHomeFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("key_index", sequence);
        fragment.setArguments(bundle);

        return fragment;
    }


    public GameHomeFragment() { }


    @Override
    protected void afterInit() {
        super.afterInit();

        int sequence = getArguments().getInt("key_index");
        if (sequence % 2 != 0) {
            rootView.findViewById(R.id.iv_bottom_bg).setRotationY(180f);
        }
    }

    @Override
    protected void initView() {
        recyclerView = rootView.findViewById(R.id.recycler_main_puzzle);

        // Example: at density 2 the margin is 28px, and the decoration gets 28 and 28 + 28/2 =
        // 42px. Integer division drops any half pixel.
        int margin = DensityUtil.dp2px(getContext(), 14.0F);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        gameAdapter = new GameAdapter(getContext());
        gameAdapter.setOnItemClickListener(this);

        GridSpacingDecoration decoration = new GridSpacingDecoration(margin, margin+margin/2, 3);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(gameAdapter);

        // getMainGames returns the list directly rather than through a view callback, so the
        // presenter is built with a null view.
        GamePresenter gamePresenter = new GamePresenter(null);
        List<MainGameInfo> infos = gamePresenter.getMainGames();
        gameAdapter.setGames(infos);
        
        gameAdapter.refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_age_game;
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    public void onItemClick(MainGameInfo info) {
        // The tag alone decides which game ActivityRouter opens.
        String tag = info.getTag();
        ActivityRouter.openGame(getActivity(), tag);
    }

}
