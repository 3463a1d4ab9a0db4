/*
 * Points CatCountActivity's view fields at views found by id in the given layout and gives each of
 * the three answer containers a click listener; these containers carry the ids that onClicks
 * matches. A required lookup throws if its view is absent or of the wrong type. unbind reverses
 * the wiring: it nulls every field, detaches the listeners and refuses a second call.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbeno.frameworklib.widget.head.NormalHeadView;
import com.yandi.nglreand.R;

public class CatCountActivity_ViewBinding implements Unbinder {
    private CatCountActivity target;
    private View answerView1;
    private View answerView2;
    private View answerView3;

    public CatCountActivity_ViewBinding(CatCountActivity target, View source) {
        this.target = target;
        target.mNormalHeadView = Utils.findRequiredViewAsType(source, R.id.view_cat_count_head, "field 'mNormalHeadView'", NormalHeadView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_cat_count, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvAnswer1 = Utils.findRequiredViewAsType(source, R.id.tv_count_answer_1, "field 'mTvAnswer1'", TextView.class);
        target.mTvAnswer2 = Utils.findRequiredViewAsType(source, R.id.tv_count_answer_2, "field 'mTvAnswer2'", TextView.class);
        target.mTvAnswer3 = Utils.findRequiredViewAsType(source, R.id.tv_count_answer_3, "field 'mTvAnswer3'", TextView.class);
        // Each container is also kept in this binding so that unbind can detach its listener after
        // the activity's fields are cleared.
        this.answerView1 = target.mViewAnswer1 = Utils.findRequiredView(source, R.id.view_count_answer_1, "field 'mViewAnswer1' and method 'onClicks'");
        this.answerView1.setOnClickListener(new CatCountClickListener(this, target));
        this.answerView2 = target.mViewAnswer2 = Utils.findRequiredView(source, R.id.view_count_answer_2, "field 'mViewAnswer2' and method 'onClicks'");
        this.answerView2.setOnClickListener(new CatCountClickListener2(this, target));
        this.answerView3 = target.mViewAnswer3 = Utils.findRequiredView(source, R.id.view_count_answer_3, "field 'mViewAnswer3' and method 'onClicks'");
        this.answerView3.setOnClickListener(new CatCountClickListener3(this, target));
    }

    @Override
    public void unbind() {
        CatCountActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mNormalHeadView = null;
        target.mRecyclerView = null;
        target.mTvAnswer1 = null;
        target.mTvAnswer2 = null;
        target.mTvAnswer3 = null;
        target.mViewAnswer1 = null;
        target.mViewAnswer2 = null;
        target.mViewAnswer3 = null;
        this.answerView1.setOnClickListener(null);
        this.answerView1 = null;
        this.answerView2.setOnClickListener(null);
        this.answerView2 = null;
        this.answerView3.setOnClickListener(null);
        this.answerView3 = null;
    }
}
