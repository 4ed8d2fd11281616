/*
 * Lists each step of pattern setup with its header string and whether drawing is allowed; the
 * screen reads both from the current stage.
 */
package com.alravia.dfhu.peldevan.lock.model;

import com.alravia.dfhu.peldevan.R;

/**
 * The stages of drawing a new pattern. Each stage has the header text shown for it and whether
 * the pattern view takes input. Stages are saved by ordinal, so Introduction stays first.
 */
public enum LockStage {
    Introduction(R.string.pl_draw_pattern, true),
    HelpScreen(R.string.lock_stage_help, false),
    ChoiceTooShort(R.string.lock_stage_too_short, true),
    FirstChoiceValid(R.string.lock_stage_recorded, false),
    NeedToConfirm(R.string.lock_stage_confirm, true),
    ConfirmWrong(R.string.lock_stage_confirm_wrong, true),
    ChoiceConfirmed(R.string.lock_stage_confirmed, false);

    /**
     * Resource id of the header string shown for this stage.
     */
    public final int headerMessage;
    /**
     * False for stages that only show a message, such as HelpScreen, FirstChoiceValid and
     * ChoiceConfirmed.
     */
    public final boolean patternEnabled;

    LockStage(int headerMessage, boolean patternEnabled) {
        this.headerMessage = headerMessage;
        this.patternEnabled = patternEnabled;
    }
}
