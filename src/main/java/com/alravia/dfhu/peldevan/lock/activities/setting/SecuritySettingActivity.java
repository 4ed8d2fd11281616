/*
 * Runs in one of two modes, which start passes through the security_option extra. initData reads
 * the mode and creates the PasswordStore; initViews sets the title and, in forgot mode, shows the
 * stored question read-only. onClick handles the single confirm button. In forgot mode it checks
 * the typed answer and either opens pattern creation or shows an error. In setup mode it requires
 * both fields, saves them, writes the two lock flags, refreshes the service and opens the lock
 * list; both success paths finish this screen.
 */
package com.alravia.dfhu.peldevan.lock.activities.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.fixjd.FeedAllBackActivity;
import com.alravia.dfhu.peldevan.lock.activities.pwd.CreatePwdLockActivity;

import app.settings.PasswordStore;
import app.settings.PrefsStore;
import service.ServiceHelper;
import ui.activity.ToolbarActivity;

/**
 * The security question. On first setup the user writes a question and its answer; that turns the
 * app lock on and opens the lock list. When the pattern is forgotten, the right answer lets a new
 * pattern be drawn.
 */
public class SecuritySettingActivity extends ToolbarActivity implements View.OnClickListener {

    /**
     * Sent as a Serializable extra; Java enums are serializable, so start can put it in directly.
     */
    public enum SecurityOption {
        FIRST_SETUP, FORGOT_PASS
    }

    private static final String EXTRA_OPTION = "security_option";
    private SecurityOption option;
    private PasswordStore passwordStore;
    private TextView titleView;
    private EditText questionView;
    private EditText answerView;
    private TextView tipView;
    private Button confirmButton;

    /**
     * Callers pass the mode here so initData can read it back under the same key.
     */
    public static void start(Context context, SecurityOption option) {
        Intent intent = new Intent(context, SecuritySettingActivity.class);
        intent.putExtra(EXTRA_OPTION, option);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_setting;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        titleView = (TextView) findViewById(R.id.tv_security_title);
        questionView = (EditText) findViewById(R.id.et_security_question);
        answerView = (EditText) findViewById(R.id.et_security_answer);
        tipView = (TextView) findViewById(R.id.tv_security_tip);
        confirmButton = (Button) findViewById(R.id.btn_security_confirm);
    }

    @Override
    public void initData() {
        // This is null when the extra is absent; every check compares with FORGOT_PASS, so null
        // takes the setup path.
        option = (SecurityOption) getIntent().getSerializableExtra(EXTRA_OPTION);
        passwordStore = new PasswordStore(this);
    }

    @Override
    public void initViews() {
        if (option == SecurityOption.FORGOT_PASS) {
            titleView.setText(R.string.security_title_forgot);
            questionView.setText(passwordStore.getSecurityQuestion());
            // The stored question is shown but disabled, so only the answer can be typed.
            questionView.setEnabled(false);
        } else {
            titleView.setText(R.string.security_title_setup);
        }
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both fields are trimmed, so input made only of spaces counts as empty.
        String question = questionView.getText().toString().trim();
        String answer = answerView.getText().toString().trim();
        // Forgot mode ignores the question field and has no empty check; an empty answer simply
        // goes to checkSecurityAnswer.
        if (option == SecurityOption.FORGOT_PASS) {
            if (passwordStore.checkSecurityAnswer(answer)) {
                startActivity(new Intent(this, CreatePwdLockActivity.class));
                // Finishing means back from the new pattern screen does not return here.
                finish();
            } else {
                tipView.setText(R.string.security_wrong_answer);
            }
            return;
        }
        if (question.isEmpty() || answer.isEmpty()) {
            tipView.setText(R.string.security_empty);
            return;
        }
        // Saved only after both fields passed the empty check.
        passwordStore.saveSecurityAnswer(question, answer);
        // The pattern and the question are set: from now on the section asks for the pattern
        // (is_lock false) and LockService watches the locked apps (app_lock_state true).
        PrefsStore.getInstance().putBoolean("is_lock", false);
        PrefsStore.getInstance().putBoolean("app_lock_state", true);
        // Refreshed after both flags are written, so the service starts with the lock on.
        ServiceHelper.getInstance().with(this).refresh();
        startActivity(new Intent(this, FeedAllBackActivity.class));
        finish();
    }
}
