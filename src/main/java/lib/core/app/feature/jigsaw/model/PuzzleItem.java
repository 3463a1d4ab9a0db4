package lib.core.app.feature.jigsaw.model;

import com.yandi.nglreand.R;

/**
 * The puzzles in picker order: each has its picture (a drawable id) and the name shown in the game.
 */
public enum PuzzleItem {
    PUZZLE_1(R.drawable.ji_puzzle_1, "拼图一"),
    PUZZLE_2(R.drawable.ji_puzzle_2, "拼图二"),
    PUZZLE_3(R.drawable.ji_puzzle_3, "拼图三"),
    PUZZLE_4(R.drawable.ji_puzzle_4, "拼图四"),
    PUZZLE_5(R.drawable.ji_puzzle_5, "拼图五"),
    PUZZLE_6(R.drawable.ji_puzzle_6, "拼图六"),
    PUZZLE_7(R.drawable.ji_puzzle_7, "拼图七"),
    PUZZLE_8(R.drawable.ji_puzzle_8, "拼图八"),
    PUZZLE_9(R.drawable.ji_puzzle_9, "拼图九");

    /**
     * A drawable resource id, passed on as given.
     */
    private final int id;
    private final String name;

    PuzzleItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * This is the ordinal, so reordering the constants changes the index of every puzzle after the
     * change.
     */
    public static int indexOf(PuzzleItem item) {
        return item.ordinal();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
