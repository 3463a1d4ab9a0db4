/*
 * Holds one finished-level record: the game, an age, a completion time string, a correctness flag,
 * a level number and an optional Long id. The record is filled through either constructor or
 * through the setters, and the getters read it back without changing anything.
 */
package com.norbeno.ydhairpaint.ui.rq.bean;

public class GamePassLevelInfo {

    private String game;
    private int age;
    private String completeTime;
    private boolean right;
    private int level ;
    /**
     * A boxed Long, so it stays null when the five-argument constructor or the no-argument
     * constructor is used.
     */
    private Long id;

    public GamePassLevelInfo() {
    }

    /**
     * Leaves id null, which suits a record whose id has not been assigned yet.
     */
    public GamePassLevelInfo(String game, int age, String completeTime, boolean right,int level) {
        this.game = game;
        this.age = age;
        this.completeTime = completeTime;
        this.right = right;
        this.level = level;
    }

    public GamePassLevelInfo(String game, int age, String completeTime, boolean right,int level,Long id) {
        this.game = game;
        this.age = age;
        this.completeTime = completeTime;
        this.right = right;
        this.level = level;
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the same field as isRight; both getter forms exist so either naming style can read
     * it.
     */
    public boolean getRight() {
        return this.right;
    }

    public boolean isRight() {
        return this.right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getGame() {
        return this.game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public String getCompleteTime() {
        return this.completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
