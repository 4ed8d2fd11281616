/*
 * Reuses the whole result screen and overrides only the layout it inflates.
 */
package com.alravia.dfhu.peldevan.function.result;

import com.alravia.dfhu.peldevan.R;

/**
 * The result screen of the charge boost: the same screen with no ad space.
 */
public class ResultAcitvityFastCharge extends ResultAcitvity {

    @Override
    protected int layoutId() {
        return R.layout.activity_result_fast_charge;
    }
}
