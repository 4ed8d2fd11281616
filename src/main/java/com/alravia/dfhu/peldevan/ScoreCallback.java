/*
 * Receives a captcha check's pass flag and score string, which is "-1" when unavailable.
 */
package com.alravia.dfhu.peldevan;

public interface ScoreCallback {
    void onResult(boolean ishuman, String score);
}
