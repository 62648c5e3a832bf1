/*
 * Carries a mini program id, which may be null, together with a Bundle as a single event payload.
 */
package com.talravel.crossborder.mvp.prefecture.leaderboard.model.event

import android.os.Bundle

data class MineProgramSwitchToForegroundEvent(
    val miniProgramId: String?,
    val bundle: Bundle
)
