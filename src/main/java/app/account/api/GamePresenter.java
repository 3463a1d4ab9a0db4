/*
 * Builds the MainGameInfo entries a game list offers, switching between one entry and four by
 * PromoChecker.isTrialDay().
 */
package app.account.api;

import app.config.PromoChecker;
import app.mvp.BasePresenter;

import com.norbeno.ydhairpaint.ui.rq.bean.MainGameInfo;
import com.yandi.nglreand.R;

import java.util.ArrayList;

public class GamePresenter extends BasePresenter<GameListView> implements GameTag {

    private ArrayList<MainGameInfo> games = new ArrayList<>();

    public GamePresenter(GameListView view) {
        super(view);
    }


    /**
     * Only delegates to the base start; no state is prepared here.
     */
    @Override
    public void start() {
        super.start();

    }

    /**
     * Returns a new list on each call; on a trial day it holds only "rssj", otherwise "cdxr",
     * "wzq", "ptyx" and then "box".
     */
    public ArrayList<MainGameInfo> getMainGames() {
        ArrayList<MainGameInfo> games = new ArrayList<>();
        final boolean isTrial = PromoChecker.isTrialDay();
        MainGameInfo tmp;

        if (isTrial) {
            tmp = new MainGameInfo(
                    "rssj",
                    R.drawable.ic_game_time,
                    null, "认识时间");
        } else {
            //层叠
            games.add(new MainGameInfo(
                    "cdxr",
                    R.drawable.ic_game_xfer,
                    null, "层叠消融"));
            //五子棋
            games.add(new MainGameInfo(
                    "wzq",
                    R.drawable.ic_game_wzq,
                    null, "五子棋"));
            //拼图
            games.add(new MainGameInfo(
                    "ptyx",
                    R.drawable.ic_game_pingtu,
                    null, "我爱拼图"));

            tmp = new MainGameInfo(
                    "box",
                    R.drawable.ic_game_box_icon,
                    null, "推箱子");
        }

        // Appending tmp after the branch gives the trial entry alone, or "box" after the other
        // three.
        games.add(tmp);
        return games;
    }

}
