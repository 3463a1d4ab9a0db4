/*
 * Drives two-step pattern creation on CreateGestureActivity. The first pattern of at least four
 * cells is stored in the activity's chosenPattern, and the next pattern drawn is compared against
 * it. Each outcome is passed to updateState as a CreateState, which decides what the screen does
 * next.
 */
package com.norbeno.frameworklib.widget.lock.activity;

import com.norbeno.frameworklib.widget.lock.widget.LockPatternView;

import java.util.ArrayList;
import java.util.List;

class CreateGestureListener implements LockPatternView.OnPatternListener {

    final CreateGestureActivity activity;

    CreateGestureListener(CreateGestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternCleared() {
        activity.lockPatternView.cancelClearPattern();
        activity.lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> cells) {
        // With no stored pattern, 3 cells give LESSERROR and leave chosenPattern null, so the next
        // try still counts as a first entry. Four or more cells are copied into a new list, so
        // later changes to the passed list do not alter the stored one.
        if (activity.chosenPattern == null && cells.size() >= 4) {
            this.activity.chosenPattern = new ArrayList<>(cells);
            /** 第一次输入，且格子个数不少于4个*/
            this.activity.updateState(CreateGestureActivity.CreateState.CORRECT, cells);
        } else if (activity.chosenPattern == null && cells.size() < 4) {
            /** 第一次输入，格子个数小于4个*/
            this.activity.updateState(CreateGestureActivity.CreateState.LESSERROR, cells);
        } else if (activity.chosenPattern != null) {
            /** 第一次已经输入，第二次输入*/
            if (activity.chosenPattern.equals(cells)) {
                // List.equals compares cell by cell in order, so the same cells drawn in another
                // order give CONFIRMERROR.
                this.activity.updateState(CreateGestureActivity.CreateState.CONFIRMCORRECT, cells);
            } else {
                this.activity.updateState(CreateGestureActivity.CreateState.CONFIRMERROR, cells);
            }
        }
    }
}
