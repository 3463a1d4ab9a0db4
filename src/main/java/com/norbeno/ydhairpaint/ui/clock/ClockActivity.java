/*
 * Clock-reading quiz screen: ClockView shows a time, and two text options offer the right time and
 * a random distractor. init reads the age extra, sets the score to the saved pass count plus one
 * and asks a first random question. The next arrow asks a new random question unless the promo
 * check shows a recharge dialog. Dragging a hand and lifting the finger reposts the question from
 * the clock's current time. A right answer saves a pass record for the age and raises the score,
 * which feeds the promo check.
 */
package com.norbeno.ydhairpaint.ui.clock;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.audio.BackgroundMusic;
import app.config.PromoChecker;
import app.dialog.RechargeDialog;
import app.mvp.BaseActivity;
import app.mvp.BasePresenter;
import app.reward.ProductType;

import app.util.MemoryHelper;
import app.util.TimeHelper;

import com.norbeno.ydhairpaint.greendao.GamePassLevelManager;
import com.norbeno.ydhairpaint.ui.jigsaw.play.PlayUtils;
import com.norbeno.ydhairpaint.ui.rq.bean.GamePassLevelInfo;
import com.yandi.nglreand.R;

import java.util.Random;

public class ClockActivity extends BaseActivity implements View.OnClickListener, ClockView.ClockTouchListener {
    private View icon0, icon1, resultView;
    private TextView timeText0, timeText1;
    private ClockView clockView;
    /**
     * Read from the key_age extra with 5 as default; used both to load the pass count and to save
     * each record.
     */
    private int age;
    /**
     * Set in init before any question is asked; it is the value passed to the promo check and
     * stored with each record.
     */
    private int score=0;

    private void initViews(){
        resultView=findViewById(R.id.iv_result);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_after).setOnClickListener(this);

        icon0=findViewById(R.id.iv_clock_0);
        icon1=findViewById(R.id.iv_clock_1);
        timeText0=findViewById(R.id.tv_clock_0);
        timeText0.setOnClickListener(this);
        timeText1=findViewById(R.id.tv_clock_1);
        timeText1.setOnClickListener(this);
        clockView=findViewById(R.id.view_clock);
        clockView.setTouchListener(this);
    }

    /**
     * Returns true when the recharge dialog was shown, and the caller then keeps the current
     * question.
     */
    private boolean checkChildPay(){
        if(PromoChecker.shouldShowPromo(null, score)){
            RechargeDialog.showRecharge(this,getString(R.string.str_child_pay_title));
            return true;
        }
        return false;
    }

    private void saveResult(){
        // Record marked as passed, dated now, with the current score as its level number.
        GamePassLevelInfo info=new GamePassLevelInfo(ProductType.CLOCK_TIME.getLabel(),age,
                TimeHelper.formatDate(System.currentTimeMillis()),true,score);
        GamePassLevelManager.getInstance().save(info);
    }

    /**
     * The age travels in the key_age extra that init reads.
     */
    public static void start(Activity context,int age){
        Intent intent=new Intent();
        intent.setClass(context,ClockActivity.class);
        intent.putExtra("key_age",age);
        context.startActivity(intent);
    }

    /**
     * Marks the chosen option and re-enables the other one after a wrong pick, so the child can
     * still try the other answer; after a right pick both stay off until the next question.
     */
    private void onAnswer(boolean isTrue,int index){
        if(index==0){
            icon0.setBackgroundResource(isTrue?R.drawable.ic_right:R.drawable.ic_err);
            icon0.setVisibility(View.VISIBLE);
            timeText0.setEnabled(false);
            timeText0.setTextColor(getResources().getColor(isTrue?R.color.colo32C3B4:R.color.color444));
            timeText1.setEnabled(!isTrue);
            timeText1.setTextColor(getResources().getColor(R.color.colorTextBlack));
            icon1.setVisibility(View.GONE);
        }else{
            icon1.setBackgroundResource(isTrue?R.drawable.ic_right:R.drawable.ic_err);
            icon1.setVisibility(View.VISIBLE);
            timeText1.setEnabled(false);
            timeText1.setTextColor(getResources().getColor(isTrue?R.color.colo32C3B4:R.color.color444));
            timeText0.setEnabled(!isTrue);
            timeText0.setTextColor(getResources().getColor(R.color.colorTextBlack));
            icon0.setVisibility(View.GONE);
        }
        PlayUtils.animateShow(resultView,isTrue,500);

        if(isTrue) {
            MemoryHelper.getInstance().clearCache();
            BackgroundMusic.getInstance().playRightSound(this);
            // The record is saved at the level on screen before the score moves on.
            saveResult();
            score++;
        }else{
            BackgroundMusic.getInstance().playWrongSound(this);
        }

    }

    private void nextQuestion(boolean clearLast){
        Random random=new Random();
        // When clearLast is false, the hour and minute the user set on the clock are kept, so the
        // right answer matches the dragged hands. When it is true, the hour is picked from 1..12
        // and the minute from 0..59.
        int hour= clearLast?  random.nextInt(12)+1 : clockView.getHour();
        int min=clearLast? random.nextInt(60): clockView.getMin();
        clockView.setTime(hour,min);

        // The distractor time is random, but when it has the same hour and lies within 10 minutes
        // it is moved 20 minutes on, round the hour, e.g. 55 becomes 15 and 3 becomes 23, which
        // puts it 10 or more minutes away; this gap is not checked across different hours.
        int hour2=random.nextInt(12)+1;
        int min2=random.nextInt(60);
        if(hour2==hour){
            if(Math.abs(min2-min)<10){
                min2=(min2+20)%60;
            }
        }

        // Picks which option holds the right answer; the Boolean tag carries that flag to onClick.
        boolean firstTrue=random.nextInt(2)==0;
        if (firstTrue) {
            // %2d pads single-digit hours with a space so both options line up, and %02d keeps
            // two-digit minutes; for example, 3 and 5 give " 3  :  05".
            timeText0.setText(String.format("%2d  :  %02d", hour, min));
            timeText0.setTag(true);
            timeText1.setText(String.format("%2d  :  %02d", hour2, min2));
            timeText1.setTag(false);
        } else {
            timeText1.setText(String.format("%2d  :  %02d", hour, min));
            timeText1.setTag(true);
            timeText0.setText(String.format("%2d  :  %02d", hour2, min2));
            timeText0.setTag(false);
        }

        // Re-enables both options, restores their neutral colour and hides the marks left from the
        // last answer.
        timeText0.setEnabled(true);
        icon0.setVisibility(View.GONE);
        timeText1.setEnabled(true);
        icon1.setVisibility(View.GONE);
        timeText0.setTextColor(getResources().getColor(R.color.color444));
        timeText1.setTextColor(getResources().getColor(R.color.color444));

        PlayUtils.showView(resultView,false);
    }

    @Override
    public void finish() {
        super.finish();
        // Releases the background music when the screen finishes.
        BackgroundMusic.release();
    }

    @Override
    public BasePresenter installPresenter() {
        // This screen runs without a presenter.
        return null;
    }

    @Override
    protected void init() {
        age=getIntent().getIntExtra("key_age",5);
        // Starts one above the saved pass count for this age: the level of the question on screen.
        score=GamePassLevelManager.getInstance().getPassCount(age,ProductType.CLOCK_TIME.getLabel())+1;
        initViews();
        nextQuestion(true);

        BackgroundMusic.getInstance().play(this,"clock/howtime.mp3");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_after:
                // A shown recharge dialog stops here, leaving the current question on screen.
                if(checkChildPay())return;
                nextQuestion(true);
                break;
            case R.id.tv_clock_0:
            case R.id.tv_clock_1:
                // Tags are the Boolean values set in nextQuestion; comparing their text with
                // "true" tells whether the tapped option is right.
                boolean isTrue=TextUtils.equals(view.getTag().toString(),"true");
                onAnswer(isTrue,view.getId()==R.id.tv_clock_0?0:1);
                break;
        }
    }

    @Override
    public void onTouchUp() {
        // Lifting the finger rebuilds the options from the clock's current hands and clears the
        // previous answer marks.
        nextQuestion(false);
    }
}
