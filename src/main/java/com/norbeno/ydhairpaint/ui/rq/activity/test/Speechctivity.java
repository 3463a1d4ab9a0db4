/*
 * Test screen that speaks the typed text aloud with Android's TextToSpeech. init wires the read
 * button first and then creates the engine, and onInit sets the Chinese locale once the engine is
 * ready. Because onStop shuts the engine down and onRestart builds a new one, the screen has a
 * live engine again each time it returns.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.test;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.mvp.BaseActivity;
import app.mvp.BasePresenter;

import com.yandi.nglreand.R;

import java.util.Locale;

public class Speechctivity extends BaseActivity implements View.OnClickListener, TextToSpeech.OnInitListener {
    private AppCompatEditText editText;
    private AppCompatButton readButton;
    private TextToSpeech tts;

    /**
     * Starts this screen with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, Speechctivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initViews();
        initTts();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public BasePresenter installPresenter() {
        // This screen has no presenter.
        return null;
    }

    /**
     * The engine is stopped and shut down here, and onDestroy repeats the same teardown;
     * onRestart makes a new one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        tts.stop();
        tts.shutdown();
    }

    @Override
    protected void onRestart() {
        // A new engine is needed here because onStop shut the old one down, and a TextToSpeech
        // that has been shut down cannot be used again.
        super.onRestart();
        initTts();
    }

    private void initViews() {
        this.editText = findViewById(R.id.main_edit_text);
        this.readButton = findViewById(R.id.main_btn_read);
        this.readButton.setOnClickListener(this);
    }

    private void initTts() {
        // The engine binds asynchronously and calls onInit on this activity once it is ready. A
        // pitch and rate of 0.9 are a little below the default of 1.0.
        this.tts = new TextToSpeech(this, this);
        this.tts.setPitch(0.9f);
        this.tts.setSpeechRate(0.9f);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.main_btn_read) {
            speakText();
        }
    }

    private void speakText() {
        // The text is trimmed first, so input made only of spaces counts as empty and shows the
        // prompt toast.
        String text = this.editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "请您输入要朗读的文字", Toast.LENGTH_SHORT).show();
            return;
        }
        // A tap while an utterance is still playing is ignored and does not interrupt it.
        if (this.tts != null && !this.tts.isSpeaking()) {
            // QUEUE_FLUSH drops anything still queued.
            this.tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    @Override
    public void onInit(int status) {
        // On failure no language is set and nothing is shown.
        if (status == TextToSpeech.SUCCESS) {
            // setLanguage returns a status code. Missing voice data or an unsupported locale only
            // shows a toast, and the engine is kept.
            int result = this.tts.setLanguage(Locale.CHINA);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(this, "数据丢失或不支持", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
            this.tts = null;
        }
        super.onDestroy();
    }
}
